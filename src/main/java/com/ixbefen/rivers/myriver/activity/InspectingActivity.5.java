package com.ixbefen.rivers.myriver.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dialogs.BannerDialog;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.inspect.model.BaseRiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.NearRiver;
import com.ixbefen.rivers.model.BaseSectionIdList;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterSource;
import com.ixbefen.rivers.myriver.model.BaseSectionMapPoints;
import com.ixbefen.rivers.myriver.model.FeaturesSon;
import com.ixbefen.rivers.myriver.model.LocationPoint;
import com.ixbefen.rivers.myriver.model.MapPoint;

import app.net.volley.GsonRequest;
import app.request3.RoleButtonAuthRequest;
import app.api.UserRightsRequest;
import app.geo.PermissionInterceptor;
import app.geo.MarkerRotator;
import app.geo.RunningStats;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.LocationServiceHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.LocationTracker;

public class InspectingActivity extends BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.LocationCallback {

    /**
     * An alpha of 10 out of 255 gives an almost transparent blue fill.
     */
    public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    // River name display
    @BindView(R.id.tiver_name)
    public TextView mRiverName;
    @BindView(R.id.switch_river)
    public ImageView mSwitchRiver;

    // Distance display
    @BindView(R.id.inspect_distant)
    public TextView mInspectDistant;
    @BindView(R.id.inspect_distant_total)
    public TextView mInspectDistantTotal;
    @BindView(R.id.outValidRange_tv)
    public TextView mOutValidRangeTv;

    // Map and location client
    public AMap aMap;
    public AMapLocationClient mAMapLocationClient;
    public LocationSource.OnLocationChangedListener mListener;
    public Double latitude;
    public Double longitude;
    public Marker locationMarker;
    public Circle accuracyCircle;
    public MarkerRotator markerHelper;
    public MediaPlayer mediaPlayer;

    // Receivers, alarm and wake lock
    public Mreceiver mReceiver;
    public LocationRefreshReceiver alarmReceiver;
    public PendingIntent sender;
    public AlarmManager alarmManager;
    public PowerManager.WakeLock wakeLock = null;
    public IntentFilter locationFilter;

    // Track line and outline of the patrolled section
    public PolylineOptions trackOptions;
    public Polyline riverPolyline;
    public Polygon fenceOutline;

    // Dialogs
    public Dialog watersourceDialog;
    public RiverSelectDialog patrolDialog;
    public DialogInsectingAdapter dialogAdapter;
    public BannerDialog bannerDialog;

    public ArrayList<RiverRelationSewage> sewages;
    public ArrayList<ArrayList<MapPoint>> mapPointLists;
    public ArrayList<NearRiver> branchRivers;
    public ArrayList<RiverMapPoint> riverMapPoints = new ArrayList<>();
    public List<Board> boards = new ArrayList<>();
    public ArrayList<Marker> labelMarkers = new ArrayList<>();
    public ArrayList<ArrayList<String>> branchRings = new ArrayList<>();
    public ArrayList<ArrayList<String>> sectionRings = new ArrayList<>();
    public ArrayList<LocationPoint> locationPoints = new ArrayList<>();
    /**
     * Read once when the activity is constructed. Later changes in ConfigStore are not picked up.
     */
    public int sendRate = ConfigStore.getInstance().getInt("sendRate");
    public int inspectStatus;
    public int selectedPosition = -1;
    public long startTime;

    // Patrol type
    public int inspectType = -1;

    // Rivers shown in the selection dialog
    public ArrayList<River> nearbyRivers;
    // Every loaded river
    public ArrayList<River> allRivers = new ArrayList<>();
    // Currently selected river
    public River river;
    public int riverId;

    // Polygons of the branch rivers
    public ArrayList<Polygon> polygons = new ArrayList<>();

    // Filter for outliers
    public RunningStats distanceFilter = new RunningStats();

    // Distance tracking
    public double lastLatitude = 0.0;
    public double baseDistance = 0.0;
    public double altitude = 0.0;
    public double durationSeconds = 0.0;
    public LatLng lastLatLng = null;
    public boolean firstLocation = true;

