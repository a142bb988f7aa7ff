package com.ixbefen.rivers.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixbefen.base.dialog.DistrictDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.net.volley.VolleyManager;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.security.UserCredential;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.base.view.UPMarqueeView;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.adapter.DialogBlueLineRiverChiefFragmentAdapter;
import com.ixbefen.rivers.adapter.MyBannerAdapter;
import com.ixbefen.rivers.inspect.activity.GotoNavigationActivity;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BoardPhoto;
import com.ixbefen.rivers.main.adapter.MainCommonAppBigAdapter;
import com.ixbefen.rivers.main.adapter.MainNearbyRiverAdapter;
import com.ixbefen.rivers.main.model.AppResource;
import com.ixbefen.rivers.main.model.BaseAppResourceList;
import com.ixbefen.rivers.main.model.BaseToDoCount;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.BaseLayerDataList;
import com.ixbefen.rivers.message.model.BaseRiverMessageList;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.LayerDataAndLayoutVisible;
import com.ixbefen.rivers.message.model.LayerDataBean;
import com.ixbefen.rivers.message.model.RiverMessage;
import com.ixbefen.rivers.model.BaseNewsList;
import com.ixbefen.rivers.model.BasePicBeanList;
import com.ixbefen.rivers.model.BaseSelectRiverList;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.CenterProblem;
import com.ixbefen.rivers.model.NavigationModel;
import com.ixbefen.rivers.model.PicBean;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.service.LocationService;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.ixbefen.base.dialog.DistrictSelectHolder;
import com.ixbefen.base.dialog.OnDistrictSelectListener;

import app.net.LevelParams;
import app.net.UserInfoParams;
import app.net.CoordinateParams;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import com.ixbefen.rivers.utils.mapUtils.ActivityBinder;
import com.ixbefen.rivers.utils.mapUtils.ActivityEventListener;
import com.ixbefen.rivers.utils.mapUtils.ActivityHelperBinder;
import com.ixbefen.rivers.utils.mapUtils.MapEventListener;

import app.geo.ArrayUtils;
import app.geo.CalloutViewFactory;
import app.geo.CompassSensor;
import app.geo.CoordinateTransform;
import app.geo.GrayscaleHelper;
import app.geo.NavigationLauncher;
import app.geo.PermissionInterceptor;

import app.api.MobileRoleOptionalRequest;
import app.api.EncryptTestRequest;
import app.api.UserLoginParams;

import app.net.volley.GsonRequest;

import app.request3.BoardRequest;

import app.params.RoleAreaParams;

import app.session.SessionManager;

import app.tree.BlueLayerAdapter;
import app.tree.OnCheckedChangeListener;

import com.ixbefen.rivers.utils.mapUtils.RiverCalloutBuilder;

import app.util.GeoPoint;

import app.util.LocationTracker;

//蓝线图层功能
public class BlueLineOfRiverChiefNewFragment extends BaseFragment implements AMapLocationListener, OnDistrictSelectListener, ActivityEventListener, MapEventListener, GeocodeSearch.OnGeocodeSearchListener, LocationTracker.LocationCallback {
    /**
     * River name field. It opens the river picker on click, and the river-list response enables it
     * only when the list holds more than the placeholder entry.
     */
    @BindView(R.id.searchView)
    public TextView mName;
    /**
     * Hosts arcGISMap, the three graphics overlays added in buildLayers and the single callout
     * that every identify branch reuses.
     */
    @BindView(R.id.map)
    public MapView mMapView;
    /**
     * Bound root container of the screen content.
     */
    @BindView(R.id.main_lin)
    public LinearLayout mMainLin;
    @BindView(R.id.river_layout)
    public LinearLayout mRiverLayout;
    /**
     * Shows at most three nearby rivers. Its measured height feeds the panel's maximum offset once
     * the nearby-river response has been laid out.
     */
    @BindView(R.id.nearbyRiverList)
    public ListViewForScrollView mNearbyRiverList;
    /**
     * Header above the nearby-river list. initViews stores its measured height in mGoRiverHeight
     * and then collapses it to zero, after which the panel scroll progress sets its height.
     */
    @BindView(R.id.go_river_tv)
    public TextView mGoRiverTv;
    /**
     * Zoom-in button; onClick halves the map scale.
     */
    @BindView(R.id.add_pluse)
    public TextView mAddPluse;
    /**
     * Zoom-out button; onClick doubles the map scale.
     */
    @BindView(R.id.icon_reduce)
    public TextView mIconReduce;
    @BindView(R.id.feedback)
    public TextView mFeedback;
    /**
     * Recenters the map on the last known position and turns it back to north.
     */
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    /**
     * Button that shows or hides mMapSwitchLin and flips legendOpen.
     */
    @BindView(R.id.legend_visible)
    public LinearLayout mLegendVisible;
    @BindView(R.id.map_lin)
    public RelativeLayout mapLin;
    /**
     * App shortcut grid. Its measured height is kept in mAppGridHeight and is grown or shrunk as
     * the panel slides.
     */
    @BindView(R.id.common_gv)
    public GridView mAppGridView;
    @BindView(R.id.common_gv_layout)
    public LinearLayout mCommonGvLayout;
    /**
     * District picker field, visible only to role "2" users; role "3" users see their own area
     * name in it. Its text is also used as the area term in the hydrology, warning and national
     * filters.
     */
    @BindView(R.id.searchView_area)
    public TextView mSearchViewArea;
    /**
     * Search bar row; its height becomes the panel's minimum offset and a tap opens the panel.
     */
    @BindView(R.id.searchView_lin)
    public LinearLayout mSearchViewLin;
    /**
     * Slide-up panel. Its offsets come from measured view heights, and the scroll listener fades
     * its background and resizes the grid and the nearby-river header.
     */
    @BindView(R.id.scroll_down_layout)
    public ScrollLayout mScrollDownLayout;
    /**
     * Row that opens the to-do list page in a web view.
     */
    @BindView(R.id.untreated_lin)
    public LinearLayout mNoHandelThingLin;
    /**
     * Row that opens the complaint list page in a web view.
     */
    @BindView(R.id.my_complaint_lin)
    public LinearLayout mNoHandelComplaint;
    /**
     * To-do event count, filled from the BaseToDoCount response.
     */
    @BindView(R.id.no_handel_thing)
    public TextView mNoHandelThing;
    /**
     * To-do complaint count, filled from the same response.
     */
    @BindView(R.id.no_handel_complaint)
    public TextView mCompLaintThing;
    /**
     * Scrolling notice view fed by the BaseNewsList response and started at once.
     */
    @BindView(R.id.upMarqueeView)
    public UPMarqueeView mUpMarqueeView;
    /**
     * Banner of pictures from BasePicBeanList; a tap opens the picture's link in WebViewActivity.
     */
    @BindView(R.id.banner)
    public Banner mBanner;
    /**
     * Arrow icon whose image follows the panel's open, closed or exit state.
     */
    @BindView(R.id.row)
    public TextView mRow;
    @BindView(R.id.content_scroll_layout)
    public ContentScrollView mContentScrollLayout;
    /**
     * Layer and legend panel. It is shown by the legend button and hidden by the bottom button or
     * by any single tap on the map.
     */
    @BindView(R.id.map_switch_lin)
    public RelativeLayout mMapSwitchLin;
    @BindView(R.id.bottom)
    public TextView mBottom;
    /**
     * Badge with the number of points collected by long press; tapping it opens
     * GotoNavigationActivity with mCollectLocations.
     */
    @BindView(R.id.total_count)
    public TextView mTotalCount;
    @BindView(R.id.common_gv_tv)
    public TextView mCommonGvTv;
    /**
     * Layer tree list that buildLayers fills through BlueLayerAdapter.
     */
    @BindView(R.id.expandable_list_view)
    public ListView mExpandableListView;
    /**
     * Mirrors whether mMapSwitchLin was last opened by the legend button. A map tap hides the
     * panel without clearing it, so the next press may just hide the panel again.
     */
    public boolean legendOpen = false;

    /**
     * AMap options rebuilt on each startLocationClient call; the client is created once and
     * reused.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient locationClient;
    /**
     * Reverse geocoder built in onCreateView. Its only listener is this fragment, so long-press
     * addresses arrive in onRegeocodeSearched.
     */
    public GeocodeSearch geocodeSearch;

    /*统一获取定位数据*/
    public boolean isFirstLoc = false;
    /**
     * Last position as decimal-degree strings; they stay null until the first fix. Location
     * service fixes go through wgs84ToGcj02 before being stored, and AMap fixes are stored as they
     * arrive.
     */
    public String longitude, latitude;
    /**
     * Mercator x and y of the last position, used by updateLocationMarker to place the position
     * symbol.
     */
    public double locationX;
    public double locationY;
    /**
     * Parent tree entries and, at the same index, their children. buildLayers rebuilds both from
     * mLayerDataBeans.
     */
    public List<LayerDataBean> parent;
    public List<List<LayerDataBean>> child;

    /**
     * Created when the district list arrives; onDistrictSelected reuses it to show the new
     * selection and dismiss itself.
     */
    public DistrictDialog districtDialog;
    public MainCommonAppBigAdapter appGridAdapter;

    /**
     * Rivers shown in the picker. The picker's search and the district filter rebuild it in place,
     * and onRiverSelected reads it by position, so a position always refers to the list as
     * filtered right now.
     */
    public ArrayList<RiverMessage> riverList = new ArrayList<>();
    /**
     * Base list for typed search in the picker. It is refilled from riverList whenever the
     * district changes.
     */
    public ArrayList<RiverMessage> searchRiverList = new ArrayList<>();
    /**
     * Role-filtered full river list with the placeholder first. onDistrictSelected narrows
     * riverList from it by area code.
     */
    public ArrayList<RiverMessage> allRiverList = new ArrayList<>();
    /**
     * Id of the chosen river; -1 means none. Every riverId/pid clause built in this class reads
     * it.
     */
    public int selectedRiverId = -1;
    /**
     * Last river picked in the dialog. onDistrictSelected copies its id back into selectedRiverId.
     */
    public RiverMessage selectedRiver;

    /**
     * Receives location service broadcasts through mReceiver and reports fixes to
     * onLocationUpdate.
     */
    public LocationTracker mLocationTracker;
    /**
     * Layer tree data: server entries plus entries that addLayerItem appends. Appended entries use
     * ids 300-309, 400, 401-410, 500-503, 600, 601, 700 and 800-804, and onLayerChecked reads
     * checks on these ids to build filters.
     */
    public ArrayList<LayerDataBean> mLayerDataBeans = new ArrayList<>();
    /**
     * Pairs a tree entry with its map layer, or with no layer for the national and board level
     * entries, so onLayerChecked can find the layer by entry id.
     */
    public ArrayList<LayerDataAndLayoutVisible> mLayerDataAndLayoutVisibles = new ArrayList<>();

    /**
     * Compass whose angle rotates the position marker.
     */
    public CompassSensor mCompassHelper;
    public BlueLayerAdapter mListViewForAdapter;

    /**
     * Dedicated image layers that buildLayers assigns from entries matched by name or layer type.
     * Each stays null when no matching entry arrived, which is why several filter paths check for
     * null first.
     */
    public ArcGISMapImageLayer warningLayer;
    public ArcGISMapImageLayer hydrologyLayer;
    public ArcGISMapImageLayer boardLayer;
    public ArcGISMapImageLayer nationalLayer;
    public ArcGISMapImageLayer riverLayer;
    public ArcGISMapImageLayer masterRiverLayer;
    public ArcGISMapImageLayer outletLayer;
    public ArcGISMapImageLayer pumpLayer;
    public ArcGISMapImageLayer blueLineLayer;
    public ArcGISMapImageLayer surveyLayer;
    /**
     * Visibility flags that onLayerChecked sets. updateLayersByRiver and onDistrictSelected apply
     * filters only to layers whose flag is true.
     */
    public boolean boardLayerVisiable = false;
    public boolean outletVisiable = false;
    public boolean blueLineVisiable = false;
    public boolean nationaVisiable = false;
    public boolean pumpistVisiable = false;
    public boolean aerialPhotographVisiable = false;
    public boolean hydrologyVisiable = false;
    public boolean warningVisiable = false;
    /**
     * Id of the orthophoto parent entry; -1 until buildLayers finds it.
     */
    public int subId = -1;
    /**
     * Ids of the orthophoto parent and its child entries. buildLayers turns each type "1" entry
     * whose pId is in this list into a hidden layer.
     */
    public ArrayList<Integer> mSubIds = new ArrayList<>();

    /**
     * Hidden orthophoto image layers. showSublayersByName reveals only the sublayers whose names
     * contain the river id.
     */
    public ArrayList<ArcGISMapImageLayer> mSubLayers = new ArrayList<>();
    public BaseUser.User user;
    /**
     * District list with the placeholder entry first, kept in step with the dialog's selection
     * marks.
     */
    public ArrayList<District> districtList = new ArrayList<>();
    /**
     * District code used in the disCodes, districtCo and areaCode clauses; an empty string means
     * no district restriction.
     */
    public String mAreaCodes = "";
    /**
     * Current river and master-river filters. Both are rebuilt by onLayerChecked and combined with
     * mAreaCodes before being applied.
     */
    public String mRiverSearchString, mRiverMasterSearchString;
    public String mStationSearchString;  //泵站、排口、蓝线图层的过滤条件
    /**
     * Service for riverLayer; surveyLayer is built from the same service address.
     */
    public String riverServiceUrl = "https://gis.example:6443/arcgis/rest/services/hzz/njsx/MapServer";//河湖水系图层url
    public String masterRiverServiceUrl = "https://gis.example:6443/arcgis/rest/services/hzz/njhzhd/MapServer";
    /**
     * Level part of the river filter; by default it keeps level 2 only. onLayerChecked replaces
     * it, and the zoom-out branch of the scale listener reuses it.
     */
    public String mLevelString = "(levelId=2)";  //主副级别
    /**
     * Type part of the river filter; by default all six type ids. It is combined with the level
     * part when the scale crosses the threshold.
     */
    public String mTypeString = "(typeId=3 or typeId=1 or typeId=4 or typeId=2 or typeId=5 or typeId=6)";  //主副水系

    /**
     * Last national level clause without river or area terms, such as "level=1 or level=3 ".
     */
    public String mNationalSearchString = "";//环保图层
    /**
     * Comma-joined sort values of the checked board levels, wrapped into "levelId in (...)" by
     * every board filter builder.
     */
    public String mBoardSearchString = "";  //公示牌默认过滤条件
    /**
     * Ids of the checked river level entries 300-303. The zoom-out branch restores the tree checks
     * from it after zoom-in had checked all four.
     */
    public ArrayList<String> mFilterLayerIds = new ArrayList<>();  //选中的图层集合
    /**
     * Sort values of the checked master-river levels. When empty, the master filter is cleared.
     */
    public ArrayList<String> mFilterLevelIds = new ArrayList<>(); //选中的图层集合
    /**
     * Sort values of the checked river types. When empty, updateRiverLayerFilter drops the
     * requested filter and applies the default district expression instead.
     */
    public ArrayList<String> mFilterTypeIds = new ArrayList<>(); //选中的图层集合
    /**
     * River picker. It stays null until the river-list response builds it, so the callers below
     * check for null.
     */
    public RiverSelectDialog builderList;
    /**
     * Adapter assigned by RiverSelectDialog's constructor. It stays null until the first dialog
     * exists.
     */
    public DialogBlueLineRiverChiefFragmentAdapter riverDialogAdapter;

    /**
     * Measured view heights that set the panel offsets and feed the size math in the scroll
     * listener.
     */
    public int mAppGridHeight, mSearchViewHeight, mNearbyRiverHeight, mGoRiverHeight;

    /**
     * Banner pictures; OnBannerClick reads these by position.
     */
    public ArrayList<PicBean> mPicBeans = new ArrayList<>();
    public ArrayList<String> httpStringList = new ArrayList<>();
    public ArrayList<String> titleStrings = new ArrayList<>();
    public MainNearbyRiverAdapter mainNearbyRiverAdapter;
    /**
     * Up to three nearby rivers shown in mNearbyRiverList.
     */
    public List<River> rivers = new ArrayList<>();
    /**
     * Lets only the first nearby-river layout open the panel.
     */
    public boolean isFirstInitNearbyRiverList = true;
    /**
     * Credential built from stored config and set on every ArcGIS image layer this class creates.
     */
    public UserCredential mUserCredential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"), ConfigStore.getInstance().getString("arcgisTokenPassword"));

    /**
     * Highlight overlay for the selected river and query results; most highlight paths clear it
     * before drawing.
     */
    public GraphicsOverlay graphicsOverlay = new GraphicsOverlay();
    /**
     * Holds the single position marker that updateLocationMarker redraws.
     */
    public GraphicsOverlay graphicsOverlayLocation = new GraphicsOverlay();
    /**
     * Collects a marker for every long-pressed point; nothing here clears it.
     */
    public GraphicsOverlay graphicsOverlayPath = new GraphicsOverlay();
    /**
     * Long-pressed points with their reverse-geocoded addresses, passed to GotoNavigationActivity.
     */
    public ArrayList<NavigationModel> mCollectLocations = new ArrayList<>();
    public Board selectedBoard;
    /**
     * Board element hit by the last identify. The board callout is anchored to it once the detail
     * response arrives.
     */
    public GeoElement selectedBoardElement;
    /**
     * Latest compass angle, used as the rotation of the position marker.
     */
    public float bearing1;
    /**
     * Service address taken from the national section entry during the layer-data response and
     * used for nationalLayer in buildLayers.
     */
    public String nationalLayerUrl;

    /**
     * Color.parseColor reads eight hex digits as AARRGGBB, so the fill has alpha 0x14 (20 of 255,
     * about 8 percent) and the 2-pixel outline has alpha 0x80 (128, about half).
     */
    public Symbol riverSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#143366FF"),
            new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#803366FF"), 2.0F));
    public ArcGISMap arcGISMap;
    // 比例尺跨过阈值时只刷新一次河湖过滤条件
    public boolean needsZoomOutRefresh = true;
    public boolean needsZoomInRefresh = true;
    /**
     * Cleared in initViews after the first token request with role 1. onResume checks it before
     * refreshing the token with role 0 and restarting the location service.
     */
    public boolean refreshRiver = true;
    /**
     * Limits handleError to one app-list retry until an app list arrives.
     */
    private boolean appResourcesRetried = false;
    /**
     * Last unprefixed filter passed to applyNationalLayerFilter; onDistrictSelected combines it
     * with the area clause.
     */
    public String mHydrologySearchString = "";

