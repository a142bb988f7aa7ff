package com.ixbefen.rivers.myriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.BannerDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MyDragableView;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.PumpStation;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterQuality;
import com.ixbefen.rivers.model.WaterSource;

import app.session.SessionManager;

import app.util.ConfigStore;
import app.util.GpsUtils;
import app.util.Logger;
import app.util.PermissionUtils;

import java.util.ArrayList;

import app.util.LocationTracker;
import app.geo.RunningStats;
import geo.TrackProcessor;

import app.marker.ClusterOptions;

import com.ixbefen.rivers.myriver.model.InspectRecord;

/**
 * 巡河流程
 */
public class InspectingActivity extends BaseActivity implements LocationSource,
        AMapLocationListener, LocationTracker.LocationCallback {

    /**
     * Filled in onCreate according to the Android version, before checkPermissions runs.
     */
    public String[] permissions;
    public int satelliteCount;
    public int accuracyLevel;
    public int entranceIndex;
    public int selectedType;
    public LocationManager locationManager;
    public MediaPlayer mediaPlayer;
    public Thread workerThread;
    public BaseUser.User currentUser;
    public AMap aMap;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public TrackProcessor trackProcessor;
    public Polyline riverPolyline;
    public float downX;
    public InspectRecord inspectRecord;
    public float downY;
    public float moveX;
    public float moveY;
    public WaterQuality waterQuality;
    public WaterSource selectedWaterSource;
    public ClusterOptions mapLoader;
    public RiverRelationSewage selectedRelationSewage;

    @BindView(R.id.add_board)
    public TextView mAddBoard;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.begin_inspect)
    public ImageView mBeginInspect;
    @BindView(R.id.board_switch)
    public SwitchView mBoardSwitch;
    @BindView(R.id.entrance_switch)
    public SwitchView mEntranceSwitch;
    @BindView(R.id.inspect_add)
    public ImageView mInspectAdd;
    @BindView(R.id.inspect_problem)
    public ImageView mInspectProblem;
    @BindView(R.id.inspect_record)
    public ImageView mInspectRecord;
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
    @BindView(R.id.river_main)
    public FloatingActionButton mRiverMain;
    @BindView(R.id.river_master_message)
    public FloatingActionButton mRiverMasterMessage;
    @BindView(R.id.river_more)
    public FloatingActionButton mRiverMore;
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
    @BindView(R.id.dragView)
    public MyDragableView myDragableView;

    public Entrance entrance;
    public LocationTracker locationTracker;
    public Dialog dialog;
    public PumpStation pumpStation;
    public Board selectedBoard;
    public BoardInfo boardInfo;
    public RiverBoardButtonAuth boardButtonAuth;
    public BannerDialog dragDialog;
    public Polygon fenceOutline;
    public int riverId;
    public Polygon riverPolygon;
    public ArrayList<RiverMapPoint> riverMapPoints = new ArrayList<>();
    /**
     * Stays -1 until onCreate reads the "type" extra. The value 100 always leads to river
     * selection.
     */
    public int inspectType = -1;
    public boolean isFirstEnter = true;
    public AMapLocation previousLocation = null;
    public AMapLocation currentLocation = null;
    public ArrayList<Polygon> polygons = new ArrayList<>();
    public PowerManager.WakeLock wakeLock = null;
    public RunningStats distanceFilter = new RunningStats();
    public boolean autoCenter = true;
    public PatrolHandler patrolHandler = new PatrolHandler();
    public boolean hasLocationFix = false;
    public boolean firstLocation = true;
    public double lastLatitude = 0.0;
    public double lastLongitude = 0.0;
    public long lastLocationTime = 0L;
    public double totalDistance = 0.0;
    public double totalDuration = 0.0;
    public LatLng lastLatLng = null;
    public boolean firstFix = true;
    public PowerManager.WakeLock screenWakeLock = null;
    public String areaCode = "";
    /**
     * Read once when the activity object is constructed, before onCreate runs.
     */
    public int sendRate = ConfigStore.getInstance().getInt("sendRate");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen from turning off while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_inspecting_master);
        // The @BindView fields are null until this call, so it must come before every use of them
        // below.
        ButterKnife.bind(this);
        // The MapView is given the saved state here, before its map is set up or used.
        mMapView.onCreate(savedInstanceState);
        ConfigStore.getInstance().getString("tAreaCode");
        tAreaCode = SessionManager.getInstance().getAreaCode();
        dragDialog=new BannerDialog(this,bannerList);
        Logger.debug("jdoe", "tAreaCode==" + tAreaCode);

            //展示背景图
            if (ConfigStore.getInstance().getString("showBannerDialog").equals("1")) {
                if (!"0".equals(ConfigStore.getInstance().getString("BACKUP_KEY_IS_BANNERDIALOG_SHOW"))){
                    myDragableView.setVisibility(View.VISIBLE);
                } else {
                    myDragableView.setVisibility(View.GONE);
                }
            } else {
                myDragableView.setVisibility(View.GONE);
            }

        initViews();
        // Must run before the map click and marker listeners are attached to aMap further down.
        setUpMap();
        Intent intent = getIntent();
        // Both extras fall back to -1 when absent, which routes to river selection below.
        riverId = intent.getIntExtra("riverid",-1);
        inspectType = intent.getIntExtra("type",-1);

        // A river is loaded directly only when the intent names one and the type is not 100. With
        // no river id, or with type 100, the user picks a river instead.
        if (riverId!=-1&&inspectType!=100){
            loadRiverDetail();
            loadRiverPoints();
                // Takes the required patrol duration and distance from the first river with a
                // matching id. With no match, both standards keep their previous values.
                for (River river:riverList){
                    if (river.getRiverId()==riverId){
                        patrolStandardDuration=river.getNeedPatrolDuration();
                        patrolStandardDistance=river.getNeedPatrolDistance();
                        Logger.debug("dlee","patrolStandardDuration=="+patrolStandardDuration);
                        Logger.debug("dlee","patrolStandardDistance=="+patrolStandardDistance);
                        break;
                    }
                }
        } else {
            showRiverSelectDialog(riverList);
        }


        Logger.debug("asmith", "mSendRate11111==" + sendRate);


        // ACCESS_BACKGROUND_LOCATION is a separate permission only from Android 10 on, so it is
        // requested only there. Apart from it, both arrays hold the same five permissions.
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

        // Runs after the array is built, since it works from the permissions listed above.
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
        // River and board layers start switched on. The other switches keep whatever state the
        // layout gives them.
        mRiverSwitch.setOpened(true);
        mBoardSwitch.setOpened(true);

        mLocation.setOnClickListener(this);
        mInspectionPerformance.setVisibility(View.GONE);
        myDragableClose.setOnClickListener(this);
        myDragableView.setOnClickListener(this);

        // The GPS prompt is built and shown only when GPS is off.
        if (!GpsUtils.isGpsOpen(this)) {
            createGpsDialog();
            dialog.show();
        }

        //点击地图空白处使图例隐藏
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mMapSwitchLin.setVisibility(View.GONE);
            }
        });

        // Every layer switch follows one pattern. It records the new state, refreshes the map
        // layers, then draws the recorded track again. The redraw happens only while tracking and
        // with at least one track point.
        mProblemSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mProblemSwitch.setOpened(true);
                setProblemLayerVisible(InspectingActivity.this, true);
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mProblemSwitch.setOpened(false);
                setProblemLayerVisible(InspectingActivity.this, false);
                refreshMapLayers(InspectingActivity.this);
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
                refreshMapLayers(InspectingActivity.this);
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
                refreshMapLayers(InspectingActivity.this);
                // Turning the river layer off also removes the river line itself. The null check
                // covers a line that was never drawn.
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
                setRelationLayerVisible(InspectingActivity.this, true);
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mRiverRelationSwitch.setOpened(false);
                setRelationLayerVisible(InspectingActivity.this, false);
                refreshMapLayers(InspectingActivity.this);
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
                refreshMapLayers(InspectingActivity.this);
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
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });
        mEntranceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mEntranceSwitch.setOpened(true);
                setEntranceLayerVisible(InspectingActivity.this, true);
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mEntranceSwitch.setOpened(false);
                setEntranceLayerVisible(InspectingActivity.this, false);
                refreshMapLayers(InspectingActivity.this);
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
                setSewageworkLayerVisible(InspectingActivity.this, true);
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mSewageworkSwitch.setOpened(false);
                setSewageworkLayerVisible(InspectingActivity.this, false);
                refreshMapLayers(InspectingActivity.this);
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
                setWaterSourceLayerVisible(InspectingActivity.this, true);
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mWatersourceSwitch.setOpened(false);
                setWaterSourceLayerVisible(InspectingActivity.this, false);
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });

        mPumpStationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mPumpStationSwitch.setOpened(true);
                setPumpStationLayerVisible(InspectingActivity.this, true);
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mPumpStationSwitch.setOpened(false);
                setPumpStationLayerVisible(InspectingActivity.this, false);
                refreshMapLayers(InspectingActivity.this);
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
                refreshMapLayers(InspectingActivity.this);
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
                refreshMapLayers(InspectingActivity.this);
                if (getTrackPoints(InspectingActivity.this).size() > 0) {
                    if (isTracking(InspectingActivity.this)) {
                        drawTrack(InspectingActivity.this, getTrackPoints(InspectingActivity.this));
                    }
                }
            }
        });


        // 地图图例操作
        mMapSwitchLin.setOnTouchListener(new View.OnTouchListener() {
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
                        // Both deltas use the position of the last ACTION_MOVE, not the position
                        // reported with ACTION_UP.
                        float deltaY = getMoveY(InspectingActivity.this) - getDownY(InspectingActivity.this);
                        float deltaX = getMoveX(InspectingActivity.this) - getDownX(InspectingActivity.this);
                        // Vertical movement is tested first, so a diagonal swipe with more than 25
                        // px on both axes counts as vertical and is ignored. Only a rightward move
                        // of more than 25 px, with at most 25 px of vertical movement, hides the
                        // legend. Example: down at (100, 200) and last move at (160, 210) give
                        // deltaX 60 and deltaY 10, so the legend hides.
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
                // Returning true consumes the gesture, so this view keeps receiving MOVE and UP
                // after DOWN.
                return true;
            }
        });

        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getObject() instanceof Entrance) {
                    //污水点击事件
                    setSelectedType(InspectingActivity.this, 1);
                    setEntrance(InspectingActivity.this, (Entrance) marker.getObject());
                    bindEntranceDialog(InspectingActivity.this, getEntrance(InspectingActivity.this));
                    getEntranceDialog(InspectingActivity.this).show();
                    //获取屏幕宽高
                    Display display = InspectingActivity.this.getWindowManager()
                            .getDefaultDisplay();
                    WindowManager.LayoutParams lp = getEntranceDialog(InspectingActivity.this).getWindow()
                            .getAttributes();
                    // Each marker dialog is widened to 80% of the screen width after it is shown,
                    // e.g. 1080 px gives 864 px; the int cast drops any fraction.
                    lp.width = (int) (display.getWidth() * 0.8);
                    getEntranceDialog(InspectingActivity.this).getWindow().setAttributes(lp);
                } else if (marker.getObject() instanceof WaterSource) {
                    //水点击事件
                    setSelectedType(InspectingActivity.this, 2);
                    setWaterSource(InspectingActivity.this, (WaterSource) marker.getObject());
                    bindWaterSourceDialog(InspectingActivity.this, getWaterSource(InspectingActivity.this));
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
                    setRelationSewage(InspectingActivity.this, (RiverRelationSewage) marker.getObject());
                    bindRelationSewageDialog(InspectingActivity.this, getRelationSewage(InspectingActivity.this));
                    getRelationSewageDialog(InspectingActivity.this).show();
                    //获取屏幕宽高
                    Display display = InspectingActivity.this.getWindowManager()
                            .getDefaultDisplay();
                    WindowManager.LayoutParams lp = getRelationSewageDialog(InspectingActivity.this).getWindow()
                            .getAttributes();
                    lp.width = (int) (display.getWidth() * 0.8);
                    getRelationSewageDialog(InspectingActivity.this).getWindow().setAttributes(lp);
                } else if (marker.getObject() instanceof WaterQuality) {
                    //水质检测点击事件
                    setSelectedType(InspectingActivity.this, 4);
                    setWaterQuality(InspectingActivity.this, (WaterQuality) marker.getObject());
                    bindWaterQualityDialog(InspectingActivity.this, getWaterQuality(InspectingActivity.this));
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
                    bindPumpStationDialog(InspectingActivity.this, getPumpStation(InspectingActivity.this));
                    getPumpStationDialog(InspectingActivity.this).show();
                    //获取屏幕宽高
                    Display display = InspectingActivity.this.getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams lp = getPumpStationDialog(InspectingActivity.this).getWindow().getAttributes();


                    lp.width = (int)(display.getWidth() * 0.8);
                    getPumpStationDialog(InspectingActivity.this).getWindow().setAttributes(lp);

                }else if (marker.getObject() instanceof Board) {
                    //牌子点击事件
                    setSelectedType(InspectingActivity.this, 6);
                    setBoard(InspectingActivity.this, (Board) marker.getObject());


                    // Any open board dialog is dismissed first, so repeated taps do not stack
                    // dialogs.
                    if (getBoardDialog(InspectingActivity.this) != null) {
                        getBoardDialog(InspectingActivity.this).dismiss();
                    }
                    showBoardDialog(InspectingActivity.this);

                    Display display = InspectingActivity.this.getWindowManager()
                            .getDefaultDisplay();
                    WindowManager.LayoutParams lp = getBoardDialog(InspectingActivity.this).getWindow()
                            .getAttributes();
                    lp.width = (int) (display.getWidth() * 0.8);
                    getBoardDialog(InspectingActivity.this).getWindow().setAttributes(lp);

                } else if (marker.getObject() instanceof Problem) {
                    Problem problem = (Problem) marker.getObject();
                    Logger.debug("bkim", "problem.getFormType()===" + problem.getFormType());

                    // Problem markers open the detail page in a web view instead of a dialog. The
                    // event id and form type go into the query, and 3001 is the request code the
                    // result returns with.
                    Intent goToProblemDetail = new Intent(InspectingActivity.this, WebViewActivity.class);
                    String URL = "http://www.river-portal.example:8891/"
                            + "/page/work/problemDetail.html?" + "eventId=" + problem.getEventId() + "&fromType=" + problem.getFormType() + "&messageType=1";
                    goToProblemDetail.putExtra("com.wiiun.care.EXTRA_CHARGING", URL);
                    startActivityForResult(goToProblemDetail, 3001);
                }
                // Returning true marks every marker click as handled, including markers whose
                // object matches none of the types above. The map then skips its default marker
                // behaviour.
                return true;
            }
        };
        aMap.setOnMarkerClickListener(markerClickListener);
        currentUser = SessionManager.getInstance().getUser();
        // Role "2" gets an empty area code and role "3" keeps the full one.
        if (currentUser.getRoleId().equals("2")) {
            areaCode = "";
        } else if (currentUser.getRoleId().equals("3")) {
            areaCode = currentUser.getAreaCode();
        } else if (currentUser.getRoleId().equals("5")) {
            // Every role other than "2" and "3" keeps only the first six characters of the user's
            // area code, e.g. "123456789" becomes "123456". These users need an area code of at
            // least six characters, or substring throws.
            areaCode = currentUser.getAreaCode().substring(0, 6);
        } else if (currentUser.getRoleId().equals("4")||currentUser.getRoleId().equals("12")) {
            areaCode = currentUser.getAreaCode().substring(0, 6);
        } else {
            areaCode = currentUser.getAreaCode().substring(0, 6);
        }
        // The add-board button starts hidden, just before loadBoardButtonAuth is called.
        mAddBoard.setVisibility(View.GONE);
        loadBoardButtonAuth();
        // River-master buttons are loaded only for role "12".
        if (SessionManager.getInstance().getUser().getRoleId().equals("12")){
            loadRiverMasterButton();
        }
        // The tracker is created last, with this activity as its callback.
        locationTracker=new LocationTracker(this);
    }


}
