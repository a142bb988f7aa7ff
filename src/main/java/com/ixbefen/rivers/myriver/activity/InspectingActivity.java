/*
 * Runs the river patrol map screen: it shows the user's position and the chosen river's scope,
 * facilities, boards and problems on an AMap map, and starts, records and ends a patrol. Server
 * replies arrive in onResponseReceived, which dispatches on reply type, stores the data and calls
 * refreshMap to redraw overlays according to the layer-switch flags. Locations from the AMap
 * client (onLocationChanged) and from a LocationTracker (onLocationUpdate) reach handleLocation
 * only after a start reply has set checkId, startTime and inspecting. handleLocation filters each
 * reading, grows the track and totals, and queues points that addLocationPoint uploads in batches.
 * startTracking adds a wake lock, receivers and a polling thread that releaseResources undoes, and
 * showInspectResult leads to finishInspection.
 */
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.ixbefen.base.dialog.BannerDialog;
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
import app.session.CheckSession;
import app.net.volley.VolleyManager;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import app.net.volley.GsonRequest;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.myriver.model.BaseRiverCheckBean;
import com.ixbefen.rivers.service.LocationService;
import app.util.GpsUtils;
import app.util.StringUtils;
import app.request.CheckPathRequestParams;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.os.SystemClock;
import com.ixbefen.base.App;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BaseBoardList;
import com.ixbefen.rivers.inspect.model.BaseProblemList;
import com.ixbefen.rivers.inspect.model.BaseRiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.BaseRiverMapPointList;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseDistrictPointList;
import com.ixbefen.rivers.model.BaseGetSectionIdBean;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseSectionIdList;
import com.ixbefen.rivers.myriver.model.BaseAddBean;
import com.ixbefen.rivers.myriver.model.BaseMainRiverMessage;
import com.ixbefen.rivers.myriver.model.BaseStopBean;
import app.session.SessionManager;
import app.util.Logger;
import app.util.ToastUtils;
import android.graphics.Paint;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.model.DistrictPoint;
import com.ixbefen.rivers.model.HLatLng;
import app.params.RiverParams;
import app.request.RiverCheckRequestParams;
import app.request3.BoardRequest;
import app.request3.RiverMapPointRequest;
import app.request3.RiverUserRequest;
import app.session.Districts;
import java.util.HashMap;
import java.util.Map;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ixbefen.rivers.myriver.model.BaseSectionMapPoints;
import com.ixbefen.rivers.myriver.model.FeaturesSon;
import app.request3.RoleButtonAuthRequest;
import app.api.UserRightsRequest;
import app.geo.PermissionInterceptor;
import app.util.PermissionUtils;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import butterknife.ButterKnife;
import android.view.KeyEvent;
import app.util.GeoPoint;
import app.geo.BitmapScaler;
import app.geo.CoordinateTransform;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity;
import com.ixbefen.rivers.inspect.adapter.BoardDialogGridAdapter;
import app.marker.BoardButtonVisibility;
import app.geo.NavigationLauncher;

/**
 * Implements LocationSource so the AMap location layer calls activate and deactivate.
 * AMapLocationListener brings readings from the AMap client into onLocationChanged, and
 * LocationTracker.LocationCallback brings system readings into onLocationUpdate. Nearly every
 * field is public and many are reached through static helpers taking the activity, so anonymous
 * listeners and inner classes share the activity's state directly.
 */
