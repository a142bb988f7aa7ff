/*
 * Shows a river patrol map. Permissions are requested in a chain: camera and storage first, then
 * location, and full grants start continuous AMap location tracking backed by wake locks, screen
 * receivers and a repeating alarm. On each resume, a POST request loads either the user's river
 * list or one river's entrance data. onResponseReceived picks the selected river, requests its
 * entrances, and hands the entrance response to refreshMap. refreshMap clears the map and redraws
 * branch polygons, entrance markers, district route polylines and the current-location marker.
 * Location fixes arrive in onLocationChanged, which moves a single marker and accuracy circle.
 * releaseResources undoes the tracking setup and runs from onDestroy, from onPause while
 * finishing, and from the persistable onSaveInstanceState.
 */
package com.ixbefen.rivers.patrol.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.adapter.DialogMainAdapter;
import com.ixbefen.rivers.inspect.model.BaseMainPatrolMessage;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.model.MapPoint;

import app.util.LocationServiceHelper;
import app.util.ConfigStore;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import api.params.RiverRequest;
import api.params.UserRequest;

import app.session.Districts;

import app.geo.PermissionInterceptor;
import app.geo.SignalMonitor;
import app.geo.MarkerRotator;
import app.geo.CenterMarkerOverlay;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

/**
 * As AMapLocationListener it receives fixes from its own AMapLocationClient, which
 * startLocationClient registers with setLocationListener. As LocationSource it only stores or
 * clears the listener the map passes to activate.
 */