    public boolean autoLocate = false;

    public boolean isTracking = false;

    public boolean recordEnabled = true;

    public boolean alertPending = true;
    public boolean hasLocated = false;
    public float minAccuracy = 10.0F;
    public double distanceThreshold = 0.001;

    public class Mreceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                LocationServiceHelper.getInstance().stop();
                // When the screen turns on, the helper service and the repeating alarm are stopped
                // and tracking goes back to the in-activity AMap client.
                getAlarmManager(InspectingActivity.this).cancel(getSender(InspectingActivity.this));
                startLocation();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            }
        }
    }

    public class LocationRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("xiaoming", "定位重新获取");
            startLocation();
            getWakeLock(InspectingActivity.this).acquire();
            // Each alarm delivery re-arms the repeating alarm, starting now with a 100 ms
            // interval, and starts the helper service after restarting AMap location.
            getAlarmManager(InspectingActivity.this).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 100, getSender(InspectingActivity.this));
            LocationServiceHelper.getInstance().start(InspectingActivity.this);
        }
    }

    public final void showWaterSourceDialog(WaterSource waterSource) {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_watersource_inspecting, null);
        watersourceDialog = new Dialog(this, R.style.dialog);
        TextView colose = (TextView) dialogView.findViewById(R.id.close);
        watersourceDialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView shuiyuanname = (TextView) dialogView.findViewById(R.id.shuiyuanname);
        TextView shuiyuanjibie = (TextView) dialogView.findViewById(R.id.shuiyuanjibie);
        TextView shuiyuanType = dialogView.findViewById(R.id.shuiyuanType);
        TextView target = dialogView.findViewById(R.id.target);
        TextView duanmianname = dialogView.findViewById(R.id.duanmianname);
        TextView area = dialogView.findViewById(R.id.area);
        TextView fuwurenkou = (TextView) dialogView.findViewById(R.id.fuwurenkou);
        TextView water_supply = (TextView) dialogView.findViewById(R.id.water_supply);
        shuiyuanname.setText(waterSource.getName());
        shuiyuanjibie.setText(waterSource.getWaterLevel());
        duanmianname.setText(waterSource.getEntrancePosition());
        area.setText(waterSource.getSupplyRange());
        shuiyuanType.setText(waterSource.getType());
        // The units 万人 and 万吨 are appended only to non-empty values, so missing data shows as
        // blank, not as a bare unit.
        if (!StringUtils.isEmpty(waterSource.getServicePopulation())) {
            fuwurenkou.setText(waterSource.getServicePopulation() + "万人");
        } else {
            fuwurenkou.setText("");
        }
        target.setText(waterSource.getQuality());
        if (!StringUtils.isEmpty(waterSource.getSupply())) {
            water_supply.setText(waterSource.getSupply() + "万吨");
        } else {
            water_supply.setText("");
        }
        colose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWatersourceDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    /**
     * 获取广播IntentFilter.
     */
    public final IntentFilter getLocationFilter() {
        // The filter is built once and the same instance is returned on every later call.
        if (locationFilter == null) {
            locationFilter = new IntentFilter();
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        }
        return locationFilter;
    }

    public final void requestLocationPermission() {

        // 定位权限：用于实时记录巡河的位置
        String[] perms = PermissionUtils.needsBackgroundLocation()
                ? new String[]{
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_BACKGROUND_LOCATION
        }
                : new String[]{
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION
        };

        if (XXPermissions.isGranted(this, perms)) {
            startTracking();
        } else {
            XXPermissions.with(this)
                    .permission(perms)
                    .interceptor(new PermissionInterceptor("定位权限：用于实时记录巡河的位置"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> p, boolean all) {
                            // Tracking starts only when every requested permission is granted. A
                            // partial grant does nothing.
                            if (all) {
                                handlePermissionGranted(InspectingActivity.this);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> denied, boolean quick) {
                            // Only when the second denial flag is set is the user sent to the
                            // permission settings screen.
                            if (quick) {
                                XXPermissions.startPermissionActivity(InspectingActivity.this, denied);
                            }
                        }
                    });
        }
    }

    /**
     * 选择某段来巡河
     */
    public void selectRiver(int position) {
        // Old overlays are cleared before the new river's map data, geometry, boards and problems
        // are loaded, so layers of two rivers never mix.
        clearOverlays();
        String name = "";
        for (int i = 0; i < nearbyRivers.size(); i++) {
            if (i != position) {
                nearbyRivers.get(i).setSelect(false);
            } else {
                name = nearbyRivers.get(i).getRiverName();
                nearbyRivers.get(i).setSelect(true);
            }
        }
        // allRivers is matched by name, not by index, so every loaded river sharing the chosen
        // name is marked selected.
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getRiverName().equals(name)) {
                allRivers.get(i).setSelect(true);
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        // position must be a valid index into nearbyRivers. The river's required patrol duration
        // and distance are stored in minAccuracy and distanceThreshold.
        river = nearbyRivers.get(position);
        minAccuracy = nearbyRivers.get(position).getNeedPatrolDuration();
        Logger.debug("xiaohua", "patrolStandardDuration==" + minAccuracy);
        distanceThreshold = nearbyRivers.get(position).getNeedPatrolDistance();
        Logger.debug("xiaohua", "patrolStandardDistance==" + distanceThreshold);
        mRiverName.setText(nearbyRivers.get(position).getRiverName());
        dialogAdapter.setRivers(nearbyRivers);
        dialogAdapter.notifyDataSetChanged();
        riverId = river.getRiverId();
        loadManagerMap();
        queryRiverGeometry();
        loadBoardList();
        loadProblems(riverId);
        patrolDialog.dismiss();
    }

    /**
     * 添加河段到地图
     */
    public final void drawBranchPolygons() {
        if (mapPointLists != null && mapPointLists.size() > 0) {
            for (int i = 0; i < mapPointLists.size(); i++) {
                // Null or empty point lists are skipped, so they draw neither a label nor a
                // polygon.
                if (mapPointLists.get(i) != null && mapPointLists.get(i).size() > 0) {
                    for (int j = 0; j < branchRivers.size(); j++) {
                        // A ring is matched to its branch river by the riverId of its first point.
                        // Only the first match is labelled.
                        if (branchRivers.get(j).getBranchRiverId() == mapPointLists.get(i).get(0).getRiverId()) {
                            // The label sits at the middle point of the ring, index size / 2. For
                            // example, 7 points put it at index 3. Y is used as latitude and X as
                            // longitude.
                            LatLng latLng = new LatLng(Double.parseDouble(mapPointLists.get(i).get(mapPointLists.get(i).size() / 2).getY()), Double.parseDouble(mapPointLists.get(i).get(mapPointLists.get(i).size() / 2).getX()));
                            addLabelMarker(latLng, branchRivers.get(j).getBranchRiverName());
                            break;
                        }
                    }
                    ArrayList<LatLng> list = new ArrayList<>();
                    for (int k = 0; k < mapPointLists.get(i).size(); k++) {
                        LatLng latLng = new LatLng(Double.parseDouble(mapPointLists.get(i).get(k).getY()), Double.parseDouble(mapPointLists.get(i).get(k).getX()));
                        list.add(latLng);
                    }
                    // 设置面样式
                    PolygonOptions polygonOption = new PolygonOptions();
                    polygonOption.addAll(list)
                            .strokeWidth(5f)
                            .strokeColor(Color.parseColor("#2e63fe"))
                            .fillColor(Color.parseColor("#7eadff"))
                            .zIndex(10);
                    Polygon localPolygon = aMap.addPolygon(polygonOption);
                    polygons.add(localPolygon);
                }
            }
        }
    }

    @Override
    public void deactivate() {
        // The listener is cleared first, so the map receives no fixes while the client is being
        // stopped.
        mListener = null;
        if (mAMapLocationClient != null) {
            mAMapLocationClient.stopLocation();
            mAMapLocationClient.onDestroy();
        }
        if (mAMapLocationClient != null) {
            mAMapLocationClient.disableBackgroundLocation(true);
        }
        mAMapLocationClient = null;
    }

    /**
     * Requests the button permissions of the river board.
     */
    public final void requestBoardButtonAuth() {
        GsonRequest<BaseRiverBoardButtonAuth> request = new GsonRequest<>(
                Request.Method.POST,
                "https://www.river-portal.example/hzz/port/riverBoard/getRiverBoardButtonAuth.jhtml",
                RoleButtonAuthRequest.buildRoleButtonAuthParams(),
                BaseRiverBoardButtonAuth.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    public final void requestSectionArea(String url) {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        final StringRequest request = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Logger.debug("xiaohong", "response==" + s);
                        BaseSectionMapPoints baseSectionMapPoints = new Gson().fromJson(s.toString(), BaseSectionMapPoints.class);
                        if (baseSectionMapPoints.getFeatures().size() > 0) {
                            // Only the first ring of the first feature is kept. An empty feature
                            // list leaves sectionRings unchanged.
                            setSectionRings(InspectingActivity.this, (ArrayList) ((FeaturesSon) baseSectionMapPoints.getFeatures().get(0)).getGeometry().getRings().get(0));
                            if (getSectionRings(InspectingActivity.this).size() > 0) {
                                // The section area is drawn only while isFirstFix holds. Otherwise
                                // the rings are just stored.
                                if (isFirstFix(InspectingActivity.this)) {
                                    drawSectionArea(InspectingActivity.this, getSectionRings(InspectingActivity.this));
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(request);
    }

    /**
     * Applies the loaded rivers and selects the one to patrol.
     */
    public void onRiversLoaded(ArrayList<River> rivers) {
        nearbyRivers = rivers;
        allRivers.addAll(rivers);
        if (nearbyRivers != null && nearbyRivers.size() > 0) {
            // 巡河类型
            if (inspectType == 100) {
                // Select the river matching riverId
                for (int i = 0; i < nearbyRivers.size(); i++) {
                    if (nearbyRivers.get(i).getRiverId() != riverId) {
                        continue;
                    } else {
                        nearbyRivers.get(i).setSelect(true);
                        mRiverName.setText(nearbyRivers.get(i).getRiverName());
                        river = nearbyRivers.get(i);
                        minAccuracy = nearbyRivers.get(i).getNeedPatrolDuration();
                        Logger.debug("xiaohua", "patrolStandardDuration==" + minAccuracy);
                        distanceThreshold = nearbyRivers.get(i).getNeedPatrolDistance();
                        Logger.debug("xiaohua", "patrolStandardDistance==" + distanceThreshold);
                        break;
                    }
                }
                mSwitchRiver.setVisibility(View.GONE);
            } else {
                // Select the first river
                river = rivers.get(0);
                riverId = river.getRiverId();
                nearbyRivers.get(0).setSelect(true);
                minAccuracy = rivers.get(0).getNeedPatrolDuration();
                Logger.debug("xiaohua", "patrolStandardDuration==" + minAccuracy);
                distanceThreshold = nearbyRivers.get(0).getNeedPatrolDistance();
                Logger.debug("xiaohua", "patrolStandardDistance==" + distanceThreshold);
                mRiverName.setText(rivers.get(0).getRiverName());
                // The selection dialog opens only when there is more than one river and the
                // activity is not finishing. Otherwise the first river stays selected.
                if (nearbyRivers.size() > 1) {
                    if (!isFinishing()) {
                        patrolDialog = new RiverSelectDialog(this);
                        dialogAdapter.setRivers(nearbyRivers);
                        dialogAdapter.notifyDataSetChanged();
                        patrolDialog.show();
                        mSwitchRiver.setVisibility(View.VISIBLE);
                    }
                } else {
                    mSwitchRiver.setVisibility(View.GONE);
                }
            }
            // Map data, geometry, boards and problems load for the chosen riverId on both paths.
            loadManagerMap();
            queryRiverGeometry();
            loadBoardList();
            loadProblems(riverId);
        } else {
            ToastUtils.showToast("您没有责任河湖段，请联系河长办");
        }
    }

    public final void requestBranchArea(String url) {
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        final StringRequest request = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Logger.debug("xiaogang", "response==" + s);
                        BaseSectionMapPoints baseSectionMapPoints = new Gson().fromJson(s.toString(), BaseSectionMapPoints.class);
                        if (baseSectionMapPoints.getFeatures().size() > 0) {
                            // Unlike the section area, the branch area is drawn as soon as it
                            // arrives, with no first-fix check.
                            setBranchRings(InspectingActivity.this, (ArrayList) ((FeaturesSon) baseSectionMapPoints.getFeatures().get(0)).getGeometry().getRings().get(0));
                            drawBranchArea(InspectingActivity.this, getBranchRings(InspectingActivity.this));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
        requestQueue.add(request);
    }

    /**
     * Request Section Id List By userId
     */
    public final void requestSectionIdList() {

        GsonRequest<BaseSectionIdList> request = new GsonRequest<>(
                Request.Method.POST,
                "https://www.river-portal.example/hzz/port/river/getSectionIdListByUserId.jhtml",
                UserRightsRequest.queryUserRights(),
                BaseSectionIdList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);

    }

    @SuppressLint("SimpleDateFormat")
    public final String formatTime(long time) {
        // The pattern puts two spaces between date and time and a trailing space, so anything
        // parsing this text must expect them.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss ");
        Date date = new Date(time);
        return format.format(date);
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void initReceivers() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mywakrlock");
        //注册广播
        wakeLock.setReferenceCounted(false);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mReceiver = new Mreceiver();
        registerReceiver(mReceiver, filter);
        IntentFilter alarmFilter = new IntentFilter();
        alarmFilter.addAction("repeating");
        alarmReceiver = new LocationRefreshReceiver();
        registerReceiver(alarmReceiver, alarmFilter);
        // The "repeating" action is the one alarmReceiver is registered for, so the alarm's
        // broadcast reaches LocationRefreshReceiver.
        Intent intent = new Intent();
        intent.setAction("repeating");
        sender = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    }

    public final void initTrackLine() {
        trackOptions = new PolylineOptions();
        trackOptions.width(10f);
        trackOptions.color(Color.RED);
    }

    /**
     * 处理反映河位置点
     */
    public final void handleLocation(AMapLocation location, int provider) {
        Logger.debug("xiaohong", "22222222222222222222222222222222222");
        // code and time carry the location type and the accuracy as strings into recordLocation,
        // despite the name of time.
        String code = String.valueOf(location.getLocationType());
        String time = String.valueOf(location.getAccuracy());
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        int inRiver = 0;
        // With no fence outline, or an empty one, every fix counts as inside the river (inRiver 1)
        // and the out-of-range notice is hidden.
        if (fenceOutline != null && fenceOutline.getPoints().size() > 0) {
            if (!fenceOutline.contains(new LatLng(location.getLatitude(), location.getLongitude()))) {
                inRiver = 0;
                mOutValidRangeTv.setVisibility(View.VISIBLE);
                // alertPending makes the deviation sound play once per exit from the fence. It is
                // re-armed only when a fix lands inside again or no fence exists.
                if (alertPending) {
                    final AssetManager assetManager = getAssets();
                    AssetFileDescriptor afd;
                    try {
                        afd = assetManager.openFd("deviateriver.mp3");
                        mediaPlayer = new MediaPlayer();
                        //设置音频来源
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                                afd.getLength());
                        //准备音频
                        mediaPlayer.prepare();
                        //播放音频
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The flag is cleared even when the asset fails to load, so a failed sound is
                    // not retried until the user re-enters the fence.
                    alertPending = false;
                }
            } else {
                alertPending = true;
                hasLocated = true;
                inRiver = 1;
                mOutValidRangeTv.setVisibility(View.GONE);
            }
        } else {
            alertPending = true;
            hasLocated = true;
            inRiver = 1;
            mOutValidRangeTv.setVisibility(View.GONE);
        }

        if (firstLocation) {
            // A fix with accuracy worse than 80 or location type 6 or 11 is recorded with flag 0
            // and never becomes the starting point. firstLocation stays true until a usable fix
            // arrives.
            if ((location.getAccuracy() > 80) || (location.getLocationType() == 6) || (location.getLocationType() == 11)) {
                recordLocation(latitude, longitude, code, time, 0, inRiver, provider);
            } else {
                // The first usable fix only sets the reference point. No distance is added and the
                // marker is not drawn until the next accepted fix.
                lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                firstLocation = false;
                recordLocation(latitude, longitude, code, time, 1, inRiver, provider);
            }
        } else {
            // Poor fixes after the start are recorded with flag 0 and leave lastLatLng, the track
            // and the statistics untouched.
            if ((location.getAccuracy() > 80) || (location.getLocationType() == 6) || (location.getLocationType() == 11)) {
                recordLocation(latitude, longitude, code, time, 0, inRiver, provider);
            } else {
                // durationSeconds holds the straight-line distance in metres between this fix and
                // lastLatLng, as returned by AMapUtils.calculateLineDistance, not a duration.
                durationSeconds = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(),
                        location.getLongitude()), lastLatLng);
                double stdDev = distanceFilter.getStdDev();
                // A step counts toward the track only if it is non-zero and within three standard
                // deviations of the running mean of earlier steps. Fixes of location type 1 skip
                // the deviation test but still need a non-zero step.
                if (durationSeconds != 0 &&
                        (!(Math.abs(durationSeconds - distanceFilter.getMean()) > stdDev * 3) ||
                                location.getLocationType() == 1)
                ) {
                    distanceFilter.add(durationSeconds);
                    LatLng sourceLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // The marker and accuracy circle are created on the first accepted step, and
                    // markerHelper is pointed at that marker. Later steps move the same objects
                    // instead of adding new overlays.
                    if (locationMarker == null) {

                        drawAccuracyCircle(sourceLatLng, location.getAccuracy());
                        drawLocationMarker(sourceLatLng);
                        markerHelper.setMarker(locationMarker);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 18));
                    } else {
                        accuracyCircle.setCenter(sourceLatLng);
                        accuracyCircle.setRadius(location.getAccuracy());
                        locationMarker.setPosition(sourceLatLng);
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(sourceLatLng));
                    }

                    // The reference point advances only on accepted steps, so a rejected outlier
                    // is measured against the last good position next time.
                    lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // lastLatitude accumulates this session's accepted metres, not a latitude. For
                    // example, steps of 800 m and 720 m give 1520, shown as "本次1.520公里".
                    lastLatitude = lastLatitude + durationSeconds;
                    trackOptions.add(sourceLatLng);
                    drawTrack();
                    NumberFormat nf = new DecimalFormat("##0.000");
                    mInspectDistant.setText("本次" + nf.format(lastLatitude * Float.valueOf("0.001")) + "公里");

                    // baseDistance is already in kilometres and the session metres are scaled by
                    // 0.001 before adding. For example, 3.2 plus 1520 m gives 4.720, shown as
                    // "今日4.720公里" and kept in altitude.
                    double totalDis = baseDistance + (lastLatitude * Float.valueOf("0.001"));
                    Logger.debug("xiaohong", "totalTotalDis111==" + baseDistance);
                    Logger.debug("xiaohong", "totalDis22==" + (lastLatitude * Float.valueOf("0.001")));
                    altitude = totalDis;
                    mInspectDistantTotal.setText("今日" + nf.format(totalDis) + "公里");
                    recordLocation(latitude, longitude, code, time, 1, inRiver, provider);
                } else {
                    recordLocation(latitude, longitude, code, time, 0, inRiver, provider);
                    // Rejected steps, zero ones included, still go into the running statistics, so
                    // a run of large jumps widens the accepted band for later fixes.
                    distanceFilter.add(durationSeconds);
                }
            }
        }
    }

    /**
     * 画运动轨迹路线
     */
    public final void drawTrack() {
        // A polyline needs at least two points, so nothing is drawn until the second point. After
        // that the one polyline is updated in place.
        if (trackOptions.getPoints().size() > 1) {
            if (riverPolyline != null) {
                riverPolyline.setPoints(trackOptions.getPoints());
            } else {
                riverPolyline = aMap.addPolyline(trackOptions);
            }
        }
    }

}
