/*
 * Runs the app's main tabbed screen. On creation it sends a chain of server requests, and the
 * reply to each request sent through addRequest reaches onResponseReceived, which branches on the
 * reply's model type. The system-config reply stores settings in ConfigStore and starts the
 * role-menu request. The role-menu reply adds a tab to the NavFootView for each recognised page id
 * and then builds the bar. The config's notice types start the message-list request that fills the
 * important-notice dialog, and unread counts requested from onResume, push broadcasts and badge
 * drags update the badge. District boundaries, crash-log uploads and unsent river-check stops are
 * handled in the background, and local files and points are removed once the server accepts them.
 */
package com.ixbefen.rivers.activity;

import app.session.CheckSession;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixbefen.base.dialog.RuleDescriptionDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NavFootView;
import com.ixbefen.rivers.adapter.NewsAdapter;
import com.ixbefen.rivers.fragment.BlueLineOfRiverChiefNewFragment;
import com.ixbefen.rivers.fragment.BlueLineOfRiverFragment;
import com.ixbefen.rivers.fragment.HomeFragment;
import com.ixbefen.rivers.fragment.MineFragment;
import com.ixbefen.rivers.fragment.NewsFragment;
import com.ixbefen.rivers.fragment.SettingFragment;
import com.ixbefen.rivers.model.BaseConfigValueList;
import com.ixbefen.rivers.model.BaseHotVersionInfo;
import com.ixbefen.rivers.model.BaseNewsList;
import com.ixbefen.rivers.model.BaseReadBean;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseRoleMenuList;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.ConfigValue;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.News;
import com.ixbefen.rivers.model.RoleMenu;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.BaseStopBean;
import com.ixbefen.rivers.myriver.model.LocationPoint;

import app.util.AnalyticsAgent;
import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.request.CheckPathRequestParams;

import com.android.volley.Request;
import com.android.volley.Response;
import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;

import app.net.ItemDetailParams;

import app.api.PictureUploadRequest;
import app.api.UserInfoRequest;
import app.api.RoleAreaRequest;
import app.api.PagedRiverRequest;
import app.api.RiverListRequest;
import app.api.TimeRangeRequest;
import app.api.UserAccountRequest;

import app.geo.BadgeCounter;
import app.geo.FileDeleter;
import app.geo.FileStorage;
import app.geo.ArrayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.session.SessionManager;

import app.util.DensityUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the district-search listener so that searchDistrict can pass the activity itself as
 * the callback for boundary results.
 */
public class MainNewActivity extends BaseActivity implements DistrictSearch.OnDistrictSearchListener {

    /**
     * Time of the last back-key press that showed the exit toast; onKeyDown compares the current
     * time against it using a 3000 ms window.
     */
    public long lastBackPressTime = 0;
    /**
     * Set by onSaveInstanceState and onStop, and cleared by onStart, onResume and
     * onResumeFragments; while it is set, onBackPressed does nothing, so no back navigation runs
     * after state has been saved.
     */
    public boolean isStopped;
    public int defaultPageIndex = 0;
    //是否在前台运行
    public static boolean isInForeground = true;
    //定义接收消息广播接收器
    public MessageReceiver messageReceiver;
    //登录后获取到的菜单列表
    public ArrayList<RoleMenu> roleMenus = new ArrayList<>();
    //消息tab的位置索引
    public int newsTabIndex =0;
    /**
     * Each fragment field stays null unless the role-menu reply contains its page id, so every
     * caller checks for null before refreshing it.
     */
    public NewsFragment newsFragment;
    public HomeFragment homeFragment;
    public MineFragment mineFragment;
    public SettingFragment settingFragment;
    public BlueLineOfRiverChiefNewFragment blueLineOfRiverChiefFragment;
    public BlueLineOfRiverFragment blueLineOfRiverFragment;
    /**
     * Bound by ButterKnife in onCreate; tabs are added to it only from the role-menu reply.
     */
    @BindView(R.id.container)
    public NavFootView mContainer;
    @BindView(R.id.frameLayout)
    public FrameLayout mFrameLayout;
    // 重要提醒消息的面板
    public NewsListDialog newsListDialog;
    // 重要提醒消息列表的适配器
    public NewsAdapter newsAdapter;
    /**
     * Created lazily by whichever reply arrives first, the role-menu list or the unread count, and
     * updated in place after that.
     */
    public QBadgeView badgeView;
    /**
     * Last unread count from the server; a badge created by the role-menu reply starts from this
     * value, which is 0 until the unread-count reply arrives.
     */
    public int unreadCount;
    /**
     * Screen width in pixels, read in onCreate and divided by the number of menus to place the
     * badge.
     */
    public int screenWidth;
    /**
     * Type ids from the importantNoticeType config value split on commas; while this is null, the
     * message-list reply shows no dialog.
     */
    public String[] importantNoticeTypes;
    public AnalyticsAgent umengAgent;
    /**
     * Districts whose boundaries onCreate makes sure are cached; each name is used as the search
     * keyword.
     */
    public List<String> districtNames = Arrays.asList("玄武区", "秦淮区", "建邺区", "鼓楼区", "浦口区", "栖霞区", "雨花台区", "江宁区", "六合区", "溧水区", "高淳区");
    /**
     * Holds the isShowSuggest flag that stops the suggestion prompt from appearing again once
     * either of its buttons is tapped.
     */
    public SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("myshared", MODE_PRIVATE);
    public SharedPreferences.Editor preferencesEditor = sharedPreferences.edit();
    /**
     * Restart dialog and its views, filled each time showHotfixDialog runs.
     */
    public Dialog hotfixDialog;
    public TextView hotfixContentView;
    public TextView hotfixSubmitView;