public class InspectingActivity extends
        BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.LocationCallback {

    public static final int TRACK_COLOR = Color.argb(180,3,145,255);

    public static final int CIRCLE_COLOR = Color.argb(10,0,0,180);
    /**
     * Filled by ButterKnife.bind in onCreate, so these views are null before that call. onClick
     * switches on the ids of the clickable ones, and onCreate wires each SwitchView to the display
     * flag that drawMarkers or refreshMap reads.
     */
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
    @BindView(com.lyc.rivers.R.id.map)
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
    @BindView(com.lyc.rivers.R.id.add_board)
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


    /**
     * Points to the player of the most recent voice alert. The reminder handler, the off-river
     * check in handleLocation and the weak-signal check in both location callbacks each build a
     * new MediaPlayer from an asset file and assign it here before starting playback.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Created lazily by startLocation and reused across its later calls. deactivate stops and
     * destroys it and sets it to null, so the next startLocation builds a fresh client; onStop and
     * onResume switch its background mode on and off.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Number of satellites counted by gpsStatusListener on the latest satellite status event.
     * addLocationPoint copies the current value into every LocationPoint and into the record saved
     * through CheckSession.
     */
    public int satelliteCount;
    public AMap aMap;
    /**
     * The single position marker. addLocationMarker only creates one while this is null, and
     * clearOverlays sets it to null before aMap.clear removes every overlay, so the next creation
     * lands on the freshly cleared map.
     */
    public Marker locationMarker;
    /**
     * Circle around the position whose radius is the reported accuracy in metres; it is moved and
     * resized together with the marker on each reading that updates the marker.
     */
    public Circle accuracyCircle;
    /**
     * Collects every accepted track position. initTrackLine creates it in onCreate before any
     * location is handled, handleLocation appends to it, and drawTrack copies its points into
     * riverPolyline.
     */
    public PolylineOptions trackOptions;
    /**
     * Line showing the walked track. drawTrack creates it once at least two points exist and
     * afterwards replaces its points in place on each call.
     */
    public Polyline riverPolyline;
    public LocationManager locationManager;
    public String[] permissions;
    public River river;
    /**
     * River to patrol. onCreate reads it from the "riverid" extra with -1 as default, the river
     * list handling sets it from the chosen river, and begin_inspect refuses to start while it is
     * -1. Map data, board, problem and patrol requests all send this id.
     */
    public int riverId;
    /**
     * Patrol id from the server's start reply. Every LocationPoint, every uploaded batch and the
     * journal screen extras carry it, and the stop reply deletes the points saved under it.
     */
    public int checkId;
    public String riverName;
    public String extraSeconds;
    public ScreenStateReceiver mReceiver;
    public PendingIntent  pendingIntent;
    public AlarmManager   alarmManager;
    public IntentFilter locationFilter;
    public LocationRefreshReceiver alarmReceiver;
    /**
     * Replaced on each successful start reply by a new InspectRecord whose start time is the reply
     * time formatted by formatTime.
     */
    public InspectRecord riverDrawer;
    public ClusterOptions mapLoader;
    public SignalMonitor geoEntry;
    public ArrayList<RiverMapPoint> riverMapPoints = new ArrayList<>();
    /**
     * Last handled position, boxed so it can be null. Only handleLocation sets these, and it runs
     * only during a patrol, so both stay null until the first reading after the start reply.
     */
    public Double latitude;
    public Double longitude;

    /**
     * True while a patrol can be started. The start replies set it false and finishInspection sets
     * it back, and the begin_inspect click uses it to choose between starting and ending a patrol.
     */
    public boolean inspectable = true;

    /**
     * True until the first successful reading from either callback; that first reading adds the
     * marker and circle and zooms the camera to 18, and later readings never zoom again by this
     * path.
     */
    public boolean firstFix2 = true;

    public DialogInsectingAdapter dialogAdapter;
    public ArrayList<NearRiver> branchRivers;
    public ArrayList<River> allRivers = new ArrayList<>();
    public BaseUser.User currentUser;
    /**
     * Value of the "type" extra, -1 by default. With 100 the river given by riverId stays selected
     * and the river switch is hidden; any other value selects the first river of the list.
     */
    public int inspectType = -1;
    public int riverCount;
    public int selectedIndex = -1;
    public int currentPage;

    public Thread pollingThread;

    public ArrayList<Entrance> entrances;
    public ArrayList<WaterSource> waterSources;
    public ArrayList<WaterQuality> waterQualities;
    public ArrayList<PumpStation> pumpStations;
    public ArrayList<Problem> problems;
    public ArrayList<NearRiver> nearRivers;

    public float downX;
    public float downY;
    public float upX;
    public float upY;

    public long elapsedTime;//当前总巡查公里
    public String extraMinutes;

    public Dialog msgDialog;
    public Dialog entranceDialog;
    public Dialog watersourceDialog;
    public Dialog sewageDialog;
    public Dialog waterQualityDialog;
    public Dialog pumpStationDialog;
    public Dialog boardDialog;
    public LocationTracker locationTracker;
    public PumpStation pumpStation;
    public Board selectedBoard;
    public BoardInfo boardInfo;
    public RiverBoardButtonAuth buttonAuth;
    public BannerDialog bannerDialog;
    public NotificationManager notificationManager;


    /**
     * Read by refreshMap and requestSectionArea; while it is true the river polygon or section
     * polygon is removed and redrawn on each refresh or section reply.
     */
    public boolean firstFix = true;
    public boolean legendVisible=false;
    public boolean showWaterSources=false;
    public boolean showSewage=false;
    /**
     * Set by the entrance layer switch through setMapReady. drawMarkers draws the entrance markers
     * only while it is true.
     */
    public boolean mapReady = false;
    public boolean autoLocate = false;

    public WaterSource selectedWaterSource;
    public RiverRelationSewage selectedRelationSewage;
    /**
     * Set by the pump-station layer switch through setTracking; drawMarkers draws pump stations
     * only while it is true. The static isTracking helper does not read this field but the
     * inspecting flag.
     */
    public boolean isTracking = false;
    /**
     * Scope polygon from the GIS query by riverId, drawn by drawHegePolygon. handleLocation treats
     * a position as on the river when this polygon is absent, has no points, or contains the
     * position.
     */
    public Polygon fenceOutline;
    public boolean showRiverOutline=false;
    public boolean showRivers=true;


    public boolean showProblems=false;

    /**
     * Readings during a patrol whose location type is not 1. The weaksignal.mp3 alert plays when
     * the list reaches exactly six entries, and a type-1 reading clears it. Example: six
     * non-type-1 readings in a row play it once on the sixth; a seventh does not replay it, and
     * only after a type-1 reading empties the list can another run of six play it again.
     */
    public List<AMapLocation> locationHistory = new ArrayList<>();
    /**
     * Latest reading received during a patrol. The reminder handler checks and then clears it, so
     * each 20-second check asks whether any reading came in since the previous check.
     */
    public AMapLocation lastLocation = null;
    /**
     * Latest successful reading from either callback, kept outside patrols too. The location
     * button, navigateToBoard and clearOverlays read it; it stays null until the first reading
     * arrives.
     */
    public AMapLocation currentLocation = null;
    /**
     * Branch polygons drawn by drawBranchPolygons; refreshMap and clearOverlays remove them from
     * the map and empty the list.
     */
    public ArrayList<Polygon> polygons = new ArrayList<>();
    public Polygon fenceOutlineLine;
    /**
     * startTracking assigns it twice: initReceivers creates an unacquired lock, then startTracking
     * replaces it with a partial wake lock that it acquires. Both are not reference counted, so
     * one release lets the CPU sleep again however many times the alarm receiver acquired it.
     */
    public PowerManager.WakeLock wakeLock = null;
    /**
     * Running statistics over step lengths in metres. handleLocation rejects a step lying more
     * than three standard deviations from the mean, and adds every non-first step, accepted or
     * rejected, to these statistics.
     */
    public RunningStats distanceFilter = new RunningStats();


    public boolean isInspecting = true;
    /**
     * Runnable that startTracking hands to workerThread; one instance is reused for every thread
     * started.
     */
    public LocationPollingTask pointHelper  = new LocationPollingTask();

    // Every 20 seconds, while locations are being requested, asks the reminder handler to check for a fix.
    public  class LocationPollingTask implements Runnable{

        @Override
        public void run() {
            // The loop runs until the thread is interrupted. The interrupt is logged and then ends
            // the thread.
            while (true) {
                try {
                    Thread.currentThread();
                    // The first check comes 20 seconds (20 × 1000 ms) after startTracking starts
                    // the thread, then one every 20 seconds plus the short time each check takes.
                    Thread.sleep(1000 * 20);
                    // A check is posted only while locations are being requested and the activity
                    // is not finishing.
                    if (isRequesting(InspectingActivity.this) && !isFinishing()) {
                        // isInitialized reads the same inspecting flag as isRequesting, so this
                        // re-tests it just before posting.
                        if (!isInitialized(InspectingActivity.this)){
                            continue;
                        }
                        // The handler ignores what and only reacts to the message arriving.
                        // reminderHandler was built with the no-argument Handler constructor
                        // during field initialisation on the main thread, so handleMessage runs
                        // there and may play media and touch activity fields while this loop keeps
                        // sleeping.
                        Message msg = new Message();
                        msg.what = 1;
                        reminderHandler.sendMessage(msg);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
    public Entrance entrance;
    /**
     * Set true by start replies and by each reading during a patrol, false by the reminder handler
     * when no reading came in, and reset by finishInspection, releaseResources and a -1 batch
     * reply.
     */
    public boolean hasLocationFix = false;
    /**
     * Starts true, and nothing in this class sets it back to true once it is false. Every reading
     * during a patrol and the reminder handler's first pass clear it, so the handler's remind.mp3
     * branch can run at most once and all later checks use the nolocation.mp3 branch.
     */
    public boolean autoCenter = true;
    public double currentDistance = 0.0;
    /**
     * Metres walked in this session, summed from accepted steps in handleLocation. Uploads and the
     * screen text show it in kilometres after multiplying by 0.001.
     */
    public double totalDistance = 0.0;
    public long lastLocationTime = 0L;
    public double lastLongitude = 0.0;
    /**
     * Last accepted position. Each new step is measured from it, and only accepted steps move it,
     * so after a rejected reading the next step is still measured from the last accepted point.
     */
    public LatLng lastLatLng = null;
    public boolean isFirstLoad = true;
    public ArrayList<Board> boards = new ArrayList<>();
    /**
     * Every marker added by drawMarkers and addLabelMarker. refreshMap removes and clears them all
     * before redrawing, which keeps repeated layer toggles from stacking duplicate markers.
     */
    public ArrayList<Marker> branchMarkers = new ArrayList<>();
    public String areaCode = "";
    /**
     * Three-decimal kilometre format: "##0.000" turns 1.5 into "1.500" and 0.0004 into "0.000".
     * finishInspection uses it for the uploaded and passed-on distances.
     */
    public DecimalFormat distanceFormat = new DecimalFormat("##0.000");
    public int accuracyLevel = -1;
    /**
     * Ring of the patrolled section from the GIS section query. Each entry is a two-string list of
     * x then y, and drawSectionPolygon reads index 1 as latitude and index 0 as longitude.
     * refreshMap falls back to it when no river map points are loaded.
     */
    public ArrayList<ArrayList<String>> attachmentGroups = new ArrayList<>();
    public ArrayList<String> layerNames=new ArrayList<>();
    /**
     * LocationPoints not yet uploaded. addLocationPoint appends one per handled reading and
     * empties the list after each batch request; finishInspection sends whatever remains.
     */
    public ArrayList<LocationPoint> locationPoints = new ArrayList<>();
    /**
     * Batch size, read from ConfigStore once when the activity is built. With 10 the tenth pending
     * point triggers an upload; with 0 or less every point does, since the size check runs after
     * the add.
     */
    public int sendRate = ConfigStore.getInstance().getInt("sendRate");
    /**
     * First ring of the river scope returned by the GIS query by riverId, as x, y string pairs.
     * requestBranchArea stores it and drawHegePolygon turns it into fenceOutline.
     */
    public ArrayList<ArrayList<String>> hegeSections = new ArrayList<>();
    public boolean firstLocate = true;
    public boolean showTrajectory = false;
    /**
     * Passed to setOnceLocation in startLocation; while false the AMap client keeps reporting
     * every 4 seconds.
     */
    public boolean onceLocation = false;
    public float minDistance = 10.0F;
    /**
     * Kilometres a patrol must cover, compared with todayCheckLength in showInspectResult. It
     * starts at 0.001 and is replaced by the chosen river's getNeedPatrolDistance.
     */
    public double distanceThreshold = 0.001;
    /**
     * River list stored in ConfigStore, read when the activity is built. onCreate either looks up
     * the given riverId in it or passes it whole to onRiversLoaded.
     */
    public ArrayList<River> savedRivers = ConfigStore.getInstance().getRiverList();
    /**
     * Banner images handed to dragDialog, which the dragView click shows.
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
     * Each static helper below reads or writes one field or forwards to one instance method;
     * anonymous listeners and inner classes call them with InspectingActivity.this. Setters return
     * the value they stored.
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
     * Renders a view that is not attached to a window. Measuring with UNSPECIFIED lets it take its
     * own wrapped size, layout places it at the origin with that size, and the drawing cache then
     * holds its pixels; the returned bitmap is that cache. addLabelMarker uses it to turn a label
     * layout into a marker icon.
     */
    public static Bitmap viewToBitmap(View view) {

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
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
        return inspectingActivity.wakeLock;
    }

    public static int setSatelliteCount(InspectingActivity inspectingActivity, int satelliteCount) {
        inspectingActivity.satelliteCount = satelliteCount;
        return satelliteCount;
    }

    public static PendingIntent getPendingIntent(InspectingActivity inspectingActivity) {
        return inspectingActivity.pendingIntent;
    }

    /**
     * Post-increment: returns the count from before adding one. gpsStatusListener ignores the
     * result.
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
     * Forwards the three LocationService broadcasts to locationTracker: a changed location, a
     * failure type (-1 when the extra is absent) and a process change (5 when absent). onMapLoaded
     * registers it with the filter from getLocationFilter only while locationEnabled is true;
     * releaseResources stops the service and unregisters it.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED")) {
                Location location = intent.getParcelableExtra("ExtraLocationField");
                getLocationTracker(InspectingActivity.this).onLocationChanged(location);


            } else if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED")) {
                int failType = intent.getIntExtra("ExtraFailTypeField", -1);
                getLocationTracker(InspectingActivity.this).onLocationFailed(failType);

            } else if (action.equals("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED")) {

                int type = intent.getIntExtra("ExtraProcessTypeField", 5);
                getLocationTracker(InspectingActivity.this).onProcessChanged(type);
            }
        }

    };

    /**
     * Recounts visible satellites on each satellite status event. The count restarts at 0 every
     * time, and the loop stops once it exceeds getMaxSatellites, so with a maximum of 12 and 20
     * listed satellites it ends at 13. getGpsStatus needs fine location permission, hence the
     * early return without it. startTracking adds the listener and releaseResources removes it.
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
                setSatelliteCount(InspectingActivity.this,0);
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
            // First pass while autoCenter is still true: it is cleared at once, and with no
            // reading yet remind.mp3 plays. Every later pass takes the else branch.
            if (isAutoCenter(InspectingActivity.this)) {
                setAutoCenter(InspectingActivity.this, false);
                if (lastLocation == null) {
                    setHasLocationFix(InspectingActivity.this, false);
                    // The asset is played through its file descriptor with its offset and length
                    // inside the package. A failure to open or prepare is only logged, and the
                    // check still counts as done.
                    AssetManager assets = getAssets();
                    try {
                        AssetFileDescriptor descriptor = assets.openFd("remind.mp3");
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                                descriptor.getStartOffset(), descriptor.getLength());
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    setHasLocationFix(InspectingActivity.this, true);
                    // Clearing lastLocation means the next check needs a new reading. Example: a
                    // reading at 5 s is seen by the check at 20 s and cleared; with no reading
                    // until 45 s, the check at 40 s plays nolocation.mp3.
                    lastLocation = null;
                }
            } else {
                // Later checks: with no reading since the previous check hasLocationFix is cleared
                // and nolocation.mp3 plays; otherwise the check consumes the reading and marks
                // hasLocationFix.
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
                    setHasLocationFix(InspectingActivity.this, true);
                    lastLocation = null;
                }
            }
        }
    };

    public WaterQuality waterQuality;

    /**
     * Receives the "repeating" alarm broadcast that ScreenStateReceiver arms when the screen turns
     * off. Each delivery restarts the AMap client, acquires the wake lock, re-arms the same
     * repeating alarm from now, and starts LocationServiceHelper, so location keeps being
     * requested while the screen is off. initReceivers registers it and releaseResources
     * unregisters it.
     */
    public class LocationRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("RiverInspect", "\u5b9a\u4f4d\u91cd\u65b0\u83b7\u53d6");
            startLocation();
            getScreenWakeLock(InspectingActivity.this).acquire();
            // Setting an alarm with the same PendingIntent replaces the earlier one, so re-arming
            // here does not stack alarms. The repeat interval passed is 100 ms.
            getAlarmManager(InspectingActivity.this).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 100, getPendingIntent(InspectingActivity.this));
            LocationServiceHelper.getInstance().start(InspectingActivity.this);

        }

    }

    /**
     * A screen-on broadcast stops the helper, cancels the refresh alarm and restarts location in
     * the activity. Screen off arms the refresh alarm; other actions change nothing.
     */
    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Screen on hands location back to the activity's own client: the helper stops and the
            // alarm is cancelled, so they only run between screen-off and screen-on.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                LocationServiceHelper.getInstance().stop();
                getAlarmManager(InspectingActivity.this).cancel(getPendingIntent(InspectingActivity.this));
                InspectingActivity.this.startLocation();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                getAlarmManager(InspectingActivity.this).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 100, getPendingIntent(InspectingActivity.this));
            }
        }
    }
    /**
     * Colours of the accuracy circle: a border at alpha 180 of 255 and an almost transparent fill
     * at alpha 10.
     */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * 1 when GpsUtils reports GPS on at the moment a point is recorded, 0 otherwise; recomputed in
     * addLocationPoint for every point.
     */
    public int gpsOpenFlag;
    public int networkType;
    /**
     * Created and started in initMap and restarted in onResume; whenever a position marker is
     * created it is handed that marker through setMarker.
     */
    public MarkerRotator markerHelper;
    public ArrayList<RiverRelationSewage> sewageRelations;
    public float accelX;
    public float accelY;
    public float accelZ;
    public float magnitude;
    public WaterSource waterSource;
    public RiverRelationSewage sewage;
    public IntentFilter intentFilter;
    public Dialog problemDialog;
    public RiverBoardButtonAuth boardButtonAuth;
    public Polygon riverPolygon;
    public Polygon entrancePolygon;
    /**
     * Rivers offered in the selection dialog. The search box clears and refills this list in place
     * from allRivers, and selectRiver indexes into it, so a position from the dialog refers to the
     * list as currently filtered.
     */
    public ArrayList<River> nearbyRivers = new ArrayList<>();
    public boolean paused = false;
    /**
     * Checked in onMapLoaded: while true the LocationService is started and locationReceiver
     * registered before startLocation runs.
     */
    public boolean locationEnabled = true;
    public boolean dialogShowing = false;
    /**
     * True until a reading passes the accuracy test in handleLocation; that reading becomes
     * lastLatLng, the origin of the first measured step, and adds no distance itself.
     */
    public boolean firstLocation = true;
    public ArrayList<ArrayList<String>> sections = new ArrayList<>();
    public ArrayList<String> sectionNames = new ArrayList<>();
    public ArrayList<ArrayList<String>> problemImages = new ArrayList<>();
    /**
     * Lets the deviateriver.mp3 alert play once per excursion off the river: it is cleared after
     * the alert plays and set again when a reading is back inside the fence or no fence exists.
     */
    public boolean alertPending = true;
    /**
     * Becomes true at the first reading on the river, meaning inside the fence or any reading
     * while no fence exists. Nothing in this class sets it back to false. It decides the located
     * flag of uploads, the isInValidRange extra, and whether showInspectResult can pass at all.
     */
    public boolean hasLocated = false;
    /**
     * Minutes a patrol must last, compared with elapsed minutes in showInspectResult. Defaults to
     * 10 and is replaced by the chosen river's getNeedPatrolDuration.
     */
    public float minAccuracy = 10.0F;

    public static BroadcastReceiver getReceiver(InspectingActivity activity) {
        return activity.locationReceiver;
    }

    /**
     * Gets the map only while aMap is still null and sets it up; onCreate calls setupMap again
     * right after. The zoom and location buttons are then hidden and the marker helper started.
     * Location requests begin only from the map-loaded callback, so no reading arrives before the
     * map can draw it.
     */
    private void initMap() {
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
                // On load the camera jumps to a fixed default position at zoom 14; the first
                // successful reading later moves it to the user at zoom 18.
                LatLng changeLatlng = new LatLng(32.059352, 118.796623);
                getAMap(InspectingActivity.this).moveCamera(CameraUpdateFactory.changeLatLng(changeLatlng));
                getAMap(InspectingActivity.this).moveCamera(CameraUpdateFactory.zoomTo(14.0F));

                if (isLocationEnabled(InspectingActivity.this)) {

                    // From Android 8 (API 26) a service that may run while the app is in the
                    // background has to be started as a foreground service, so that path uses
                    // startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent locationService = new Intent(InspectingActivity.this, LocationService.class);
                        startForegroundService(locationService);
                    } else {
                        Intent locationIntent = new Intent(InspectingActivity.this, LocationService.class);
                        startService(locationIntent);
                    }
                    // The receiver is registered after the service starts, and startLocation runs
                    // in both branches, so AMap readings flow whether or not LocationService is
                    // used.
                    registerReceiver(getReceiver(InspectingActivity.this), getReceiverFilter(InspectingActivity.this));
                    startLocation();
                } else {
                    startLocation();
                }
            }

        });
    }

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
        return activity.getLocationFilter();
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
        return activity.allRivers;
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

    public static boolean isFirstFix(InspectingActivity activity) {
        return activity.firstFix;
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
        activity.showBoardDialog(board);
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

    /**
     * Shown by onRequestPermissionsResult when a permission from checkPermissions is refused. It
     * cannot be cancelled, so the user must either leave the screen or open the app settings,
     * which also finishes this activity.
     */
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
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Builds a new pump-station dialog and stores it in pumpStationDialog; the marker listener
     * shows it and then sets its width. All values come from the pumpStation field, which the
     * listener assigns through setPumpStation before calling this, not from the station parameter.
     */
    public final void showPumpStationDialog(PumpStation station) {
        View view = getLayoutInflater().inflate(com.lyc.rivers.R.layout.dialog_pump_station, null);
        pumpStationDialog = new Dialog(this, com.lyc.rivers.R.style.dialog);
        View closeView = (TextView) view.findViewById(com.lyc.rivers.R.id.close);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        pumpStationDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        TextView nameView = view.findViewById(com.lyc.rivers.R.id.pumpStation_name);
        TextView locationView = view.findViewById(com.lyc.rivers.R.id.pumpStation_locatin);
        TextView areaView = view.findViewById(com.lyc.rivers.R.id.pumpStation_area);
        TextView totalFlowView = view.findViewById(com.lyc.rivers.R.id.pumpStation_total_flow);
        TextView waterLevelView = view.findViewById(com.lyc.rivers.R.id.pumpStation_water_level);
        TextView chargerView = view.findViewById(com.lyc.rivers.R.id.pumpStation_person_liable);
        TextView pumpCountView = view.findViewById(com.lyc.rivers.R.id.pumpStation_count);
        TextView powerCountView = view.findViewById(com.lyc.rivers.R.id.pumpStation_power_count);
        TextView gateCountView = view.findViewById(com.lyc.rivers.R.id.pumpStation_gated_count);
        TextView phoneView = view.findViewById(com.lyc.rivers.R.id.pumpStation_phone);
        nameView.setText(pumpStation.getName());
        locationView.setText(pumpStation.getPostion());
        areaView.setText(pumpStation.getDistrictName());
        totalFlowView.setText(String.valueOf(pumpStation.getTotalFlow()));
        waterLevelView.setText(String.valueOf(pumpStation.getVacatedWaterLevel()));
        chargerView.setText(String.valueOf(pumpStation.getCharger()));
        pumpCountView.setText(String.valueOf(pumpStation.getPumpCount()));
        powerCountView.setText(String.valueOf(pumpStation.getElectricLine()));
        gateCountView.setText(String.valueOf(pumpStation.getGateCount()));
        // The phone row is hidden when the station has no charger phone, so no empty row is shown.
        if (StringUtils.isEmpty(pumpStation.getChargerTel())) {
            phoneView.setVisibility(View.GONE);
        } else {
            phoneView.setVisibility(View.VISIBLE);
            phoneView.setText(pumpStation.getChargerTel());
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InspectingActivity.getPumpStationDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    /**
     * Builds a new sewage-works dialog and stores it in sewageDialog for the marker listener to
     * show and size. The capacity row gets a unit appended only when a capacity is given and is
     * blank otherwise.
     */
    public final void showSewageDialog(RiverRelationSewage sewage) {
        View view = getLayoutInflater().inflate(com.lyc.rivers.R.layout.dialog_river_relation_sewage, null);
        sewageDialog = new Dialog(this, com.lyc.rivers.R.style.dialog);
        View closeView = (TextView) view.findViewById(com.lyc.rivers.R.id.close);
        sewageDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        TextView nameView = view.findViewById(com.lyc.rivers.R.id.sewagework_name);
        TextView areaView = view.findViewById(com.lyc.rivers.R.id.plant_area);
        TextView levelView = view.findViewById(com.lyc.rivers.R.id.level);
        TextView scaleView = view.findViewById(com.lyc.rivers.R.id.scale);
        nameView.setText(sewage.getName());
        areaView.setText(sewage.getArea());
        levelView.setText(sewage.getType());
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

    /**
     * Builds a new water-quality dialog and stores it in waterQualityDialog for the marker
     * listener to show and size. Length, area and detection rate get units appended only when
     * present and are blank otherwise.
     */
    public final void showWaterQualityDialog(WaterQuality quality) {
        View view = getLayoutInflater().inflate(com.lyc.rivers.R.layout.dialog_waterquality_inspecting, null);
        waterQualityDialog = new Dialog(this, com.lyc.rivers.R.style.dialog);
        View closeView = (TextView) view.findViewById(com.lyc.rivers.R.id.close);
        waterQualityDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        TextView nameView = view.findViewById(com.lyc.rivers.R.id.name);
        TextView stationIdView = view.findViewById(com.lyc.rivers.R.id.statin_id);
        View trendView = (ImageView) view.findViewById(com.lyc.rivers.R.id.trend);
        TextView levelView = view.findViewById(com.lyc.rivers.R.id.jibie);
        TextView positionView = view.findViewById(com.lyc.rivers.R.id.position);
        TextView waterAreaNameView = view.findViewById(com.lyc.rivers.R.id.water_quality_name);
        TextView waterAreaTypeView = view.findViewById(com.lyc.rivers.R.id.water_quality_type);
        TextView lengthView = view.findViewById(com.lyc.rivers.R.id.hechang);
        TextView areaView = view.findViewById(com.lyc.rivers.R.id.mianji);
        TextView manageUnitView = view.findViewById(com.lyc.rivers.R.id.management_unit);
        TextView companyView = view.findViewById(com.lyc.rivers.R.id.company);
        TextView timesView = view.findViewById(com.lyc.rivers.R.id.times);
        TextView timeView = view.findViewById(R.id.time);
        // The trend page address is built at click time from the waterQuality field, which the
        // marker listener sets before opening the dialog.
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

    /**
     * Opens the system details page of this app, where permissions can be granted, and finishes
     * this screen.
     */
    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }

    /**
     * Creates the AMap client on the first call only, returning without location if construction
     * throws. Every call then builds fresh options and starts the client, so onMapLoaded, the
     * screen-on receiver and the alarm receiver all re-apply the same settings: high accuracy,
     * continuous unless onceLocation, no cached results, GPS not forced first, addresses included,
     * one report every 4000 ms.
     */
    public void startLocation() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            locationClient.setLocationListener(this);
        }

        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(onceLocation);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);

        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setInterval(4 * 1000);

        locationClient.setLocationOption(locationOption);

        locationClient.startLocation();
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. Example: {0, -1} gives false; an empty array, which
     * the system passes when the request is cancelled, gives true.
     */
    public final boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds a new circle and stores it, replacing the previous reference. The location callbacks
     * call it only while no marker exists, pairing each circle with the marker created next.
     */
    public final void addAccuracyCircle(LatLng center, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1.0F);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(center);
        options.radius(radius);
        accuracyCircle = aMap.addCircle(options);
    }

    /**
     * Returns at once when a marker exists, so there is at most one position marker; the field
     * must be null, as clearOverlays leaves it, before a new one can be added. The 0.5, 0.5 anchor
     * centres the icon on the position.
     */
    public final void addLocationMarker(LatLng position) {
        if (locationMarker != null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                com.lyc.rivers.R.mipmap.navi_map_gps_locked)));
        options.anchor(0.5F, 0.5F);
        options.position(position);
        locationMarker = aMap.addMarker(options);
    }

    /**
     * Asks the server to open a patrol for riverId. The begin_inspect click disables the button
     * first; the start reply in onResponseReceived or handleError enables it again, so a second
     * tap cannot send another request meanwhile.
     */
    public final void beginPatrol() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://river-patrol.example/hzz/port/riverCheck/beginPatrol.jhtml",
                RiverCheckRequestParams.buildParams(riverId), BaseRiverCheckBean.class, createResponseListener(), createErrorListener()));
    }

    // Collects the point and uploads the collected batch once sendRate points are pending.
    public final void addLocationPoint(double latitude, double longitude, String address, String locationDetail,
                                       int mobileFlag, int inputMethod, int moveFlag) {
        // Each point is stamped with the phone's current time at second resolution.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        NumberFormat numberFormat = new DecimalFormat("##0.000");
        if (GpsUtils.isGpsOpen(this)) {
            gpsOpenFlag = 1;
        } else {
            gpsOpenFlag = 0;
        }
        int locatedFlag = this.hasLocated ? 1 : 0;
        // handleLocation fills the parameters as follows: address is the location type as text,
        // locationDetail the accuracy as text, mobileFlag 1 when the reading was accepted into the
        // track and 0 when filtered out, inputMethod 1 when on the river, and moveFlag 1 for AMap
        // readings and 0 for LocationTracker readings. todayCheckLength is the kilometre total at
        // this moment.
        locationPoints.add(new LocationPoint(checkId, String.valueOf(longitude), String.valueOf(latitude), address,
                locationDetail, format.format(date), gpsState, satelliteCount, gpsOpenFlag, networkType, mobileFlag,
                inputMethod, numberFormat.format(todayCheckLength), locatedFlag, moveFlag));
        if (locationPoints.size() >= sendRate) {
            // Whole minutes since startTime, truncated by integer division. For example,
            // 150000 ms elapsed gives 2, and 59999 ms gives 0.
            long minutes = (System.currentTimeMillis() - this.startTime) / 60L / 1000L;
            // extraMinutes adds minutes carried in from earlier and is used only when present.
            // For example, 2 new minutes on top of "30" reports 32. A non-numeric value makes
            // Long.parseLong throw NumberFormatException, and then no batch is sent.
            long duration = !StringUtils.isEmpty(extraMinutes) ? minutes + Long.parseLong(extraMinutes) : minutes;
            int batchLocatedFlag = this.hasLocated ? 1 : 0;
            // Session metres become kilometres: the float 0.001 widened to double is about
            // 0.0010000000475, too close to matter at three decimals, so 1520 m is sent as
            // "1.520". The same batch carries today's total and the minutes computed above.
            addRequest(new GsonRequest<>(Request.Method.POST, "https://river-patrol.example/hzz/port/riverCheck/addRiverCheckPathBatch.jhtml",
                    CheckPathRequestParams.buildParams(checkId,
                            numberFormat.format(totalDistance * Float.valueOf("0.001").floatValue()), locationPoints,
                            numberFormat.format(todayCheckLength), String.valueOf(duration), batchLocatedFlag),
                    BaseEndBean.class, createResponseListener(), createErrorListener()));
            // The list restarts empty so the next batch holds only new points; finishInspection
            // sends whatever is left at the end.
            locationPoints.clear();
        }
        // Every point is also saved through CheckSession, uploaded or not; the stop reply later
        // deletes the points saved under this checkId.
        CheckSession.getInstance().savePoint(new LocationPoint(checkId, String.valueOf(longitude), String.valueOf(latitude),
                address, locationDetail, format.format(date), gpsState, satelliteCount, gpsOpenFlag, networkType,
                mobileFlag, inputMethod, numberFormat.format(todayCheckLength), locatedFlag, moveFlag));
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void setAddBoardVisible(boolean visible) {
        mAddBoard.setVisibility(visible ? 0 : 8);
    }

    /**
     * Builds the notification that onStop passes to enableBackgroundLocation with id 2001. From
     * API 26 a notification needs a channel; the channel is created on each call with the same id
     * and importance 2 (IMPORTANCE_LOW), and creating an existing channel again leaves it in
     * place.
     */
    @SuppressLint("NewApi")
    public final Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            builder.setChannelId("notification_id");
        }
        builder.setSmallIcon(com.lyc.rivers.R.mipmap.ic_launcher).setContentTitle("\u5357\u4eac\u6cb3\u957f")
                .setContentText("\u6b63\u5728\u540e\u53f0\u8fd0\u884c").setWhen(System.currentTimeMillis());
        if (sdkInt >= 26) {
            notificationManager = (NotificationManager) getSystemService("notification");
            NotificationChannel channel = new NotificationChannel("notification_id", "notification_name", 2);
            notificationManager.createNotificationChannel(channel);
        }
        return builder.build();
    }

    /**
     * Deletes a board on the server. A BaseSuccess reply with code 0 dismisses dialog when it
     * exists and reloads the board list; other codes show the server message.
     */
    public final void deleteBoard(String boardId) {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://river-patrol.example/hzz/port/riverBoard/delRiverBoard",
                app.api.BoardRequest.getBoardInfo(boardId), BaseSuccess.class, createResponseListener(), createErrorListener()));
    }
    /**
     * 1 while SignalMonitor reports its sensor available and 0 when it reports it unavailable;
     * startTracking starts it at 1 and each LocationPoint carries the current value.
     */
    public int gpsState;
    /**
     * Runs pointHelper; started by startTracking and interrupted by releaseResources, which ends
     * the polling loop.
     */
    public Thread workerThread;
    public ArrayList<ArrayList<MapPoint>> mapPointLists;
    public SignalMonitor mapHelper;
    public Polyline trailPolyline;
    public long lastTrackTime;
    /**
     * Time of the successful start reply in milliseconds. Elapsed patrol minutes in
     * addLocationPoint, showInspectResult and finishInspection are all measured from it.
     */
    public long startTime;
    /**
     * River choice dialog, created by the river list handling only when more than one river is
     * offered; switch_river reopens it when it exists.
     */
    public RiverSelectDialog patrolDialog;
    /**
     * Holds the GPS prompt built by showGpsDialog. The BaseSuccess branch of onResponseReceived
     * dismisses it when it is not null.
     */
    public Dialog dialog;//巡查ID
    /**
     * Kilometres already patrolled today, as text from the start reply.
     */
    public String checkLength;
    public boolean inspecting = false;
    public boolean followLocation = true;
    public boolean boardsShown = false;
    public boolean problemsShown = false;
    public boolean districtShown = false;
    public boolean sectionShown = false;
    /**
     * Kilometres patrolled today before this session, parsed from checkLength. handleLocation adds
     * this session's kilometres to it to get todayCheckLength.
     */
    public double totalTotalDis = 0.0;
    /**
     * Milliseconds patrolled today before this session, from the start reply's minute count; it
     * offsets the total chronometer's starting point.
     */
    public long totalTotalTime = 0L;
    /**
     * Today's kilometres including this session. It starts at the start reply's value, is updated
     * by every accepted step, and is what showInspectResult compares with distanceThreshold.
     */
    public double todayCheckLength = 0.0;
    public int sectionId = -1;
    public ArrayList<String> sectionIds = new ArrayList<>();

    /**
     * Tears down tracking. Receivers, mapHelper and locationReceiver are nulled after release, so a
     * second call skips them.
     */
    public final void releaseResources() {
        // 销毁Marker资源
        if (locationMarker != null) {
            locationMarker.destroy();
        }

        // 释放WakeLock
        if (wakeLock != null) {
            // The lock is not reference counted, so this single release undoes however many
            // acquire calls the alarm receiver made.
            wakeLock.release();
        }

        // 停止轮询线程
        if (workerThread != null) {
            // Interrupting wakes the polling thread out of Thread.sleep with InterruptedException,
            // which ends its loop. If it is between sleeps, the interrupt status stays set and its
            // next sleep throws at once.
            workerThread.interrupt();
        }

        if (hasLocationFix) {
            hasLocationFix = false;
        }

        // 销毁定位客户端
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }

        if (inspecting) {
            inspecting = false;
        }

        if (mapHelper != null) {
            // Stopped and nulled so a second call, from onDestroy after onPause already ran this,
            // skips it.
            mapHelper.stop();
            mapHelper = null;
        }
        if (locationManager != null) {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        if (mReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; nulling the field right after keeps a second run of this method from
            // unregistering it again.
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (alarmReceiver != null) {
            unregisterReceiver(alarmReceiver);
            alarmReceiver = null;
        }
        registerReceiver(locationReceiver, getLocationFilter());
        if (locationReceiver != null) {
            stopService(new Intent(InspectingActivity.this, LocationService.class));
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
    }

    /**
     * Starts background tracking in this order: screen and alarm receivers, an acquired partial
     * wake lock, the SignalMonitor that updates gpsState, and the GPS status listener. Without
     * fine location permission it returns before creating workerThread, so the 20-second reminders
     * never start. requestLocationPermission calls it once all location permissions are granted.
     */
    @SuppressLint("InvalidWakeLockTag")
    public final void startTracking() {
        initReceivers();
        PowerManager pm = (PowerManager) App.getContext()
                .getSystemService(Context.POWER_SERVICE);
        // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off, so location callbacks and
        // the polling thread keep going.
        wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK, "myservice");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        gpsState = 1;
        mapHelper = new SignalMonitor(this);
        mapHelper.start(new SignalMonitor.SignalCallback() {
            @Override
            public void onSensorAvailable() {
                setGpsState(InspectingActivity.this, 1);
            }

            @Override
            public void onSensorUnavailable() {
                setGpsState(InspectingActivity.this, 0);
            }

            @Override
            public void onSensorChanged() {

            }
        });
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 缺少定位权限时不启动监听
            return;
        } else {
            // 添加GPS状态监听器
            locationManager.addGpsStatusListener(gpsStatusListener);
        }

        workerThread = new Thread(pointHelper);
        workerThread.start();
    }

    /**
     * Ends the patrol after the result dialog is confirmed. Minutes are truncated and extraMinutes
     * added: 1,800,000 ms elapsed with extraMinutes "15" gives 30 + 15 = 45. Pending points go up
     * in a last batch, the controls return to the idle state, and InputJournalActivity opens with
     * river, patrol id, session metres, the on-river flag, today's kilometres and minutes before
     * this screen finishes.
     */
    public final void finishInspection() {
        long timeMinutes = ((System.currentTimeMillis() - startTime) / 60) / 1000;
        if (!StringUtils.isEmpty(extraMinutes)) {
            timeMinutes += Long.parseLong(extraMinutes);
        }
        if (locationPoints.size() > 0) {
            addRequest(new GsonRequest<>(Request.Method.POST, "https://api.patrol.example/hzz/port/riverCheck/addRiverCheckPathBatch.jhtml",
                    CheckPathRequestParams.buildParams(checkId, distanceFormat.format(totalDistance * Float.valueOf("0.001").floatValue()), locationPoints, distanceFormat.format(todayCheckLength), String.valueOf(timeMinutes), hasLocated ? 1 : 0), BaseEndBean.class,
                    createResponseListener(), createErrorListener()));
        }

        inspectable = true;
        inspecting = false;
        hasLocationFix = false;
        mBeginInspect.setImageResource(R.mipmap.icon_begin_inspect);
        mDistantTimeLin.setVisibility(View.GONE);
        mRecordProblemLin.setVisibility(View.VISIBLE);
        mInspectingTv.setVisibility(View.GONE);
        mInspectAdd.setVisibility(View.GONE);
        mSwitchRiver.setVisibility(View.VISIBLE);
        mSelectRiver.setVisibility(View.VISIBLE);
        Intent intent = new Intent(InspectingActivity.this, InputJournalActivity.class);
        intent.putExtra("mRiverId", riverId);
        intent.putExtra("checkId", checkId);
        intent.putExtra("totalDis", totalDistance);
        // 1 when at least one reading during the patrol was on the river, as tracked by
        // hasLocated.
        if (hasLocated) {
            intent.putExtra("isInValidRange", 1);
        } else {
            intent.putExtra("isInValidRange", 0);
        }
        intent.putExtra("todayCheckLength", distanceFormat.format(todayCheckLength));
        intent.putExtra("todayTimeLength", String.valueOf(timeMinutes));
        mInspectingTime.stop();
        mInspectingTimeTotal.stop();
        startActivity(intent);
        finish();
    }

    /**
     * OK on the message of a BaseAddBean reply (code 0 or 2) closes the screen. No request sent
     * from this screen answers with a BaseAddBean.
     */
    public static void onAddConfirmed(InspectingActivity activity) {
        activity.finish();
    }

    /**
     * Handles every server reply by checking its type with separate instanceof tests. For each
     * type, result code 0 applies the data and -1 shows a toast and logs out; most other codes are
     * ignored.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        // Section ids for the user; each id starts its own GIS geometry query, and each answer
        // draws one section polygon.
        if (response instanceof BaseSectionIdList) {
            BaseSectionIdList list = (BaseSectionIdList) response;
            if (list.getResultCode() == 0) {
                sectionIds = list.getData();
                if (sectionIds.size() > 0) {
                    for (int i = 0; i < sectionIds.size(); i++) {
                        querySectionGeometry(sectionIds.get(i));
                    }
                }

            }
        }
        // A single section id leads to one geometry query for that section.
        if (response instanceof BaseGetSectionIdBean) {
            BaseGetSectionIdBean list = (BaseGetSectionIdBean) response;
            if (list.getResultCode() == 0) {
                sectionId = list.getData();
                String layerName = String.valueOf(sectionId);
                querySectionGeometry(layerName);
            }
        }
        // Start reply. It supplies checkId, today's kilometres and today's minutes so far, then
        // switches the screen to patrol mode and starts both chronometers and the session clock.
        if (response instanceof BaseRiverCheckBean) {
            BaseRiverCheckBean list = (BaseRiverCheckBean) response;
            if (list.getResultCode() == 0) {
                checkId = list.getData().getCheckId();
                checkLength = list.getData().getCheckLength();
                extraMinutes = list.getData().getTimeLength();
                Logger.debug("yeshenghong", "mTimeLength1111111==" + extraMinutes);
                if (!StringUtils.isEmpty(extraMinutes)) { //分钟换算为毫秒
                    // Minutes become milliseconds: "25" gives 25 × 60 × 1000 = 1,500,000 ms, and
                    // the total chronometer's base is set that far back so it starts at 25:00.
                    totalTotalTime = Long.parseLong(extraMinutes) * 60 * 1000;
                }
                if (!StringUtils.isEmpty(checkLength)) {
                    // Both totals start at today's kilometres; handleLocation adds this session's
                    // distance to totalTotalDis to rebuild todayCheckLength on each accepted step.
                    totalTotalDis = Double.parseDouble(checkLength);
                    todayCheckLength = Double.parseDouble(checkLength);
                }
                Logger.debug("yeshenghong", "totalTotalTime==" + totalTotalTime);
                Logger.debug("yeshenghong", "totalTotalDis==" + totalTotalDis);
                mInspectDistantTotal.setText("今日" + distanceFormat.format(totalTotalDis) + "公里");
                inspectable = false;
                inspecting = true;
                hasLocationFix = true;
                mBeginInspect.setImageResource(R.mipmap.icon_stop_inspect);
                mDistantTimeLin.setVisibility(View.VISIBLE);
                mRecordProblemLin.setVisibility(View.GONE);
                mSwitchRiver.setVisibility(View.GONE);
                mInspectAdd.setVisibility(View.VISIBLE);
                if (river != null) {
                    mInspectingTv.setText("正在巡查" + river.getRiverName() + "......");
                }
                mInspectingTv.setVisibility(View.VISIBLE);
                mSelectRiver.setVisibility(View.VISIBLE);
                if (riverDrawer != null) {
                    riverDrawer = null;
                }
                mInspectingTime.setBase(SystemClock.elapsedRealtime());
                mInspectingTime.start();
                mInspectingTimeTotal.setBase(SystemClock.elapsedRealtime() - totalTotalTime);
                mInspectingTimeTotal.start();
                // handleLocation only runs while inspecting, which becomes true in this same
                // branch, so startTime is in place before any point is recorded or timed.
                startTime = System.currentTimeMillis();
                riverDrawer = new InspectRecord();
                lastTrackTime = System.currentTimeMillis();
                riverDrawer.setStartTime(formatTime(lastTrackTime));
                mBeginInspect.setClickable(true);
            } else if (list.getResultCode() == -1) {
                // -1 means the session is no longer valid: the button is enabled again and the
                // user is logged out.
                mBeginInspect.setClickable(true);
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        // Another start reply form carrying only the patrol id. Unlike the branch above, it leaves
        // startTime, the today totals and the total chronometer untouched and starts only the
        // session chronometer.
        if (response instanceof BaseBean) {
            BaseBean list = (BaseBean) response;
            if (list.getResultCode() == 0) {
                checkId = list.getData();
                inspectable = false;
                inspecting = true;
                hasLocationFix = true;
                mBeginInspect.setImageResource(R.mipmap.icon_stop_inspect);
                mDistantTimeLin.setVisibility(View.VISIBLE);
                mRecordProblemLin.setVisibility(View.GONE);
                mSwitchRiver.setVisibility(View.GONE);
                mInspectAdd.setVisibility(View.VISIBLE);
                if (river != null) {
                    mInspectingTv.setText("正在巡查" + river.getRiverName() + "......");
                }
                mInspectingTv.setVisibility(View.VISIBLE);
                mSelectRiver.setVisibility(View.VISIBLE);
                if (riverDrawer != null) {
                    riverDrawer = null;
                }
                mInspectingTime.setBase(SystemClock.elapsedRealtime());
                mInspectingTime.start();
                riverDrawer = new InspectRecord();
                lastTrackTime = System.currentTimeMillis();
                riverDrawer.setStartTime(formatTime(lastTrackTime));
                mBeginInspect.setClickable(true);
            } else if (list.getResultCode() == -1) {
                mBeginInspect.setClickable(true);
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Board list for the river; the map is redrawn only when at least one board came back.
        if (response instanceof BaseBoardList) {
            BaseBoardList list = (BaseBoardList) response;
            if (list.getResultCode() == 0) {
                boards = list.getData();
                if (boards != null && boards.size() > 0) {
                    refreshMap();
                }
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Problems are stored only; they appear on the next refreshMap while the problem layer is
        // on.
        if (response instanceof BaseProblemList) {
            BaseProblemList list = (BaseProblemList) response;
            if (list.getResultCode() == 0) {
                problems = list.getData();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Stop reply: the progress indicator is dismissed whatever the code. With 0 the saved
        // points of this patrol are deleted, the controls reset, and the journal screen opens with
        // the river and patrol ids before this screen finishes.
        if (response instanceof BaseStopBean) {
            dismissProgress();
            BaseStopBean list = (BaseStopBean) response;
            if (list.getResultCode() == 0) {
                CheckSession.getInstance().deletePoints(checkId);
                mBeginInspect.setImageResource(R.mipmap.icon_begin_inspect);
                mDistantTimeLin.setVisibility(View.GONE);
                mRecordProblemLin.setVisibility(View.VISIBLE);
                mInspectingTv.setVisibility(View.GONE);
                mInspectAdd.setVisibility(View.GONE);
                mSwitchRiver.setVisibility(View.VISIBLE);
                mSelectRiver.setVisibility(View.VISIBLE);
                Intent intent = new Intent(InspectingActivity.this, InputJournalActivity.class);
                intent.putExtra("mRiverId", riverId);
                intent.putExtra("checkId", checkId);
                mInspectingTime.stop();
                mInspectingTimeTotal.stop();
                startActivity(intent);
                finish();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // River list reply. It selects a river the same way as onRiversLoaded but leaves
        // minAccuracy and distanceThreshold unchanged, and every reply appends its rivers to
        // allRivers.
        if (response instanceof BaseRiverList) {
            BaseRiverList list = (BaseRiverList) response;
            if (list.getResultCode() == 0) {
                nearbyRivers = list.getData();
                if (nearbyRivers != null) {
                    allRivers.addAll(nearbyRivers);
                }
                if (nearbyRivers != null && nearbyRivers.size() > 0) {
                    // With type 100 the river matching riverId is marked and named, and switching
                    // is hidden because the river was given.
                    if (inspectType == 100) {
                        for (int i = 0; i < nearbyRivers.size(); i++) {
                            if (nearbyRivers.get(i).getRiverId() == riverId) {
                                nearbyRivers.get(i).setSelect(true);
                                mRiverName.setText(nearbyRivers.get(i).getRiverName());
                                river = nearbyRivers.get(i);
                                break;
                            }
                        }
                        mSwitchRiver.setVisibility(View.GONE);
                    } else {
                        // Otherwise the first river is chosen; get(0) of the reply data is the
                        // same object as nearbyRivers.get(0).
                        river = (River) list.getData().get(0);
                        riverId = river.getRiverId();
                        nearbyRivers.get(0).setSelect(true);
                        mRiverName.setText(((River) list.getData().get(0)).getRiverName());
                        if (nearbyRivers.size() > 1) {
                            if (!isFinishing()) {
                                // The dialog is built before dialogAdapter is used, because its
                                // constructor creates the adapter and stores it in dialogAdapter;
                                // the new adapter then receives the full list.
                                patrolDialog = new RiverSelectDialog(InspectingActivity.this);
                                dialogAdapter.setRivers(nearbyRivers);
                                dialogAdapter.notifyDataSetChanged();
                                patrolDialog.show();
                                mSwitchRiver.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mSwitchRiver.setVisibility(View.GONE);
                        }
                    }
                    // The same four loads as selectRiver: manager map data, the GIS scope
                    // geometry, boards and problems for the chosen riverId.
                    loadManagerMap();
                    queryRiverGeometry();
                    loadBoardList();
                    loadProblems(riverId);

                } else {
                    ToastUtils.showToast("您没有责任河湖段，请联系河长办");
                }
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        // River map points. Receiving them requests the relation data, and when points exist the
        // district lines and the river polygon are drawn. With no points a toast appears, except
        // for role "12", which loads section geometry in onCreate.
        if (response instanceof BaseRiverMapPointList) {
            BaseRiverMapPointList list = (BaseRiverMapPointList) response;
            if (list.getResultCode() == 0) {
                riverMapPoints = list.getData();
                loadRiverRelationMap();
                ArrayList<RiverMapPoint> points = riverMapPoints;
                if (points != null && points.size() != 0) {
                    drawRiverLines();
                    Logger.debug("yaoyeliu", "mSectionRiverMapHegePoints.size()1111111111111111111==");
                    drawRiverPolygon();
                } else if (!SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                    ToastUtils.showToast("暂无河长范围地图数据");
                }
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Batch upload reply. Only the -1 code is acted on, with logout and clearing
        // hasLocationFix; any other code leaves the patrol running.
        if (response instanceof BaseEndBean) {
            BaseEndBean list = (BaseEndBean) response;
            if (list.getResultCode() != 0 && list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
                hasLocationFix = false;
            }
        }
        if (response instanceof BaseAddBean) {
            BaseAddBean list = (BaseAddBean) response;
            if (list.getResultCode() == 0) {
                new MyAlertDialog(InspectingActivity.this)
                        .setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage(list.getResultMessage())
                        .setPositiveButton(
                                R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {

                                    @Override
                                    public boolean shouldDismiss() {
                                        onAddConfirmed(InspectingActivity.this);
                                        return true;
                                    }
                                }).show();
            } else if (list.getResultCode() == 2) {
                new MyAlertDialog(InspectingActivity.this)
                        .setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage(list.getResultMessage())
                        .setPositiveButton(
                                R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {

                                    @Override
                                    public boolean shouldDismiss() {
                                        onAddConfirmed(InspectingActivity.this);
                                        return true;
                                    }
                                }).show();
            }
        }
        // District outline reply, drawn as one purple line by drawDistrict.
        if (response instanceof BaseDistrictPointList) {
            BaseDistrictPointList list = (BaseDistrictPointList) response;
            if (list.getResultCode() == 0) {
                drawDistrict(list.getData());
            }
        }
        // Relation data for the river: pump stations, branch map lists, water quality stations,
        // sewage works, water sources, entrances and branch names. refreshMap then draws the ones
        // whose layer flags are on.
        if (response instanceof BaseMainRiverMessage) {
            BaseMainRiverMessage list = (BaseMainRiverMessage) response;
            if (list.getResultCode() == 0) {
                pumpStations = list.getData().getPumpStationList();

                mapPointLists = list.getData().getBranchRiverMapList();

                waterQualities = list.getData().getWaterQualityList();

                sewageRelations = list.getData().getSewageDisposalWorkList();

                waterSources = list.getData().getWaterSourceList();
                entrances = list.getData().getEntranceList();

                branchRivers = list.getData().getBranchRiverList();
                refreshMap();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Board detail reply. boardInfo is stored before showBoardDialog runs because the dialog
        // reads its photos and edit rights from it. The dialog is then set to 80% of the screen
        // width, for example 864 px on a 1080 px screen.
        if (response instanceof BaseBoardInfo) {
            BaseBoardInfo list = (BaseBoardInfo) response;
            if (list.getResultCode() == 0) {
                boardInfo = list.getData();
                selectedBoard = list.getData().getBoardInfo();
                showBoardDialog(selectedBoard);

                Display display = InspectingActivity.this.getWindowManager()
                        .getDefaultDisplay();
                WindowManager.LayoutParams lp = getBoardDialog(InspectingActivity.this).getWindow()
                        .getAttributes();
                lp.width = (int) (display.getWidth() * 0.8);
                getBoardDialog(InspectingActivity.this).getWindow().setAttributes(lp);

            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Button rights for boards. The add-board button shows only when rights came back and
        // allow adding; any code other than 0 or -1 clears the rights and hides it.
        if (response instanceof BaseRiverBoardButtonAuth) {
            BaseRiverBoardButtonAuth list = (BaseRiverBoardButtonAuth) response;
            if (list.getResultCode() == 0) {
                boardButtonAuth = list.getEffectiveAuth();
                setAddBoardVisible(boardButtonAuth != null && boardButtonAuth.isAddEnable());
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                boardButtonAuth = null;
                setAddBoardVisible(false);
            }
        }
        // Reply to deleteBoard.
        if (response instanceof BaseSuccess) {
            BaseSuccess list = (BaseSuccess) response;
            if (list.getResultCode() == 0) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                loadBoardList();
            } else if (list.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                if (!StringUtils.isEmpty(list.getResultMessage())) {
                    ToastUtils.showToast(list.getResultMessage());
                }
            }
        }
    }
    public boolean mapEnabled = true;

    public DecimalFormat decimalFormat = new DecimalFormat("##0.000");

    /**
     * Draws one purple line through the points, reading each point's y text as latitude and x text
     * as longitude. A point whose text cannot be parsed makes Double.parseDouble throw
     * NumberFormatException, and nothing is drawn.
     */
    public final void drawDistrict(ArrayList<DistrictPoint> list) {
        List<LatLng> list1 = new ArrayList<>();
        for (DistrictPoint districtPoint : list) {
            Logger.debug("inspect_map", "getX==" + districtPoint.getX() + "  getY==" + districtPoint.getY());
            LatLng latLngA = new LatLng(Double.parseDouble(districtPoint.getY()),
                    Double.parseDouble(districtPoint.getX()));
            list1.add(latLngA);
        }
        aMap.addPolyline(new PolylineOptions().addAll(list1).width(7).color(Color.parseColor("#9933CC")));
    }

    /**
     * After the base class handles the failure, the begin button is enabled again, since its click
     * disabled it before beginPatrol, and the progress indicator is dismissed.
     */
    @Override
    public void handleError(NetworkResponse error) {
        super.handleError(error);
        mBeginInspect.setClickable(true);
        dismissProgress();
    }

    /**
     * Requests the river's relation data; the BaseMainRiverMessage branch fills the facility lists
     * and calls refreshMap.
     */
    public final void loadRiverRelationMap() {
        GsonRequest<BaseMainRiverMessage> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/river/getRiverRelationMapInfo.jhtml",
                RiverCheckRequestParams.buildParams(riverId), BaseMainRiverMessage.class, createResponseListener(), createErrorListener());
        addRequest(request);

    }

    /**
     * Requests the river's map points; the BaseRiverMapPointList branch stores them, requests
     * relation data and draws the river.
     */
    public final void loadManagerMap() {
        GsonRequest<BaseRiverMapPointList> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/river/getManangerMapInfo.jhtml",
                RiverMapPointRequest.buildRiverDetailParams(riverId), BaseRiverMapPointList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Requires selectedBoard; the board marker click sets it before calling. The reply opens the
     * board dialog.
     */
    public final void loadBoardDetail() {
        GsonRequest<BaseBoardInfo> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml",
                BoardRequest.buildBoardParams(selectedBoard.getBoardId()), BaseBoardInfo.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * The BaseBoardList reply replaces boards. Also called after a board is deleted and when a
     * board edit screen returns with result code 2.
     */
    public final void loadBoardList() {
        GsonRequest<BaseBoardList> request2 = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/getRiverBoardList.jhtml",
                RiverParams.buildParams(riverId + ""), BaseBoardList.class, createResponseListener(), createErrorListener());
        addRequest(request2);

    }

    /**
     * The BaseProblemList reply replaces problems; also re-run when the problem detail page
     * returns.
     */
    public final void loadProblems(int riverId) {
        GsonRequest<BaseProblemList> gsonRequest = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/home/getEventListByUserAndRiver.jhtml",
                RiverUserRequest.buildRequest(riverId), BaseProblemList.class, createResponseListener(), createErrorListener());
        addRequest(gsonRequest);
    }

    /**
     * 按区县保存的坐标集合画线，部分区县分成多段
     */
    public final void drawRiverLines() {
        // The outlines stay on the map until clearOverlays clears it, so they are drawn once.
        if (districtShown) {
            return;
        }
        districtShown = true;
        // Each district's stored coordinates become lines; for the districts named below the list
        // is split at fixed indices into separate lines. A list shorter than its split index makes
        // get throw IndexOutOfBoundsException.
        for (String district : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(district) != null && ConfigStore.getInstance().getLatLngList(district).size() > 0) {
                ArrayList<HLatLng> arrayList = ConfigStore.getInstance().getLatLngList(district);
                List<LatLng> list = new ArrayList<>();
                // Points 0 to 11 form one line and points from 12 to the end another.
                if (district.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    // Each line is added only while the map exists and the activity is alive,
                    // because this can run from a network reply after the screen closed.
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                    list.clear();

                    for (int i = 12; i < arrayList.size(); i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }

                } else if (district.equals("江宁区")) {
                    // The first 50 points form one line and the points from index 51 to the end
                    // another.
                    for (int i = 0; i < 50; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                    list.clear();

                    for (int i = 51; i < arrayList.size(); i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }

                } else if (district.equals("溧水区")) {
                    // Three lines: points 0 to 193, 194 to 226, and 227 to the end.
                    for (int i = 0; i < 194; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                    list.clear();

                    for (int i = 194; i < 227; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }

                    list.clear();
                    for (int i = 227; i < arrayList.size(); i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }


                } else if (district.equals("高淳区")) {
                    // Points 0 to 279 form one line and points from 280 to the end another.
                    for (int i = 0; i < 280; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                    list.clear();

                    for (int i = 280; i < arrayList.size(); i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }

                } else {
                    // Any other district is one continuous line through all its points.
                    for (HLatLng districtPoint : arrayList) {
                        LatLng latLngA = new LatLng(districtPoint.getLatitude(), districtPoint.getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }

    }

    /**
     * Builds the end-of-patrol dialog. Elapsed minutes are truncated and extraMinutes added.
     * Without any on-river reading the patrol is declared invalid; otherwise the minutes and
     * todayCheckLength are compared with the river's required values.
     */
    public final void showInspectResult() {
        String message = "";
        String title = "已达标";
        int color = R.color.standard_blue;
        long times = (System.currentTimeMillis() - startTime) / 60 / 1000;
        if (!StringUtils.isEmpty(extraMinutes)) {
            // 总的巡河打卡时间
            times += Long.parseLong(extraMinutes);
        }
//                 true有经纬度 false无经纬度
        if (hasLocated) {
            // todayCheckLength is used here as the distance covered, in kilometres. It is checked against
            // distanceThreshold, and the time is checked against minAccuracy in minutes. Each
            // failing check adds its own shortfall to the message.
            if (times >= minAccuracy && (float) todayCheckLength >= distanceThreshold) {
                // A pass shows the text stored in ConfigStore under "patrolAchievedMessage" with
                // the default blue title.
                message = ConfigStore.getInstance().getString("patrolAchievedMessage");
            } else if (times < minAccuracy && (float) todayCheckLength < distanceThreshold) {
                message = "今日累计巡查" + times + "分钟," + decimalFormat.format(todayCheckLength) + "公里，不足" +
                        minAccuracy + "分钟,不足" + distanceThreshold + "公里,尚不满足履职办法要求，是否确定结束本次巡河？";
                title = "未达标";
                color = R.color.red_btn_bg_color;
            } else if (times < minAccuracy && (float) todayCheckLength >= distanceThreshold) {
                // Example for this branch: with minAccuracy 30, distanceThreshold 1.0, 20 minutes
                // and 1.2 km only the time falls short, so the message names 20 minutes, "1.200"
                // kilometres and a shortfall against "30.0" minutes, since minAccuracy is a float,
                // and the title turns red.
                message = "今日累计巡查" + times + "分钟," + decimalFormat.format(todayCheckLength) + "公里，不足" +
                        minAccuracy + "分钟,尚不满足履职办法要求，是否确定结束本次巡河？";
                title = "未达标";
                color = R.color.red_btn_bg_color;

            } else if (times >= minAccuracy && (float) todayCheckLength < distanceThreshold) {
                message = "今日累计巡查" + times + "分钟," + decimalFormat.format(todayCheckLength) + "公里，不足" +
                        distanceThreshold + "公里,尚不满足履职办法要求，是否确定结束本次巡河？";
                title = "未达标";
                color = R.color.red_btn_bg_color;

            } else {
                message = "尚不满足履职办法要求，是否确定结束本次巡河？";
            }

        } else {
            // hasLocated is false here, so no reading during the patrol was on the river.
            message = "本次巡查轨迹均不在责任河湖附近，将不作为有效履职记录。";
            title = "无效";
            color = R.color.red_btn_bg_color;
        }
        DialogBuilder myAlertDialog = new MyAlertDialog(this)
                .setCenterTitle(title, color)
                .setMessage(message);
        // OK calls finishInspection whatever the verdict, so both the back and stop actions end
        // the patrol through this dialog.
        myAlertDialog.setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
            @Override
            public boolean shouldDismiss() {
                finishInspection();
                return true;
            }
        }).show();
    }

    /**
     * 获取arcgis的token
     */
    public final void queryRiverGeometry() {
        // Sent on the app's shared Volley queue. The token request is a form POST whose body
        // comes from getParams().
        final RequestQueue requestQueue1 = VolleyManager.requestQueue;
        StringRequest stringRequest2 = new StringRequest(Request.Method.POST,
                ConfigStore.getInstance().getString("arcgisTokenUrl"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        ConfigStore.getInstance().putString("gisToken", s);
                        // Once the token arrives it is stored under "gisToken" and appended to a
                        // query on the river-scope layer filtered by riverId with geometry
                        // returned as JSON, which requestBranchArea fetches. riverId is read when
                        // the token arrives, so a river switched in between is the one queried.
                        String url = "https://gis.maps.example:6443/arcgis/rest/services/hzz/njsx_xhyxfw/MapServer/0/query?where=riverId%3D" +
                                getRiverId(InspectingActivity.this) + "&text=&objectIds=&time=&geometry=&geometryType=esriGeometryEnvelope&inSR=&spatialRel=esriSpatialRelIntersects&relationParam=&outFields=&returnGeometry=true&maxAllowableOffset=&geometryPrecision=&outSR=&returnIdsOnly=false&returnCountOnly=false&orderByFields=&groupByFieldsForStatistics=&outStatistics=&returnZ=false&returnM=false&gdbVersion=&returnDistinctValues=false&f=pjson&token=" + s;
                        callRequestBranchArea(InspectingActivity.this, url);
                        Logger.debug("inspect_gis", "gisToken received");

                    }
                }, new Response.ErrorListener() {
            // Failures are ignored: no scope is fetched for this river and nothing retries.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The credentials are read from ConfigStore each time the request body is built.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("userName", ConfigStore.getInstance().getString("arcgisTokenUser"));
                params.put("password", ConfigStore.getInstance().getString("arcgisTokenPassword"));
                return params;
            }
        };
        requestQueue1.add(stringRequest2);
    }

    /**
     * Builds a new entrance dialog and stores it in entranceDialog for the marker listener to show
     * and size. The two picture links are underlined and hidden when their path is empty;
     * close_range opens picPath2 and prospect_range opens picPath, each as a one-photo list in
     * ViewPicturesActivity.
     */
    public final void showEntranceDialog(Entrance entrance) {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_entrance_inspecting, null);
        entranceDialog = new Dialog(this, R.style.dialog);

        TextView close = view.findViewById(R.id.close);
        entranceDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        TextView water_altitude = view.findViewById(R.id.water_altitude);
        TextView caliber = view.findViewById(R.id.caliber);
        TextView material = view.findViewById(R.id.material);
        TextView entrance_area = view.findViewById(R.id.entrance_area);
        TextView location_name = view.findViewById(R.id.location_name);
        TextView fullness = view.findViewById(R.id.fullness);
        TextView outfall_name = view.findViewById(R.id.outfall_name);
        TextView outfall_type = view.findViewById(R.id.outfall_type);
        TextView close_range = view.findViewById(R.id.close_range);
        TextView prospect_range = view.findViewById(R.id.prospect_range);
        close_range.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        prospect_range.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        close_range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Photo> photos = new ArrayList<>();
                Photo photo = new Photo();
                photo.setFilepath(entrance.getPicPath2());
                photo.setSmallFilePath(entrance.getPicPath2());
                photos.add(photo);
                Intent intent = new Intent(InspectingActivity.this, ViewPicturesActivity.class);
                intent.putExtra("listobj", photos);
                startActivity(intent);
            }
        });
        prospect_range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Photo> photos = new ArrayList<>();
                Photo photo = new Photo();
                photo.setFilepath(entrance.getPicPath());
                photo.setSmallFilePath(entrance.getPicPath());
                photos.add(photo);
                Intent intent = new Intent(InspectingActivity.this, ViewPicturesActivity.class);
                intent.putExtra("listobj", photos);
                startActivity(intent);
            }
        });
        if (StringUtils.isEmpty(entrance.getPicPath2())) {
            close_range.setVisibility(View.GONE);
        } else {
            close_range.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(entrance.getPicPath())) {
            prospect_range.setVisibility(View.GONE);
        } else {
            prospect_range.setVisibility(View.VISIBLE);
        }
        outfall_name.setText(entrance.getEntranceCode());
        // With no type name the type line is hidden; otherwise the name is shown in full-width
        // brackets after the code.
        if (StringUtils.isEmpty(entrance.getTypeName())) {
            outfall_type.setVisibility(View.GONE);
        } else {
            outfall_type.setText(" （ " + entrance.getTypeName() + " ）");
        }

        location_name.setText(entrance.getFluitMode());
        entrance_area.setText(entrance.getCatchmentArea());

        // Diameter, water status and bottom altitude are blank when empty; diameter and altitude
        // get units appended.
        if (!StringUtils.isEmpty(entrance.getDiameter())) {
            caliber.setText(entrance.getDiameter() + "毫米");
        } else {
            caliber.setText("");
        }
        if (!StringUtils.isEmpty(entrance.getWaterStatus())) {
            fullness.setText(entrance.getWaterStatus());
        } else {
            fullness.setText("");
        }
        material.setText(entrance.getEntranceMaterial());
        if (!StringUtils.isEmpty(entrance.getBottomAltitude())) {
            water_altitude.setText(entrance.getBottomAltitude() + "米");
        } else {
            water_altitude.setText("");
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEntranceDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    /**
     * 获取arcgis的token
     */
    public final void querySectionGeometry(final String sectionId) {
        // Same token-then-query flow as queryRiverGeometry, but the query asks a different map
        // layer for the section with this id and hands the address to requestSectionArea. Section
        // ids come from the section id replies.
        final RequestQueue requestQueue1 = VolleyManager.requestQueue;
        StringRequest stringRequest2 = new StringRequest(Request.Method.POST,
                ConfigStore.getInstance().getString("arcgisTokenUrl"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        ConfigStore.getInstance().putString("gisToken", s);
                        String url = "https://gis.maps.example:6443/arcgis/rest/services/changjiang/%E9%95%BF%E6%B1%9F%E6%AE%B5%E6%A0%BC%E5%8C%96%E7%9F%A2%E9%87%8F_%E9%AB%98%E5%BE%B7/MapServer/0/query?where=sectionId%3D" +
                                sectionId + "&text=&objectIds=&time=&geometry=&geometryType=esriGeometryEnvelope&inSR=&spatialRel=esriSpatialRelIntersects&relationParam=&outFields=&returnGeometry=true&maxAllowableOffset=&geometryPrecision=&outSR=&returnIdsOnly=false&returnCountOnly=false&orderByFields=&groupByFieldsForStatistics=&outStatistics=&returnZ=false&returnM=false&gdbVersion=&returnDistinctValues=false&f=pjson&token=" + s;
                        callRequestSectionArea(InspectingActivity.this, url);
                        Logger.debug("inspect_gis", "gisToken received");

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("userName", ConfigStore.getInstance().getString("arcgisTokenUser"));
                params.put("password", ConfigStore.getInstance().getString("arcgisTokenPassword"));
                return params;
            }
        };
        requestQueue1.add(stringRequest2);
    }

    /**
     * AMap calls this once setupMap has made this activity the location source. The listener is
     * only stored; readings are drawn by this activity's own marker and circle.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;
    }

    public int inspectStatus;
    public int selectedPosition = -1;
    /**
     * Latest step length in metres from AMapUtils.calculateLineDistance in handleLocation.
     */
    public double durationSeconds = 0.0;

    public boolean recordEnabled = true;

    /**
     * Builds a new water-source dialog from the given source and stores it in watersourceDialog
     * for the marker listener to show and size. Population and supply get units appended only when
     * present.
     */
    public final void showWaterSourceDialog(WaterSource waterSource) {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_watersource_inspecting, null);
        watersourceDialog = new Dialog(this, R.style.dialog);
        TextView colose = dialogView.findViewById(R.id.close);
        watersourceDialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView shuiyuanname = dialogView.findViewById(R.id.shuiyuanname);
        TextView shuiyuanjibie = dialogView.findViewById(R.id.shuiyuanjibie);
        TextView shuiyuanType = dialogView.findViewById(R.id.shuiyuanType);
        TextView target = dialogView.findViewById(R.id.target);
        TextView duanmianname = dialogView.findViewById(R.id.duanmianname);
        TextView area = dialogView.findViewById(R.id.area);
        TextView fuwurenkou = dialogView.findViewById(R.id.fuwurenkou);
        TextView water_supply = dialogView.findViewById(R.id.water_supply);
        shuiyuanname.setText(waterSource.getName());
        shuiyuanjibie.setText(waterSource.getWaterLevel());
        duanmianname.setText(waterSource.getEntrancePosition());
        area.setText(waterSource.getSupplyRange());
        shuiyuanType.setText(waterSource.getType());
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
                getWaterSourceDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    /**
     * 获取广播IntentFilter.
     */
    public final IntentFilter getLocationFilter() {
        // Built once and reused, so registering and unregistering locationReceiver always use one
        // filter with the three LocationService actions.
        if (locationFilter == null) {
            locationFilter = new IntentFilter();
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        }
        return locationFilter;
    }

    /**
     * Requests coarse and fine location, plus background location when PermissionUtils says it is
     * needed. startTracking runs when all are already granted or all are granted now; a partial
     * grant starts nothing, and a permanent denial opens the library's permission settings page.
     */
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
                            if (all) {
                                startTracking();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> denied, boolean quick) {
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
        // position indexes nearbyRivers as currently filtered by the dialog's search. The
        // selection flag is set in nearbyRivers by index and in allRivers by name, so every river
        // in allRivers with that name is marked. Overlays are cleared, thresholds come from the
        // chosen river, the four loads run for the new riverId, and the dialog closes.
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
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getRiverName().equals(name)) {
                allRivers.get(i).setSelect(true);
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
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
        // patrolDialog must exist here; the river list handling creates it before any choice can
        // be made from it.
        patrolDialog.dismiss();
    }

    /**
     * 添加河段到地图
     */
    public final void drawBranchPolygons() {
        // Each list in mapPointLists is one branch outline. Its label uses the middle point (index
        // size / 2, so 4 of 9) and the name of the branch whose id matches the outline's first
        // point; the outline becomes a filled polygon at z-index 10. Labels go to branchMarkers
        // and polygons to polygons, so refreshMap removes both.
        if (mapPointLists != null && mapPointLists.size() > 0) {
            for (int i = 0; i < mapPointLists.size(); i++) {
                if (mapPointLists.get(i) != null && mapPointLists.get(i).size() > 0) {
                    for (int j = 0; j < branchRivers.size(); j++) {
                        if (branchRivers.get(j).getBranchRiverId() == mapPointLists.get(i).get(0).getRiverId()) {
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

    /**
     * Called by AMap when the location layer is turned off: it stops and destroys the client and
     * sets it to null, so the next startLocation creates a fresh one.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
        }
        locationClient = null;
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

    /**
     * Fetches a section's geometry and keeps the first ring of the first feature in
     * attachmentGroups, drawing it only while firstFix is true. Each reply replaces
     * attachmentGroups and entrancePolygon, so with several sections each polygon is drawn but
     * only the last ring and polygon stay referenced for refreshMap.
     */
    public final void requestSectionArea(String url) {
        RequestQueue requestQueue = VolleyManager.requestQueue;
        final StringRequest request = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Logger.debug("xiaohong", "response==" + s);
                        BaseSectionMapPoints baseSectionMapPoints = new Gson().fromJson(s.toString(), BaseSectionMapPoints.class);
                        if (baseSectionMapPoints.getFeatures().size() > 0) {
                            setAttachmentGroups(InspectingActivity.this, (ArrayList) ((FeaturesSon) baseSectionMapPoints.getFeatures().get(0)).getGeometry().getRings().get(0));
                            if (getAttachmentGroups(InspectingActivity.this).size() > 0) {
                                if (isFirstFix(InspectingActivity.this)) {
                                    callDrawSectionPolygon(InspectingActivity.this, getAttachmentGroups(InspectingActivity.this));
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
        // nearbyRivers becomes the list passed in, the same object, so the dialog's search, which
        // clears and refills nearbyRivers, changes that list too.
        nearbyRivers = rivers;
        allRivers.addAll(rivers);
        if (nearbyRivers != null && nearbyRivers.size() > 0) {
            // 巡河类型
            if (inspectType == 100) {
                // Select the river matching riverId
                for (int i = 0; i < nearbyRivers.size(); i++) {
                    // Only the river matching riverId is selected and supplies the required
                    // minutes and kilometres; when none matches nothing is selected and the
                    // thresholds keep their values.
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
                // The first river becomes the selection and sets riverId; the choice dialog opens
                // only when there are several rivers.
                riverId = river.getRiverId();
                nearbyRivers.get(0).setSelect(true);
                minAccuracy = rivers.get(0).getNeedPatrolDuration();
                Logger.debug("xiaohua", "patrolStandardDuration==" + minAccuracy);
                distanceThreshold = nearbyRivers.get(0).getNeedPatrolDistance();
                Logger.debug("xiaohua", "patrolStandardDistance==" + distanceThreshold);
                mRiverName.setText(rivers.get(0).getRiverName());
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
            loadManagerMap();
            queryRiverGeometry();
            loadBoardList();
            loadProblems(riverId);
        } else {
            ToastUtils.showToast("您没有责任河湖段，请联系河长办");
        }
    }

    /**
     * Fetches the river scope geometry from the address built by queryRiverGeometry, keeps the
     * first ring of the first feature in hegeSections and draws it, which replaces fenceOutline
     * used by handleLocation's on-river check.
     */
    public final void requestBranchArea(String url) {
        RequestQueue requestQueue = VolleyManager.requestQueue;
        final StringRequest request = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Logger.debug("xiaogang", "response==" + s);
                        BaseSectionMapPoints baseSectionMapPoints = new Gson().fromJson(s.toString(), BaseSectionMapPoints.class);
                        if (baseSectionMapPoints.getFeatures().size() > 0) {
                            setHegeSections(InspectingActivity.this, (ArrayList) ((FeaturesSon) baseSectionMapPoints.getFeatures().get(0)).getGeometry().getRings().get(0));
                            drawHegeArea(InspectingActivity.this, getHegeSections(InspectingActivity.this));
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

        // Requested from onCreate only for role "12"; the BaseSectionIdList reply queries each
        // section's geometry.
        GsonRequest<BaseSectionIdList> request = new GsonRequest<>(
                Request.Method.POST,
                "https://www.river-portal.example/hzz/port/river/getSectionIdListByUserId.jhtml",
                UserRightsRequest.queryUserRights(),
                BaseSectionIdList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);

    }

    /**
     * The pattern has two spaces between date and time and a trailing space, which appear in the
     * InspectRecord start time.
     */
    @SuppressLint("SimpleDateFormat")
    public final String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss ");
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * Creates a non-reference-counted wake lock that startTracking then replaces, registers
     * ScreenStateReceiver for screen on, screen off and user present (the last is ignored by the
     * receiver), and registers LocationRefreshReceiver for the "repeating" action. The
     * PendingIntent broadcasts that action; the alarm itself is armed only when the screen turns
     * off.
     */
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
        mReceiver = new ScreenStateReceiver();
        registerReceiver(mReceiver, filter);
        IntentFilter alarmFilter = new IntentFilter();
        alarmFilter.addAction("repeating");
        alarmReceiver = new LocationRefreshReceiver();
        registerReceiver(alarmReceiver, alarmFilter);
        Intent intent = new Intent();
        intent.setAction("repeating");
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Creates the red, 10-pixel track options; onCreate calls this before any location is handled,
     * because handleLocation appends every accepted position to trackOptions.
     */
    public final void initTrackLine() {
        trackOptions = new PolylineOptions();
        trackOptions.width(10f);
        trackOptions.color(Color.RED);
    }

    /**
     * 处理反映河位置点
     */
    public final void handleLocation(AMapLocation location, int provider) {
        // Processes one patrol reading. It first decides whether the position is on the river and
        // plays deviateriver.mp3 once on leaving. A reading with accuracy above 80 m or location
        // type 6 or 11 is recorded as filtered. The first good reading only sets the origin; later
        // ones become a step from lastLatLng that is accepted when non-zero and within three
        // standard deviations of earlier steps, or when the type is 1. provider is 1 from
        // onLocationChanged and 0 from onLocationUpdate.
        Logger.debug("xiaohong", "22222222222222222222222222222222222");
        // code holds the location type and time holds the accuracy, both as text; they go into the
        // address and detail fields of each point.
        String code = String.valueOf(location.getLocationType());
        String time = String.valueOf(location.getAccuracy());
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        int inRiver = 0;
        // Without a fence polygon, or with an empty one, every reading counts as on the river.
        if (fenceOutline != null && fenceOutline.getPoints().size() > 0) {
            if (!fenceOutline.contains(new LatLng(location.getLatitude(), location.getLongitude()))) {
                inRiver = 0;
                mOutValidRangeTv.setVisibility(View.VISIBLE);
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
            // Readings failing the accuracy test still produce a point with mobileFlag 0, so the
            // server receives them, but no distance is added.
            if ((location.getAccuracy() > 80) || (location.getLocationType() == 6) || (location.getLocationType() == 11)) {
                addLocationPoint(latitude, longitude, code, time, 0, inRiver, provider);
            } else {
                lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                firstLocation = false;
                addLocationPoint(latitude, longitude, code, time, 1, inRiver, provider);
            }
        } else {
            if ((location.getAccuracy() > 80) || (location.getLocationType() == 6) || (location.getLocationType() == 11)) {
                addLocationPoint(latitude, longitude, code, time, 0, inRiver, provider);
            } else {
                // Metres between the new position and the last accepted one.
                durationSeconds = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(),
                        location.getLongitude()), lastLatLng);
                double stdDev = distanceFilter.getStdDev();
                // Outlier test. Example: with a step mean of 10 m and standard deviation 2 m, a 17
                // m step differs by 7 m, more than 6, and is rejected unless its type is 1; a 15 m
                // step is accepted. A zero-length step is rejected in every case.
                if (durationSeconds != 0 &&
                        (!(Math.abs(durationSeconds - distanceFilter.getMean()) > stdDev * 3) ||
                                location.getLocationType() == 1)
                ) {
                    distanceFilter.add(durationSeconds);
                    LatLng sourceLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // The first accepted step with no marker creates the marker and circle and
                    // zooms to 18; afterwards both follow each step and the camera pans without
                    // changing zoom.
                    if (locationMarker == null) {

                        addAccuracyCircle(sourceLatLng, location.getAccuracy());
                        addLocationMarker(sourceLatLng);
                        markerHelper.setMarker(locationMarker);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 18));
                    } else {
                        accuracyCircle.setCenter(sourceLatLng);
                        accuracyCircle.setRadius(location.getAccuracy());
                        locationMarker.setPosition(sourceLatLng);
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(sourceLatLng));
                    }

                    lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // totalDistance accumulates this session's accepted metres. For
                    // example, steps of 800 m and 720 m give 1520, shown as "本次1.520公里".
                    totalDistance = totalDistance + durationSeconds;
                    trackOptions.add(sourceLatLng);
                    drawTrack();
                    NumberFormat nf = new DecimalFormat("##0.000");
                    mInspectDistant.setText("本次" + nf.format(totalDistance * Float.valueOf("0.001")) + "公里");

                    // totalTotalDis is already in kilometres and the session metres are scaled by
                    // 0.001 before adding. For example, 3.2 plus 1520 m gives 4.720, shown as
                    // "今日4.720公里" and kept in todayCheckLength.
                    double totalDis = totalTotalDis + (totalDistance * Float.valueOf("0.001"));
                    Logger.debug("xiaohong", "totalTotalDis111==" + totalTotalDis);
                    Logger.debug("xiaohong", "totalDis22==" + (totalDistance * Float.valueOf("0.001")));
                    todayCheckLength = totalDis;
                    mInspectDistantTotal.setText("今日" + nf.format(totalDis) + "公里");
                    addLocationPoint(latitude, longitude, code, time, 1, inRiver, provider);
                } else {
                    // Rejected steps are still added to the statistics, so a run of consistently
                    // longer steps widens the spread until such steps pass the test.
                    addLocationPoint(latitude, longitude, code, time, 0, inRiver, provider);
                    distanceFilter.add(durationSeconds);
                }
            }
        }
    }

    /**
     * 画运动轨迹路线
     */
    public final void drawTrack() {
        // Draws only from the second point on, since a line needs two points; the polyline is
        // created once and then has its points replaced on each call.
        if (trackOptions.getPoints().size() > 1) {
            if (riverPolyline != null) {
                riverPolyline.setPoints(trackOptions.getPoints());
            } else {
                riverPolyline = aMap.addPolyline(trackOptions);
            }
        }
    }
    public BannerDialog dragDialog;

    /**
     * Asks for camera and storage first and chains into requestLocationPermission when all are
     * granted; a permanent denial opens the library's permission settings page instead.
     * onActivityResult calls this for request code 10001.
     */
    public final void requestInspectPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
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
                            if (allGranted) InspectingActivity.triggerLocationPermission(InspectingActivity.this);                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(InspectingActivity.this,permissions);
                            }
                        }
                    });
        }

    }

    /**
     * 3000 is the return from the location settings opened by the GPS prompt: if GPS is still off
     * the prompt is rebuilt and shown again. 3001 returns from a problem page and reloads
     * problems. 2000 to 2002 return from the board location, board message and add-board screens,
     * and result code 2 reloads boards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3000:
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
                if (resultCode == 2) loadBoardList();
                break;
            case 10001:
                requestInspectPermissions();
                break;
        }
    }

    /**
     * Dispatches clicks by view id. Web pages open in WebViewActivity with their address as an
     * extra and riverId in the query.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.river_main:
                Intent intent0 = new Intent(this, WebViewActivity.class);
                intent0.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.patrol.example:8891//page/work/riverOverview.html?riverId=" + riverId);
                startActivity(intent0);
                break;
            case R.id.trend:
                Intent intent1 = new Intent(this, WebViewActivity.class);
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
                // isDragging keeps the end of a drag from counting as a tap that opens the banner.
                if (!myDragableView.isDragging()) dragDialog.show();
                break;
            case R.id.dragView_detail:
                myDragableView.isDragging();
                break;
            case R.id.dragView_close:
                if (!myDragableView.isDragging()) {
                    myDragableView.setVisibility(View.GONE);
                    new MyAlertDialog(this)
                            .setTitleResource(R.string.sdk_label_dialog_title)
                            .setMessage("下次不再展示？")
                            .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                                @Override
                                public boolean shouldDismiss() {
                                    // Stores "0", which onCreate reads to keep the banner button
                                    // hidden on later visits.
                                    ConfigStore.getInstance().putString("BACKUP_KEY_IS_BANNERDIALOG_SHOW", "0");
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

                // Opens problem reporting with the river, patrol id and last handled position as
                // text.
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
                // The river name is part of the page address; it is left empty while river is unset.
                intent3.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.patrol.example:8891//page/work/patrolRecoedHasRiver.html?riverId=" + riverId + "&riverName=" + (river != null ? river.getRiverName() : ""));
                startActivity(intent3);
                break;
            case R.id.location:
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
                // During a patrol back leads to the result dialog, which ends the patrol;
                // otherwise the screen closes, and the main screen opens when the app's activity
                // list is empty.
                if (inspecting) {
                    showInspectResult();
                } else {
                    this.finish();
                    if (MyApp.getCurrentApplication()._acitivities.size() > 0) {
                    } else {
                        Intent intentX = new Intent(this, MainNewActivity.class);
                        this.startActivity(intentX);
                    }
                }
                break;
            case R.id.begin_inspect:
                // Three cases by inspectable and river name: during a patrol the result dialog
                // ends it; before one, a river and GPS are required before beginPatrol; without a
                // river name the user is asked to choose one.
                if (!(inspectable) && !StringUtils.isEmpty(mRiverName.getText().toString())) {
                    showInspectResult();
                } else if ((inspectable) && !StringUtils.isEmpty(mRiverName.getText().toString())) {
                    if (riverId == -1) {
                        ToastUtils.showToast("您没有责任河湖段，请联系河长办");
                        return;
                    }
                    if (!GpsUtils.isGpsOpen(this)) {
                        GpsUtils.openGpsSettings(this);
                        showGpsDialog();
                        dialog.show();
                    } else {
                        // Disabled until the start reply or handleError, so repeated taps send one
                        // request.
                        mBeginInspect.setClickable(false);
                        beginPatrol();
                    }

                } else {
                    ToastUtils.showToast("请选择河湖");
                }
                break;
            case R.id.add_board: {
                Intent intentg = new Intent(this, AddBoardMessageActivity.class);
                // The add-board screen gets the selected river; on return with request code 2002
                // and result code 2 the boards are reloaded.
                intentg.putExtra("com.wiiun.care.EXTRA_RIVER", river);
                startActivityForResult(intentg, 2002);
                break;
            }
            case R.id.switch_river:
                // Switching is refused while a patrol runs; otherwise the choice dialog reopens
                // when one was built.
                if (inspecting) {
                    ToastUtils.showToast("巡河过程中，不能切换河道");
                } else {
                    if (patrolDialog != null) {
                        patrolDialog.show();
                    }
                }
                break;
        }
    }
    public int entranceIndex;
    public int selectedType;
    public InspectRecord inspectRecord;
    public float moveX;
    public float moveY;
    public boolean isFirstEnter = true;
    public AMapLocation previousLocation = null;
    public double totalDuration = 0.0;

    /**
     * Sets up the screen in this order: views and the map view lifecycle, banner button
     * visibility, map and track line, river choice from the intent or saved list, permission
     * request, click and layer-switch listeners, marker clicks, role-based area code, board
     * rights, and finally locationTracker.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_inspecting_master);
        ButterKnife.bind(this);
        // The MapView lifecycle calls must begin here, before initMap asks it for the map.
        mMapView.onCreate(savedInstanceState);
        ConfigStore.getInstance().getString("tAreaCode");
        areaCode = SessionManager.getInstance().getUser().getAreaCode();
        dragDialog=new BannerDialog(this,bannerImages);
        Logger.debug("jdoe", "tAreaCode==" + areaCode);

            //展示背景图
            if (ConfigStore.getInstance().getString("showBannerDialog").equals("1")) {
                // The banner button shows only when the "showBannerDialog" setting is "1" and the
                // user has not stored "0" from the close prompt.
                if (!"0".equals(ConfigStore.getInstance().getString("BACKUP_KEY_IS_BANNERDIALOG_SHOW"))){
                    myDragableView.setVisibility(View.VISIBLE);
                } else {
                    myDragableView.setVisibility(View.GONE);
                }
            } else {
                myDragableView.setVisibility(View.GONE);
            }

        initMap();
        setupMap();
        initTrackLine();
        Intent intent = getIntent();
        riverId = intent.getIntExtra("riverid",-1);
        inspectType = intent.getIntExtra("type",-1);

        // A given river with a type other than 100 loads its relation and map data directly and
        // reads its required minutes and kilometres from the saved list; every other case goes
        // through onRiversLoaded, which also loads boards, problems and the GIS scope.
        if (riverId!=-1&&inspectType!=100){
            loadRiverRelationMap();
            loadManagerMap();
                // The loop variable hides the river field, which stays null on this path, so the
                // record page gets an empty river name.
                for (River river:savedRivers){
                    if (river.getRiverId()==riverId){
                        minAccuracy=river.getNeedPatrolDuration();
                        distanceThreshold=river.getNeedPatrolDistance();
                        Logger.debug("dlee","patrolStandardDuration=="+minAccuracy);
                        Logger.debug("dlee","patrolStandardDistance=="+distanceThreshold);
                        break;
                    }
                }
        } else {
            onRiversLoaded(savedRivers);
        }


        Logger.debug("asmith", "mSendRate11111==" + sendRate);


        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
            };
        }

        // Request code 0 is the one onRequestPermissionsResult checks.
        checkPermissions();

        mapLoader = new ClusterOptions();

        mapLoader.setCount(4);
        mBeginInspect.setOnClickListener(this);
        mBack.setOnClickListener(this);

        mInspectAdd.setOnClickListener(this);
        mInspectProblem.setOnClickListener(this);
        mInspectRecord.setOnClickListener(this);
        mSelectRiver.setOnClickListener(this);
        mMenuLabelsRight.setClosedOnTouchOutside(true);
        mProblemList.setOnClickListener(this);
        mInspectionRecord.setOnClickListener(this);
        mRiverMore.setOnClickListener(this);
        mRiverMasterMessage.setOnClickListener(this);
        mRiverMain.setOnClickListener(this);
        mLegendVisible.setOnClickListener(this);
        mSwitchRiver.setOnClickListener(this);

        mAddBoard.setOnClickListener(this);
        mRiverSwitch.setOpened(true);
        mBoardSwitch.setOpened(true);

        mLocation.setOnClickListener(this);
        mInspectionPerformance.setVisibility(View.GONE);
        myDragableClose.setOnClickListener(this);
        myDragableView.setOnClickListener(this);

        // With GPS off the prompt appears at once; its positive button opens location settings
        // with request code 3000.
        if (!GpsUtils.isGpsOpen(this)) {
            showGpsDialog();
            dialog.show();
        }

        //点击地图空白处使图例隐藏
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mMapSwitchLin.setVisibility(View.GONE);
            }
        });

        // Each layer switch follows one pattern: store its flag, redraw overlays with refreshMap,
        // and during a patrol redraw the track when it has points. The static isTracking helper
        // used here reads inspecting.
        mProblemSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mProblemSwitch.setOpened(true);
                setShowProblems(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mProblemSwitch.setOpened(false);
                setShowProblems(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });

        mRiverSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mRiverSwitch.setOpened(true);
                setRiverLayerVisible(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mRiverSwitch.setOpened(false);
                setRiverLayerVisible(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                // Turning rivers off also removes the polygon held in entrancePolygon; refreshMap
                // redraws it only while firstFix is true.
                if (getRiverLine(InspectingActivity.this) != null) {
                    getRiverLine(InspectingActivity.this).remove();
                }
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });
        mRiverRelationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mRiverRelationSwitch.setOpened(true);
                setShowRiverOutline(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mRiverRelationSwitch.setOpened(false);
                setShowRiverOutline(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });
        mWaterqualitySwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mWaterqualitySwitch.setOpened(true);
                setWaterQualityLayerVisible(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mWaterqualitySwitch.setOpened(false);
                setWaterQualityLayerVisible(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });
        // The entrance switch drives mapReady, the flag drawMarkers checks for entrances.
        mEntranceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mEntranceSwitch.setOpened(true);
                setMapReady(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mEntranceSwitch.setOpened(false);
                setMapReady(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });
        mSewageworkSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mSewageworkSwitch.setOpened(true);
                setShowSewage(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mSewageworkSwitch.setOpened(false);
                setShowSewage(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });
        mWatersourceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mWatersourceSwitch.setOpened(true);
                setShowWaterSources(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mWatersourceSwitch.setOpened(false);
                setShowWaterSources(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });

        // The pump-station switch drives the isTracking field, the flag drawMarkers checks for
        // pump stations.
        mPumpStationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mPumpStationSwitch.setOpened(true);
                setTracking(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mPumpStationSwitch.setOpened(false);
                setTracking(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });

        mBoardSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mBoardSwitch.setOpened(true);
                setBoardLayerVisible(InspectingActivity.this, true);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mBoardSwitch.setOpened(false);
                setBoardLayerVisible(InspectingActivity.this, false);
                callRefreshMap(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });


        // 地图图例操作
        mMapSwitchLin.setOnTouchListener(new View.OnTouchListener() {
            // Swipe handling on the legend: on release a vertical movement over 25 px is ignored
            // and a rightward movement over 25 px hides the legend. Example: down at x 100, last
            // move at x 140 and a y change of 10 give deltaX 40, so the legend hides. Returning
            // true consumes every touch on it.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setDownX(InspectingActivity.this, event.getX());
                        setDownY(InspectingActivity.this, event.getY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //手指离开屏幕前的瞬间移动到的位置
                        setMoveX(InspectingActivity.this, event.getX());
                        setMoveY(InspectingActivity.this, event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        float deltaY = getMoveY(InspectingActivity.this) - getDownY(InspectingActivity.this);
                        float deltaX = getMoveX(InspectingActivity.this) - getDownX(InspectingActivity.this);
                        if ((deltaY > 0) && (Math.abs(deltaY) > 25)) {
                            // 上下滑动不处理
                        } else if ((deltaY < 0 && (Math.abs(deltaY) > 25))) {
                            // 上下滑动不处理
                        } else if ((deltaX > 0)&&(Math.abs(deltaX) > 25)){
                            // 向右滑动隐藏图例
                            mMapSwitchLin.setVisibility(View.GONE);
                            setLegendVisible(InspectingActivity.this, false);
                        }
                        break;
                }
                return true;
            }
        });

        // Opens details for the object attached to a tapped marker. Facility dialogs are built,
        // shown and then set to 80% of the screen width; selectedType records 1 to 6 for entrance,
        // water source, sewage works, water quality, pump station and board. A board closes any
        // open board dialog and waits for its detail reply; a problem opens its page for result,
        // and code 3001 reloads problems. Returning true marks the tap handled, so AMap's default
        // marker behaviour does not run.
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getObject() instanceof Entrance) {
                    //污水点击事件
                    setSelectedType(InspectingActivity.this, 1);
                    setEntrance(InspectingActivity.this, (Entrance) marker.getObject());
                    showEntrance(InspectingActivity.this, getEntrance(InspectingActivity.this));
                    getEntranceDialog(InspectingActivity.this).show();
                    //获取屏幕宽高
                    Display display = InspectingActivity.this.getWindowManager()
                            .getDefaultDisplay();
                    WindowManager.LayoutParams lp = getEntranceDialog(InspectingActivity.this).getWindow()
                            .getAttributes();
                    lp.width = (int) (display.getWidth() * 0.8);
                    getEntranceDialog(InspectingActivity.this).getWindow().setAttributes(lp);
                } else if (marker.getObject() instanceof WaterSource) {
                    //水点击事件
                    setSelectedType(InspectingActivity.this, 2);
                    setWaterSource(InspectingActivity.this, (WaterSource) marker.getObject());
                    openWaterSourceDialog(InspectingActivity.this, getWaterSource(InspectingActivity.this));
                    getWaterSourceDialog(InspectingActivity.this).show();
                    //获取屏幕宽高
                    Display display = InspectingActivity.this.getWindowManager()
                            .getDefaultDisplay();
                    WindowManager.LayoutParams lp = getWaterSourceDialog(InspectingActivity.this).getWindow()
                            .getAttributes();
                    lp.width = (int) (display.getWidth() * 0.8);
                    getWaterSourceDialog(InspectingActivity.this).getWindow().setAttributes(lp);
                } else if (marker.getObject() instanceof RiverRelationSewage) {
                    //干管点击事件
                    setSelectedType(InspectingActivity.this, 3);
                    setSelectedRelationSewage(InspectingActivity.this, (RiverRelationSewage) marker.getObject());
                    showSewageDialogFor(InspectingActivity.this, getSelectedRelationSewage(InspectingActivity.this));
                    getSewageDialog(InspectingActivity.this).show();
                    //获取屏幕宽高
                    Display display = InspectingActivity.this.getWindowManager()
                            .getDefaultDisplay();
                    WindowManager.LayoutParams lp = getSewageDialog(InspectingActivity.this).getWindow()
                            .getAttributes();
                    lp.width = (int) (display.getWidth() * 0.8);
                    getSewageDialog(InspectingActivity.this).getWindow().setAttributes(lp);
                } else if (marker.getObject() instanceof WaterQuality) {
                    //水质检测点击事件
                    setSelectedType(InspectingActivity.this, 4);
                    setWaterQuality(InspectingActivity.this, (WaterQuality) marker.getObject());
                    showWaterQualityDialogFor(InspectingActivity.this, getWaterQuality(InspectingActivity.this));
                    getWaterQualityDialog(InspectingActivity.this).show();
                    //获取屏幕宽高
                    Display display = InspectingActivity.this.getWindowManager()
                            .getDefaultDisplay();
                    WindowManager.LayoutParams lp = getWaterQualityDialog(InspectingActivity.this).getWindow()
                            .getAttributes();
                    lp.width = (int) (display.getWidth() * 0.8);
                    getWaterQualityDialog(InspectingActivity.this).getWindow().setAttributes(lp);
                }else if(marker.getObject() instanceof PumpStation){
                    //泵站点击事件
                    setSelectedType(InspectingActivity.this, 5);
                    setPumpStation(InspectingActivity.this, (PumpStation) marker.getObject());
                    showPumpStationDialogFor(InspectingActivity.this, getPumpStation(InspectingActivity.this));
                    getPumpStationDialog(InspectingActivity.this).show();
                    //获取屏幕宽高
                    Display display = InspectingActivity.this.getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams lp = getPumpStationDialog(InspectingActivity.this).getWindow().getAttributes();


                    lp.width = (int)(display.getWidth() * 0.8);
                    getPumpStationDialog(InspectingActivity.this).getWindow().setAttributes(lp);

                }else if (marker.getObject() instanceof Board) {
                    //牌子点击事件
                    setSelectedType(InspectingActivity.this, 6);
                    setSelectedBoard(InspectingActivity.this, (Board) marker.getObject());


                    if (getBoardDialog(InspectingActivity.this) != null) {
                        getBoardDialog(InspectingActivity.this).dismiss();
                    }
                    // The dialog opens when the board's detail arrives.
                    callLoadBoardDetail(InspectingActivity.this);

                } else if (marker.getObject() instanceof Problem) {
                    Problem problem = (Problem) marker.getObject();
                    Logger.debug("bkim", "problem.getFormType()===" + problem.getFormType());

                    Intent goToProblemDetail = new Intent(InspectingActivity.this, WebViewActivity.class);
                    String URL = "http://www.river-portal.example:8891/"
                            + "/page/work/problemDetail.html?" + "eventId=" + problem.getEventId() + "&fromType=" + problem.getFormType() + "&messageType=1";
                    goToProblemDetail.putExtra("com.wiiun.care.EXTRA_CHARGING", URL);
                    startActivityForResult(goToProblemDetail, 3001);
                }
                return true;
            }
        };
        aMap.setOnMarkerClickListener(markerClickListener);
        // Role decides areaCode: "2" gets none, "3" the full code, every other role the first six
        // characters, so "123456789" becomes "123456". A code shorter than six characters makes
        // substring throw.
        currentUser = SessionManager.getInstance().getUser();
        if (currentUser.getRoleId().equals("2")) {
            areaCode = "";
        } else if (currentUser.getRoleId().equals("3")) {
            areaCode = currentUser.getAreaCode();
        } else if (currentUser.getRoleId().equals("5")) {
            areaCode = currentUser.getAreaCode().substring(0, 6);
        } else if (currentUser.getRoleId().equals("4")||currentUser.getRoleId().equals("12")) {
            areaCode = currentUser.getAreaCode().substring(0, 6);
        } else {
            areaCode = currentUser.getAreaCode().substring(0, 6);
        }
        // Hidden until the board rights reply says adding is allowed.
        mAddBoard.setVisibility(View.GONE);
        requestBoardButtonAuth();
        if (SessionManager.getInstance().getUser().getRoleId().equals("12")){
            requestSectionIdList();
        }
        // Created last; locationReceiver forwards the service broadcasts to this tracker.
        locationTracker=new LocationTracker(this);
    }

    // 1 while resumed, 0 once stopped
    public int visibleState;
    public boolean showWaterQualities = false;
    public boolean showBoards = true;
    public int selectedBranchIndex = -1;


    /**
     * Releases everything; when onPause already did so because the activity was finishing, the
     * nulled receivers and helpers are skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        releaseResources();
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the base class is not called: during a patrol the result dialog opens,
        // otherwise the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inspecting) {
                showInspectResult();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Handles AMap client readings; error code 0 means success and other codes are only logged.
     * The first success places the marker and circle and zooms to 18. During a patrol a reading
     * marks lastLocation for the reminder check, counts toward the weak-signal alert unless its
     * type is 1, and goes to handleLocation with provider 1. Outside a patrol it only moves or
     * creates the marker and circle and leaves the camera alone.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            int errorCode = location.getErrorCode();
            String errorInfo = location.getErrorInfo();
            if (errorCode == 0) {
                currentLocation = location;

                // 首次定位到视图中心
                if (firstFix2) {
                    // Cleared by the first good fix from either callback, so the camera jumps to
                    // zoom 18 only once. Later fixes before the patrol starts only move the marker and
                    // circle.
                    firstFix2 = false;
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    addAccuracyCircle(latLng, location.getAccuracy());
                    addLocationMarker(latLng);
                    markerHelper.setMarker(locationMarker);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                } else {
                    // 检查进入巡查界面
                    if (inspecting) {
                        lastLocation = location;
                        hasLocationFix = true;
                        autoCenter = false;
                        if (location.getLocationType() != 1) {
                            locationHistory.add(location);
                            if (locationHistory.size() == 6) {
                                AssetManager manager= getAssets();
                                try {
                                    AssetFileDescriptor fd = manager.openFd("weaksignal.mp3");
                                    mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd
                                            .getLength());
                                    mediaPlayer.prepare();
                                    mediaPlayer.start();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            locationHistory.clear();
                        }
                        handleLocation(location, 1);
                    } else {
                        // 定位显示
                        LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
                        if (locationMarker == null) {
                            addAccuracyCircle(target, location.getAccuracy());
                            addLocationMarker(target);
                            markerHelper.setMarker(locationMarker);
                        } else {
                            accuracyCircle.setCenter(target);
                            accuracyCircle.setRadius(location.getAccuracy());
                            locationMarker.setPosition(target);
                        }
                    }
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapErr", "定位失败," + errorCode + ": " + errorInfo);
            }
        }
    }

    /**
     * When the activity is finishing, tracking is released already here; onDestroy's second call
     * then skips what was nulled.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stop location updates
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the request from checkPermissions; any refusal opens the dialog offering app
        // settings or leaving.
        if (requestCode == 0 && !allGranted(grantResults)) {
            showNotifyDialog();
            isInspecting = false;
        }
    }

    /**
     * Marks the screen visible, restarts the marker helper and returns the AMap client to
     * foreground location, the reverse of onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        visibleState = 1;
        if (markerHelper != null) {
            markerHelper.start();
        }
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * While stopped, the AMap client keeps locating in the background under notification id 2001
     * built by buildNotification.
     */
    @Override
    public void onStop() {
        super.onStop();
        visibleState = 0;
        if (locationClient != null) {
            locationClient.enableBackgroundLocation(2001, buildNotification());
        }
    }

    /**
     * Clears the river-specific overlays before another river is shown. aMap.clear removes every
     * overlay, including the track line, marker and circle, so locationMarker is set to null first
     * and districtShown reset so drawRiverLines draws again. riverMapPoints and attachmentGroups
     * are emptied so refreshMap has nothing stale to redraw.
     */
    public final void clearOverlays() {
        if (fenceOutline != null) {
            fenceOutline.remove();
            fenceOutline.getPoints().clear();
        }
        if (mSectionRiverMapHegePoints != null) {
            mSectionRiverMapHegePoints.clear();

        }
        if (attachmentGroups != null) {

            attachmentGroups.clear();


        }
        // riverMapPoints starts as an empty list, so the full map clear runs unless a reply stored
        // null in it.
        if (riverMapPoints != null) {
            locationMarker = null;
            aMap.clear();
            districtShown = false;
        }
        for (Marker marker : branchMarkers) {
            marker.remove();
        }
        if (polygons != null && polygons.size() > 0) {
            for (int i = 0; i < polygons.size(); i++) {
                polygons.get(i).remove();
            }
            polygons.clear();
        }

        if (entrancePolygon != null) {
            entrancePolygon.remove();
        }
        if (riverMapPoints != null && riverMapPoints.size() > 0) {
            riverMapPoints.clear();
        }

        // Redrawn last so the user's position survives the clear. With no fix yet, locationMarker
        // stays null and the next fix before the patrol starts recreates it together with its circle.
        if (currentLocation != null) {
            addLocationMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }

    }


    public ArrayList<ArrayList<String>> mSectionRiverMapHegePoints = new ArrayList<>();

    /**
     * Turns the scope ring into fenceOutline. Each entry is [x, y] as text, so ["10.5", "20.25"]
     * becomes LatLng(20.25, 10.5), and empty entries are skipped. Fill and border are a faint blue
     * at alpha 30. The new polygon replaces the field, and handleLocation's on-river test uses it.
     */
    public final void drawHegePolygon(ArrayList<ArrayList<String>> list) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).size() > 0) {
                latLngs.add(new LatLng(Double.parseDouble(list.get(i).get(1)), Double.parseDouble(list.get(i).get(0))));
            }
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        mPolygonOptions.addAll(latLngs);
        mPolygonOptions.strokeWidth(1).strokeColor(android.graphics.Color.argb(30, 85, 131, 254))
                .fillColor(android.graphics.Color.argb(30, 85, 131, 254));

        fenceOutline = aMap.addPolygon(mPolygonOptions);
    }

    /**
     * Draws riverMapPoints as a green polygon at alpha 100, y as latitude and x as longitude, and
     * keeps it in entrancePolygon so refreshMap and the river switch can remove it.
     */
    public final void drawRiverPolygon() {
        Logger.debug("riverdebug", "mSectionRiverMapHegePoints.size()==" + mSectionRiverMapHegePoints.size());

        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < riverMapPoints.size(); i++) {
            LatLng latLng = new LatLng(riverMapPoints.get(i).getY(), riverMapPoints.get(i).getX());
            Logger.debug("pointdebug", latLng.toString());
            latLngs.add(latLng);
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        mPolygonOptions.addAll(latLngs);
        mPolygonOptions
                .strokeWidth(10)
                .strokeColor(android.graphics.Color.argb(100, 29, 218, 89))
                .fillColor(android.graphics.Color.argb(100, 29, 218, 89));
        entrancePolygon = aMap.addPolygon(mPolygonOptions);

    }

    /**
     * 在地图上添加Marker覆盖物：出水口、取水口、排污口、公示牌、问题、水质监测、泵站
     */
    public final void drawMarkers() {
        // Each layer below is drawn only while its flag is on and its list has items, and only for
        // items with both coordinates; every marker carries its item through setObject so the
        // marker click listener can open the right details.
        if (mapReady && entrances != null && entrances.size() > 0) {
            for (int m = 0; m < entrances.size(); m++) {
                if (!StringUtils.isEmpty(entrances.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(entrances.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(entrances.get(m).getLatitude()),
                            Double.parseDouble(entrances.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_entrance), 60, 60)));
                    markerOptions.setFlat(true);
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setObject(entrances.get(m));
                    branchMarkers.add(marker);
                }
            }
        }
        if (showWaterSources && waterSources != null && waterSources.size() > 0) {
            for (int m = 0; m < waterSources.size(); m++) {
                if (!StringUtils.isEmpty(waterSources.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(waterSources.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(waterSources.get(m).getLatitude()),
                            Double.parseDouble(waterSources.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_watersource), 60, 60)));
                    markerOptions.setFlat(true);
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setObject(waterSources.get(m));
                    branchMarkers.add(marker);
                }
            }
        }

        if (showSewage && sewageRelations != null && sewageRelations.size() > 0) {
            for (int m = 0; m < sewageRelations.size(); m++) {
                if (!StringUtils.isEmpty(sewageRelations.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(sewageRelations.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(sewageRelations.get(m).getLatitude()),
                            Double.parseDouble(sewageRelations.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sewagework), 60, 60)));
                    markerOptions.setFlat(true);
                    Marker markerFour = aMap.addMarker(markerOptions);
                    markerFour.setObject(sewageRelations.get(m));
                    branchMarkers.add(markerFour);
                }
            }
        }
        if (showBoards && boards != null && boards.size() > 0) {
            for (int m = 0; m < boards.size(); m++) {
                if (!StringUtils.isEmpty(boards.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(boards.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(boards.get(m).getLatitude()),
                            Double.parseDouble(boards.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    // The snippet is the position in boards, so it points at the right board only
                    // while that list is unchanged.
                    markerOptions.title("公示牌").snippet(String.valueOf(m));
                    // Board icons come from each board's own drawable and are drawn larger, 100 by
                    // 100, than the 60 by 60 icons of the other layers.
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap
                            (BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), boards.get(m).getDrawAbleId()), 100, 100)));
                    markerOptions.setFlat(true);
                    Marker markerFive = aMap.addMarker(markerOptions);
                    markerFive.setObject(boards.get(m));
                    branchMarkers.add(markerFive);
                }
            }
        }
        if (showProblems && problems != null && problems.size() > 0) {
            for (int m = 0; m < problems.size(); m++) {
                if (!StringUtils.isEmpty(problems.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(problems.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(problems.get(m).getLatitude()),
                            Double.parseDouble(problems.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.title("问题").snippet(String.valueOf(m));
                    // Icon by isComplete: 0, 2 and 1 each have their own icon; any other value
                    // leaves the default marker icon.
                    if (problems.get(m).getIsComplete() == 0) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_not_complete), 60, 60)));
                    } else if (problems.get(m).getIsComplete() == 2) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_up), 60, 60)));
                    } else if (problems.get(m).getIsComplete() == 1) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_ok), 60, 60)));

                    }
                    markerOptions.setFlat(true);

                    Marker markerSix = aMap.addMarker(markerOptions);

                    markerSix.setObject(problems.get(m));
                    branchMarkers.add(markerSix);
                }
            }
        }
        if (showWaterQualities && waterQualities != null && waterQualities.size() > 0) {
            for (int m = 0; m < waterQualities.size(); m++) {
                if (!StringUtils.isEmpty(waterQualities.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(waterQualities.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(waterQualities.get(m).getLatitude()),
                            Double.parseDouble(waterQualities.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    // Icon by water class text from Ⅰ to Ⅴ and 劣Ⅴ; an unmatched class leaves the
                    // default marker icon.
                    if (waterQualities.get(m).getType().equals("Ⅰ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_one), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("Ⅱ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_two), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("Ⅲ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_three), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("Ⅳ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_four), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("Ⅴ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_five), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("劣Ⅴ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_bad), 60, 60)));

                    }
                    markerOptions.setFlat(true);
                    Marker markerSeven = aMap.addMarker(markerOptions);
                    markerSeven.setObject(waterQualities.get(m));
                    branchMarkers.add(markerSeven);
                }
            }
        }
        if (isTracking && pumpStations != null && pumpStations.size() > 0) {
            for (int m = 0; m < pumpStations.size(); m++) {
                if (!StringUtils.isEmpty(pumpStations.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(pumpStations.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(pumpStations.get(m).getLatitude()),
                            Double.parseDouble(pumpStations.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_pumpstation), 60, 60)));
                    markerOptions.setFlat(true);
                    Marker markerEight = aMap.addMarker(markerOptions);
                    markerEight.setObject(pumpStations.get(m));
                    branchMarkers.add(markerEight);
                }
            }
        }
    }

    /**
     * Redraws overlays after data or layer changes. Markers and branch polygons are removed first.
     * With river map points, district lines are drawn once, the river polygon is replaced while
     * firstFix is true, and branch outlines are added while showRiverOutline is on; without them a
     * loaded section ring is drawn instead while firstFix is true. Markers for enabled layers come
     * last.
     */
    public final void refreshMap() {   //优先画河道边界，没有则尝试画区间边界
        for (Marker marker : branchMarkers) {
            marker.remove();
        }
        branchMarkers.clear();
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
        if (riverMapPoints != null && riverMapPoints.size() > 0) {
            drawRiverLines();
            if (firstFix) {
                if (entrancePolygon != null) {
                    entrancePolygon.remove();
                }
                Logger.debug("riverdebug", "mSectionRiverMapHegePoints.size()222222222222222222==");
                drawRiverPolygon();
            }
            if (showRiverOutline) {
                drawBranchPolygons();
            }
        } else if (attachmentGroups.size() > 0 && firstFix) {
            if (entrancePolygon != null) {
                entrancePolygon.remove();
            }
            drawSectionPolygon(attachmentGroups);
        }
        drawMarkers();
    }

    /**
     * Draws a text label as a flat marker with no attached object, so tapping it does nothing in
     * the marker listener; it sits in branchMarkers and goes with the next refresh.
     */
    public final void addLabelMarker(LatLng latLng, String text) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.map_name, null);
        LinearLayout dialogView = inflate.findViewById(R.id.labellayout);
        TextView textView = inflate.findViewById(R.id.txtView);
        textView.setText(text);
        Bitmap bmp = viewToBitmap(dialogView);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bmp));
        markerOption.setFlat(true);
        Marker marker = aMap.addMarker(markerOption);
        branchMarkers.add(marker);
    }

    /**
     * Handles readings from LocationTracker. Coordinates are converted from WGS-84 to GCJ-02, the
     * system AMap draws in, before use. The rest mirrors onLocationChanged with provider 0 for
     * handleLocation, and the circle radius takes the system reading's accuracy.
     */
    @Override
    public void onLocationUpdate(Location location) {
        GeoPoint p = CoordinateTransform.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
        AMapLocation amapLocation = new AMapLocation(location);
        amapLocation.setLatitude(p.getLatitude());
        amapLocation.setLongitude(p.getLongitude());
        // Marking the fix as type 1 means that, once the patrol runs, system fixes always clear
        // locationHistory and never count toward the weak-signal alert.
        amapLocation.setLocationType(1);
        currentLocation = amapLocation;

        if (firstFix2) {
            firstFix2 = false;
            LatLng latLng = new LatLng(p.getLatitude(), p.getLongitude());
            addAccuracyCircle(latLng, location.getAccuracy());
            addLocationMarker(latLng);
            markerHelper.setMarker(locationMarker);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        } else {
            // 检查进入巡查界面
            if (inspecting) {
                lastLocation = amapLocation;
                hasLocationFix = true;
                autoCenter = false;
                if (amapLocation.getLocationType() != 1) {
                    locationHistory.add(amapLocation);
                    if (locationHistory.size() == 6) {
                        AssetManager manager= getAssets();
                        try {
                            AssetFileDescriptor fd = manager.openFd("weaksignal.mp3");
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd
                                    .getLength());
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    locationHistory.clear();
                }
                handleLocation(amapLocation, 0);
            } else {
                // 定位显示
                LatLng target = new LatLng(p.getLatitude(), p.getLongitude());
                if (locationMarker == null) {
                    addAccuracyCircle(target, location.getAccuracy());
                    addLocationMarker(target);
                    markerHelper.setMarker(locationMarker);
                } else {
                    accuracyCircle.setCenter(target);
                    accuracyCircle.setRadius(location.getAccuracy());
                    locationMarker.setPosition(target);
                }
            }
        }
    }

    /**
     * Turns a section ring into a polygon in the river_green colour, reading each [x, y] text pair
     * like drawHegePolygon, and keeps it in entrancePolygon.
     */
    public final void drawSectionPolygon(ArrayList<ArrayList<String>> piecePoint) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < piecePoint.size(); i++) {
            if (piecePoint.get(i).size() > 0) {
                latLngs.add(new LatLng(Double.parseDouble(piecePoint.get(i).get(1)), Double.parseDouble(piecePoint.get(i).get(0))));
            }
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        mPolygonOptions.addAll(latLngs);
        int riverGreen = getResources().getColor(R.color.river_green);
        mPolygonOptions
                .strokeWidth(10)
                .strokeColor(riverGreen)
                .fillColor(riverGreen);
        entrancePolygon = aMap.addPolygon(mPolygonOptions);

    }

    /**
     * Makes this activity the location source, so AMap calls activate, enables the location layer
     * and zooms to 16; the map-loaded callback later sets zoom 14.
     */
    public final void setupMap() {
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(1);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
    public long lastTime;


    public boolean isGpsFixed = false;


    /**
     * Builds the GPS prompt into dialog without showing it, so callers show it. Touching outside
     * does not close it. The negative button leaves the screen with a toast, and the positive one
     * opens location settings with request code 3000, which onActivityResult checks.
     */
    public final void showGpsDialog() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_gps, null);
        dialog = new Dialog(this, R.style.dialog);

        dialog.setCanceledOnTouchOutside(false);

        TextView negativeButton = view.findViewById(R.id.dialog_negative_button);
        TextView positiveButton = view.findViewById(R.id.dialog_positive_button);

        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ToastUtils.showToast("\u60a8\u7684\u624b\u673a\u5fc5\u987b\u6253\u5f00GPS");
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callGPSSettingIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(callGPSSettingIntent, 3000);
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds and shows the board dialog. boardInfo must already hold this board's detail, since
     * photos and edit rights are read from it. Remark and position are rendered from HTML, and the
     * area joins district, town and village names. Navigate closes the dialog first; the two edit
     * buttons open their screens for result only when boardInfo grants the right, otherwise a
     * toast appears; delete goes to DeleteClickListener.
     */
    public final void showBoardDialog(final Board board) {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_board, null);
        boardDialog = new Dialog(this, R.style.dialog);

        boardDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textName = view.findViewById(R.id.name);
        TextView textCode = view.findViewById(R.id.code);

        TextView navigator = view.findViewById(R.id.navi);
        TextView update_location = view.findViewById(R.id.update_location);
        TextView UPDATE_MESSAGE = view.findViewById(R.id.update_message);
        TextView POSITION = view.findViewById(R.id.position_remark);
        TextView board_delete = view.findViewById(R.id.board_delete);
        TextView updateTime = view.findViewById(R.id.update_time);
        TextView district_name = view.findViewById(R.id.area);
        board_delete.setOnClickListener(new DeleteClickListener(this, board));
        NoScrollGridView mGridView;
        BoardDialogGridAdapter adapter;


        mGridView = view.findViewById(R.id.GridView);

        adapter = new BoardDialogGridAdapter(this);


        mGridView.setAdapter(adapter);

        adapter.setPhotos(boardInfo.getPhotoList());
        adapter.notifyDataSetChanged();


        TextView remark = view.findViewById(R.id.remarks);

        if (!StringUtils.isEmpty(board.getRemark())) {
            remark.setText(Html.fromHtml(board.getRemark()));
        }
        if (!StringUtils.isEmpty(board.getPosition())) {
            POSITION.setText(Html.fromHtml(board.getPosition()));
        }
        textName.setText(board.getRiverName());
        textCode.setText(board.getBoardNo());
        updateTime.setText(board.getUpdateDate());
        district_name.setText(board.getDistrictName() + board.getTownName() + board.getVillageName());

        navigator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBoardDialog(InspectingActivity.this).dismiss();
                navigateToBoard(board);
            }
        });
        update_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBoardInfo(InspectingActivity.this)!=null &&
                        getBoardInfo(InspectingActivity.this).isEditPositionEnable()) {
                    Intent intent = new Intent(InspectingActivity.this, UpdateBoardLocationActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                    startActivityForResult(intent, 2000);
                    getBoardDialog(InspectingActivity.this).dismiss();
                } else
                    ToastUtils.showToast("\u65e0\u64cd\u4f5c\u6743\u9650");
            }
        });
        UPDATE_MESSAGE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBoardInfo(InspectingActivity.this)!=null &&
                        getBoardInfo(InspectingActivity.this).isEditEnable()) {
                    Intent intent = new Intent(InspectingActivity.this, UpdateBoardMessageActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                    startActivityForResult(intent, 2001);
                    getBoardDialog(InspectingActivity.this).dismiss();
                } else
                    ToastUtils.showToast("\u65e0\u64cd\u4f5c\u6743\u9650");

            }
        });
        // Shows or hides the edit and delete buttons according to the user's rights
        BoardButtonVisibility.updateButtonVisibility(UPDATE_MESSAGE,update_location,board_delete,boardInfo,boardButtonAuth);

        boardDialog.show();
    }

    /**
     * currentLocation starts as null; until a location fix has arrived only a toast is shown. Both
     * ends are passed as strings in longitude, latitude order.
     */
    public final void navigateToBoard(Board board) {
        if (currentLocation == null) {
            ToastUtils.showToast("暂无位置信息");
            return;
        }
        NavigationLauncher.showNavigationDialog(
                this,
                String.valueOf(currentLocation.getLongitude()),
                String.valueOf(currentLocation.getLatitude()),
                "\u5f53\u524d\u4f4d\u7f6e",
                String.valueOf(board.getLongitude()),
                String.valueOf(board.getLatitude()),
                board.getRiverName() + "\u516c\u793a\u724c",
                "\u516c\u793a\u724c\u67e5\u627e",
                boards,
                board
        );
    }

    public void onTrackerReady() {
    }

    public void onTrackerError(String content) {
    }

    public void onTrackerResult(String content) {
    }

    /**
     * Dialog listing rivers to patrol. Its constructor builds a new DialogInsectingAdapter and
     * stores it in the activity's dialogAdapter, so a dialog must be built before dialogAdapter is
     * used. The search box filters the list as the user types.
     */
    public class RiverSelectDialog extends Dialog {


        public final Context context;
        public ListView riverListView;
        public EditText searchInput;


        public RiverSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;


            initViews();


            setDialogAdapter(InspectingActivity.this, new DialogInsectingAdapter(InspectingActivity.this, 2));
            riverListView.setAdapter(getDialogAdapter(InspectingActivity.this));

        }


        public final void initViews() {
            View view = View.inflate(this.context, R.layout.content_list_dialog, null);
            riverListView = view.findViewById(R.id.lv);
            TextView titleView = view.findViewById(R.id.list_dialog_title);
            searchInput = view.findViewById(R.id.search);
            searchInput.setVisibility(View.VISIBLE);
            searchInput.addTextChangedListener(new android.text.TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Filters the rivers whose remark contains the search text
                    getNearbyRivers(InspectingActivity.this).clear();
                    // After the clear above, nearbyRivers is refilled in place: all of allRivers
                    // when the box is empty, otherwise the rivers whose remark contains the text.
                    // selectRiver then indexes this filtered list.
                    if (StringUtils.isEmpty(searchInput.getText().toString())) {
                        getNearbyRivers(InspectingActivity.this).addAll(getRivers(InspectingActivity.this));
                    } else {
                        for (int i = 0; i < getRivers(InspectingActivity.this).size(); i++) {
                            if (((River) getRivers(InspectingActivity.this).get(i)).getRemark().contains(searchInput.getText().toString()))
                                getNearbyRivers(InspectingActivity.this).add((River) getRivers(InspectingActivity.this).get(i));
                        }
                    }
                    getDialogAdapter(InspectingActivity.this).setRivers(getNearbyRivers(InspectingActivity.this));
                    getDialogAdapter(InspectingActivity.this).notifyDataSetChanged();
                }
            });
            titleView.setText("\u9009\u62e9\u6cb3\u6e56");
            setContentView(view);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * isRequesting, isInitialized and isTracking below all return inspecting; the last shares its
     * name with the pump-station flag field but does not read it.
     */
    public static boolean isRequesting(InspectingActivity inspectingActivity) {
        return inspectingActivity.inspecting;
    }

    public static boolean isInitialized(InspectingActivity inspectingActivity) {
        return inspectingActivity.inspecting;
    }

    public static boolean isTracking(InspectingActivity inspectingActivity) {
        return inspectingActivity.inspecting;
    }

    public static boolean setHasLocationFix(InspectingActivity inspectingActivity, boolean hasLocationFix) {
        inspectingActivity.hasLocationFix = hasLocationFix;
        return hasLocationFix;
    }

    public static int setGpsState(InspectingActivity inspectingActivity, int gpsState) {
        inspectingActivity.gpsState = gpsState;
        return gpsState;
    }

    public static boolean isLocationEnabled(InspectingActivity inspectingActivity) {
        return inspectingActivity.locationEnabled;
    }

    public static int setSelectedType(InspectingActivity inspectingActivity, int selectedType) {
        inspectingActivity.selectedType = selectedType;
        return selectedType;
    }

    public static WaterSource setWaterSource(InspectingActivity inspectingActivity, WaterSource waterSource) {
        inspectingActivity.waterSource = waterSource;
        return waterSource;
    }

    public static boolean setRiverLayerVisible(InspectingActivity inspectingActivity, boolean isChecked) {
        inspectingActivity.showRivers = isChecked;
        return isChecked;
    }

    public static boolean setWaterQualityLayerVisible(InspectingActivity inspectingActivity, boolean isChecked) {
        inspectingActivity.showWaterQualities = isChecked;
        return isChecked;
    }

    public static boolean setBoardLayerVisible(InspectingActivity inspectingActivity, boolean isChecked) {
        inspectingActivity.showBoards = isChecked;
        return isChecked;
    }

    public static boolean setLegendVisible(InspectingActivity inspectingActivity, boolean legendVisible) {
        inspectingActivity.legendVisible = legendVisible;
        return legendVisible;
    }

    /**
     * Returns an empty list while trackOptions is not built, so callers can check the size without
     * a null test.
     */
    public static List<LatLng> getTrackPoints(InspectingActivity inspectingActivity) {
        if (inspectingActivity.trackOptions == null) {
            return new ArrayList<>();
        }
        return inspectingActivity.trackOptions.getPoints();
    }

    /**
     * The points argument is not read; the track is redrawn from trackOptions.
     */
    public static void drawTrack(InspectingActivity inspectingActivity, List<LatLng> points) {
        inspectingActivity.drawTrack();
    }

    /**
     * Returns entrancePolygon, the river or section polygon, which the river switch removes when
     * turned off.
     */
    public static Polygon getRiverLine(InspectingActivity inspectingActivity) {
        return inspectingActivity.entrancePolygon;
    }

    public static ArrayList setHegeSections(InspectingActivity inspectingActivity, ArrayList arrayList) {
        inspectingActivity.hegeSections = arrayList;
        return arrayList;
    }

    public static float getDownX(InspectingActivity inspectingActivity) {
        return inspectingActivity.downX;
    }

    public static float setDownX(InspectingActivity inspectingActivity, float downX) {
        inspectingActivity.downX = downX;
        return downX;
    }

    public static float getDownY(InspectingActivity inspectingActivity) {
        return inspectingActivity.downY;
    }

    public static float setDownY(InspectingActivity inspectingActivity, float downY) {
        inspectingActivity.downY = downY;
        return downY;
    }

    public static float getMoveX(InspectingActivity inspectingActivity) {
        return inspectingActivity.moveX;
    }

    public static float setMoveX(InspectingActivity inspectingActivity, float moveX) {
        inspectingActivity.moveX = moveX;
        return moveX;
    }

    public static float getMoveY(InspectingActivity inspectingActivity) {
        return inspectingActivity.moveY;
    }

    public static float setMoveY(InspectingActivity inspectingActivity, float moveY) {
        inspectingActivity.moveY = moveY;
        return moveY;
    }

    /**
     * Asks for the permissions listed in onCreate. The answer arrives in onRequestPermissionsResult
     * with request code 0.
     */
    public final void checkPermissions() {
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    /**
     * Reloads the current river's map data, geometry, boards and problems, as selectRiver does for
     * a newly chosen river.
     */
    public final void refreshRiverState() {
        clearOverlays();
        loadManagerMap();
        queryRiverGeometry();
        loadBoardList();
        loadProblems(riverId);
    }

    /**
     * Shows the patrol controls for the current state: while inspecting the stop icon, distance and
     * time; otherwise the begin icon and the record and problem buttons.
     */
    public final void updateState() {
        if (inspecting) {
            mBeginInspect.setImageResource(R.mipmap.icon_stop_inspect);
            mDistantTimeLin.setVisibility(View.VISIBLE);
            mRecordProblemLin.setVisibility(View.GONE);
            mInspectingTv.setVisibility(View.VISIBLE);
        } else {
            mBeginInspect.setImageResource(R.mipmap.icon_begin_inspect);
            mDistantTimeLin.setVisibility(View.GONE);
            mRecordProblemLin.setVisibility(View.VISIBLE);
            mInspectingTv.setVisibility(View.GONE);
        }
    }
}