    /**
     * Read only by a debug log in onCreateView.
     */
    public String arcgisTokenUser = ConfigStore.getInstance().getString("arcgisTokenUser");

    /**
     * Forwards the location service broadcasts to mLocationTracker. The three action strings must
     * match those in createLocationServiceBroadcastReceiver, or the broadcasts are not delivered
     * here.
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A failure without a type extra is reported as -1, and a process change without one
            // as 5.
            if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED")) {
                mLocationTracker.onLocationChanged((Location) intent.getParcelableExtra("ExtraLocationField"));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED")) {
                mLocationTracker.onLocationFailed(intent.getIntExtra("ExtraFailTypeField", -1));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED")) {
                mLocationTracker.onProcessChanged(intent.getIntExtra("ExtraProcessTypeField", 5));
            }
        }
    };
    /**
     * Cached by createLocationServiceBroadcastReceiver so every registration reuses one filter.
     */
    public IntentFilter mIntentFilter;

    /**
     * Keeps the arrow icon, the panel's background alpha and the heights of the grid, the header
     * and the grid title in step with the panel's scroll state.
     */
    public ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollFinished(ScrollLayout.Status status) {
            // States are compared by enum constant name; any other state leaves the icon as it is.
            if (status.name().equals("OPENED")) {
                mRow.setBackgroundResource(R.mipmap.icon_ping);
            } else if (status.name().equals("CLOSED")) {
                mRow.setBackgroundResource(R.mipmap.icon_down);
            } else if (status.name().equals("EXIT")) {
                mRow.setBackgroundResource(R.mipmap.icon_top);
            }
        }

