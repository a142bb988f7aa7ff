/*
 * Opens the screen for a tapped app resource. A non-blank URL on the resource always wins and is
 * shown in WebViewActivity. Otherwise the resource key is compared in turn against a fixed chain
 * of keys, and the first match starts either a native activity or a web container. A web container
 * gets its page address in the "com.wiiun.care.EXTRA_CHARGING" extra. Some branches read the
 * current user's role from SessionManager, and some pass extra values such as a notice type. A key
 * that matches nothing, or matches an empty branch, starts nothing.
 */
package app.geo;

import android.content.Context;
import android.content.Intent;

import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.AllBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.LongRiverCommandActivity;
import com.ixbefen.rivers.inspect.activity.MyRiverListActivity;
import com.ixbefen.rivers.inspect.activity.MyRiverNewActivity;
import com.ixbefen.rivers.main.model.AppResource;
import com.ixbefen.rivers.message.activity.AddWaterQualityInformationActivity;
import com.ixbefen.rivers.message.activity.BigTingsActivity;
import com.ixbefen.rivers.message.activity.BlueLineOfRiverNewActivity;
import com.ixbefen.rivers.message.activity.NoticeNewActivity;
import com.ixbefen.rivers.message.activity.ReservoirMessageActivity;
import com.ixbefen.rivers.message.activity.RiversAndLakesMessageActivity;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingChiefActivity;
import com.ixbefen.rivers.patrol.activity.AddPatrolActivity;
import com.ixbefen.rivers.patrol.activity.PatrolMapDetailActivity;
import com.ixbefen.rivers.prevention.FloodingPointActivity;
import com.ixbefen.rivers.prevention.HistoricalumpingStationActivity;
import com.ixbefen.rivers.prevention.PeripheryStationActivity;
import com.ixbefen.rivers.prevention.PumpingStationDetailActivity;
import com.ixbefen.rivers.prevention.RainfallConditionActivity;
import com.ixbefen.rivers.prevention.ReservoirWaterRegimeActivity;
import com.ixbefen.rivers.prevention.SurfaceRainfallActivity;
import com.ixbefen.rivers.prevention.WaterRegimeActivity;
import com.ixbefen.rivers.prevention.WeatherWebViewActivity;
import com.ixbefen.rivers.temporary.activity.AllTemporaryActivity;

import app.util.Logger;
import app.util.StringUtils;
import app.session.SessionManager;

/**
 * 应用资源路由器
 * 负责根据资源Key跳转到对应的Activity
 */
public class ResourceRouter {

