package com.ixbefen.rivers.myriver.activity;

import app.session.CheckSession;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import b2.BannerDialog;

import butterknife.BindView;

import app.net.volley.GsonRequest;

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
import com.amap.api.maps.model.Polygon;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.PumpStation;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterQuality;
import com.ixbefen.rivers.model.WaterSource;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.myriver.model.BaseRiverCheckBean;
import com.ixbefen.rivers.myriver.model.LocationPoint;
import com.ixbefen.rivers.service.LocationService;

import app.util.ConfigStore;
import app.util.GpsUtils;
import app.util.StringUtils;

import app.request.PathRequestParams;
import app.request.RequestFactory;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.LocationTracker;

import app.api.BoardRequest;
import app.geo.MarkerRotator;
import app.geo.RunningStats;

public class InspectingActivity extends BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.Listener {
    /**
     * Stroke alpha 180 of 255 is mostly opaque. Fill alpha 10 leaves the area nearly transparent,
     * so the map shows through.
     */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    public ArrayList<River> rivers;
    public int gpsStatus;
    public int satelliteCount;
    public int gpsOpenFlag;
    public Marker locationMarker;
    public int networkType;
    public MarkerRotator markerHelper;
    public LocationManager locationManager;
    public Circle accuracyCircle;
    public ArrayList<RiverRelationSewage> sewageRelations;
    public AlarmManager alarmManager;
    public ArrayList<Problem> problems;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public AMap aMap;
    public float accelX;
    public float accelY;
    public float accelZ;
    public long patrolStartTime;
    public float magnitude;
    public WaterQuality waterQuality;
    public WaterSource waterSource;
    public RiverRelationSewage sewage;
    public IntentFilter intentFilter;
    @BindView(com.lyc.rivers.R.id.add_board)
    public TextView mAddBoard;
    @BindView(com.lyc.rivers.R.id.map)
    public MapView mMapView;
    public Entrance entrance;
    public LocationTracker locationTracker;
    public Dialog problemDialog;
    public PumpStation pumpStation;
    public Dialog entranceDialog;
    public Board selectedBoard;
    public BoardInfo boardInfo;
    public Dialog sewageDialog;
    public RiverBoardButtonAuth boardButtonAuth;
    public Dialog waterQualityDialog;
    public Dialog pumpStationDialog;
    public BannerDialog bannerDialog;
    public NotificationManager notificationManager;
    public DialogInsectingAdapter dialogAdapter;
    public Polygon riverPolygon;
    public int riverId;
    public Polygon entrancePolygon;
    public int checkId;
    public String previousDuration;
    public boolean legendVisible = false;
    public ArrayList<River> nearbyRivers = new ArrayList<>();
    /**
     * Starts at -1, which is not a valid list index.
     */
    public int selectedIndex = -1;
    public boolean firstFix = true;
    public boolean autoLocate = false;
    public boolean isTracking = false;
    public boolean paused = false;
    public boolean locationEnabled = true;
    public List<AMapLocation> locationHistory = new ArrayList<>();
    public AMapLocation lastLocation = null;
    public AMapLocation currentLocation = null;
    public ArrayList<Polygon> polygons = new ArrayList<>();
    public PowerManager.WakeLock wakeLock = null;
    public RunningStats distanceFilter = new RunningStats();
    public PatrolTask patrolTask = new PatrolTask();
    public boolean dialogShowing = false;
    public boolean firstLocation = true;
    public double totalDistance = 0.0;
    public double altitude = 0.0;
    public ArrayList<ArrayList<String>> sections = new ArrayList<>();
    public ArrayList<String> sectionNames = new ArrayList<>();
    public ArrayList<LocationPoint> pendingPoints = new ArrayList<>();
    /**
     * 上传频率
     */
    public int sendRate = ConfigStore.getInstance().getInt("sendRate");
    public ArrayList<ArrayList<String>> problemImages = new ArrayList<>();
    public boolean alertPending = true;
    public boolean hasLocated = false;
    public boolean onceLocation = false;
    public float minAccuracy = 10.0F;
    public double distanceThreshold = 0.001;
    /**
     * Read from ConfigStore once at construction, so later changes in the store are not seen here.
     */
    public ArrayList<River> allRivers = ConfigStore.getInstance().getRiverList();