        @Override
        public void onChildScroll(int top) {
        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            // Scaled progress is clamped to 0..320 and subtracted from 320. Example: progress 0.5
            // gives 160 and an alpha of 160; progress 1 gives 320 and an alpha of 0.
            if (currentProgress >= 0) {
                float precent = 0.0F;
                float scaled = 320 * currentProgress;
                if (scaled > 320) {
                    precent = 320;
                } else if (!(scaled < 0)) {
                    precent = scaled;
                }
                mScrollDownLayout.getBackground().setAlpha(320 - (int) precent);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAppGridView.getLayoutParams();
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mCommonGvTv.getLayoutParams();
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mGoRiverTv.getLayoutParams();
                // When fully at progress 1 the grid is back to its measured height and the title
                // and header are collapsed to zero.
                if (currentProgress == 1) {
                    layoutParams.height = mAppGridHeight;
                    layoutParams1.height = 0;
                    layoutParams2.height = 0;
                } else {
                    // The grid grows and the header shrinks with remaining progress. Example: with
                    // a grid of 200 and a header of 60, progress 0.25 gives a grid of 350 and a
                    // header of 45; the title keeps its last height.
                    layoutParams.height = (int) (mAppGridHeight + mAppGridHeight * (1 - currentProgress));
                    layoutParams2.height = (int) (mGoRiverHeight * (1 - currentProgress));
                }
                mAppGridView.setLayoutParams(layoutParams);
                mGoRiverTv.setLayoutParams(layoutParams2);
                mCommonGvTv.setLayoutParams(layoutParams1);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAppGridView.getLayoutParams();
                layoutParams.height = mAppGridHeight;
                mAppGridView.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mCommonGvTv.getLayoutParams();
                layoutParams1.height = 0;
                mCommonGvTv.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mGoRiverTv.getLayoutParams();
                layoutParams2.height = 0;
                mGoRiverTv.setLayoutParams(layoutParams2);
            }

        }
    };

    public final void onPermissionGranted() {
    }

    /**
     * Checks location permission and asks for it when missing. The background permission is added
     * only when PermissionUtils says the platform needs it separately.
     */
    public final void checkLocationPermission() {
        String[] permissionStrs;
        if (PermissionUtils.needsBackgroundLocation()) {
            permissionStrs = new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissionStrs = new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION};
        }
        // The check runs on the application context, so an earlier grant skips the dialog.
        if (XXPermissions.isGranted(MyApp.getCurrentApplication(), permissionStrs)) {
            onPermissionGranted();
        } else {
            // XXPermissions shows the interceptor's explanation text before the system prompt and
            // reports through the callback.
            XXPermissions.with(this)
                    .permission(permissionStrs)
                    .interceptor(new PermissionInterceptor("\u5b9a\u4f4d\u6743\u9650\uff1a\u4f7f\u7528\u6cb3\u957f\u5236\u9700\u8981\u5b9a\u4f4d\u6743\u9650"))
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant is ignored; only a full grant reaches
                            // onPermissionGranted.
                            if (all) {
                                onPermissionGranted();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {// 如果永久拒绝，则跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(MyApp.getCurrentApplication().getCurrentActivity(), permissions);
                            }
                        }
                    });
        }
    }

    /**
     * The retry flag is cleared when an app list arrives, so each failure that follows a success
     * can retry once more. Any failed request reaches this method, not only the app-list one.
     */
    @Override
    public void handleError(NetworkResponse response) {
        super.handleError(response);
        // A network error re-requests the home application list once until a list arrives.
        if (!appResourcesRetried) {
            appResourcesRetried = true;
            requestAppResources();
        }
    }

    /**
     * The response is handled in the BaseRiverMessageList branch of onResponseReceived, which
     * filters by role and builds the picker.
     */
    public final void requestRiverList() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/river/getSimplifyRiverList.jhtml", UserInfoParams.buildParams(),
                BaseRiverMessageList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Asks for one board's detail; the BaseBoardInfo branch shows the callout anchored to
     * selectedBoardElement.
     */
    public final void requestBoardDetail(int boardId) {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml", BoardRequest.buildBoardParams(boardId),
                BaseBoardInfo.class, createResponseListener(), createErrorListener()));
    }

    /**
     * The district response adds the placeholder entry and builds districtDialog.
     */
    public final void requestDistricts() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/common/getDistrictList.jhtml", LevelParams.buildParams(),
                BaseDistrictList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Role 1 comes from initViews and reloads the layer tree; role 0 from onResume only refreshes
     * the stored token.
     */
    public void onTokenRefreshed(int role) {
        if (role == 1) {
            requestLayerData();
        }
    }

    //获取天地图Token
    public final void requestArcgisToken(int role) {
        // Posts the stored user and password as form fields to the configured token address,
        // outside addRequest and its shared error handling.
        VolleyManager.requestQueue
                .add(new StringRequest(Request.Method.POST, ConfigStore.getInstance().getString("arcgisTokenUrl"), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String token) {
                        // The whole response body is stored as the token and no parsing is done,
                        // so the layer-data request that follows reads whatever the service
                        // returned.
                        ConfigStore.getInstance().putString("gisToken", token);
                        onTokenRefreshed(role);
                    }
                }, new Response.ErrorListener() {
                    // The error listener has an empty body, so a failed token request leaves the
                    // stored token as it was and requests no layer data.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }) {
                    @Override
                    public Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("userName", ConfigStore.getInstance().getString("arcgisTokenUser"));
                        map.put("password", ConfigStore.getInstance().getString("arcgisTokenPassword"));
                        return map;
                    }
                });
    }

    /**
     * Result lands in the BaseAppResourceList branch; a failure may trigger the one retry in
     * handleError.
     */
    public void requestAppResources() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/home/getHomeTopApplicationList.jhtml", MobileRoleOptionalRequest.queryMobileRoleOptional(),
                BaseAppResourceList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Builds the filter once and reuses it for every registration in buildLayers and onResume.
     */
    public final IntentFilter createLocationServiceBroadcastReceiver() {
        if (mIntentFilter == null) {
            mIntentFilter = new IntentFilter();
            mIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            mIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            mIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        }
        return mIntentFilter;
    }

    /**
     * Sent only after a token refresh with role 1; the response builds mLayerDataBeans and runs
     * buildLayers.
     */
    public final void requestLayerData() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/mapData/getLayerData.jhtml", UserInfoParams.buildParams(),
                BaseLayerDataList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Called on every location fix with decimal degrees; the response replaces the nearby-river
     * list.
     */
    public final void requestNearbyRivers(double longitude, double latitude) {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/panorama/getNearbyRiverByGps.jhtml",
                CoordinateParams.buildParams(String.valueOf(longitude), String.valueOf(latitude)), BaseSelectRiverList.class, createResponseListener(), createErrorListener()));
    }

    public void requestNotices() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/notice/newestList.jhtml", UserLoginParams.buildLoginParams(), BaseNewsList.class,
                createResponseListener(), createErrorListener()));
    }

    /**
     * Banner picture list; its parameters come from EncryptTestRequest.debugEncrypt.
     */
    public void requestBanners() {
        addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/home/getAppShowPicList.jhtml", EncryptTestRequest.debugEncrypt(),
                BasePicBeanList.class, createResponseListener(), createErrorListener()));
    }

    public void requestTodoCount() {
        // Skipped when no user is logged in, so the counts keep their old text.
        if (SessionManager.getInstance().getUser() != null) {
            addRequest(new GsonRequest<>(Request.Method.POST, "https://www.river-chief.example/hzz/port/home/getToDoCount.jhtml", RoleAreaParams.buildParams(),
                    BaseToDoCount.class, createResponseListener(), createErrorListener()));
        }
    }

    /**
     * Handles every response model in turn. Each branch checks the model class, and most act only
     * when the result code is 0; river, layer and board responses with code -1 show a toast and
     * log out.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseRiverMessageList) {
            BaseRiverMessageList baseRiverMessageList = (BaseRiverMessageList) model;
            if (baseRiverMessageList.getResultCode() == 0) {
                for (int i = 0; i < baseRiverMessageList.getData().size(); i++) {
                    Logger.debug("RiverSearch", "rivername1111==" + ((RiverMessage) baseRiverMessageList.getData().get(i)).getRiverName());
                }
                riverList.addAll(baseRiverMessageList.getData());
                // Placeholder entry with id -1 that stands for no river. It goes at index 0, and
                // onRiverSelected treats id -1 as clearing the selection.
                RiverMessage riverMessage = new RiverMessage();
                riverMessage.setId(-1);
                riverMessage.setRiverName("\u4e0d\u9650");
                riverList.add(0, riverMessage);
                ArrayList<RiverMessage> newRiverList = new ArrayList<>();
                // Role "2" keeps every river. Roles "3" and "5" keep rivers whose area code
                // contains the user's code. Other roles leave allRiverList empty, so district
                // changes later find no rivers.
                if (user.getRoleId().equals("2")) {
                    //市级用户
                    allRiverList.addAll(riverList);
                } else if (user.getRoleId().equals("3")) {
                    //区级用户
                    mAreaCodes = user.getAreaCode();
                    // The placeholder was already inserted into riverList before filtering, so it
                    // also goes through this check, and it is re-added at index 0 afterwards.
                    for (int i = 0; i < riverList.size(); i++) {
                        if ((riverList.get(i).getAreaCode().contains(mAreaCodes))) {
                            newRiverList.add(riverList.get(i));
                        }
                    }
                    riverList.clear();
                    riverList.addAll(newRiverList);
                    riverList.add(0, riverMessage);
                    allRiverList.addAll(riverList);
                } else if (user.getRoleId().equals("5")) {
                    //街级用户
                    mAreaCodes = user.getAreaCode().substring(0, 6);
                    // Only the first six characters of the user's area code are matched; substring
                    // throws if the code is shorter than six characters.
                    for (int i = 0; i < riverList.size(); i++) {
                        if ((riverList.get(i).getAreaCode().contains(mAreaCodes))) {
                            newRiverList.add(riverList.get(i));
                        }
                    }
                    riverList.clear();
                    riverList.addAll(newRiverList);
                    riverList.add(0, riverMessage);
                    allRiverList.addAll(riverList);
                }

                // A size of exactly one means only the placeholder is left, so the name field is
                // disabled instead of building a picker.
                if (riverList != null && riverList.size() > 0) {
                    if (riverList.size() > 1) {
                        // The dialog needs a live activity, so a response after the activity
                        // starts finishing builds no picker.
                        if (!getActivity().isFinishing()) {
                            searchRiverList.addAll(riverList);
                            //河长搜索框
                            builderList = new RiverSelectDialog(getActivity());
                            // riverDialogAdapter is set inside the RiverSelectDialog constructor,
                            // so the dialog must be built before this line.
                            riverDialogAdapter.setMessages(riverList);
                            riverDialogAdapter.notifyDataSetChanged();
                            mName.setClickable(true);
                            mName.setEnabled(true);
                        }
                    } else {
                        mName.setClickable(false);
                        mName.setEnabled(false);
                    }
                }

            } else if (baseRiverMessageList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Builds the layer tree. Server entries are adjusted, and synthetic entries are appended
        // for orthophoto, national levels, board levels, river level and type groups, and
        // master-river groups.
        if (model instanceof BaseLayerDataList) {
            BaseLayerDataList baseLayerDataList = (BaseLayerDataList) model;
            if (baseLayerDataList.getResultCode() == 0) {
                mLayerDataBeans = baseLayerDataList.getData();
                // addLayerItem appends to mLayerDataBeans while this loop runs, and the bound is
                // read on each pass, so appended entries are visited too. That is how the appended
                // 400, 500, 600 and 700 groups later get their own children.
                for (int i = 0; i < mLayerDataBeans.size(); i++) {
                    if (mLayerDataBeans.get(i).isOpen()) {
                        mLayerDataBeans.get(i).setExpand(true);
                    } else {
                        mLayerDataBeans.get(i).setExpand(false);
                    }
                    // Non-parent entries with either of these two names are dropped, and i is
                    // stepped back so the next entry is not skipped.
                    if ((mLayerDataBeans.get(i).getName().equals("\u6cb3\u6e56") || mLayerDataBeans.get(i).getName().equals("\u6cb3\u6e56\u957f\u8d23\u4efb\u6bb5")) && !mLayerDataBeans.get(i).isParent()) {
                        mLayerDataBeans.remove(i);
                        i--;
                        continue;
                    }
                    // Adds an orthophoto child with id 601 and type "2" under this entry.
                    if (mLayerDataBeans.get(i).getName().equals("\u6cb3\u6e56\u5173\u8054\u56fe\u5c42")) {
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u6b63\u5c04\u56fe", R.mipmap.icon_zhengshetu, false, false, 601, 1, "2");
                    }
                    // Keeps the service address for nationalLayer and adds three level entries,
                    // 501-503 with sort 1-3. Only 501 has type "100", so buildLayers creates
                    // nationalLayer once.
                    if (mLayerDataBeans.get(i).getName().equals("\u73af\u4fdd\u65ad\u9762")) {
                        nationalLayerUrl = mLayerDataBeans.get(i).getURL();
                        mLayerDataBeans.get(i).setParent(true);
                        mLayerDataBeans.get(i).setExpand(true);
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u56fd\u8003", R.mipmap.icon_guokao, false, false, 501, 1, "100");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u7701\u8003", R.mipmap.icon_shengkao, false, false, 502, 2, "101");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u5e02\u8003", R.mipmap.icon_shikao, false, false, 503, 3, "101");
                    }
                    // Adds five board level entries 800-804 with sort 1-5 and type "200"; their
                    // checks build the board levelId list in onLayerChecked.
                    if (mLayerDataBeans.get(i).getName().equals("\u516c\u793a\u724c")) {
                        mLayerDataBeans.get(i).setParent(true);
                        mLayerDataBeans.get(i).setExpand(true);
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u7701\u7ea7", R.mipmap.board_one, false, false, 800, 1, "200");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u5e02\u7ea7", R.mipmap.board_two, false, false, 801, 2, "200");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u533a\u7ea7", R.mipmap.icon_board, false, false, 802, 3, "200");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u8857\u7ea7", R.mipmap.board_four, false, false, 803, 4, "200");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u6751\u7ea7", R.mipmap.board_five, false, false, 804, 5, "200");
                    }
                    // Under this parent the appended 400 and 500 groups later receive river level
                    // and type entries; under the next name, 600 and 700 receive the master-river
                    // entries.
                    if (mLayerDataBeans.get(i).isParent() && mLayerDataBeans.get(i).getName().equals("\u6c34\u7cfb\u56fe")) {
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u7ea7\u522b", R.mipmap.icon_river, false, false, 400, 1, "111");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u7c7b\u578b", R.mipmap.icon_river, false, false, 500, 1, "111");
                    } else if (mLayerDataBeans.get(i).isParent() && mLayerDataBeans.get(i).getName().equals("\u6cb3\u6e56\u957f\u8d23\u4efb\u6bb5")) {
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u7ea7\u522b", R.mipmap.icon_river, false, false, 600, 1, "111");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u7c7b\u578b", R.mipmap.icon_river, false, false, 700, 1, "111");
                    } else if (mLayerDataBeans.get(i).getLayerType().equals("3")) {
                        mLayerDataBeans.get(i).setImageId(R.mipmap.icon_map_ditu);
                    } else if (mLayerDataBeans.get(i).getLayerType().equals("4")) {
                        mLayerDataBeans.get(i).setImageId(R.mipmap.icon_map_ditu);
                    } else if (mLayerDataBeans.get(i).getName().equals("\u5357\u4eac\u5f71\u50cf") || mLayerDataBeans.get(i).getName().equals("\u5357\u4eac\u5f71\u50cf\u56fe")) {
                        mLayerDataBeans.get(i).setImageId(R.mipmap.icon_nanjing);
                    } else if (mLayerDataBeans.get(i).getName().equals("\u6c5f\u5b81\u533a\u5f71\u50cf") || mLayerDataBeans.get(i).getName().equals("\u6c5f\u5b81\u533a\u5f71\u50cf\u56fe")) {
                        mLayerDataBeans.get(i).setImageId(R.mipmap.icon_zhengshetu);
                    } else if (mLayerDataBeans.get(i).getpId() == 3) {
                        mLayerDataBeans.get(i).setImageId(R.mipmap.icon_zhengshetu);
                    }
                    // Level entries 300-303 carry sort values 2-5, which become levelId values.
                    // Only 300 starts checked, matching the "300" placed in mFilterLayerIds by
                    // initViews.
                    if (mLayerDataBeans.get(i).getId() == 400) {
                        mLayerDataBeans.get(i).setParent(true);
                        mLayerDataBeans.get(i).setExpand(true);
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u5e02\u7ea7", R.mipmap.icon_city_river, false, true, 300, 2, "11");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u533a\u7ea7", R.mipmap.icon_area_river, false, false, 301, 3, "10");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u8857\u7ea7", R.mipmap.icon_street_river, false, false, 302, 4, "10");
                        addLayerItem(mLayerDataBeans.get(i).getId(), "\u6751\u7ea7", R.mipmap.icon_village_river, false, false, 303, 5, "10");
                    }
                    // Type entries 304-309 start checked, and their sort values 3,1,4,2,5,6 become
                    // typeId values.
                    if (mLayerDataBeans.get(i).getId() == 500) {
                        mLayerDataBeans.get(i).setParent(true);
                        mLayerDataBeans.get(i).setExpand(true);
                        addLayerItem(500, "\u6cb3\u9053", R.mipmap.icon_reservoir_river, false, true, 304, 3, "10");
                        addLayerItem(500, "\u6c34\u5e93", R.mipmap.icon_reservoir_river, false, true, 305, 1, "10");
                        addLayerItem(500, "\u5858\u575d", R.mipmap.icon_tangba_map, false, true, 306, 4, "10");
                        addLayerItem(500, "\u6e56\u6cca", R.mipmap.icon_lake, false, true, 307, 2, "10");
                        addLayerItem(500, "\u5c0f\u5fae\u6c34\u4f53", R.mipmap.icon_small_river, false, true, 308, 5, "10");
                        addLayerItem(500, "\u5c0f\u5fae\u6c34\u4f53\u7247\u533a", R.mipmap.icon_small_area_river, false, true, 309, 6, "10");
                    }
                    // Master-river level entries 401-404 with sort 2-5; none starts checked, so
                    // mFilterLevelIds stays empty until the user checks one.
                    if (mLayerDataBeans.get(i).getId() == 600) {
                        mLayerDataBeans.get(i).setParent(true);
                        mLayerDataBeans.get(i).setExpand(true);
                        addLayerItem(600, "\u5e02\u7ea7", R.mipmap.icon_city_master_river, false, false, 401, 2, "12");
                        addLayerItem(600, "\u533a\u7ea7", R.mipmap.icon_area_master_river, false, false, 402, 3, "10");
                        addLayerItem(600, "\u8857\u7ea7", R.mipmap.icon_street_master_river, false, false, 403, 4, "10");
                        addLayerItem(600, "\u6751\u7ea7", R.mipmap.icon_village_master_river, false, false, 404, 5, "10");
                    }
                    // Master-river type entries 405-410; ids above 404 are read as types in
                    // onLayerChecked.
                    if (mLayerDataBeans.get(i).getId() == 700) {
                        mLayerDataBeans.get(i).setParent(true);
                        mLayerDataBeans.get(i).setExpand(true);
                        addLayerItem(700, "\u6cb3\u9053", R.mipmap.icon_reservoir_master_river, false, true, 405, 3, "10");
                        addLayerItem(700, "\u6c34\u5e93", R.mipmap.icon_reservoir_master_river, false, true, 406, 1, "10");
                        addLayerItem(700, "\u5858\u575d", R.mipmap.icon_tangba_map_master, false, true, 407, 4, "10");
                        addLayerItem(700, "\u6e56\u6cca", R.mipmap.icon_lake_map_master, false, true, 408, 2, "10");
                        addLayerItem(700, "\u5c0f\u5fae\u6c34\u4f53", R.mipmap.icon_small_master_river, false, true, 409, 5, "10");
                        addLayerItem(700, "\u5c0f\u5fae\u6c34\u4f53\u7247\u533a", R.mipmap.icon_small_area_master_river, false, true, 410, 6, "10");
                    }
                }

                // buildLayers touches the map and views, so it is posted to the current activity's
                // UI thread.
                MyApp.getCurrentApplication().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        buildLayers();
                    }
                });

            } else if (baseLayerDataList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseDistrictList) {
            BaseDistrictList baseDistrictList = (BaseDistrictList) model;
            if (baseDistrictList.getResultCode() == 0) {
                districtList = baseDistrictList.getData();
                // Placeholder district marked selected and put first; its code is not set here.
                District aa = new District();
                aa.setSelect(true);
                aa.setName("\u4e0d\u9650");
                districtList.add(0, aa);
                districtDialog = new DistrictDialog(getActivity());
                districtDialog.setDistricts(districtList);
            }
        }
        // Clears the retry flag and fills the shortcut grid with a trailing "more" tile.
        if (model instanceof BaseAppResourceList) {
            BaseAppResourceList baseAppResourceList = (BaseAppResourceList) model;
            if (baseAppResourceList.getResultCode() == 0) {
                appResourcesRetried = false;
                ArrayList<AppResource> commonAppResources = baseAppResourceList.getData();

                if (commonAppResources.size() > 0) {
                    AppResource appResource = new AppResource();
                    appResource.setAppResourceName("more");
                    commonAppResources.add(appResource);
                    appGridAdapter.setResources(commonAppResources);
                    appGridAdapter.notifyDataSetChanged();
                    // The grid height is known only after layout, so it is read in a one-shot
                    // listener and used to set the panel's maximum offset.
                    mAppGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mAppGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // 在这里获取控件的高度
                            mAppGridHeight = mAppGridView.getHeight();
                            // Example: grid 300, nearby list 200 and search bar 100 give 300 + 200
                            // + 300 - 20 = 780. The nearby-river listener uses a fifth of the
                            // bar's height here and half of it there, so the listener that runs
                            // last sets the offset.
                            mScrollDownLayout.setMaxOffset(mAppGridHeight + mNearbyRiverHeight + mSearchViewHeight * 3 - mSearchViewHeight / 5);
                        }
                    });
                }

            } else {
                int code = baseAppResourceList.getResultCode();
            }
        }
        // httpStringList and titleStrings only grow; each response appends to them again.
        if (model instanceof BasePicBeanList) {
            BasePicBeanList basePicBeanList = (BasePicBeanList) model;
            if (basePicBeanList.getResultCode() == 0) {
                mPicBeans = basePicBeanList.getData();
                for (int i = 0; i < mPicBeans.size(); i++) {
                    httpStringList.add(mPicBeans.get(i).getPicAddress());
                    titleStrings.add(mPicBeans.get(i).getTitle());
                }
                mBanner.setAdapter(new MyBannerAdapter(mPicBeans), true)
                        .addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setIndicator(new CircleIndicator(MyApp.getCurrentApplication().getCurrentActivity()))
                        .setBannerRound(20f)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // Clicks open WebViewActivity only for pictures with a non-empty
                                // link URL.
                                if (mPicBeans.size() > 0) {
                                    if (!StringUtils.isEmpty(mPicBeans.get(position).getLinkUrl())) {
                                        //打开网页
                                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                        intent.putExtra("com.wiiun.care.EXTRA_CHARGING", mPicBeans.get(position).getLinkUrl());
                                        intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", mPicBeans.get(position).getTitle());
                                        intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 1);
                                        getActivity().startActivity(intent);
                                    }
                                }
                            }
                        })
                        .setIndicatorHeight(2);

            } else {
                int code = basePicBeanList.getResultCode();
            }
        }

        // Replaces the nearby-river list. When the user has saved rivers, only nearby rivers with
        // a saved riverId are kept.
        if (model instanceof BaseSelectRiverList) {
            rivers.clear();
            BaseSelectRiverList baseSelectRiverList = (BaseSelectRiverList) model;
            ArrayList<River> selectRiverList = baseSelectRiverList.getData();
            ArrayList<River> savedRiverList = ConfigStore.getInstance().getRiverList();
            // Removal inside the loop steps i back so the next river is not skipped.
            if (savedRiverList != null && savedRiverList.size() > 0) {
                for (int i = 0; i < selectRiverList.size(); i++) {
                    boolean isSelect = false;
                    for (int j = 0; j < savedRiverList.size(); j++) {
                        if (selectRiverList.get(i).getRiverId() == savedRiverList.get(j).getRiverId()) {
                            isSelect = true;
                        }
                    }
                    if (!isSelect) {
                        selectRiverList.remove(i);
                        i--;
                    }
                }
            }
            if (selectRiverList.size() > 0) {
                mNearbyRiverList.setVisibility(View.VISIBLE);
                mGoRiverTv.setVisibility(View.VISIBLE);

                // subList returns a view of the first three rivers, not a separate list.
                if (selectRiverList.size() > 3) {
                    rivers = selectRiverList.subList(0, 3);
                } else {
                    rivers = selectRiverList;
                }

                // Copies the name from getRiveName into riverName, which the list adapter reads.
                for (River river : rivers) {
                    river.setRiverName(river.getRiveName());
                }
            } else {
                mNearbyRiverList.setVisibility(View.GONE);
                mGoRiverTv.setVisibility(View.GONE);
            }
            mainNearbyRiverAdapter.setRivers(rivers);
            mainNearbyRiverAdapter.notifyDataSetChanged();
            // Measures the list after layout, updates the maximum offset, and opens the panel on
            // the first response only.
            mNearbyRiverList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mNearbyRiverList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 在这里获取控件的高度
                    mNearbyRiverHeight = mNearbyRiverList.getHeight();
                    mScrollDownLayout.setMaxOffset(mAppGridHeight + mNearbyRiverHeight + mSearchViewHeight * 3 - mSearchViewHeight / 2);
                    if (isFirstInitNearbyRiverList) {
                        isFirstInitNearbyRiverList = false;
                        mScrollDownLayout.setToOpen();
                    }
                }
            });
        }

        if (model instanceof BaseToDoCount) {
            BaseToDoCount baseToDoCount = (BaseToDoCount) model;
            if (baseToDoCount.getResultCode() == 0) {
                mNoHandelThing.setText(String.valueOf(baseToDoCount.getData().getTodoEventCount()));
                mCompLaintThing.setText(String.valueOf(baseToDoCount.getData().getTodoComplainCount()));
            } else {
                int code = baseToDoCount.getResultCode();
            }
        }

        if (model instanceof BaseNewsList) {
            BaseNewsList baseNewsList = (BaseNewsList) model;
            if (baseNewsList.getResultCode() == 0) {
                mUpMarqueeView.setViews(baseNewsList.getData());
                mUpMarqueeView.startFlipping();
            }
        }
        // A missing board info means the board is gone, so a toast is shown instead of a callout.
        if (model instanceof BaseBoardInfo) {
            BaseBoardInfo baseBoardInfo = (BaseBoardInfo) model;
            if (baseBoardInfo.getResultCode() == 0) {
                if (baseBoardInfo.getData().getBoardInfo() != null) {
                    showBoardCallout(baseBoardInfo.getData().getBoardInfo(), baseBoardInfo.getData().getPhotoList());
                } else {
                    ToastUtils.showToast("\u6b64\u516c\u793a\u724c\u5df2\u5220\u9664");
                }
            } else if (baseBoardInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A reverse geocode result is used only when a target was chosen by long press and the
        // search succeeded. Each such result adds one more collected point.
        if (selectedBoard != null && i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null
                && regeocodeResult.getRegeocodeAddress() != null) {
            NavigationModel navigationModel = new NavigationModel();
            navigationModel.setAddress(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            navigationModel.setLat(Double.parseDouble(selectedBoard.getLatitude()));
            navigationModel.setLon(Double.parseDouble(selectedBoard.getLongitude()));
            mCollectLocations.add(navigationModel);
            // lonLatToMercator takes latitude first and returns x in the longitude slot and y in
            // the latitude slot, which is the order addLocationMarker expects.
            GeoPoint navPoint = CoordinateTransform.lonLatToMercator(Double.parseDouble(selectedBoard.getLatitude()), Double.parseDouble(selectedBoard.getLongitude()));
            addLocationMarker(navPoint.getLongitude(), navPoint.getLatitude());
            // Fills the badge with the number of collected points. The list only grows here, so
            // the hidden branch is not reached from this path.
            if (mCollectLocations.size() > 0) {
                mTotalCount.setVisibility(View.VISIBLE);
                mTotalCount.setText(String.valueOf(mCollectLocations.size()));
            } else {
                mTotalCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Draws every feature of a finished query in riverSymbol. get() does not block, since this
     * runs in the future's done listener.
     */
    private void drawQueryResult(ListenableFuture<FeatureQueryResult> resultListenableFuture, Symbol symbol, GraphicsOverlay graphicsOverlay) {
        try {
            FeatureQueryResult result = resultListenableFuture.get();

            if (result.iterator().hasNext()) {
                for (Feature feature : result) {

                    Graphic graphic = new Graphic(feature.getGeometry(), symbol);
                    graphicsOverlay.getGraphics().add(graphic);
                    // The view is moved for each feature in turn, so it ends on the last feature
                    // returned.
                    mMapView.setViewpointGeometryAsync(feature.getGeometry());
                }
            }
        } catch (InterruptedException | ExecutionException ex) {
            // A failed query is only logged; nothing is drawn.
            Logger.debug("LayerQuery", ex.getMessage());
        }
    }

    /**
     * Queries every surveyLayer sublayer for the selected river inside the current view and draws
     * the hits. It runs from the listeners added by bindLayerLoaded.
     */
    private void drawSublayers() {
        List<ArcGISSublayer> arcGISSublayerList = surveyLayer.getSublayers();
        for (int i = 0; i < arcGISSublayerList.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) arcGISSublayerList.get(i);
            // The query runs once the sublayer has loaded, at once if it already has.
            sublayer.loadAsync();

            QueryParameters query = new QueryParameters();
            // With selectedRiverId 12 the clause is "riverId = 12"; with no selection it becomes
            // "riverId = -1".
            query.setWhereClause("riverId = " + selectedRiverId);
            // The current visible extent limits the query, so features outside the screen are not
            // drawn.
            query.setGeometry(mMapView.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY).getTargetGeometry());
            sublayer.addDoneLoadingListener(() -> queryAndDraw(sublayer, riverSymbol, query, graphicsOverlay));
        }
    }

    /**
     * Runs once riverLayer finishes loading and puts mRiverSearchString on every sublayer. Each
     * sublayer is reloaded so the new expression takes effect.
     */
    private void applyRiverFilter() {
        if (riverLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> lg = riverLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression(mRiverSearchString);
                layer.loadAsync();
            }
        }
    }

    /**
     * Runs once masterRiverLayer loads and puts the same fixed expression on every sublayer.
     * applyMasterRiverLayerFilter replaces it when a district or master-river option changes.
     */
    private void applyMasterRiverFilter() {
        if (masterRiverLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> lg = masterRiverLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression("\u65e0");
                layer.loadAsync();
            }
        }
    }

    /**
     * 公示牌图层
     */
    private void applyBoardFilter() {
        // Runs once boardLayer loads and puts the same fixed expression as the master-river layer
        // on every sublayer; applyBoardLayerFilter later replaces it.
        if (boardLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> lg = boardLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression("\u65e0");
                layer.loadAsync();
            }
        }
    }

    /**
     * 泵站图层
     */
    private void applyPumpFilter() {
        // Runs once pumpLayer loads and applies mStationSearchString, which initViews sets from
        // the user's role.
        if (pumpLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> lg = pumpLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression(mStationSearchString);
                layer.loadAsync();
            }
        }
    }

    /**
     * 排口图层
     */
    private void applyOutletFilter() {
        // Applies the same role-based station filter to outletLayer once it loads.
        if (outletLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> lg = outletLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression(mStationSearchString);
                layer.loadAsync();
            }
        }
    }

    /**
     * 蓝线图层
     */
    private void applyBlueLineFilter() {
        // Applies the same role-based station filter to blueLineLayer once it loads.
        if (blueLineLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> lg = blueLineLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression(mStationSearchString);
                layer.loadAsync();
            }
        }
    }

    /**
     * 国考图层
     */
    private void applyNationalFilter() {
        // Runs once nationalLayer loads and puts the shared fixed expression on every sublayer
        // until a level is checked.
        if (nationalLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> lg = nationalLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression("\u65e0");
                layer.loadAsync();
            }
        }
    }

    // 识别地图上所有图层中点击位置的要素
    public final void identifyLayers(Point screenPoint) {
        Logger.debug("Identify", "layerName111111111111111111111111111111111==");
        // Identifies at the tapped point across every map layer, with a 15-pixel tolerance,
        // geoelements rather than popups, and at most one result per layer.
        ListenableFuture<List<IdentifyLayerResult>> identifyFuture = mMapView.identifyLayersAsync(screenPoint, 15.0, false, 1);
        // The handler runs on completion. The first element it handles ends the whole callback
        // through return, so later layers are not examined.
        identifyFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.debug("Identify", "layerNameppppppppp==");
                    List<IdentifyLayerResult> results = identifyFuture.get();
                    Logger.debug("Identify", "layerName2222222222222222222222222222==");
                    for (IdentifyLayerResult result : results) {
                        Logger.debug("Identify",
                                "layerName==" + URLDecoder.decode(result.getLayerContent().getName(), "utf-8"));
                        // Walks a result and then its nested sublayer results breadth-first; the
                        // pending list grows as nested results are appended at the end of each
                        // pass.
                        List<IdentifyLayerResult> pending = new ArrayList<>();
                        pending.add(result);
                        for (int i = 0; i < pending.size(); i++) {
                            IdentifyLayerResult current = pending.get(i);
                            for (GeoElement element : current.getElements()) {
                                // Only the first element's geometry type decides the action.
                                // Unsupported types are skipped and the next element is tried.
                                switch (element.getGeometry().getGeometryType()) {
                                    case POLYGON:
                                    case ENVELOPE: {
                                        // Polygons hit in the two river layers become the selected
                                        // river. A polygon hit in any other layer still ends the
                                        // search without any action.
                                        String layerName = URLDecoder.decode(result.getLayerContent().getName(), "utf-8");
                                        if (layerName.equals("njsx") || layerName.equals("crossAreaRiver")) {
                                            graphicsOverlay.getGraphics().clear();
                                            Graphic graphic = new Graphic(element.getGeometry(), riverSymbol);
                                            graphicsOverlay.getGraphics().add(graphic);
                                            mMapView.setViewpointGeometryAsync(element.getGeometry());
                                            // A riverId of 0 leaves the selection and callout
                                            // untouched after the polygon was highlighted.
                                            int riverId = (Integer) element.getAttributes().get("riverId");
                                            if (riverId != 0) {
                                                selectedRiverId = riverId;
                                                // The selection marks, the orthophoto sublayers and
                                                // the river filters are all updated before the
                                                // callout is built, so every layer reflects the new
                                                // river.
                                                refreshRiverSelection();
                                                if (aerialPhotographVisiable) {
                                                    showSublayersByName(String.valueOf(riverId));
                                                }
                                                updateLayersByRiver(String.valueOf(riverId));
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String startPoint = (String) element.getAttributes().get("startPoint");
                                                String endPoint = (String) element.getAttributes().get("endPoint");
                                                View view = new RiverCalloutBuilder().build(getContext(), startPoint,
                                                        endPoint, riverName, String.valueOf(riverId), 1);
                                                mMapView.getCallout().setContent(view);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        }
                                        return;
                                    }
                                    case POINT:
                                    case MULTIPOINT: {
                                        String layerName = URLDecoder.decode(result.getLayerContent().getName(), "utf-8");
                                        Logger.debug("IdentifyInfo", "name==" + layerName);
                                        // Points from the dedicated layers are ignored here, since
                                        // identifyLayer already handled them. Points from any
                                        // other layer get a generic attribute callout.
                                        if (!layerName.equals("\u516c\u793a\u724cpublish")
                                                && !layerName.equals("\u6cb3\u957f\u5236\u6cf5\u7ad9")
                                                && !layerName.equals("\u6cb3\u957f\u5236\u6392\u53e3")
                                                && !layerName.equals("\u6cb3\u957f\u5236\u6c34\u6587\u65ad\u9762")
                                                && !layerName.equals("\u6cb3\u957f\u5236\u73af\u4fdd\u65ad\u9762")
                                                && !layerName.equals("\u592e\u7763\u8b66\u793a\u7247\u95ee\u9898\u6e05\u5355")) {
                                            TextView textView = new TextView(MyApp.getCurrentApplication());
                                            textView.setTextColor(Color.BLACK);
                                            textView.setSingleLine(false);
                                            textView.setVerticalScrollBarEnabled(true);
                                            textView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                                            textView.setMovementMethod(new ScrollingMovementMethod());
                                            Feature feature = (Feature) element;
                                            Map<String, Object> attributes = feature.getAttributes();
                                            Set<String> keys = attributes.keySet();
                                            // One text line per attribute plus two, with scrolling
                                            // enabled for longer values.
                                            textView.setLines(keys.size() + 2);
                                            for (String key : keys) {
                                                String alias = feature.getFeatureTable().getField(key).getAlias();
                                                Object value = attributes.get(key);
                                                Logger.debug("IdentifyInfo",
                                                        "aliasName==" + alias + "  key==" + key + "  value==" + value);
                                                // The field whose alias is FID is left out of the
                                                // callout text.
                                                if (!alias.equals("FID")) {
                                                    // Date attributes are shown in US day-month-year
                                                    // form, for example 05-Mar-2021.
                                                    if (value instanceof GregorianCalendar) {
                                                        value = new SimpleDateFormat("dd-MMM-yyyy", Locale.US)
                                                                .format(((GregorianCalendar) value).getTime());
                                                    }
                                                    // Full-width semicolons in values are turned into
                                                    // line breaks, so multi-item values show one item
                                                    // per line.
                                                    textView.append(alias + " \uff1a "
                                                            + value.toString().replaceAll("\uff1b", "\n") + "\n");
                                                }
                                            }
                                            Envelope extent = feature.getGeometry().getExtent();
                                            // Zooms to the feature's extent with 200 units of
                                            // padding and places the callout at its center.
                                            mMapView.setViewpointGeometryAsync(extent, 200.0);
                                            mMapView.getCallout().setLocation(extent.getCenter());
                                            mMapView.getCallout().setContent(textView);
                                            mMapView.getCallout().show();
                                        }
                                        return;
                                    }
                                    // Polylines are only highlighted; the overlay is not cleared
                                    // first, so earlier highlights stay.
                                    case POLYLINE: {
                                        Graphic graphic = new Graphic(element.getGeometry(), riverSymbol);
                                        graphicsOverlay.getGraphics().add(graphic);
                                        mMapView.setViewpointGeometryAsync(element.getGeometry());
                                        return;
                                    }
                                    default:
                                        continue;
                                }
                            }
                            // Nested results are queued after the current one's elements were
                            // checked, so deeper sublayers are searched only when the shallower
                            // ones held no usable element.
                            if (current.getSublayerResults().size() > 0) {
                                pending.addAll(current.getSublayerResults());
                            }
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    Log.e("LayerQuery", "Error identifying results: " + e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 识别单个图层，未命中时依次转到下一个图层
    public final void identifyLayer(Point screenPoint, Layer layer) {
        // Identifies on one layer only, with the same tolerance and result limit. A miss hands the
        // tap to the next dedicated layer in a fixed order and finally to identifyLayers.
        ListenableFuture<IdentifyLayerResult> identifyFuture = mMapView.identifyLayerAsync(layer, screenPoint, 15.0, false, 1);
        Logger.debug("Identify", "layerName3333333333333333333333333333333333==");
        identifyFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    IdentifyLayerResult result = identifyFuture.get();
                    // Only sublayer results are read; elements on the top-level result itself are
                    // not looked at.
                    List<IdentifyLayerResult> sublayerResults = result.getSublayerResults();
                    Logger.debug("Identify", "layerName==" + URLDecoder.decode(result.getLayerContent().getName(), "utf-8"));
                    Logger.debug("Identify", "layerName444555==" + sublayerResults.size());
                    // The top layer's name picks both the callout kind and the next layer in the
                    // fallback order below.
                    String layerName = URLDecoder.decode(result.getLayerContent().getName(), "utf-8");
                    for (IdentifyLayerResult sublayerResult : sublayerResults) {
                        List<IdentifyLayerResult> pending = new ArrayList<>();
                        pending.add(sublayerResult);
                        Logger.debug("Identify", "layerName444555111111111111111==");
                        for (int i = 0; i < pending.size(); i++) {
                            Logger.debug("Identify", "layerName4445552222222222222222==" + pending.size());
                            IdentifyLayerResult current = pending.get(i);
                            Logger.debug("Identify", "layerName4445553333333333333333==" + current.getElements().size());
                            for (GeoElement element : current.getElements()) {
                                switch (element.getGeometry().getGeometryType()) {
                                    case POLYGON:
                                    case ENVELOPE:
                                        // A polygon hit selects the river only when this layer is
                                        // one of the two river layers. In any other layer the
                                        // search ends with nothing shown, and no fallback runs.
                                        if (layerName.equals("njsx") || layerName.equals("crossAreaRiver")) {
                                            graphicsOverlay.getGraphics().clear();
                                            Graphic graphic = new Graphic(element.getGeometry(), riverSymbol);
                                            graphicsOverlay.getGraphics().add(graphic);
                                            mMapView.setViewpointGeometryAsync(element.getGeometry());
                                            int riverId = (Integer) element.getAttributes().get("riverId");
                                            if (riverId != 0) {
                                                selectedRiverId = riverId;
                                                refreshRiverSelection();
                                                if (aerialPhotographVisiable) {
                                                    showSublayersByName(String.valueOf(riverId));
                                                }
                                                updateLayersByRiver(String.valueOf(riverId));
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String startPoint = (String) element.getAttributes().get("startPoint");
                                                String endPoint = (String) element.getAttributes().get("endPoint");
                                                View view = new RiverCalloutBuilder().build(getContext(), startPoint, endPoint,
                                                        riverName, String.valueOf(riverId), 1);
                                                mMapView.getCallout().setContent(view);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        }
                                        return;
                                    case POINT:
                                    case MULTIPOINT:
                                        Logger.debug("IdentifyInfo", "name==" + layerName);
                                        // A board hit stores the element and asks for its details.
                                        // The callout appears in showBoardCallout after the
                                        // BaseBoardInfo response; a boardId of 0 does nothing.
                                        if (layerName.equals("\u516c\u793a\u724cpublish")) {
                                            Logger.debug("\u516c\u793a\u724cpublish", element.getAttributes().toString());
                                            int boardId = (Integer) element.getAttributes().get("boardId");
                                            if (boardId != 0) {
                                                selectedBoardElement = element;
                                                requestBoardDetail(boardId);
                                                Logger.debug("Identify",
                                                        "layerName777777777777777777777==" + current.getElements().size());
                                            }
                                        } else if (layerName.equals("\u6cb3\u957f\u5236\u6cf5\u7ad9")) {
                                            Logger.debug("\u6cb3\u957f\u5236\u6cf5\u7ad9", element.getAttributes().toString());
                                            if (!StringUtils.isEmpty(String.valueOf(element.getAttributes().get("riverId")))) {
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String name = (String) element.getAttributes().get("name");
                                                String totalFlow = (String) element.getAttributes().get("totalFlow");
                                                View view = CalloutViewFactory.createPumpCallout(getActivity(), name, riverName, totalFlow);
                                                mMapView.getCallout().setContent(view);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        } else if (layerName.equals("\u6cb3\u957f\u5236\u6392\u53e3")) {
                                            Logger.debug("Identify", "layerName44455533333333333333==");
                                            Logger.debug("\u6cb3\u957f\u5236\u6392\u53e3", element.getAttributes().toString());
                                            if (!StringUtils.isEmpty(String.valueOf(element.getAttributes().get("riverId")))) {
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String name = (String) element.getAttributes().get("name");
                                                String entrance = (String) element.getAttributes().get("entranceMa");
                                                String typeName = (String) element.getAttributes().get("typeName");
                                                View view = CalloutViewFactory.createOutletCallout(getActivity(), name, riverName, typeName, entrance);
                                                mMapView.getCallout().setContent(view);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        } else if (!layerName.equals("\u6cb3\u957f\u5236\u6c34\u6587\u65ad\u9762")
                                                && !layerName.equals("\u6cb3\u957f\u5236\u73af\u4fdd\u65ad\u9762")) {
                                            // Among the remaining names only this one shows a
                                            // problem callout; other layer names fall through with
                                            // no callout.
                                            if (layerName.equals("\u592e\u7763\u8b66\u793a\u7247\u95ee\u9898\u6e05\u5355")) {
                                                Logger.debug("\u592e\u7763\u8b66\u793a\u7247\u95ee\u9898\u6e05\u5355",
                                                        element.getAttributes().toString());
                                                // String.valueOf turns a missing attribute into
                                                // "null", so a problem without a name still passes
                                                // the emptiness check.
                                                String problemName = String.valueOf(element.getAttributes().get("mc"));
                                                Logger.debug("IdentifyInfo", "problem==" + problemName);
                                                if (!StringUtils.isEmpty(problemName)) {
                                                    String problemType = String.valueOf(element.getAttributes().get("lx"));
                                                    String problemArea = String.valueOf(element.getAttributes().get("qs"));
                                                    String riverName = String.valueOf(element.getAttributes().get("sjhhmc"));
                                                    String description = String.valueOf(element.getAttributes().get("wtms"));
                                                    String progress = String.valueOf(element.getAttributes().get("gjxgczgcs"));
                                                    com.esri.arcgisruntime.geometry.Point center = element.getGeometry()
                                                            .getExtent().getCenter();
                                                    // The feature's Mercator center is turned into
                                                    // degrees, latitude first, for the problem's stored
                                                    // position.
                                                    GeoPoint lonLat = CoordinateTransform.mercatorToLonLat(center.getY(), center.getX());
                                                    Logger.debug("IdentifyInfo",
                                                            "x==" + element.getGeometry().getExtent().getCenter().getX()
                                                                    + "y=="
                                                                    + element.getGeometry().getExtent().getCenter().getY());
                                                    CenterProblem problem = new CenterProblem(problemName, problemType, problemArea,
                                                            riverName, description, progress.replaceAll("\uff1b", "\n"),
                                                            String.valueOf(lonLat.getLatitude()), String.valueOf(lonLat.getLongitude()));
                                                    // The user's own position is passed along with the
                                                    // problem, so the callout can offer routing from
                                                    // here.
                                                    View view = CalloutViewFactory.createProblemCallout(getActivity(), problem,
                                                            latitude, longitude);
                                                    view.setVerticalScrollBarEnabled(true);
                                                    view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                                                    // Reads and sets back the callout's current style
                                                    // unchanged before the new content is set.
                                                    Callout.Style style = mMapView.getCallout().getStyle();
                                                    mMapView.getCallout().setStyle(style);
                                                    mMapView.getCallout().setContent(view);
                                                    mMapView.getCallout().setGeoElement(element, null);
                                                    mMapView.getCallout().show();
                                                }
                                            }
                                        } else {
                                            Logger.debug("\u6cb3\u957f\u5236\u6c34\u6587\u65ad\u9762",
                                                    element.getAttributes().toString());
                                            // The two section layer names land here and share one
                                            // callout built from station attributes. toString on
                                            // level throws if that attribute is missing.
                                            String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                            String riverName = (String) element.getAttributes().get("riverName");
                                            String stationName = (String) element.getAttributes().get("stationNam");
                                            String area = (String) element.getAttributes().get("area");
                                            String position = (String) element.getAttributes().get("postion");
                                            String level = element.getAttributes().get("level").toString();
                                            String type = (String) element.getAttributes().get("type");
                                            String stationCode = String.valueOf(element.getAttributes().get("stationCod"));
                                            View view = CalloutViewFactory.createHydrologyCallout(getActivity(), stationName,
                                                    riverName, area, position, level, type, stationCode, riverId);
                                            mMapView.getCallout().setContent(view);
                                            mMapView.getCallout().setGeoElement(element, null);
                                            mMapView.getCallout().show();
                                        }
                                        return;
                                    // Line hits in the dedicated layers end the search without any
                                    // action.
                                    case POLYLINE:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    }
                    // Reached only when nothing above returned. Each step sends the tap to the
                    // next existing layer in the order board, warning, pump, outlet, national,
                    // hydrology, river. A missing layer is skipped by renaming layerName to that
                    // step's name, so the next check picks the layer after it.
                    if (layerName.equals("\u516c\u793a\u724cpublish")) {
                        if (warningLayer != null) {
                            Logger.debug("Identify", "layerName44455544444444444444444==" + warningLayer);
                            identifyLayer(screenPoint, warningLayer);
                            return;
                        }
                        layerName = "\u592e\u7763\u8b66\u793a\u7247\u95ee\u9898\u6e05\u5355";
                    }
                    if (layerName.equals("\u592e\u7763\u8b66\u793a\u7247\u95ee\u9898\u6e05\u5355")) {
                        if (pumpLayer != null) {
                            Logger.debug("Identify", "layerName44455544444444444444444==" + pumpLayer);
                            identifyLayer(screenPoint, pumpLayer);
                            return;
                        }
                        layerName = "\u6cb3\u957f\u5236\u6cf5\u7ad9";
                    }
                    if (layerName.equals("\u6cb3\u957f\u5236\u6cf5\u7ad9")) {
                        if (outletLayer != null) {
                            Logger.debug("Identify", "layerName44455544444444444444444==" + outletLayer);
                            identifyLayer(screenPoint, outletLayer);
                            return;
                        }
                        layerName = "\u6cb3\u957f\u5236\u6392\u53e3";
                    }
                    if (layerName.equals("\u6cb3\u957f\u5236\u6392\u53e3")) {
                        if (nationalLayer != null) {
                            Logger.debug("Identify", "layerName44455544444444444444444==" + nationalLayer);
                            identifyLayer(screenPoint, nationalLayer);
                            return;
                        }
                        layerName = "\u6cb3\u957f\u5236\u73af\u4fdd\u65ad\u9762";
                    }
                    if (layerName.equals("\u6cb3\u957f\u5236\u73af\u4fdd\u65ad\u9762")) {
                        if (hydrologyLayer != null) {
                            Logger.debug("Identify", "layerName44455544444444444444444==" + hydrologyLayer);
                            identifyLayer(screenPoint, hydrologyLayer);
                            return;
                        }
                        layerName = "\u6cb3\u957f\u5236\u6c34\u6587\u65ad\u9762";
                    }
                    if (layerName.equals("\u6cb3\u957f\u5236\u6c34\u6587\u65ad\u9762")) {
                        if (riverLayer != null) {
                            Logger.debug("Identify", "layerName44455544444444444444444==" + riverLayer);
                            identifyLayer(screenPoint, riverLayer);
                            return;
                        }
                        layerName = "njsx";
                    }
                    // Once the river layer step is passed or the name is not in the fallback
                    // order, the search ends with identifyLayers over the whole map.
                    if (!layerName.equals("njsx") && !layerName.equals("crossAreaRiver")) {
                        Logger.debug("Identify", "layerName44455566666666666666666666666==" + nationalLayer);
                        identifyLayers(screenPoint);
                    } else {
                        identifyLayers(screenPoint);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Linear search in mFilterLayerIds; duplicates make no difference.
     */
    public final boolean isLayerIdChecked(String layerId) {
        boolean checked = false;
        for (int i = 0; i < mFilterLayerIds.size(); i++) {
            if (mFilterLayerIds.get(i).equals(layerId)) {
                checked = true;
            }
        }
        return checked;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blue_line_of_river, null);
        ButterKnife.bind(this, view);
        // The permission prompt is skipped for one fixed test account name read from config.
        if (!ConfigStore.getInstance().getString("user_account").equals("testaccount")) {
            checkLocationPermission();
        }
        //高德地图
        Layer tiledLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
        tiledLayer.loadAsync();
        // The vector tile layer becomes the basemap; buildLayers later adds the other basemap
        // tiles as operational layers that the tree can toggle.
        arcGISMap = new ArcGISMap(new Basemap(tiledLayer));

        mMapView.setMap(arcGISMap);

        // Starting view in degrees at scale 900000; onDistrictSelected returns to the same view
        // for its fallback codes.
        Viewpoint viewpoint = new com.esri.arcgisruntime.mapping.Viewpoint(32.049797, 118.747959, 900000);
        mMapView.setViewpoint(viewpoint);
        mMapView.setAttributionTextVisible(false);
        Logger.debug("MapLayers", "arcgisTokenUserarcgisTokenUser==" + arcgisTokenUser);
        // If construction throws, geocodeSearch stays null and the listener call below fails.
        try {
            geocodeSearch = new GeocodeSearch(MyApp.getCurrentApplication());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(this);

        // Seeds the type list so that updateRiverLayerFilter keeps its filter before the user
        // touches any type entry.
        mFilterTypeIds.add("1");

        initViews();
        mLocationTracker = new LocationTracker(this);

        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        // Registers this fragment as the district, activity-event and map-event listener with
        // those helpers.
        DistrictSelectHolder.register(this);
        ActivityBinder.bind(this);
        ActivityHelperBinder.bind(this);
        mChangeMapType.setOnClickListener(this);
        mAddPluse.setOnClickListener(this);
        mIconReduce.setOnClickListener(this);
        mLegendVisible.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mBottom.setOnClickListener(this);
        mFeedback.setOnClickListener(this);
        mName.setOnClickListener(this);
        mSearchViewLin.setOnClickListener(this);
        mSearchViewArea.setOnClickListener(this);
        mNoHandelThingLin.setOnClickListener(this);
        mNoHandelComplaint.setOnClickListener(this);
        mTotalCount.setOnClickListener(this);
        // The map type button stays hidden; basemap switching goes through the layer tree.
        mChangeMapType.setVisibility(View.GONE);
        mainNearbyRiverAdapter = new MainNearbyRiverAdapter(getActivity());
        mNearbyRiverList.setAdapter(mainNearbyRiverAdapter);
        user = SessionManager.getInstance().getUser();
        if (user.getRoleId().equals("2")) {
            mSearchViewArea.setVisibility(View.VISIBLE);
        } else {
            mSearchViewArea.setVisibility(View.GONE);
        }
        if (user.getRoleId().equals("3")) {
            mSearchViewArea.setText(user.getAreaName());
        }
        // The district dialog exists only after this response arrives, so earlier taps on the
        // district field do nothing.
        requestDistricts();
        // Only the first initViews call requests the token with role 1, which leads to the
        // layer-data request.
        if (refreshRiver) {
            refreshRiver = false;
            requestArcgisToken(1);
        }
        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(getContext(), mMapView) {
            @Override
            public void onLongPress(MotionEvent event) {
                Point screenPoint = new Point(Math.round(event.getX()), Math.round(event.getY()));
                com.esri.arcgisruntime.geometry.Point mapPoint = mMapView.screenToLocation(screenPoint);
                // mercatorToLonLat takes y before x and returns degrees.
                GeoPoint lonLat = CoordinateTransform.mercatorToLonLat(mapPoint.getY(), mapPoint.getX());
                Board board = new Board();
                board.setLatitude(String.valueOf(lonLat.getLatitude()));
                board.setLongitude(String.valueOf(lonLat.getLongitude()));
                selectedBoard = board;
                // The pressed spot's address comes back in onRegeocodeSearched, which adds it to the collected points.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lonLat.getLatitude(), lonLat.getLongitude()), 200, GeocodeSearch.AMAP));
                // The dialog routes from the last known position to the pressed point, whether or
                // not the geocode has returned.
                startNavigation(board);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // A tap first clears the legend panel and any open callout, so a miss leaves the
                // map free of callouts.
                mMapSwitchLin.setVisibility(View.GONE);
                mMapView.getCallout().dismiss();
                Point screenPoint = new Point(Math.round(event.getX()), Math.round(event.getY()));
                com.esri.arcgisruntime.geometry.Point mapPoint = mMapView.screenToLocation(screenPoint);
                CoordinateTransform.mercatorToLonLat(mapPoint.getY(), mapPoint.getX());
                Logger.debug("Identify", "layerName000000000000000000000000==");
                // Identify starts at boardLayer and moves down the fallback order in
                // identifyLayer.
                identifyLayer(screenPoint, boardLayer);
                return true;
            }
        });
        // Swaps the river filter when the scale crosses 30551. The two flags let each crossing
        // apply its filter once instead of on every scale change.
        mMapView.addMapScaleChangedListener(new MapScaleChangedListener() {
            @Override
            public void mapScaleChanged(MapScaleChangedEvent event) {
                double mapScale = mMapView.getMapScale();
                // Scales below 30551 are zoomed in; there every level from 2 to 5 is shown and
                // entries 300-303 appear checked.
                if (mapScale < 30551.0) {
                    needsZoomOutRefresh = true;
                    if (needsZoomInRefresh) {
                        needsZoomInRefresh = false;
                        // Example: with the default types this gives "(levelId=2 or levelId=3 or
                        // levelId=4 or levelId=5) and (typeId=3 or ... typeId=6)".
                        String filter = "(levelId=2 or levelId=3 or levelId=4 or levelId=5) and " + mTypeString;
                        updateRiverLayerFilter(filter);
                        for (int i = 0; i < mLayerDataBeans.size(); i++) {
                            if (mLayerDataBeans.get(i).getId() >= 300 && mLayerDataBeans.get(i).getId() <= 303) {
                                mLayerDataBeans.get(i).setChecked(true);
                            }
                        }
                        if (mListViewForAdapter != null) {
                            mListViewForAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    needsZoomInRefresh = true;
                    if (needsZoomOutRefresh) {
                        needsZoomOutRefresh = false;
                        // Zoomed out, the user's level choice is restored, and the tree checks are
                        // reset from mFilterLayerIds.
                        String filter = mLevelString + " and " + mTypeString;
                        updateRiverLayerFilter(filter);
                        for (int i = 0; i < mLayerDataBeans.size(); i++) {
                            if (mLayerDataBeans.get(i).getId() == 300) {
                                mLayerDataBeans.get(i).setChecked(isLayerIdChecked("300"));
                            }
                            if (mLayerDataBeans.get(i).getId() == 301) {
                                mLayerDataBeans.get(i).setChecked(isLayerIdChecked("301"));
                            }
                            if (mLayerDataBeans.get(i).getId() == 302) {
                                mLayerDataBeans.get(i).setChecked(isLayerIdChecked("302"));
                            }
                            if (mLayerDataBeans.get(i).getId() == 303) {
                                mLayerDataBeans.get(i).setChecked(isLayerIdChecked("303"));
                            }
                        }
                        if (mListViewForAdapter != null) {
                            mListViewForAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Callouts use the XML style from the current activity; the problem branch later reads and
        // sets back this style.
        Callout.Style style = new Callout.Style(MyApp.getCurrentApplication().getCurrentActivity(), R.xml.callout_style);
        mMapView.getCallout().setStyle(style);
        // Fills riverList, allRiverList and the picker through the BaseRiverMessageList branch.
        requestRiverList();
        // Each compass change redraws the position marker with the new angle.
        mCompassHelper = new CompassSensor(getActivity());
        mCompassHelper.start();
        mCompassHelper.setListener(new CompassSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float angle) {
                bearing1 = angle;
                updateLocationMarker();
            }
        });
        // Role filters: "2" sees every district with level 2. "3" is limited to its own area code
        // by disCodes. "5" uses the first six characters of its code. Example: area code 320102
        // gives "areaCode =320102" for stations.
        if (user.getRoleId().equals("2")) {
            mAreaCodes = "";
            mStationSearchString = "";
            mRiverSearchString = "(levelId=2) and (typeId=3 or typeId=1 or typeId=4 or typeId=2 or typeId=5 or typeId=6)";
        } else if (user.getRoleId().equals("3")) {
            mAreaCodes = user.getAreaCode();
            mRiverSearchString = "disCodes like '%" + mAreaCodes
                    + "%' and (levelId=2) and (typeId=3 or typeId=1 or typeId=4 or typeId=2 or typeId=5 or typeId=6)";
            mStationSearchString = "areaCode =" + mAreaCodes;
        } else if (user.getRoleId().equals("5")) {
            mAreaCodes = user.getAreaCode().substring(0, 6);
            mRiverSearchString = "disCodes like '%" + mAreaCodes
                    + "%' and (levelId=2) and (typeId=3 or typeId=1 or typeId=4 or typeId=2 or typeId=5 or typeId=6)";
            mStationSearchString = "areaCode =" + mAreaCodes;
        }
        // Matches entry 300, which starts checked, so the zoom-out branch keeps it checked.
        mFilterLayerIds.add("300");
        // The panel background starts fully transparent; the scroll listener changes its alpha
        // from then on.
        mScrollDownLayout.getBackground().setAlpha(0);
        mScrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        appGridAdapter = new MainCommonAppBigAdapter(getActivity());
        mAppGridView.setAdapter(appGridAdapter);
        // Requests the shortcut list; a network failure may repeat it once through handleError.
        requestAppResources();
        requestTodoCount();
        requestBanners();
        mContentScrollLayout.setVerticalScrollBarEnabled(false);
        // One-shot listener that reads the search bar height once laid out and uses it as the
        // panel's minimum offset.
        mSearchViewLin.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSearchViewLin.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mSearchViewHeight = mSearchViewLin.getHeight();
                mScrollDownLayout.setMinOffset(mSearchViewHeight);
            }
        });
        // Measures the header once, then collapses and hides it. The scroll listener restores its
        // height from mGoRiverHeight, and the nearby-river response makes it visible.
        mGoRiverTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mGoRiverTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mGoRiverHeight = mGoRiverTv.getHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mGoRiverTv.getLayoutParams();
                layoutParams.height = 0;
                mGoRiverTv.setLayoutParams(layoutParams);
                mGoRiverTv.setVisibility(View.GONE);
            }
        });
        // A config flag turns on grayscale rendering for the panel.
        if (ConfigStore.getInstance().getString("isGreyTheme").equals("1")) {
            GrayscaleHelper.getInstance().setLayerGrayType(mScrollDownLayout);
        }
    }

    /**
     * Turns mLayerDataBeans into map layers and the tree adapter, adds the overlays, then starts
     * the location service, its receiver and the AMap client. Every loop starts at index 1, so the
     * first entry never becomes a layer, a parent group or a child.
     */
    public final void buildLayers() {
        parent = new ArrayList<>();
        child = new ArrayList<>();
        // Collects parents and orthophoto ids. An entry becomes subId when it has the orthophoto
        // name, and parents whose pId equals subId join mSubIds.
        for (int i = 1; i < mLayerDataBeans.size(); i++) {
            if (mLayerDataBeans.get(i).isParent()) {
                parent.add(mLayerDataBeans.get(i));
                if (mLayerDataBeans.get(i).getName().equals("\u6b63\u5c04\u56fe")) {
                    subId = mLayerDataBeans.get(i).getId();
                    mSubIds.add(subId);
                }
                if (mLayerDataBeans.get(i).getpId() == subId) {
                    mSubIds.add(mLayerDataBeans.get(i).getId());
                    mLayerDataBeans.get(i).setImageId(R.mipmap.icon_zhengshetu);
                }
            }
        }

        // Types "3" and "4" are tile basemaps chosen by URL keyword. An unknown keyword still adds
        // a record, with a null layer, which onLayerChecked skips.
        for (int i = 1; i < mLayerDataBeans.size(); i++) {
            if (mLayerDataBeans.get(i).getLayerType().equals("3")) {
                Layer mLayer = null;
                if (mLayerDataBeans.get(i).getURL().equals("road")) {
                    mLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
                    mLayer.loadAsync();
                    arcGISMap.getOperationalLayers().add(mLayer);
                    mLayer.setVisible(mLayerDataBeans.get(i).isChecked());
                } else if (mLayerDataBeans.get(i).getURL().equals("st")) {
                    mLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
                    mLayer.loadAsync();
                    arcGISMap.getOperationalLayers().add(mLayer);
                    mLayer.setVisible(mLayerDataBeans.get(i).isChecked());
                } else if (mLayerDataBeans.get(i).getURL().equals("terrain")) {
                    mLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
                    mLayer.loadAsync();
                    arcGISMap.getOperationalLayers().add(mLayer);
                    mLayer.setVisible(mLayerDataBeans.get(i).isChecked());
                } else if (mLayerDataBeans.get(i).getURL().equals("label")) {
                    mLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_ROAD);
                    mLayer.loadAsync();
                    arcGISMap.getOperationalLayers().add(mLayer);
                    mLayer.setVisible(mLayerDataBeans.get(i).isChecked());
                }
                // Records the entry with its layer and visibility so a check in the tree can find
                // the layer by entry id.
                LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                layerDataAndLayoutVisible.setmLayer(mLayer);
                layerDataAndLayoutVisible.setmLayerDataBean(mLayerDataBeans.get(i));
                layerDataAndLayoutVisible.setVisible(mLayerDataBeans.get(i).isChecked());
                mLayerDataAndLayoutVisibles.add(layerDataAndLayoutVisible);
            } else if (mLayerDataBeans.get(i).getLayerType().equals("4")) {
                Layer mLayer = null;
                if (mLayerDataBeans.get(i).getURL().equals("vector")) {
                    mLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
                    mLayer.loadAsync();
                    arcGISMap.getOperationalLayers().add(mLayer);
                    mLayer.setVisible(mLayerDataBeans.get(i).isChecked());
                } else if (mLayerDataBeans.get(i).getURL().equals("vector_anno")) {
                    mLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
                    mLayer.loadAsync();
                    arcGISMap.getOperationalLayers().add(mLayer);
                    mLayer.setVisible(mLayerDataBeans.get(i).isChecked());
                } else if (mLayerDataBeans.get(i).getURL().equals("satellite")) {
                    mLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
                    mLayer.loadAsync();
                    arcGISMap.getOperationalLayers().add(mLayer);
                    mLayer.setVisible(mLayerDataBeans.get(i).isChecked());
                } else if (mLayerDataBeans.get(i).getURL().equals("road_net")) {
                    mLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_ROAD);
                    mLayer.loadAsync();
                    arcGISMap.getOperationalLayers().add(mLayer);
                    mLayer.setVisible(mLayerDataBeans.get(i).isChecked());
                }
                LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                layerDataAndLayoutVisible.setmLayer(mLayer);
                layerDataAndLayoutVisible.setmLayerDataBean(mLayerDataBeans.get(i));
                layerDataAndLayoutVisible.setVisible(mLayerDataBeans.get(i).isChecked());
                mLayerDataAndLayoutVisibles.add(layerDataAndLayoutVisible);
            }
        }
        // Administrative map entries, the two river services of types "11" and "12", and
        // orthophoto entries under mSubIds are built here.
        for (int i = 1; i < mLayerDataBeans.size(); i++) {
            if (mLayerDataBeans.get(i).getName().equals("\u533a\u7ea7\u884c\u653f\u56fe")
                    || mLayerDataBeans.get(i).getName().equals("\u9547\u8857\u884c\u653f\u56fe")) {
                ArcGISMapImageLayer not_yet_operation_layer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                not_yet_operation_layer.setCredential(mUserCredential);
                arcGISMap.getOperationalLayers().add(not_yet_operation_layer);
                not_yet_operation_layer.setVisible(mLayerDataBeans.get(i).isChecked());
                not_yet_operation_layer.loadAsync();
                LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                layerDataAndLayoutVisible.setmLayer(not_yet_operation_layer);
                layerDataAndLayoutVisible.setmLayerDataBean(mLayerDataBeans.get(i));
                layerDataAndLayoutVisible.setVisible(mLayerDataBeans.get(i).isChecked());
                mLayerDataAndLayoutVisibles.add(layerDataAndLayoutVisible);
            } else if (mLayerDataBeans.get(i).getLayerType().equals("11")) {
                Logger.debug("MapLayers", "mLayerDataBeans.11111111111==" + riverServiceUrl + "mRiverSearchString==" + mRiverSearchString);
                // riverLayer uses the fixed service address rather than the entry's URL, and gets
                // mRiverSearchString once it loads.
                riverLayer = new ArcGISMapImageLayer(riverServiceUrl);
                riverLayer.setCredential(mUserCredential);
                arcGISMap.getOperationalLayers().add(riverLayer);
                riverLayer.addDoneLoadingListener(() -> applyRiverFilter());
                riverLayer.setVisible(true);
                riverLayer.setOpacity(0.7f);
            } else if (mLayerDataBeans.get(i).getLayerType().equals("12")) {
                Logger.debug("MapLayers", "mLayerDataBeans.get(i).getLayerType().equals(\"22\")2222222222");
                masterRiverLayer = new ArcGISMapImageLayer(masterRiverServiceUrl);
                masterRiverLayer.setCredential(mUserCredential);
                arcGISMap.getOperationalLayers().add(masterRiverLayer);
                masterRiverLayer.addDoneLoadingListener(() -> applyMasterRiverFilter());
                masterRiverLayer.setVisible(true);
                masterRiverLayer.setOpacity(0.7f);
            } else if (mLayerDataBeans.get(i).getLayerType().equals("1") && !StringUtils.isEmpty(mLayerDataBeans.get(i).getURL())) {
                for (int j = 0; j < mSubIds.size(); j++) {
                    if (mLayerDataBeans.get(i).getpId() == mSubIds.get(j).intValue()) {
                        ArcGISMapImageLayer arcGISMapImageLayer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                        arcGISMapImageLayer.setCredential(mUserCredential);
                        arcGISMap.getOperationalLayers().add(arcGISMapImageLayer);
                        arcGISMapImageLayer.setVisible(false);
                        arcGISMapImageLayer.loadAsync();
                        mSubLayers.add(arcGISMapImageLayer);
                        mLayerDataBeans.get(i).setImageId(R.mipmap.icon_zhengshetu);
                    }
                }
            }
        }

        // Hidden copy of the river service. Only its sublayer queries are used, to draw the
        // selected river's shape in drawSublayers.
        surveyLayer = new ArcGISMapImageLayer("https://gis.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
        surveyLayer.setCredential(mUserCredential);
        surveyLayer.loadAsync();
        arcGISMap.getOperationalLayers().add(surveyLayer);
        surveyLayer.setVisible(false);
        surveyLayer.setOpacity(0.7f);
        // Type "2" entries become plain image layers. Type "1" entries are matched by name to the
        // dedicated fields, and type "100" builds nationalLayer from the address kept in the
        // layer-data response.
        for (int i = 1; i < mLayerDataBeans.size(); i++) {
            if (mLayerDataBeans.get(i).getLayerType().equals("2") && !StringUtils.isEmpty(mLayerDataBeans.get(i).getURL())) {
                if (!mLayerDataBeans.get(i).isParent() && !mLayerDataBeans.get(i).getName().equals("\u533a\u7ea7\u884c\u653f\u56fe") && !mLayerDataBeans.get(i).getName().equals("\u9547\u8857\u884c\u653f\u56fe")) {
                    ArcGISMapImageLayer not_yet_operation_layer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                    not_yet_operation_layer.setCredential(mUserCredential);
                    arcGISMap.getOperationalLayers().add(not_yet_operation_layer);
                    not_yet_operation_layer.setVisible(mLayerDataBeans.get(i).isChecked());
                    not_yet_operation_layer.loadAsync();
                    LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                    layerDataAndLayoutVisible.setmLayer(not_yet_operation_layer);
                    layerDataAndLayoutVisible.setmLayerDataBean(mLayerDataBeans.get(i));
                    layerDataAndLayoutVisible.setVisible(mLayerDataBeans.get(i).isChecked());
                    mLayerDataAndLayoutVisibles.add(layerDataAndLayoutVisible);
                }
            } else if (mLayerDataBeans.get(i).getLayerType().equals("1") && !StringUtils.isEmpty(mLayerDataBeans.get(i).getURL())) {
                // Dedicated layers are not added to mLayerDataAndLayoutVisibles; onLayerChecked
                // switches them by entry name instead.
                if (mLayerDataBeans.get(i).getName().equals("\u516c\u793a\u724c")) {
                    boardLayer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                    boardLayer.setCredential(mUserCredential);
                    // Pump, outlet and blue line layers get the role station filter once loaded,
                    // and board the shared fixed expression.
                    boardLayer.addDoneLoadingListener(() -> applyBoardFilter());
                    arcGISMap.getOperationalLayers().add(boardLayer);
                    boardLayer.setVisible(true);
                } else if (mLayerDataBeans.get(i).getName().equals("\u6cf5\u7ad9")) {
                    pumpLayer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                    pumpLayer.setCredential(mUserCredential);
                    pumpLayer.addDoneLoadingListener(() -> applyPumpFilter());
                    arcGISMap.getOperationalLayers().add(pumpLayer);

                    if (mLayerDataBeans.get(i).isChecked()) {
                        pumpLayer.setVisible(true);
                    } else {
                        pumpLayer.setVisible(false);
                    }
                } else if (mLayerDataBeans.get(i).getName().equals("\u6392\u53e3")) {
                    outletLayer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                    outletLayer.setCredential(mUserCredential);
                    outletLayer.addDoneLoadingListener(() -> applyOutletFilter());
                    arcGISMap.getOperationalLayers().add(outletLayer);
                    if (mLayerDataBeans.get(i).isChecked()) {
                        outletLayer.setVisible(true);
                    } else {
                        outletLayer.setVisible(false);
                    }
                } else if (mLayerDataBeans.get(i).getName().equals("\u84dd\u7ebf")) {
                    blueLineLayer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                    blueLineLayer.setCredential(mUserCredential);
                    blueLineLayer.addDoneLoadingListener(() -> applyBlueLineFilter());

                    arcGISMap.getOperationalLayers().add(blueLineLayer);
                    if (mLayerDataBeans.get(i).isChecked()) {
                        blueLineLayer.setVisible(true);
                    } else {
                        blueLineLayer.setVisible(false);
                    }
                } else if (mLayerDataBeans.get(i).getName().equals("\u592e\u7763\u8b66\u793a\u7247\u95ee\u9898")) {
                    // warningLayer and hydrologyLayer have no load listener, so they show
                    // unfiltered until their entry is checked or a district is chosen.
                    warningLayer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                    warningLayer.setCredential(mUserCredential);

                    arcGISMap.getOperationalLayers().add(warningLayer);
                    if (mLayerDataBeans.get(i).isChecked()) {
                        warningLayer.setVisible(true);
                    } else {
                        warningLayer.setVisible(false);
                    }
                } else if (mLayerDataBeans.get(i).getName().equals("\u6c34\u6587\u65ad\u9762")) {
                    hydrologyLayer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                    hydrologyLayer.setCredential(mUserCredential);

                    arcGISMap.getOperationalLayers().add(hydrologyLayer);
                    if (mLayerDataBeans.get(i).isChecked()) {
                        hydrologyLayer.setVisible(true);
                    } else {
                        hydrologyLayer.setVisible(false);
                    }
                } else if (!mLayerDataBeans.get(i).isParent() && !mLayerDataBeans.get(i).getName().equals("\u533a\u7ea7\u884c\u653f\u56fe") && !mLayerDataBeans.get(i).getName().equals("\u9547\u8857\u884c\u653f\u56fe")) {
                    ArcGISMapImageLayer not_yet_operation_layer = new ArcGISMapImageLayer(mLayerDataBeans.get(i).getURL());
                    not_yet_operation_layer.setCredential(mUserCredential);
                    arcGISMap.getOperationalLayers().add(not_yet_operation_layer);
                    not_yet_operation_layer.setVisible(mLayerDataBeans.get(i).isChecked());
                    not_yet_operation_layer.loadAsync();
                    LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                    layerDataAndLayoutVisible.setmLayer(not_yet_operation_layer);
                    layerDataAndLayoutVisible.setmLayerDataBean(mLayerDataBeans.get(i));
                    layerDataAndLayoutVisible.setVisible(mLayerDataBeans.get(i).isChecked());
                    mLayerDataAndLayoutVisibles.add(layerDataAndLayoutVisible);
                }
            } else if (mLayerDataBeans.get(i).getLayerType().equals("100")) {
                nationalLayer = new ArcGISMapImageLayer(nationalLayerUrl);
                nationalLayer.setCredential(mUserCredential);
                arcGISMap.getOperationalLayers().add(nationalLayer);
                nationalLayer.addDoneLoadingListener(() -> applyNationalFilter());
                nationalLayer.setVisible(true);
            }
            // National and board level entries get records with no layer. onLayerChecked reads
            // only their checked state and sort to build filters.
            if (mLayerDataBeans.get(i).getName().equals("\u56fd\u8003") ||
                    mLayerDataBeans.get(i).getName().equals("\u7701\u8003") ||
                    mLayerDataBeans.get(i).getName().equals("\u5e02\u8003")) {
                LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                layerDataAndLayoutVisible.setmLayerDataBean(mLayerDataBeans.get(i));
                layerDataAndLayoutVisible.setVisible(mLayerDataBeans.get(i).isChecked());
                mLayerDataAndLayoutVisibles.add(layerDataAndLayoutVisible);
            }
            if (mLayerDataBeans.get(i).getLayerType().equals("200")) {
                LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                layerDataAndLayoutVisible.setmLayerDataBean(mLayerDataBeans.get(i));
                layerDataAndLayoutVisible.setVisible(mLayerDataBeans.get(i).isChecked());
                mLayerDataAndLayoutVisibles.add(layerDataAndLayoutVisible);
            }
        }

        // Queues the first survey query for when surveyLayer loads.
        bindLayerLoaded();

        // Added after the operational layers were queued, in this order: highlight, position
        // marker, collected points.
        mMapView.getGraphicsOverlays().add(graphicsOverlay);
        mMapView.getGraphicsOverlays().add(graphicsOverlayLocation);
        mMapView.getGraphicsOverlays().add(graphicsOverlayPath);
        // For each parent, the children are the entries whose pId equals the parent's id.
        for (int i = 0; i < parent.size(); i++) {
            List<LayerDataBean> childs = new ArrayList<>();
            for (int j = 1; j < mLayerDataBeans.size(); j++) {

                if (mLayerDataBeans.get(j).getpId() == parent.get(i).getId()) {
                    childs.add(mLayerDataBeans.get(j));
                }
            }
            child.add(childs);
        }
        // The adapter gets the whole flat list; a check change arrives through onLayerChecked.
        mListViewForAdapter = new BlueLayerAdapter(mExpandableListView, MyApp.getCurrentApplication().getCurrentActivity(), mLayerDataBeans, 0);
        mExpandableListView.setAdapter(mListViewForAdapter);
        mListViewForAdapter.setCheckedListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(LayerDataBean layerDataBean, int groupPos, boolean isCheck) {
                onLayerChecked(layerDataBean);
            }
        });
        // From Android O on, a background start needs startForegroundService, so the location
        // service is started that way there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyApp.getCurrentApplication().getCurrentActivity().startForegroundService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        } else {
            MyApp.getCurrentApplication().getCurrentActivity().startService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        }
        // mReceiver is registered here and in onResume, and unregistered in onPause.
        MyApp.getCurrentApplication().getCurrentActivity().registerReceiver(mReceiver, createLocationServiceBroadcastReceiver());

        startLocationClient();

    }

    /**
     * Starts a one-shot high-accuracy AMap fix with no cache and no address. The client is created
     * on the first call only, and the options are rebuilt each time.
     */
    public void startLocationClient() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
                // If the client cannot be built, no location is started and the next call tries to
                // build it again.
                return;
            }
            locationClient.setLocationListener(this);
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With once-location set, each startLocation yields a single fix, so onResume,
        // onHiddenChanged and onLocationRestart restart it.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setGpsFirst(false);
        mLocationOption.setNeedAddress(false);
        mLocationOption.setOnceLocationLatest(false);
        mLocationOption.setInterval(2000L);
        //设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void onDistrictSelected(District district) {
        // Each known district code has a fixed center at scale 500000.
        if (district.getCode().equals("320120")) {
            mMapView.setViewpoint(new Viewpoint(32.083324, 118.682327, 500000.0));
        } else if (district.getCode().equals("320102")) {
            mMapView.setViewpoint(new Viewpoint(32.061011, 118.824558, 500000.0));
        } else if (district.getCode().equals("320106")) {
            mMapView.setViewpoint(new Viewpoint(32.061868, 118.76342, 500000.0));
        } else if (district.getCode().equals("320104")) {
            mMapView.setViewpoint(new Viewpoint(32.044594, 118.797539, 500000.0));
        } else if (district.getCode().equals("320105")) {
            mMapView.setViewpoint(new Viewpoint(32.003052, 118.732329, 500000.0));
        } else if (district.getCode().equals("320113")) {
            mMapView.setViewpoint(new Viewpoint(32.096423, 118.909117, 500000.0));
        } else if (district.getCode().equals("320114")) {
            mMapView.setViewpoint(new Viewpoint(31.998279, 118.781319, 500000.0));
        } else if (district.getCode().equals("320115")) {
            mMapView.setViewpoint(new Viewpoint(31.954215, 118.841227, 500000.0));
        } else if (district.getCode().equals("320111")) {
            mMapView.setViewpoint(new Viewpoint(32.082197, 118.624933, 500000.0));
        } else if (district.getCode().equals("320116")) {
            mMapView.setViewpoint(new Viewpoint(32.330923, 118.822069, 500000.0));
        } else if (district.getCode().equals("320117")) {
            mMapView.setViewpoint(new Viewpoint(31.652277, 119.025839, 500000.0));
        } else if (district.getCode().equals("320118")) {
            mMapView.setViewpoint(new Viewpoint(31.328238, 118.891044, 500000.0));
        } else if (district.getCode().equals("320119")) {
            mMapView.setViewpoint(new Viewpoint(32.062065, 118.851935, 500000.0));
        } else if (district.getCode().equals("320121") || district.getCode().equals("-1")
                || district.getCode().isEmpty()) {
            // These codes, the placeholder's "-1" or an empty code return to the starting view at
            // scale 900000. Other codes keep the current view.
            mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 900000.0));
        }
        // The compare uses the previous mAreaCodes, before the loop below replaces it, so choosing
        // the same district keeps the river name shown.
        if (!district.getCode().equals(mAreaCodes)) {
            mName.setText("");
        }
        for (int i = 0; i < districtList.size(); i++) {
            if (districtList.get(i).getName().equals(district.getName())) {
                districtList.get(i).setSelect(true);
            } else {
                districtList.get(i).setSelect(false);
            }
        }
        // Finds the chosen district by name. The placeholder name clears the area text and code;
        // any other sets both from the matching entry.
        int index = 0;
        while (index < districtList.size()) {
            if (!districtList.get(index).getName().equals(district.getName())) {
                index++;
                continue;
            }
            if (district.getName().equals("\u4e0d\u9650")) {
                mSearchViewArea.setText("");
                mAreaCodes = "";
            } else {
                mSearchViewArea.setText(districtList.get(index).getName());
                mAreaCodes = districtList.get(index).getCode();
            }
            break;
        }
        // Re-applies the river filter with the new area: the default district expression when no
        // river filter is set, the plain filter when no area is set, else area and filter joined
        // by "and".
        if (StringUtils.isEmpty(mRiverSearchString)) {
            if (StringUtils.isEmpty(mAreaCodes)) {
                applyRiverLayerFilter("disCodes like '%20000%'");
            } else {
                applyRiverLayerFilter("disCodes like '%20000%'");
            }
        } else if (StringUtils.isEmpty(mAreaCodes)) {
            applyRiverLayerFilter(mRiverSearchString);
        } else {
            applyRiverLayerFilter("disCodes like '%" + mAreaCodes + "%' and " + mRiverSearchString);
        }
        if (StringUtils.isEmpty(mRiverMasterSearchString)) {
            if (StringUtils.isEmpty(mAreaCodes)) {
                applyMasterRiverLayerFilter("disCodes like '%20000%'");
            } else {
                applyMasterRiverLayerFilter("disCodes like '%20000%'");
            }
        } else if (StringUtils.isEmpty(mAreaCodes)) {
            applyMasterRiverLayerFilter(mRiverMasterSearchString);
        } else {
            applyMasterRiverLayerFilter("disCodes like '%" + mAreaCodes + "%' and " + mRiverMasterSearchString);
        }
        // Rebuilds riverList from allRiverList by area-code containment, keeping the placeholder
        // by name, and copies it to searchRiverList for typed search.
        riverList.clear();
        searchRiverList.clear();
        if (StringUtils.isEmpty(mAreaCodes)) {
            riverList.addAll(allRiverList);
        } else {
            for (int i = 0; i < allRiverList.size(); i++) {
                if (allRiverList.get(i).getAreaCode().contains(mAreaCodes) || allRiverList.get(i).getRiverName().equals("\u4e0d\u9650")) {
                    riverList.add(allRiverList.get(i));
                }
            }
        }
        searchRiverList.addAll(riverList);
        // When the picker exists its list is refreshed and districtDialog is closed;
        // districtDialog is assumed to exist by then.
        if (riverDialogAdapter != null) {
            riverDialogAdapter.setMessages(riverList);
            riverDialogAdapter.notifyDataSetChanged();
            districtDialog.setDistricts(districtList);
            districtDialog.dismiss();
        }
        // A river picked earlier in the dialog becomes the selection again, even if the new
        // district's list no longer holds it.
        if (selectedRiver != null) {
            selectedRiverId = selectedRiver.getId();
        }
        graphicsOverlay.getGraphics().clear();
        // Example: board levels "1,3" and river 12 give "levelId in (1,3)and (riverId = 12 or pid
        // = 12)"; applyBoardLayerFilter then adds the district term.
        String boardFilter;
        if (selectedRiverId != -1) {
            boardFilter = "levelId in (" + mBoardSearchString + ")and (riverId = " + selectedRiverId + " or pid = " + selectedRiverId + ")";
        } else {
            boardFilter = "levelId in (" + mBoardSearchString + ")";
        }
        Logger.debug("disCode==", "mSearchViewArea000000999999==" + boardFilter);
        if (!StringUtils.isEmpty(boardFilter)) {
            applyBoardLayerFilter(boardFilter);
        }
        // Pump river ids are quoted in this clause; applySublayerFilter adds the districtCo term
        // for pumpLayer.
        if (pumpistVisiable) {
            String pumpFilter = selectedRiverId != -1 ? "(riverId = '" + selectedRiverId + "' or pid = " + selectedRiverId + ")" : "";
            applySublayerFilter(pumpLayer, pumpFilter);
        }
        // Hydrology sections are filtered by the district name as shown, with a "like" match on
        // area.
        if (hydrologyVisiable) {
            Logger.debug("disCode==", "mSearchViewArea==" + mSearchViewArea.getText());
            if (!StringUtils.isEmpty(mSearchViewArea.getText().toString())) {
                String searchString = "area like '%" + mSearchViewArea.getText().toString() + "%'";
                applySublayerFilter(hydrologyLayer, searchString);
            } else {
                applySublayerFilter(hydrologyLayer, "");
            }
        }
        // The last character of the district name is dropped before matching qs. Example: a
        // four-character name "ABCD" gives "qs like '%ABC%'".
        if (warningVisiable) {
            if (!StringUtils.isEmpty(mSearchViewArea.getText().toString())) {
                String districtName = mSearchViewArea.getText().toString();
                String searchString = "qs like '%" + districtName.substring(0, districtName.length() - 1) + "%'";
                applySublayerFilter(warningLayer, searchString);
            } else {
                applySublayerFilter(warningLayer, "");
            }
        }
        // National sections are re-filtered only when a level was chosen before; the area term is
        // put in front of the stored level clause.
        if (nationaVisiable && !StringUtils.isEmpty(mHydrologySearchString)) {
            if (!StringUtils.isEmpty(mSearchViewArea.getText().toString())) {
                String searchString = "area like '%" + mSearchViewArea.getText().toString() + "%' and(" + mHydrologySearchString + ")";
                applySublayerFilter(nationalLayer, searchString);
            } else {
                applySublayerFilter(nationalLayer, mHydrologySearchString);
            }
        }
    }

    @Override
    public void onRiverSelected(int position) {
        surveyLayer.setVisible(true);
        // position indexes the current, possibly search-filtered riverList, which is the list the
        // dialog adapter shows.
        selectedRiver = riverList.get(position);
        selectedRiverId = selectedRiver.getId();
        graphicsOverlay.getGraphics().clear();
        refreshRiverSelection();
        updateLayersByRiver(String.valueOf(selectedRiverId));
        mMapView.getCallout().dismiss();
        if (selectedRiver.getId().intValue() != -1) {
            // A real river resets the view to a wide fixed view at scale 1300000 before the survey
            // query draws and zooms to it.
            mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 1.3E06));
            if (aerialPhotographVisiable) {
                showSublayersByName(String.valueOf(selectedRiverId));
            }
            // After a 500 ms pause on a background thread, one more survey load listener is added;
            // it runs at once if surveyLayer has loaded.
            new Thread(new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500L);
                        bindLayerLoaded();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            })).start();
        } else if (mSubLayers.size() > 0) {
            for (int i = 0; i < mSubLayers.size(); i++) {
                if (mSubLayers.get(i).getSublayers().size() > 0) {
                    for (int j = 0; j < mSubLayers.get(i).getSublayers().size(); j++) {
                        ((ArcGISMapImageSublayer) mSubLayers.get(i).getSublayers().get(j)).setVisible(false);
                    }
                }
            }
        }
        // surveyLayer is hidden again at the end, so it stays invisible while its queries draw
        // into graphicsOverlay.
        surveyLayer.setVisible(false);
        builderList.dismiss();
    }

    /**
     * Reacts to one tree check change. The entry's layer type picks the work: image-layer
     * visibility and filters, basemap toggles, national levels, river and master-river level and
     * type filters, or board levels.
     */
    public void onLayerChecked(LayerDataBean layerDataBean) {
        Logger.debug("LayerQuery", "layerDataBean==" + layerDataBean.getName() + "layerDataBean.getLayerType==" + layerDataBean.getLayerType());
        // Board level sort values, comma-joined, collected only for type "200".
        String boardLevelIds = "";
        // Types "1" and "2" first set the visibility of any recorded layer with this entry's id,
        // then handle the dedicated layers by name.
        if (layerDataBean.getLayerType().equals("2") || layerDataBean.getLayerType().equals("1")) {

            for (int i = 0; i < mLayerDataAndLayoutVisibles.size(); i++) {
                if (mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().getId() == layerDataBean.getId()) {
                    mLayerDataAndLayoutVisibles.get(i).getmLayer().setVisible(layerDataBean.isChecked());
                    mLayerDataAndLayoutVisibles.get(i).setVisible(layerDataBean.isChecked());
                }
            }
            String boardSearchString, blueLineSearchString;
            // With river 12: stations get "(riverId = 12 or pid = 12)", and pump and outlet get
            // the same with the id quoted. With no river all three are empty, which removes the
            // river restriction.
            if (selectedRiverId != -1) {
                mStationSearchString = "(riverId = " + selectedRiverId + " or pid = " + selectedRiverId + ")";
                boardSearchString = "(riverId = '" + selectedRiverId + "' or pid = " + selectedRiverId + ")";
                blueLineSearchString = "(riverId = " + selectedRiverId + " or pid = " + selectedRiverId + ")";
            } else {
                mStationSearchString = "";
                boardSearchString = "";
                blueLineSearchString = "";
            }
            // Checking a dedicated layer re-applies its river clause before showing it and sets
            // its flag, so later river and district changes keep filtering it.
            if (layerDataBean.getName().equals("\u6cf5\u7ad9")) {
                if (layerDataBean.isChecked()) {
                    applySublayerFilter(pumpLayer, boardSearchString);
                    pumpLayer.setVisible(true);
                    pumpistVisiable = true;
                } else {
                    pumpLayer.setVisible(false);
                    pumpistVisiable = false;
                }
            } else if (layerDataBean.getName().equals("\u6392\u53e3")) {
                if (layerDataBean.isChecked()) {
                    applySublayerFilter(outletLayer, boardSearchString);
                    outletLayer.setVisible(true);
                    outletVisiable = true;
                } else {
                    outletLayer.setVisible(false);
                    outletVisiable = false;
                }
            } else if (layerDataBean.getName().equals("\u84dd\u7ebf")) {
                if (layerDataBean.isChecked()) {
                    applySublayerFilter(blueLineLayer, blueLineSearchString);
                    blueLineLayer.setVisible(true);
                    blueLineVisiable = true;
                } else {
                    blueLineLayer.setVisible(false);
                    blueLineVisiable = false;
                }
            } else if (layerDataBean.getName().equals("\u6b63\u5c04\u56fe")) {
                if (layerDataBean.isChecked()) {
                    if (selectedRiverId == -1) {
                        ToastUtils.showToast("\u8bf7\u5148\u9009\u62e9\u6cb3\u6e56");
                    } else {
                        showSublayersByName(String.valueOf(selectedRiverId));
                    }
                    aerialPhotographVisiable = true;
                } else {
                    if (mSubLayers.size() > 0) {
                        for (int i = 0; i < mSubLayers.size(); i++) {
                            if (mSubLayers.get(i).getSublayers().size() > 0) {
                                for (int j = 0; j < mSubLayers.get(i).getSublayers().size(); j++) {
                                    ArcGISSublayer sublayer = mSubLayers.get(i).getSublayers().get(j);
                                    ArcGISMapImageSublayer sublayerImage = (ArcGISMapImageSublayer) sublayer;
                                    sublayerImage.setVisible(false);
                                }
                            }
                        }
                    }
                    aerialPhotographVisiable = false;
                }
            } else if (layerDataBean.getName().equals("\u592e\u7763\u8b66\u793a\u7247\u95ee\u9898")) {
                if (layerDataBean.isChecked()) {
                    warningVisiable = true;
                    warningLayer.setVisible(true);
                    if (!StringUtils.isEmpty(mSearchViewArea.getText().toString())) {
                        String districtName = mSearchViewArea.getText().toString();
                        //去掉最后一个字
                        String searchString = "qs like '%" + districtName.substring(0, districtName.length() - 1) + "%'";
                        applySublayerFilter(warningLayer, searchString);
                    } else {
                        applySublayerFilter(warningLayer, "");
                    }
                } else {
                    warningVisiable = false;
                    warningLayer.setVisible(false);
                }
            } else if (layerDataBean.getName().equals("\u6c34\u6587\u65ad\u9762")) {
                if (layerDataBean.isChecked()) {
                    hydrologyVisiable = true;
                    hydrologyLayer.setVisible(true);
                    if (!StringUtils.isEmpty(mSearchViewArea.getText().toString())) {
                        String searchString = "area like '%" + mSearchViewArea.getText().toString() + "%'";
                        applySublayerFilter(hydrologyLayer, searchString);
                    } else {
                        applySublayerFilter(hydrologyLayer, "");
                    }
                } else {
                    hydrologyVisiable = false;
                    hydrologyLayer.setVisible(false);
                }
            }
        }
        // Basemap tile entries toggle their recorded layer; records with a null layer only store
        // the flag.
        if (layerDataBean.getLayerType().equals("3") || layerDataBean.getLayerType().equals("4")) {
            for (int i = 0; i < mLayerDataAndLayoutVisibles.size(); i++) {
                if (mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().getId() == layerDataBean.getId()) {
                    mLayerDataAndLayoutVisibles.get(i).setVisible(layerDataBean.isChecked());
                    if (mLayerDataAndLayoutVisibles.get(i).getmLayer() != null) {
                        mLayerDataAndLayoutVisibles.get(i).getmLayer().setVisible(layerDataBean.isChecked());
                    }
                }
            }
        }
        // The same fixed expression the load handlers use, kept when no board or national level is
        // checked.
        String boardLevels = "\u65e0";
        // Builds "level=<sort> or" terms from every checked national entry. Example: sorts 1 and 3
        // give "level=1 or level=3 " after the last "or " is cut.
        if (layerDataBean.getLayerType().equals("100") || layerDataBean.getLayerType().equals("101")) {
            //国考断面查询
            String mLevelIds = "";
            for (int i = 0; i < mLayerDataAndLayoutVisibles.size(); i++) {
                if (mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().getLayerType().equals("100")
                        || mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().getLayerType().equals("101")) {
                    if (mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().isChecked()) {
                        mLevelIds += "level=" + mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().getSort() + " or ";
                    }
                }
            }
            // With nothing checked the fixed expression is used and nationaVisiable keeps its old
            // value.
            if (StringUtils.isEmpty(mLevelIds)) {
                mLevelIds = "\u65e0";
            } else {
                mLevelIds = mLevelIds.substring(0, mLevelIds.length() - 3);
                nationaVisiable = true;
            }
            mNationalSearchString = mLevelIds;
            // With a river chosen the level clause is wrapped, for example "(level=1 )and (riverId
            // = 12 or pid = 12)".
            if (selectedRiverId != -1) {
                mLevelIds = "(" + mLevelIds + ")and (riverId = " + selectedRiverId + " or pid = " + selectedRiverId + ")";
            }
            applyNationalLayerFilter(mLevelIds);
        }

        //主河道-级别
        if (layerDataBean.getLayerType().equals("10") || layerDataBean.getLayerType().equals("11") || layerDataBean.getLayerType().equals("12")) {

            // River level and type entries under groups 400 and 500. The change is copied into the
            // matching list entry, then both lists are rebuilt from every checked entry in those
            // groups.
            if (layerDataBean.getpId() == 400 || layerDataBean.getpId() == 500) {
                mFilterLayerIds.clear();
                for (int i = 0; i < mLayerDataBeans.size(); i++) {
                    if (layerDataBean.getId() == mLayerDataBeans.get(i).getId()) {
                        if (layerDataBean.getpId() == 400 || layerDataBean.getpId() == 500) {
                            mLayerDataBeans.get(i).setChecked(layerDataBean.isChecked());
                        }
                    }
                }
                String searchString = "";
                for (int i = 0; i < mLayerDataBeans.size(); i++) {
                    if (mLayerDataBeans.get(i).getpId() == 400 || mLayerDataBeans.get(i).getpId() == 500) {
                        // Ids below 304 are the level entries 300-303, so their ids go to
                        // mFilterLayerIds and their sort values to levelId.
                        if (mLayerDataBeans.get(i).getId() < 304) {//级别
                            if (mLayerDataBeans.get(i).isChecked()) {
                                mFilterLayerIds.add(String.valueOf(mLayerDataBeans.get(i).getId()));
                                String sid = String.valueOf(mLayerDataBeans.get(i).getSort()) + ",";
                                searchString += sid;
                            }
                        }
                    }
                }

                // Example: 300 (sort 2) and 301 (sort 3) checked give "levelId in (2,3)".
                if (!StringUtils.isEmpty(searchString)) {
                    searchString = searchString.substring(0, searchString.length() - 1);
                    searchString = "levelId in (" + searchString + ")";
                }


                mRiverSearchString = "";

                mFilterTypeIds.clear();
                String searchString1 = "";


                // Ids above 303 are the type entries 304-309. In list order, all six checked give
                // "typeId in (3,1,4,2,5,6)".
                for (int i = 0; i < mLayerDataBeans.size(); i++) {
                    if (mLayerDataBeans.get(i).getpId() == 400 || mLayerDataBeans.get(i).getpId() == 500) {
                        if (mLayerDataBeans.get(i).getId() > 303) {//类型
                            if (mLayerDataBeans.get(i).isChecked()) {
                                mFilterTypeIds.add(String.valueOf(mLayerDataBeans.get(i).getSort()));
                                String sid = String.valueOf(mLayerDataBeans.get(i).getSort()) + ",";
                                searchString1 += sid;
                            }
                        }
                    }
                }
                if (!StringUtils.isEmpty(searchString1)) {
                    searchString1 = searchString1.substring(0, searchString1.length() - 1);
                    searchString1 = "typeId in (" + searchString1 + ")";
                }
                mLevelString = searchString;
                mTypeString = searchString1;
                // The combined filter, such as "levelId in (2,3) and typeId in (3,1)", is saved
                // and applied through updateRiverLayerFilter, which drops it when no type is
                // checked.
                mRiverSearchString = searchString + " and " + searchString1;
                updateRiverLayerFilter(mRiverSearchString);
            }

            // Master-river entries under 600 and 700 are handled the same way, with level ids
            // below 405 and type ids above 404.
            if (layerDataBean.getpId() == 600 || layerDataBean.getpId() == 700) {
                mFilterLevelIds.clear();
                for (int i = 0; i < mLayerDataBeans.size(); i++) {
                    if (layerDataBean.getId() == mLayerDataBeans.get(i).getId()) {
                        if (layerDataBean.getpId() == 600 || layerDataBean.getpId() == 700) {
                            mLayerDataBeans.get(i).setChecked(layerDataBean.isChecked());
                        }
                    }
                }
                String searchString = "";
                for (int i = 0; i < mLayerDataBeans.size(); i++) {
                    if (mLayerDataBeans.get(i).getpId() == 600 || mLayerDataBeans.get(i).getpId() == 700) {
                        if (mLayerDataBeans.get(i).getId() < 405) {
                            if (mLayerDataBeans.get(i).isChecked()) {
                                mFilterLevelIds.add(String.valueOf(mLayerDataBeans.get(i).getSort()));
                                String sid = String.valueOf(mLayerDataBeans.get(i).getSort()) + ",";
                                searchString += sid;
                            }
                        }
                    }
                }

                if (!StringUtils.isEmpty(searchString)) {
                    searchString = searchString.substring(0, searchString.length() - 1);
                    searchString = "levelId in (" + searchString + ")";
                }
                String searchStringType = "";
                for (int i = 0; i < mLayerDataBeans.size(); i++) {
                    if (mLayerDataBeans.get(i).getpId() == 600 || mLayerDataBeans.get(i).getpId() == 700) {
                        if (mLayerDataBeans.get(i).getId() > 404) {//类型
                            if (mLayerDataBeans.get(i).isChecked()) {
                                String sid = String.valueOf(mLayerDataBeans.get(i).getSort()) + ",";
                                searchStringType += sid;
                            }
                        }
                    }
                }


                if (!StringUtils.isEmpty(searchStringType)) {
                    searchStringType = "typeId in(" + searchStringType.substring(0, searchStringType.length() - 1) + ")";
                }

                mRiverMasterSearchString = searchString + " and " + searchStringType;
                // Without any master level checked the filter is cleared, which leads to the
                // default district expression below.
                if (mFilterLevelIds.isEmpty()) {
                    mRiverMasterSearchString = "";
                }
                Logger.debug("LayerQuery", "mRiverMasterSearchString==" + mRiverMasterSearchString);
                if (StringUtils.isEmpty(mRiverMasterSearchString)) {
                    if (StringUtils.isEmpty(mAreaCodes)) {
                        applyMasterRiverLayerFilter("disCodes like '%20000%'");
                    } else {
                        applyMasterRiverLayerFilter("disCodes like '%20000%'");
                    }
                } else {
                    if (StringUtils.isEmpty(mAreaCodes)) {
                        applyMasterRiverLayerFilter(mRiverMasterSearchString);
                    } else {
                        applyMasterRiverLayerFilter("disCodes like '%" + mAreaCodes + "%' and " + mRiverMasterSearchString);
                    }
                }

            }
        }
        //公示牌
        if (layerDataBean.getLayerType().equals("200")) {
            // Joins the sort values of every checked board level entry, for example levels 1 and 3
            // give "1,3".
            for (int i = 0; i < mLayerDataAndLayoutVisibles.size(); i++) {
                if (mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().getLayerType().equals("200")) {
                    if (mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().isChecked()) {
                        boardLevelIds += mLayerDataAndLayoutVisibles.get(i).getmLayerDataBean().getSort() + ",";
                    }
                }
            }
            // boardLayerVisiable is set when a level is checked and is not cleared when all are
            // unchecked.
            if (!StringUtils.isEmpty(boardLevelIds)) {
                boardLevels = boardLevelIds.substring(0, boardLevelIds.length() - 1);
                boardLayerVisiable = true;
            }

            mBoardSearchString = boardLevels;
            String mLevelIds1;
            // With a river chosen the board filter also limits to that river or its children by
            // pid.
            if (selectedRiverId != -1) {
                mLevelIds1 = "levelId in (" + boardLevels + ")" + "and (riverId = " + selectedRiverId + " or pid = " + selectedRiverId + ")";
            } else {
                mLevelIds1 = "levelId in (" + boardLevels + ")";
            }
            Logger.debug("LayerQuery", "searchTypeStr8888888==" + mLevelIds1);
            applyBoardLayerFilter(mLevelIds1);
        }
    }

    /**
     * Re-filters the board, pump, outlet, blue line and national layers for a river id. Layers
     * whose flag is off receive the expression "-1".
     */
    public final void updateLayersByRiver(String riverId) {
        String boardString, quotedRiverOrParentClause, riverOrParentClause, nationalClause;

        quotedRiverOrParentClause = "(riverId = '" + riverId + "' or pid = " + riverId + ")";
        riverOrParentClause = "(riverId = " + riverId + " or pid = " + riverId + ")";

        // The national and board clauses read selectedRiverId rather than the argument; every
        // caller sets both to the same value first.
        nationalClause = "(" + mNationalSearchString + ")and (riverId = " + selectedRiverId + " or pid = " + selectedRiverId + ")";
        boardString = "levelId in (" + mBoardSearchString + ")and (riverId = " + selectedRiverId + " or pid = " + selectedRiverId + ")";
        // The placeholder id removes every river term and leaves only the level parts.
        if (riverId.equals("-1")) {
            nationalClause = mNationalSearchString;
            boardString = "levelId in (" + mBoardSearchString + ")";
            quotedRiverOrParentClause = "";
            riverOrParentClause = "";
        }
        // applyBoardLayerFilter is null-safe, so board filtering runs even before boardLayer
        // exists.
        if (boardLayerVisiable) {
            applyBoardLayerFilter(boardString);
        } else {
            applyBoardLayerFilter("-1");
        }
        // Pump, outlet and blue line layers are null-checked only on the flag-off path; a set flag
        // implies the layer was built.
        if (pumpistVisiable) {
            applySublayerFilter(pumpLayer, quotedRiverOrParentClause);
        } else {
            if (pumpLayer != null) {
                applySublayerFilter(pumpLayer, "-1");
            }
        }
        if (outletVisiable) {
            applySublayerFilter(outletLayer, quotedRiverOrParentClause);
        } else {
            if (outletLayer != null) {
                applySublayerFilter(outletLayer, "-1");
            }
        }
        if (blueLineVisiable) {
            applySublayerFilter(blueLineLayer, riverOrParentClause);
        } else {
            if (blueLineLayer != null) {
                applySublayerFilter(blueLineLayer, "-1");
            }
        }
        if (nationaVisiable) {
            applyNationalLayerFilter(nationalClause);
        } else {
            applyNationalLayerFilter("-1");
        }

    }

    /**
     * Shows the orthophoto sublayers whose names contain the river id and hides the rest. The
     * match is by substring, so id 12 also matches a name containing 112.
     */
    public final void showSublayersByName(String str) {
        if (mSubLayers.size() > 0) {
            for (int i = 0; i < mSubLayers.size(); i++) {
                if (mSubLayers.get(i).getSublayers().size() > 0) {
                    for (int j = 0; j < mSubLayers.get(i).getSublayers().size(); j++) {
                        // Only sublayers already known to the layer are walked, so a layer still
                        // loading shows nothing for this river.
                        ArcGISSublayer sublayer = (ArcGISMapImageSublayer) mSubLayers.get(i).getSublayers().get(j);
                        if (sublayer.getName().contains(str)) {
                            mSubLayers.get(i).setVisible(true);
                            sublayer.setVisible(true);
                        } else {
                            sublayer.setVisible(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLocationRestart(String message) {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    //应用过滤器：水系河道
    public final void updateRiverLayerFilter(String filterString) {
        // An empty type list overrides the argument, so the default district expression is
        // applied.
        if (mFilterTypeIds.isEmpty()) {
            filterString = "";
        }
        Logger.debug("RiverSearch", "mRiverSearchString==" + filterString);
        // An empty filter falls back to the default district expression. Otherwise, with an area
        // set, the result is "disCodes like '%<code>%' and <filter>".
        if (StringUtils.isEmpty(filterString)) {
            if (StringUtils.isEmpty(mAreaCodes)) {
                applyRiverLayerFilter("disCodes like '%20000%'");
            } else {
                applyRiverLayerFilter("disCodes like '%20000%'");
            }
        } else if (StringUtils.isEmpty(mAreaCodes)) {
            applyRiverLayerFilter(filterString);
        } else {
            applyRiverLayerFilter("disCodes like '%" + mAreaCodes + "%' and " + filterString);
        }
    }

    /**
     * Each call adds another listener, and each listener runs one survey query and draws its hits.
     * A listener added after loading runs right away.
     */
    public final void bindLayerLoaded() {
        surveyLayer.addDoneLoadingListener(() -> drawSublayers());
    }

    /**
     * Marks the selected river in riverList, searchRiverList and allRiverList, shows its name from
     * allRiverList, refreshes the picker and closes it.
     */
    public final void refreshRiverSelection() {

        //河长搜索框
        for (int i = 0; i < riverList.size(); i++) {

            if (riverList.get(i).getId().intValue() != selectedRiverId) {
                riverList.get(i).setSelect(false);
            } else {
                riverList.get(i).setSelect(true);
            }
        }
        for (int i = 0; i < searchRiverList.size(); i++) {
            if (searchRiverList.get(i).getId().intValue() == selectedRiverId) {
                searchRiverList.get(i).setSelect(true);
            } else {
                searchRiverList.get(i).setSelect(false);
            }
        }
        for (int i = 0; i < allRiverList.size(); i++) {
            if (allRiverList.get(i).getId().intValue() == selectedRiverId) {
                allRiverList.get(i).setSelect(true);
                // The name comes from allRiverList, so it shows even when the current search
                // filter hides the river in riverList.
                mName.setText(allRiverList.get(i).getRiverName());
            } else {
                allRiverList.get(i).setSelect(false);
            }
        }
        if (riverDialogAdapter != null) {
            riverDialogAdapter.setMessages(riverList);
            riverDialogAdapter.notifyDataSetChanged();
        }
        // builderList is null until the river list response arrives.
        if (builderList != null) {
            builderList.dismiss();
        }

    }

    /**
     * 重置图层搜索条件
     */
    public final void applyRiverLayerFilter(String filterString) {
        // Puts the expression on every riverLayer sublayer and reloads it. Does nothing before
        // buildLayers has created riverLayer.
        if (riverLayer != null) {
            List<ArcGISSublayer> lg = riverLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression(filterString);
                layer.loadAsync();
            }
        }
    }

    /**
     * Same as applyRiverLayerFilter, for masterRiverLayer.
     */
    public final void applyMasterRiverLayerFilter(String filterString) {
        if (masterRiverLayer != null) {
            List<ArcGISSublayer> lg = masterRiverLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression(filterString);
                layer.loadAsync();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.add_pluse: //地图放大
                // Example: from scale 20000 the zoom-in button goes to 10000; zoom-out doubles to
                // 40000.
                double scale = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(scale * 0.5);
                break;
            case R.id.bottom:
                mMapSwitchLin.setVisibility(View.GONE);
                break;
            case R.id.feedback:

                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-chief.example:8891//page/info/userSuggestion.html?fromType=0");
                startActivity(intent);
                break;
            case R.id.icon_reduce://缩小
                double scale1 = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(scale1 * 2);
                break;
            case R.id.legend_visible:
                // The first press shows mMapSwitchLin; the next press hides it.
                if (legendOpen) {
                    legendOpen = false;
                    mMapSwitchLin.setVisibility(View.GONE);
                    break;
                }
                legendOpen = true;
                mMapSwitchLin.setVisibility(View.VISIBLE);
                break;
            case R.id.location:

                // Recenters only after a fix has set both strings, then turns the map back to
                // north in every case.
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    Viewpoint viewpoint = new com.esri.arcgisruntime.mapping.Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000);
                    mMapView.setViewpoint(viewpoint);
                }
                mMapView.setViewpointRotationAsync(0);
                break;
            case R.id.my_complaint_lin:
                Intent intent3 = new Intent(MyApp.getCurrentApplication().getCurrentActivity(), WebViewActivity.class);
                intent3.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-chief.example:8891//page/work/complaintInformation.html");
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent3);
                break;
            // The picker opens only once it exists and the river list is not empty; an empty list
            // shows a toast.
            case R.id.searchView:
                if (!ArrayUtils.isEmpty(riverList) && riverList.size() > 0) {
                    if (builderList != null) {
                        builderList.show();
                    }
                } else {
                    ToastUtils.showToast("\u8bf7\u5148\u9009\u62e9\u56fe\u5c42");
                }
                break;
            case R.id.searchView_area:
                if (districtDialog != null) {
                    districtDialog.show();
                }
                break;
            case R.id.searchView_lin:
                // Tapping the search bar opens the slide-up panel.
                mScrollDownLayout.setToOpen();
                break;
            case R.id.total_count:

                // Passes every collected long-press point to the navigation screen.
                Intent intent2 = new Intent(MyApp.getCurrentApplication().getCurrentActivity(), GotoNavigationActivity.class);
                intent2.putExtra("navigationModels", mCollectLocations);
                MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent2);
                break;
            case R.id.untreated_lin:
                Intent intent1 = new Intent(MyApp.getCurrentApplication().getCurrentActivity(), WebViewActivity.class);
                intent1.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.river-chief.example:8891//page/work/toDoList.html");
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.dispose();
        if (mCompassHelper != null) {
            mCompassHelper.stop();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the AMap client; showing restarts it only while the fragment is resumed.
        if (hidden) {
            if (locationClient != null) {
                locationClient.stopLocation();
            }
        } else if (!hidden && isResumed()) {
            if (locationClient != null) {
                locationClient.startLocation();
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                longitude = String.valueOf(amapLocation.getLongitude());
                latitude = String.valueOf(amapLocation.getLatitude());

                GeoPoint p = CoordinateTransform.lonLatToMercator(amapLocation.getLatitude(), amapLocation.getLongitude());
                locationX = p.getLongitude();
                locationY = p.getLatitude();

                // Fires once at scale 10000 when isFirstLoc is set.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    Viewpoint viewpoint = new com.esri.arcgisruntime.mapping.Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000);
                    mMapView.setViewpoint(viewpoint);
                }
                // Every fix requests nearby rivers, and the response replaces the list.
                requestNearbyRivers(Double.parseDouble(longitude), Double.parseDouble(latitude));
                updateLocationMarker();

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause();
        if (null != locationClient) {
            locationClient.stopLocation();
        }
        // The location service and its receiver stop while paused; onResume starts both again.
        MyApp.getCurrentApplication().getCurrentActivity().stopService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        MyApp.getCurrentApplication().getCurrentActivity().unregisterReceiver(mReceiver);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.resume();
        requestNotices();
        requestTodoCount();
        if (!refreshRiver) {
            requestArcgisToken(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MyApp.getCurrentApplication().getCurrentActivity().startForegroundService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
            } else {
                MyApp.getCurrentApplication().getCurrentActivity().startService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
            }
            MyApp.getCurrentApplication().getCurrentActivity().registerReceiver(mReceiver, createLocationServiceBroadcastReceiver());
        }
        // The AMap fix restarts only when the fragment is visible.
        if (!isHidden()) {
            if (locationClient != null) {
                locationClient.startLocation();
            }
        }

    }

    /**
     * 公示牌图层
     */
    public final void applyBoardLayerFilter(String filterString) {
        // With a district set the argument is wrapped as "districtCo=<code> and(<filter>)".
        // Example: code 320102 and "levelId in (1)" give "districtCo=320102 and(levelId in (1))".
        if (!StringUtils.isEmpty(mAreaCodes)) {
            filterString = "districtCo=" + mAreaCodes + " and(" + filterString + ")";
        }
        Logger.debug("mDisCodes===", filterString);
        // Null-safe: before buildLayers has created boardLayer the expression is built but not
        // applied.
        if (boardLayer != null) {
            List<ArcGISSublayer> lg = boardLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression(filterString);
                layer.loadAsync();
            }
        }
    }

    /**
     * 在地图上标点
     *
     * @param x
     * @param y
     */
    public final void addLocationMarker(double x, double y) {
        com.esri.arcgisruntime.geometry.Point p = new com.esri.arcgisruntime.geometry.Point(x, y);
        // Places a 40x40 marker at Mercator x and y in the collected-points overlay; earlier
        // markers stay.
        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.round_9);
        PictureMarkerSymbol pinStarBlueSymbol = new PictureMarkerSymbol(drawable);
        pinStarBlueSymbol.setHeight(40);
        pinStarBlueSymbol.setWidth(40);

        Graphic pinStarBlueGraphic = new Graphic(p, pinStarBlueSymbol);
        // The graphic is added only after the picture symbol has loaded.
        pinStarBlueSymbol.loadAsync();
        pinStarBlueSymbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                graphicsOverlayPath.getGraphics().add(pinStarBlueGraphic);
            }
        });

    }

    /**
     * 国考图层
     */
    public final void applyNationalLayerFilter(String filterString) {
        // Stores the unprefixed filter for onDistrictSelected, then puts the area term from the
        // district field in front of it.
        mHydrologySearchString = filterString;
        if (!StringUtils.isEmpty(mSearchViewArea.getText().toString())) {
            filterString = "area like '%" + mSearchViewArea.getText().toString() + "%' and(" + filterString + ")";
        }
        // Null-safe for the period before nationalLayer exists.
        if (nationalLayer != null) {
            List<ArcGISSublayer> lg = nationalLayer.getSublayers();
            for (int i = 0; i < lg.size(); i++) {
                ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
                layer.setDefinitionExpression(filterString);
                layer.loadAsync();
            }
        }
    }

    /**
     * Appends one tree entry. Ids must differ from the server's ids, since several lookups match
     * entries by id.
     */
    public final void addLayerItem(int pId, String name, int imageId, boolean isParent, boolean isChecked, int id, int sort, String layerType) {
        LayerDataBean layerDataBean = new LayerDataBean<>();
        layerDataBean.setpId(pId);
        layerDataBean.setName(name);
        layerDataBean.setImageId(imageId);
        layerDataBean.setParent(isParent);
        layerDataBean.setChecked(isChecked);
        layerDataBean.setId(id);
        layerDataBean.setSort(sort);
        layerDataBean.setLayerType(layerType);
        mLayerDataBeans.add(layerDataBean);
    }

    /**
     * Redraws the single position marker at the stored Mercator point, 50x50 and turned to the
     * compass angle. Runs on each fix and each compass change.
     */
    public final void updateLocationMarker() {
        com.esri.arcgisruntime.geometry.Point p = new com.esri.arcgisruntime.geometry.Point(locationX, locationY);
        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.navi_map_gps_locked_grcgis);
        PictureMarkerSymbol pinStarBlueSymbol = new PictureMarkerSymbol(drawable);

        pinStarBlueSymbol.setAngle(bearing1);

        pinStarBlueSymbol.setHeight(50);
        pinStarBlueSymbol.setWidth(50);
        Graphic pinStarBlueGraphic = new Graphic(p, pinStarBlueSymbol);

        pinStarBlueSymbol.loadAsync();
        pinStarBlueSymbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                // Clearing before adding keeps one position marker on the map.
                graphicsOverlayLocation.getGraphics().clear();
                graphicsOverlayLocation.getGraphics().add(pinStarBlueGraphic);
            }
        });
    }

    @Override
    public void onLocationUpdate(Location location) {

        //将获取到的位置信息转换为坐标点
        GeoPoint gcjPoint = CoordinateTransform.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
        longitude = String.valueOf(gcjPoint.getLongitude());
        latitude = String.valueOf(gcjPoint.getLatitude());
        // lonLatToMercator takes latitude first and returns x in the longitude slot and y in the
        // latitude slot.
        GeoPoint p = CoordinateTransform.lonLatToMercator(gcjPoint.getLatitude(), gcjPoint.getLongitude());
        locationX = p.getLongitude();
        locationY = p.getLatitude();
        if (isFirstLoc) {
            isFirstLoc = false;
            Viewpoint viewpoint = new com.esri.arcgisruntime.mapping.Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000);
            mMapView.setViewpoint(viewpoint);
        }

        // Like AMap fixes, every tracker fix asks for nearby rivers and redraws the marker.
        requestNearbyRivers(Double.parseDouble(longitude), Double.parseDouble(latitude));
        updateLocationMarker();

    }

    /**
     * Puts an expression on every sublayer of the given layer. Only pumpLayer gets the district
     * term in front, as "districtCo=<code> and <filter>", or the term alone when the filter is
     * empty.
     */
    public final void applySublayerFilter(ArcGISMapImageLayer imageLayer, String filterString) {
        if (imageLayer == pumpLayer) {
            Logger.debug("mDisCodes===", "searchStr111==" + filterString);
            if (!StringUtils.isEmpty(mAreaCodes)) {
                if (!StringUtils.isEmpty(filterString)) {
                    filterString = "districtCo=" + mAreaCodes + " and " + filterString;
                    Logger.debug("mDisCodes===", "searchStr222==" + filterString);
                } else {
                    filterString = "districtCo=" + mAreaCodes;
                    Logger.debug("mDisCodes===", "searchStr333==" + filterString);
                }
            }
        }

        // The layer must not be null here; getSublayers is called on it directly.
        List<ArcGISSublayer> lg = imageLayer.getSublayers();
        for (int i = 0; i < lg.size(); i++) {
            ArcGISMapImageSublayer layer = (ArcGISMapImageSublayer) lg.get(i);
            layer.setDefinitionExpression(filterString);
            layer.loadAsync();
        }
    }

    public final void showBoardCallout(Board board, ArrayList<BoardPhoto> photoList) {
        // Builds the board callout with the user's position so it can offer routing, and anchors
        // it to the element stored during identify.
        View view = CalloutViewFactory.createBoardCallout(getActivity(), board, photoList, longitude, latitude);
        mMapView.getCallout().setContent(view);
        mMapView.getCallout().setGeoElement(selectedBoardElement, null);
        mMapView.getCallout().show();
    }

    public final void startNavigation(Board board) {
        board.setBoardNo("-3");
        // Routes from the last known position to the board's coordinates, with an empty list of
        // waypoints.
        NavigationLauncher.showNavigationDialog(getActivity(), String.valueOf(longitude), String.valueOf(latitude), "\u5f53\u524d\u4f4d\u7f6e",
                String.valueOf(board.getLongitude()), String.valueOf(board.getLatitude()),
                "\u5730\u56fe\u9009\u62e9\u7684\u4f4d\u7f6e", "\u5bfc\u822a\u4f4d\u7f6e", new ArrayList<>(), board);
    }

    /**
     * Queries the sublayer's feature table and draws the results into the given overlay once the
     * query completes.
     */
    public final void queryAndDraw(ArcGISMapImageSublayer sublayer, Symbol symbol, QueryParameters parameters,
                                   GraphicsOverlay overlay) {
        // A sublayer that failed to load is skipped and gets no query.
        if (sublayer.getLoadStatus() == LoadStatus.LOADED) {
            ListenableFuture<FeatureQueryResult> future = sublayer.getTable().queryFeaturesAsync(parameters);
            future.addDoneListener(() -> drawQueryResult(future, symbol, overlay));
        }
    }

    @Override
    public void onPermissionsDone() {
    }

    @Override
    public void onWarning(String errorMessage) {
    }

    /**
     * Picker dialog over riverList with a search box. It writes to the fragment's riverList and
     * riverDialogAdapter, so the fragment and the dialog share that state.
     */
    public class RiverSelectDialog extends Dialog {
        public ListView riverListView;
        public EditText searchEdit;
        public final Context context;

        /**
         * initViews runs first because it creates riverListView, which setAdapter needs right
         * after.
         */
        public RiverSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initViews();
            // This assigns the fragment's riverDialogAdapter. It stays null until the first
            // RiverSelectDialog is built, and refreshRiverSelection skips it while it is null.
            riverDialogAdapter = new DialogBlueLineRiverChiefFragmentAdapter(getActivity());
            riverListView.setAdapter(riverDialogAdapter);
        }

        /**
         * Inflates the list layout, shows the search box and sets the title; the content view must
         * be set before the dialog is shown.
         */
        public final void initViews() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            riverListView = view.findViewById(R.id.lv);
            TextView listViewTitle = view.findViewById(R.id.list_dialog_title);
            searchEdit = view.findViewById(R.id.search);
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    riverList.clear();
                    // Empty text restores the full search list.
                    if (StringUtils.isEmpty(searchEdit.getText().toString())) {
                        riverList.addAll(searchRiverList);
                    } else {
                        for (int i = 0; i < searchRiverList.size(); i++) {
                            // Rivers without a search string are always kept; the rest are kept
                            // when their search string contains the typed text.
                            if (searchRiverList.get(i).getSearchStr() != null && !StringUtils.isEmpty(searchRiverList.get(i).getSearchStr())) {
                                if (searchRiverList.get(i).getSearchStr().contains(searchEdit.getText().toString())) {
                                    riverList.add(searchRiverList.get(i));
                                }
                            } else {
                                riverList.add(searchRiverList.get(i));
                            }
                        }
                    }
                    // The adapter is refreshed with the rebuilt list after each edit.
                    riverDialogAdapter.setMessages(riverList);
                    riverDialogAdapter.notifyDataSetChanged();
                }
            });

            listViewTitle.setText("\u9009\u62e9\u6cb3\u6e56");
            setContentView(view);

        }
    }
}