public class PatrolMapDetailActivity extends BaseActivity implements LocationSource, AMapLocationListener {

    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.back)
    public ImageView mBack;
    public AMap aMap = null;
    public LatLng currentLatLng;
    /**
     * Fixed coordinate handed to CenterMarkerOverlay together with the entrance points. onCreate
     * centers the camera on the same value.
     */
    public LatLng defaultLatLng = new LatLng(32.059352, 118.796623);
    /**
     * One list of MapPoint per river branch. Each MapPoint holds Y as the latitude and X as the
     * longitude, both as strings that are parsed with Double.parseDouble when drawn.
     */
    public ArrayList<ArrayList<MapPoint>> branchRiverMaps = new ArrayList<>();
    /**
     * drawEntranceMarkers appends the position of each marker it draws, and the whole list is then
     * handed to CenterMarkerOverlay for zooming.
     */
    public List<LatLng> entrancePoints = new ArrayList<>();
    public CenterMarkerOverlay entranceOverlay;
    /**
     * Last fix with error code 0; null until the first successful fix. While it is null, the
     * start-patrol button shows a toast instead of opening AddPatrolActivity.
     */
    public AMapLocation lastLocation;
    public ArrayList<Entrance> entranceList;
    @BindView(R.id.iv_begin_query)
    public TextView mBeginQuery;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.select_river_tv)
    public TextView mRiverName;
    @BindView(R.id.switch_river)
    public ImageView mSwitchRiver;

    public RiverSelectDialog riverDialog;
    public DialogMainAdapter riverAdapter;
    public ArrayList<River> rivers;
    public River selectedRiver;
    /**
     * -1 means no river was chosen by the caller. onResume then loads the river list, and
     * onResponseReceived auto-selects the first river and overwrites this id.
     */
    public int riverId = -1;//传过来的当前河流的id

    /**
     * Both receivers are created and registered in registerReceivers and unregistered and set to
     * null in releaseResources, so a second release skips them.
     */
    public ScreenStateReceiver screenReceiver;
    public RepeatAlarmReceiver repeatReceiver;
    /**
     * Static accessors through which the inner receivers reach the activity's wake lock, alarm
     * manager and alarm intent.
     */
    public static PowerManager.WakeLock getWakeLock(PatrolMapDetailActivity mainActivity) {
        return mainActivity.wakeLock;
    }

    /**
     * wakeLock is created unheld in registerReceivers and acquired on each repeat alarm.
     * serviceWakeLock is acquired once in startLocationTracking. Both are non-reference-counted,
     * so one release drops the hold however many acquires happened.
     */
    public PowerManager.WakeLock wakeLock= null;
    public PowerManager.WakeLock serviceWakeLock =null;

    public static AlarmManager getAlarmManager(PatrolMapDetailActivity mainActivity) {
        return mainActivity.alarmManager;
    }

    public static PendingIntent getAlarmIntent(PatrolMapDetailActivity mainActivity) {
        return mainActivity.alarmIntent;
    }

    /**
     * Broadcast intent for the "repeating" action, which only repeatReceiver listens for. It is
     * armed on screen off and cancelled on screen on and in releaseResources.
     */
    public PendingIntent alarmIntent;
    public AlarmManager alarmManager;

    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        if (response instanceof BaseRiverList) {
            BaseRiverList br = (BaseRiverList) response;
            if (br.getResultCode() == 0) {
                rivers = br.getData();
                // Example: with no id and three rivers, river 0 is selected, the dialog is built
                // and shown, and the switch icon appears. With one river, it is selected silently
                // and switching is hidden. With none, switching is hidden and the method returns
                // before any entrance request.
                if (riverId == -1) {
                    if (rivers.isEmpty()) {
                        mSwitchRiver.setVisibility(View.GONE);
                        return;
                    }
                    // With no id passed in, the first river becomes the selection and its select
                    // flag is set.
                    selectedRiver = br.getData().get(0);
                    rivers.get(0).setSelect(true);
                    riverId = selectedRiver.getId();
                    mRiverName.setText(br.getData().get(0).getRiverName());
                    if (rivers.size() > 1) {
                        // RiverSelectDialog's constructor creates riverAdapter, so the dialog must
                        // be built before the adapter is used on the next line.
                        riverDialog = new RiverSelectDialog(this);
                        riverAdapter.setRivers(rivers);
                        riverAdapter.notifyDataSetChanged();
                        riverDialog.show();
                        mSwitchRiver.setVisibility(View.VISIBLE);
                    }else {
                        mSwitchRiver.setVisibility(View.GONE);
                    }
                } else {
                    // The caller fixed the river, so switching is hidden and the list is only
                    // scanned for the matching id to set the name and select flag.
                    mSwitchRiver.setVisibility(View.GONE);
                    for (int i = 0; i < br.getData().size(); i++) {
                        if (riverId == br.getData().get(i).getId()) {
                            selectedRiver = br.getData().get(i);
                            rivers.get(i).setSelect(true);
                            mRiverName.setText(br.getData().get(i).getRiverName());
                        }
                    }

                }
                // After this first load riverId is set, so later resumes call loadEntrances
                // directly instead of reloading the river list.
                loadEntrances(selectedRiver.getId());
            } else if (br.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseMainPatrolMessage) {

            BaseMainPatrolMessage bmpm = (BaseMainPatrolMessage) response;
            if (bmpm.getResultCode() == 0) {
                // branch and entrance data are replaced together. refreshMap runs only for a
                // non-empty branch list, so an empty response leaves the previous drawing on the
                // map.
                branchRiverMaps = bmpm.getData().getBranchRiverMapList();
                entranceList = bmpm.getData().getEntranceList();
                Logger.debug("patrol_dbg", "mEntranceList==" + entranceList.size());
                if (branchRiverMaps != null && branchRiverMaps.size() > 0) {
                    refreshMap();
                }
            } else if (bmpm.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    public LocationSource.OnLocationChangedListener locationListener;

    @Override
    public void activate(OnLocationChangedListener listener) {
        locationListener = listener;
    }

    /**
     * Called with a list position, which must be within rivers. Exactly that river ends up
     * selected, its entrances are requested, and the dialog closes, so it needs riverDialog to
     * exist, which happens only when more than one river was loaded.
     */
    public void selectRiver(int position) {
        for (int i = 0; i < rivers.size(); i++) {
            if (i != position) {
                rivers.get(i).setSelect(false);
            } else {
                rivers.get(i).setSelect(true);
            }
        }
        selectedRiver = rivers.get(position);
        riverId = rivers.get(position).getId();
        mRiverName.setText(rivers.get(position).getRiverName());
        riverAdapter.setRivers(rivers);
        riverAdapter.notifyDataSetChanged();
        loadEntrances(selectedRiver.getId());
        riverDialog.dismiss();
    }

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    @Override
    public void deactivate() {
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
        locationClient = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 返回后重新检查权限
        if (requestCode == 10001) {
            checkCameraPermissions();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_begin_query:
                if (lastLocation == null){
                    ToastUtils.showToast("当前无法获取位置，请稍后重试");
                    return;
                }
                Intent intent = new Intent(this, AddPatrolActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_RIVER", selectedRiver);
                startActivity(intent);
                break;
            case R.id.location:
                if (currentLatLng != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
                }
                break;
            case R.id.switch_river:
                if (riverDialog != null) {
                    riverDialog.show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_map_detail);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        mBack.setOnClickListener(this);
        mSwitchRiver.setOnClickListener(this);
        mBeginQuery.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        riverId = (int) getIntent().getIntExtra("riverid", -1);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        LatLng latLng = new LatLng(32.059352, 118.796623);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            // Returning true consumes every marker click, so AMap's default click handling for
            // markers is not run.
            public boolean onMarkerClick(Marker marker) {
                if(marker.getObject() instanceof Entrance){
                }
                return true;
            }
        };
        aMap.setOnMarkerClickListener(markerClickListener);

        checkCameraPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        releaseResources();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                lastLocation = aMapLocation;
                final LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                currentLatLng = latLng;
                // locationMarker is null both before the first fix and after refreshMap clears the
                // map, and in either case a fresh marker is drawn and handed to the rotator.
                if (locationMarker == null) {
                    drawAccuracyCircle(latLng, aMapLocation.getAccuracy());
                    drawLocationMarker(currentLatLng);
                    gpsHelper.setMarker(locationMarker);
                } else {
                    accuracyCircle.setCenter(latLng);
                    accuracyCircle.setRadius(aMapLocation.getAccuracy());
                    locationMarker.setPosition(currentLatLng);
                }
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Resources are released here only when the activity is finishing, so a plain pause keeps
        // background tracking running.
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // gpsHelper exists only after location permission was granted and startLocationTracking
        // ran; until then resume skips it.
        if (gpsHelper != null) {
            gpsHelper.start();
        }

        // Runs on every resume, so data is refetched each time the screen returns. With no id, the
        // river list is loaded, otherwise that river's entrances. Only a river passed in by the
        // "riverid" extra takes its name from the "riverName" extra and hides switching.
        if (riverId == -1) {
            loadRiverList();
        } else {
            loadEntrances(riverId);
        }
        if (getIntent().hasExtra("riverid")) {
            mRiverName.setText(getIntent().getStringExtra("riverName"));
            mSwitchRiver.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        releaseResources();
    }

    public SignalMonitor trackingHelper;
    public Marker locationMarker;
    public MarkerRotator gpsHelper;
    public Circle accuracyCircle;

    /**
     * Both the radius and the location accuracy are in metres. The new circle replaces the
     * accuracyCircle reference that onLocationChanged updates.
     */
    public final void drawAccuracyCircle(LatLng latlng, double radius) {
        final CircleOptions accCircOpts = new CircleOptions();
        accCircOpts.strokeWidth(1f);
        accCircOpts.fillColor(fillColor);
        accCircOpts.strokeColor(strokeColor);
        accCircOpts.center(latlng);
        accCircOpts.radius(radius);
        accuracyCircle = aMap.addCircle(accCircOpts);
    }



    public final void drawLocationMarker(LatLng latLng) {
        // At most one location marker is drawn; refreshMap nulls the field after aMap.clear() so
        // this can draw again.
        if (locationMarker != null) return;

        MarkerOptions options = new MarkerOptions();
        Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked);
        options.icon(BitmapDescriptorFactory.fromBitmap(bMap));
        // An anchor of 0.5, 0.5 centers the GPS icon on the position instead of placing its bottom
        // edge there.
        options.anchor(0.5f, 0.5f);
        options.position(latLng);
        locationMarker = aMap.addMarker(options);
    }

    @SuppressLint("NewApi")
    public final Notification buildForegroundNotification() {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //id 为 Notification 创建对应的 Channel，id可以自定义。
            String CHANNEL_ID = "notification_id";
            builder.setChannelId(CHANNEL_ID);
        }

        builder.setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle("巡查助手")
        .setContentText("正在后台运行")
        .setWhen(System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //创建 Channel
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        return notification;
    }

    /**
     * Reverses startLocationTracking and registerReceivers: it cancels the alarm so
     * RepeatAlarmReceiver stops firing, and it releases the wake locks.
     */
    public final void releaseResources() {
        if (locationMarker != null) {
            locationMarker.destroy();
        }
        if (serviceWakeLock != null) {
            serviceWakeLock.release();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (alarmManager != null && alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
        }
        if (locationClient != null) {
            // The client is destroyed but the field keeps its reference, so startLocationClient's
            // null check would not create a new client afterwards.
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);

        }
        if (trackingHelper != null) {
            trackingHelper.stop();
            trackingHelper = null;
        }


        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        if (repeatReceiver != null) {
            unregisterReceiver(repeatReceiver);
            repeatReceiver = null;
        }
        //只释放资源，生命结束在onDestroy
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void startLocationTracking() {
        gpsHelper = new MarkerRotator(this);
        gpsHelper.start();
        PowerManager pManager = (PowerManager) App.getContext().getSystemService(Context.POWER_SERVICE);
        serviceWakeLock = pManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"myservice");
        serviceWakeLock.setReferenceCounted(false);
        serviceWakeLock.acquire();

        startLocationClient();
        registerReceivers();
    }

    /**
     * 绘制所有区域
     */
    public final void drawRoutePolylines() {
        for (String districtName : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(districtName)!=null && ConfigStore.getInstance().getLatLngList(districtName).size()>0) {
                ArrayList<HLatLng> pointList = ConfigStore.getInstance().getLatLngList(districtName);
                List<LatLng> latLngs = new ArrayList<LatLng>();
                // Four named districts have their point lists split at fixed indices into separate
                // polylines, so the pieces are not joined by a stray segment. For example, points
                // 0 to 11 form one line and 12 to the end another. These lists must hold at least
                // as many points as the highest fixed index used for them.
                if (districtName.equals("雨花台区")) {
                    for (int i =0; i<12; i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i =12; i<pointList.size(); i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                }else if (districtName.equals("江宁区")) {
                    for (int i =0; i<50; i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();

                    for (int i =51; i<pointList.size(); i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (districtName.equals("溧水区")) {
                    for (int i =0; i<194; i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i =194; i<227; i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i =227; i<pointList.size(); i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (districtName.equals("高淳区")) {
                    for (int i =0; i<280; i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i =280; i<pointList.size(); i++) {
                        latLngs.add(new LatLng(pointList.get(i).getLatitude(), pointList.get(i).getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else {
                    for (HLatLng routePoint : pointList) {
                        latLngs.add(new LatLng(routePoint.getLatitude(), routePoint.getLongitude()));
                    }
                    if (aMap != null && !PatrolMapDetailActivity.this.isDestroyed() && !this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }
    }

    public final void loadEntrances(int riverId) {
        // POSTs the river id, and the reply is parsed as BaseMainPatrolMessage and delivered to
        // onResponseReceived through the base class listeners.
        GsonRequest<BaseMainPatrolMessage> request = new GsonRequest<BaseMainPatrolMessage>(Request.Method.POST, "https://www.riverpatrol.example/hzz/port/entranceTotal/getEntranceList.jhtml", RiverRequest.buildParams(riverId), BaseMainPatrolMessage.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    public final void checkLocationPermissions(){
        String permissions[];
        // Background location is added only when PermissionUtils.needsBackgroundLocation() says so.
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }
        // Tracking starts only when every permission in the set is granted; a partial grant leaves
        // it off. A permanent denial opens the system permission page, and returning from it is
        // handled through the permission checks again.
        if(XXPermissions.isGranted(this, permissions)) {
            startLocationTracking();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("定位权限：用于确定排口具体位置，实时查询您附近的河流"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                startLocationTracking();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(PatrolMapDetailActivity.this, permissions);
                            }
                        }
                    });
        }
    }
    public final void loadRiverList() {
        // POSTs the user parameters, and the BaseRiverList reply reaches onResponseReceived, which
        // chooses the river and then calls loadEntrances.
        GsonRequest<BaseRiverList> request = new GsonRequest<BaseRiverList>(Request.Method.POST,
                "https://www.riverpatrol.example/hzz/port/entranceTotal/getRiverList.jhtml", UserRequest.buildParams(), BaseRiverList.class,
                createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void registerReceivers() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"mywakrlock");
        wakeLock.setReferenceCounted(false);

        IntentFilter filter2  = new IntentFilter();
        filter2.addAction(Intent.ACTION_SCREEN_ON);
        filter2.addAction(Intent.ACTION_SCREEN_OFF);
        filter2.addAction(Intent.ACTION_USER_PRESENT);
        screenReceiver = new ScreenStateReceiver();
        registerReceiver(screenReceiver,filter2 );

        IntentFilter filter = new IntentFilter();
        filter.addAction("repeating");
        repeatReceiver = new RepeatAlarmReceiver();
        registerReceiver(repeatReceiver,filter );
        Intent intent = new Intent();
        intent.setAction("repeating");
        // Request code 0 and flags 0 give a PendingIntent that broadcasts the "repeating" action
        // to repeatReceiver.
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }


    /**
     * First link of the permission chain: location is only checked once camera and storage are all
     * granted, so while those are refused location tracking does not start.
     */
    public final void checkCameraPermissions(){
        String permissions[] = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if(XXPermissions.isGranted(this, permissions)) {
            checkLocationPermissions();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍摄现场排口图片\n" +
                            "存储权限：用于存储拍摄的排口图片，从相册中选择排口图片"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                checkLocationPermissions();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(PatrolMapDetailActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * Centers on the middle point of the first branch at zoom 12. For example, a branch of 9
     * points uses index 4 and one of 10 points uses index 5.
     */
    public final void focusOnFirstBranch() {
        if (branchRiverMaps.size() > 0) {
            LatLng branchLation = new LatLng(
                    Double.parseDouble(branchRiverMaps.get(0).get(branchRiverMaps.get(0).size()/2).getY()),
                    Double.parseDouble(branchRiverMaps.get(0).get(branchRiverMaps.get(0).size()/2).getX()));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(branchLation));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        }
    }

    /**
     * Each branch becomes one opaque green polygon. A null or empty branch still adds a polygon,
     * with no points.
     */
    public final void drawBranchPolygons() {
        for (int i = 0; i < branchRiverMaps.size(); i++) {
            ArrayList<LatLng> points = new ArrayList<LatLng>();
            if (branchRiverMaps.get(i) != null && branchRiverMaps.get(i).size() > 0) {
                for (int j = 0; j < branchRiverMaps.get(i).size(); j++) {
                    points.add(
                            new LatLng(Double.parseDouble(branchRiverMaps.get(i).get(j).getY()),
                                    Double.parseDouble(branchRiverMaps.get(i).get(j).getX())));
                }
            }
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.addAll(points);

            polygonOptions.strokeWidth(10)
                    .strokeColor(0xFF00FF00)
                    .fillColor(0xFF00FF00);
            aMap.addPolygon(polygonOptions);
        }
    }

    /**
     * Entries with an empty latitude or longitude, or with the latitude text "null", are skipped.
     * Each drawn marker carries its list index as the snippet and the Entrance as its object,
     * which the marker click listener tests for.
     */
    public final void drawEntranceMarkers() {
        if (entranceList != null && entranceList.size() > 0) {
            for (int i = 0; i < entranceList.size(); i++) {
                if (StringUtils.isEmpty(entranceList.get(i).getLatitude())||StringUtils.isEmpty(entranceList.get(i).getLongitude()))
                    continue;
                Logger.debug("entrance_dbg", "mEntranceList.get(i).getLatitude()==" + entranceList.get(i).getLatitude());
                if ((entranceList.get(i).getLatitude() != null||!StringUtils.isEmpty(entranceList.get(i).getLatitude()))&&!entranceList.get(i).getLatitude().equals("null")) {
                    LatLng pointlatLng = new LatLng(Double.parseDouble(entranceList.get(i).getLatitude()), Double.parseDouble(entranceList.get(i).getLongitude()));
                    final MarkerOptions opts = new MarkerOptions();
                    opts.position(pointlatLng);
                    opts.title("排口").snippet(String.valueOf(i));
                    Bitmap bMap = BitmapFactory.decodeResource(getResources(), R.mipmap.s_bz);
                    opts.icon(BitmapDescriptorFactory.fromBitmap(bMap));
                    opts.setFlat(true);//图标可以跟随地图旋转
                    aMap.addMarker(opts).setObject(entranceList.get(i));
                    entrancePoints.add(pointlatLng);
                }
            }
        }
        // The overlay is built even when no entrance was drawn, and it then receives an empty
        // point list plus the default coordinate.
        CenterMarkerOverlay markerOverlay = new CenterMarkerOverlay(aMap, entrancePoints, defaultLatLng);
        markerOverlay.zoomToPoints();
        this.entranceOverlay = markerOverlay;
    }

    public final void refreshMap() {
        // clear() removes every overlay, including the location marker and accuracy circle. That
        // is why both are drawn again at the last fix (before the first fix there is none, and
        // onLocationChanged draws them), and why the rotator is pointed at the new marker.
        aMap.clear();
        // onResponseReceived calls this only for a non-empty branch list, so the toast appears
        // here only when the first branch is null.
        if (branchRiverMaps == null || branchRiverMaps.size() == 0 || branchRiverMaps.get(0) == null) {
            ToastUtils.showToast("暂无河道地图数据");
        } else {
            drawBranchPolygons();
            focusOnFirstBranch();
        }
        locationMarker  = null;
        if (lastLocation != null) {
            drawAccuracyCircle(currentLatLng, lastLocation.getAccuracy());
            drawLocationMarker(currentLatLng);
        }
        if (gpsHelper != null) {
            gpsHelper.setMarker(locationMarker);
        }

        // These are drawn after aMap.clear(), on every refresh, so entrance markers and district
        // lines are rebuilt each time entrance data arrives.
        drawEntranceMarkers();
        drawRoutePolylines();
    }


    /**
     * Called from startLocationTracking, on screen on, and on every repeat alarm. An existing
     * client is reused, but the options are rebuilt and applied on each call. If the constructor
     * throws, the method returns and leaves the client null.
     */
    public void startLocationClient() {
        if (locationClient == null) {
            try{
                locationClient = new AMapLocationClient(this);
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            locationClient.setLocationListener(this);
        }
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(false);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        // Continuous high-accuracy fixes without the location cache, requested every 4000 ms, each
        // with address data.
        locationOption.setInterval(4000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
        // 以前台通知的方式保持后台定位
        locationClient.enableBackgroundLocation(2001, buildForegroundNotification());
    }





    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }



    //屏幕亮屏時重新獲取定位
    public class ScreenStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Screen on stops the helper service, cancels the repeating alarm and restarts the
            // client in this activity. Screen off arms the alarm.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {

                // Screen on undoes what RepeatAlarmReceiver starts: the helper service and the
                // repeating alarm.
                LocationServiceHelper.getInstance().stop();
                getAlarmManager(PatrolMapDetailActivity.this).cancel(getAlarmIntent(PatrolMapDetailActivity.this));
                startLocationClient();

            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // RTC_WAKEUP fires even while the device sleeps. The alarm starts now with a 100
                // ms interval, and each firing is delivered to RepeatAlarmReceiver.
                getAlarmManager(PatrolMapDetailActivity.this).setRepeating(AlarmManager.RTC_WAKEUP,System.currentTimeMillis(), 100, getAlarmIntent(PatrolMapDetailActivity.this));


            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {

            }
        }
    }

    public class RepeatAlarmReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("location_dbg","定位重新获取");
            startLocationClient();
            getWakeLock(PatrolMapDetailActivity.this).acquire();
            getAlarmManager(PatrolMapDetailActivity.this).setRepeating(AlarmManager.RTC_WAKEUP,System.currentTimeMillis(), 100, getAlarmIntent(PatrolMapDetailActivity.this));
            LocationServiceHelper.getInstance().start(PatrolMapDetailActivity.this);
        }
    }

    /**
     * The accuracy circle gets a mostly opaque blue outline (alpha 180 of 255) and a nearly
     * transparent fill (alpha 10 of 255).
     */
    public static final int strokeColor = Color.argb(180, 3, 145, 255);
    public static final int fillColor = Color.argb(10, 0, 0, 180);


    /**
     * Inner class, so constructing it also assigns the activity's riverAdapter and binds that
     * adapter to the dialog's list. selectRiver and onResponseReceived both update that shared
     * adapter.
     */
    public class RiverSelectDialog extends Dialog {
        public final Context context;
        public ListView riverListView;
        public RiverSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            riverAdapter = new DialogMainAdapter(PatrolMapDetailActivity.this, 4);
            riverListView.setAdapter(riverAdapter);
        }

        /**
         * Inflates the shared list-dialog layout and sets its title before it becomes the dialog's
         * content, so the constructor can attach the adapter to riverListView.
         */
        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            riverListView = view.findViewById(R.id.lv);
            TextView listDialogTitle = view.findViewById(R.id.list_dialog_title);
            listDialogTitle.setText("选择河湖");
            setContentView(view);
        }
    }
}
