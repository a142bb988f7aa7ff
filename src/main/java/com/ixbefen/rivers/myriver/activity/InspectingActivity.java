package com.ixbefen.rivers.myriver.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import dialog.BannerDialog;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MyDragableView;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.NearRiver;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.PumpStation;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterQuality;
import com.ixbefen.rivers.model.WaterSource;
import com.ixbefen.rivers.myriver.model.LocationPoint;
import com.ixbefen.rivers.myriver.model.MapPoint;

import app.util.ConfigStore;
import app.util.LocationServiceHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.LocationTracker;

import app.geo.SignalMonitor;
import app.geo.MarkerRotator;
import app.geo.RunningStats;

import app.marker.ClusterOptions;

import com.ixbefen.rivers.myriver.model.InspectRecord;

/**
 * Screen that shows the inspection map and its layers and feeds location updates to the map. Most
 * state sits in public fields, and the static accessors below let inner classes and listeners read
 * and write it.
 */
public class InspectingActivity extends
        BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.LocationCallback {
    /**
     * Alpha 180 of 255 is about 70% opacity: a mostly solid blue.
     */
    public static final int TRACK_COLOR = Color.argb(180,3,145,255);

    /**
     * Alpha 10 of 255 is about 4% opacity, so this fill barely tints the map underneath.
     */
    public static final int CIRCLE_COLOR = Color.argb(10,0,0,180);
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.legend_visible)
    public FloatingActionButton mLegendVisible;
    @BindView(R.id.river_relation_switch)
    public SwitchView mRiverRelationSwitch;
    @BindView(R.id.watersource_switch)
    public SwitchView mWatersourceSwitch;
    @BindView(R.id.sewagework_switch)
    public SwitchView mSewageworkSwitch;
    @BindView(R.id.map_switch_lin)
    public LinearLayout mMapSwitchLin;
    @BindView(R.id.problem_list)
    public FloatingActionButton mProblemList;
    @BindView(R.id.inspection_record)
    public FloatingActionButton mInspectionRecord;
    @BindView(R.id.inspection_performance)
    public FloatingActionButton mInspectionPerformance;
    @BindView(R.id.river_master_message)
    public FloatingActionButton mRiverMasterMessage;
    @BindView(R.id.river_more)
    public FloatingActionButton mRiverMore;
    @BindView(R.id.river_main)
    public FloatingActionButton mRiverMain;
    @BindView(R.id.menu_labels_right)
    public FloatingActionMenu mMenuLabelsRight;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.problem_switch)
    public SwitchView mProblemSwitch;
    @BindView(R.id.switch_river)
    public ImageView mSwitchRiver;
    @BindView(R.id.tiver_name)
    public TextView mRiverName;
    @BindView(R.id.inspect_distant)
    public TextView mInspectDistant;
    @BindView(R.id.inspect_distant_total)
    public TextView mInspectDistantTotal;
    @BindView(R.id.inspecting_time)
    public Chronometer mInspectingTime;
    @BindView(R.id.inspecting_time_total)
    public Chronometer mInspectingTimeTotal;
    @BindView(R.id.begin_inspect)
    public ImageView mBeginInspect;
    @BindView(R.id.inspecting_tv)
    public TextView mInspectingTv;
    @BindView(R.id.select_river)
    public LinearLayout mSelectRiver;
    @BindView(R.id.inspect_add)
    public ImageView mInspectAdd;
    @BindView(R.id.inspect_problem)
    public ImageView mInspectProblem;
    @BindView(R.id.inspect_record)
    public ImageView mInspectRecord;
    @BindView(R.id.record_problem_lin)
    public LinearLayout mRecordProblemLin;
    @BindView(R.id.distant_time_lin)
    public LinearLayout mDistantTimeLin;
    @BindView(R.id.add_board)
    public TextView mAddBoard;
    @BindView(R.id.pumpStation_switch)
    public SwitchView mPumpStationSwitch;
    @BindView(R.id.dragView_close)
    public TextView myDragableClose;
    @BindView(R.id.dragView_detail)
    public ImageView myDragableDetail;
    @BindView(R.id.dragView)
    public MyDragableView myDragableView;
    @BindView(R.id.outValidRange_tv)
    public TextView mOutValidRangeTv;
    @BindView(R.id.board_switch)
    public SwitchView mBoardSwitch;
    @BindView(R.id.waterquality_switch)
    public SwitchView mWaterqualitySwitch;
    @BindView(R.id.entrance_switch)
    public SwitchView mEntranceSwitch;
    @BindView(R.id.river_switch)
    public SwitchView mRiverSwitch;


    public MediaPlayer mediaPlayer;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public int satelliteCount;
    public AMap aMap;
    public Marker locationMarker;
    public MarkerRotator markerRotator;
    public Circle accuracyCircle;
    public PolylineOptions trackOptions;
    public Polyline riverPolyline;
    public LocationManager locationManager;
    public String[] permissions;
    public River river;
    public int riverId;
    public int checkId;
    public String riverName;
    public String extraSeconds;
    public Mreceiver mReceiver;
    public PendingIntent  pendingIntent;
    public AlarmManager   alarmManager;
    public IntentFilter locationFilter;
    public LocationRefreshReceiver alarmReceiver;
    public InspectRecord riverDrawer;
    public ClusterOptions mapLoader;
    public SignalMonitor geoEntry;
    public ArrayList<RiverMapPoint> riverMapPoints = new ArrayList<>();
    public Double latitude;
    public Double longitude;

    public boolean inspectable = true;

    public boolean initialized = false;
    public boolean firstFix2 = true;

    public DialogInsectingAdapter dialogAdapter;

    public ArrayList<River> branchRivers;
    public ArrayList<River> allRivers = new ArrayList<>();
    public BaseUser.User currentUser;
    public int inspectType = -1;
    public int riverCount;
    public int selectedIndex;
    public int currentPage;

    public Thread pollingThread;

    public ArrayList<Entrance> entrances;
    public ArrayList<WaterSource> waterSources;
    public ArrayList<RiverRelationSewage> relationSewages;
    public ArrayList<WaterQuality> waterQualities;
    public ArrayList<PumpStation> pumpStations;
    public ArrayList<ArrayList<MapPoint>> mapPointGroups;
    public ArrayList<Board> boards2;
    public ArrayList<Problem> problems;
    public ArrayList<NearRiver> nearRivers;

    public float downX;
    public float downY;
    public float upX;
    public float upY;

    public long elapsedTime;
    public long extraMinutes;

    public Dialog msgDialog;
    public Dialog entranceDialog;
    public Dialog watersourceDialog;
    public Dialog sewageDialog;
    public Dialog waterQualityDialog;
    public Dialog pumpStationDialog;
    public Dialog boardDialog;
    public RiverSelectDialog riverSelectDialog;
    public LocationTracker locationTracker;
    public PumpStation pumpStation;
    public Board selectedBoard;
    public BoardInfo boardInfo;
    public RiverBoardButtonAuth buttonAuth;
    public BannerDialog bannerDialog;
    public NotificationManager notificationManager;


    /**
     * Starts true so the first location received can be told apart from later ones.
     */
    public boolean firstFix = true;
    public boolean legendVisible=false;
    public boolean showWaterSources=false;
    public boolean showSewage=false;
    public boolean mapReady = false;
    public boolean autoLocate = false;

    public WaterSource selectedWaterSource;
    public RiverRelationSewage selectedRelationSewage;
    public boolean isTracking = false;
    public Polygon fenceOutline;
    public boolean showRiverOutline=false;
    public boolean showRivers=true;


    public boolean showProblems=false;

    public List<AMapLocation> locationHistory = new ArrayList<>();
    /**
     * Cleared by each reminder check that finds it set; a non-null value means a location arrived
     * since the previous check.
     */
    public AMapLocation lastLocation = null;
    public AMapLocation currentLocation = null;
    public ArrayList<Polygon> polygons = new ArrayList<>();
    public Polygon fenceOutlineLine;
    public PowerManager.WakeLock wakeLock = null;
    public RunningStats distanceFilter = new RunningStats();


    public boolean isInspecting = true;
    /**
     * Created along with the activity but not started here; it runs only once it is handed to a
     * thread.
     */
    public LocationPollingTask pointHelper  = new LocationPollingTask();

    // Every 20 seconds, while locations are being requested, asks the reminder handler to check for a fix.
    public  class LocationPollingTask implements Runnable{

        @Override
        public void run() {
            // The loop never returns on its own. An interrupt is caught and logged, and the loop
            // goes on, so interrupting this thread does not end it.
            while (true) {
                try {
                    // The thread sleeps and posts a check only while locations are being requested
                    // and the activity is not finishing.
                    if (isRequesting(InspectingActivity.this) && !isFinishing()) {
                        Thread.currentThread();
                        // 1000 * 20 = 20,000 ms, so at most one check every 20 seconds.
                        Thread.sleep(1000 * 20);
                        // Initialization is tested after the sleep, so a sleep that ends before
                        // initialization posts no check for that cycle.
                        if (!isInitialized(InspectingActivity.this)){
                            continue;
                        }
                        // The reminder handler never reads what, so any message starts a check.
                        Message msg = new Message();
                        msg.what = 1;
                        // The handler was created by a field initializer while the activity was
                        // being constructed, so the check runs on that thread's looper, not on
                        // this background thread.
                        reminderHandler.sendMessage(msg);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public Entrance entrance;
    public boolean hasLocationFix = false;
    /**
     * Starts true, so the first reminder check plays remind.mp3 and every later one plays
     * nolocation.mp3.
     */
    public boolean autoCenter = true;
    public double currentDistance = 0.0;
    public double totalDistance = 0.0;
    public long lastLocationTime = 0L;
    public double lastLatitude = 0.0;
    public double lastLongitude = 0.0;
    public LatLng lastLatLng = null;
    public boolean isFirstLoad = true;
    public PowerManager.WakeLock screenWakeLock = null;
    public List<Board> boards = new ArrayList<>();
    public ArrayList<Marker> branchMarkers = new ArrayList<>();
    public String areaCode = "";
    /**
     * Always three decimals with at least one integer digit, for example 0.5 gives "0.500" and
     * 12.3456 gives "12.346".
     */
    public DecimalFormat distanceFormat = new DecimalFormat("##0.000");
    public int accuracyLevel = -1;
    public ArrayList<ArrayList<String>> attachmentGroups = new ArrayList<>();
    public ArrayList<String> layerNames=new ArrayList<>();
    public ArrayList<LocationPoint> locationPoints = new ArrayList<>();
    /**
     * Read once when the activity is constructed; later changes in ConfigStore are not seen by
     * this field.
     */
    public int sendRate = ConfigStore.getInstance().getInt("sendRate");
    public ArrayList<ArrayList<String>> hegeSections = new ArrayList<>();
    public boolean firstLocate = true;
    public boolean showTrajectory = false;
    public boolean onceLocation = false;
    public float minDistance = 10.0F;
    public double distanceThreshold = 0.001;
    /**
     * Also read once at construction, so it is a snapshot of the stored river list at that time.
     */
    public ArrayList<River> savedRivers = ConfigStore.getInstance().getRiverList();
    /**
     * Double-brace initialization: an anonymous ArrayList subclass whose instance initializer adds
     * the sixteen banners in this order. It keeps a reference to the enclosing activity.
     */
    public ArrayList<Integer> bannerImages = new ArrayList<Integer>() {
        {
            add(R.mipmap.banner1);
            add(R.mipmap.banner2);
            add(R.mipmap.banner3);
            add(R.mipmap.banner4);
            add(R.mipmap.banner5);
            add(R.mipmap.banner6);
            add(R.mipmap.banner7);
            add(R.mipmap.banner8);
            add(R.mipmap.banner9);
            add(R.mipmap.banner10);
            add(R.mipmap.banner11);
            add(R.mipmap.banner12);
            add(R.mipmap.banner13);
            add(R.mipmap.banner14);
            add(R.mipmap.banner15);
            add(R.mipmap.banner16);
        }
    };

    /**
     * Each static setter stores the value and returns it unchanged, so a caller can assign and use
     * the result in one expression.
     */
    public static WaterSource setSelectedWaterSource(InspectingActivity inspectingActivity, WaterSource waterSource) {
        inspectingActivity.selectedWaterSource = waterSource;
        return waterSource;
    }

    public static boolean isAutoCenter(InspectingActivity inspectingActivity) {
        return inspectingActivity.autoCenter;
    }

    public static void openWaterSourceDialog(InspectingActivity inspectingActivity, WaterSource waterSource) {
        inspectingActivity.showWaterSourceDialog(waterSource);

    }

    public static boolean setAutoCenter(InspectingActivity inspectingActivity,boolean f) {
        inspectingActivity.autoCenter = f;
        return  f;
    }

    public static Dialog getWaterSourceDialog(InspectingActivity inspectingActivity) {
        return inspectingActivity.watersourceDialog;
    }

    public static void triggerLocationPermission(InspectingActivity inspectingActivity) {
        inspectingActivity.requestLocationPermission();
    }

    public static RiverRelationSewage getSelectedRelationSewage(InspectingActivity inspectingActivity) {
        return inspectingActivity.selectedRelationSewage;
    }

    public static void callRefreshRiverState(InspectingActivity inspectingActivity) {
        inspectingActivity.refreshRiverState();

    }

    public static RiverRelationSewage setSelectedRelationSewage(InspectingActivity inspectingActivity, RiverRelationSewage riverRelationSewage) {
        inspectingActivity.selectedRelationSewage = riverRelationSewage;
        return riverRelationSewage;
    }

    public static int setSelectedIndex(InspectingActivity inspectingActivity, int selectedIndex) {
        inspectingActivity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static void showSewageDialogFor(InspectingActivity inspectingActivity, RiverRelationSewage riverRelationSewage) {
        inspectingActivity.showSewageDialog(riverRelationSewage);
    }

    public static void drawHegeArea(InspectingActivity inspectingActivity, ArrayList arrayList) {
        inspectingActivity.drawHegePolygon(arrayList);
    }

    public static Dialog getSewageDialog(InspectingActivity inspectingActivity) {
        return inspectingActivity.sewageDialog;
    }

    public static Polygon getFenceOutline(InspectingActivity inspectingActivity) {
        return inspectingActivity.fenceOutline;
    }

    public static boolean setShowProblems(InspectingActivity inspectingActivity, boolean isChecked) {
        inspectingActivity.showProblems = isChecked;
        return isChecked;
    }

    public static boolean setShowRiverOutline(InspectingActivity inspectingActivity, boolean isChecked) {
        inspectingActivity.showRiverOutline = isChecked;
        return isChecked;
    }

    public static WaterQuality getWaterQuality(InspectingActivity inspectingActivity) {
        return inspectingActivity.waterQuality;
    }

    public static WaterQuality setWaterQuality(InspectingActivity inspectingActivity, WaterQuality waterQuality) {
        inspectingActivity.waterQuality = waterQuality;
        return waterQuality;
    }

    public static void showWaterQualityDialogFor(InspectingActivity inspectingActivity, WaterQuality waterQuality) {
        inspectingActivity.showWaterQualityDialog(waterQuality);
    }

    public static Dialog getWaterQualityDialog(InspectingActivity inspectingActivity) {
        return inspectingActivity.waterQualityDialog;
    }

    public static PumpStation getPumpStation(InspectingActivity inspectingActivity) {
        return inspectingActivity.pumpStation;
    }

    public static PumpStation setPumpStation(InspectingActivity inspectingActivity, PumpStation pumpStation) {
        inspectingActivity.pumpStation = pumpStation;
        return pumpStation;
    }

    public static void showPumpStationDialogFor(InspectingActivity inspectingActivity, PumpStation pumpStation) {
        inspectingActivity.showPumpStationDialog(pumpStation);
    }

    /**
     * Measures the view with UNSPECIFIED specs so it takes its own wanted size, lays it out at the
     * origin, then renders it into the drawing cache.
     */
    public static Bitmap viewToBitmap(View view) {

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache, not a copy, so later cache rebuilds
        // or destruction affect it. A view that measures to zero width or height yields no cache.
        Bitmap bitmap = view.getDrawingCache();

        return bitmap;

    }

    public static Dialog getPumpStationDialog(InspectingActivity inspectingActivity) {
        return inspectingActivity.pumpStationDialog;
    }

    public static Board setSelectedBoard(InspectingActivity inspectingActivity, Board board) {
        inspectingActivity.selectedBoard = board;
        return board;
    }

    public static Dialog getBoardDialog(InspectingActivity inspectingActivity) {
        return inspectingActivity.boardDialog;
    }

    public static void callLoadBoardDetail(InspectingActivity inspectingActivity) {
        inspectingActivity.loadBoardDetail();
    }

    public static void callRefreshMap(InspectingActivity inspectingActivity) {
        inspectingActivity.refreshMap();
    }

    public static int getRiverId(InspectingActivity inspectingActivity) {
        return inspectingActivity.riverId;
    }

    public static void callRequestSectionArea(InspectingActivity inspectingActivity, String sectionName) {
        inspectingActivity.requestSectionArea(sectionName);
    }

    public static void callRequestBranchArea(InspectingActivity inspectingActivity, String branchName) {
        inspectingActivity.requestBranchArea(branchName);
    }

    public static ArrayList getAttachmentGroups(InspectingActivity inspectingActivity) {
        return inspectingActivity.attachmentGroups;
    }

    public static ArrayList setAttachmentGroups(InspectingActivity inspectingActivity, ArrayList arrayList) {
        inspectingActivity.attachmentGroups = arrayList;
        return arrayList;
    }

    public static void callDrawSectionPolygon(InspectingActivity inspectingActivity, ArrayList arrayList) {
        inspectingActivity.drawSectionPolygon(arrayList);
    }

    public static LocationManager getLocationManager(InspectingActivity inspectingActivity) {
        return inspectingActivity.locationManager;
    }

    public static int getSatelliteCount(InspectingActivity inspectingActivity) {
        return inspectingActivity.satelliteCount;
    }

    public static PowerManager.WakeLock getScreenWakeLock(InspectingActivity inspectingActivity) {
        return inspectingActivity.screenWakeLock;
    }

    public static int setSatelliteCount(InspectingActivity inspectingActivity, int satelliteCount) {
        inspectingActivity.satelliteCount = satelliteCount;
        return satelliteCount;
    }

    public static PendingIntent getPendingIntent(InspectingActivity inspectingActivity) {
        return inspectingActivity.pendingIntent;
    }

    /**
     * Post-increment returns the count before adding one: a count of 3 returns 3 and leaves 4.
     */
    public static int incrementSatelliteCount(InspectingActivity inspectingActivity) {
        return inspectingActivity.satelliteCount++;
    }

    public static boolean setAutoLocate(InspectingActivity inspectingActivity, boolean b) {
        inspectingActivity.autoLocate = b;
        return b;
    }

    public static void callUpdateState(InspectingActivity inspectingActivity) {
        inspectingActivity.updateState();
    }

    public static boolean setMapReady(InspectingActivity inspectingActivity, boolean mapReady) {
        inspectingActivity.mapReady = mapReady;
        return mapReady;
    }

    public static AMap getAMap(InspectingActivity inspectingActivity) {
        return inspectingActivity.aMap;
    }

    public static boolean setShowSewage(InspectingActivity inspectingActivity, boolean isChecked) {
        inspectingActivity.showSewage = isChecked;
        return isChecked;
    }

    public static boolean isOnceLocation(InspectingActivity inspectingActivity) {
        return inspectingActivity.onceLocation;
    }

    public static boolean setShowWaterSources(InspectingActivity inspectingActivity, boolean isChecked) {
        inspectingActivity.showWaterSources = isChecked;
        return isChecked;
    }

    public static ArrayList getHegeSections(InspectingActivity inspectingActivity) {
        return inspectingActivity.hegeSections;
    }

    public static boolean setTracking(InspectingActivity inspectingActivity, boolean isChecked) {
        inspectingActivity.isTracking = isChecked;
        return isChecked;
    }

    /**
     * Routes the location service broadcasts to the presenter. Each action string must match the
     * sender's exactly, or the broadcast is ignored.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED")) {
                Location location = intent.getParcelableExtra("ExtraLocationField");
                getPresenter(InspectingActivity.this).onLocationChanged(location);


            } else if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED")) {
                // -1 is passed to onLocationFailed when the intent carries no fail-type extra.
                int failType = intent.getIntExtra("ExtraFailTypeField", -1);
                getPresenter(InspectingActivity.this).onLocationFailed(failType);

            } else if (action.equals("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED")) {

                // 5 is passed to onProcessTypeChanged when the intent carries no process-type
                // extra.
                int type = intent.getIntExtra("ExtraProcessTypeField", 5);
                getPresenter(InspectingActivity.this).onProcessTypeChanged(type);
            }
        }

    };

    /**
     * Recounts visible satellites on every status event. Without fine location permission it
     * returns early, and satelliteCount keeps its previous value.
     */
    public GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                if (ContextCompat.checkSelfPermission(InspectingActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                GpsStatus gpsStatus = getLocationManager(InspectingActivity.this).getGpsStatus(null);
                int maxSatellites = gpsStatus.getMaxSatellites();
                Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();
                // The count restarts at zero so it reflects only the latest status, not a running
                // total.
                setSatelliteCount(InspectingActivity.this,0);
                // Counting stops once the count passes maxSatellites, even if the iterator still
                // has items.
                while (iterator.hasNext() && getSatelliteCount(InspectingActivity.this) <= maxSatellites) {
                    iterator.next();
                    incrementSatelliteCount(InspectingActivity.this);
                }
            }
        }
    };

    // Plays a voice reminder when no location arrived since the previous check.
    public Handler reminderHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Both branches run the same check. The first check while autoCenter is set plays
            // remind.mp3 and clears the flag, so every later check plays nolocation.mp3 instead.
            if (isAutoCenter(InspectingActivity.this)) {
                setAutoCenter(InspectingActivity.this, false);
                if (lastLocation == null) {
                    setHasLocationFix(InspectingActivity.this, false);
                    AssetManager assets = getAssets();
                    try {
                        // openFd works only on assets stored uncompressed. A compressed asset
                        // throws an IOException, which is caught below, and then no sound plays.
                        AssetFileDescriptor descriptor = assets.openFd("remind.mp3");
                        // Each missed check builds a new player and assigns it to the shared
                        // field, replacing the previous reference.
                        mediaPlayer = new MediaPlayer();
                        // The descriptor covers the whole package file, so the offset and length
                        // are needed to read only this asset.
                        mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                                descriptor.getStartOffset(), descriptor.getLength());
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A fix arrived within the interval. Clearing lastLocation makes the next
                    // check report no fix unless a new location sets it again before then.
                    setHasLocationFix(InspectingActivity.this, true);
                    lastLocation = null;
                }
            } else {
                if (lastLocation == null) {
                    setHasLocationFix(InspectingActivity.this, false);
                    AssetManager assets = getAssets();
                    try {
                        AssetFileDescriptor descriptor = assets.openFd("nolocation.mp3");
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                                descriptor.getStartOffset(), descriptor.getLength());
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same reset as the first branch: the next check needs a new location to count
                    // as a fix.
                    setHasLocationFix(InspectingActivity.this, true);
                    lastLocation = null;
                }
            }
        }
    };

    public WaterQuality waterQuality;

    // Restarts location updates and keeps the device awake when the repeating alarm fires.
    public class LocationRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("LocationRefresh", "定位重新获取");
            // Order on each alarm: restart location, acquire the wake lock, re-arm the alarm, then
            // start the helper service.
            startLocation();
            getScreenWakeLock(InspectingActivity.this).acquire();
            getAlarmManager(InspectingActivity.this)
                    .setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 100L, getPendingIntent(InspectingActivity.this));
            LocationServiceHelper.getInstance().start(InspectingActivity.this);
        }
    }

    /**
     * Screen-state receiver. Only ACTION_SCREEN_ON does anything; screen-off and user-present are
     * received and ignored.
     */
    public class Mreceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // The helper service and the repeating alarm are stopped before location is
                // restarted from the activity.
                LocationServiceHelper.getInstance().stop();
                getAlarmManager(InspectingActivity.this).cancel(getPendingIntent(InspectingActivity.this));

                startLocation();

            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            }
        }
    }


}