    /**
     * 刷新数据的广播接收器
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in onCreate for sample.broadcast.action. A data extra of 1 closes this
            // screen, and 2 reloads whichever of the news, home and mine fragments exist; other
            // values are ignored.
            if (intent.getExtras().getString("data").equals("1")) {
                finish();
            } else if (intent.getExtras().getString("data").equals("2")) {
                if (newsFragment != null) {
                    newsFragment.loadNewsList();
                }
                if (homeFragment != null) {
                    homeFragment.refreshData();
                }
                if (mineFragment != null) {
                    mineFragment.refresh();
                }
            }
        }
    };

    @Override
    public void onResponseReceived(BaseModel baseModel) {
        // Every reply from createResponseListener lands here. Each instanceof block below is
        // checked on its own, and several of them treat resultCode -1 as an ended session that
        // shows a toast and logs out.
        super.onResponseReceived(baseModel);
        //获取角色列表成功，构建TAB
        if (baseModel instanceof BaseRoleMenuList) {
            BaseRoleMenuList list=(BaseRoleMenuList)baseModel;
            if (list.getResultCode() == 0) {
                // The menu list replaces roleMenus. Page ids 1 to 5 each add one tab in list
                // order, and other ids add none.
                roleMenus = list.getData();
                for (int i = 0; i < roleMenus.size(); i++) {
                    if (roleMenus.get(i).getPageId() == 1) {
                        // Remembered so that the badge can be placed over this menu's slot.
                        newsTabIndex = i;
                        newsFragment = new NewsFragment();
                        mContainer.addTab("消息", R.mipmap.icon_main_news, R.mipmap.icon_main_news_color, newsFragment);
                        if (badgeView == null) {
                            badgeView = new QBadgeView(this);
                            // The horizontal value passed here is one slot width in dp times
                            // newsTabIndex plus half a slot. For example, a 1080 px screen with 4
                            // menus gives 1080/4 = 270 px per slot, so index 1 gives px2dp(270) +
                            // px2dp(135). When the listener reports drag state 5,
                            // requestClearUnread is called.
                            badgeView.g(mContainer)
                                    .b(unreadCount)
                                    .e(false)
                                    .a(8388659)
                                    .c((DensityUtils.px2dp(this, screenWidth / roleMenus.size())) * (newsTabIndex) + (DensityUtils.px2dp(this, (screenWidth / roleMenus.size()) / 2)), 0, true)
                                    .d(new Badge.OnDragStateChangedListener() {
                                        @Override
                                        public void onDragStateChanged(int i, Badge badge, View targetView) {
                                            if (i == 5) {
                                                requestClearUnread();
                                            }
                                        }
                                    });
                        } else {
                            // The badge already exists, so only its count is refreshed.
                            badgeView.b(unreadCount);
                        }
                    } else if (roleMenus.get(i).getPageId() == 2) {
                        homeFragment = new HomeFragment();
                        mContainer.addTab("首页", R.mipmap.icon_main_home, R.mipmap.icon_main_hone_color, homeFragment);
                    } else if (roleMenus.get(i).getPageId() == 3) {
                        mineFragment = new MineFragment();
                        mContainer.addTab("我的", R.mipmap.icon_main_work, R.mipmap.icon_main_work_color, mineFragment);
                    } else if (roleMenus.get(i).getPageId() == 4) {
                       // Users with role id 2, 3 or 5 get the river-chief variant of the
                       // water-system map fragment; every other role gets the plain one under the
                       // same tab label.
                       if (SessionManager.getInstance().getUser().getRoleId().equals("2") || SessionManager.getInstance().getUser().getRoleId().equals("3") || SessionManager.getInstance().getUser().getRoleId().equals("5")) {
                            blueLineOfRiverChiefFragment = new BlueLineOfRiverChiefNewFragment();
                            mContainer.addTab("水系图", R.mipmap.icon_river_oline, R.mipmap.icon_river_oline_color, blueLineOfRiverChiefFragment);
                        } else {
                            blueLineOfRiverFragment = new BlueLineOfRiverFragment();
                            mContainer.addTab("水系图", R.mipmap.icon_river_oline, R.mipmap.icon_river_oline_color, blueLineOfRiverFragment);
                        }
                    } else if (roleMenus.get(i).getPageId() == 5) {
                        settingFragment = new SettingFragment();
                        mContainer.addTab("设置", R.mipmap.icon_main_settings, R.mipmap.icon_main_settings_color, settingFragment);
                    }
                    //设置默认的标签
                    if (roleMenus.get(i).getDefaultPageId() == 1) {
                        // The entry flagged with defaultPageId 1 is passed as the default index,
                        // using its position in roleMenus.
                        mContainer.setDefaultIndex(i);
                    }
                }
                // buildTabs runs once after the loop, so every tab from this reply has been added
                // before the bar is built.
                mContainer.buildTabs();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (baseModel instanceof BaseEndBean) {
            BaseEndBean bean=(BaseEndBean)baseModel;
            // This reply answers requestClearUnread, which is started by dragging the badge away.
            if (bean.getResultCode() == 0) {
                //清除成功，刷新消息列表的未读状态
                requestUnreadCount();
                if (newsFragment!=null) {
                    newsFragment.loadNewsList();
                }
            } else if (bean.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (baseModel instanceof BaseReadBean) {
            BaseReadBean bean=(BaseReadBean)baseModel;
            if (bean.getResultCode() == 0) {
                try {
                    // BadgeCounter gets the same count; any exception it throws is printed and
                    // ignored, so the tab badge below is still updated.
                    BadgeCounter.setBadgeCount(((BaseReadBean) bean).getData(), MainNewActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                unreadCount = ((BaseReadBean) bean).getData();
                //本地存储未读数，
                if (roleMenus.size() > 0) {
                    if (newsFragment != null) {
                        if (badgeView == null) {
                            badgeView = new QBadgeView(this);
                            badgeView.g(mContainer)
                                    .b(unreadCount)
                                    .e(false)
                                    .a(8388659)
                                    .c((DensityUtils.px2dp(this, screenWidth / roleMenus.size())) * (newsTabIndex) + (DensityUtils.px2dp(this, (screenWidth / roleMenus.size()) / 2)), 0, true)
                                    .d(new Badge.OnDragStateChangedListener() {
                                        @Override
                                        public void onDragStateChanged(int i, Badge badge, View targetView) {
                                            if (i == 5) {
                                                requestClearUnread();
                                            }
                                        }
                                    });
                        } else {
                            badgeView.b(unreadCount);
                        }
                    }
                }
            } else if (bean.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }



        }

        if (baseModel instanceof BaseStopBean) {
            BaseStopBean bean=(BaseStopBean)baseModel;
            // The points of a stop the server has taken are deleted by that request's own
            // listener in uploadStopRiverChecks.
            if (bean.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (baseModel instanceof BasePicture) {
            BasePicture picture=(BasePicture)baseModel;
            if (picture.getResultCode() == 0) {
                Logger.debug("hebei", "成功1111111111=====");
                // The success data names the uploaded crash-log file, which is then deleted from
                // the Crash/log folder so that uploadErrorFiles does not send it again.
                String crashLogFilesPath = FileStorage.getStoragePath() + "/Crash/log/";
                FileDeleter.deleteFile(crashLogFilesPath + picture.getData());
            }
        }

        if (baseModel instanceof BaseHotVersionInfo) {
            BaseHotVersionInfo bean=(BaseHotVersionInfo)baseModel;
            if (bean.getResultCode() == 0) {
                // Only a restartStatus of 1 opens the restart dialog with the server's update
                // text.
                if (bean.getData().getRestartStatus()==1) {
                    showHotfixDialog(bean.getData().getHotUpdateContent());
                }
            }
        }

        if (baseModel instanceof BaseRiverList) {
            BaseRiverList riverList=(BaseRiverList)baseModel;
            Logger.debug("shuiwuju","BaseRiverList===="+riverList.getData().toString());
            //保存用户管理范围内的河流信息至本地
            ConfigStore.getInstance().saveRivers(riverList.getData());
            // The loop only logs each saved river's remark and name.
            for (int i=0;i<riverList.getData().size();i++) {
                Logger.debug("shuiwuju","BaseRiverList===="+riverList.getData().get(i).getRemark());
                Logger.debug("shuiwuju","BaseRivername===="+riverList.getData().get(i).getRiverName());
            }
        }


        if (baseModel instanceof BaseNewsList) {
            BaseNewsList list=(BaseNewsList)baseModel;
            if (list.getResultCode() == 0) {
                // Collects the notices whose typeId equals one of importantNoticeTypes, keeping
                // the server's order.
                final ArrayList<News> news = new ArrayList<>();
                if (ArrayUtils.notNull(importantNoticeTypes) && importantNoticeTypes.length > 0) {
                    for (int i = 0; i < list.getData().size(); i++) {
                        for (int j = 0; j < importantNoticeTypes.length; j++) {
                            if (list.getData().get(i).getTypeId().equals(importantNoticeTypes[j])) {
                                news.add(list.getData().get(i));
                            }
                        }
                    }
                    // The dialog is touched only while the activity is not finishing. It is
                    // created once, and its constructor creates newsAdapter, so setNews has to
                    // follow construction.
                    if (!MainNewActivity.this.isFinishing() && news.size() > 0) {
                        if (newsListDialog == null) {
                            newsListDialog = new NewsListDialog(MainNewActivity.this);
                            newsAdapter.setNews(news);
                            newsAdapter.notifyDataSetChanged();
                            // More than nine notices limit the dialog height to the screen height
                            // minus 300 px, for example 1920 - 300 = 1620 px. The limit is applied
                            // only when the dialog is first created.
                            if (news.size() > 9) {
                                WindowManager.LayoutParams p = newsListDialog.getWindow().getAttributes();  //获取对话框当前的参数值
                                DisplayMetrics dm = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(dm);
                                int screenHeigth = dm.heightPixels;
                                p.height = screenHeigth - 300;
                                newsListDialog.getWindow().setAttributes(p);     //设置生效
                            }
                            newsListDialog.show();
                        } else {
                            newsAdapter.setNews(news);
                            newsAdapter.notifyDataSetChanged();
                            newsListDialog.show();
                        }
                    } else if(newsListDialog !=null && news.size()==0){
                        newsListDialog.dismiss();
                    }
                }
            }
        }


        // BaseSuccess answers requestDeleteMessage; the list is fetched again so that the dialog
        // reflects the deletion.
        if (baseModel instanceof BaseSuccess) {
            BaseSuccess all=(BaseSuccess)baseModel;
            if (all.getResultCode() == 0) {
                //重新请求消息列表数据
                requestMessageList();
            }
        }

        if (baseModel instanceof BaseConfigValueList) {
            BaseConfigValueList list=(BaseConfigValueList)baseModel;
            if (list.getResultCode() == 0) {
                // The role-menu request is made only after a successful config reply, so building
                // the tabs waits on it.
                requestRoleMenuList();
                ArrayList<ConfigValue> configValues=list.getData();
                for (int i=0;i<configValues.size();i++){
                    // Each config entry is matched by name, and unknown names are skipped.
                    // isGaodeBasemap stores true only for the value 1, stores false for any other
                    // non-empty value, and leaves the flag unchanged when the value is empty.
                    if (configValues.get(i).getConfigName().equals("isGaodeBasemap")){
                        if (!StringUtils.isEmpty(configValues.get(i).getConfigValue())) {
                            if (
                                    configValues.get(i).getConfigValue().equals("1")) {
                                ConfigStore.getInstance().putBoolean("isGodeMap", true);
                            } else {
                                ConfigStore.getInstance().putBoolean("isGodeMap", false);
                            }
                        }
                    }
                    else if (configValues.get(i).getConfigName().equals("arcgisTokenGis")){
                        // The value is read as url?k1=user&k2=password. The part before the
                        // question mark becomes arcgisTokenUrl, and the piece after the first '='
                        // in each of the first two '&' parts becomes the user and the password.
                        final String tokenUrl = configValues.get(i).getConfigValue().split("\\?")[0];
                        ConfigStore.getInstance().putString("arcgisTokenUrl", tokenUrl);
                        final String strs = configValues.get(i).getConfigValue().split("\\?")[1];
                        final String userName = strs.split("&")[0].split("=")[1];
                        ConfigStore.getInstance().putString("arcgisTokenUser", userName);
                        final String pwd = strs.split("&")[1].split("=")[1];
                        ConfigStore.getInstance().putString("arcgisTokenPassword", pwd);
                        Logger.debug("maotanchang", "userName==" + userName+"  pwd==******");
                        Logger.debug("maotanchang", "arcgisTokenUrl==" + ConfigStore.getInstance().getString("arcgisTokenUrl"));
                    }
                    else if (configValues.get(i).getConfigName().equals("importantNoticeType")) {
                        if (!StringUtils.isEmpty(configValues.get(i).getConfigValue())) {
                            ConfigStore.getInstance().putString("configNumbers", configValues.get(i).getConfigValue());
                            // Splits on commas, so "3,7" gives types 3 and 7. The raw value is
                            // also kept under configNumbers, and the message list is requested
                            // again so that the dialog uses the new types.
                            importantNoticeTypes = configValues.get(i).getConfigValue().split(",");
                            //重新获取消息列表弹框内容
                            requestMessageList();
                        }
                    } else if (configValues.get(i).getConfigName().equals("patrolReportFrequency")) {
                        String patrolReportTime= configValues.get(i).getConfigValue();
                        if (!StringUtils.isEmpty(patrolReportTime)) {
                            // sendRate is stored as an int parsed from the text value.
                            ConfigStore.getInstance().putInt("sendRate", Integer.parseInt(patrolReportTime));
                            Logger.debug("patrol_log","sendRate=="+Integer.parseInt(patrolReportTime));
                        }
                    } else if (configValues.get(i).getConfigName().equals("patrolAchievedMessage")) {
                        String patrolAchievedMessage= configValues.get(i).getConfigValue();
                        if (!StringUtils.isEmpty(patrolAchievedMessage)) {
                            ConfigStore.getInstance().putString("patrolAchievedMessage",patrolAchievedMessage);
                        }
                    }
                    else if (configValues.get(i).getConfigName().equals("patrolNotAchievedMessage")) {
                        String patrolNotAchievedMessage= configValues.get(i).getConfigValue();
                        if (!StringUtils.isEmpty(patrolNotAchievedMessage)) {
                            ConfigStore.getInstance().putString("patrolNotAchievedMessage",patrolNotAchievedMessage);
                        }
                    }
                    else if (configValues.get(i).getConfigName().equals("isGreyTheme")) {
                        String isGreyTheme= configValues.get(i).getConfigValue();
                        if (!StringUtils.isEmpty(isGreyTheme)) {
                            ConfigStore.getInstance().putString("isGreyTheme",isGreyTheme);
                        }
                    }
                    else if (configValues.get(i).getConfigName().equals("showBannerDialog")) {
                        String showBannerDialog= configValues.get(i).getConfigValue();
                        if (!StringUtils.isEmpty(showBannerDialog)) {
                            ConfigStore.getInstance().putString("showBannerDialog",showBannerDialog);
                        }
                    } else if (configValues.get(i).getConfigName().equals("tAreaCode")) {
                        // The area code is stored trimmed, and is stored even when empty.
                        String value= configValues.get(i).getConfigValue().trim();
                        ConfigStore.getInstance().putString("tAreaCode",value);
                        Logger.debug("district_log","value=="+value);
                        Logger.debug("district_log","value=="+SessionManager.getInstance().isInServiceArea());

                    }
                    else if (configValues.get(i).getConfigName().equals("showSuggest")) {
                        // The suggestion prompt appears only when showSuggest is 1, the stored
                        // account is not demo_account, and isShowSuggest is still false. Both
                        // buttons set that flag and commit it, so once either is tapped the prompt
                        // does not return.
                        if( configValues.get(i).getConfigValue().trim().equals("1") && !ConfigStore.getInstance().getString("user_account").equals("demo_account")) {
                            Logger.debug("maotanchang", "PreferenceUtils.getInstance().putBoolean222==" + sharedPreferences.getBoolean("isShowSuggest",false));
                            if (!sharedPreferences.getBoolean("isShowSuggest",false)) {
                                //展示提建议弹框
                                new MyAlertDialog(MainNewActivity.this)
                                        .setTitleResource(R.string.sdk_label_dialog_title)
                                        .setMessage("尊敬的用户，您在使用过程中如果有任何意见和建议都可以通过平台给我们反馈，也可以在主页<我的>右上角<设置>中的<帮助与反馈>中进行反馈")
                                        .setPositiveButton(R.string.sdk_mast_submit, new DialogBuilder.ClickCallback() {
                                            @Override
                                            public boolean shouldDismiss() {
                                                preferencesEditor.putBoolean("isShowSuggest",true);
                                                preferencesEditor.commit();
                                                // The confirm button also opens WebViewActivity with
                                                // the feedback page passed in the extra.
                                                Intent intent = new Intent(MainNewActivity.this, WebViewActivity.class);
                                                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-office.example:8891//page/info/userSuggestion.html?type=0");
                                                startActivity(intent);
                                                return true;
                                            }
                                        })
                                        .setNegativeButton(R.string.sdk_label_cancel, new DialogBuilder.ClickCallback() {
                                            @Override
                                            public boolean shouldDismiss() {
                                               preferencesEditor.putBoolean("isShowSuggest",true);
                                               preferencesEditor.commit();
                                                Logger.debug("maotanchang", "PreferenceUtils.getInstance().putBoolean111==" + sharedPreferences.getBoolean("isShowSuggest",false));
                                                return true;
                                            }
                                        })
                                        .show();
                            }
                        }
                    }
                }
            }
        }
    }




    @Override
    public void onResume() {
        // Marks the screen as in the foreground and refreshes the unread badge on every resume.
        // Then, if CheckSession.getPoints(null) yields any points, their stops are sent again; any
        // exception from this step is swallowed so that resuming continues.
        isInForeground=true;
        requestUnreadCount();
        super.onResume();
        isStopped = false;
        try {
            if (CheckSession.getInstance().getPoints(null).size()>0) {
                uploadStopRiverChecks();
            }

        }catch (Exception e) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    public void onPause() {
        isInForeground=false ;
        super.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removing the saved fragment key stops the fragment manager from restoring old tab
        // fragments, because the tabs are made again from the role-menu reply. isStopped is set
        // because state has now been saved.
        if (outState != null && shouldClearFragmentState()) {
            outState.remove("android:support:fragments");
        }

        isStopped = true;
    }


    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        isStopped = false;
    }

    @Override
    public void onBackPressed() {
        if (!isStopped) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same key is removed on restore before super.onCreate, so previously saved fragments
        // are not recreated alongside the new tabs.
        if (savedInstanceState != null && shouldClearFragmentState()) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        // The analytics agent is created with an init marker before any request is sent.
        umengAgent = new AnalyticsAgent(this, "umeng");
        umengAgent.put("uminit", "1");
        isStopped = false;
        ButterKnife.bind(this);

        //获取屏幕宽度
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        //绑定FrameLayout的值
        mContainer.setFrameLayoutId(R.id.frameLayout);
        // 注册消息接收 jpush
        registerMessageReceiver();
        // refreshReceiver listens on the app-wide action and is unregistered in onDestroy,
        // together with the local message receiver.
        IntentFilter a = new IntentFilter("sample.broadcast.action");
        registerReceiver(refreshReceiver, a);
        //上传本地所有未成功上传的错误信息
        uploadErrorFiles();
        //获取河流列表
        requestRiverInfoList();
        //获取系统配置
        requestSystemConfig();
        //获取行政区域边界
        for (String districtName:districtNames) {
            // A district is searched again only when its cached list is null or empty.
            // onDistrictSearched saves the list under the name returned by the search, so a
            // returned name that differs from the keyword stays uncached and is searched again on
            // every creation.
            if (ConfigStore.getInstance().getLatLngList(districtName) == null) {
                searchDistrict(districtName);
            } else if (ConfigStore.getInstance().getLatLngList(districtName).size() == 0) {
                searchDistrict(districtName);
            }
        }
    }

    /**
     * The BaseEndBean reply to this request reads the unread count again and reloads the news
     * list.
     */
    public final void requestClearUnread() {
        addRequest(
                new GsonRequest<>(Request.Method.POST,
                        "https://www.river-office.example/hzz/port/message/clearUnread.jhtml",
                        UserAccountRequest.getUserAccount(),
                        BaseEndBean.class,
                        createResponseListener(),
                        createErrorListener()
                )
        );
    }

