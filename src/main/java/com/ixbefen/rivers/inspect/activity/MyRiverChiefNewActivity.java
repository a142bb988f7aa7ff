/*
 * Shows one river's map: ArcGIS image layers drawn over AMap tiles, graphics overlays for
 * problems, water sources and sewage works, and a location marker that turns with the compass.
 * Loading runs as a chain. The layer-list response picks out the time-series layers, which are
 * created two per batch; the last batch requests the river's map info, and that response draws
 * water sources and sewage works, filters the river layer and requests the problem list. A tap
 * runs identify across the overlays and then across the map layers, to open callouts or web pages.
 * Location fixes arrive both from the AMap client and from a broadcast-fed LocationTracker, and
 * both write the same shared fields.
 */
package com.ixbefen.rivers.inspect.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.android.volley.Request;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.security.UserCredential;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.adapter.RiverTimeAdapter;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BaseProblemList;
import com.ixbefen.rivers.inspect.model.BaseRiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseLayerDataList;
import com.ixbefen.rivers.message.model.LayerDataBean;
import com.ixbefen.rivers.message.model.NearRiver;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterSource;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingChiefActivity;
import com.ixbefen.rivers.myriver.model.BaseMainRiverMessage;
import com.ixbefen.rivers.service.LocationService;
import com.ixbefen.rivers.utils.Utils;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;


import app.marker.BoardButtonVisibility;

import com.ixbefen.rivers.utils.mapUtils.RiverCalloutBuilder;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import app.net.UserInfoParams;

import app.geo.CalloutViewFactory;
import app.geo.CompassSensor;
import app.geo.CoordinateTransform;
import app.geo.NavigationLauncher;

import app.net.volley.GsonRequest;

import app.request3.BoardRequest;
import app.request3.RiverUserRequest;
import app.request3.RoleButtonAuthRequest;

import app.request.RiverCheckRequestParams;

import app.session.SessionManager;

import app.util.LocationTracker;

/**
 * Implements LocationSource and AMapLocationListener for the AMap client and
 * LocationTracker.LocationCallback for the service-fed tracker. Both location paths overwrite the
 * same fields, so whichever fix arrived last drives the marker, the problem report position and
 * the coordinates shown in board callouts.
 */
public class MyRiverChiefNewActivity extends BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.LocationCallback {
    @BindView(R.id.title)
    public TextView mTitle;
    /**
     * Session user read in onCreate. Its role id decides areaCode, and its level id is appended to
     * the performance page URL.
     */
    public BaseUser.User user;
    /**
     * Board button permissions from the latest successful auth response. It is null until that
     * response arrives, and again after a result code that is neither 0 nor -1. Each board's
     * details are passed with it to BoardButtonVisibility.syncAuth before the callout reads the
     * edit and delete flags.
     */
    public RiverBoardButtonAuth boardAuth;

