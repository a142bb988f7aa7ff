package com.ixbefen.rivers.myriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import banner.BannerDialog;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MyDragableView;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.WaterQuality;
import com.ixbefen.rivers.myriver.model.MapPoint;

import app.util.ConfigStore;
import app.util.GpsUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.LocationTracker;

import app.geo.PermissionInterceptor;

public class InspectingActivity extends BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.LocationCallback {

    /**
     * Alpha 10 of 255 makes this blue about 4% opaque, so the fill tints the map without hiding
     * it.
     */
    public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    @BindView(R.id.map_switch_lin)
    public LinearLayout mMapSwitchLin;
    @BindView(R.id.begin_inspect)
    public ImageView mBeginInspect;
    @BindView(R.id.tiver_name)
    public TextView mRiverName;
    @BindView(R.id.dragView)
    public MyDragableView myDragableView;

    public Dialog dialog;
    public int riverId;
    public int checkId;
    public River river;
    public boolean inspectable = true;//是否可以开始巡河
    public boolean initialized = false;//是否已开始执行
    public boolean legendVisible = false;
    public AMapLocation currentLocation = null;
    public AMap aMap;
    public ArrayList<ArrayList<MapPoint>> riverPointLists;
    public ArrayList<Board> boards2;
    public Double latitude, longitude;
    public WaterQuality waterQuality;
    public RiverSwitchDialog patrolDialog;
    public LocationTracker locationTracker;
    public BannerDialog dragDialog;

