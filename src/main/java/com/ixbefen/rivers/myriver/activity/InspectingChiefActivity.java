/*
 * Runs a river inspection on an AMap map. After the first position it looks up nearby rivers that
 * belong to the user, draws their outlines, the selected river's range and optional layers. While
 * an inspection is active it turns incoming positions into a distance-filtered track. Positions
 * come from two sources: the AMap client through onLocationChanged, and a LocationService
 * broadcast relayed into onLocationUpdate. Both feed handleLocationUpdate, which passes points to
 * recordLocationPoint for batched upload and local saving. Every server reply arrives in
 * onResponseReceived, which dispatches on the model type. Startup asks for camera and storage,
 * then location, then calls startTracking; an inspection starts only when the start reply returns
 * a check id, and it ends in endInspection, which opens the journal screen and finishes.
 */
package com.ixbefen.rivers.myriver.activity;

import app.session.CheckSession;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixbefen.base.dialog.BannerDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MyDragableView;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.base.view.ViewStateHelper;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.MainNewActivity;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.inspect.activity.AddBoardMessageActivity;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity;
import com.ixbefen.rivers.inspect.activity.UpdateBoardMessageActivity;
import com.ixbefen.rivers.inspect.adapter.BoardDialogGridAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BaseBoardList;
import com.ixbefen.rivers.inspect.model.BaseProblemList;
import com.ixbefen.rivers.inspect.model.BaseRiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.BaseRiverMapPointList;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.activity.AddWaterQualityInformationActivity;
import com.ixbefen.rivers.message.model.BaseEventRiverPointList;
import com.ixbefen.rivers.message.model.EventRiverPoint;
import com.ixbefen.rivers.message.model.NearRiver;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.model.BaseSelectRiverList;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.PumpStation;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterQuality;
import com.ixbefen.rivers.model.WaterSource;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.myriver.model.BaseMainRiverMessage;
import com.ixbefen.rivers.myriver.model.BaseStopBean;
import com.ixbefen.rivers.myriver.model.LocationPoint;
import com.ixbefen.rivers.myriver.model.MapPoint;
import com.ixbefen.rivers.service.LocationService;

import app.util.ConfigStore;
import app.util.GpsUtils;
import app.util.LocationServiceHelper;
import app.util.Logger;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.net.CoordinateParams;
import app.net.RiverPolygonParams;

import app.util.GeoPoint;

import app.request.CheckPathRequestParams;
import app.request.RiverCheckRequestParams;

import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.session.Districts;
import app.session.SessionManager;

import app.util.LocationTracker;


import app.geo.BitmapScaler;
import app.geo.CoordinateTransform;
import app.geo.MarkerRotator;
import app.geo.NavigationLauncher;
import app.geo.PermissionInterceptor;
import app.geo.RunningStats;
import app.geo.SignalMonitor;

import app.request3.BoardRequest;
import app.request3.RiverMapPointRequest;
import app.request3.RiverUserRequest;
import app.request3.RoleButtonAuthRequest;

import com.ixbefen.rivers.myriver.model.InspectRecord;

import app.marker.BoardButtonVisibility;
import app.marker.ClusterOptions;

import app.params.RiverParams;

/**
 * The map drives this activity as a LocationSource through activate and deactivate. The AMap
 * client reports through onLocationChanged, and LocationTracker is given this activity as its
 * callback for positions that come from the background service.
 */