    @BindView(R.id.legend_visible)
    public FloatingActionButton mLegendVisible;
    @BindView(R.id.river_more)
    public FloatingActionButton mRiverMore;
    @BindView(R.id.river_master_message)
    public FloatingActionButton mRiverMasterMessage;
    @BindView(R.id.river_main)
    public FloatingActionButton mRiverMain;
    @BindView(R.id.menu_labels_right)
    public FloatingActionMenu mMenuLabelsRight;

    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.river_name)
    public TextView mRiverName;
    @BindView(R.id.problem_send)
    public TextView mProblemSend;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.add_board)
    public TextView mAddBoard;
    @BindView(R.id.relation_iv)
    public ImageView mRelationIv;
    @BindView(R.id.iv_begin_query)
    public ImageView mIvBeginQuery;
    @BindView(R.id.select_river_lin)
    public LinearLayout mSelectRiverLin;
    @BindView(R.id.inspection_performance)
    public FloatingActionButton mInspectionPerformance;
    @BindView(R.id.inspection_record)
    public FloatingActionButton mInspectionRecord;
    @BindView(R.id.problem_list)
    public FloatingActionButton mProblemList;
    @BindView(R.id.switch_river)
    public ImageView mSwitchRiver;
    /**
     * Panel that holds the layer switches; the legend button toggles it and every single tap on
     * the map hides it.
     */
    @BindView(R.id.map_switch_lin)
    public LinearLayout mMapSwitchLin;
    @BindView(R.id.river_switch)
    public SwitchView mRiverSwitch;
    @BindView(R.id.problem_switch)
    public SwitchView mProblemSwitch;
    @BindView(R.id.watersource_switch)
    public SwitchView mWatersourceSwitch;
    @BindView(R.id.board_switch)
    public SwitchView mBoardSwitch;
    @BindView(R.id.waterquality_switch)
    public SwitchView mWaterqualitySwitch;
    @BindView(R.id.waterquality_lin)
    public LinearLayout mWaterqualityLin;
    @BindView(R.id.zhengshe_lin)
    public LinearLayout mZhengsheLin;
    @BindView(R.id.zhengshe_switch)
    public SwitchView mZhengsheSwitch;
    @BindView(R.id.xingzheng_switch)
    public SwitchView mXingzhengSwitch;
    /**
     * Horizontal list bound to visibleLayerBeans; clicking an entry shows only that layer's
     * sublayers for this river.
     */
    @BindView(R.id.time_list)
    public RecyclerView mTimeListView;
    @BindView(R.id.blue_line_switch)
    public SwitchView mBlueLineSwitch;

    @BindView(R.id.river_relation_switch)
    public SwitchView mRiverRelationSwitch;
    @BindView(R.id.entrance_switch)
    public SwitchView mEntranceSwitch;
    @BindView(R.id.entrance_area)
    public TextView mEntranceArea;
    @BindView(R.id.caliber)
    public TextView mCaliber;
    @BindView(R.id.prospect_range)
    public TextView mProspectRange;
    @BindView(R.id.close_range)
    public TextView mCloseRange;
    @BindView(R.id.entrance_lin)
    public LinearLayout mEntranceLin;

    @BindView(R.id.water_quality_name)
    public TextView mWaterQualityName;
    @BindView(R.id.water_quality_type)
    public TextView mWaterQualityType;
    @BindView(R.id.name)
    public TextView mWaterName;
    @BindView(R.id.jibie)
    public TextView mWaterQualityJibie;
    @BindView(R.id.position)
    public TextView mWaterQualityPosition;
    @BindView(R.id.statin_id)
    public TextView mWaterQualityStatinId;

    @BindView(R.id.pumpStation_switch)
    public SwitchView mPumpStationSwitch;
    @BindView(R.id.pumpStation_lin)
    public LinearLayout mPumpStationLin;
    @BindView(R.id.pumpStation_name)
    public TextView mPumpStationName;
    @BindView(R.id.pumpStation_locatin)
    public TextView mPumpStationLocatin;
    @BindView(R.id.pumpStation_area)
    public TextView mPumpStationArea;
    @BindView(R.id.company)
    public TextView cCompany;
    @BindView(R.id.pumpStation_person_liable)
    public TextView mPumpStationPersonLiable;
    @BindView(R.id.pumpStation_phone)
    public TextView mPumpStationPhone;
    @BindView(R.id.pumpStation_count)
    public TextView mPumpStationCount;
    @BindView(R.id.pumpStation_power_count)
    public TextView mPumpStationPowerCount;
    @BindView(R.id.pumpStation_gated_count)
    public TextView mPumpStationGatedCount;
    @BindView(R.id.pumpStation_total_flow)
    public TextView mPumpStationTotalFlow;
    @BindView(R.id.pumpStation_water_level)
    public TextView mPumpStationWaterLevel;

    @BindView(R.id.sewagework_switch)
    public SwitchView mSewageworkSwitch;
    @BindView(R.id.sewagework_lin)
    public LinearLayout mSewageworkLin;
    @BindView(R.id.sewagework_name)
    public TextView mEwageworkRiverRelationSewage;
    @BindView(R.id.plant_area)
    public TextView mRiverRelationSewagePlantArea;
    @BindView(R.id.scale)
    public TextView mRiverRelationSewageScale;
    @BindView(R.id.level)
    public TextView mRiverRelationSewageLevel;
    @BindView(R.id.outfall_name)
    public TextView mOutfallName;
    @BindView(R.id.outfall_type)
    public TextView mOutfallType;
    @BindView(R.id.fullness)
    public TextView mFullness;
    @BindView(R.id.location_name)
    public TextView mLocationName;
    @BindView(R.id.watersource_lin)
    public LinearLayout mWaterSourceLin;
    @BindView(R.id.shuiyuanname)
    public TextView mWaterSourceShuiyuanname;
    @BindView(R.id.shuiyuanType)
    public TextView mWaterSourceShuiyuanType;
    @BindView(R.id.shuiyuanjibie)
    public TextView mWaterSourceShuiyuanjibie;
    @BindView(R.id.area)
    public TextView mWaterSourceArea;
    @BindView(R.id.target)
    public TextView mWaterSourceSarget;
    @BindView(R.id.duanmianname)
    public TextView mWaterSourceDuanmianname;
    @BindView(R.id.water_supply)
    public TextView mWaterSourceWaterSupply;
    @BindView(R.id.fuwurenkou)
    public TextView mWaterSourceFuwurenkou;

    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.times)
    public TextView mTimes;
    @BindView(R.id.trend)
    public ImageView mTrend;
    @BindView(R.id.hechang)
    public TextView mHechang;
    @BindView(R.id.water_altitude)
    public TextView mWaterAltitude;
    @BindView(R.id.material)
    public TextView mMaterial;
    @BindView(R.id.management_unit)
    public TextView mManagementUnit;
    @BindView(R.id.mianji)
    public TextView mMianji;
    @BindView(R.id.phone_lin)
    public LinearLayout mPhoneLin;


    /**
     * Degrees as text from whichever source reported last (onLocationUpdate converts WGS84 to
     * GCJ-02 before storing). Null until the first fix, and read by the location button, board
     * callouts and the add-board dialog.
     */
    public String latitude;
    public String longitude;
    /**
     * Mercator coordinates produced by lonLatToMercator: gpsLongitude holds x and gpsLatitude
     * holds y. Both stay 0 until the first fix, so an early compass reading places the marker at
     * the map origin.
     */
    public double gpsLatitude;
    public double gpsLongitude;
    /**
     * Last compass azimuth, applied as the rotation angle of the location marker each time it is
     * rebuilt.
     */
    public float heading;

    /**
     * Started in onCreate and stopped in onDestroy; its listener runs on every orientation change,
     * not only on location fixes.
     */
    public CompassSensor sensor;

    /**
     * River id from the "id" extra. -1 means the extra is missing, and onCreate then finishes. It
     * is the filter key for every river-specific layer, query and page.
     */
    public int riverId;
    /**
     * These lists are replaced wholesale by responses, never appended to. identifyGraphics looks
     * water sources and sewage works up here by id to build their callouts, so a graphic whose id
     * is no longer in the list opens no callout.
     */
    public ArrayList<WaterSource> waterSources = new ArrayList<>();
    public ArrayList<RiverRelationSewage> sewageWorks = new ArrayList<>();
    public ArrayList<Problem> problems = new ArrayList<>();
    /**
     * Tracks whether the switch panel was opened by the legend button; the legend button flips it.
     */
    public boolean legendVisible = false;
    /**
     * Last successful fix from either source. The problem report button refuses to open while it
     * is null.
     */
    public AMapLocation location = null;
    /**
     * Set by the location button so that the next fix recenters the map once at scale 10000; the
     * fix handler clears it again.
     */
    public boolean followLocation = false;
    /**
     * Passed to board callouts. onCreate sets it from the user's role; roles other than the three
     * listed there keep the empty default.
     */
    public String areaCode = "";
    /**
     * Full layer catalogue from the getLayerData response, scanned on a worker thread to pick out
     * the time-series layers.
     */
    public ArrayList<LayerDataBean> layerDataList = new ArrayList<>();

    public ArrayList<LayerDataBean> layerBeans = new ArrayList<>();//原始图层对象集合

    public ArrayList<LayerDataBean> visibleLayerBeans = new ArrayList<>();//可用于时间过滤的图层对象集合

    /**
     * Time-series image layers kept in parallel with layerBeans. Both lists are appended together
     * in the same UI-thread runnable in loadLayersBatch, so index i of one always matches index i
     * of the other. showRiverLayers, showLayerBean and the ortho switch rely on this.
     */
    public ArrayList<ArcGISMapImageLayer> dynamicLayers = new ArrayList<>();

    /**
     * Holds the id of the 正射图 parent plus the ids of parents whose pId equals it. A catalogue
     * entry qualifies as a time-series layer only when its pId is in this list.
     */
    public ArrayList<Integer> parentIds = new ArrayList<>();

    /**
     * Holds only the location marker, because updateCurrentLocationGraphic clears it before each
     * add.
     */
    public GraphicsOverlay riverOverlay = new GraphicsOverlay();
    /**
     * Graphics tagged with type "1", "2" and "3" live in the problem, water-source and sewage
     * overlays respectively. identifyGraphics searches them in that order.
     */
    public GraphicsOverlay problemOverlay = new GraphicsOverlay();
    public GraphicsOverlay waterSourceOverlay = new GraphicsOverlay();
    public GraphicsOverlay sewageOverlay = new GraphicsOverlay();

    public ArcGISMap map;
    /**
     * Created hidden in onCreate at 70% opacity. setRiverLayerFilter later restricts it to this
     * river and applies the river switch, which onCreate opens.
     */
    public ArcGISMapImageLayer riverLayer;
    /**
     * Uses the same service as riverLayer but is filtered to the branch rivers through
     * riverRelationWhereClause. Created when the layer-list response arrives.
     */
    public ArcGISMapImageLayer riverRelationLayer;
    public ArcGISMapImageLayer boardLayer;
    public ArcGISMapImageLayer pumpStationLayer;
    public ArcGISMapImageLayer hydrologyLayer;
    public ArcGISMapImageLayer entranceLayer;
    public ArcGISMapImageLayer waterQualityLayer;
    public ArcGISMapImageLayer blueLineLayer;
    public WebTiledLayer roadLayer;
    /**
     * Board element from the last point identify. It anchors the board callout when the detail
     * response arrives later.
     */
    public GeoElement selectedElement;

    /**
     * One credential built from two ConfigStore keys and set on every ArcGIS map image layer this
     * activity creates. The AMap tiled layers get none.
     */
    public UserCredential credential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"), ConfigStore.getInstance().getString("arcgisTokenPassword"));

    /**
     * Definition expression for the riverLayer sublayers; for river 42 it is "riverId = 42".
     * setRiverLayerFilter assigns it before registering the listener that reads it.
     */
    public String riverWhereClause = "";
    /**
     * Built from the branch river list in the map-info response and read by
     * applyRelationDefinition when riverRelationLayer finishes loading.
     */
    public String riverRelationWhereClause = "";
    /**
     * Stays -1 until the 正射图 parent is reached while scanning layerDataList.
     */
    public int orthoLayerId = -1;

    public RiverTimeAdapter timeAdapter;
    /**
     * Last time entry clicked. Turning the ortho switch back on redisplays it instead of
     * rebuilding the list.
     */
    public LayerDataBean selectedLayer;

    /**
     * AMap client created in startLocation. deactivate and onDestroy set it to null; stopTracking
     * only destroys it and leaves the field set.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Receives the service broadcasts forwarded by locationReceiver; created in onCreate after the
     * AMap client has started.
     */
    public LocationTracker locationManager;
    /**
     * Built once by createLocationFilter and reused for each receiver registration.
     */
    public IntentFilter intentFilter;

    /**
     * Binds views, wires every click and switch listener, and builds the basemap and fixed layers.
     * It then starts both location sources and the compass, checks the river id, and starts the
     * load chain with loadLayerData. The board-auth request goes out before the map exists; its
     * response only toggles the add-board button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_new_river);
        ButterKnife.bind(this);

        // The river is fixed by the intent, so the river picker and its switch icon are hidden and
        // the start-patrol icon is shown.
        mSwitchRiver.setVisibility(View.GONE);
        mSelectRiverLin.setVisibility(View.GONE);
        mIvBeginQuery.setVisibility(View.VISIBLE);

        mIvBeginQuery.setOnClickListener(this);
        mLegendVisible.setOnClickListener(this);
        mProblemSend.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mRelationIv.setOnClickListener(this);
        mSelectRiverLin.setOnClickListener(this);
        mPhoneLin.setOnClickListener(this);
        mTrend.setOnClickListener(this);

        // These initial states matter later: layers created afterwards copy isOpened() from their
        // switch (river, board, and the rest in loadRiverLayers), and the road layer is shown
        // directly to match mXingzhengSwitch.
        mRiverSwitch.setOpened(true);
        mXingzhengSwitch.setOpened(true);
        mBoardSwitch.setOpened(true);
        mZhengsheSwitch.setOpened(false);
        mMenuLabelsRight.setClosedOnTouchOutside(true);

        mProblemList.setOnClickListener(this);
        mInspectionRecord.setOnClickListener(this);
        mRiverMore.setOnClickListener(this);
        mRiverMasterMessage.setOnClickListener(this);
        mRiverMain.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mAddBoard.setOnClickListener(this);
        mInspectionPerformance.setOnClickListener(this);
        mAddBoard.setVisibility(View.GONE);// 默认隐藏，接口返回后按权限控制显隐
        // The response sets boardAuth and shows the add-board button only when adding is allowed;
        // until then the button stays hidden.
        loadBoardAuth();

        // The AMap vector tiles form the basemap. The vector-and-road tiles go on top as an
        // operational layer that mXingzhengSwitch shows or hides.
        Layer mapLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
        mapLayer.loadAsync();
        map = new ArcGISMap(new Basemap(mapLayer));
        mMapView.setMap(map);
        // Initial center and scale 1:90000. A river query zoom or a location recentering replaces
        // it later.
        mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 90000));
        roadLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
        roadLayer.loadAsync();
        map.getOperationalLayers().add(roadLayer);
        roadLayer.setVisible(true);
        // Overlays draw in the order they are added, so the location marker overlay sits below the
        // problem, water-source and sewage graphics.
        mMapView.getGraphicsOverlays().add(riverOverlay);
        mMapView.getGraphicsOverlays().add(problemOverlay);
        mMapView.getGraphicsOverlays().add(waterSourceOverlay);
        mMapView.getGraphicsOverlays().add(sewageOverlay);
        mMapView.setAttributionTextVisible(false);
        //区县图层
        ArcGISMapImageLayer localLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/南京区县/MapServer");
        // This district layer is kept only in the map's layer list, not in a field, so no switch
        // controls it.
        localLayer.setCredential(credential);
        localLayer.loadAsync();
        map.getOperationalLayers().add(localLayer);
        localLayer.setVisible(true);
        // 河长制图层
        riverLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
        riverLayer.setCredential(credential);
        riverLayer.loadAsync();
        map.getOperationalLayers().add(riverLayer);
        // Stays hidden until setRiverLayerFilter applies the river filter and the river switch
        // state.
        riverLayer.setVisible(false);
        riverLayer.setOpacity(0.7F);

        // The callout style is built with the app's current activity as context, read through
        // MyApp.
        Callout.Style style = new Callout.Style(MyApp.getCurrentApplication().getCurrentActivity(), R.xml.callout_style);
        mMapView.getCallout().setStyle(style);
        // 启动定位和指南针
        startLocation();
        locationManager = new LocationTracker(this);
        // From Android O the service is started with startForegroundService, which requires the
        // service to call startForeground soon after starting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, LocationService.class));
        } else {
            startService(new Intent(this, LocationService.class));
        }
        registerReceiver(locationReceiver, createLocationFilter());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, LocationService.class));
        } else {
            startService(new Intent(this, LocationService.class));
        }
        registerReceiver(locationReceiver, createLocationFilter());
        // Every compass reading stores the azimuth and rebuilds the marker, so the marker is
        // redrawn at sensor rate and not only on fixes.
        sensor = new CompassSensor(this);
        sensor.start();
        sensor.setListener(new CompassSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float azimuth) {
                heading = azimuth;
                updateCurrentLocationGraphic();
            }
        });


        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mMapView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap hides the switch panel and any open callout, then starts the identify
                // chain at the problem overlay. Returning true consumes the tap.
                mMapSwitchLin.setVisibility(View.GONE);
                mMapView.getCallout().dismiss();
                // Identify needs integer screen pixels, so the float touch coordinates are
                // rounded.
                android.graphics.Point screenPoint = new android.graphics.Point(Math.round(e.getX()), Math.round(e.getY()));
                identifyGraphics(screenPoint, problemOverlay);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press converts the screen point to map coordinates, then to longitude and
                // latitude through mercatorToLonLat (y passed first). It then offers navigation to
                // that point as the location of a new board.
                android.graphics.Point screenPoint = new android.graphics.Point(Math.round(e.getX()), Math.round(e.getY()));
                Point mapPoint = mMapView.screenToLocation(screenPoint);
                GeoPoint point = CoordinateTransform.mercatorToLonLat(mapPoint.getY(), mapPoint.getX());
                Board board = new Board();
                board.setLatitude(String.valueOf(point.getLatitude()));
                board.setLongitude(String.valueOf(point.getLongitude()));
                openAddBoardPage(board);
            }
        });

        // The blue-line, water-quality, board, entrance, pump and relation switches null-check
        // their layer, because those layers are created only when the layer-list response arrives.
        // The river and road switches use layers built in onCreate.
        mBlueLineSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mBlueLineSwitch.setOpened(true);
                if (blueLineLayer != null) blueLineLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mBlueLineSwitch.setOpened(false);
                if (blueLineLayer != null) blueLineLayer.setVisible(false);
            }
        });

        mZhengsheSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mZhengsheSwitch.setOpened(true);
                // With more than one time entry, the list is shown and either the last clicked
                // entry is redisplayed or the entries are rebuilt. With zero or one entry,
                // showRiverLayers rebuilds the entries from scratch.
                if (visibleLayerBeans.size() > 1) {
                    mTimeListView.setVisibility(View.VISIBLE);
                    if (selectedLayer != null) {
                        showLayerBean(selectedLayer);
                    } else {
                        showRiverLayers(String.valueOf(riverId));
                    }
                } else {
                    showRiverLayers(String.valueOf(riverId));
                }
            }

            @Override
            public void toggleToOff(SwitchView v) {
                // Turning the switch off hides the time list and every time-series layer. The
                // entries themselves are kept for the next toggle.
                mZhengsheSwitch.setOpened(false);
                mTimeListView.setVisibility(View.GONE);
                if (layerBeans.size() > 0) {
                    for (int j = 0; j < layerBeans.size(); j++) {
                        dynamicLayers.get(j).setVisible(false);
                    }
                }

            }
        });
        // Overlay switches need no null check, because the overlays exist from construction until
        // onDestroy.
        mProblemSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mProblemSwitch.setOpened(true);
                problemOverlay.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mProblemSwitch.setOpened(false);
                problemOverlay.setVisible(false);
            }
        });

        mWaterqualitySwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mWaterqualitySwitch.setOpened(true);
                if (waterQualityLayer != null) waterQualityLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mWaterqualitySwitch.setOpened(false);
                if (waterQualityLayer != null) waterQualityLayer.setVisible(false);
            }
        });
        mBoardSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mBoardSwitch.setOpened(true);
                if (boardLayer != null) boardLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mBoardSwitch.setOpened(false);
                if (boardLayer != null) boardLayer.setVisible(false);
            }
        });
        mXingzhengSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mXingzhengSwitch.setOpened(true);
                roadLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mXingzhengSwitch.setOpened(false);
                roadLayer.setVisible(false);
            }
        });
        mRiverSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mRiverSwitch.setOpened(true);
                riverLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mRiverSwitch.setOpened(false);
                riverLayer.setVisible(false);
            }
        });
        mEntranceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mEntranceSwitch.setOpened(true);
                if (entranceLayer != null) entranceLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mEntranceSwitch.setOpened(false);
                if (entranceLayer != null) entranceLayer.setVisible(false);
            }
        });
        mSewageworkSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mSewageworkSwitch.setOpened(true);
                sewageOverlay.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mSewageworkSwitch.setOpened(false);
                sewageOverlay.setVisible(false);
            }
        });
        mWatersourceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mWatersourceSwitch.setOpened(true);
                waterSourceOverlay.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mWatersourceSwitch.setOpened(false);
                waterSourceOverlay.setVisible(false);
            }
        });
        mPumpStationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mPumpStationSwitch.setOpened(true);
                if (pumpStationLayer != null) pumpStationLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mPumpStationSwitch.setOpened(false);
                if (pumpStationLayer != null) pumpStationLayer.setVisible(false);
            }
        });

        mRiverRelationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                mRiverRelationSwitch.setOpened(true);
                if (riverRelationLayer != null) riverRelationLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                mRiverRelationSwitch.setOpened(false);
                if (riverRelationLayer != null) riverRelationLayer.setVisible(false);
            }
        });

        // Every listener and layer above is already set up when a missing id (-1) finishes the
        // activity; the return keeps loadLayerData from running.
        riverId = getIntent().getIntExtra("id", -1);
        mTitle.setText(getIntent().getStringExtra("name"));
        if (riverId == -1) {
            finish();
            return;
        }

        //初始化行政区
        user = SessionManager.getInstance().getUser();
        // Role "2" clears areaCode, role "3" uses the full area code, and role "5" keeps its first
        // six characters, so for role "5" the area code must have at least six characters or
        // substring throws. Any other role keeps the empty default.
        if (user.getRoleId().equals("2")) {
            areaCode = "";
        } else if (user.getRoleId().equals("3")) {
            areaCode = user.getAreaCode();
        } else if (user.getRoleId().equals("5")) {
            areaCode = user.getAreaCode().substring(0, 6);
        }
        // Starts the load chain: layer list, then time-series layers in batches, then river map
        // info, then the problem list.
        loadLayerData();
    }

    /**
     * Posts the user-and-river event query. The BaseProblemList response replaces problems and
     * redraws the problem overlay. It runs after the river map info arrives and again whenever a
     * page started with request code 3001 returns.
     */
    public final void loadProblemList(int riverId) {
        GsonRequest<BaseProblemList> request = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/home/getEventListByUserAndRiver.jhtml", RiverUserRequest.buildRequest(riverId), BaseProblemList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }


    /**
     * Fetches the layer catalogue with the user's parameters. Its response creates the relation,
     * blue-line and station layers and starts the batch loader; in the shown code it is called
     * only from onCreate.
     */
    public final void loadLayerData() {
        GsonRequest<BaseLayerDataList> request = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/mapData/getLayerData.jhtml", UserInfoParams.buildParams(), BaseLayerDataList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * boardId is the text of the identified element's attribute, and Integer.parseInt throws
     * NumberFormatException if it is not numeric. The response opens the board callout anchored at
     * selectedElement.
     */
    public final void loadBoardDetail(String boardId) {

        GsonRequest<BaseBoardInfo> request = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml", BoardRequest.buildBoardParams(Integer.parseInt(boardId)), BaseBoardInfo.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Sent once from onCreate. A result code of 0 stores boardAuth and shows the add button only
     * when it allows adding.
     */
    public final void loadBoardAuth() {//加载展牌 添加按钮的权限
        GsonRequest<BaseRiverBoardButtonAuth> request = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/riverBoard/getRiverBoardButtonAuth.jhtml", RoleButtonAuthRequest.buildRoleButtonAuthParams(), BaseRiverBoardButtonAuth.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Asks for confirmation, then posts the delete through app.api.BoardRequest, which is a
     * different class from the imported request3 BoardRequest. The BaseSuccess response closes the
     * callout on success, or shows the server message otherwise.
     */
    public void showDeleteDialog(String boardId) {
        new MyAlertDialog(this).setTitle("确认删除").setMessage("确认删除？")
                .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/riverBoard/delRiverBoard", app.api.BoardRequest.getBoardInfo(boardId),
                                BaseSuccess.class, createResponseListener(), createErrorListener()));
                        return true;
                    }
                }).show();
    }

    /**
     * Replaces the board, pump, entrance and water-quality layers with fresh ones that copy their
     * switch state, then filters each to this river once it loads. Two filter forms are built: for
     * river 42, where is "(riverId = '42' or pid = 42)" and where5 is "(riverId = 42 or pid =
     * 42)". The pump and entrance layers get the quoted form, the board and water-quality layers
     * the unquoted one.
     */
    public final void loadRiverLayers(String riverId) {
        String where = "(riverId = '" + riverId + "' or pid = " + riverId + ")";
        String where5 = "(riverId = " + riverId + " or pid = " + riverId + ")";
        Logger.debug("devlog", "riverId==" + where5);

        // The previous instance is removed first, so each service appears only once among the
        // operational layers. The instances removed are the hidden ones created moments earlier in
        // the layer-list response.
        if (boardLayer != null) {
            map.getOperationalLayers().remove(boardLayer);
        }
        boardLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/%E5%85%AC%E7%A4%BA%E7%89%8Cpublish/MapServer");
        boardLayer.setCredential(credential);
        if (mBoardSwitch.isOpened()) {
            boardLayer.setVisible(true);
        } else {
            boardLayer.setVisible(false);
        }
        boardLayer.loadAsync();
        map.getOperationalLayers().add(boardLayer);
        // The filter is applied from the done-loading listener because sublayers are only
        // available after the layer has loaded.
        boardLayer.addDoneLoadingListener(() -> applyBoardDefinition(where5));

        if (pumpStationLayer != null) {
            map.getOperationalLayers().remove(pumpStationLayer);
        }
        pumpStationLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制泵站/MapServer");
        pumpStationLayer.setCredential(credential);
        if (mPumpStationSwitch.isOpened()) {
            pumpStationLayer.setVisible(true);
        } else {
            pumpStationLayer.setVisible(false);
        }
        pumpStationLayer.loadAsync();
        map.getOperationalLayers().add(pumpStationLayer);
        pumpStationLayer.addDoneLoadingListener(() -> applyPumpDefinition(where));

        //河长制排口图层
        if (entranceLayer != null) {
            map.getOperationalLayers().remove(entranceLayer);
        }
        entranceLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制排口/MapServer");
        entranceLayer.setCredential(credential);
        if (mEntranceSwitch.isOpened()) {
            entranceLayer.setVisible(true);
        } else {
            entranceLayer.setVisible(false);
        }
        entranceLayer.loadAsync();
        map.getOperationalLayers().add(entranceLayer);
        entranceLayer.addDoneLoadingListener(() -> applyEntranceDefinition(where));


        //河长制环保断面图层
        if (waterQualityLayer != null) {
            map.getOperationalLayers().remove(waterQualityLayer);
        }
        waterQualityLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制环保断面/MapServer");
        waterQualityLayer.setCredential(credential);
        if (mWaterqualitySwitch.isOpened()) {
            waterQualityLayer.setVisible(true);
        } else {
            waterQualityLayer.setVisible(false);
        }
        waterQualityLayer.loadAsync();
        map.getOperationalLayers().add(waterQualityLayer);
        waterQualityLayer.addDoneLoadingListener(() -> applyWaterQualityDefinition(where5));
    }

    /**
     * Sets the unquoted river-or-parent filter on every sublayer and reloads each one. It does
     * nothing unless the layer loaded, so after a failed load the sublayers are left untouched.
     */
    private void applyBoardDefinition(String where) {//公示牌
        if (boardLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayers = boardLayer.getSublayers();
            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
                sublayer.setDefinitionExpression(where);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Reads riverRelationWhereClause when the listener fires. For branches 7 and 9 it is
     * "(riverId=7) or (riverId=9)".
     */
    private void applyRelationDefinition() {//河段
        if (riverRelationLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayers = riverRelationLayer.getSublayers();
            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
                sublayer.setDefinitionExpression(riverRelationWhereClause);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Builds the same unquoted river-or-parent filter as where5 in loadRiverLayers, taken from the
     * riverId field when the blue-line layer finishes loading.
     */
    private void applyBlueLineDefinition() {//蓝线
        if (blueLineLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayers = blueLineLayer.getSublayers();
            for (int i = 0; i < sublayers.size(); i++) {
                String where = "(riverId = " + riverId + " or pid = " + riverId + ")";
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
                sublayer.setDefinitionExpression(where);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Receives the quoted form, with riverId compared as text, and applies it to every sublayer
     * once the pump layer has loaded.
     */
    private void applyPumpDefinition(String where) {//泵站
        if (pumpStationLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayers = pumpStationLayer.getSublayers();
            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
                sublayer.setDefinitionExpression(where);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Receives the quoted form as well and applies it to every outlet sublayer once the entrance
     * layer has loaded.
     */
    private void applyEntranceDefinition(String where) {//排口
        if (entranceLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayers = entranceLayer.getSublayers();
            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
                sublayer.setDefinitionExpression(where);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Receives the unquoted form and applies it to every water-quality sublayer once the layer has
     * loaded.
     */
    private void applyWaterQualityDefinition(String where) {//环保断面
        if (waterQualityLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayers = waterQualityLayer.getSublayers();
            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
                sublayer.setDefinitionExpression(where);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Besides filtering, this queries each sublayer for the feature with this river id and zooms
     * to it, using one background thread per sublayer, started once the sublayer has loaded.
     */
    private void applyRiverDefinition(String riverId) {
        if (riverLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayers = riverLayer.getSublayers();
            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
                sublayer.setDefinitionExpression(riverWhereClause);
                sublayer.loadAsync();
                // The zoom query matches only the river itself ("riverId = 42"), not child reaches
                // through pid. The sublayer's done-loading listener merely starts a thread that
                // submits the query; the zoom runs in the future's done listener.
                QueryParameters query = new QueryParameters();
                query.setWhereClause("riverId = " + riverId);
                // 查询河道要素并缩放到其范围
                sublayer.addDoneLoadingListener(() -> new Thread() {
                    @Override
                    public void run() {
                        queryFeatures(sublayer, query);
                    }
                }.start());
            }
        }
    }


    /**
     * Skips sublayers that did not load. Otherwise it queries the sublayer's table and hands the
     * future to zoomToQueryResult when the query completes.
     */
    public final void queryFeatures(ArcGISMapImageSublayer layer, QueryParameters query) {
        if (layer.getLoadStatus() == LoadStatus.LOADED) {
            ListenableFuture<FeatureQueryResult> future = layer.getTable().queryFeaturesAsync(query);
            future.addDoneListener(() -> zoomToQueryResult(future));
        }
    }

    /**
     * The adapter is created once over visibleLayerBeans itself, so later calls only notify it
     * that the same list changed. The click listener is set again on every call.
     */
    public final void refreshTimeList() {
        mTimeListView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mTimeListView.setLayoutManager(linearLayoutManager);
        if (timeAdapter == null) {

            timeAdapter = new RiverTimeAdapter(this, visibleLayerBeans);
            mTimeListView.setAdapter(timeAdapter);

        } else {
            timeAdapter.notifyDataSetChanged();
        }
        // Stores the clicked entry in selectedLayer so that turning the ortho switch off and on
        // redisplays it.
        timeAdapter.setOnItemClickListener(new RiverTimeAdapter.OnItemClickListener() {
            @Override//通过选择时间控制图层可见性
            public void onItemClick(int position) {
                timeAdapter.setSelectedPosition(position);
                showLayerBean(visibleLayerBeans.get(position));
                selectedLayer = visibleLayerBeans.get(position);
            }
        });
    }

    /**
     * Hides the time-series layers. It then waits for the layer whose URI equals the entry's URL
     * to load, and shows only its sublayers whose name contains the river id; the parent becomes
     * visible only if at least one sublayer matches. If no layer's URI matches, everything stays
     * hidden.
     */
    public final void showLayerBean(LayerDataBean layerBean) {
        for (int i = 0; i < layerBeans.size(); i++) {
            dynamicLayers.get(i).setVisible(false);
        }
        for (int j = 0; j < dynamicLayers.size(); j++) {
            // Matching uses string equality between the layer URI and the catalogue URL, so the
            // URL must reach the layer constructor unchanged.
            if (layerBean.getURL().equals(dynamicLayers.get(j).getUri())) {
                final int position = j;
                dynamicLayers.get(j).addDoneLoadingListener(new Runnable() {
                    @Override
                    public void run() {
                        if (dynamicLayers.get(position).getLoadStatus() == LoadStatus.LOADED) {
                            if (dynamicLayers.get(position).getSublayers().size() > 0) {
                                for (int k = 0; k < dynamicLayers.get(position).getSublayers().size(); k++) {
                                    ArcGISSublayer sublayer = dynamicLayers.get(position).getSublayers().get(k);
                                    if (sublayer.getName().contains(String.valueOf(riverId))) {
                                        dynamicLayers.get(position).setVisible(true);
                                        sublayer.setVisible(true);
                                    } else {
                                        sublayer.setVisible(false);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Rebuilds visibleLayerBeans with the time-series layers that have a sublayer whose name
     * contains key. This is a substring test on the river id text. Loaded layers are scanned on a
     * worker thread and committed in one UI-thread step; layers still loading get a listener that
     * adds them on its own later. With no time-series layers the method only clears the list.
     */
    public final void showRiverLayers(String key) {
        visibleLayerBeans.clear();
        if (dynamicLayers.size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<LayerDataBean> matchedLayers = new ArrayList<>();
                    for (int i = 0; i < dynamicLayers.size(); i++) {
                        if (dynamicLayers.get(i).getLoadStatus() == LoadStatus.LOADED) {
                            if (dynamicLayers.get(i).getSublayers().size() > 0) {
                                for (int j = 0; j < dynamicLayers.get(i).getSublayers().size(); j++) {
                                    // Only the first matching sublayer counts, so each layer adds
                                    // its entry once.
                                    if (dynamicLayers.get(i).getSublayers().get(j).getName().contains(key)) {
                                        matchedLayers.add(layerBeans.get(i));
                                        break;
                                    }
                                }
                            }
                        } else {
                            // The index is copied because the listener runs after the loop has
                            // moved on.
                            final int position = i;
                            // 尚未加载完成的图层在加载后再筛选子图层
                            dynamicLayers.get(i).addDoneLoadingListener(new Runnable() {
                                @Override
                                public void run() {
                                    if (dynamicLayers.get(position).getLoadStatus() == LoadStatus.LOADED
                                            && dynamicLayers.get(position).getSublayers().size() > 0) {
                                        for (int k = 0; k < dynamicLayers.get(position).getSublayers().size(); k++) {
                                            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) dynamicLayers.get(position).getSublayers().get(k);
                                            if (sublayer.getName().contains(key)) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dynamicLayers.get(position).setVisible(true);
                                                        sublayer.setVisible(true);
                                                        if (!visibleLayerBeans.contains(layerBeans.get(position))) {
                                                            visibleLayerBeans.add(layerBeans.get(position));
                                                        }
                                                    }
                                                });
                                                // Return stops the scan at the first match.
                                                // Sublayers before it were hidden, and those after
                                                // it keep their current visibility.
                                                return;
                                            }
                                            sublayer.setVisible(false);
                                        }
                                    }
                                }
                            });
                        }
                    }
                    // Adding entries and changing visibility both happen on the UI thread, the
                    // same thread the adapter reads the list on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            visibleLayerBeans.addAll(matchedLayers);
                            for (int i = 0; i < dynamicLayers.size(); i++) {
                                if (matchedLayers.contains(layerBeans.get(i))) {
                                    dynamicLayers.get(i).setVisible(true);
                                    if (dynamicLayers.get(i).getSublayers().size() > 0) {
                                        for (int k = 0; k < dynamicLayers.get(i).getSublayers().size(); k++) {
                                            ArcGISSublayer sublayer = dynamicLayers.get(i).getSublayers().get(k);
                                            sublayer.setVisible(sublayer.getName().contains(key));
                                        }
                                    }
                                }
                            }
                            // The list appears only with two or more entries. The reverse acts on
                            // the list that Utils.removeDuplicates returns.
                            if (visibleLayerBeans.size() > 1) {
                                Collections.reverse((ArrayList) Utils.removeDuplicates(visibleLayerBeans));
                                refreshTimeList();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Requested only after the last layer batch. Its response draws water sources and sewage
     * works, filters the river layer, requests the problem list and sets up the branch-river
     * layer.
     */
    public final void loadRiverMapInfo() {
        GsonRequest<BaseMainRiverMessage> request = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/river/getRiverRelationMapInfo.jhtml", RiverCheckRequestParams.buildParams(riverId), BaseMainRiverMessage.class,
                createResponseListener(),
                createErrorListener());
        addRequest(request);
    }

    /**
     * Listens for the three actions the location service broadcasts; locationReceiver dispatches
     * on the same action strings.
     */
    public final IntentFilter createLocationFilter() {
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            intentFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            intentFilter.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        }

        return intentFilter;
    }


    /**
     * Dispatches every registered view by id after the base handling. Most buttons open a web page
     * for this river in WebViewActivity, passing the URL under the shared extra key.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_begin_query:
                Intent inspectingChief = new Intent(this, InspectingChiefActivity.class);
                inspectingChief.putExtra("riverid", riverId);
                inspectingChief.putExtra("type", 100);
                startActivity(inspectingChief);
                break;
            case R.id.legend_visible:
                // Opening the panel also closes the floating menu, so the two are not open at
                // once.
                if (legendVisible) {
                    mMapSwitchLin.setVisibility(View.GONE);
                    legendVisible = false;
                } else {
                    mMenuLabelsRight.close(true);
                    mMapSwitchLin.setVisibility(View.VISIBLE);
                    legendVisible = true;
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.problem_send:
                if (location != null) {//进行上报操作
                    // Reporting passes the last fix's coordinates as text. Request code 3001 makes
                    // onActivityResult reload the problem list when the report page returns.
                    Intent mIntent = new Intent(MyRiverChiefNewActivity.this, EventOutReportingActivity.class);
                    mIntent.putExtra("mRiverId", riverId);
                    mIntent.putExtra("mType", 1);
                    mIntent.putExtra("Latitude", String.valueOf(location.getLatitude()));
                    mIntent.putExtra("Longitude", String.valueOf(location.getLongitude()));
                    startActivityForResult(mIntent, 3001);
                } else {
                    ToastUtils.showToast("暂无位置信息");
                }
                break;
            case R.id.relation_iv:
                Intent informationMessage = new Intent(MyRiverChiefNewActivity.this, WebViewActivity.class);
                informationMessage.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/basicInformation.html?riverId=" + riverId);
                startActivity(informationMessage);
                break;

            case R.id.location:
                // Sets followLocation so the next fix also recenters the map, and recenters now if
                // coordinates are already known.
                followLocation = true;
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000));
                }
                break;
            case R.id.inspection_record://巡河记录
                Intent inspectionRecord = new Intent(MyRiverChiefNewActivity.this, WebViewActivity.class);
                inspectionRecord.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/patrolRecoedHasRiver.html?riverId=" + riverId + "&riverName=" + mTitle.getText().toString());
                startActivity(inspectionRecord);
                break;
            case R.id.inspection_performance://河长履职
                Intent inspectionPerformance = new Intent(MyRiverChiefNewActivity.this, WebViewActivity.class);
                // Besides the river id and name, the performance page receives fixed flags and the
                // user's level id.
                inspectionPerformance.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/notPatrolList.html?riverId=" + riverId + "&riverName=" + mTitle.getText().toString() + "&riverOverviewFlag=1" + "&defaultTime=2&levelId=" + user.getLevelId());
                startActivity(inspectionPerformance);
                break;
            case R.id.river_more:
                Intent more = new Intent(MyRiverChiefNewActivity.this, WebViewActivity.class);
                more.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/basicInfo.html?riverId=" + riverId);
                startActivity(more);
                break;
            case R.id.river_master_message:
                Intent riverMaster = new Intent(MyRiverChiefNewActivity.this, WebViewActivity.class);
                riverMaster.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/riverInfo.html?riverId=" + riverId);
                startActivity(riverMaster);
                break;
            case R.id.river_main:
                Intent riverMain = new Intent(MyRiverChiefNewActivity.this, WebViewActivity.class);
                riverMain.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/riverOverview.html?riverId=" + riverId);
                startActivity(riverMain);
                break;
            case R.id.problem_list:
                Intent problemList = new Intent(MyRiverChiefNewActivity.this, WebViewActivity.class);
                problemList.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/problemList.html?riverId=" + riverId);
                startActivity(problemList);
                break;
            case R.id.add_board:
                // Board adding starts from the current river, passed as a River built from the
                // title and riverId.
                Intent boardIntent = new Intent(this, AddBoardMessageActivity.class);
                River river = new River();
                river.setRiverName(mTitle.getText().toString());
                river.setRiverId(riverId);
                boardIntent.putExtra("com.wiiun.care.EXTRA_RIVER", river);
                startActivityForResult(boardIntent, 2002);
                break;
            default:
                break;
        }
    }

    /**
     * Only request code 3001 (problem report or problem detail) triggers a reload. The result code
     * is not checked, so a page closed without a result also reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001) {
            loadProblemList(riverId);
        }
    }

    /**
     * future.get() returns without waiting here, because this runs from the done listener. Each
     * returned feature sets a viewpoint in turn; failures are only logged.
     */
    private void zoomToQueryResult(ListenableFuture<FeatureQueryResult> future) {
        try {
            for (Feature feature : future.get()) {
                mMapView.setViewpointGeometryAsync(feature.getGeometry());
            }
        } catch (InterruptedException | ExecutionException e) {
            Logger.debug("devlog", e.getMessage());
        }
    }

    /**
     * Identifies up to two graphics within 10 dp of the tap in one overlay. A hit is handled by
     * its "type" attribute: "1" opens the problem detail page, while "2" and "3" show callouts
     * built from the waterSources or sewageWorks entry with the same id. A miss moves on to the
     * next overlay (problem, water source, sewage, then the map layers), so a tap opens at most
     * one result.
     */
    public final void identifyGraphics(android.graphics.Point point, GraphicsOverlay graphicOverlay) {
        final ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphic = mMapView.identifyGraphicsOverlayAsync(graphicOverlay, point, 10, false, 2);
        identifyGraphic.addDoneListener(() -> {
            try {
                // get the list of graphics returned by identify
                List<Graphic> graphics = identifyGraphic.get().getGraphics();
                boolean handled = false;
                if (!graphics.isEmpty()) {
                    // Only the topmost graphic is used.
                    Graphic graphic = graphics.get(0);
                    // String.valueOf turns a missing type into "null". That matches no branch, but
                    // the hit still counts as handled and ends the chain.
                    String type = String.valueOf(graphic.getAttributes().get("type"));
                    if (type.equals("1")) {
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                                "http://www.riverportal.example:8891//page/work/problemDetail.html?eventId="
                                        + graphic.getAttributes().get("id") + "&fromType=" + graphic.getAttributes().get("fromType")
                                        + "&messageType=1");
                        startActivityForResult(intent, 3001);
                    } else if (type.equals("2")) {
                        String id = String.valueOf(graphic.getAttributes().get("id"));
                        for (int i = 0; i < waterSources.size(); i++) {
                            if (String.valueOf(waterSources.get(i).getId()).equals(id)) {
                                View view = CalloutViewFactory.createWaterSourceCallout(this, waterSources.get(i));
                                mMapView.getCallout().setContent(view);
                                mMapView.getCallout().setGeoElement(graphic, null);
                                mMapView.getCallout().show();
                                break;
                            }
                        }
                    } else if (type.equals("3")) {
                        String id = String.valueOf(graphic.getAttributes().get("id"));
                        for (int i = 0; i < sewageWorks.size(); i++) {
                            if (String.valueOf(sewageWorks.get(i).getId()).equals(id)) {
                                View view = CalloutViewFactory.createSewageCallout(this, sewageWorks.get(i));
                                mMapView.getCallout().setContent(view);
                                mMapView.getCallout().setGeoElement(graphic, null);
                                mMapView.getCallout().show();
                                break;
                            }
                        }
                    }
                    handled = true;
                }

                // nothing hit: try the next overlay, then the map layers
                if (!handled) {
                    // Exactly one of these matches the overlay just searched, so each miss
                    // advances one step along the chain.
                    if (graphicOverlay == problemOverlay) {
                        identifyGraphics(point, waterSourceOverlay);
                    }
                    if (graphicOverlay == waterSourceOverlay) {
                        identifyGraphics(point, sewageOverlay);
                    }
                    if (graphicOverlay == sewageOverlay) {
                        identifyLayers(point);
                    }
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Identifies up to ten elements per layer within 30 dp, across all map layers. The first
     * polygon, envelope or point element decides the outcome and ends the whole identify, even
     * when its layer name matches no branch. Polylines end it silently; other geometry types are
     * skipped.
     */
    public final void identifyLayers(android.graphics.Point singleTapPoint) {
        final ListenableFuture<List<IdentifyLayerResult>> identifyResultsFuture = mMapView.identifyLayersAsync(singleTapPoint, 30, false, 10);
        identifyResultsFuture.addDoneListener(() -> {
            try {

                for (IdentifyLayerResult identifyResults : identifyResultsFuture.get()) {
                    // identifies grows while it is being looped over: sublayer results are
                    // appended at the end, so nested sublayers of this layer result are visited
                    // level by level.
                    List<IdentifyLayerResult> identifies = new ArrayList<>();
                    identifies.add(identifyResults);

                    for (int i = 0; i < identifies.size(); i++) {

                        IdentifyLayerResult identifyResult = identifies.get(i);
                        // get identified elements
                        List<GeoElement> elements = identifyResult.getElements();


                        // loop over all elements
                        for (GeoElement element : elements) {
                            switch (element.getGeometry().getGeometryType()) {
                                case POLYGON:
                                case ENVELOPE: {
                                    // Layer names are URL-decoded before being compared with the
                                    // service names below.
                                    String name = URLDecoder.decode(identifyResults.getLayerContent().getName(), "utf-8");
                                    Logger.debug("shuiwuju", "name===" + name);
                                    // River polygons open a river callout built from the
                                    // riverName, startPoint and endPoint attributes, anchored to
                                    // the tapped element.
                                    if (name.equals("njsx") || name.equals("crossAreaRiver")) {
                                        String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                        if (!StringUtils.isEmpty(riverId)) {
                                            String name1 = (String) element.getAttributes().get("riverName");
                                            String start = (String) element.getAttributes().get("startPoint");
                                            String end = (String) element.getAttributes().get("endPoint");
                                            RiverCalloutBuilder view = new RiverCalloutBuilder();
                                            View show = view.build(MyRiverChiefNewActivity.this, start, end, name1, riverId, 3);
                                            mMapView.getCallout().setContent(show);
                                            mMapView.getCallout().setGeoElement(element, null);
                                            mMapView.getCallout().show();
                                        }
                                    }
                                    return;
                                }
                                case POINT:
                                case MULTIPOINT: {
                                    String name1 = URLDecoder.decode(identifyResults.getLayerContent().getName(), "utf-8");
                                    if (name1.equals("公示牌publish")) {
                                        // A board hit does not show a callout yet. It stores the
                                        // element and requests the board's details, and the
                                        // response builds the callout.
                                        String boardId = String.valueOf(element.getAttributes().get("boardId"));
                                        if (!StringUtils.isEmpty(boardId)) {
                                            selectedElement = element;
                                            loadBoardDetail(boardId);
                                        }
                                    } else if (name1.equals("河长制泵站")) {
                                        String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                        if (!StringUtils.isEmpty(riverId)) {
                                            String riverName = (String) element.getAttributes().get("riverName");
                                            String pumpingName = (String) element.getAttributes().get("name");
                                            String pumpingSite = (String) element.getAttributes().get("totalFlow");
                                            View view1 = CalloutViewFactory.createPumpCallout(this, pumpingName, riverName, pumpingSite);
                                            mMapView.getCallout().setContent(view1);
                                            mMapView.getCallout().setGeoElement(element, null);
                                            mMapView.getCallout().show();
                                        }

                                    } else if (name1.equals("河长制排口")) {

                                        String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                        if (!StringUtils.isEmpty(riverId)) {
                                            String riverName = (String) element.getAttributes().get("riverName");
                                            String exportName = (String) element.getAttributes().get("name");
                                            String enterpriseName = (String) element.getAttributes().get("entranceMa");
                                            String category = (String) element.getAttributes().get("typeName");

                                            View view1 = CalloutViewFactory.createOutletCallout(this, exportName, riverName, category, enterpriseName);
                                            mMapView.getCallout().setContent(view1);
                                            mMapView.getCallout().setGeoElement(element, null);
                                            mMapView.getCallout().show();
                                        }

                                    } else if (name1.equals("河长制水文断面") || name1.equals("河长制环保断面")) {
                                        // Hydrology and water-quality stations share one callout
                                        // built from the same attribute names.
                                        String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                        if (!StringUtils.isEmpty(riverId)) {
                                            String riverName = (String) element.getAttributes().get("riverName");
                                            String name2 = (String) element.getAttributes().get("stationNam");
                                            String area = (String) element.getAttributes().get("area");
                                            String postion = (String) element.getAttributes().get("postion");
                                            String level = element.getAttributes().get("level").toString();
                                            String type = (String) element.getAttributes().get("type");
                                            String stationCod = String.valueOf(element.getAttributes().get("stationCod"));

                                            View view1 = CalloutViewFactory.createHydrologyCallout(this, name2, riverName, area, postion, level, type, stationCod, riverId);
                                            mMapView.getCallout().setContent(view1);
                                            mMapView.getCallout().setGeoElement(element, null);
                                            mMapView.getCallout().show();
                                        }
                                    }
                                    return;
                                }
                                case POLYLINE:
                                    return;
                                default:
                                    continue;
                            }

                        }


                        // queue the sublayer results for parsing
                        if (identifyResult.getSublayerResults().size() > 0) {
                            identifies.addAll(identifyResult.getSublayerResults());
                        }
                    }
                }
            } catch (InterruptedException | ExecutionException iE) {
                Log.e("devlog", "Error identifying results: " + iE.getMessage());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs on the worker thread started by refreshProblemGraphics. Each problem with both
     * coordinates becomes a marker at its Mercator position, tagged type "1" with the event id and
     * form type that identifyGraphics reads back. A problem with empty or unparsable coordinates
     * is skipped. The graphics are added in one step on the UI thread.
     */
    private void buildProblemGraphics() {
        List<Graphic> graphics = new ArrayList<>();
        BitmapDrawable pinStarBlueDrawable = (BitmapDrawable)
                ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(),
                        R.mipmap.icon_problem);

        // One symbol is shared by every marker in this batch.
        final PictureMarkerSymbol pinSymbol = new PictureMarkerSymbol(pinStarBlueDrawable);
        for (int i = 0; i < problems.size(); i++) {
            if (StringUtils.isEmpty(problems.get(i).getLatitude()) || StringUtils.isEmpty(problems.get(i).getLongitude())) {
                continue;
            }
            try {
                GeoPoint point = CoordinateTransform.lonLatToMercator(Double.parseDouble(problems.get(i).getLatitude()), Double.parseDouble(problems.get(i).getLongitude()));
                com.esri.arcgisruntime.geometry.Point startPoint = new com.esri.arcgisruntime.geometry.Point(point.getLongitude(), point.getLatitude());
                Map<String, Object> attributeMap = new HashMap<>();
                attributeMap.put("type", "1");
                attributeMap.put("id", problems.get(i).getEventId());
                attributeMap.put("fromType", problems.get(i).getFormType());
                Graphic graphic = new Graphic(startPoint, attributeMap, pinSymbol);
                graphics.add(graphic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        runOnUiThread(() -> addProblemGraphics(graphics));
    }

    /**
     * Visibility is set from the problem switch each time, because refreshProblemGraphics hides
     * the overlay whenever a response brings an empty list.
     */
    private void addProblemGraphics(List<Graphic> graphics) {
        if (!graphics.isEmpty()) {
            problemOverlay.getGraphics().addAll(graphics);
        }
        if (mProblemSwitch.isOpened()) {
            problemOverlay.setVisible(true);
        } else {
            problemOverlay.setVisible(false);
        }
    }

    /**
     * Same steps as buildProblemGraphics, but with 30x30 markers tagged type "3" and carrying the
     * sewage work id, which identifyGraphics matches against sewageWorks.
     */
    private void buildSewageGraphics() {
        List<Graphic> graphics = new ArrayList<>();
        BitmapDrawable pinStarBlueDrawable = (BitmapDrawable)
                ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(),
                        R.mipmap.icon_sewagework);

        final PictureMarkerSymbol pinSymbol = new PictureMarkerSymbol(pinStarBlueDrawable);
        pinSymbol.setWidth(30);
        pinSymbol.setHeight(30);

        for (int i = 0; i < sewageWorks.size(); i++) {
            if (StringUtils.isEmpty(sewageWorks.get(i).getLatitude()) ||
                    StringUtils.isEmpty(sewageWorks.get(i).getLongitude())) {
                continue;
            }
            try {
                GeoPoint point = CoordinateTransform.lonLatToMercator(
                        Double.parseDouble(sewageWorks.get(i).getLatitude()),
                        Double.parseDouble(sewageWorks.get(i).getLongitude()));
                com.esri.arcgisruntime.geometry.Point startPoint = new com.esri.arcgisruntime.geometry.Point(
                        point.getLongitude(), point.getLatitude());
                Map<String, Object> attributeMap = new HashMap<>();
                attributeMap.put("type", "3");
                attributeMap.put("id", sewageWorks.get(i).getId());
                Graphic graphic = new Graphic(startPoint, attributeMap, pinSymbol);
                graphics.add(graphic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        runOnUiThread(() -> addSewageGraphics(graphics));
    }

    private void addSewageGraphics(List<Graphic> graphics) {
        if (!graphics.isEmpty()) {
            sewageOverlay.getGraphics().addAll(graphics);
        }
        if (mSewageworkSwitch.isOpened()) {
            sewageOverlay.setVisible(true);
        } else {
            sewageOverlay.setVisible(false);
        }
    }

    /**
     * Same steps again, with 30x30 markers tagged type "2" and carrying the water source id,
     * matched against waterSources on tap.
     */
    private void buildWaterSourceGraphics() {
        List<Graphic> graphics = new ArrayList<>();
        BitmapDrawable pinStarBlueDrawable = (BitmapDrawable)
                ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(),
                        R.mipmap.icon_watersource);
        final PictureMarkerSymbol pinSymbol = new PictureMarkerSymbol(pinStarBlueDrawable);
        pinSymbol.setWidth(30);
        pinSymbol.setHeight(30);

        for (int i = 0; i < waterSources.size(); i++) {
            if (StringUtils.isEmpty(waterSources.get(i).getLatitude()) ||
                    StringUtils.isEmpty(waterSources.get(i).getLongitude())) {
                continue;
            }
            try {
                GeoPoint point = CoordinateTransform.lonLatToMercator(
                        Double.parseDouble(waterSources.get(i).getLatitude()),
                        Double.parseDouble(waterSources.get(i).getLongitude()));
                com.esri.arcgisruntime.geometry.Point startPoint = new com.esri.arcgisruntime.geometry.Point(
                        point.getLongitude(), point.getLatitude());
                Map<String, Object> attributeMap = new HashMap<>();
                attributeMap.put("type", "2");
                attributeMap.put("id", waterSources.get(i).getId());
                Graphic graphic = new Graphic(startPoint, attributeMap, pinSymbol);
                graphics.add(graphic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        runOnUiThread(() -> addWaterSourceGraphics(graphics));
    }

    private void addWaterSourceGraphics(List<Graphic> graphics) {
        if (!graphics.isEmpty()) {
            waterSourceOverlay.getGraphics().addAll(graphics);
        }
        if (mWatersourceSwitch.isOpened()) {
            waterSourceOverlay.setVisible(true);
        } else {
            waterSourceOverlay.setVisible(false);
        }
    }

    /**
     * Clears the old markers first, so each response replaces them rather than adding to them. An
     * empty list hides the overlay and starts no thread.
     */
    public final void refreshProblemGraphics() {
        problemOverlay.getGraphics().clear();
        if (problems.isEmpty()) {
            problemOverlay.setVisible(false);
            return;
        }

        new Thread(this::buildProblemGraphics).start();
    }

    /**
     * Clears and rebuilds the sewage markers from sewageWorks; an empty list hides the overlay
     * instead.
     */
    public final void refreshSewageGraphics() {
        sewageOverlay.getGraphics().clear();

        if (sewageWorks.isEmpty()) {
            sewageOverlay.setVisible(false);
            return;
        }

        new Thread(this::buildSewageGraphics).start();
    }

    /**
     * Clears and rebuilds the water-source markers from waterSources; an empty list hides the
     * overlay instead.
     */
    public final void refreshWaterSourceGraphics() {
        waterSourceOverlay.getGraphics().clear();

        if (waterSources.isEmpty()) {
            waterSourceOverlay.setVisible(false);
            return;
        }

        new Thread(this::buildWaterSourceGraphics).start();
    }

    /**
     * Builds a new 50x50 marker rotated to heading at the Mercator fix and swaps it into
     * riverOverlay once its symbol has loaded. Clearing and adding happen in the same listener, so
     * the overlay holds one marker after each swap.
     */
    public final void updateCurrentLocationGraphic() {
        com.esri.arcgisruntime.geometry.Point startPoint = new com.esri.arcgisruntime.geometry.Point(
                gpsLongitude, gpsLatitude);
        BitmapDrawable pinStarBlueDrawable = (BitmapDrawable)
                ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(),
                        R.mipmap.navi_map_gps_locked_grcgis);

        final PictureMarkerSymbol pinSymbol = new PictureMarkerSymbol(pinStarBlueDrawable);
        pinSymbol.setAngle(heading);
        pinSymbol.setHeight(50);
        pinSymbol.setWidth(50);
        Graphic graphic = new Graphic(startPoint, pinSymbol);
        pinSymbol.loadAsync();
        pinSymbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                riverOverlay.getGraphics().clear();
                riverOverlay.getGraphics().add(graphic);
            }
        });
    }

    /**
     * Board info and the current auth go through syncAuth first, and only then are the edit,
     * position and delete flags read into the callout. It passes the current coordinate text (null
     * before any fix), areaCode, and the element stored by identifyLayers as the anchor.
     */
    public final void showBoardCallout(BoardInfo boardInfo) {
        BoardButtonVisibility.syncAuth(boardInfo, boardAuth);
        View baseCalloutView = CalloutViewFactory.createBoardDialog(this,
                boardInfo.getBoardInfo(), boardInfo.getPhotoList(),
                longitude, latitude, 2, areaCode,
                boardInfo.isEditEnable(),
                boardInfo.isEditPositionEnable(),
                boardInfo.isDeleteEnable());
        mMapView.getCallout().setContent(baseCalloutView);
        mMapView.getCallout().setGeoElement(selectedElement, null);
        mMapView.getCallout().show();
    }

    /**
     * Marks the board with number "-3" and shows the navigation dialog from the current
     * coordinates to the chosen point, handing the board along with an empty list.
     */
    public final void openAddBoardPage(Board board) {
        board.setBoardNo("-3");

        NavigationLauncher.showNavigationDialog(this,
                String.valueOf(longitude), String.valueOf(latitude), "当前位置",
                String.valueOf(board.getLongitude()),
                String.valueOf(board.getLatitude()), "地图选择的位置",
                "导航位置", new ArrayList<>(), board);
    }

    public final void setAddButtonVisible(boolean visible) {
        mAddBoard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches each response by model type. For every type, result code 0 applies the data and
     * -1 shows the sign-out message and logs out. The type checks are independent, and a body is
     * an instance of one of these models, so it reaches one branch.
     */
    @Override
    public void onResponseReceived(BaseModel body) {
        super.onResponseReceived(body);
        if (body instanceof BaseMainRiverMessage) {
            BaseMainRiverMessage dataModel = (BaseMainRiverMessage) body;
            if (dataModel.getResultCode() == 0) {
                // The lists are replaced by the response's and redrawn; setRiverLayerFilter and
                // loadProblemList continue the load chain.
                waterSources = dataModel.getData().getWaterSourceList();
                sewageWorks = dataModel.getData().getSewageDisposalWorkList();
                refreshWaterSourceGraphics();
                refreshSewageGraphics();
                setRiverLayerFilter(String.valueOf(riverId));
                loadProblemList(riverId);

                // Builds an OR of the branch river ids. Branches 7 and 9 give "(riverId=7) or
                // (riverId=9) or ", and dropping the last four characters removes the trailing "
                // or ". With no branches, the literal "无" becomes the expression.
                riverRelationWhereClause = "";
                for (int i = 0; i < dataModel.getData().getBranchRiverList().size(); i++) {
                    riverRelationWhereClause += "(riverId=" + ((NearRiver) dataModel.getData().getBranchRiverList().get(i)).getBranchRiverId() + ") or ";
                }
                if (!StringUtils.isEmpty(riverRelationWhereClause)) {
                    riverRelationWhereClause = riverRelationWhereClause.substring(0, riverRelationWhereClause.length() - 4);
                    loadRelationLayer();
                } else {
                    riverRelationWhereClause = "无";
                    loadRelationLayer();
                }
            } else if (dataModel.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (body instanceof BaseProblemList) {
            BaseProblemList response = (BaseProblemList) body;
            if (response.getResultCode() == 0) {
                problems = response.getData();
                refreshProblemGraphics();
            } else if (response.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (body instanceof BaseBoardInfo) {
            BaseBoardInfo response = (BaseBoardInfo) body;
            if (response.getResultCode() == 0) {
                // A successful reply without board info shows a toast that the board was deleted,
                // instead of a callout.
                if (response.getData().getBoardInfo() != null) {
                    showBoardCallout(response.getData());
                } else {
                    ToastUtils.showToast("此公示牌已删除");
                }
            } else if (response.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (body instanceof BaseRiverBoardButtonAuth) {
            BaseRiverBoardButtonAuth response = (BaseRiverBoardButtonAuth) body;
            // The add button appears only when the effective auth allows adding. Any result code
            // other than 0 and -1 hides it and clears boardAuth.
            if (response.getResultCode() == 0) {
                boardAuth = response.getEffectiveAuth();
                setAddButtonVisible(boardAuth != null && boardAuth.isAddEnable());
            } else if (response.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                boardAuth = null;
                setAddButtonVisible(false);
            }
        }
        if (body instanceof BaseSuccess) {
            BaseSuccess data = (BaseSuccess) body;
            if (data.getResultCode() == 0) {
                // A successful delete closes the board callout; the view checks cover a response
                // that arrives after the map view was disposed.
                if(mMapView!=null && mMapView.getCallout()!=null){
                    mMapView.getCallout().dismiss();
                }
            } else if (data.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                if (!StringUtils.isEmpty(data.getResultMessage())) {
                    ToastUtils.showToast(data.getResultMessage());
                }
            }
        }

        if (body instanceof BaseLayerDataList) {
            BaseLayerDataList response = (BaseLayerDataList) body;
            // Requires the map, so a response that arrives after onDestroy has set it to null is
            // ignored.
            if (response.getResultCode() == 0 && map != null) {
                layerDataList = response.getData();
                // Picking the time-series layers runs off the UI thread; the batch loader is then
                // started back on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (int i = 0; i < layerDataList.size(); i++) {
                                // The first pass collects parent ids. orthoLayerId is -1 until the
                                // 正射图 entry is reached, so only parents listed after it in the
                                // catalogue can be added as its children.
                                if (layerDataList.get(i).isParent()) {//父图层
                                    if (layerDataList.get(i).getName().equals("正射图")) {
                                        orthoLayerId = layerDataList.get(i).getId();
                                        parentIds.add(orthoLayerId);
                                    }

                                    if (layerDataList.get(i).getpId() == orthoLayerId) {
                                        parentIds.add(layerDataList.get(i).getId());//获取所有子图层id
                                    }

                                }


                            }


                            // The second pass keeps entries whose layerType is "1" that have a URL
                            // and whose pId is in parentIds, excluding parents. The break at the
                            // first matching parent id adds each entry at most once.
                            List<LayerDataBean> childLayers = new ArrayList<>();
                            for (int i = 0; i < layerDataList.size(); i++) {
                                if (layerDataList.get(i).getLayerType().equals("1") && !StringUtils.isEmpty(layerDataList.get(i).getURL())) {//服务连接不为空

                                    for (int j = 0; j < parentIds.size(); j++) {
                                        if (layerDataList.get(i).getpId() == parentIds.get(j)) {
                                            if (!layerDataList.get(i).isParent()) {//不能显示其大类
                                                childLayers.add(layerDataList.get(i));//所有子图层

                                            }
                                            break;
                                        }

                                    }
                                }
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadLayersBatch(childLayers, 0);
                                }
                            });
                        } catch (Exception e) {
                            Logger.debug("MyRiverChiefNewActivity", "Layer loading error: " + e.getMessage());
                        }
                    }
                }).start();

                // These layers are created hidden. The relation, blue-line and hydrology layers
                // stay for the switches and identify, while the board, pump, entrance and
                // water-quality ones are replaced by loadRiverLayers at the end of this branch.
                riverRelationLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
                riverRelationLayer.setCredential(credential);
                riverRelationLayer.loadAsync();
                map.getOperationalLayers().add(riverRelationLayer);
                riverRelationLayer.setVisible(false);
                riverRelationLayer.setOpacity(0.7f);

                blueLineLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/蓝线/MapServer");
                blueLineLayer.setCredential(credential);
                blueLineLayer.loadAsync();
                map.getOperationalLayers().add(blueLineLayer);
                blueLineLayer.setVisible(false);
                // The blue-line filter is built from the riverId field when the layer finishes
                // loading.
                blueLineLayer.addDoneLoadingListener(() -> applyBlueLineDefinition());

                boardLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/%E5%85%AC%E7%A4%BA%E7%89%8Cpublish/MapServer");
                boardLayer.setCredential(credential);
                boardLayer.loadAsync();
                map.getOperationalLayers().add(boardLayer);
                boardLayer.setVisible(false);

                pumpStationLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制泵站/MapServer");
                pumpStationLayer.setCredential(credential);
                pumpStationLayer.loadAsync();
                map.getOperationalLayers().add(pumpStationLayer);
                pumpStationLayer.setVisible(false);

                hydrologyLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制水文断面/MapServer");
                hydrologyLayer.setCredential(credential);
                hydrologyLayer.loadAsync();
                map.getOperationalLayers().add(hydrologyLayer);
                hydrologyLayer.setVisible(false);

                entranceLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制排口/MapServer");
                entranceLayer.setCredential(credential);
                entranceLayer.loadAsync();
                map.getOperationalLayers().add(entranceLayer);
                entranceLayer.setVisible(false);

                waterQualityLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制环保断面/MapServer");
                waterQualityLayer.setCredential(credential);
                waterQualityLayer.loadAsync();
                map.getOperationalLayers().add(waterQualityLayer);
                waterQualityLayer.setVisible(false);

                // Swaps in filtered board, pump, entrance and water-quality layers that copy their
                // switch states.
                loadRiverLayers(String.valueOf(riverId));
            }
        }
    }

    /**
     * Stores "riverId = 42" for river 42 before registering the listener, which runs at once if
     * riverLayer has already loaded. It then shows the layer according to the river switch, which
     * onCreate opens.
     */
    public final void setRiverLayerFilter(String riverId) {
        riverWhereClause = "riverId = " + riverId;
        riverLayer.addDoneLoadingListener(() -> applyRiverDefinition(riverId));
        if (mRiverSwitch.isOpened()) {
            riverLayer.setVisible(true);
        } else {
            riverLayer.setVisible(false);
        }
    }

    /**
     * riverRelationWhereClause must be assigned before this call, as onResponseReceived does; the
     * listener reads it when it fires.
     */
    public final void loadRelationLayer() {
        riverRelationLayer.addDoneLoadingListener(() -> applyRelationDefinition());
        if (mRiverRelationSwitch.isOpened()) {
            riverRelationLayer.setVisible(true);
        } else {
            riverRelationLayer.setVisible(false);
        }
    }

    /**
     * Creates the time-series layers two at a time. Each batch builds its layers on a new thread,
     * posts their addition to the map and to both parallel lists to the UI thread, then posts the
     * next batch after them. For five layers the batches cover indexes 0–1, 2–3 and 4, and the
     * call with index 5 ends by requesting the river map info. A null map stops the chain.
     */
    public final void loadLayersBatch(List<LayerDataBean> childLayers, int startIndex) {
        if (map == null) {
            return;
        }
        if (startIndex >= childLayers.size()) {
            Logger.debug("MyRiverChiefNewActivity", "所有图层创建完成，共 " + childLayers.size() + " 个");
            loadRiverMapInfo();
            return;
        }
        // 分批次加载图层，每批两个
        int endIndex = Math.min(startIndex + 2, childLayers.size());

        new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = startIndex; i < endIndex; i++) {
                    try {
                        LayerDataBean layer = childLayers.get(i);
                        // Layers are created hidden and start loading at once; showRiverLayers and
                        // showLayerBean reveal them later.
                        ArcGISMapImageLayer imageLayer = new ArcGISMapImageLayer(layer.getURL());
                        imageLayer.setCredential(credential);
                        imageLayer.setVisible(false);
                        imageLayer.loadAsync();
                        runOnUiThread(() -> {
                            if (map == null) {
                                return;
                            }
                            map.getOperationalLayers().add(imageLayer);
                            dynamicLayers.add(imageLayer);
                            layerBeans.add(layer);
                        });
                    } catch (Exception e) {
                        // A layer that fails to build is skipped; the rest of its batch and the
                        // later batches continue.
                        Logger.debug("MyRiverChiefNewActivity", "Layer loading error: " + e.getMessage());
                    }
                }
                // Posted after this batch's additions, so the next batch starts only once they are
                // in place on the UI thread.
                runOnUiThread(() -> loadLayersBatch(childLayers, endIndex));

            }
        }).start();

    }

    /**
     * Left empty: onCreate starts locating directly through startLocation, not through this
     * LocationSource hook.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    /**
     * Stops and destroys the AMap client and sets the field to null, so startLocation would create
     * a new one.
     */
    @Override
    public void deactivate() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
        locationClient = null;
    }

    /**
     * Only a successful fix updates location, the coordinates and the marker.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                location = aMapLocation;
                longitude = String.valueOf(aMapLocation.getLongitude());
                latitude = String.valueOf(aMapLocation.getLatitude());
                // The Mercator point for the marker comes from the same fix, with latitude passed
                // first to lonLatToMercator.
                GeoPoint gpsPoint = CoordinateTransform.lonLatToMercator(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());
                gpsLongitude = gpsPoint.getLongitude();
                gpsLatitude = gpsPoint.getLatitude();
                // followLocation makes only the first fix after a tap on the location button
                // recenter the map.
                if (followLocation) {
                    followLocation = false;
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000));
                }
                updateCurrentLocationGraphic();
            }
        }
    }

    /**
     * The receiver and service keep running while in the background and stop when the activity
     * is finishing or destroyed.
     */
    @Override
    public void onPause() {
        // The map view is paused and resumed with the activity, while location tracking continues
        // unless the activity is finishing.
        super.onPause();
        mMapView.pause();

        // 主界面后台但保持服务运行，不取消接收器

        // stop service if exiting
        if (isFinishing()) {
            stopTracking();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.resume();
    }

    /**
     * Creates the AMap client once, then configures a single high-accuracy fix with address lookup
     * and the cache turned off. If constructing the client fails, locationClient stays null and
     * nothing locates. Each call replaces the option and starts locating again.
     */
    public void startLocation() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            //设置定位监听
            locationClient.setLocationListener(this);
        }
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // GPS is not preferred, so the client may answer from network positioning.
        locationOption.setGpsFirst(false);
        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setInterval(20000);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Stops the service and unregisters the receiver; onResume does not start them again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

        // stop tracking
        stopTracking();
    }

    /**
     * Destroys the AMap client but leaves the field set. It stops the service and unregisters the
     * receiver, then sets locationReceiver to null so a second call skips the unregister, which
     * would otherwise throw because the receiver is no longer registered.
     */
    public final void stopTracking() {
        // disable location service
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }

        // stop services and unregister receiver
        if (locationReceiver != null) {
            stopService(new Intent(this, LocationService.class));
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
    }

    /**
     * Forwards the service's broadcasts to locationManager by action. When the extra is missing,
     * the fail type defaults to -1 and the process type to 5.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED")) {
                locationManager.onLocationChanged((Location) intent.getParcelableExtra("ExtraLocationField"));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED")) {
                locationManager.onLocationFailed(intent.getIntExtra("ExtraFailTypeField", -1));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED")) {
                locationManager.onProcessChanged(intent.getIntExtra("ExtraProcessTypeField", 5));
            }
        }
    };

    public void onProviderDisabled(String arg0) {

    }

    /**
     * Restarts the AMap client only if it still exists.
     */
    public void onProviderEnabled(String arg0) {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * Handles fixes from LocationTracker. Each fix is converted from WGS84 to GCJ-02 before
     * storing, so location, the degree strings and the Mercator point use the same system as the
     * AMap client's fixes. The wrapped fix is given location type 1.
     */
    @Override
    public void onLocationUpdate(Location loc) {
        // update location
        GeoPoint originPoint = CoordinateTransform.wgs84ToGcj02(loc.getLatitude(), loc.getLongitude());
        AMapLocation gpsLocation = new AMapLocation(loc);
        gpsLocation.setLatitude(originPoint.getLatitude());
        gpsLocation.setLongitude(originPoint.getLongitude());
        gpsLocation.setLocationType(1);
        location = gpsLocation;

        longitude = String.valueOf(gpsLocation.getLongitude());
        latitude = String.valueOf(gpsLocation.getLatitude());
        GeoPoint gpsPoint = CoordinateTransform.lonLatToMercator(gpsLocation.getLatitude(),
                gpsLocation.getLongitude());
        gpsLongitude = gpsPoint.getLongitude();
        gpsLatitude = gpsPoint.getLatitude();
        if (followLocation) {
            followLocation = false;
            mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000));
        }
        updateCurrentLocationGraphic();
    }

    public void onLocationStopped() {

    }

    /**
     * Releases resources in separate try blocks, so a failure in one stage still lets the location
     * client, receiver and compass be released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Overlays and layer lists are set to null here, so callbacks that run after this point
        // find them missing.
        try {
            // 1. 清理GraphicsOverlay中的所有图形
            if (riverOverlay != null) {
                riverOverlay.getGraphics().clear();
                riverOverlay = null;
            }

            if (problemOverlay != null) {
                problemOverlay.getGraphics().clear();
                problemOverlay = null;
            }

            if (waterSourceOverlay != null) {
                waterSourceOverlay.getGraphics().clear();
                waterSourceOverlay = null;
            }

            if (sewageOverlay != null) {
                sewageOverlay.getGraphics().clear();
                sewageOverlay = null;
            }

            // 2. 清理动态图层列表
            if (dynamicLayers != null && !dynamicLayers.isEmpty()) {
                // Loads still in progress are cancelled before the list is cleared.
                for (ArcGISMapImageLayer layer : dynamicLayers) {
                    if (layer != null) {
                        layer.cancelLoad();
                    }
                }
                dynamicLayers.clear();
                dynamicLayers = null;
            }

            // 3. 清理主要图层
            riverLayer = null;
            riverRelationLayer = null;

            boardLayer = null;
            pumpStationLayer = null;

            hydrologyLayer = null;
            entranceLayer = null;

            waterQualityLayer = null;
            blueLineLayer = null;

            roadLayer = null;

            // 4. 清理地图视图
            if (mMapView != null) {
                // Overlays and layers are detached from the view before it is disposed.
                mMapView.getGraphicsOverlays().clear();
                if (map != null) {
                    map.getOperationalLayers().clear();
                    map = null;
                }
                mMapView.dispose();
                mMapView = null;
            }

            // 5. 清空数据列表
            if (waterSources != null) {
                waterSources.clear();
            }

            if (sewageWorks != null) {
                sewageWorks.clear();
            }

            if (problems != null) {
                problems.clear();
            }

            if (layerDataList != null) {
                layerDataList.clear();
            }

            if (layerBeans != null) {
                layerBeans.clear();
            }

            if (visibleLayerBeans != null) {
                visibleLayerBeans.clear();
            }
        } catch (Exception e) {
            Logger.debug("MyRiverChiefNewActivity", "onDestroy error: " + e.getMessage());
        }

        // 清理定位相关资源
        try {
            // Setting the client to null here means stopTracking below only stops the service and
            // unregisters the receiver, and only if onPause or onSaveInstanceState has not already
            // done so.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient.disableBackgroundLocation(true);
                locationClient = null;
            }
        } catch (Exception e) {
            Logger.debug("MyRiverChiefNewActivity", "location destroy error: " + e.getMessage());
        }
        try {
            stopTracking();
        } catch (Exception e) {
            Logger.debug("MyRiverChiefNewActivity", "receiver destroy error: " + e.getMessage());
        }

        // 清理传感器资源
        try {
            if (sensor != null) {
                sensor.stop();
                sensor = null;
            }
        } catch (Exception e) {
            Logger.debug("MyRiverChiefNewActivity", "sensor destroy error: " + e.getMessage());
        }
    }
}