    public final void requestInspectPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // When these three are already granted, the flow goes straight on to the location
        // permission and no rationale dialog appears.
        if (XXPermissions.isGranted(this,permissions)){
            requestLocationPermission();
        }else {
            //请求获取权限，同时设置拦截器
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍摄现场图片和处理问题图片\n" +
                            "存储权限：用于存储拍摄的现场图片"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // Only a full grant continues the flow. A partial grant stops here
                            // with no message.
                            if (allGranted) InspectingActivity.afterInspectPermissionsGranted(InspectingActivity.this);                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // After a permanent denial the system prompt can no longer appear, so
                            // the user is sent to the app's permission settings instead.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(InspectingActivity.this,permissions);
                            }
                        }
                    });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3000:
                // Coming back with GPS still off brings the GPS dialog up again. Nothing else
                // happens until GPS is on.
                if (!GpsUtils.isGpsOpen(this)) {
                    showGpsDialog();
                    dialog.show();
                }
                break;
            case 3001:
                loadProblems(riverId);
                break;
            case 2000:
            case 2001:
            case 2002:
                // Only result code 2 means the board data changed. Any other result keeps the
                // current list.
                if (resultCode == 2) loadBoardList();
                break;
            // Runs the whole permission check again from the start.
            case 10001:
                requestInspectPermissions();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.river_main:
                Intent intent0 = new Intent(this, WebViewActivity.class);
                // WebViewActivity reads the page address from this extra key. Every web page here
                // uses the same key.
                intent0.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.patrol.example:8891//page/work/riverOverview.html?riverId=" + riverId);
                startActivity(intent0);
                break;
            case R.id.trend:
                Intent intent1 = new Intent(this, WebViewActivity.class);
                // This needs waterQuality to be set, or opening the trend page fails.
                intent1.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.patrol.example:8891//page/work/waterQualitySection.html?&stationCode=" + waterQuality.getStationCode() + "&sectionFlag=2");
                startActivity(intent1);
                break;
            case R.id.river_master_message:
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.patrol.example:8891//page/work/riverInfo.html?riverId=" + riverId);
                startActivity(intent2);
                break;
            case R.id.river_more:
                Intent intentMore = new Intent(this, WebViewActivity.class);
                intentMore.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.patrol.example:8891//page/work/basicInfo.html?riverId=" + riverId);
                startActivity(intentMore);
                break;
            case R.id.dragView:
                // A drag gesture also ends in a click, so the banner opens only on a real tap.
                if (!myDragableView.wasDragged()) dragDialog.show();
                break;
            case R.id.dragView_detail:
                myDragableView.wasDragged();
                break;
            case R.id.dragView_close:
                // The view is hidden whether or not the user confirms. Only confirming stores "0",
                // which stops the banner from showing next time.
                if (!myDragableView.wasDragged()) {
                    myDragableView.setVisibility(View.GONE);
                    new MyAlertDialog(this)
                            .setTitleResource(R.string.sdk_label_dialog_title)
                            .setMessage("下次不再展示？")
                            .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                                @Override
                                public boolean shouldDismiss() {
                                    ConfigStore.getInstance().putString("BACKUP_KEY_IS_BANNERDIALOG_SHOW", "0");
                                    // Returning true closes the dialog.
                                    return true;
                                }
                            }).show();
                }
                break;
            case R.id.inspect_add:
                if (String.valueOf(latitude) == "null" && String.valueOf(longitude) == "null")
                {
                    ToastUtils.showToast("暂无位置信息");
                    return;
                }

                // The coordinates are sent as strings, so a null coordinate arrives as "null".
                Intent intentu = new Intent(this, EventOutReportingActivity.class);
                intentu.putExtra("mRiverId", riverId);
                intentu.putExtra("checkId", checkId);
                Logger.debug("devuser", "mLatitude33==" + latitude + "mLongitude33==" + longitude);
                intentu.putExtra("Latitude", String.valueOf(latitude));
                intentu.putExtra("Longitude", String.valueOf(longitude));
                startActivity(intentu);
                break;
            case R.id.inspect_problem:
            case R.id.problem_list:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.patrol.example:8891//page/work/problemList.html?riverId=" + riverId);
                startActivity(intent);
                break;
            case R.id.inspection_record:
            case R.id.inspect_record:
                Intent intent3 = new Intent(this, WebViewActivity.class);
                // This needs river to be set, because the river name is part of the page address.
                intent3.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.patrol.example:8891//page/work/patrolRecoedHasRiver.html?riverId=" + riverId + "&riverName=" + river.getRiverName());
                startActivity(intent3);
                break;
            case R.id.location:
                // Does nothing until the first location fix arrives. Zoom 18 shows a close
                // street-level view.
                if (currentLocation != null) {
                    LatLng mapLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapLatLng, 18));
                }

                break;
            case R.id.legend_visible:
                if (legendVisible) {
                    mMapSwitchLin.setVisibility(View.GONE);
                    legendVisible = false;
                } else {
                    mMapSwitchLin.setVisibility(View.VISIBLE);
                    legendVisible = true;
                }
                break;
            case R.id.back:
                // During a patrol, back shows the patrol result instead of leaving, so the patrol
                // is not dropped silently.
                if (initialized) {
                    showInspectResult();
                } else {
                    this.finish();
                    // When the app's activity list is empty, the main screen opens so the user is
                    // not left outside the app.
                    if (MyApp.getCurrentApplication()._acitivities.size() > 0) {
                    } else {
                        Intent intentX = new Intent(this, MainNewActivity.class);
                        this.startActivity(intentX);
                    }
                }
                break;
            case R.id.begin_inspect:
                // The button has three states. If patrolling is not possible and a river is shown,
                // it shows the result. If patrolling is possible and a river is shown, it starts a
                // patrol. If the river name is empty, it asks the user to choose a river.
                if (!(inspectable) && !StringUtils.isEmpty(mRiverName.getText().toString())) {
                    showInspectResult();
                } else if ((inspectable) && !StringUtils.isEmpty(mRiverName.getText().toString())) {
                    // A riverId of -1 means the user has no assigned river section.
                    if (riverId == -1) {
                        ToastUtils.showToast("您没有责任河湖段，请联系河长办");
                        return;
                    }
                    if (!GpsUtils.isGpsOpen(this)) {
                        GpsUtils.openGpsSettings(this);
                        showGpsDialog();
                        dialog.show();
                    } else {
                        // Disabling the button before beginPatrol stops a quick second tap from
                        // starting two patrols.
                        mBeginInspect.setClickable(false);
                        beginPatrol();
                    }

                } else {
                    ToastUtils.showToast("请选择河湖");
                }
                break;
            case R.id.add_board: {
                Intent intentg = new Intent(this, AddBoardMessageActivity.class);
                intentg.putExtra("com.wiiun.care.EXTRA_RIVER", river);
                startActivityForResult(intentg, 2002);
                break;
            }
            case R.id.switch_river:
                // The river cannot change while a patrol is running, because the patrol belongs to
                // the current riverId.
                if (initialized) {
                    ToastUtils.showToast("巡河过程中，不能切换河道");
                } else {
                    // patrolDialog may still be null, and then the tap does nothing.
                    if (patrolDialog != null) {
                        patrolDialog.show();
                    }
                }
                break;
        }
    }
}