    public static BroadcastReceiver getReceiver(InspectingActivity activity) {
        return activity.locationReceiver;
    }

    private void initMap() {
        // The map is fetched and set up only once. Later calls reuse it but still reapply the UI
        // settings and create and start a new MarkerRotator.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setupMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        markerHelper = new MarkerRotator(InspectingActivity.this);
        markerHelper.start();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Once the map has loaded, the camera jumps to this fixed point at zoom 14,
                // independent of the device position.
                LatLng changeLatlng = new LatLng(32.059352, 118.796623);
                getMap(InspectingActivity.this).moveCamera(CameraUpdateFactory.changeLatLng(changeLatlng));
                getMap(InspectingActivity.this).moveCamera(CameraUpdateFactory.zoomTo(14.0F));

                if (isLocationEnabled(InspectingActivity.this)) {

                    // From Android O a background service has to be started with
                    // startForegroundService and must then call startForeground promptly, or the
                    // system stops it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent locationService = new Intent(InspectingActivity.this, LocationService.class);
                        startForegroundService(locationService);
                    } else {
                        Intent locationIntent = new Intent(InspectingActivity.this, LocationService.class);
                        startService(locationIntent);
                    }
                    // The receiver is registered only on this branch. Both branches start the AMap
                    // client, so location updates still reach this activity when location is off
                    // at load time.
                    registerReceiver(getReceiver(InspectingActivity.this), getReceiverFilter(InspectingActivity.this));
                    startLocation();
                } else {
                    startLocation();
                }
            }

        });
    }

    /**
     * These static helpers return the value just assigned, since a Java assignment is itself an
     * expression.
     */
    public static boolean setLocationEnabled(InspectingActivity activity, boolean value) {
        return activity.locationEnabled = value;
    }

    public static ArrayList setProblemImages(InspectingActivity activity, ArrayList images) {
        return activity.problemImages = images;
    }

    public static float getAccelX(InspectingActivity activity) {
        return activity.accelX;
    }

    public static IntentFilter getReceiverFilter(InspectingActivity activity) {
        return activity.createLocationFilter();
    }

    public static float setAccelX(InspectingActivity activity, float value) {
        return activity.accelX = value;
    }

    public static LocationTracker getLocationTracker(InspectingActivity activity) {
        return activity.locationTracker;
    }

    public static float getAccelY(InspectingActivity activity) {
        return activity.accelY;
    }

    public static void launchAppSettings(InspectingActivity activity) {
        activity.openAppSettings();
    }

    public static float setAccelY(InspectingActivity activity, float value) {
        return activity.accelY = value;
    }

    public static DialogInsectingAdapter getDialogAdapter(InspectingActivity activity) {
        return activity.dialogAdapter;
    }

    public static float getAccelZ(InspectingActivity activity) {
        return activity.accelZ;
    }

    public static DialogInsectingAdapter setDialogAdapter(InspectingActivity activity, DialogInsectingAdapter adapter) {
        return activity.dialogAdapter = adapter;
    }

    public static float setAccelZ(InspectingActivity activity, float value) {
        return activity.accelZ = value;
    }

    public static ArrayList getRivers(InspectingActivity activity) {
        return activity.rivers;
    }

    public static float getMagnitude(InspectingActivity activity) {
        return activity.magnitude;
    }

    public static ArrayList getNearbyRivers(InspectingActivity activity) {
        return activity.nearbyRivers;
    }

    public static float setMagnitude(InspectingActivity activity, float value) {
        return activity.magnitude = value;
    }

    public static Dialog getProblemDialog(InspectingActivity activity) {
        return activity.problemDialog;
    }

    public static AlarmManager getAlarmManager(InspectingActivity activity) {
        return activity.alarmManager;
    }

    public static BoardInfo getBoardInfo(InspectingActivity activity) {
        return activity.boardInfo;
    }

    public static boolean setAutoLocate(InspectingActivity activity, boolean value) {
        return activity.autoLocate = value;
    }

    public static boolean isFirstFix(InspectingActivity activity) {
        return activity.firstFix;
    }

    public static int setSelectedIndex(InspectingActivity activity, int index) {
        return activity.selectedIndex = index;
    }

    public static void removeBoard(InspectingActivity activity, String boardId) {
        activity.deleteBoard(boardId);
    }

    public static Entrance getEntrance(InspectingActivity activity) {
        return activity.entrance;
    }

    public static boolean setFirstFix(InspectingActivity activity, boolean value) {
        return activity.firstFix = value;
    }

    public static Entrance setEntrance(InspectingActivity activity, Entrance value) {
        return activity.entrance = value;
    }

    public static void showBoard(InspectingActivity activity, Board board) {
        activity.selectBoard(board);
    }

    public static void showEntrance(InspectingActivity activity, Entrance value) {
        activity.showEntranceDialog(value);
    }

    public static boolean isDialogShowing(InspectingActivity activity) {
        return activity.dialogShowing;
    }

    public static Dialog getEntranceDialog(InspectingActivity activity) {
        return activity.entranceDialog;
    }

    public static boolean setDialogShowing(InspectingActivity activity, boolean value) {
        return activity.dialogShowing = value;
    }

    public static WaterSource getWaterSource(InspectingActivity activity) {
        return activity.waterSource;
    }

    public static boolean isLegendVisible(InspectingActivity activity) {
        return activity.legendVisible;
    }

    public final void showNotifyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(com.lyc.rivers.R.string.notifyTitle);
        builder.setMessage(com.lyc.rivers.R.string.notifyMsg);
        builder.setNegativeButton(com.lyc.rivers.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InspectingActivity.this.finish();
            }
        });
        builder.setPositiveButton(com.lyc.rivers.R.string.setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InspectingActivity.launchAppSettings(InspectingActivity.this);
            }
        });
        // Not cancelable, so back or outside taps cannot dismiss it. The user must either cancel,
        // which finishes the activity, or go to settings.
        builder.setCancelable(false);
        builder.show();
    }

    public final void showPumpStationDialog(PumpStation station) {
        View view = getLayoutInflater().inflate(com.lyc.rivers.R.layout.dialog_pump_station, null);
        pumpStationDialog = new Dialog(this, com.lyc.rivers.R.style.dialog);
        View closeView = (TextView) view.findViewById(com.lyc.rivers.R.id.close);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        pumpStationDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        TextView nameView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_name);
        TextView locationView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_locatin);
        TextView areaView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_area);
        TextView totalFlowView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_total_flow);
        TextView waterLevelView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_water_level);
        TextView chargerView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_person_liable);
        TextView pumpCountView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_count);
        TextView powerCountView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_power_count);
        TextView gateCountView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_gated_count);
        TextView phoneView = (TextView) view.findViewById(com.lyc.rivers.R.id.pumpStation_phone);
        nameView.setText(pumpStation.getName());
        locationView.setText(pumpStation.getPostion());
        areaView.setText(pumpStation.getDistrictName());
        totalFlowView.setText(String.valueOf(pumpStation.getTotalFlow()));
        waterLevelView.setText(String.valueOf(pumpStation.getVacatedWaterLevel()));
        chargerView.setText(String.valueOf(pumpStation.getCharger()));
        pumpCountView.setText(String.valueOf(pumpStation.getPumpCount()));
        powerCountView.setText(String.valueOf(pumpStation.getElectricLine()));
        gateCountView.setText(String.valueOf(pumpStation.getGateCount()));
        // The phone row is removed (GONE, 8) when there is no number and shown (VISIBLE, 0)
        // otherwise.
        if (StringUtils.isEmpty(pumpStation.getChargerTel())) {
            phoneView.setVisibility(8);
        } else {
            phoneView.setVisibility(0);
            phoneView.setText(pumpStation.getChargerTel());
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InspectingActivity.getPumpStationDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    public final void showSewageDialog(RiverRelationSewage sewage) {
        View view = getLayoutInflater().inflate(com.lyc.rivers.R.layout.dialog_river_relation_sewage, null);
        sewageDialog = new Dialog(this, com.lyc.rivers.R.style.dialog);
        View closeView = (TextView) view.findViewById(com.lyc.rivers.R.id.close);
        // Width fills the parent and height wraps the content, as in the other info dialogs.
        sewageDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        TextView nameView = (TextView) view.findViewById(com.lyc.rivers.R.id.sewagework_name);
        TextView areaView = (TextView) view.findViewById(com.lyc.rivers.R.id.plant_area);
        TextView levelView = (TextView) view.findViewById(com.lyc.rivers.R.id.level);
        TextView scaleView = (TextView) view.findViewById(com.lyc.rivers.R.id.scale);
        nameView.setText(sewage.getName());
        areaView.setText(sewage.getArea());
        levelView.setText(sewage.getType());
        // The unit suffix is added only when a capacity is present, so an empty value shows blank
        // instead of a bare unit.
        if (!StringUtils.isEmpty(sewage.getCapacity())) {
            scaleView.setText(sewage.getCapacity() + "\u4e07\u5428/\u65e5");
        } else {
            scaleView.setText("");
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InspectingActivity.getSewageDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    public final void showWaterQualityDialog(WaterQuality quality) {
        View view = getLayoutInflater().inflate(com.lyc.rivers.R.layout.dialog_waterquality_inspecting, null);
        waterQualityDialog = new Dialog(this, com.lyc.rivers.R.style.dialog);
        View closeView = (TextView) view.findViewById(com.lyc.rivers.R.id.close);
        waterQualityDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        TextView nameView = (TextView) view.findViewById(com.lyc.rivers.R.id.name);
        TextView stationIdView = (TextView) view.findViewById(com.lyc.rivers.R.id.statin_id);
        View trendView = (ImageView) view.findViewById(com.lyc.rivers.R.id.trend);
        TextView levelView = (TextView) view.findViewById(com.lyc.rivers.R.id.jibie);
        TextView positionView = (TextView) view.findViewById(com.lyc.rivers.R.id.position);
        TextView waterAreaNameView = (TextView) view.findViewById(com.lyc.rivers.R.id.water_quality_name);
        TextView waterAreaTypeView = (TextView) view.findViewById(com.lyc.rivers.R.id.water_quality_type);
        TextView lengthView = (TextView) view.findViewById(com.lyc.rivers.R.id.hechang);
        TextView areaView = (TextView) view.findViewById(com.lyc.rivers.R.id.mianji);
        TextView manageUnitView = (TextView) view.findViewById(com.lyc.rivers.R.id.management_unit);
        TextView companyView = (TextView) view.findViewById(com.lyc.rivers.R.id.company);
        TextView timesView = (TextView) view.findViewById(com.lyc.rivers.R.id.times);
        TextView timeView = (TextView) view.findViewById(butterknife.R.id.time);
        trendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InspectingActivity.this, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                        "http://river-patrol.example:8891//page/work/waterQualitySection.html?&stationCode="
                        + InspectingActivity.getWaterQuality(InspectingActivity.this).getStationCode() + "&sectionFlag=2");
                InspectingActivity.this.startActivity(intent);
            }
        });
        nameView.setText(quality.getStationName());
        stationIdView.setText("(" + quality.getStationCode() + ")");
        levelView.setText(quality.getLevelName());
        positionView.setText(quality.getPostion());
        waterAreaNameView.setText(quality.getWaterAreaName());
        waterAreaTypeView.setText(quality.getWaterAreaType());
        // The same rule applies to length, area and rate below: the suffix is added only when a
        // value exists.
        if (!StringUtils.isEmpty(quality.getJudgeLength())) {
            lengthView.setText(quality.getJudgeLength() + "\u516c\u91cc");
        } else {
            lengthView.setText("");
        }
        if (!StringUtils.isEmpty(quality.getJudgeArea())) {
            areaView.setText(quality.getJudgeArea() + "\u5e73\u65b9\u516c\u91cc");
        } else {
            areaView.setText("");
        }
        manageUnitView.setText(quality.getManageCompany());
        companyView.setText(quality.getDetectionCompany());
        if (!StringUtils.isEmpty(quality.getDetectionRate())) {
            timesView.setText(quality.getDetectionRate() + "\u6b21/\u5e74");
        } else {
            timesView.setText("");
        }
        timeView.setText(quality.getBuildDate());
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InspectingActivity.getWaterQualityDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    public final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        // Finishes right after launching settings, so this screen is closed while the user changes
        // permissions.
        finish();
    }

    public void startLocation() {
        // The client and its listener are created once. The options below are rebuilt and
        // reapplied on every call.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            locationClient.setLocationListener(this);
        }

        // High-accuracy mode with the cache disabled, so each update is a fresh fix rather than a
        // cached one. setGpsFirst(false) lets a network fix return without waiting for GPS.
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // onceLocation is false by default, which keeps updates continuous instead of stopping
        // after one fix.
        locationOption.setOnceLocation(onceLocation);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);

        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        // 4 * 1000 ms, one location request every 4 seconds while updates are continuous.
        locationOption.setInterval(4 * 1000);

        locationClient.setLocationOption(locationOption);

        locationClient.startLocation();
    }

    /**
     * True only when every result is 0, PackageManager.PERMISSION_GRANTED. An empty array gives
     * true.
     */
    public final boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != 0) {
                return false;
            }
        }
        return true;
    }

    public final void addAccuracyCircle(LatLng center, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1.0F);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(center);
        options.radius(radius);
        // Each call adds a new circle to the map. The field keeps only the latest one.
        accuracyCircle = aMap.addCircle(options);
    }

    public final void addLocationMarker(LatLng position) {
        // Only one marker is ever created. Later calls return without moving it.
        if (locationMarker != null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                com.lyc.rivers.R.mipmap.navi_map_gps_locked)));
        // The centered anchor puts the middle of the icon on the position rather than its bottom
        // edge.
        options.anchor(0.5F, 0.5F);
        options.position(position);
        locationMarker = aMap.addMarker(options);
    }

    public final void beginPatrol() {
        addRequest(new GsonRequest<>(1, "https://river-patrol.example/hzz/port/riverCheck/beginPatrol.jhtml",
                RequestFactory.create(riverId), BaseRiverCheckBean.class, getResponseListener(), getErrorListener()));
    }

    // Collects the point and uploads the collected batch once sendRate points are pending.
    public final void addLocationPoint(double latitude, double longitude, String address, String locationDetail,
                                       int mobileFlag, int inputMethod, int moveFlag) {
        // Timestamps use the device's default time zone. A new formatter is built on every call.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        // Three decimals and at least one integer digit, so 12.3456 becomes "12.346" and 0.5
        // becomes "0.500".
        NumberFormat numberFormat = new DecimalFormat("##0.000");
        // Re-read for every point, so each record carries the GPS state at the moment it was
        // taken.
        if (GpsUtils.isGpsOpen(this)) {
            gpsOpenFlag = 1;
        } else {
            gpsOpenFlag = 0;
        }
        // hasLocated is sent as 1 or 0. The batch re-reads it below, so the batch flag reflects
        // the value at upload time.
        int locatedFlag = this.hasLocated ? 1 : 0;
        pendingPoints.add(new LocationPoint(checkId, String.valueOf(longitude), String.valueOf(latitude), address,
                locationDetail, format.format(date), gpsStatus, satelliteCount, gpsOpenFlag, networkType, mobileFlag,
                inputMethod, numberFormat.format(altitude), locatedFlag, moveFlag));
        // The point is queued before this check, so the point that reaches sendRate travels in the
        // same batch. With a sendRate of 0 or less, every call uploads a batch of one.
        if (pendingPoints.size() >= sendRate) {
            // Whole minutes since patrolStartTime, truncated by integer division. For example,
            // 150000 ms elapsed gives 2, and 59999 ms gives 0.
            long minutes = (System.currentTimeMillis() - this.patrolStartTime) / 60L / 1000L;
            // previousDuration adds minutes carried in from earlier and is used only when present.
            // For example, 2 new minutes on top of "30" reports 32. A non-numeric value makes
            // Long.parseLong throw NumberFormatException, and then no batch is sent.
            long duration = !StringUtils.isEmpty(previousDuration) ? minutes + Long.parseLong(previousDuration) : minutes;
            int batchLocatedFlag = this.hasLocated ? 1 : 0;
            // totalDistance is scaled by a float 0.001 and printed with three decimals, so 2500.0
            // goes out as "2.500". The float factor is not exactly 0.001, so the product carries a
            // tiny error before rounding.
            addRequest(new GsonRequest<>(1, "https://river-patrol.example/hzz/port/riverCheck/addRiverCheckPathBatch.jhtml",
                    PathRequestParams.create(pendingPoints,
                            numberFormat.format(totalDistance * Float.valueOf("0.001").floatValue()),
                            numberFormat.format(altitude), String.valueOf(duration), batchLocatedFlag),
                    BaseEndBean.class, getResponseListener(), getErrorListener()));
            // Cleared only after the request parameters have been built from the list, so the next
            // batch starts empty. Points below the threshold stay queued, and this method does not
            // send them on its own.
            pendingPoints.clear();
        }
        // Every point is posted to CheckSession whether or not a batch went out. It is a separate
        // LocationPoint carrying the same values as the queued one.
        CheckSession.getInstance().savePoint(new LocationPoint(checkId, String.valueOf(longitude), String.valueOf(latitude),
                address, locationDetail, format.format(date), gpsStatus, satelliteCount, gpsOpenFlag, networkType,
                mobileFlag, inputMethod, numberFormat.format(altitude), locatedFlag, moveFlag));
    }

    public final void setAddBoardVisible(boolean visible) {
        // 8 is GONE, so the button also gives up its layout space. 0 is VISIBLE.
        mAddBoard.setVisibility(visible ? 0 : 8);
    }

    @SuppressLint("NewApi")
    public final Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        int sdkInt = Build.VERSION.SDK_INT;
        // 26 is Android O, the first level with notification channels.
        if (sdkInt >= 26) {
            // This id must match the channel created below. On API 26 and later, a notification
            // posted to a channel that does not exist is not shown.
            builder.setChannelId("notification_id");
        }
        builder.setSmallIcon(com.lyc.rivers.R.mipmap.ic_launcher).setContentTitle("\u5357\u4eac\u6cb3\u957f")
                .setContentText("\u6b63\u5728\u540e\u53f0\u8fd0\u884c").setWhen(System.currentTimeMillis());
        if (sdkInt >= 26) {
            notificationManager = (NotificationManager) getSystemService("notification");
            // Importance 2 is IMPORTANCE_LOW, shown without sound. Creating a channel with an
            // existing id does not add a second one, so repeated calls reuse the same channel.
            NotificationChannel channel = new NotificationChannel("notification_id", "notification_name", 2);
            notificationManager.createNotificationChannel(channel);
        }
        return builder.build();
    }

    public final void deleteBoard(String boardId) {
        addRequest(new GsonRequest<>(1, "https://river-patrol.example/hzz/port/riverBoard/delRiverBoard",
                BoardRequest.create(boardId), BaseSuccess.class, getResponseListener(), getErrorListener()));
    }
}