    /**
     * Asks for config between the stored startTime and now; the reply drives the role menus, map
     * settings, notice types and patrol settings.
     */
    public final void requestSystemConfig() {
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-office.example/hzz/port/common/getSystemConfigList.jhtml",
                TimeRangeRequest.queryByTimeRange(ConfigStore.getInstance().getLong("startTime"), System.currentTimeMillis()),
                BaseConfigValueList.class,
                createResponseListener(),
                createErrorListener())
        );
    }
    //获取角色菜单列表
    public final void requestRoleMenuList() {
        // The BaseRoleMenuList reply builds the tabs in onResponseReceived.
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-office.example/hzz/port/home/getAppRoleMenuList.jhtml",
                RoleAreaRequest.queryRoleArea(),
                BaseRoleMenuList.class,
                createResponseListener(),
                createErrorListener())
        );
    }

    /**
     * 删除消息
     *
     * @param newsId 待删除消息ID
     */
     public void requestDeleteMessage(int newsId) {
            // The BaseSuccess reply to this request starts requestMessageList again.
            addRequest(new GsonRequest<>(Request.Method.POST,
                    "https://www.river-office.example/hzz/port/message/deleteMessage.jhtml",
                    ItemDetailParams.buildParams(newsId),
                    BaseSuccess.class,
                    createResponseListener(),
                    createErrorListener()));
    }


    /**
     * 获取行政区域边界
     */
    public final void searchDistrict(String districtName) {
        // If creating the search throws, this district is skipped; because nothing is cached, it
        // is tried again on a later creation.
        DistrictSearch districtSearch = null;
        try {
            //参数可以使用ApplicationContext
            districtSearch = new DistrictSearch(getApplicationContext());
        } catch (AMapException e) {
            e.printStackTrace();
            Logger.error("Fragment state loss", "初始化区域搜索失败", e);
            return;
        }
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(districtName);
        //返回行政区边界
        districtSearchQuery.setShowBoundary(true);
        districtSearch.setQuery(districtSearchQuery);
        //设置异步查询区域的监听
        districtSearch.setOnDistrictSearchListener(MainNewActivity.this);
        // Results arrive asynchronously in onDistrictSearched, and each district uses its own
        // search object.
        districtSearch.searchDistrictAsyn();

    }

    /**
     * 未读消息数
     */
    public void requestUnreadCount() {
        // Called on every resume, for each push message, and after a successful clear; the
        // BaseReadBean reply sets unreadCount and both badges.
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-office.example/hzz/port/message/getNoReadMessageCount.jhtml",
                UserInfoRequest.queryUserInfo(),
                BaseReadBean.class,
                createResponseListener(),
                createErrorListener()));
    }

    /**
     * 获取消息列表
     */
    public final void requestMessageList() {
        // The reply is filtered by importantNoticeTypes to fill the notice dialog.
        addRequest(new GsonRequest<>(Request.Method.POST,
                "https://www.river-office.example/hzz/port/message/getMessageList.jhtml",
                PagedRiverRequest.queryPagedRivers(1, 100),
                BaseNewsList.class,
                createResponseListener(),
                createErrorListener()));
    }

    /**
     * 获取当前登录用户管理的河流列表
     */
    public final void requestRiverInfoList() {
        // The reply is saved to ConfigStore through saveRivers.
        addRequest(
                new GsonRequest<>(
                        Request.Method.POST,
                        "https://www.river-office.example/hzz/port/river/getMyRiverInfoList.jhtml",
                        RiverListRequest.queryUserProfile(),
                        BaseRiverList.class,
                        createResponseListener(),
                        createErrorListener())
        );
    }

    /**
     * 注册MessageReceiver
     */
    public void registerMessageReceiver() {
        // Registered only with LocalBroadcastManager, so only in-app broadcasts of this action
        // reach it.
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    //上传log日志目录下的所有的日志文件
    public final void uploadErrorFiles() {
        // Each file in the Crash/log folder is sent in its own multipart request. Files stay on
        // disk until a BasePicture success names them, so failed uploads are sent again on a later
        // creation.
        String crashLogFilesPath = FileStorage.getStoragePath() + "/Crash/log/";
        File sendFolder = new File(crashLogFilesPath);
        if (sendFolder.exists() && sendFolder.isDirectory()) {
            File[] sendPicArray = sendFolder.listFiles();
            if (sendPicArray != null && sendPicArray.length > 0) {
                Logger.debug("huabei", "错误文件个数：===" + sendPicArray.length);
                for (int i = 0; i < sendPicArray.length; i++) {
                    addRequest(new MultipartRequest<>(
                            Request.Method.POST,
                            "https://www.river-office.example/hzz/port/file/errorFileUpload.jhtml",
                            PictureUploadRequest.uploadPicture(sendPicArray[i]),
                            BasePicture.class,
                            createResponseListener(),
                            createErrorListener()
                            ));
                }
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either code being 1001 is enough to reload the news list.
        if (requestCode == 1001 || resultCode == 1001) {
            if (newsFragment!=null) {
                newsFragment.loadNewsList();
            }
        }
    }


    @Override
    public void onDestroy() {
        try {
            // Each unregister call is wrapped separately because it throws
            // IllegalArgumentException when the receiver is not registered, and a failure in the
            // first must not skip the second.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        } catch (IllegalArgumentException e) {
            Logger.error("Fragment state loss", "MessageReceiver 未注册或已注销", e);
        }

        try {
            unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException e) {
            Logger.error("Fragment state loss", "BroadcastReceiver 未注册或已注销", e);
        }

        super.onDestroy();
    }

    @Override
    public void onDistrictSearched(DistrictResult result) {
        // Nothing is stored unless the error code is the success code and the first district has
        // boundary strings.
        if (result == null || result.getDistrict() == null) {
            return;
        }
        if (result.getDistrict().size() > 0) {
            Logger.debug("district_log","getDistrict().getName()=="+result.getDistrict().get(0).getName());
        }
        if (result.getAMapException() != null && result.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            if (result.getDistrict().size() < 1) {
                return;
            }
            DistrictItem item = result.getDistrict().get(0);
            if (item == null) {
                return;
            }
            // Each boundary string is a region of semicolon-separated lng,lat pairs; HLatLng takes
            // latitude first, so the order is swapped. The first point is appended again to close
            // each region, so "1,2;3,4" gives (2,1), (4,3), (2,1). All regions go into one list.
            String[] regions = item.districtBoundary();
            if (regions == null || regions.length == 0) {
                return;
            }
            //获取坐标点，每段边界末尾补上起点使其闭合
            List<HLatLng> districtPoints = new ArrayList<>();
            for (String region : regions) {
                String[] points = region.split(";");
                boolean firstPoint = true;
                HLatLng point0 = null;
                for (String point : points) {
                    String[] p = point.split(",");
                    if (firstPoint) {
                        firstPoint = false;
                        point0 = new HLatLng(Double.parseDouble(p[1]), Double.parseDouble(p[0]));
                    }
                    districtPoints.add(new HLatLng(Double.parseDouble(p[1]), Double.parseDouble(p[0])));
                }
                if (point0 != null) {
                    districtPoints.add(point0);
                }
            }
            if (districtPoints.size() > 0) {
                // Keyed by the name the search returned, which onCreate looks up using its own
                // list of names.
                ConfigStore.getInstance().putLatLngList(result.getDistrict().get(0).getName(), districtPoints);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press, or a press more than 3000 ms after the last toast, only shows a toast
        // and records the time. For example, a press at 10000 ms with the field at 0 shows the
        // toast, and a second press at 11500 ms is 1500 ms later and calls exitApp. After exitApp
        // the key still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //3秒内再按一次返回键退出
            if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                ToastUtils.showToast(R.string.sdk_label_exit);
                lastBackPressTime = System.currentTimeMillis();
                return true;
            }
            exitApp();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes a selected role position to the settings tab when that tab exists.
     */
    public void updateSettingFragment(int position) {
        if (settingFragment != null) {
            settingFragment.onRoleSelected(position);
        }
    }

    /**
     * Returns true, so both onCreate and onSaveInstanceState drop the saved fragment state.
     */
    public boolean shouldClearFragmentState() {
        return true;
    }

    /**
     * 重要信息提醒的列表
     */
    public class NewsListDialog extends Dialog {
        // 用于展示重要提醒消息的ListView
        public ListView listView;
        public final Context context;
        public TextView deleteView;

        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public NewsListDialog(Context context) {
            // initView has to run before the adapter is set because it creates listView. The
            // constructor also replaces the activity's newsAdapter, which the BaseNewsList handler
            // uses right after construction.
            super(context, R.style.dialog);
            this.context = context;
            initView();
            // 设置适配器
            newsAdapter = new NewsAdapter(MainNewActivity.this);
            listView.setAdapter(newsAdapter);
        }

        public final void initView() {
            // 获取对话框视图
            View view = View.inflate(context, R.layout.content_list_main_dialog, null);
            // The delete view only dismisses the dialog; no message is removed.
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            deleteView = view.findViewById(R.id.delete);
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            title.setText("重要提醒");
            // 设置对话框
            setContentView(view);
        }
    }

    /**
     * 用于接收极光推送消息
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // For each push message, the unread count is requested and the existing fragments
                // are refreshed: the home fragment reloads its news, while the news and mine
                // fragments have onResume called directly. Exceptions are swallowed.
                if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!StringUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    requestUnreadCount();
                    //刷新首页信息
                    if (homeFragment != null) {
                        homeFragment.loadNews();
                    }
                    if (newsFragment != null) {
                        newsFragment.onResume();
                    }
                    //刷新个人信息
                    if (mineFragment != null) {
                        mineFragment.onResume();
                    }
                }
            } catch (Exception e){
            }
        }
    }

    public final void showHotfixDialog(String message) {
        View view = getLayoutInflater().inflate(R.layout.dialog_hotfix_restart, null);
        // The back key and outside touches cannot close this dialog; clicks on the submit view are
        // handled by this activity's onClick.
        hotfixDialog = new Dialog(this,R.style.main_list_dialog);
        hotfixDialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        hotfixContentView=hotfixDialog.findViewById(R.id.hotfix_content);
        hotfixSubmitView=hotfixDialog.findViewById(R.id.submit);
        hotfixContentView.setText(message);
        hotfixSubmitView.setOnClickListener(this);
        hotfixDialog.setCanceledOnTouchOutside(false);
        hotfixDialog.setCancelable(false);
        hotfixDialog.show();

    }



    /**
     * Shows fixed text explaining how patrol duty periods count as met, exceeded or not met, and
     * how the completion rate is computed.
     */
    public void showHelpDialog() {
        (new RuleDescriptionDialog(MainNewActivity.this, "1、巡河履职是否达标以一个巡河履职周期为计算单元，某河湖长在一个周期内的实际巡河次数达到或超过应巡次数时，本周期算作达标或超额，否则本周期为不达标。\n" +
                        "2、图表中的数字代表指定时间范围内，特定级别河湖长未达标/达标/超额的巡河周期数量。\n" +
                        "3、市级、区级河湖长巡河履职周期为1个季度，镇街级为1个月，社区级为1个自然周;指定的时间范围不满一个履职周期时，无法计算达标情况；包含多个履职周期时，显示的数字是多个周期的总数。\n" +
                        "4、完成度=（达标周期数+超额周期数）/总周期数×100%。")
        ).show();
    }

    /**
     * 上传已巡河道但是未成功上传的记录
     */
    public final void uploadStopRiverChecks() {
        // Gathers each distinct checkId across all stored points in first-seen order, so that one
        // stop request is sent per check.
        ArrayList<Integer> checkNumber = new ArrayList<>();
        List<LocationPoint> pointList = CheckSession.getInstance().getPoints(null);
        for (LocationPoint res:pointList) {
            if (!checkNumber.contains(res.getCheckId())) {
                checkNumber.add(res.getCheckId());
            }
        }
        Logger.debug("maotanchang","点的个数：==="+pointList.size());
        for (final Integer id:checkNumber) {
            // Each request carries all the points of that check, plus the checkLength and
            // isAllValid of its last point; the two empty strings fill the remaining parameters.
            addRequest(new GsonRequest<>(Request.Method.POST,
                    "https://www.river-office.example/hzz/port/riverCheck/stopRiverCheck.jhtml",
                    CheckPathRequestParams.buildParams(id, CheckSession.getInstance().getPoints(id).get(CheckSession.getInstance().getPoints(id).size() - 1).getCheckLength(), CheckSession.getInstance().getPoints(id), "", "", CheckSession.getInstance().getPoints(id).get(CheckSession.getInstance().getPoints(id).size() - 1).getIsAllValid()),
                    BaseStopBean.class,
                    new Response.Listener<BaseStopBean>() {
                        @Override
                        public void onResponse(BaseStopBean bean) {
                            // Points for this id are removed only once the server has taken its
                            // stop; after a failure they are sent again on a later resume.
                            if (bean.getResultCode() == 0) {
                                CheckSession.getInstance().deletePoints(id);
                            }
                            // The shared listener still runs, so the -1 logout handling in
                            // onResponseReceived applies to these replies too.
                            createResponseListener().onResponse(bean);
                        }
                    },
                    createErrorListener()));
        }
    }

}