    /**
     * 路由跳转
     */
    public static void routeResource(AppResource resource, Context context) {
        // 优先使用URL跳转
        if (!StringUtils.isBlank(resource.getUrl())) {
            // Only a debug log. The return below makes sure the key chain is skipped, even when
            // the resource also carries a key that would match.
            Logger.debug("devuser", "getUrl==" + resource.getUrl());
            Intent intent = new Intent(context, WebViewActivity.class);
            // Every web-based branch passes its page address under this same extra name, so both
            // WebViewActivity and WeatherWebViewActivity read it from there.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", resource.getUrl());
            context.startActivity(intent);
            return;
        }

        // The key is dereferenced with equals, so a resource with a blank URL and a null key
        // throws NullPointerException here instead of falling through.
        if (resource.getAppResourceKey().equals("home001")) {//巡河
            // Role ids "4" and "12" open InspectingActivity, and every other role gets
            // InspectingChiefActivity. The home059 branch repeats this test, so a change to the
            // role rule has to be made in both places.
            if (SessionManager.getInstance().getUser().getRoleId().equals("4") || SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                context.startActivity(new Intent(context, InspectingActivity.class));
            } else {
                context.startActivity(new Intent(context, InspectingChiefActivity.class));
            }

        } else if (resource.getAppResourceKey().equals("home002")) {//巡检记录
            Intent intent = new Intent(context, WebViewActivity.class);
            // The page address here is fixed in code rather than taken from the resource. The same
            // holds for every hard-coded web branch below, so changing a page means editing its
            // branch.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/patrolRecoed.html?");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home003")) {//问题列表
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/problemList.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home004")) {//我的河流
            // home004 and mine001 both open MyRiverNewActivity with no extras, so the two keys
            // lead to the same screen.
            context.startActivity(new Intent(context, MyRiverNewActivity.class));

        } else if (resource.getAppResourceKey().equals("home005")) {//河流档案
            context.startActivity(new Intent(context, MyRiverListActivity.class));

        } else if (resource.getAppResourceKey().equals("home006")) {//长河令
            context.startActivity(new Intent(context, LongRiverCommandActivity.class));

        } else if (resource.getAppResourceKey().equals("home007")) {//动态
            Intent intent = new Intent(context, WebViewActivity.class);
            // mine007 opens this same page. Likewise, home008 shares its page with mine005, and
            // home016 shares its page with mine009. Editing one address without its twin makes the
            // two tiles diverge.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/workDynamic.html");
            context.startActivity(intent);
        } else if (resource.getAppResourceKey().equals("home008")) {//投诉信息
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/complaintInformation.html");
            context.startActivity(intent);
        } else if (resource.getAppResourceKey().equals("home009")) {//未巡河流
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/notPatrolList.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home010")) {//政策解读
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/info/polictdt.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home011")) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/info/policyandriver.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home012")) {//河湖情报
            // Native screens such as this one are started with no extras, so the activity has to
            // work without any input from the router.
            context.startActivity(new Intent(context, RiversAndLakesMessageActivity.class));

        } else if (resource.getAppResourceKey().equals("home013")) {
            // Four keys share NoticeNewActivity and differ only in the integer "type" extra.
            // home013 sends 3, home018 sends 4, home019 sends 1 and home017 sends 2.
            Intent intent = new Intent(context, NoticeNewActivity.class);
            intent.putExtra("type", 3);
            context.startActivity(intent);

        }else if (resource.getAppResourceKey().equals("home018")) {
            // The branches are not in numeric key order. Since every compared key is distinct, at
            // most one branch can match, and reordering them does not change the result.
            Intent intent = new Intent(context, NoticeNewActivity.class);
            intent.putExtra("type", 4);
            context.startActivity(intent);

        }else if (resource.getAppResourceKey().equals("home019")) {
            Intent intent = new Intent(context, NoticeNewActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);

        }else if (resource.getAppResourceKey().equals("home017")) {
            Intent intent = new Intent(context, NoticeNewActivity.class);
            intent.putExtra("type", 2);
            context.startActivity(intent);

        }else if (resource.getAppResourceKey().equals("home014")) {
            context.startActivity(new Intent(context, BigTingsActivity.class));

        } else if (resource.getAppResourceKey().equals("home015")) {//巡查统计
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/stats/riverpatrol.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home016")) {//河道统计
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/stats/riverlengthsta.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("mine001")) {//我的河流
            // The mine002, mine003 and mine004 branches that follow are empty. A matching key ends
            // the chain there without starting anything.
            context.startActivity(new Intent(context, MyRiverNewActivity.class));

        } else if (resource.getAppResourceKey().equals("mine002")) {

        } else if (resource.getAppResourceKey().equals("mine003")) {

        } else if (resource.getAppResourceKey().equals("mine004")) {

        } else if (resource.getAppResourceKey().equals("mine005")) {
            // mine005 reaches the same page as home008.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/complaintInformation.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("mine006")) {

        } else if (resource.getAppResourceKey().equals("mine007")) {//我的动态
            // The mine006 branch just above is empty, so that key does nothing unless its resource
            // carries a URL.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/workDynamic.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("mine008")) {

        } else if (resource.getAppResourceKey().equals("mine009")) {
            // The mine008 branch just above is also empty. mine009 reuses the home016 page.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/stats/riverlengthsta.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home039")) {//降雨情况
            // Only this branch sends the "areakey" extra, with the fixed value "全部", so
            // RainfallConditionActivity is the only screen started with that key.
            Intent intent = new Intent(context, RainfallConditionActivity.class);
            intent.putExtra("areakey", "全部");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home040")) {//面雨量
            context.startActivity(new Intent(context, SurfaceRainfallActivity.class));

        } else if (resource.getAppResourceKey().equals("home041")) {//河道水情
            context.startActivity(new Intent(context, WaterRegimeActivity.class));

        } else if (resource.getAppResourceKey().equals("home042")) {//水库水情
            context.startActivity(new Intent(context, ReservoirWaterRegimeActivity.class));

        } else if (resource.getAppResourceKey().equals("home043")) {//易涝地点
            context.startActivity(new Intent(context, FloodingPointActivity.class));

        } else if (resource.getAppResourceKey().equals("home044")) {//泵站总览
            context.startActivity(new Intent(context, PumpingStationDetailActivity.class));

        } else if (resource.getAppResourceKey().equals("home045")) {//周边泵站
            context.startActivity(new Intent(context, PeripheryStationActivity.class));

        } else if (resource.getAppResourceKey().equals("home046")) {//历史泵站
            context.startActivity(new Intent(context, HistoricalumpingStationActivity.class));

        } else if (resource.getAppResourceKey().equals("home047")) {//天气预报
            // Weather pages use WeatherWebViewActivity instead of WebViewActivity, but they
            // receive their address through the same extra name.
            Intent intent = new Intent(context, WeatherWebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://wx.weather.com.cn/mweather/101190101.shtml#1");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home048")) {
            Intent intent = new Intent(context, WeatherWebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/duanlin.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home049")) {//状态和温度
            // home049 and home051 load the same page address.
            Intent intent = new Intent(context, WeatherWebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/weatherTemp.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home050")) {
            Intent intent = new Intent(context, WeatherWebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/NJleidatu.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home051")) {//天气气温
            Intent intent = new Intent(context, WeatherWebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/weatherTemp.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home052")) {//三天天气
            Intent intent = new Intent(context, WeatherWebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/threeWeather.html");
            context.startActivity(intent);

        } else if (resource.getAppResourceKey().equals("home053")) {
            // PatrolMapDetailActivity is started with no extras, so it gets no patrol or river
            // from this router.
            context.startActivity(new Intent(context, PatrolMapDetailActivity.class));
        } else if (resource.getAppResourceKey().equals("home054")) {

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/rowMouth/rowMouthList.html");
            context.startActivity(intent);
        } else if (resource.getAppResourceKey().equals("home055")) {
            context.startActivity(new Intent(context, AddPatrolActivity.class));
        } else if (resource.getAppResourceKey().equals("home057")) {
            context.startActivity(new Intent(context, AddBoardMessageActivity.class));
        } else if (resource.getAppResourceKey().equals("home058")) {
            context.startActivity(new Intent(context, EventOutReportingActivity.class));
        } else if (resource.getAppResourceKey().equals("home059")) {
            // This is the same role rule as home001: roles "4" and "12" get InspectingActivity,
            // and all others get InspectingChiefActivity.
            if (SessionManager.getInstance().getUser().getRoleId().equals("4") || SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                context.startActivity(new Intent(context, InspectingActivity.class));
            } else {
                context.startActivity(new Intent(context, InspectingChiefActivity.class));
            }
        } else if (resource.getAppResourceKey().equals("home061")) {
            context.startActivity(new Intent(context, ReservoirMessageActivity.class));
        } else if (resource.getAppResourceKey().equals("home062")) {
            context.startActivity(new Intent(context, BlueLineOfRiverNewActivity.class));
        } else if (resource.getAppResourceKey().equals("home063")) {
            context.startActivity(new Intent(context, AllBoardMessageActivity.class));
        } else if (resource.getAppResourceKey().equals("home064")) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // Unlike most portal pages above, this address has a single slash after the port and
            // ends with a fixed query parameter.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891/page/info/userSuggestion.html?fromType=0");
            context.startActivity(intent);
        } else if (resource.getAppResourceKey().equals("home065")) {
            context.startActivity(new Intent(context, AddWaterQualityInformationActivity.class));
        } else if (resource.getAppResourceKey().equals("home110")) {
            // home110 sits before home070 in the chain. Only the key comparison decides which
            // branch runs, so this placement does not matter.
            context.startActivity(new Intent(context, AllTemporaryActivity.class));
        } else if (resource.getAppResourceKey().equals("home070")) {

            Intent intent = new Intent(context, WebViewActivity.class);
            // This is the only branch that also sends a page title, taken from the resource name,
            // and an integer web type of 1. WebViewActivity receives three extras here instead of
            // one.
            intent.putExtra("com.wiiun.care.EXTRA_CHARGING","https://www.portal.example/mobileh5/#/pages/jnILLegalLayerPage/jnILLegalLayerPage?fromNative=true");
            intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", resource.getAppResourceName());
            intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE",1);
            context.startActivity(intent);
        }
    }

}