public class InspectingChiefActivity extends BaseActivity implements LocationSource, AMapLocationListener,
        LocationTracker.LocationCallback {
    /**
     * Colours of the accuracy circle built in drawAccuracyCircle. The fill alpha of 10 out of 255
     * keeps the circle almost transparent, so the map stays readable underneath while the outline
     * shows the radius.
     */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Set to 1 in onResume and to 0 in onStop, then copied into every recorded LocationPoint, so
     * each uploaded point carries whether the screen was in the foreground when it was taken.
     */
    public int inspectState;
    /**
     * Set to 1 in startTracking before SignalMonitor starts, then to 1 or 0 as the monitor reports
     * its sensor available or unavailable. Every recorded point copies the current value.
     */
    public int sensorState;
    public River currentRiver;
    /**
     * Re-read from GpsUtils at each recordLocationPoint call, 1 when GPS is on and 0 when off, so
     * it reflects the moment each point was taken rather than the start of the inspection.
     */
    public int gpsEnabledState;
    public Marker locationMarker;
    /**
     * Written by gpsStatusListener on each satellite status event and copied into every recorded
     * point. It stays 0 until the first such event, and it is not reset when events stop.
     */
    public int satelliteCount;
    /**
     * Created and started in initMap and started again in onResume. Both first-position paths and
     * handleLocationUpdate hand it locationMarker through setMarker once that marker exists.
     */
    public MarkerRotator directionHelper;
    public LocationManager locationManager;
    public Circle mCircle;
    public MediaPlayer mp;
    /**
     * Runnable and its thread are started by startTracking. releaseResources interrupts the
     * thread, and the interrupt is the only way its loop ends.
     */
    public InspectHeartbeat inspectHeartbeat;
    public Thread heartbeatThread;
    public ScreenStateReceiver screenReceiver;
    /**
     * Broadcast with the action "repeating". It is armed on screen off and re-armed by
     * LocationRefreshReceiver on every delivery; screen on and releaseResources cancel it.
     */
    public PendingIntent alarmIntent;
    /**
     * Entrances, water sources, sewage works, water quality stations and pump stations all come
     * from the relation reply and are drawn by refreshMarkers while their switch is on.
     */
    public ArrayList<Entrance> entrances;
    /**
     * Receiver for the "repeating" alarm, registered in initReceiversAndWakeLock. releaseResources
     * unregisters and nulls it, so a second release skips it.
     */
    public LocationRefreshReceiver mReceiver;
    public ArrayList<WaterSource> waterSources;
    public AlarmManager alarmManager;
    public ArrayList<RiverRelationSewage> sewages;
    public ArrayList<WaterQuality> waterQualities;
    public ArrayList<PumpStation> pumpStations;
    /**
     * One outline per branch river from the relation reply. The river id of each outline's first
     * point is matched against nearRivers to find the name placed on the map.
     */
    public ArrayList<ArrayList<MapPoint>> branchRiverMaps;
    /**
     * Boards of the current river from the board list reply. Only a non-empty list triggers a
     * redraw.
     */
    public ArrayList<Board> boards;
    /**
     * Problems of the current river from the problem reply. They are stored without a redraw and
     * appear at the next refreshOverlays while the problem switch is on.
     */
    public ArrayList<Problem> problems;
    /**
     * Branch river names from the same relation reply as branchRiverMaps. Both are assigned in the
     * same step, so drawBranchRivers can read this list whenever outlines exist.
     */
    public ArrayList<NearRiver> nearRivers;
    /**
     * Client for single AMap positions. startLocationClient creates it lazily, deactivate destroys
     * and nulls it, and onStop and onResume switch its background mode on and off.
     */
    public AMapLocationClient mLocationClient;
    public BaseUser.User currentUser;
    public AMapLocationClientOption mLocationOption;
    /**
     * Listener the map hands over in activate when its location layer is enabled; deactivate
     * clears it.
     */
    public LocationSource.OnLocationChangedListener mListener;
    /**
     * Outline of the selected river's management range from the map point reply. refreshOverlays
     * draws district lines, the range polygon and branch rivers only while this list is non-empty.
     */
    public ArrayList<RiverMapPoint> riverMapPoints;
    public SignalMonitor signalMonitor;
    public IntentFilter locationFilterIntent;
    /**
     * Set once in initMap from mMapView. Every drawing method uses it without a null check, so
     * they only work after onCreate has called initMap.
     */
    public AMap aMap;
    public float touchDownX;
    /**
     * Collects every accepted track point during an inspection. updateTrackPolyline copies its
     * points into polyline, which is created once two points exist and is then only updated.
     */
    public PolylineOptions polylineOptions;
    public float touchDownY;
    public Polyline polyline;
    public float touchMoveX;
    /**
     * Banner dialog built in onCreate from idList and opened by tapping the floating banner while
     * it is not being dragged.
     */
    public BannerDialog bannerDialog;
    /**
     * Created on each successful start reply with the formatted start time; any earlier record is
     * dropped first.
     */
    public InspectRecord inspectRecord;
    public float touchMoveY;
    /**
     * Wall-clock start of the current inspection in milliseconds, formatted into inspectRecord.
     */
    public long startTime;
    /**
     * Station last tapped on the map. The trend link in its dialog and the trend click case both
     * read its station code, so they need a tap first.
     */
    public WaterQuality selectedWaterQuality;
    /**
     * Items last tapped on the map, kept in fields so the marker listener can pass them to their
     * dialogs.
     */
    public WaterSource waterSource;
    public RiverRelationSewage sewage;
    public Entrance entrance;
    /**
     * ClusterOptions given a count of 4 in onCreate.
     */
    public ClusterOptions locationTraceHelper;
    public PumpStation pumpStation;
    @BindView(R.id.add_board)
    public TextView mAddBoard;
    @BindView(R.id.add_water_quality)
    public TextView mAddWaterQuality;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.begin_inspect)
    public ImageView mBeginInspect;
    @BindView(R.id.board_switch)
    public SwitchView mBoardSwitch;
    @BindView(R.id.distant_time_lin)
    public LinearLayout mDistantTimeLin;
    @BindView(R.id.entrance_switch)
    public SwitchView mEntranceSwitch;
    @BindView(R.id.inspect_add)
    public ImageView mInspectAdd;
    @BindView(R.id.inspect_distant)
    public TextView mInspectDistant;
    @BindView(R.id.inspect_problem)
    public ImageView mInspectProblem;
    @BindView(R.id.inspect_record)
    public ImageView mInspectRecord;
    /**
     * Elapsed inspection time. Its base is set to elapsedRealtime when the start reply arrives, so
     * wall-clock changes do not affect it; it stops in endInspection or on the stop reply.
     */
    @BindView(R.id.inspecting_time)
    public Chronometer mInspectingTime;
    @BindView(R.id.inspecting_tv)
    public TextView mInspectingTv;
    @BindView(R.id.inspection_performance)
    public FloatingActionButton mInspectionPerformance;
    @BindView(R.id.inspection_record)
    public FloatingActionButton mInspectionRecord;
    @BindView(R.id.legend_visible)
    public FloatingActionButton mLegendVisible;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.map_switch_lin)
    public LinearLayout mMapSwitchLin;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.menu_labels_right)
    public FloatingActionMenu mMenuLabelsRight;
    @BindView(R.id.problem_list)
    public FloatingActionButton mProblemList;
    @BindView(R.id.problem_switch)
    public SwitchView mProblemSwitch;
    @BindView(R.id.pumpStation_switch)
    public SwitchView mPumpStationSwitch;
    @BindView(R.id.record_problem_lin)
    public LinearLayout mRecordProblemLin;
    @BindView(R.id.river_main)
    public FloatingActionButton mRiverMain;
    @BindView(R.id.river_master_message)
    public FloatingActionButton mRiverMasterMessage;
    @BindView(R.id.river_more)
    public FloatingActionButton mRiverMore;
    /**
     * Displayed river name. Many click handlers treat empty text as "no river chosen yet", so the
     * name must be set before those actions do anything.
     */
    @BindView(R.id.tiver_name)
    public TextView mRiverName;
    @BindView(R.id.river_relation_switch)
    public SwitchView mRiverRelationSwitch;
    @BindView(R.id.river_switch)
    public SwitchView mRiverSwitch;
    @BindView(R.id.select_river)
    public LinearLayout mSelectRiver;
    @BindView(R.id.sewagework_switch)
    public SwitchView mSewageworkSwitch;
    @BindView(R.id.switch_river)
    public ImageView mSwitchRiver;
    @BindView(R.id.waterquality_switch)
    public SwitchView mWaterqualitySwitch;
    @BindView(R.id.watersource_switch)
    public SwitchView mWatersourceSwitch;
    @BindView(R.id.dragView_close)
    public TextView myDragableClose;
    @BindView(R.id.dragView_detail)
    public ImageView myDragableDetail;
    /**
     * Floating banner entry. onCreate shows it only when the stored flag showBannerDialog is "1"
     * and the user has not opted out, and clicks are ignored while it is being dragged.
     */
    @BindView(R.id.dragView)
    public MyDragableView myDragableView;
    /**
     * Created only when applyRiverList receives more than one river. With a single river it stays
     * null, and the click handlers fall back to a wait message.
     */
    public RiverSelectDialog riverSelectDialog;
    /**
     * Board tapped on the map, read by loadBoardDetail. The detail reply replaces it with the
     * server's full board before showBoardDialog uses it.
     */
    public Board mDialogBoard;
    /**
     * GPS-off dialog, rebuilt by each showGpsDialog call and shown by its caller.
     */
    public Dialog dialogGps;
    /**
     * Detail of the tapped board, holding its photos and edit permissions. showBoardDialog and its
     * buttons read it, so it must be set before the dialog opens.
     */
    public BoardInfo boardInfo;
    public Dialog entranceDialog;
    /**
     * Board button rights from the rights reply. It is null when the reply code was neither 0 nor
     * -1, and it is passed to BoardButtonVisibility.
     */
    public RiverBoardButtonAuth boardButtonAuth;
    public Dialog waterSourceDialog;
    public Dialog sewageDialog;
    public Dialog waterQualityDialog;
    public Dialog pumpStationDialog;
    /**
     * Range polygon of the selected river, removed and redrawn by each refreshOverlays.
     */
    public Polygon districtPolygon;
    /**
     * Board dialog, dismissed before a new detail fetch, before the edit screens open and on a
     * successful delete.
     */
    public Dialog boardDialog;
    /**
     * Adapter of the river list. The RiverSelectDialog constructor creates it, so it is null until
     * that dialog has been built once.
     */
    public DialogInsectingAdapter riverAdapter;
    /**
     * Selected river id, -1 when the intent carried none. Tapping a polygon, picking by name or
     * the nearby default change it, and every river request sends it.
     */
    public int riverId;
    /**
     * Inspection id returned by the start reply. Every recorded point, both batch upload paths and
     * the journal screen carry it; it is 0 before a start succeeds.
     */
    public int checkId;
    /**
     * Last handled position. The boxed type keeps it null until handleLocationUpdate first runs,
     * so the report screens get "null" strings before that.
     */
    public Double latitude;
    /**
     * Permission list chosen in onCreate, with background location added where PermissionUtils
     * requires it.
     */
    public String[] permissions;
    public Double longitude;
    /**
     * idle and inspecting change together: idle goes false and inspecting true when the start
     * reply succeeds, and back in endInspection. waitingPosition stays true until the first
     * position from either source starts the nearby-river lookup.
     */
    public boolean idle = true;
    public boolean inspecting = false;
    public boolean waitingPosition = true;
    /**
     * filteredRivers is what the chooser shows and what selection indexes refer to. allRivers
     * keeps every river applyRiverList received, so the search box can rebuild filteredRivers from
     * it.
     */
    public ArrayList<River> filteredRivers = new ArrayList<>();
    public ArrayList<River> allRivers = new ArrayList<>();
    /**
     * -1 by default. A value of 100 from the intent means the caller fixed the river, so
     * applyRiverList only marks it. Marker taps overwrite it with 1 to 6 by marker type.
     */
    public int dialogType = -1;
    /**
     * Layer flags read by refreshOverlays and refreshMarkers. River outlines and boards start on,
     * matching the two switches that onCreate opens.
     */
    public boolean riverSwitchOn = true;
    public boolean legendVisible = false;
    public boolean waterSourceVisible = false;
    public boolean sewageVisible = false;
    public boolean entranceVisible = false;
    public boolean waterQualityVisible = false;
    public boolean pumpStationVisible = false;
    public boolean relationVisible = false;
    public boolean boardVisible = true;
    public boolean problemVisible = false;
    /**
     * Non-GPS positions received during an inspection since the last GPS one. The weak-signal
     * prompt plays when the size becomes exactly 6, so it sounds once per run of weak positions
     * until a GPS position clears the list.
     */
    public List<AMapLocation> weakSignalLocations = new ArrayList<>();
    /**
     * Position received since the heartbeat last checked. Both location paths set it and mHandler
     * clears it, using null to detect an interval without positions.
     */
    public AMapLocation pendingLocation = null;
    /**
     * Latest successful position from either source. Navigation and the locate button need it and
     * only show a toast or do nothing while it is null.
     */
    public AMapLocation currentLocation = null;
    /**
     * riverPolygons and riverList grow together in drawRiverPolygon, so index i of both refers to
     * the same nearby river. branchPolygons is emptied and rebuilt by each refreshOverlays.
     */
    public ArrayList<Polygon> branchPolygons = new ArrayList<>();
    public ArrayList<Polygon> riverPolygons = new ArrayList<>();
    /**
     * Partial wake lock taken in startTracking. It is not reference counted, so the single release
     * in releaseResources frees it.
     */
    public PowerManager.WakeLock wakeLock = null;
    /**
     * Running mean and standard deviation of step lengths in metres. It receives every step after
     * the first, both accepted and rejected.
     */
    public RunningStats jitterFilter = new RunningStats();
    /**
     * Set to false by onRequestPermissionsResult when a request with code 0 comes back with any
     * permission refused.
     */
    public boolean permissionDenied = true;
    /**
     * Gate for the heartbeat thread. It is true while positions are expected, and false after
     * mHandler found none or the inspection ended. While it is false, the thread only polls every
     * second and sends nothing.
     */
    public boolean locating = false;
    /**
     * True until the first position of an inspection or the first heartbeat check, whichever comes
     * first. Nothing here sets it back to true, so mHandler can pick remind.mp3 only on its first
     * check; later silences play nolocation.mp3.
     */
    public boolean locationReady = true;
    /**
     * Sum of accepted step lengths in metres from AMapUtils.calculateLineDistance. segmentDistance
     * holds the latest step, accepted or not.
     */
    public double totalDistance = 0.0;
    public double segmentDistance = 0.0;
    /**
     * Last accepted position. Rejected steps do not move it, so the next step is measured from the
     * last good point and a single jump is not counted.
     */
    public LatLng lastLatLng = null;
    /**
     * True until the first position of an inspection. That position is only recorded and becomes
     * the starting point of the distance.
     */
    public boolean firstLocation = true;
    /**
     * Built in initReceiversAndWakeLock and acquired on every alarm by LocationRefreshReceiver. It
     * is not reference counted, so one release frees it after any number of acquisitions.
     */
    public PowerManager.WakeLock scWakeLock = null;
    public List<Board> boardList = new ArrayList<>();
    /**
     * Layer markers and branch name markers. refreshOverlays removes all of them before drawing
     * again.
     */
    public ArrayList<Marker> markerList = new ArrayList<>();
    public ArrayList<River> riverList = new ArrayList<>();
    /**
     * Name markers of nearby rivers. They are kept out of refreshOverlays, and starting an
     * inspection removes them by the same index as riverPolygons.
     */
    public ArrayList<Marker> nameMarkers = new ArrayList<>();
    /**
     * True after a river polygon was chosen on the map or by name. While it is true,
     * refreshOverlays skips the green range polygon so the chosen river's own polygon shows.
     */
    public boolean riverSelectedOnMap = false;
    public ViewStateHelper viewHelper = new ViewStateHelper(this);
    /**
     * Area code derived from the user's role in onCreate. It stays empty for roles without a rule.
     */
    public String riverAreaCode = "";
    /**
     * Points not yet uploaded. recordLocationPoint sends and clears them when uploadBatchSize is
     * reached, and endInspection sends whatever is left.
     */
    public ArrayList<LocationPoint> locationPoints = new ArrayList<>();
    /**
     * Batch size read once from the stored value sendRate. With 10, every tenth point triggers an
     * upload of the ten points collected.
     */
    public int uploadBatchSize = ConfigStore.getInstance().getInt("sendRate");
    /**
     * Banner images handed to BannerDialog in onCreate.
     */
    public ArrayList<Integer> idList = new ArrayList<Integer>() {{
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
    }};
    /**
     * Counts satellites on each satellite status event. The loop stops once the count exceeds
     * getMaxSatellites: with a maximum of 3 and five satellites listed, the count ends at 4.
     */
    public GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                // getGpsStatus needs fine location. Without it the count keeps its previous value.
                if (ContextCompat.checkSelfPermission(InspectingChiefActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Passing null lets the platform allocate a fresh GpsStatus for each event.
                GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                int maxSatellites = gpsStatus.getMaxSatellites();
                Iterator<GpsSatellite> it = gpsStatus.getSatellites().iterator();
                satelliteCount = 0;
                while (it.hasNext() && satelliteCount <= maxSatellites) {
                    it.next();
                    satelliteCount++;
                }
            }
        }
    };
    /**
     * Relays LocationService broadcasts to locationCallbackHub by action. A service-killed
     * broadcast calls startLocationService, which starts the service again and registers this
     * receiver once more with the shared filter.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED")) {
                locationCallbackHub.onLocationChanged((Location) intent.getParcelableExtra("ExtraLocationField"));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED")) {
                // Missing extras are passed on as -1 for the failure type and 5 for the process
                // type.
                locationCallbackHub.onLocationFailed(intent.getIntExtra("ExtraFailTypeField", -1));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED")) {
                locationCallbackHub.onProcessChanged(intent.getIntExtra("ExtraProcessTypeField", 5));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.SERVICE_KILLED")) {
                startLocationService();
            }
        }
    };
    public LocationTracker locationCallbackHub;
    // Plays a voice prompt when no location arrived during the last heartbeat interval
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reached only on the first heartbeat check, and only if no position has yet arrived
            // during the inspection, because both this branch and every inspecting position set
            // locationReady to false.
            if (locationReady) {
                locationReady = false;
                // No position arrived during the interval. Clearing locating stops further checks
                // until the next position sets it again, so the prompt plays once per silence
                // instead of every 20 seconds.
                if (pendingLocation == null) {
                    locating = false;
                    AssetManager assetManager = getAssets();
                    try {
                        // The mp3 is read from the app assets through its file descriptor, offset
                        // and length, then prepared synchronously and played.
                        AssetFileDescriptor afd = assetManager.openFd("remind.mp3");
                        mp = new MediaPlayer();
                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A position arrived, so checks continue. Clearing pendingLocation makes the
                    // next interval start empty, so a later silence is noticed.
                    locating = true;
                    pendingLocation = null;
                }
            } else {
                // Same silence handling for every check after the first, with the other prompt.
                if (pendingLocation == null) {
                    locating = false;
                    AssetManager assetManager = getAssets();
                    try {
                        AssetFileDescriptor afd = assetManager.openFd("nolocation.mp3");
                        mp = new MediaPlayer();
                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    locating = true;
                    pendingLocation = null;
                }
            }
        }
    };

    /**
     * 把布局变成Bitmap
     */
    public static Bitmap captureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Fetches the map only on the first call, then hides the zoom controls and the my-location
     * button that setupMapSettings just enabled. Location through the service and the AMap client
     * starts only when the map reports it has loaded.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            setupMapSettings();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        directionHelper = new MarkerRotator(this);
        directionHelper.start();
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The camera first goes to this fixed coordinate at zoom 14. The first position
                // later moves it to the user at zoom 18.
                LatLng latLng = new LatLng(32.059352, 118.796623);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0F));
                startLocationService();
                startLocationClient();
            }
        });
    }

    /**
     * Posts the board deletion. A BaseSuccess reply with code 0 closes the board dialog and
     * reloads the board list; another code with a message shows that message as a toast.
     */
    public final void deleteRiverBoard(String boardId) {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/delRiverBoard",
                app.api.BoardRequest.getBoardInfo(boardId), BaseSuccess.class, createResponseListener(), createErrorListener()));
    }

    /**
     * 关闭服务和定时器
     */
    public final void releaseResources() {
        if (locationMarker != null) {
            locationMarker.destroy();
        }
        if (wakeLock != null) {
            wakeLock.release();
        }
        // Interrupting wakes the heartbeat thread from its sleep, which ends its loop.
        if (heartbeatThread != null) {
            heartbeatThread.interrupt();
        }
        if (locating) {
            locating = false;
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient.disableBackgroundLocation(true);
        }
        if (inspecting) {
            inspecting = false;
        }
        if (signalMonitor != null) {
            signalMonitor.stop();
            signalMonitor = null;
        }
        if (locationManager != null) {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
        if (alarmManager != null) {
            alarmManager.cancel(alarmIntent);
        }
        if (scWakeLock != null) {
            scWakeLock.release();
        }
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        // The service stops before its receiver is removed. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered, for instance when the
        // map never loaded and startLocationService never ran.
        if (locationReceiver != null) {
            stopService(new Intent(this, LocationService.class));
            try {
                unregisterReceiver(locationReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            locationReceiver = null;
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void startTracking() {
        initReceiversAndWakeLock();
        PowerManager powerManager = (PowerManager) App.getContext().getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myservice");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        sensorState = 1;
        signalMonitor = new SignalMonitor(this);
        signalMonitor.start(new SignalMonitor.SignalCallback() {
            @Override
            public void onSensorAvailable() {
                sensorState = 1;
            }

            @Override
            public void onSensorUnavailable() {
                sensorState = 0;
            }

            @Override
            public void onSensorChanged() {
            }
        });
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without fine location neither the satellite listener nor the heartbeat starts, so the
        // silence prompts cannot play.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.addGpsStatusListener(gpsStatusListener);
        inspectHeartbeat = new InspectHeartbeat();
        heartbeatThread = new Thread(inspectHeartbeat);
        heartbeatThread.start();
    }

    /**
     * Sends any points left below the batch size with the final distance in kilometres to three
     * places; 2500 metres gives "2.500". It then resets the flags and views, opens the journal
     * screen with the distance in metres and finishes without waiting for the upload reply.
     */
    public final void endInspection() {
        if (locationPoints.size() > 0) {
            NumberFormat distanceFormat = new DecimalFormat("##0.000");
            addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverCheck/addRiverCheckPathBatch.jhtml",
                    CheckPathRequestParams.buildParams(checkId,
                            distanceFormat.format(totalDistance * Float.valueOf("0.001").floatValue()), locationPoints, "", "", 1),
                    BaseEndBean.class, createResponseListener(), createErrorListener()));
        }
        // locating goes false as well, so the heartbeat thread stops sending checks.
        idle = true;
        inspecting = false;
        locating = false;
        mBeginInspect.setImageResource(R.mipmap.icon_begin_inspect);
        mDistantTimeLin.setVisibility(View.GONE);
        mRecordProblemLin.setVisibility(View.VISIBLE);
        mInspectingTv.setVisibility(View.GONE);
        mInspectAdd.setVisibility(View.GONE);
        mAddWaterQuality.setVisibility(View.GONE);
        mSwitchRiver.setVisibility(View.VISIBLE);
        mSelectRiver.setVisibility(View.VISIBLE);
        Intent intent = new Intent(this, InputJournalActivity.class);
        intent.putExtra("mRiverId", riverId);
        intent.putExtra("checkId", checkId);
        intent.putExtra("totalDis", totalDistance);
        intent.putExtra("isInValidRange", 1);
        intent.putExtra("todayCheckLength", "");
        intent.putExtra("todayTimeLength", "");
        mInspectingTime.stop();
        startActivity(intent);
        finish();
    }

    /**
     * Requested after each successful map point reply. The BaseMainRiverMessage reply replaces
     * every layer list and redraws.
     */
    public final void loadRiverRelationMap() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/river/getRiverRelationMapInfo.jhtml",
                RiverCheckRequestParams.buildParams(riverId), BaseMainRiverMessage.class, createResponseListener(),
                createErrorListener()));
    }

    /**
     * Its reply sets riverMapPoints and chains loadRiverRelationMap, so selecting a river reloads
     * both its range and its layers.
     */
    public final void loadRiverMapPoints() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/river/getManangerMapInfo.jhtml",
                RiverMapPointRequest.buildRiverDetailParams(riverId), BaseRiverMapPointList.class, createResponseListener(),
                createErrorListener()));
    }

    /**
     * Needs mDialogBoard, set by a board marker tap. The BaseBoardInfo reply opens the dialog.
     */
    public final void loadBoardDetail() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml",
                BoardRequest.buildBoardParams(mDialogBoard.getBoardId()), BaseBoardInfo.class, createResponseListener(),
                createErrorListener()));
    }

    /**
     * Handled in the BaseBoardList branch, which redraws only when the list is non-empty.
     */
    public final void loadBoardList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/getRiverBoardList.jhtml",
                RiverParams.buildParams(String.valueOf(riverId)), BaseBoardList.class, createResponseListener(),
                createErrorListener()));
    }

    // Some district outlines are stored as several rings, split at fixed point indices
    public final void drawRiverPolylines() {
        // Walks the configured district names and draws each stored outline as a purple line of
        // width 7. Districts with nothing stored are skipped.
        for (String city : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(city) != null && ConfigStore.getInstance().getLatLngList(city).size() > 0) {
                ArrayList<HLatLng> riverLatandLon = ConfigStore.getInstance().getLatLngList(city);
                List<LatLng> polylines = new ArrayList<>();
                // For four named districts the stored list holds several rings back to back. Each
                // ring is drawn as its own line, so the end of one ring is not joined to the start
                // of the next. Each of these districts needs at least as many stored points as its
                // split indices.
                if (city.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                    // The activity check skips drawing for replies that arrive after the screen
                    // was closed.
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(polylines).width(7).color(Color.parseColor("#9933CC")));
                    }
                    polylines.clear();
                    for (int i = 12; i < riverLatandLon.size(); i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                } else if (city.equals("江宁区")) {
                    for (int i = 0; i < 50; i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(polylines).width(7).color(Color.parseColor("#9933CC")));
                    }
                    polylines.clear();
                    for (int i = 51; i < riverLatandLon.size(); i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                } else if (city.equals("溧水区")) {
                    for (int i = 0; i < 194; i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(polylines).width(7).color(Color.parseColor("#9933CC")));
                    }
                    polylines.clear();
                    for (int i = 194; i < 227; i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(polylines).width(7).color(Color.parseColor("#9933CC")));
                    }
                    polylines.clear();
                    for (int i = 227; i < riverLatandLon.size(); i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                } else if (city.equals("高淳区")) {
                    for (int i = 0; i < 280; i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(polylines).width(7).color(Color.parseColor("#9933CC")));
                    }
                    polylines.clear();
                    for (int i = 280; i < riverLatandLon.size(); i++) {
                        polylines.add(new LatLng(riverLatandLon.get(i).getLatitude(), riverLatandLon.get(i).getLongitude()));
                    }
                } else {
                    for (HLatLng hLatLng : riverLatandLon) {
                        polylines.add(new LatLng(hLatLng.getLatitude(), hLatLng.getLongitude()));
                    }
                }
                // Draws the last ring of a split district, or the whole outline of any other
                // district.
                if (aMap != null && !isDestroyed() && !isFinishing()) {
                    aMap.addPolyline(new PolylineOptions().addAll(polylines).width(7).color(Color.parseColor("#9933CC")));
                }
            }
        }
    }

    /**
     * Builds the filter for the four service actions once and reuses it for every registration.
     */
    public final IntentFilter buildLocationFilter() {
        if (locationFilterIntent == null) {
            locationFilterIntent = new IntentFilter();
            locationFilterIntent.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            locationFilterIntent.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            locationFilterIntent.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
            locationFilterIntent.addAction("com.yayandroid.locationmanager.sample.service.SERVICE_KILLED");
        }
        return locationFilterIntent;
    }

    /**
     * Adds background location where PermissionUtils says it is needed, and the interceptor shows
     * the purpose text before asking. Tracking starts only when every permission is granted. A
     * partial grant does nothing, and a permanent denial opens the system permission page.
     */
    public final void requestLocationPermission() {
        String[] locationPermissions;
        if (PermissionUtils.needsBackgroundLocation()) {
            locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        if (XXPermissions.isGranted(this, locationPermissions)) {
            startTracking();
        } else {
            XXPermissions.with(this)
                    .permission(locationPermissions)
                    .interceptor(new PermissionInterceptor("定位权限：用于实时记录巡河的位置"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(InspectingChiefActivity.this, permissions);
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                startTracking();
                            }
                        }
                    });
        }
    }

    /**
     * Draws one nearby river from its point list, with Y as latitude and X as longitude. The list
     * must hold at least one point because the first point's river id picks the colour: green for
     * the current river, blue for others. A River with that id is appended to riverList at the
     * same index as the polygon.
     */
    public final void drawRiverPolygon(ArrayList<EventRiverPoint> riverChildList) {
        ArrayList<LatLng> riverLatLngs = new ArrayList<>();
        if (riverChildList.size() > 0) {
            for (int i = 0; i < riverChildList.size(); i++) {
                riverLatLngs.add(new LatLng(Double.parseDouble(String.valueOf(riverChildList.get(i).getY())),
                        Double.parseDouble(String.valueOf(riverChildList.get(i).getX()))));
            }
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(riverLatLngs);
        if (riverChildList.get(0).getRiverId().equals(String.valueOf(riverId))) {
            polygonOptions.strokeWidth(5).strokeColor(Color.GREEN).fillColor(Color.GREEN).zIndex(10f);
        } else {
            polygonOptions.strokeWidth(5).strokeColor(Color.parseColor("#2e63fe")).fillColor(Color.parseColor("#7eadff"))
                    .zIndex(10f);
        }
        Polygon polygon = aMap.addPolygon(polygonOptions);
        riverPolygons.add(polygon);
        // 保存每个河道polygon,通过polygon.contains(点击位置)可获取用户点击的河道
        River river = new River();
        river.setRiverId(Integer.parseInt(riverChildList.get(0).getRiverId()));
        // Names are copied from filteredRivers. When several entries share the id the last one
        // wins, and with no match the names stay unset.
        for (int i = 0; i < filteredRivers.size(); i++) {
            if (filteredRivers.get(i).getRiverId() == Integer.parseInt(riverChildList.get(0).getRiverId())) {
                river.setRiverName(filteredRivers.get(i).getRiverName());
                river.setRiveName(filteredRivers.get(i).getRiveName());
            }
        }
        riverList.add(river);
    }

    /**
     * Called for the first position only. The reply is handled in the BaseSelectRiverList branch.
     */
    public final void loadNearbyRivers(double longitude, double latitude) {
        Logger.debug("riverDebug", "1111111111111111112222222222333333333344444444444");
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/panorama/getNearbyRiverByGps.jhtml",
                CoordinateParams.buildParams(String.valueOf(longitude), String.valueOf(latitude)),
                BaseSelectRiverList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * For each branch outline with points, puts the name of the first matching nearby river at its
     * middle point, which is index 4 for nine points, then fills the outline blue. The name
     * markers go into markerList, so the next refresh removes them.
     */
    public final void drawBranchRivers() {
        if (branchRiverMaps != null && branchRiverMaps.size() > 0) {
            for (int i = 0; i < branchRiverMaps.size(); i++) {
                if (branchRiverMaps.get(i) != null && branchRiverMaps.get(i).size() > 0) {
                    for (int j = 0; j < nearRivers.size(); j++) {
                        if (nearRivers.get(j).getBranchRiverId() == branchRiverMaps.get(i).get(0).getRiverId()) {
                            addNameMarker(new LatLng(
                                            Double.parseDouble(branchRiverMaps.get(i).get(branchRiverMaps.get(i).size() / 2).getY()),
                                            Double.parseDouble(branchRiverMaps.get(i).get(branchRiverMaps.get(i).size() / 2).getX())),
                                    nearRivers.get(j).getBranchRiverName(), 1);
                            break;
                        }
                    }
                    ArrayList<LatLng> branchLatLngs = new ArrayList<>();
                    for (int y = 0; y < branchRiverMaps.get(i).size(); y++) {
                        branchLatLngs.add(new LatLng(Double.parseDouble(branchRiverMaps.get(i).get(y).getY()),
                                Double.parseDouble(branchRiverMaps.get(i).get(y).getX())));
                    }
                    PolygonOptions polygonOptions = new PolygonOptions();
                    polygonOptions.addAll(branchLatLngs);
                    polygonOptions.strokeWidth(5).strokeColor(Color.parseColor("#2e63fe"))
                            .fillColor(Color.parseColor("#7eadff")).zIndex(10f);
                    Polygon polygon = aMap.addPolygon(polygonOptions);
                    branchPolygons.add(polygon);
                }
            }
        }
    }

    /**
     * The add-board button stays hidden from onCreate until this reply grants adding.
     */
    public final void loadBoardButtonAuth() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/getRiverBoardButtonAuth.jhtml",
                RoleButtonAuthRequest.buildRoleButtonAuthParams(), BaseRiverBoardButtonAuth.class, createResponseListener(),
                createErrorListener()));
    }

    /**
     * Receives the merged river list from the nearby reply. With dialogType 100 the intent already
     * chose the river, so the matching entry is only marked and the switch button hidden.
     * Otherwise more than one river opens the chooser, and a nearby river at the head of the list
     * becomes current and loads its data.
     */
    public void applyRiverList(ArrayList<River> rivers) {
        filteredRivers = rivers;
        // allRivers grows with each call and keeps the full list for the search box.
        allRivers.addAll(rivers);
        if (filteredRivers != null && filteredRivers.size() > 0) {
            if (dialogType == 100) {
                for (int i = 0; i < filteredRivers.size(); i++) {
                    if (filteredRivers.get(i).getRiverId() == riverId) {
                        filteredRivers.get(i).setSelect(true);
                        mRiverName.setText(filteredRivers.get(i).getRiverName());
                        currentRiver = filteredRivers.get(i);
                        break;
                    }
                }
                mSwitchRiver.setVisibility(View.GONE);
                return;
            }
            riverSelectedOnMap = false;
            // The chooser is built only here. With one river, riverSelectDialog and riverAdapter
            // can stay null.
            if (filteredRivers.size() > 1) {
                if (!isFinishing()) {
                    riverSelectDialog = new RiverSelectDialog(this);
                    riverAdapter.setRivers(filteredRivers);
                    riverAdapter.notifyDataSetChanged();
                    mSwitchRiver.setVisibility(View.VISIBLE);
                    riverSelectDialog.show();
                }
            } else {
                mSwitchRiver.setVisibility(View.GONE);
            }
            // The nearby suffix added in onResponseReceived is six characters long and is cut off
            // for display, so only the river's own name shows.
            if (rivers.get(0).getRiverName().contains("附近的河")) {
                mRiverName.setText(rivers.get(0).getRiverName().substring(0, rivers.get(0).getRiverName().length() - 6));
                currentRiver = rivers.get(0);
                riverId = currentRiver.getRiverId();
                filteredRivers.get(0).setSelect(true);
                loadRiverMapPoints();
                loadBoardList();
                loadProblemList(riverId);
            }
        } else {
            ToastUtils.showToast("您没有责任河湖段，请联系河长办");
        }
    }

    /**
     * One request per nearby river. Each reply is drawn by drawRiverPolygon in arrival order, and
     * that order sets the index in riverPolygons and riverList.
     */
    public final void loadRiverPolygonPoints(String riverCode) {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/panorama/getRiverMapByRiverId.jhtml",
                RiverPolygonParams.buildParams(riverCode), BaseEventRiverPointList.class, createResponseListener(),
                createErrorListener()));
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatTimestamp(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss ").format(new Date(timestamp));
    }

    /**
     * Every reply model passes through here and is matched by type in a chain of independent
     * checks. In most branches code 0 is success, and -1 means the session is gone, which shows a
     * toast and logs out.
     */
    @Override
    public void onResponseReceived(BaseModel result) {
        super.onResponseReceived(result);
        if (result instanceof BaseBean) {
            BaseBean bean = (BaseBean) result;
            // Start reply: its data is the new check id, and the flags and views switch to
            // inspecting mode. The begin button, disabled on tap, becomes clickable again.
            if (bean.getResultCode() == 0) {
                checkId = bean.getData();
                idle = false;
                inspecting = true;
                locating = true;
                mBeginInspect.setImageResource(R.mipmap.icon_stop_inspect);
                mDistantTimeLin.setVisibility(View.VISIBLE);
                mRecordProblemLin.setVisibility(View.GONE);
                mSwitchRiver.setVisibility(View.GONE);
                mInspectAdd.setVisibility(View.VISIBLE);
                mAddWaterQuality.setVisibility(View.VISIBLE);
                if (currentRiver != null) {
                    mInspectingTv.setText("正在巡查" + mRiverName.getText().toString() + "......");
                }
                mInspectingTv.setVisibility(View.VISIBLE);
                mSelectRiver.setVisibility(View.VISIBLE);
                if (inspectRecord != null) {
                    inspectRecord = null;
                }
                mInspectingTime.setBase(SystemClock.elapsedRealtime());
                mInspectingTime.start();
                inspectRecord = new InspectRecord();
                startTime = System.currentTimeMillis();
                inspectRecord.setStartTime(formatTimestamp(startTime));
                mBeginInspect.setClickable(true);
            } else if (bean.getResultCode() == -1) {
                // The begin button is re-enabled before logging out, so it is usable again if the
                // screen stays open.
                mBeginInspect.setClickable(true);
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseBoardList) {
            BaseBoardList boardListResult = (BaseBoardList) result;
            if (boardListResult.getResultCode() == 0) {
                boards = boardListResult.getData();
                Logger.debug("riverDebug", "");
                // An empty list updates boards but leaves the map as it is.
                if (boards != null && boards.size() > 0) {
                    refreshOverlays();
                }
            } else if (boardListResult.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseProblemList) {
            BaseProblemList problemList = (BaseProblemList) result;
            if (problemList.getResultCode() == 0) {
                // Problems are only stored; they appear at the next refreshOverlays, for example
                // when the problem switch turns on.
                problems = problemList.getData();
            } else if (problemList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseStopBean) {
            dismissProgress();
            BaseStopBean bean = (BaseStopBean) result;
            // Stop reply: the points saved locally for this check are deleted, then the journal
            // screen opens with fromType 1000 and this screen finishes.
            if (bean.getResultCode() == 0) {
                CheckSession.getInstance().deletePoints(checkId);
                mBeginInspect.setImageResource(R.mipmap.icon_begin_inspect);
                mDistantTimeLin.setVisibility(View.GONE);
                mRecordProblemLin.setVisibility(View.VISIBLE);
                mInspectingTv.setVisibility(View.GONE);
                mInspectAdd.setVisibility(View.GONE);
                mAddWaterQuality.setVisibility(View.GONE);
                mSwitchRiver.setVisibility(View.VISIBLE);
                mSelectRiver.setVisibility(View.VISIBLE);
                Intent intent = new Intent(this, InputJournalActivity.class);
                intent.putExtra("mRiverId", riverId);
                intent.putExtra("checkId", checkId);
                intent.putExtra("isInValidRange", 1);
                intent.putExtra("fromType", 1000);
                mInspectingTime.stop();
                startActivity(intent);
                finish();
            } else if (bean.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseRiverMapPointList) {
            BaseRiverMapPointList pointList = (BaseRiverMapPointList) result;
            if (pointList.getResultCode() == 0) {
                // The relation data is requested after every successful reply, even an empty one.
                riverMapPoints = pointList.getData();
                loadRiverRelationMap();
                if (riverMapPoints != null && riverMapPoints.size() != 0) {
                    refreshOverlays();
                } else if (!SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                    ToastUtils.showToast("暂无河长范围地图数据");
                }
            } else if (pointList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseEndBean) {
            BaseEndBean bean = (BaseEndBean) result;
            // Batch upload replies only matter when the session is gone; then heartbeat checks
            // stop as well.
            if (bean.getResultCode() != 0 && bean.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
                locating = false;
            }
        }
        if (result instanceof BaseMainRiverMessage) {
            BaseMainRiverMessage message = (BaseMainRiverMessage) result;
            if (message.getResultCode() == 0) {
                pumpStations = message.getData().getPumpStationList();
                branchRiverMaps = message.getData().getBranchRiverMapList();
                waterQualities = message.getData().getWaterQualityList();
                sewages = message.getData().getSewageDisposalWorkList();
                waterSources = message.getData().getWaterSourceList();
                entrances = message.getData().getEntranceList();
                nearRivers = message.getData().getBranchRiverList();
                refreshOverlays();
            } else if (message.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseBoardInfo) {
            BaseBoardInfo info = (BaseBoardInfo) result;
            if (info.getResultCode() == 0) {
                boardInfo = info.getData();
                // The detailed board replaces the tapped one, so the dialog shows the server's
                // data.
                mDialogBoard = info.getData().getBoardInfo();
                showBoardDialog(mDialogBoard);
            } else if (info.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseRiverBoardButtonAuth) {
            BaseRiverBoardButtonAuth auth = (BaseRiverBoardButtonAuth) result;
            if (auth.getResultCode() == 0) {
                RiverBoardButtonAuth effectiveAuth = auth.getEffectiveAuth();
                boardButtonAuth = effectiveAuth;
                setAddBoardVisible(effectiveAuth != null && effectiveAuth.isAddEnable());
            } else if (auth.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                boardButtonAuth = null;
                setAddBoardVisible(false);
            }
        }
        if (result instanceof BaseSelectRiverList) {
            // Nearby reply: keeps only rivers that are also in the user's stored list, requests
            // each kept river's polygon, adds the suffix to its name, places a name marker and
            // moves it to the front. With a stored list A, B, C and nearby rivers B, D, D is
            // dropped and the list becomes B, A, C.
            ArrayList<River> rivers = ((BaseSelectRiverList) result).getData();
            ArrayList<River> mRivers = ConfigStore.getInstance().getRiverList();
            if (rivers != null) {
                // 只保留属于当前用户的附近河道
                for (int i = 0; i < rivers.size(); i++) {
                    boolean owned = false;
                    for (int y = 0; y < mRivers.size(); y++) {
                        if (rivers.get(i).getRiverId() == mRivers.get(y).getRiverId()) {
                            owned = true;
                        }
                    }
                    if (!owned) {
                        rivers.remove(i);
                        // Stepping back keeps the index on the element that moved into the removed
                        // slot.
                        i--;
                    }
                }
                for (int i = 0; i < rivers.size(); i++) {
                    loadRiverPolygonPoints(String.valueOf(rivers.get(i).getRiverId()));
                    rivers.get(i).setRiverName(rivers.get(i).getRiveName() + "(附近的河)");
                    for (int q = 0; q < mRivers.size(); q++) {
                        if (mRivers.get(q).getRiverId() == rivers.get(i).getRiverId()) {
                            mRivers.remove(mRivers.get(q));
                        }
                    }
                    addRiverNameMarker(new LatLng(Double.parseDouble(rivers.get(i).getY()),
                            Double.parseDouble(rivers.get(i).getX())), rivers.get(i).getRiveName(), rivers.get(i));
                }
                mRivers.addAll(0, rivers);
            }
            Logger.debug("riverDebug", "111111111111111111llllllllllkkkkkkkkkkkkkkkkkkk");
            // Runs even when the reply had no data, so the stored list alone is applied.
            applyRiverList(mRivers);
        }
        if (result instanceof BaseEventRiverPointList) {
            BaseEventRiverPointList pointList = (BaseEventRiverPointList) result;
            if (pointList.getResultCode() == 0) {
                drawRiverPolygon(pointList.getData());
            } else if (pointList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (result instanceof BaseSuccess) {
            BaseSuccess success = (BaseSuccess) result;
            if (success.getResultCode() == 0) {
                // Board deletion succeeded: the dialog closes and the boards reload.
                if (boardDialog != null) {
                    boardDialog.dismiss();
                }
                loadBoardList();
            } else if (success.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (!StringUtils.isEmpty(success.getResultMessage())) {
                ToastUtils.showToast(success.getResultMessage());
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void initReceiversAndWakeLock() {
        scWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mywakrlock");
        scWakeLock.setReferenceCounted(false);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        screenReceiver = new ScreenStateReceiver();
        registerReceiver(screenReceiver, intentFilter);
        IntentFilter filter = new IntentFilter();
        filter.addAction("repeating");
        mReceiver = new LocationRefreshReceiver();
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        Intent intent = new Intent();
        intent.setAction("repeating");
        // Request code 0 and an action-only intent. Each getBroadcast call here therefore refers
        // to the same pending intent that ScreenStateReceiver cancels.
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);
        mBeginInspect.setClickable(true);
        dismissProgress();
    }

    /**
     * Red style of width 10 for the inspection track; handleLocationUpdate adds the points.
     */
    public final void initPolyline() {
        polylineOptions = new PolylineOptions();
        polylineOptions.width(10);
        polylineOptions.color(Color.RED);
    }

    /**
     * Handles one position during an inspection. The first is only recorded as the start. Each
     * later step is measured from lastLatLng and accepted if it is non-zero and either a GPS
     * position or within three standard deviations of the mean step. fromType is 1 for the AMap
     * client and 0 for the service, and it is recorded as the last point field.
     */
    public final void handleLocationUpdate(AMapLocation location, int fromType) {
        String locationtype = String.valueOf(location.getLocationType());
        String accuracy = String.valueOf(location.getAccuracy());
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (firstLocation) {
            lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            firstLocation = false;
            recordLocationPoint(latitude, longitude, locationtype, accuracy, 1, fromType);
        } else {
            segmentDistance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), lastLatLng);
            double jitterStd = jitterFilter.getStdDev();
            // 偏离均值超过三倍标准差的非GPS点视为漂移
            if (segmentDistance != 0 && (!(Math.abs(segmentDistance - jitterFilter.getMean()) > jitterStd * 3.0)
                    || location.getLocationType() == AMapLocation.LOCATION_TYPE_GPS)) {
                jitterFilter.add(segmentDistance);
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // No marker yet means nothing has been shown before, so the circle and marker are
                // created and the camera zooms to 18.
                if (locationMarker == null) {
                    drawAccuracyCircle(latLng, location.getAccuracy());
                    addLocationMarker(latLng);
                    directionHelper.setMarker(locationMarker);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                } else {
                    mCircle.setCenter(latLng);
                    mCircle.setRadius(location.getAccuracy());
                    locationMarker.setPosition(latLng);
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                }
                lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Only accepted steps add to the distance and the track; they are recorded with
                // state 1.
                totalDistance += segmentDistance;
                polylineOptions.add(latLng);
                updateTrackPolyline();
                NumberFormat distanceFormat = new DecimalFormat("##0.00");
                // Shown in kilometres to two places: 1530 metres becomes "1.53" followed by the
                // unit.
                mInspectDistant.setText(distanceFormat.format(totalDistance * Float.valueOf("0.001").floatValue()) + "公里");
                recordLocationPoint(latitude, longitude, locationtype, accuracy, 1, fromType);
            } else {
                recordLocationPoint(latitude, longitude, locationtype, accuracy, 0, fromType);
                // Rejected steps are recorded with state 0 and also feed the statistics, so the
                // mean and deviation follow them too.
                jitterFilter.add(segmentDistance);
            }
        }
    }

    /**
     * A polyline needs two points. The map polyline is created once and afterwards only given the
     * full point list.
     */
    public final void updateTrackPolyline() {
        if (polylineOptions.getPoints().size() > 1) {
            if (polyline != null) {
                polyline.setPoints(polylineOptions.getPoints());
            } else {
                polyline = aMap.addPolyline(polylineOptions);
            }
        }
    }

    /**
     * First step of the startup permission chain. Camera and storage must all be granted before
     * location is requested, so refusing any of them keeps tracking from starting.
     */
    public final void requestCameraPermission() {
        String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(this, cameraPermissions)) {
            requestLocationPermission();
        } else {
            XXPermissions.with(this)
                    .permission(cameraPermissions)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍摄现场图片和处理问题图片\n存储权限：用于存储拍摄的现场图片"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(InspectingChiefActivity.this, permissions);
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                requestLocationPermission();
                            }
                        }
                    });
        }
    }

    /**
     * Stored by the BaseProblemList branch. The list is also reloaded when a problem detail page
     * returns.
     */
    public final void loadProblemList(int riverid) {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/home/getEventListByUserAndRiver.jhtml",
                RiverUserRequest.buildRequest(riverid), BaseProblemList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Renders the name label to a bitmap for a flat marker that carries the River. Tapping it
     * selects the river whose polygon contains the marker's position.
     */
    public final void addRiverNameMarker(LatLng latLng, String name, River river) {
        View view = LayoutInflater.from(this).inflate(R.layout.map_gps_name, null);
        LinearLayout labelLayout = view.findViewById(R.id.labellayout);
        ((TextView) view.findViewById(R.id.txtView)).setText(name);
        Bitmap bitmapDescriptor = captureView(labelLayout);
        MarkerOptions option = new MarkerOptions();
        option.position(latLng);
        option.icon(BitmapDescriptorFactory.fromBitmap(bitmapDescriptor));
        option.setFlat(true);
        Marker marker = aMap.addMarker(option);
        marker.setObject(river);
        nameMarkers.add(marker);
    }

    /**
     * Builds the outfall dialog without showing it; the marker listener shows it and sets its
     * width. The near and far photo links open the picture viewer with one photo each and are
     * hidden when their path is empty. Empty numeric fields are shown blank instead of a bare
     * unit.
     */
    public final void showEntranceDialog(Entrance entrance) {
        View mContentView = getLayoutInflater().inflate(R.layout.dialog_entrance_inspecting, null);
        entranceDialog = new Dialog(this, R.style.dialog);
        TextView mEntranceClose = mContentView.findViewById(R.id.close);
        entranceDialog.setContentView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView mWaterAltitude = mContentView.findViewById(R.id.water_altitude);
        TextView mEntranceCaliber = mContentView.findViewById(R.id.caliber);
        TextView mEntranceMaterial = mContentView.findViewById(R.id.material);
        TextView mEntranceArea = mContentView.findViewById(R.id.entrance_area);
        TextView mAwashWay = mContentView.findViewById(R.id.location_name);
        TextView mWaterLeve = mContentView.findViewById(R.id.fullness);
        TextView mEntranceName = mContentView.findViewById(R.id.outfall_name);
        TextView mEntranceType = mContentView.findViewById(R.id.outfall_type);
        TextView mEntranceCloseRange = mContentView.findViewById(R.id.close_range);
        TextView mEntranceProspectRange = mContentView.findViewById(R.id.prospect_range);
        mEntranceCloseRange.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mEntranceProspectRange.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mEntranceCloseRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Photo> listPhoto = new ArrayList<>();
                Photo photo = new Photo();
                photo.setFilepath(entrance.getPicPath2());
                photo.setSmallFilePath(entrance.getPicPath2());
                listPhoto.add(photo);
                Intent mIntent = new Intent(InspectingChiefActivity.this, ViewPicturesActivity.class);
                mIntent.putExtra("listobj", listPhoto);
                startActivity(mIntent);
            }
        });
        mEntranceProspectRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Photo> listPhoto = new ArrayList<>();
                Photo photo = new Photo();
                photo.setFilepath(entrance.getPicPath());
                photo.setSmallFilePath(entrance.getPicPath());
                listPhoto.add(photo);
                Intent mIntent = new Intent(InspectingChiefActivity.this, ViewPicturesActivity.class);
                mIntent.putExtra("listobj", listPhoto);
                startActivity(mIntent);
            }
        });
        if (StringUtils.isEmpty(entrance.getPicPath2())) {
            mEntranceCloseRange.setVisibility(View.GONE);
        } else {
            mEntranceCloseRange.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(entrance.getPicPath())) {
            mEntranceProspectRange.setVisibility(View.GONE);
        } else {
            mEntranceProspectRange.setVisibility(View.VISIBLE);
        }
        mEntranceName.setText(entrance.getEntranceCode());
        if (StringUtils.isEmpty(entrance.getTypeName())) {
            mEntranceType.setVisibility(View.GONE);
        } else {
            mEntranceType.setText(" （ " + entrance.getTypeName() + " ）");
        }
        mAwashWay.setText(entrance.getFluitMode());
        mEntranceArea.setText(entrance.getCatchmentArea());
        if (!StringUtils.isEmpty(entrance.getDiameter())) {
            mEntranceCaliber.setText(entrance.getDiameter() + "毫米");
        } else {
            mEntranceCaliber.setText("");
        }
        if (!StringUtils.isEmpty(entrance.getWaterStatus())) {
            mWaterLeve.setText(entrance.getWaterStatus());
        } else {
            mWaterLeve.setText("");
        }
        mEntranceMaterial.setText(entrance.getEntranceMaterial());
        if (!StringUtils.isEmpty(entrance.getBottomAltitude())) {
            mWaterAltitude.setText(entrance.getBottomAltitude() + "米");
        } else {
            mWaterAltitude.setText("");
        }
        mEntranceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entranceDialog.dismiss();
            }
        });
    }

    /**
     * Draws the selected river's range from riverMapPoints, with Y as latitude and X as longitude,
     * in translucent green. It is kept in districtPolygon so the next refresh can remove it.
     */
    public final void drawDistrictPolygon() {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < riverMapPoints.size(); i++) {
            latLngs.add(new LatLng(riverMapPoints.get(i).getY(), riverMapPoints.get(i).getX()));
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngs);
        polygonOptions.strokeWidth(10)
                .strokeColor(Color.argb(150, 29, 218, 89)).fillColor(Color.argb(150, 29, 218, 89));
        districtPolygon = aMap.addPolygon(polygonOptions);
    }

    /**
     * Builds the water source dialog without showing it, in the same way as the outfall dialog.
     * Population and supply get their units only when a value is present.
     */
    public final void showWaterSourceDialog(WaterSource waterSource) {
        View mContentView = getLayoutInflater().inflate(R.layout.dialog_watersource_inspecting, null);
        waterSourceDialog = new Dialog(this, R.style.dialog);
        TextView mWaterSourceClose = mContentView.findViewById(R.id.close);
        waterSourceDialog.setContentView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView waterSourceAreaName = mContentView.findViewById(R.id.shuiyuanname);
        TextView waterSourceLevel = mContentView.findViewById(R.id.shuiyuanjibie);
        TextView waterSourceCharacteristics = mContentView.findViewById(R.id.shuiyuanType);
        TextView waterSourceWaterQuality = mContentView.findViewById(R.id.target);
        TextView waterSourceScope = mContentView.findViewById(R.id.duanmianname);
        TextView waterSourceSupplyObject = mContentView.findViewById(R.id.area);
        TextView waterSourcePopulation = mContentView.findViewById(R.id.fuwurenkou);
        TextView waterSourceSupplyQuantity = mContentView.findViewById(R.id.water_supply);
        waterSourceAreaName.setText(waterSource.getName());
        waterSourceLevel.setText(waterSource.getWaterLevel());
        waterSourceScope.setText(waterSource.getEntrancePosition());
        waterSourceSupplyObject.setText(waterSource.getSupplyRange());
        waterSourceCharacteristics.setText(waterSource.getType());
        if (!StringUtils.isEmpty(waterSource.getServicePopulation())) {
            waterSourcePopulation.setText(waterSource.getServicePopulation() + "万人");
        } else {
            waterSourcePopulation.setText("");
        }
        waterSourceWaterQuality.setText(waterSource.getQuality());
        if (!StringUtils.isEmpty(waterSource.getSupply())) {
            waterSourceSupplyQuantity.setText(waterSource.getSupply() + "万吨");
        } else {
            waterSourceSupplyQuantity.setText("");
        }
        mWaterSourceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waterSourceDialog.dismiss();
            }
        });
    }

    /**
     * 地图图层点位绘制
     */
    public final void refreshMarkers() {
        if (entranceVisible && entrances != null && entrances.size() > 0) {
            for (int i = 0; i < entrances.size(); i++) {
                if (!StringUtils.isEmpty(entrances.get(i).getLatitude()) && !StringUtils.isEmpty(entrances.get(i).getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(entrances.get(i).getLatitude()),
                            Double.parseDouble(entrances.get(i).getLongitude()));
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    // 参数2,参数3大小决定marker显示的大小
                    option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.icon_entrance), 60, 60)));
                    option.setFlat(true);
                    Marker marker = aMap.addMarker(option);
                    marker.setObject(entrances.get(i));
                    markerList.add(marker);
                }
            }
        }
        if (waterSourceVisible && waterSources != null && waterSources.size() > 0) {
            for (int i = 0; i < waterSources.size(); i++) {
                if (!StringUtils.isEmpty(waterSources.get(i).getLatitude()) && !StringUtils.isEmpty(waterSources.get(i).getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(waterSources.get(i).getLatitude()),
                            Double.parseDouble(waterSources.get(i).getLongitude()));
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.icon_watersource), 60, 60)));
                    option.setFlat(true);
                    Marker marker = aMap.addMarker(option);
                    marker.setObject(waterSources.get(i));
                    markerList.add(marker);
                }
            }
        }
        if (sewageVisible && sewages != null && sewages.size() > 0) {
            for (int i = 0; i < sewages.size(); i++) {
                if (!StringUtils.isEmpty(sewages.get(i).getLatitude()) && !StringUtils.isEmpty(sewages.get(i).getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(sewages.get(i).getLatitude()),
                            Double.parseDouble(sewages.get(i).getLongitude()));
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sewagework), 60, 60)));
                    option.setFlat(true);
                    Marker marker = aMap.addMarker(option);
                    marker.setObject(sewages.get(i));
                    markerList.add(marker);
                }
            }
        }
        if (boardVisible && boards != null && boards.size() > 0) {
            for (int i = 0; i < boards.size(); i++) {
                if (!StringUtils.isEmpty(boards.get(i).getLatitude()) && !StringUtils.isEmpty(boards.get(i).getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(boards.get(i).getLatitude()),
                            Double.parseDouble(boards.get(i).getLongitude()));
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    option.title("公示牌").snippet(String.valueOf(i));
                    Logger.debug("boardDebug", "levelId==" + boards.get(i).getLevelId());
                    Logger.debug("boardDebug", "getDrawAbleId==" + boards.get(i).getDrawAbleId());
                    option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                            BitmapFactory.decodeResource(getResources(), boards.get(i).getDrawAbleId()), 100, 100)));
                    option.setFlat(true);
                    Marker marker = aMap.addMarker(option);
                    marker.setObject(boards.get(i));
                    markerList.add(marker);
                }
            }
        }
        if (problemVisible && problems != null && problems.size() > 0) {
            for (int i = 0; i < problems.size(); i++) {
                if (!StringUtils.isEmpty(problems.get(i).getLatitude()) && !StringUtils.isEmpty(problems.get(i).getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(problems.get(i).getLatitude()),
                            Double.parseDouble(problems.get(i).getLongitude()));
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    option.title("问题").snippet(String.valueOf(i));
                    // Completion states 0, 2 and 1 pick three different icons; any other value
                    // sets no icon.
                    if (problems.get(i).getIsComplete() == 0) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_not_complete), 60, 60)));
                    } else if (problems.get(i).getIsComplete() == 2) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_up), 60, 60)));
                    } else if (problems.get(i).getIsComplete() == 1) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_ok), 60, 60)));
                    }
                    option.setFlat(true);
                    Marker marker = aMap.addMarker(option);
                    marker.setObject(problems.get(i));
                    markerList.add(marker);
                }
            }
        }
        if (waterQualityVisible && waterQualities != null && waterQualities.size() > 0) {
            for (int i = 0; i < waterQualities.size(); i++) {
                if (!StringUtils.isEmpty(waterQualities.get(i).getLatitude()) && !StringUtils.isEmpty(waterQualities.get(i).getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(waterQualities.get(i).getLatitude()),
                            Double.parseDouble(waterQualities.get(i).getLongitude()));
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    // The water class string picks one of six grade icons; an unlisted class sets
                    // no icon.
                    if (waterQualities.get(i).getType().equals("Ⅰ")) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_one), 60, 60)));
                    } else if (waterQualities.get(i).getType().equals("Ⅱ")) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_two), 60, 60)));
                    } else if (waterQualities.get(i).getType().equals("Ⅲ")) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_three), 60, 60)));
                    } else if (waterQualities.get(i).getType().equals("Ⅳ")) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_four), 60, 60)));
                    } else if (waterQualities.get(i).getType().equals("Ⅴ")) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_five), 60, 60)));
                    } else if (waterQualities.get(i).getType().equals("劣Ⅴ")) {
                        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_bad), 60, 60)));
                    }
                    option.setFlat(true);
                    Marker marker = aMap.addMarker(option);
                    marker.setObject(waterQualities.get(i));
                    markerList.add(marker);
                }
            }
        }
        if (pumpStationVisible && pumpStations != null && pumpStations.size() > 0) {
            for (int i = 0; i < pumpStations.size(); i++) {
                if (!StringUtils.isEmpty(pumpStations.get(i).getLatitude()) && !StringUtils.isEmpty(pumpStations.get(i).getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(pumpStations.get(i).getLatitude()),
                            Double.parseDouble(pumpStations.get(i).getLongitude()));
                    MarkerOptions option = new MarkerOptions();
                    option.position(latLng);
                    option.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.icon_pumpstation), 60, 60)));
                    option.setFlat(true);
                    Marker marker = aMap.addMarker(option);
                    marker.setObject(pumpStations.get(i));
                    markerList.add(marker);
                }
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    /**
     * 图层加载入口
     */
    public final void refreshOverlays() {
        for (Marker marker : markerList) {
            marker.remove();
        }
        if (branchPolygons != null && branchPolygons.size() > 0) {
            for (int i = 0; i < branchPolygons.size(); i++) {
                branchPolygons.get(i).remove();
            }
            branchPolygons.clear();
        }
        if (districtPolygon != null) {
            districtPolygon.remove();
        }
        if (riverMapPoints != null && riverMapPoints.size() > 0) {
            drawRiverPolylines();
            if (riverSwitchOn && !riverSelectedOnMap) {
                drawDistrictPolygon();
            }
            if (relationVisible) {
                drawBranchRivers();
            }
        }
        refreshMarkers();
    }

    /**
     * postiontype 1 puts the marker in markerList, which refreshes clear; any other value keeps it
     * in nameMarkers.
     */
    public final void addNameMarker(LatLng latLng, String name, int postiontype) {
        View view = LayoutInflater.from(this).inflate(R.layout.map_name, null);
        LinearLayout labelLayout = view.findViewById(R.id.labellayout);
        ((TextView) view.findViewById(R.id.txtView)).setText(name);
        Bitmap bitmapDescriptor = captureView(labelLayout);
        MarkerOptions option = new MarkerOptions();
        option.position(latLng);
        option.icon(BitmapDescriptorFactory.fromBitmap(bitmapDescriptor));
        option.setFlat(true);
        if (postiontype == 1) {
            markerList.add(aMap.addMarker(option));
        } else {
            nameMarkers.add(aMap.addMarker(option));
        }
    }

    /**
     * Selects the nearby river whose polygon contains the point: it turns green, becomes current
     * and its data loads. Every other polygon returns to blue, and the select flags in both river
     * lists and the adapter follow riverId, so a tap outside all polygons only repaints for the
     * current river.
     */
    public void selectRiverAtPoint(LatLng latLng) {
        for (int i = 0; i < riverPolygons.size(); i++) {
            // Overlapping polygons each trigger a load, and the last one hit decides riverId.
            if (riverPolygons.get(i).contains(latLng)) {
                riverSelectedOnMap = true;
                riverPolygons.get(i).setFillColor(Color.GREEN);
                riverPolygons.get(i).setStrokeColor(Color.GREEN);
                mRiverName.setText(riverList.get(i).getRiveName());
                riverId = riverList.get(i).getRiverId();
                currentRiver = riverList.get(i);
                loadRiverMapPoints();
                loadBoardList();
                loadProblemList(riverId);
            }
        }
        // This repaint relies on index i of riverList and riverPolygons naming the same river.
        for (int i = 0; i < riverList.size(); i++) {
            if (riverId != riverList.get(i).getRiverId()) {
                riverPolygons.get(i).setFillColor(Color.parseColor("#7eadff"));
                riverPolygons.get(i).setStrokeColor(Color.parseColor("#2e63fe"));
            }
        }
        for (int i = 0; i < filteredRivers.size(); i++) {
            if (riverId != filteredRivers.get(i).getRiverId()) {
                filteredRivers.get(i).setSelect(false);
            } else {
                filteredRivers.get(i).setSelect(true);
            }
        }
        for (int i = 0; i < allRivers.size(); i++) {
            if (riverId == allRivers.get(i).getRiverId()) {
                allRivers.get(i).setSelect(true);
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        if (riverAdapter != null) {
            riverAdapter.setRivers(filteredRivers);
            riverAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient.disableBackgroundLocation(true);
        }
        mLocationClient = null;
    }

    /**
     * Selects a river from the chooser by its full name. It marks the river in both lists, shows
     * the name without the nearby suffix, repaints the polygons, loads its data and closes the
     * chooser, which must exist.
     */
    public void selectRiverByName(String name) {
        String name1 = "";
        int riverindex = 0;
        for (int i = 0; i < filteredRivers.size(); i++) {
            // With several equal names the last one wins; with no match, the first entry becomes
            // current.
            if (filteredRivers.get(i).getRiverName().equals(name)) {
                filteredRivers.get(i).setSelect(true);
                name1 = filteredRivers.get(i).getRiverName();
                riverindex = i;
            } else {
                filteredRivers.get(i).setSelect(false);
            }
        }
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getRiverName().equals(name1)) {
                allRivers.get(i).setSelect(true);
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        riverAdapter.setRivers(filteredRivers);
        riverAdapter.notifyDataSetChanged();
        currentRiver = filteredRivers.get(riverindex);
        if (filteredRivers.get(riverindex).getRiverName().contains("附近的河")) {
            mRiverName.setText(filteredRivers.get(riverindex).getRiverName().substring(0,
                    filteredRivers.get(riverindex).getRiverName().length() - 6));
        } else {
            mRiverName.setText(filteredRivers.get(riverindex).getRiverName());
        }
        riverId = currentRiver.getRiverId();
        // Nearby rivers sit at the head of the list, so an index past the polygon count means a
        // river without a polygon, and every polygon returns to blue.
        if (riverindex >= riverList.size()) {
            riverSelectedOnMap = false;
            for (int j = 0; j < riverList.size(); j++) {
                riverPolygons.get(j).setFillColor(Color.parseColor("#7eadff"));
                riverPolygons.get(j).setStrokeColor(Color.parseColor("#2e63fe"));
            }
        } else {
            for (int j = 0; j < riverList.size(); j++) {
                if (riverId == riverList.get(j).getRiverId()) {
                    riverSelectedOnMap = true;
                    riverPolygons.get(j).setFillColor(Color.GREEN);
                    riverPolygons.get(j).setStrokeColor(Color.GREEN);
                } else {
                    riverPolygons.get(j).setFillColor(Color.parseColor("#7eadff"));
                    riverPolygons.get(j).setStrokeColor(Color.parseColor("#2e63fe"));
                }
            }
        }
        loadRiverMapPoints();
        loadBoardList();
        loadProblemList(riverId);
        riverSelectDialog.dismiss();
    }

    /**
     * Makes this activity the map's location source and turns the location layer on; initMap then
     * hides the button enabled here.
     */
    public final void setupMapSettings() {
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    /**
     * Builds and shows the board dialog; boardInfo must already hold the detail, since the photo
     * grid and the edit checks read it. Location and message edits open their screens with request
     * codes 2000 and 2001, and a result code of 2 from them reloads the boards. The dialog takes
     * 80% of the screen width.
     */
    public final void showBoardDialog(Board board) {
        View localView = getLayoutInflater().inflate(R.layout.dialog_board, null);
        boardDialog = new Dialog(this, R.style.dialog);
        boardDialog.setContentView(localView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView boardName = localView.findViewById(R.id.name);
        TextView boardSerialNumber = localView.findViewById(R.id.code);
        TextView boardUpDatelocation = localView.findViewById(R.id.update_location);
        TextView boardNavi = localView.findViewById(R.id.navi);
        TextView boardUpDatePositionRemark = localView.findViewById(R.id.position_remark);
        TextView btnDelete = localView.findViewById(R.id.board_delete);
        TextView lastuploadTime = localView.findViewById(R.id.update_time);
        TextView boardArea = localView.findViewById(R.id.area);
        btnDelete.setOnClickListener(new DeleteClickListener(this, board));
        AbsListView boardImageGridView = (NoScrollGridView) localView.findViewById(R.id.GridView);
        BoardDialogGridAdapter mGridadapter = new BoardDialogGridAdapter(this);
        boardImageGridView.setAdapter(mGridadapter);
        mGridadapter.setPhotos(boardInfo.getPhotoList());
        mGridadapter.notifyDataSetChanged();
        TextView boardRemark = localView.findViewById(R.id.remarks);
        TextView boardUpDateMessage = localView.findViewById(R.id.update_message);
        if (!StringUtils.isEmpty(board.getRemark())) {
            boardRemark.setText(Html.fromHtml(board.getRemark()));
        }
        if (!StringUtils.isEmpty(board.getPosition())) {
            boardUpDatePositionRemark.setText(Html.fromHtml(board.getPosition()));
        }
        boardName.setText(board.getRiverName());
        boardSerialNumber.setText(board.getBoardNo());
        lastuploadTime.setText(board.getUpdateDate());
        boardArea.setText(board.getDistrictName() + board.getTownName() + board.getVillageName());
        boardUpDatelocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boardInfo != null && boardInfo.isEditPositionEnable()) {
                    Intent intent = new Intent(InspectingChiefActivity.this, UpdateBoardLocationActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                    startActivityForResult(intent, 2000);
                    boardDialog.dismiss();
                    return;
                }
                ToastUtils.showToast("无操作权限");
            }
        });
        boardNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boardDialog.dismiss();
                navigateToBoard(board);
            }
        });
        boardUpDateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boardInfo != null && boardInfo.isEditEnable()) {
                    Intent intent = new Intent(InspectingChiefActivity.this, UpdateBoardMessageActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                    startActivityForResult(intent, 2001);
                    boardDialog.dismiss();
                    return;
                }
                ToastUtils.showToast("无操作权限");
            }
        });
        Display wm = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = boardDialog.getWindow().getAttributes();
        params.width = (int) (wm.getWidth() * 0.8);
        boardDialog.getWindow().setAttributes(params);
        // BoardButtonVisibility decides from the detail and the role rights which edit and delete
        // buttons show.
        BoardButtonVisibility.updateButtonVisibility(boardUpDateMessage, boardUpDatelocation, btnDelete, boardInfo,
                boardButtonAuth);
        boardDialog.show();
    }

    /**
     * Builds the GPS-off dialog without showing it; callers call show. Cancel leaves the screen,
     * confirm opens location settings with request code 3000, and onActivityResult asks again
     * while GPS is still off.
     */
    public final void showGpsDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_gps, null);
        dialogGps = new Dialog(this, R.style.dialog);
        dialogGps.setCanceledOnTouchOutside(false);
        TextView mCancelBtn = view.findViewById(R.id.dialog_negative_button);
        TextView mConfirmBtn = view.findViewById(R.id.dialog_positive_button);
        dialogGps.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ToastUtils.showToast("您的手机必须打开GPS");
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 3000);
                dialogGps.dismiss();
            }
        });
    }

    /**
     * Until a fix has arrived from either source, only a toast is shown.
     */
    public final void navigateToBoard(Board board) {
        if (currentLocation == null) {
            ToastUtils.showToast("暂无位置信息");
            return;
        }
        NavigationLauncher.showNavigationDialog(this, String.valueOf(currentLocation.getLongitude()),
                String.valueOf(currentLocation.getLatitude()), "当前位置", String.valueOf(board.getLongitude()),
                String.valueOf(board.getLatitude()), board.getRiverName() + "公示牌", "公示牌查找", boardList, board);
    }

    /**
     * Non-cancellable prompt after a denied permission request. Cancel finishes the screen, and
     * the other button opens this app's settings page.
     */
    public final void showGpsSettingsPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Fills the pump station dialog from the pumpStation field; the marker listener sets that
     * field to the same object it passes here. Numeric fields are shown through String.valueOf,
     * and the phone line is hidden when empty.
     */
    public final void showPumpStationDialog(PumpStation station) {
        View mContentView = getLayoutInflater().inflate(R.layout.dialog_pump_station, null);
        pumpStationDialog = new Dialog(this, R.style.dialog);
        TextView pumpStationClose = mContentView.findViewById(R.id.close);
        pumpStationDialog.setContentView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView pumpStationName = mContentView.findViewById(R.id.pumpStation_name);
        TextView pumpStationLocation = mContentView.findViewById(R.id.pumpStation_locatin);
        TextView pumpStationArea = mContentView.findViewById(R.id.pumpStation_area);
        TextView pumpStationAllSwitch = mContentView.findViewById(R.id.pumpStation_total_flow);
        TextView pumpStationWaterLeve = mContentView.findViewById(R.id.pumpStation_water_level);
        TextView pumpStationFiguresLiable = mContentView.findViewById(R.id.pumpStation_person_liable);
        TextView pumpStationPumpsNum = mContentView.findViewById(R.id.pumpStation_count);
        TextView pumpStationElectricNum = mContentView.findViewById(R.id.pumpStation_power_count);
        TextView pumpStationProtectionNum = mContentView.findViewById(R.id.pumpStation_gated_count);
        TextView pumpStationTel = mContentView.findViewById(R.id.pumpStation_phone);
        pumpStationName.setText(pumpStation.getName());
        pumpStationLocation.setText(pumpStation.getPostion());
        pumpStationArea.setText(pumpStation.getDistrictName());
        pumpStationAllSwitch.setText(String.valueOf(pumpStation.getTotalFlow()));
        pumpStationWaterLeve.setText(String.valueOf(pumpStation.getVacatedWaterLevel()));
        pumpStationFiguresLiable.setText(String.valueOf(pumpStation.getCharger()));
        pumpStationPumpsNum.setText(String.valueOf(pumpStation.getPumpCount()));
        pumpStationElectricNum.setText(String.valueOf(pumpStation.getElectricLine()));
        pumpStationProtectionNum.setText(String.valueOf(pumpStation.getGateCount()));
        if (StringUtils.isEmpty(pumpStation.getChargerTel())) {
            pumpStationTel.setVisibility(View.GONE);
        } else {
            pumpStationTel.setVisibility(View.VISIBLE);
            pumpStationTel.setText(pumpStation.getChargerTel());
        }
        pumpStationClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pumpStationDialog.dismiss();
            }
        });
    }

    /**
     * Builds the sewage works dialog without showing it. Capacity gets its unit only when a value
     * is present.
     */
    public final void showSewageDialog(RiverRelationSewage sewage) {
        View localView = getLayoutInflater().inflate(R.layout.dialog_river_relation_sewage, null);
        sewageDialog = new Dialog(this, R.style.dialog);
        TextView sewageClose = localView.findViewById(R.id.close);
        sewageDialog.setContentView(localView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView sewageAreaName = localView.findViewById(R.id.sewagework_name);
        TextView sewageArea = localView.findViewById(R.id.plant_area);
        TextView sewageLevel = localView.findViewById(R.id.level);
        TextView sewageScale = localView.findViewById(R.id.scale);
        sewageAreaName.setText(sewage.getName());
        sewageArea.setText(sewage.getArea());
        sewageLevel.setText(sewage.getType());
        if (!StringUtils.isEmpty(sewage.getCapacity())) {
            sewageScale.setText(sewage.getCapacity() + "万吨/日");
        } else {
            sewageScale.setText("");
        }
        sewageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sewageDialog.dismiss();
            }
        });
    }

    /**
     * Builds the water quality station dialog. Its trend link opens the station section page for
     * selectedWaterQuality, which the marker listener sets before calling. Length, area and rate
     * get units only when a value is present.
     */
    public final void showWaterQualityDialog(WaterQuality waterQuality) {
        View mContentView = getLayoutInflater().inflate(R.layout.dialog_waterquality_inspecting, null);
        waterQualityDialog = new Dialog(this, R.style.dialog);
        TextView waterQualityClose = mContentView.findViewById(R.id.close);
        waterQualityDialog.setContentView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView waterQualityName = mContentView.findViewById(R.id.name);
        TextView waterQualityNum = mContentView.findViewById(R.id.statin_id);
        ImageView trend = mContentView.findViewById(R.id.trend);
        TextView waterQualityLevel = mContentView.findViewById(R.id.jibie);
        TextView waterQualitySitu = mContentView.findViewById(R.id.position);
        TextView waterQualityZu = mContentView.findViewById(R.id.water_quality_name);
        TextView waterQualityType = mContentView.findViewById(R.id.water_quality_type);
        TextView waterQualityHechang = mContentView.findViewById(R.id.hechang);
        TextView waterQualityMianji = mContentView.findViewById(R.id.mianji);
        TextView waterQualityUnit = mContentView.findViewById(R.id.management_unit);
        TextView waterQualityCompany = mContentView.findViewById(R.id.company);
        TextView waterQualityNumber = mContentView.findViewById(R.id.times);
        TextView waterQualityDate = mContentView.findViewById(R.id.time);
        trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InspectingChiefActivity.this, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                        "http://www.portal.example:8891//page/work/waterQualitySection.html?&stationCode="
                                + selectedWaterQuality.getStationCode() + "&sectionFlag=2");
                startActivity(intent);
            }
        });
        waterQualityName.setText(waterQuality.getStationName());
        waterQualityNum.setText("(" + waterQuality.getStationCode() + ")");
        waterQualityLevel.setText(waterQuality.getLevelName());
        waterQualitySitu.setText(waterQuality.getPostion());
        waterQualityZu.setText(waterQuality.getWaterAreaName());
        waterQualityType.setText(waterQuality.getWaterAreaType());
        if (!StringUtils.isEmpty(waterQuality.getJudgeLength())) {
            waterQualityHechang.setText(waterQuality.getJudgeLength() + "公里");
        } else {
            waterQualityHechang.setText("");
        }
        if (!StringUtils.isEmpty(waterQuality.getJudgeArea())) {
            waterQualityMianji.setText(waterQuality.getJudgeArea() + "平方公里");
        } else {
            waterQualityMianji.setText("");
        }
        waterQualityUnit.setText(waterQuality.getManageCompany());
        waterQualityCompany.setText(waterQuality.getDetectionCompany());
        if (!StringUtils.isEmpty(waterQuality.getDetectionRate())) {
            waterQualityNumber.setText(waterQuality.getDetectionRate() + "次/年");
        } else {
            waterQualityNumber.setText("");
        }
        waterQualityDate.setText(waterQuality.getBuildDate());
        waterQualityClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waterQualityDialog.dismiss();
            }
        });
    }

    /**
     * direct user to settings of this app
     */
    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }

    /**
     * Starts LocationService, as a foreground service from Android 8.0 on, where background
     * service starts are restricted. It then registers locationReceiver, not exported, for the
     * service's broadcasts.
     */
    public final void startLocationService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, LocationService.class));
        } else {
            startService(new Intent(this, LocationService.class));
        }
        ContextCompat.registerReceiver(this, locationReceiver, buildLocationFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3000:
                if (!GpsUtils.isGpsOpen(this)) {
                    showGpsDialog();
                    dialogGps.show();
                }
                break;
            case 3001:
                loadProblemList(riverId);
                break;
            case 10001:
                requestCameraPermission();
                break;
            case 2000:
            case 2001:
            case 2002:
                if (resultCode == 2) {
                    loadBoardList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_board:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    // currentRiver is synced to riverId before it is passed to the add-board
                    // screen.
                    for (int i = 0; i < filteredRivers.size(); i++) {
                        if (filteredRivers.get(i).getRiverId() == riverId) {
                            filteredRivers.get(i).setSelect(true);
                            currentRiver = filteredRivers.get(i);
                            break;
                        }
                    }
                    Intent intent = new Intent(this, AddBoardMessageActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_RIVER", currentRiver);
                    startActivityForResult(intent, 2002);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.add_water_quality:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    if (String.valueOf(latitude) == "null" && String.valueOf(longitude) == "null") {
                        ToastUtils.showToast("暂无位置信息");
                        break;
                    }
                    Intent in = new Intent(this, AddWaterQualityInformationActivity.class);
                    in.putExtra("mRiverId", riverId);
                    in.putExtra("checkId", checkId);
                    in.putExtra("riverName", currentRiver.getRiverName());
                    in.putExtra("Latitude", String.valueOf(latitude));
                    in.putExtra("Longitude", String.valueOf(longitude));
                    startActivity(in);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.back:
                // Back during an inspection asks first and ends the inspection on confirmation.
                // Otherwise the screen closes, and the main screen opens if no tracked activity
                // remains.
                if (inspecting) {
                    new MyAlertDialog(this).setTitleResource(R.string.sdk_label_dialog_title)
                            .setMessageResource(R.string.setting_exit_inspect)
                            .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                                @Override
                                public boolean shouldDismiss() {
                                    endInspection();
                                    return true;
                                }
                            }).show();
                    break;
                }
                finish();
                if (MyApp.getCurrentApplication()._acitivities.size() <= 0) {
                    startActivity(new Intent(this, MainNewActivity.class));
                }
                break;
            case R.id.begin_inspect:
                // Idle with a river chosen: GPS must be on. The button is then disabled until the
                // start reply or an error, and only the current river's polygon and name stay on
                // the map.
                if (idle && !StringUtils.isEmpty(mRiverName.getText().toString())) {
                    // With GPS off, settings and the GPS dialog open instead of a start request.
                    if (!GpsUtils.isGpsOpen(this)) {
                        GpsUtils.openGpsSettings(this);
                        showGpsDialog();
                        dialogGps.show();
                        break;
                    }
                    mBeginInspect.setClickable(false);
                    addInspectionRecord();
                    // 巡查开始后只保留当前河道的面和名称
                    for (int i = 0; i < riverPolygons.size(); i++) {
                        // Name markers are removed by the same index as polygons, so both lists
                        // must follow riverList's order.
                        if (riverList.get(i).getRiverId() != riverId) {
                            riverPolygons.get(i).remove();
                            nameMarkers.get(i).remove();
                        }
                    }
                    break;
                }
                // Not idle means an inspection is running, so this tap asks to end it.
                if (!idle && !StringUtils.isEmpty(mRiverName.getText().toString())) {
                    new MyAlertDialog(this).setTitleResource(R.string.sdk_label_dialog_title)
                            .setMessageResource(R.string.setting_exit_inspect)
                            .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                                @Override
                                public boolean shouldDismiss() {
                                    endInspection();
                                    return true;
                                }
                            }).show();
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                }
                ToastUtils.showToast("请选择河湖");
                break;
            case R.id.dragView:
                if (!myDragableView.isDragging()) {
                    bannerDialog.show();
                }
                break;
            // Hides the banner and offers to store the opt-out flag that onCreate checks.
            case R.id.dragView_close:
                if (!myDragableView.isDragging()) {
                    myDragableView.setVisibility(View.GONE);
                    new MyAlertDialog(this).setTitleResource(R.string.sdk_label_dialog_title)
                            .setMessage("下次不再展示？")
                            .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                                @Override
                                public boolean shouldDismiss() {
                                    ConfigStore.getInstance().putString("BACKUP_KEY_IS_BANNERDIALOG_SHOW", "0");
                                    return true;
                                }
                            }).show();
                }
                break;
            case R.id.dragView_detail:
                myDragableView.isDragging();
                break;
            case R.id.inspect_add:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    if (String.valueOf(latitude) == "null" && String.valueOf(longitude) == "null") {
                        ToastUtils.showToast("暂无位置信息");
                        break;
                    }
                    Intent in = new Intent(this, EventOutReportingActivity.class);
                    in.putExtra("mRiverId", riverId);
                    in.putExtra("checkId", checkId);
                    in.putExtra("Latitude", String.valueOf(latitude));
                    in.putExtra("Longitude", String.valueOf(longitude));
                    startActivity(in);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.inspect_problem:
            case R.id.problem_list:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                            "http://www.portal.example:8891//page/work/problemList.html?riverId=" + riverId);
                    startActivity(intent);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.inspect_record:
            case R.id.inspection_record:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                            "http://www.portal.example:8891//page/work/patrolRecoedHasRiver.html?riverId=" + riverId
                                    + "&riverName=" + currentRiver.getRiverName());
                    startActivity(intent);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.inspection_performance:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                            "http://www.portal.example:8891//page/work/notPatrolList.html?riverId=" + riverId
                                    + "&riverName=" + currentRiver.getRiverName()
                                    + "&riverOverviewFlag=1&defaultTime=2&levelId=" + currentUser.getLevelId());
                    startActivity(intent);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.legend_visible:
                // Toggles the layer panel and remembers its state for the next tap and the swipe
                // gesture.
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    if (legendVisible) {
                        mMapSwitchLin.setVisibility(View.GONE);
                        legendVisible = false;
                        break;
                    }
                    mMapSwitchLin.setVisibility(View.VISIBLE);
                    legendVisible = true;
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            // Moves the camera to the latest position at zoom 18 when one exists.
            case R.id.location:
                if (currentLocation != null) {
                    LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                }
                break;
            case R.id.river_main:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                            "http://www.portal.example:8891//page/work/riverOverview.html?riverId=" + riverId);
                    startActivity(intent);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.river_master_message:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                            "http://www.portal.example:8891//page/work/riverInfo.html?riverId=" + riverId);
                    startActivity(intent);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.river_more:
                if (!StringUtils.isEmpty(mRiverName.getText().toString())) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                            "http://www.portal.example:8891//page/work/basicInfo.html?riverId=" + riverId);
                    startActivity(intent);
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                    ToastUtils.showToast("请选择河湖");
                    break;
                }
                ToastUtils.showToast("数据初始化中请稍后");
                break;
            case R.id.switch_river:
                // The river cannot change during an inspection.
                if (inspecting) {
                    ToastUtils.showToast("巡河过程中，不能切换河道");
                    break;
                }
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                }
                break;
            // Opens the same station page as the trend link in the water quality dialog.
            case R.id.trend:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                        "http://www.portal.example:8891//page/work/waterQualitySection.html?&stationCode="
                                + selectedWaterQuality.getStationCode() + "&sectionFlag=2");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_inspecting);
        ButterKnife.bind(this);
        bannerDialog = new BannerDialog(this, idList);
        mMapView.onCreate(savedInstanceState);
        initMap();
        initPolyline();
        riverId = getIntent().getIntExtra("riverid", -1);
        dialogType = getIntent().getIntExtra("type", -1);
        // Both branches load the same data. With no river id, the nearby lookup after the first
        // position chooses the river.
        if (riverId != -1 && dialogType != 100) {
            loadRiverMapPoints();
            loadBoardList();
            loadProblemList(riverId);
        } else if (riverId != -1) {
            loadRiverMapPoints();
            loadBoardList();
            loadProblemList(riverId);
        }
        requestCameraPermission();
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE};
        }
        locationTraceHelper = new ClusterOptions();
        locationTraceHelper.setCount(4);
        mBeginInspect.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mInspectAdd.setOnClickListener(this);
        mInspectProblem.setOnClickListener(this);
        mInspectRecord.setOnClickListener(this);
        mSelectRiver.setOnClickListener(this);
        mSwitchRiver.setOnClickListener(this);
        mAddBoard.setOnClickListener(this);
        // The river and board switches open to match their flags' defaults.
        mRiverSwitch.setOpened(true);
        mBoardSwitch.setOpened(true);
        mLocation.setOnClickListener(this);
        mAddWaterQuality.setOnClickListener(this);
        mMenuLabelsRight.setClosedOnTouchOutside(true);
        mProblemList.setOnClickListener(this);
        mInspectionRecord.setOnClickListener(this);
        mRiverMore.setOnClickListener(this);
        mRiverMasterMessage.setOnClickListener(this);
        mRiverMain.setOnClickListener(this);
        mInspectionPerformance.setOnClickListener(this);
        mLegendVisible.setOnClickListener(this);
        myDragableClose.setOnClickListener(this);
        myDragableView.setOnClickListener(this);
        if (!GpsUtils.isGpsOpen(this)) {
            showGpsDialog();
            dialogGps.show();
        }
        // The banner shows when the stored flag is "1" and the user has not stored the opt-out
        // value "0".
        if (ConfigStore.getInstance().getString("showBannerDialog").equals("1")
                && !"0".equals(ConfigStore.getInstance().getString("BACKUP_KEY_IS_BANNERDIALOG_SHOW"))) {
            myDragableView.setVisibility(View.VISIBLE);
        } else {
            myDragableView.setVisibility(View.GONE);
        }
        // A map tap closes the layer panel and tries to select a river polygon at that point.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mMapSwitchLin.setVisibility(View.GONE);
                selectRiverAtPoint(latLng);
            }
        });
        // Each layer switch stores its flag and redraws all overlays.
        mProblemSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mProblemSwitch.setOpened(true);
                problemVisible = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mProblemSwitch.setOpened(false);
                problemVisible = false;
                refreshOverlays();
            }
        });
        mRiverSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mRiverSwitch.setOpened(true);
                riverSwitchOn = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mRiverSwitch.setOpened(false);
                riverSwitchOn = false;
                refreshOverlays();
            }
        });
        mRiverRelationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mRiverRelationSwitch.setOpened(true);
                relationVisible = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mRiverRelationSwitch.setOpened(false);
                relationVisible = false;
                refreshOverlays();
            }
        });
        mWaterqualitySwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mWaterqualitySwitch.setOpened(true);
                waterQualityVisible = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mWaterqualitySwitch.setOpened(false);
                waterQualityVisible = false;
                refreshOverlays();
            }
        });
        mEntranceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mEntranceSwitch.setOpened(true);
                entranceVisible = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mEntranceSwitch.setOpened(false);
                entranceVisible = false;
                refreshOverlays();
            }
        });
        mSewageworkSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mSewageworkSwitch.setOpened(true);
                sewageVisible = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mSewageworkSwitch.setOpened(false);
                sewageVisible = false;
                refreshOverlays();
            }
        });
        mWatersourceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mWatersourceSwitch.setOpened(true);
                waterSourceVisible = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mWatersourceSwitch.setOpened(false);
                waterSourceVisible = false;
                refreshOverlays();
            }
        });
        mPumpStationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mPumpStationSwitch.setOpened(true);
                pumpStationVisible = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mPumpStationSwitch.setOpened(false);
                pumpStationVisible = false;
                refreshOverlays();
            }
        });
        mBoardSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mBoardSwitch.setOpened(true);
                boardVisible = true;
                refreshOverlays();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mBoardSwitch.setOpened(false);
                boardVisible = false;
                refreshOverlays();
            }
        });
        // 图例面板横向滑动且纵向位移不大时收起
        mMapSwitchLin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = motionEvent.getX();
                        touchDownY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchMoveX = motionEvent.getX();
                        touchMoveY = motionEvent.getY();
                        break;
                    // Closes on a rightward move of more than 25 pixels with at most 25 vertical.
                    // Down at (100, 200) and the last move at (140, 210) gives 40 across and 10
                    // down, so the panel closes. The move values are those of the last move event.
                    case MotionEvent.ACTION_UP:
                        if (!(touchMoveY - touchDownY > 0 && Math.abs(touchMoveY - touchDownY) > 25)
                                && !(touchMoveY - touchDownY < 0 && Math.abs(touchMoveY - touchDownY) > 25)
                                && touchMoveX - touchDownX > 0 && Math.abs(touchMoveX - touchDownX) > 25) {
                            mMapSwitchLin.setVisibility(View.GONE);
                            legendVisible = false;
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes every touch on the panel.
                return true;
            }
        });
        // Dispatches on the object a marker carries. Infrastructure types open their dialog at 80%
        // width and record dialogType 1 to 5; a board fetches its detail first; a river name
        // marker selects that river; a problem opens its detail page with request code 3001.
        // Returning true marks the tap as handled by this listener.
        AMap.OnMarkerClickListener markerClick = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getObject() instanceof Entrance) {
                    dialogType = 1;
                    entrance = (Entrance) marker.getObject();
                    showEntranceDialog(entrance);
                    entranceDialog.show();
                    Display wm = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = entranceDialog.getWindow().getAttributes();
                    params.width = (int) (wm.getWidth() * 0.8);
                    entranceDialog.getWindow().setAttributes(params);
                } else if (marker.getObject() instanceof WaterSource) {
                    dialogType = 2;
                    waterSource = (WaterSource) marker.getObject();
                    showWaterSourceDialog(waterSource);
                    waterSourceDialog.show();
                    Display wm = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = waterSourceDialog.getWindow().getAttributes();
                    params.width = (int) (wm.getWidth() * 0.8);
                    waterSourceDialog.getWindow().setAttributes(params);
                } else if (marker.getObject() instanceof RiverRelationSewage) {
                    dialogType = 3;
                    sewage = (RiverRelationSewage) marker.getObject();
                    showSewageDialog(sewage);
                    sewageDialog.show();
                    Display wm = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = sewageDialog.getWindow().getAttributes();
                    params.width = (int) (wm.getWidth() * 0.8);
                    sewageDialog.getWindow().setAttributes(params);
                } else if (marker.getObject() instanceof WaterQuality) {
                    dialogType = 4;
                    selectedWaterQuality = (WaterQuality) marker.getObject();
                    showWaterQualityDialog(selectedWaterQuality);
                    waterQualityDialog.show();
                    Display wm = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = waterQualityDialog.getWindow().getAttributes();
                    params.width = (int) (wm.getWidth() * 0.8);
                    waterQualityDialog.getWindow().setAttributes(params);
                } else if (marker.getObject() instanceof PumpStation) {
                    dialogType = 5;
                    pumpStation = (PumpStation) marker.getObject();
                    showPumpStationDialog(pumpStation);
                    pumpStationDialog.show();
                    Display wm = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = pumpStationDialog.getWindow().getAttributes();
                    params.width = (int) (wm.getWidth() * 0.8);
                    pumpStationDialog.getWindow().setAttributes(params);
                } else if (marker.getObject() instanceof Board) {
                    dialogType = 6;
                    mDialogBoard = (Board) marker.getObject();
                    // An open board dialog closes before the new detail is fetched, and the reply
                    // opens a fresh one.
                    if (boardDialog != null) {
                        boardDialog.dismiss();
                    }
                    loadBoardDetail();
                } else if (marker.getObject() instanceof River) {
                    selectRiverAtPoint(marker.getPosition());
                } else if (marker.getObject() instanceof Problem) {
                    Problem problem = (Problem) marker.getObject();
                    Logger.debug("problemDebug", "problem.getFormType()===" + problem.getFormType());
                    Intent intent = new Intent(InspectingChiefActivity.this, WebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                            "http://www.portal.example:8891//page/work/problemDetail.html?eventId=" + problem.getEventId()
                                    + "&fromType=" + problem.getFormType() + "&messageType=1");
                    startActivityForResult(intent, 3001);
                }
                return true;
            }
        };
        aMap.setOnMarkerClickListener(markerClick);
        currentUser = SessionManager.getInstance().getUser();
        // Role id 2 gets an empty area code, 3 the full code and 5 its first six characters, so
        // ABCDEFGH becomes ABCDEF. Other roles keep the empty default.
        if (currentUser.getRoleId().equals("2")) {
            riverAreaCode = "";
        } else if (currentUser.getRoleId().equals("3")) {
            riverAreaCode = currentUser.getAreaCode();
        } else if (currentUser.getRoleId().equals("5")) {
            riverAreaCode = currentUser.getAreaCode().substring(0, 6);
        }
        // Hidden until the board rights reply allows adding.
        mAddBoard.setVisibility(View.GONE);
        loadBoardButtonAuth();
        locationCallbackHub = new LocationTracker(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        releaseResources();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inspecting) {
                new MyAlertDialog(this).setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessageResource(R.string.setting_exit_inspect)
                        .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                endInspection();
                                return true;
                            }
                        }).show();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Logger.debug("locationDebug", "location222==" + amapLocation.getLatitude() + "  " + amapLocation.getLongitude()
                + "  getAccuracy2222==" + amapLocation.getAccuracy());
        if (amapLocation.getErrorCode() == 0) {
            currentLocation = amapLocation;
            if (waitingPosition) {
                loadNearbyRivers(currentLocation.getLongitude(), currentLocation.getLatitude());
                waitingPosition = false;
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                drawAccuracyCircle(latLng, amapLocation.getAccuracy());
                addLocationMarker(latLng);
                directionHelper.setMarker(locationMarker);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            } else if (inspecting) {
                pendingLocation = amapLocation;
                locating = true;
                locationReady = false;
                // A GPS position resets the weak-signal count.
                if (amapLocation.getLocationType() != AMapLocation.LOCATION_TYPE_GPS) {
                    weakSignalLocations.add(amapLocation);
                    // 连续6次非GPS定位时播放弱信号提示
                    if (weakSignalLocations.size() == 6) {
                        AssetManager assetManager = getAssets();
                        try {
                            AssetFileDescriptor afd = assetManager.openFd("weaksignal.mp3");
                            mp = new MediaPlayer();
                            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            mp.prepare();
                            mp.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    weakSignalLocations.clear();
                }
                handleLocationUpdate(amapLocation, 1);
            } else {
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                if (locationMarker == null) {
                    drawAccuracyCircle(latLng, amapLocation.getAccuracy());
                    addLocationMarker(latLng);
                    directionHelper.setMarker(locationMarker);
                } else {
                    mCircle.setCenter(latLng);
                    mCircle.setRadius(amapLocation.getAccuracy());
                    locationMarker.setPosition(latLng);
                }
            }
        } else {
            Log.e("AmapErr", "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0 && !allPermissionsGranted(grantResults)) {
            showGpsSettingsPrompt();
            permissionDenied = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        inspectState = 1;
        if (directionHelper != null) {
            directionHelper.start();
        }
        if (mLocationClient != null) {
            mLocationClient.disableBackgroundLocation(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        inspectState = 0;
        if (mLocationClient != null) {
            mLocationClient.enableBackgroundLocation(2001, buildForegroundNotification());
        }
    }

    /**
     * Creates the AMap client on first use and starts a high-accuracy single location with fresh
     * options on every call. If the constructor throws, the error is logged and nothing starts.
     */
    public void startLocationClient() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            mLocationClient.setLocationListener(this);
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With one location per start, further AMap results come only from later calls, which are
        // made on screen on and by the alarm receiver.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationCacheEnable(false);
        // GPS is not preferred over network positioning, and the address is requested with each
        // result.
        mLocationOption.setGpsFirst(false);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocationLatest(false);
        mLocationOption.setOnceLocationLatest(false);
        mLocationOption.setInterval(4000L);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * An empty result array counts as all granted.
     */
    public final boolean allPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds a new circle whose radius is the accuracy in metres and keeps it in mCircle for later
     * moves.
     */
    public final void drawAccuracyCircle(LatLng latLng, double accuracy) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latLng);
        options.radius(accuracy);
        mCircle = aMap.addCircle(options);
    }

    @Override
    public void onLocationUpdate(Location location) {
        Logger.debug("locationDebug", "location111==" + location.getLatitude() + "  " + location.getLongitude()
                + "  getAccuracy111==" + location.getAccuracy());
        GeoPoint point = CoordinateTransform.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
        Logger.debug("locationDebug", "location==" + point.getLatitude() + "  " + point.getLongitude() + "  getAccuracy=="
                + location.getAccuracy());
        AMapLocation mapLocation = new AMapLocation(location);
        mapLocation.setLatitude(point.getLatitude());
        mapLocation.setLongitude(point.getLongitude());
        // Marked as GPS, these positions never count as weak signal and always pass the deviation
        // test in handleLocationUpdate when the step is non-zero.
        mapLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        currentLocation = mapLocation;
        if (waitingPosition) {
            loadNearbyRivers(mapLocation.getLongitude(), currentLocation.getLatitude());
            waitingPosition = false;
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            drawAccuracyCircle(latLng, location.getAccuracy());
            addLocationMarker(latLng);
            directionHelper.setMarker(locationMarker);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        } else if (inspecting) {
            pendingLocation = mapLocation;
            locating = true;
            locationReady = false;
            if (mapLocation.getLocationType() != AMapLocation.LOCATION_TYPE_GPS) {
                weakSignalLocations.add(mapLocation);
                if (weakSignalLocations.size() == 6) {
                    AssetManager assetManager = getAssets();
                    try {
                        AssetFileDescriptor afd = assetManager.openFd("weaksignal.mp3");
                        mp = new MediaPlayer();
                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp.prepare();
                        mp.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                weakSignalLocations.clear();
            }
            handleLocationUpdate(mapLocation, 0);
        } else {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            if (locationMarker == null) {
                drawAccuracyCircle(latLng, location.getAccuracy());
                addLocationMarker(latLng);
                directionHelper.setMarker(locationMarker);
            } else {
                mCircle.setCenter(latLng);
                mCircle.setRadius(location.getAccuracy());
                locationMarker.setPosition(latLng);
            }
        }
    }

    /**
     * Creates the position marker once; later calls return at once. The icon is anchored at its
     * centre, so the centre sits on the position.
     */
    public final void addLocationMarker(LatLng latlng) {
        if (locationMarker != null) {
            return;
        }
        MarkerOptions option = new MarkerOptions();
        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.navi_map_gps_locked)));
        option.anchor(0.5f, 0.5f);
        option.position(latlng);
        locationMarker = aMap.addMarker(option);
    }

    /**
     * Asks the server to open an inspection for riverId. The BaseBean reply carries the check id.
     */
    public final void addInspectionRecord() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverCheck/addRiverCheck.jhtml",
                RiverCheckRequestParams.buildParams(riverId), BaseBean.class, createResponseListener(), createErrorListener()));
    }

    // 记录轨迹点,攒够一批后上传
    public final void recordLocationPoint(double latitude, double longitude, String locationType,
                                          String locationAccuracy, int state, int isInValidRange) {
        // Each point carries the check id, coordinates as strings, type, accuracy and time, the
        // foreground, sensor, GPS and satellite state, the accept state and the distance so far in
        // kilometres to three places.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        NumberFormat distanceFormat = new DecimalFormat("##0.000");
        if (GpsUtils.isGpsOpen(this)) {
            gpsEnabledState = 1;
        } else {
            gpsEnabledState = 0;
        }
        locationPoints.add(new LocationPoint(checkId, String.valueOf(longitude), String.valueOf(latitude), locationType,
                locationAccuracy, formatter.format(curDate), inspectState, sensorState, gpsEnabledState, satelliteCount,
                state, 1, distanceFormat.format(totalDistance * Float.valueOf("0.001").floatValue()), 1, isInValidRange));
        // With a batch size of 10, the tenth point sends all ten, and the list is cleared right
        // after the request is queued. A batch size of 0 or less sends every point on its own.
        if (locationPoints.size() >= uploadBatchSize) {
            addRequest(new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverCheck/addRiverCheckPathBatch.jhtml",
                    CheckPathRequestParams.buildParams(checkId,
                            distanceFormat.format(totalDistance * Float.valueOf("0.001").floatValue()), locationPoints, "", "", 1),
                    BaseEndBean.class, createResponseListener(), createErrorListener()));
            locationPoints.clear();
        }
        // Every point, sent or not, is also kept in CheckSession. A successful stop reply removes
        // them through deletePoints.
        CheckSession.getInstance().savePoint(new LocationPoint(checkId, String.valueOf(longitude),
                String.valueOf(latitude), locationType, locationAccuracy, formatter.format(curDate), inspectState,
                sensorState, gpsEnabledState, satelliteCount, state, 1,
                distanceFormat.format(totalDistance * Float.valueOf("0.001").floatValue()), 1, isInValidRange));
    }

    public final void setAddBoardVisible(boolean visible) {
        mAddBoard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NewApi")
    public final Notification buildForegroundNotification() {
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            builder.setChannelId("notification_id");
        }
        builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle("巡河助手")
                .setContentText("正在后台运行").setWhen(System.currentTimeMillis());
        if (sdkInt >= 26) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel("notification_id", "notification_name",
                            NotificationManager.IMPORTANCE_LOW));
        }
        return builder.build();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        releaseResources();
    }

    public void onLocationPermissionGranted() {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Asks for confirmation before deleting the board; with a null board the click does nothing.
     */
    public class DeleteClickListener implements View.OnClickListener {
        private final InspectingChiefActivity activity;
        private final Board board;

        public DeleteClickListener(InspectingChiefActivity activity, Board board) {
            this.activity = activity;
            this.board = board;
        }

        @Override
        public void onClick(View v) {
            if (board != null) {
                new AlertDialog.Builder(activity).setTitle("删除确认")
                        .setMessage("是否确定删除公示牌?确认后当前公示牌信息将被清空！")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                activity.deleteRiverBoard(String.valueOf(board.getBoardId()));
                            }
                        }).show();
            }
        }
    }

    /**
     * Registered for screen on, screen off and user present. Screen off arms the repeating alarm
     * and screen on cancels it.
     */
    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Screen on also stops LocationServiceHelper and restarts the AMap client. User
            // present matches neither branch and does nothing.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // 亮屏后取消重复闹钟并重新定位
                LocationServiceHelper.getInstance().stop();
                alarmManager.cancel(alarmIntent);
                startLocationClient();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // Repeating alarms are inexact from Android 4.4 on, so the system chooses the real
                // spacing rather than the 100 ms requested.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 100L, alarmIntent);
            }
        }
    }

    /**
     * On each alarm it asks the AMap client for a position, holds the wake lock, re-arms the
     * repeating alarm and starts LocationServiceHelper.
     */
    public class LocationRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("alarmDebug", "定位重新获取");
            startLocationClient();
            scWakeLock.acquire();
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 100L, alarmIntent);
            LocationServiceHelper.getInstance().start(InspectingChiefActivity.this);
        }
    }

    /**
     * River chooser with a search box. Building it replaces riverAdapter, the shared adapter that
     * the other methods update.
     */
    public class RiverSelectDialog extends Dialog {
        public ListView listView;
        public EditText searchEdit;
        public final Context context;

        public RiverSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            riverAdapter = new DialogInsectingAdapter(InspectingChiefActivity.this, 3);
            listView.setAdapter(riverAdapter);
        }

        public final void initView() {
            View examineView = View.inflate(context, R.layout.content_list_dialog, null);
            listView = examineView.findViewById(R.id.lv);
            TextView textView = examineView.findViewById(R.id.list_dialog_title);
            searchEdit = examineView.findViewById(R.id.search);
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // 按备注过滤河湖,无备注的河湖始终保留
                    filteredRivers.clear();
                    // An empty query restores the full list. With remarks north, none and south,
                    // the query "no" keeps the first two.
                    if (StringUtils.isEmpty(searchEdit.getText().toString())) {
                        filteredRivers.addAll(allRivers);
                    } else {
                        for (int i = 0; i < allRivers.size(); i++) {
                            if (StringUtils.isEmpty(allRivers.get(i).getRemark())) {
                                filteredRivers.add(allRivers.get(i));
                            } else if (allRivers.get(i).getRemark().contains(searchEdit.getText().toString())) {
                                filteredRivers.add(allRivers.get(i));
                            }
                        }
                    }
                    riverAdapter.setRivers(filteredRivers);
                    riverAdapter.notifyDataSetChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            textView.setText("选择河湖");
            setContentView(examineView);
        }
    }

    // 巡查中每20秒检查一次是否收到定位
    public class InspectHeartbeat implements Runnable {
        /**
         * Loops until interrupted. While locating, it sleeps 20 seconds and then asks mHandler to
         * check, but only if an inspection still runs; an interrupt during either sleep ends the
         * thread.
         */
        @Override
        public void run() {
            while (true) {
                try {
                    while (true) {
                        if (locating) {
                            Thread.sleep(20000L);
                            if (inspecting) {
                                Message msg = new Message();
                                msg.what = 1;
                                // mHandler was created on the main thread, so the check and the
                                // sound run there.
                                mHandler.sendMessage(msg);
                            }
                        } else {
                            // Waits for the next fix without spinning.
                            Thread.sleep(1000L);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
