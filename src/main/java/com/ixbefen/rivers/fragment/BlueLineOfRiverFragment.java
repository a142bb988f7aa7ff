/*
 * Drives a river-supervision map screen. initViews builds an AMap basemap with a hidden imagery
 * layer and a stack of credentialed ArcGIS map-image layers, then sends server requests whose
 * replies all arrive in onResponseReceived. A successful app-resource reply leads to
 * loadRiverList, which requests section ids, reuses the cached river list or fetches the user's
 * rivers, and applyRiverList then filters the river layers by riverId and sizes the pull-up panel.
 * Picking a river in RiverSelectDialog or tapping a river polygon runs selectRiverById,
 * reloadRiverLayers and filterLayersByName, which set definition expressions on layers once they
 * finish loading. Both location sources write shared degree strings and Mercator doubles, which
 * the marker, the location button and navigation then read.
 */
package com.ixbefen.rivers.fragment;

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
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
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
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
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
import com.ixbefen.rivers.adapter.DialogBlueLineRiverFragmentAdapter;
import com.ixbefen.rivers.adapter.MyBannerAdapter;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BoardPhoto;
import com.ixbefen.rivers.main.adapter.MainCommonAppBigAdapter;
import com.ixbefen.rivers.main.adapter.MainNearbyRiverAdapter;
import com.ixbefen.rivers.main.model.AppResource;
import com.ixbefen.rivers.main.model.BaseAppResourceList;
import com.ixbefen.rivers.main.model.BaseToDoCount;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseLayerDataList;
import com.ixbefen.rivers.message.model.LayerDataBean;
import com.ixbefen.rivers.model.BaseNewsList;
import com.ixbefen.rivers.model.BasePicBeanList;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseSectionIdList;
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

import app.net.UserInfoParams;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.ixbefen.rivers.utils.mapUtils.ActivityBinder;
import com.ixbefen.rivers.utils.mapUtils.ActivityEventListener;

import app.util.LocationTracker;

import app.util.GeoPoint;

import app.api.EncryptTestRequest;
import app.api.MobileRoleOptionalRequest;
import app.api.RiverListRequest;
import app.api.UserLoginParams;
import app.api.UserRightsRequest;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import app.session.SessionManager;

import app.params.RoleAreaParams;

import app.request3.BoardRequest;

import app.geo.ArrayUtils;
import app.geo.CalloutViewFactory;
import app.geo.CompassSensor;
import app.geo.CoordinateTransform;
import app.geo.GrayscaleHelper;
import app.geo.NavigationLauncher;
import app.geo.PermissionInterceptor;

import com.ixbefen.rivers.utils.mapUtils.RiverCalloutBuilder;

/**
 * Map screen with a pull-up panel. It stacks the river map-service layers over an AMap basemap and
 * takes location fixes from two sources: the AMap client (onLocationChanged) and LocationService
 * broadcasts routed through LocationTracker (onLocationUpdate). Server responses for every
 * request all arrive in onResponseReceived.
 */
public class BlueLineOfRiverFragment extends BaseFragment implements AMapLocationListener,
        ActivityEventListener, LocationTracker.LocationCallback {

    /**
     * Whether the imagery tile layer is shown. The change_map_type button flips this flag together
     * with tiledImageLayer's visibility.
     */
    private boolean mapTypeVisible = false;
    /**
     * Tracks whether the legend button last showed or hid the layer panel mMapSwitchLin.
     */
    private boolean legendVisible = false;
    /**
     * Latest compass heading from CompassSensor. drawLocationMarker applies it as the marker's
     * rotation on every redraw.
     */
    private float angle;

    /**
     * Replaced with a freshly built option object on every startLocation call.
     */
    private AMapLocationClientOption locationOption = null;
    /**
     * Created lazily by startLocation and left null if construction throws. Every lifecycle method
     * and the location button check it for null before use.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Built in onCreateView with this fragment as its LocationCallback. locationReceiver forwards
     * LocationService broadcasts to it.
     */
    private LocationTracker locationListener;
    /**
     * Built once by getLocationIntentFilter and reused for every registerReceiver call.
     */
    private IntentFilter locationIntentFilter;

    @BindView(R.id.map)
    MapView mMapView;

    @BindView(R.id.map_switch_lin)
    RelativeLayout mMapSwitchLin;

    @BindView(R.id.no_handel_thing)
    TextView mNoHandelThing;

    @BindView(R.id.no_handel_complaint)
    TextView mCompLaintThing;

    @BindView(R.id.content_scroll_layout)
    ContentScrollView mContentScrollLayout;

    @BindView(R.id.bottom)
    TextView mBottom;

    @BindView(R.id.change_map_type)
    TextView mChangeMapType;

    @BindView(R.id.add_pluse)
    TextView mAddPluse;

    @BindView(R.id.icon_reduce)
    TextView mIconReduce;

    @BindView(R.id.legend_visible)
    LinearLayout mLegendVisible;

    @BindView(R.id.location)
    TextView mLocation;

    @BindView(R.id.searchView_area)
    TextView mSearchViewArea;

    @BindView(R.id.feedback)
    TextView mFeedback;

    @BindView(R.id.searchView)
    TextView mName;

    @BindView(R.id.searchView_lin)
    LinearLayout mSearchViewLin;

    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollDownLayout;

    @BindView(R.id.row)
    TextView mRow;

    @BindView(R.id.go_river_tv)
    TextView mGoRiverTv;

    @BindView(R.id.common_gv)
    GridView mAppGridView;

    @BindView(R.id.common_gv_tv)
    TextView mCommonGvTv;

    @BindView(R.id.common_gv_layout)
    LinearLayout mCommonGvLayout;

    @BindView(R.id.nearbyRiverList)
    ListViewForScrollView mNearbyRiverList;

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.upMarqueeView)
    UPMarqueeView mUpMarqueeView;

    @BindView(R.id.untreated_lin)
    LinearLayout mUntreatedLin;

    @BindView(R.id.expandable_list_view)
    ListView mExpandableListView;

    @BindView(R.id.my_complaint_lin)
    LinearLayout mMyComplaintLin;

    @BindView(R.id.root)
    RelativeLayout root;

    @BindView(R.id.river_layout)
    LinearLayout mRiverLayout;

    /**
     * Pixel heights of the panel's parts, read by one-shot global-layout listeners. They feed the
     * panel's min and max offsets and the collapse math in mOnScrollChangedListener. Each stays 0
     * until its view has been laid out.
     */
    private int searchViewHeight, commonGvTvHeight, goRiverTvHeight, nearbyRiverListHeight, appGridHeight;

    private MainCommonAppBigAdapter commonAppAdapter;

    private MainNearbyRiverAdapter nearbyRiverAdapter;

    /**
     * Assigned inside the RiverSelectDialog constructor, so it stays null until applyRiverList has
     * seen more than one river. selectRiverById checks it for null for this reason.
     */
    private DialogBlueLineRiverFragmentAdapter riverDialogAdapter;
    /**
     * Set by the location button. The next fix from either location source recentres the map once
     * and clears it.
     */
    private boolean needsCenter = false;
    /**
     * allRivers is the full list the dialog search filters from. filteredRivers is the list the
     * dialog adapter shows and onRiverSelected indexes, and it is reassigned from the server or
     * cached lists.
     */
    private ArrayList<River> allRivers = new ArrayList<>();
    private ArrayList<River> filteredRivers = new ArrayList<>();
    /**
     * Set by onRiverSelected and by selectRiverById when the id matches an entry of
     * filteredRivers.
     */
    private River selectedRiver;
    /**
     * Created only when applyRiverList has more than one river. The search bar shows it only when
     * it is non-null.
     */
    private RiverSelectDialog riverSelectDialog;

    /**
     * Last fix as decimal-degree strings, used for recentring, the board callout and navigation.
     * Null until the first fix arrives.
     */
    private String currentLongitude;
    private String currentLatitude;
    /**
     * Last fix in Mercator units, with x stored in longitude and y in latitude. Only
     * drawLocationMarker reads them, and both are 0 until the first fix.
     */
    private double latitude;
    private double longitude;
    /**
     * River-related image layers. reloadRiverLayers replaces each of them with a new instance, so
     * the filter methods read the field when their listener fires, not the instance the listener
     * was registered on.
     */
    private ArcGISMapImageLayer riverLayer;
    private ArcGISMapImageLayer sluiceLayer;
    private ArcGISMapImageLayer drainageLayer;
    private ArcGISMapImageLayer blueLineLayer;
    private ArcGISMapImageLayer environmentLayer;
    private ArcGISMapImageLayer sectionCrossLayer;
    /**
     * Service shared by the first riverLayer and every riverLayer that reloadRiverLayers rebuilds.
     */
    private String serviceUrl = "https://gis.mapservice.example:6443/arcgis/rest/services/hzz/%E5%85%AC%E7%A4%BA%E7%89%8Cpublish/MapServer";
    /**
     * AMap imagery tiles, added as the lowest operational layer and hidden until change_map_type
     * shows it.
     */
    private WebTiledLayer tiledImageLayer;
    /**
     * Banner data from the last picture-list reply. The banner adapter and its click handler index
     * this list by position, while the URL and title lists below are only ever appended to.
     */
    private ArrayList<PicBean> bannerPics = new ArrayList<>();
    private ArrayList<String> bannerImageUrls = new ArrayList<>();
    private ArrayList<String> bannerTitles = new ArrayList<>();
    private ArcGISMap map;
    /**
     * Read from ConfigStore when the fragment is constructed and attached to every ArcGIS layer
     * built here, including the dynamic layers made from server layer data.
     */
    UserCredential credential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"), ConfigStore.getInstance().getString("arcgisTokenPassword"));
    /**
     * Raw layer-data entries from the last successful BaseLayerDataList reply.
     */
    private ArrayList<LayerDataBean> layerDataList = new ArrayList<>();
    /**
     * Image layers built from the server's layer data. They start hidden; filterLayersByName shows
     * matching sublayers, and onRiverSelected with id -1 hides all their sublayers.
     */
    ArrayList<ArcGISMapImageLayer> dynamicLayers = new ArrayList<>();
    /**
     * Compass source started in initViews and stopped in onDestroy.
     */
    private CompassSensor orientationHelper;
    /**
     * Holds only the location marker, because drawLocationMarker clears it before adding each new
     * marker. It is added to the view after riverOverlay, so the marker draws above river
     * highlights.
     */
    GraphicsOverlay highlightOverlay = new GraphicsOverlay();
    /**
     * Where clause of the form (riverId=a) or (riverId=b), built in applyRiverList. It is applied
     * to the sublayers of riverAreaLayer and riverLayer.
     */
    private String riverFilter = "";
    private ArcGISMapImageLayer riverAreaLayer;
    private ArcGISMapImageLayer sectionLayer;
    /**
     * River highlights from taps and from highlightRiverArea queries. A new river selection or a
     * river-polygon tap clears it.
     */
    private GraphicsOverlay riverOverlay = new GraphicsOverlay();
    /**
     * Ids of the matched parent layer-data entry and of its child parent entries. A dynamic layer
     * is built for each type-1 entry whose pId is in this list.
     */
    private ArrayList<Integer> layerIds = new ArrayList<>();
    /**
     * Board point tapped last. The board callout is anchored to it when the detail reply arrives
     * later.
     */
    private GeoElement selectedElement;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blue_line_of_river, null);
        // Binding must happen before initViews, because initViews reads every bound view.
        ButterKnife.bind(this, view);
        initViews();
        locationListener = new LocationTracker(this);
        return view;
    }

    /**
     * Builds the map and the layer stack, wires clicks, touch and compass listeners, sends the
     * first requests and measures the panel parts. Layers added later to getOperationalLayers draw
     * above earlier ones, so the order of the adds below sets the drawing order.
     */
    private void initViews() {
        ActivityBinder.bind(this);
        mChangeMapType.setOnClickListener(this);
        mAddPluse.setOnClickListener(this);
        mIconReduce.setOnClickListener(this);
        mLegendVisible.setOnClickListener(this);
        mSearchViewArea.setVisibility(View.GONE);
        mLocation.setOnClickListener(this);
        mBottom.setOnClickListener(this);
        mFeedback.setOnClickListener(this);
        mSearchViewLin.setOnClickListener(this);
        mName.setOnClickListener(this);
        mUntreatedLin.setOnClickListener(this);
        mMyComplaintLin.setOnClickListener(this);
        // AMap vector tiles form the basemap. The imagery variant sits just above it as an
        // operational layer that stays hidden until toggled.
        Layer baseLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
        baseLayer.loadAsync();
        map = new ArcGISMap(new Basemap(baseLayer));
        mMapView.setMap(map);
        // Opening view at a fixed centre and scale 1:90000. Location fixes move the view only when
        // needsCenter is set.
        mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 90000));
        tiledImageLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
        tiledImageLayer.loadAsync();
        map.getOperationalLayers().add(tiledImageLayer);
        tiledImageLayer.setVisible(false);
        // remove text from the MapView
        mMapView.setAttributionTextVisible(false);

        // The district layer is the only service layer visible from the start. The others stay
        // hidden until a river list, a section-id list or a selection filters and shows them.
        ArcGISMapImageLayer districtLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/南京区县/MapServer");
        districtLayer.setCredential(credential);
        districtLayer.loadAsync();
        map.getOperationalLayers().add(districtLayer);
        districtLayer.setVisible(true);

        // River-area polygons. applyRiverList filters this layer by riverFilter, onRiverSelected
        // shows it, and highlightRiverArea queries it.
        riverAreaLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
        riverAreaLayer.setCredential(credential);
        riverAreaLayer.loadAsync();
        map.getOperationalLayers().add(riverAreaLayer);
        riverAreaLayer.setVisible(false);
        riverAreaLayer.setOpacity(0.7f);

        // Shown and filtered by sectionId only after a section-id reply arrives. That request is
        // sent only for the single fixed role in loadRiverList.
        sectionLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/changjiang/%E9%95%BF%E6%B1%9F%E6%AE%B5%E6%A0%BC%E5%8C%96%E7%9F%A2%E9%87%8F_%E9%AB%98%E5%BE%B7/MapServer");
        sectionLayer.setCredential(credential);
        sectionLayer.loadAsync();
        map.getOperationalLayers().add(sectionLayer);
        sectionLayer.setVisible(false);
        sectionLayer.setOpacity(0.7f);

        // Every layer from here on is replaced by a fresh instance in reloadRiverLayers when a
        // river is chosen.
        riverLayer = new ArcGISMapImageLayer(serviceUrl);
        riverLayer.setCredential(credential);
        riverLayer.loadAsync();
        map.getOperationalLayers().add(riverLayer);
        riverLayer.setVisible(false);

        sluiceLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/河长制泵站/MapServer");
        sluiceLayer.setCredential(credential);
        sluiceLayer.loadAsync();
        map.getOperationalLayers().add(sluiceLayer);
        sluiceLayer.setVisible(false);

        sectionCrossLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/河长制水文断面/MapServer");
        sectionCrossLayer.setCredential(credential);
        sectionCrossLayer.loadAsync();
        map.getOperationalLayers().add(sectionCrossLayer);
        sectionCrossLayer.setVisible(false);

        drainageLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/河长制排口/MapServer");
        drainageLayer.setCredential(credential);
        drainageLayer.loadAsync();
        map.getOperationalLayers().add(drainageLayer);
        drainageLayer.setVisible(false);

        environmentLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/河长制环保断面/MapServer");
        environmentLayer.setCredential(credential);
        environmentLayer.loadAsync();
        map.getOperationalLayers().add(environmentLayer);
        environmentLayer.setVisible(false);

        blueLineLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/蓝线/MapServer");
        blueLineLayer.setCredential(credential);
        blueLineLayer.loadAsync();
        map.getOperationalLayers().add(blueLineLayer);
        blueLineLayer.setVisible(false);

        // The panel background starts fully transparent. mOnScrollChangedListener then sets its
        // alpha from the scroll progress.
        mScrollDownLayout.getBackground().setAlpha(0);
        mScrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        mContentScrollLayout.setVerticalScrollBarEnabled(false);

        // The callout style is loaded from an XML resource using the current activity as context.
        Callout.Style calloutStyle = new Callout.Style(MyApp.getCurrentApplication().getCurrentActivity(), R.xml.callout_style);
        mMapView.getCallout().setStyle(calloutStyle);

        commonAppAdapter = new MainCommonAppBigAdapter(getActivity());
        mAppGridView.setAdapter(commonAppAdapter);
        nearbyRiverAdapter = new MainNearbyRiverAdapter(getActivity());
        mNearbyRiverList.setAdapter(nearbyRiverAdapter);
        mNearbyRiverList.setVisibility(View.VISIBLE);

        // riverOverlay goes in first, so the location marker in highlightOverlay draws above river
        // highlights.
        mMapView.getGraphicsOverlays().add(riverOverlay);
        mMapView.getGraphicsOverlays().add(highlightOverlay);
        // The location service and the AMap client start only after permission is granted. The
        // touch listener, compass and requests below are set up either way.
        requestLocationPermission();
        // set up a DefaultMapviewOnTouchListener to handle long touches and taps on the mMapView
        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(getContext(), mMapView) {
            // A long press offers navigation from the current fix to the pressed spot. The screen
            // point becomes a map point, is converted from Mercator to degrees, and is wrapped in
            // a Board for openBoardNavigation.
            @Override
            public void onLongPress(MotionEvent e) {
                // get the pressed screen point and convert it to a map point
                android.graphics.Point screenPoint = new android.graphics.Point(Math.round(e.getX()), Math.round(e
                        .getY()));
                com.esri.arcgisruntime.geometry.Point mapPoint = mMapView.screenToLocation(screenPoint);
                // mercatorToLonLat takes y before x. This matches the latitude-then-longitude
                // argument order used for lonLatToMercator in the location callbacks.
                GeoPoint geoPoint = CoordinateTransform.mercatorToLonLat(mapPoint.getY(), mapPoint.getX());
                Board board = new Board();
                board.setLatitude(String.valueOf(geoPoint.getLatitude()));
                board.setLongitude(String.valueOf(geoPoint.getLongitude()));
                openBoardNavigation(board);
            }

            // Consumes the tap by returning true. It hides the layer panel and dismisses any
            // callout, so only the new identify result is shown, then runs identifyAt.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                mMapSwitchLin.setVisibility(View.GONE);
                // remove any existing callouts
                mMapView.getCallout().dismiss();
                android.graphics.Point screenPoint = new android.graphics.Point(Math.round(e.getX()), Math.round(e
                        .getY()));
                identifyAt(screenPoint);
                return true;
            }
        });

        // Each heading change redraws the location marker, so the marker turns even when no new
        // fix arrives.
        orientationHelper = new CompassSensor(getActivity());
        // start listening to compass value changes
        orientationHelper.start();
        // will be notified of compass updates
        orientationHelper.setListener(new CompassSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float newAngle) {
                angle = newAngle;
                drawLocationMarker();
            }
        });

        // First requests of the screen; their replies reach onResponseReceived in whatever order
        // the server answers. Only a successful loadAppResources reply leads on to the river list.
        loadLayerData();
        loadAppResources();
        loadBannerPics();
        loadToDoCount();
        loadBannerPics();
        mContentScrollLayout.setVerticalScrollBarEnabled(false);

        // One-shot listeners remove themselves on the first layout pass, so each height is read
        // once, after the view has a real size. The search bar height becomes the panel's minimum
        // offset.
        mSearchViewLin.getViewTreeObserver().

                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mSearchViewLin.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        searchViewHeight = mSearchViewLin.getHeight();
                        mScrollDownLayout.setMinOffset(searchViewHeight);
                    }
                });
        // The section title and the go-river text are measured at full height and then collapsed
        // to 0. mOnScrollChangedListener later scales them between 0 and the saved heights.
        mCommonGvTv.getViewTreeObserver().

                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mCommonGvTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        commonGvTvHeight = mCommonGvTv.getHeight();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCommonGvTv.getLayoutParams();
                        layoutParams.height = 0;
                        mCommonGvTv.setLayoutParams(layoutParams);
                    }
                });

        mGoRiverTv.getViewTreeObserver().

                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mGoRiverTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        goRiverTvHeight = mGoRiverTv.getHeight();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mGoRiverTv.getLayoutParams();
                        layoutParams.height = 0;
                        mGoRiverTv.setLayoutParams(layoutParams);
                    }
                });
        // The grey theme is applied to the panel only when the stored flag equals "1".
        String isGreyTheme = ConfigStore.getInstance().getString("isGreyTheme");
        if (isGreyTheme.equals("1")) {
            GrayscaleHelper.getInstance().setLayerGrayType(mScrollDownLayout);
        }
    }

    /**
     * Background location is added to the request only when PermissionUtils says it is needed. If
     * everything is already granted, the service starts at once. Otherwise it starts only when all
     * requested permissions are granted, so a partial grant starts nothing. A permanent denial
     * sends the user to the app's permission settings.
     */
    private void requestLocationPermission() {

        String[] permissions;
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_BACKGROUND_LOCATION
            };
        } else {
            permissions = new String[]{
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION,
            };
        }
        if (XXPermissions.isGranted(MyApp.getCurrentApplication(), permissions)) {
            startLocationService();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {

                                startLocationService();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(MyApp.getCurrentApplication().getCurrentActivity(), permissions);
                            }
                        }
                    });
        }
    }

    /**
     * Starts both location sources. LocationService is started through startForegroundService from
     * Android O on, its broadcasts are routed to locationReceiver, and the AMap client is started
     * through startLocation.
     */
    private void startLocationService() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            MyApp.getCurrentApplication().getCurrentActivity().startForegroundService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        } else {
            MyApp.getCurrentApplication().getCurrentActivity().startService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        }
        MyApp.getCurrentApplication().getCurrentActivity().registerReceiver(locationReceiver, getLocationIntentFilter());
        startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // A null location is ignored, and a non-zero error code is only logged. In both cases the
        // previous fix stays in the fields.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // AMap fixes are stored twice: degree strings for Viewpoint and navigation, and
                // Mercator doubles for the marker. Unlike onLocationUpdate, no WGS-84 to GCJ-02
                // conversion is applied to them here.
                GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(amapLocation.getLatitude(), amapLocation.getLongitude());
                currentLongitude = String.valueOf(amapLocation.getLongitude());
                currentLatitude = String.valueOf(amapLocation.getLatitude());
                longitude = geoPoint.getLongitude();
                latitude = geoPoint.getLatitude();
                // Recentres once at 1:10000 after the location button. The flag is cleared first,
                // so later fixes only move the marker.
                if (needsCenter) {
                    needsCenter = false;
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongitude), 10000));
                }
                drawLocationMarker();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Creates the AMap client on first use and registers this fragment as its listener. If
     * construction fails, the error is printed and the client stays null, so no AMap location ever
     * starts. Options are rebuilt on every call: high accuracy, GPS first, no cache, single fix,
     * no address. Each startLocation on the client therefore delivers one fix, which is why the
     * location button and onResume call it again.
     */
    public void startLocation() {
        //初始化定位
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            //设置定位回调监听
            locationClient.setLocationListener(this);
        }
//初始化定位参数
        locationOption = new AMapLocationClientOption();
//设置定位模式为Hight_Accuracy高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(true);
//设置是否返回地址信息
        locationOption.setNeedAddress(false);

        locationOption.setOnceLocationLatest(true);
//设置定位间隔,单位毫秒
        locationOption.setInterval(4000);
//给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
//启动定位
        locationClient.startLocation();
    }

    /**
     * Stops the AMap client, LocationService and the broadcast receiver while the screen is
     * paused. onResume restarts them only if the AMap client exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        MyApp.getCurrentApplication().getCurrentActivity().registerReceiver(locationReceiver, getLocationIntentFilter());
        MyApp.getCurrentApplication().getCurrentActivity().stopService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        MyApp.getCurrentApplication().getCurrentActivity().unregisterReceiver(locationReceiver);
    }

    /**
     * Refreshes the notice marquee on every resume. Location restarts only when the fragment is
     * visible and the AMap client exists; the client is created only after permission was granted,
     * so a screen without permission does not restart the service here.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.resume();
        loadNews();
        if (!isHidden()) {
            if (locationClient != null) {
                locationClient.startLocation();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    MyApp.getCurrentApplication().getCurrentActivity().startForegroundService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
                } else {
                    MyApp.getCurrentApplication().getCurrentActivity().startService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
                }
                MyApp.getCurrentApplication().getCurrentActivity().registerReceiver(locationReceiver, getLocationIntentFilter());
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Stops the compass and releases the AMap client. LocationService and the receiver are handled
     * in onPause instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        orientationHelper.stop();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * Hiding the fragment pauses AMap updates. Showing it again restarts them only if the fragment
     * is also resumed, because a fragment can become visible while its host is paused.
     * LocationService is not touched here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//当前frgment隐藏的时候回调这个方法
            if (locationClient != null) {
                locationClient.stopLocation();
            }
        } else {
            if (!hidden && isResumed()) {
                if (locationClient != null) {
                    locationClient.startLocation();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_pluse:
                // Halving the scale denominator zooms in, so 1:20000 becomes 1:10000. icon_reduce
                // below doubles it to zoom out.
                double scale = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(scale * 0.5);
                break;
            case R.id.bottom:
                mMapSwitchLin.setVisibility(View.GONE);
                break;
            case R.id.change_map_type:
                // The imagery layer is toggled above the vector basemap rather than swapped in, so
                // the service layers stay on top.
                if (mapTypeVisible) {
                    mapTypeVisible = false;
                    tiledImageLayer.setVisible(false);
                } else {
                    mapTypeVisible = true;
                    tiledImageLayer.setVisible(true);
                }

                break;
            case R.id.feedback: {
                // The page address travels in the extra that WebViewActivity reads for its URL.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/info/userSuggestion.html?fromType=0");
                startActivity(intent);
                break;
            }
            case R.id.icon_reduce:
                double scale1 = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(scale1 * 2);
                break;
            case R.id.legend_visible:
                if (legendVisible) {
                    legendVisible = false;
                    mMapSwitchLin.setVisibility(View.GONE);
                } else {
                    legendVisible = true;
                    mMapSwitchLin.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.location: {
                // Marks the next fix for recentring and asks AMap for a fresh single fix. It also
                // jumps at once to the last known position if there is one, so the view can move
                // twice: once now and once when the fix arrives.
                needsCenter = true;
                if (locationClient != null) {
                    locationClient.startLocation();
                }
                if (!StringUtils.isEmpty(currentLatitude) && !StringUtils.isEmpty(currentLongitude)) {
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongitude), 10000));
                }
                break;
            }
            case R.id.my_complaint_lin: {
                // Started from the current activity with FLAG_ACTIVITY_NEW_TASK instead of from
                // this fragment.
                Intent intent = new Intent(MyApp.getCurrentApplication().getCurrentActivity(), WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/complaintInformation.html");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
                break;
            }
            case R.id.searchView:
            case R.id.searchView_lin:
                // The dialog exists only when there is more than one river; the panel opens in
                // either case.
                if (riverSelectDialog != null) {
                    riverSelectDialog.show();
                }

                mScrollDownLayout.setToOpen();
                break;
            case R.id.untreated_lin: {
                Intent intent = new Intent(MyApp.getCurrentApplication().getCurrentActivity(), WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/toDoList.html");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApp.getCurrentApplication().getCurrentActivity().startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onProviderDisabled(String provider) {

    }

    public void onRefresh() {

    }

    public void onProviderEnabled(String provider) {
    }

    /**
     * Searchable river picker. Its constructor installs the outer riverDialogAdapter, whose
     * positions match filteredRivers, the list onRiverSelected indexes.
     */
    public class RiverSelectDialog extends Dialog {

        private final Context context;
        ListView riverListView;
        private EditText searchEdit;

        public RiverSelectDialog(Context context) {

            // initView must run before the adapter is set, because it is initView that finds
            // riverListView.
            super(context, R.style.dialog);
            this.context = context;
            initView();
            riverDialogAdapter = new DialogBlueLineRiverFragmentAdapter(getActivity());
            riverListView.setAdapter(riverDialogAdapter);
        }

        private void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            riverListView = view.findViewById(R.id.lv);
            TextView listDialogTitle = view.findViewById(R.id.list_dialog_title);
            searchEdit = view.findViewById(R.id.search);
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    filteredRivers.clear();
                    if (StringUtils.isEmpty(searchEdit.getText().toString())) {
                        filteredRivers.addAll(allRivers);
                    } else {
                        for (int i = 0; i < allRivers.size(); i++) {
                            if (allRivers.get(i).getRemark().contains(searchEdit.getText().toString())) {
                                filteredRivers.add(allRivers.get(i));
                            }
                        }
                    }
                    riverDialogAdapter.setRivers(filteredRivers);
                    riverDialogAdapter.notifyDataSetChanged();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            listDialogTitle.setText("选择河湖");

            setContentView(view);
        }
    }

    /**
     * position indexes filteredRivers, which may be a search subset of allRivers. The method shows
     * the river-area layer, marks the river as selected, rebuilds the river layers filtered by its
     * id and clears any callout. Any id other than -1 zooms out and then filters and highlights;
     * id -1 instead hides every dynamic sublayer.
     */
    @Override
    public void onRiverSelected(int position) {
        riverAreaLayer.setVisible(true);
        selectedRiver = filteredRivers.get(position);
        riverSelectDialog.dismiss();
        riverOverlay.getGraphics().clear();
        selectRiverById(String.valueOf(selectedRiver.getRiverId()));
        reloadRiverLayers(String.valueOf(selectedRiver.getRiverId()));
        mMapView.getCallout().dismiss();
        if (selectedRiver.getRiverId() != -1) {
            // The fixed centre at 1:1300000 is set before highlightRiverArea, so the visible
            // extent that highlightRiverSections puts into its query is this wide view.
            mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 1300000));
            filterLayersByName(String.valueOf(selectedRiver.getRiverId()));
            highlightRiverArea(String.valueOf(selectedRiver.getRiverId()));
        } else {
            if (dynamicLayers.size() > 0) {
                for (int i = 0; i < dynamicLayers.size(); i++) {
                    if (dynamicLayers.get(i).getSublayers().size() > 0) {
                        for (int j = 0; j < dynamicLayers.get(i).getSublayers().size(); j++) {
                            ((ArcGISMapImageSublayer) dynamicLayers.get(i).getSublayers().get(j)).setVisible(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the panel's scroll progress to the background alpha and to the heights of the app grid,
     * the section title and the go-river text.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onChildScroll(int top) {
        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            if (currentProgress >= 0) {
                // The progress is scaled to 0..320. For example, progress 0.25 gives 80 and alpha
                // 240, and progress 1 gives alpha 0.
                float precent = 320 * currentProgress;
                if (precent > 320) {
                    precent = 320;
                } else if (precent < 0) {
                    precent = 0;
                }
                mScrollDownLayout.getBackground().setAlpha(320 - (int) precent);

                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAppGridView.getLayoutParams();
                final LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) mCommonGvTv.getLayoutParams();
                final LinearLayout.LayoutParams goParams = (LinearLayout.LayoutParams) mGoRiverTv.getLayoutParams();

                // At progress 1 the grid keeps its measured height and both texts collapse to 0.
                // Below 1 the grid grows toward double height: with appGridHeight 200 and progress
                // 0.5 it becomes 300, and a 40-pixel title becomes 20.
                if (currentProgress == 1.0f) {//完全固定
                    layoutParams.height = appGridHeight;
                    topParams.height = 0;
                    goParams.height = 0;
                } else {//展开的效果
                    layoutParams.height = (int) (appGridHeight + (appGridHeight) * (1 - currentProgress));
                    topParams.height = (int) (commonGvTvHeight * (1 - currentProgress));
                    goParams.height = (int) (goRiverTvHeight * (1 - currentProgress));
                }

                mAppGridView.setLayoutParams(layoutParams);
                mGoRiverTv.setLayoutParams(goParams);
                mCommonGvTv.setLayoutParams(topParams);

            } else {
                // A negative progress restores the settled layout: the grid at its measured height
                // and both texts collapsed.
                final LinearLayout.LayoutParams bigGridParams = (LinearLayout.LayoutParams) mAppGridView.getLayoutParams();
                bigGridParams.height = appGridHeight;
                mAppGridView.setLayoutParams(bigGridParams);

                final LinearLayout.LayoutParams commonGvParams = (LinearLayout.LayoutParams) mCommonGvTv.getLayoutParams();
                commonGvParams.height = 0;
                mCommonGvTv.setLayoutParams(commonGvParams);

                final LinearLayout.LayoutParams goRiverParams = (LinearLayout.LayoutParams) mGoRiverTv.getLayoutParams();
                goRiverParams.height = 0;
                mGoRiverTv.setLayoutParams(goRiverParams);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            // After each settle, the arrow icon is chosen by the status name; any other status
            // leaves the icon unchanged.
            if (currentStatus.name().equals("OPENED")) {
                mRow.setBackgroundResource(R.mipmap.icon_ping);
            } else if (currentStatus.name().equals("CLOSED")) {
                mRow.setBackgroundResource(R.mipmap.icon_down);
            } else if (currentStatus.name().equals("EXIT")) {
                mRow.setBackgroundResource(R.mipmap.icon_top);
            }

        }
    };

    /**
     * Each reply type is checked with its own instanceof test, so exactly the matching block runs.
     * Result code 0 means success. For the river list and the board detail, -1 shows a toast and
     * logs out; other codes do nothing.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseSectionIdList) {
            BaseSectionIdList baseInspectNumber = (BaseSectionIdList) model;
            if (baseInspectNumber.getResultCode() == 0) {
                if (baseInspectNumber.getData().size() > 0) {
                    // Ids 5 and 7 give "(sectionId=5) or (sectionId=7) or ". Cutting the last 4
                    // characters drops the trailing " or ", and the clause then filters and shows
                    // sectionLayer.
                    String tempLayerFilter = "";
                    for (int i = 0; i < baseInspectNumber.getData().size(); i++) {
                        tempLayerFilter += "(sectionId=" + baseInspectNumber.getData().get(i) + ") or ";
                    }
                    if (!StringUtils.isEmpty(tempLayerFilter)) {
                        tempLayerFilter = tempLayerFilter.substring(0, tempLayerFilter.length() - 4);
                        searchRiverLayer(sectionLayer, tempLayerFilter);
                    }
                }

            }
        }

        if (model instanceof BaseRiverList) {
            BaseRiverList baseRiverList = (BaseRiverList) model;
            if (baseRiverList.getResultCode() == 0) {
                if (baseRiverList.getData().size() > 0) {
                    // Server rivers replace filteredRivers only when the list is non-empty; an
                    // empty reply leaves the panel as it was.
                    filteredRivers = baseRiverList.getData();

                    applyRiverList();
                }
            } else if (baseRiverList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseBoardInfo) {
            BaseBoardInfo baseBoardInfo = (BaseBoardInfo) model;
            if (baseBoardInfo.getResultCode() == 0) {
                // When the reply has no board info, a toast is shown instead of a callout.
                if (baseBoardInfo.getData().getBoardInfo() != null) {
                    showBoardCallout(baseBoardInfo.getData().getBoardInfo(), baseBoardInfo.getData().getPhotoList());
                } else {
                    ToastUtils.showToast("此公示牌已删除");
                }
            } else if (baseBoardInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseAppResourceList) {
            BaseAppResourceList baseResourceList = (BaseAppResourceList) model;
            if (baseResourceList.getResultCode() == 0) {//成功
                ArrayList<AppResource> data = baseResourceList.getData();
                if (data.size() > 0) {
                    // An extra resource named more is appended after the server's entries, so it
                    // is always the last grid cell.
                    AppResource addResource = new AppResource();
                    addResource.setAppResourceName("more");
                    data.add(addResource);
                    commonAppAdapter.setResources(data);
                    commonAppAdapter.notifyDataSetChanged();
                    // Once the grid is laid out, its height sets the panel's max offset. For
                    // example, a search bar of 100, a grid of 300 and a list of 400 give 300 + 300
                    // + 400 − 20 = 980.
                    mAppGridView.getViewTreeObserver().

                            addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    mAppGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    appGridHeight = mAppGridView.getHeight();
                                    mScrollDownLayout.setMaxOffset(searchViewHeight * 3 + appGridHeight + nearbyRiverListHeight - searchViewHeight / 5);
                                }
                            });
                    // The river list is loaded only after app resources succeed with at least one
                    // entry.
                    loadRiverList();
                }
            } else {
                baseResourceList.getResultCode();
            }
        }
        if (model instanceof BasePicBeanList) {
            BasePicBeanList basePicBeanList = (BasePicBeanList) model;
            if (basePicBeanList.getResultCode() == 0) {//成功
                // The banner adapter receives bannerPics; clicks read the same list by position.
                bannerPics = basePicBeanList.getData();
                for (int i = 0; i < bannerPics.size(); i++) {
                    bannerImageUrls.add(bannerPics.get(i).getPicAddress());
                    bannerTitles.add(bannerPics.get(i).getTitle());
                }
                mBanner.setAdapter(new MyBannerAdapter(bannerPics), true)
                        .addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setIndicator(new CircleIndicator(MyApp.getCurrentApplication().getCurrentActivity()))
                        .setBannerRound(20f)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // A banner opens the web view only when its picture has a
                                // non-empty link, and passes the title and web type 1 along.
                                if (bannerPics.size() > 0 && !StringUtils.isEmpty(bannerPics.get(position).getLinkUrl())) {
                                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", bannerPics.get(position).getLinkUrl());
                                    intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", bannerPics.get(position).getTitle());
                                    intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 1);
                                    getActivity().startActivity(intent);
                                }
                            }
                        })
                        .setIndicatorHeight(2);
            } else {
                basePicBeanList.getResultCode();
            }
        }
        if (model instanceof BaseToDoCount) {
            BaseToDoCount baseToDoCount = (BaseToDoCount) model;
            if (baseToDoCount.getResultCode() == 0) {//成功
                // The two counters show the to-do event count and the to-do complaint count as
                // plain numbers.
                mNoHandelThing.setText(String.valueOf(baseToDoCount.getData().getTodoEventCount()));
                mCompLaintThing.setText(String.valueOf(baseToDoCount.getData().getTodoComplainCount()));
            } else {
                baseToDoCount.getResultCode();
            }
        }
        //设置公告内容
        if (model instanceof BaseNewsList) {
            BaseNewsList baseNewsList = (BaseNewsList) model;
            if (baseNewsList.getResultCode() == 0) {
                // Notices from each reply replace the marquee views, which then start flipping.
                // loadNews runs on every resume.
                mUpMarqueeView.setViews(baseNewsList.getData());
                mUpMarqueeView.startFlipping();
            }
        }
        if (model instanceof BaseLayerDataList) {
            BaseLayerDataList baseLayerDataList = (BaseLayerDataList) model;
            if (baseLayerDataList.getResultCode() == 0) {//成功
                layerDataList = baseLayerDataList.getData();
                // First pass: it keeps the id of the parent entry whose name matches the fixed
                // string, and of each parent entry whose pId equals that id. pid is 0 until the
                // match, so parent entries with pId 0 that come before it are collected too.
                int pid = 0;
                for (int i = 0; i < layerDataList.size(); i++) {
                    if (layerDataList.get(i).isParent()) {
                        if (layerDataList.get(i).getName().equals("正射图")) {
                            pid = layerDataList.get(i).getId();
                            layerIds.add(pid);
                        }
                        if (layerDataList.get(i).getpId() == pid) {
                            layerIds.add(layerDataList.get(i).getId());
                        }
                    }
                }
                // Second pass: a hidden, credentialed image layer is added for each type-1 entry
                // with a URL whose pId is in layerIds. For example, with layerIds [10, 11],
                // entries with pId 10 or 11 each become one layer in dynamicLayers.
                for (int i = 0; i < layerDataList.size(); i++) {
                    if (layerDataList.get(i).getLayerType().equals("1") && !StringUtils.isEmpty(layerDataList.get(i).getURL())) {
                        for (int j = 0; j < layerIds.size(); j++) {
                            if (layerDataList.get(i).getpId() == layerIds.get(j)) {
                                ArcGISMapImageLayer imageLayer = new ArcGISMapImageLayer(layerDataList.get(i).getURL());
                                imageLayer.setCredential(credential);
                                map.getOperationalLayers().add(imageLayer);
                                imageLayer.setVisible(false);
                                imageLayer.loadAsync();
                                dynamicLayers.add(imageLayer);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载应用资源
     */
    public void loadAppResources() {
        // Posts the user's mobile role options. Success fills the app grid and then calls
        // loadRiverList.
        addRequest(new GsonRequest<BaseAppResourceList>(Request.Method.POST, "https://www.riverportal.example/hzz/port/home/getHomeTopApplicationList.jhtml", MobileRoleOptionalRequest.queryMobileRoleOptional(), BaseAppResourceList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Routes the three LocationService actions to LocationTracker. A missing fail type defaults to
     * -1 and a missing process type to 5. Other actions cannot arrive, because the filter from
     * getLocationIntentFilter lists only these three.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if (intentAction.equals("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED")) {
                locationListener.onLocationChanged((Location) intent.getParcelableExtra("ExtraLocationField"));
            } else if (intentAction.equals("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED")) {
                locationListener.onLocationFailed(intent.getIntExtra("ExtraFailTypeField", -1));
            } else if (intentAction.equals("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED")) {
                locationListener.onProcessChanged(intent.getIntExtra("ExtraProcessTypeField", 5));
            }
        }
    };

    /**
     * The reply arrives as BaseBoardInfo and is shown by showBoardCallout at selectedElement.
     */
    private void loadBoardInfo(int boardId) {
        addRequest(new GsonRequest<BaseBoardInfo>(Request.Method.POST, "https://www.riverportal.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml", BoardRequest.buildBoardParams(boardId), BaseBoardInfo.class, createResponseListener(), createErrorListener()));
    }

    /**
     * For one fixed role id, the list is a single hard-coded river and the server supplies the
     * user's section ids, which later filter sectionLayer. Other roles use the cached river list
     * and ask the server only when ArrayUtils reports that list empty.
     */
    private void loadRiverList() {
        if (SessionManager.getInstance().getUser().getRoleId().equals("12")) {
            River allOne = new River();
            allOne.setName("长江干流");
            allOne.setRiverId(320101003);
            allOne.setRiverName("长江干流");
            allOne.setRiveName("长江干流");
            allOne.setId(320101003);
            filteredRivers.clear();
            allRivers.clear();
            filteredRivers.add(allOne);
            allRivers.add(allOne);
            // Only the nearby list is filled on this branch; applyRiverList is not called, so no
            // dialog is created and riverFilter stays unset.
            nearbyRiverAdapter.setRivers(filteredRivers);
            nearbyRiverAdapter.notifyDataSetChanged();
            addRequest(new GsonRequest<BaseSectionIdList>(Request.Method.POST, "https://www.riverportal.example/hzz/port/river/getSectionIdListByUserId.jhtml", UserRightsRequest.queryUserRights(), BaseSectionIdList.class, createResponseListener(), createErrorListener()));
        } else {
            filteredRivers = ConfigStore.getInstance().getRiverList();
            if (!ArrayUtils.isEmpty(filteredRivers) && filteredRivers.size() > 0) {
                applyRiverList();
            } else {
                loadMyRivers();
            }
        }
    }

    private void loadLayerData() {
        // The reply fills layerDataList and builds dynamicLayers in onResponseReceived.
        addRequest(new GsonRequest<BaseLayerDataList>(Request.Method.POST, "https://www.riverportal.example/hzz/port/mapData/getLayerData.jhtml", UserInfoParams.buildParams(), BaseLayerDataList.class, createResponseListener(), createErrorListener()));
    }

    private void loadMyRivers() {
        addRequest(new GsonRequest<BaseRiverList>(Request.Method.POST, "https://www.riverportal.example/hzz/port/river/getMyRiverInfoList.jhtml", RiverListRequest.queryUserProfile(), BaseRiverList.class, createResponseListener(), createErrorListener()));
    }

    /**
     * Created on first call and then reused, so registration and unregistration always use the
     * same filter instance.
     */
    protected IntentFilter getLocationIntentFilter() {
        if (locationIntentFilter == null) {
            locationIntentFilter = new IntentFilter();
            locationIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            locationIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            locationIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        }
        return locationIntentFilter;
    }

    @Override
    public void onLocationUpdate(Location location) {
        // The service fix is converted to GCJ-02 degrees for the strings, then to Mercator for the
        // marker. The stored values then use the same coordinate forms as those from
        // onLocationChanged.
        GeoPoint geoPoint = CoordinateTransform.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
        currentLongitude = String.valueOf(geoPoint.getLongitude());
        currentLatitude = String.valueOf(geoPoint.getLatitude());
        GeoPoint geoPoint2 = CoordinateTransform.lonLatToMercator(geoPoint.getLatitude(), geoPoint.getLongitude());
        longitude = geoPoint2.getLongitude();
        latitude = geoPoint2.getLatitude();
        if (needsCenter) {
            needsCenter = false;
            mMapView.setViewpoint(new Viewpoint(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongitude), 10000));
        }
        drawLocationMarker();
    }

    public void loadNews() {
        // Called on every onResume, so the notice marquee refreshes each time the screen returns.
        addRequest(new GsonRequest<BaseNewsList>(Request.Method.POST, "https://www.riverportal.example/hzz/port/notice/newestList.jhtml", UserLoginParams.buildLoginParams(), BaseNewsList.class, createResponseListener(), createErrorListener()));
    }

    public void loadBannerPics() {
        addRequest(new GsonRequest<BasePicBeanList>(Request.Method.POST, "https://www.riverportal.example/hzz/port/home/getAppShowPicList.jhtml", EncryptTestRequest.debugEncrypt(), BasePicBeanList.class, createResponseListener(), createErrorListener()));
    }

    public void loadToDoCount() {
        // Skipped when the session has no user, so the counters keep their layout text.
        if (SessionManager.getInstance().getUser() != null) {
            addRequest(new GsonRequest<BaseToDoCount>(Request.Method.POST, "https://www.riverportal.example/hzz/port/home/getToDoCount.jhtml", RoleAreaParams.buildParams(), BaseToDoCount.class, createResponseListener(), createErrorListener()));
        }
    }

    /**
     * Identifies up to 10 elements per layer within 30 pixels of the tap, including sublayer
     * results, and handles them when the future completes. Each top-level result is walked through
     * copyLayerResultList, which grows with sublayer results while the loop runs. The first
     * polygon, envelope, point, multipoint or polyline element ends the whole search with return,
     * so at most one such element is acted on per tap.
     */
    private void identifyAt(Point screenPoint) {

        // identify the map layers within the tolerance
        final ListenableFuture<List<IdentifyLayerResult>> identifyFuture = mMapView.identifyLayersAsync(screenPoint, 30, false, 10);
        identifyFuture.addDoneListener(new Runnable() {
            public void run() {
                // call get on the future to get the result
                try {
                    List<IdentifyLayerResult> layerResults = identifyFuture.get();

                    for (IdentifyLayerResult result : layerResults) {
                        List<IdentifyLayerResult> copyLayerResultList = new ArrayList<>();
                        copyLayerResultList.add(result);

                        // iterate all of the layer results
                        for (int i = 0; i < copyLayerResultList.size(); i++) {
                            IdentifyLayerResult layerResult = copyLayerResultList.get(i);

                            // decide what to do based on the geometry type
                            for (GeoElement element : layerResult.getElements()) {
                                // Elements of other geometry types fall through to default and the
                                // walk continues to the next element or sublayer result.
                                switch (element.getGeometry().getGeometryType()) {
                                    case POLYGON:
                                    case ENVELOPE: {
                                        // Layer names are URL-decoded as UTF-8 before being
                                        // compared with the literal names. A polygon from any
                                        // other layer still ends the search without drawing
                                        // anything.
                                        String layerName = URLDecoder.decode(result.getLayerContent().getName(), "utf-8");
                                        if (layerName.equals("njsx") || layerName.equals("crossAreaRiver")) {
                                            // The overlay is cleared first, so only the tapped
                                            // area stays highlighted in translucent green while
                                            // the view zooms to it.
                                            riverOverlay.getGraphics().clear();
                                            Graphic riverAreaGraphic = new Graphic(element.getGeometry(), new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#8000FF00"), new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2)));
                                            riverOverlay.getGraphics().add(riverAreaGraphic);
                                            mMapView.setViewpointGeometryAsync(element.getGeometry());
                                            // The riverId attribute is read as an Integer. A value
                                            // of 0 keeps the highlight but skips selection,
                                            // filtering and the callout.
                                            int tempRiverId = (Integer) element.getAttributes().get("riverId");
                                            if (tempRiverId != 0) {
                                                selectRiverById(String.valueOf(tempRiverId));
                                                filterLayersByName(String.valueOf(tempRiverId));
                                                reloadRiverLayers(String.valueOf(tempRiverId));
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String startPoint = (String) element.getAttributes().get("startPoint");
                                                String endPoint = (String) element.getAttributes().get("endPoint");
                                                // The callout is built from the polygon's riverName,
                                                // startPoint and endPoint attributes, and is
                                                // anchored on the element itself.
                                                View identifiedFeatureText = new RiverCalloutBuilder().build(getContext(), startPoint, endPoint, riverName, String.valueOf(tempRiverId), 2);
                                                mMapView.getCallout().setContent(identifiedFeatureText);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        }
                                        return;
                                    }
                                    case POINT:
                                    case MULTIPOINT: {
                                        String layerName = URLDecoder.decode(result.getLayerContent().getName(), "utf-8");
                                        // Board points only remember the element and request the
                                        // details; the callout appears when BaseBoardInfo arrives.
                                        // A boardId of 0 does nothing.
                                        if (layerName.equals("公示牌publish")) {
                                            int boardId = (Integer) element.getAttributes().get("boardId");
                                            if (boardId != 0) {
                                                selectedElement = element;
                                                loadBoardInfo(boardId);
                                            }
                                        } else if (layerName.equals("河长制泵站")) {
                                            // The pump callout shows the pump name, river name and
                                            // total flow read from the feature's attributes.
                                            String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                            if (!StringUtils.isEmpty(riverId)) {
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String pumpName = (String) element.getAttributes().get("name");
                                                String pumpTotalFlow = (String) element.getAttributes().get("totalFlow");
                                                View identifiedFeatureText = CalloutViewFactory.createPumpCallout(getActivity(), pumpName, riverName, pumpTotalFlow);
                                                mMapView.getCallout().setContent(identifiedFeatureText);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        } else if (layerName.equals("河长制排口")) {
                                            // The outlet callout reads its size from typeName and
                                            // its type from entranceMa.
                                            String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                            if (!StringUtils.isEmpty(riverId)) {
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String pumpName = (String) element.getAttributes().get("name");
                                                String pumpType = (String) element.getAttributes().get("entranceMa");
                                                String outletSize = (String) element.getAttributes().get("typeName");
                                                View identifiedFeatureText = CalloutViewFactory.createOutletCallout(getActivity(), pumpName, riverName, outletSize, pumpType);
                                                mMapView.getCallout().setContent(identifiedFeatureText);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        } else if (layerName.equals("河长制水文断面") || layerName.equals("河长制环保断面")) {
                                            // Hydrology and environment sections share one
                                            // callout. Level is read with toString and station
                                            // code with String.valueOf, and the other fields are
                                            // cast to String.
                                            String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                            if (!StringUtils.isEmpty(riverId)) {
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String sectionName = (String) element.getAttributes().get("stationNam");
                                                String pumpName = (String) element.getAttributes().get("area");
                                                String position = (String) element.getAttributes().get("postion");
                                                String waterLevel = (element.getAttributes().get("level").toString());
                                                String waterType = (String) element.getAttributes().get("type");
                                                String areaCode = (String.valueOf(element.getAttributes().get("stationCod")));
                                                View identifiedFeatureText = CalloutViewFactory.createHydrologyCallout(getActivity(), sectionName, riverName, pumpName, position, waterLevel, waterType, areaCode, riverId);
                                                mMapView.getCallout().setContent(identifiedFeatureText);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        }
                                        return;
                                    }
                                    // Polylines are added to riverOverlay without clearing it, so
                                    // line highlights build up until the next polygon tap or river
                                    // selection.
                                    case POLYLINE: {
                                        SimpleFillSymbol pointSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#8000FF00"), new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2));
                                        Graphic pointGraphic = new Graphic(element.getGeometry(), pointSymbol);
                                        riverOverlay.getGraphics().add(pointGraphic);
                                        mMapView.setViewpointGeometryAsync(element.getGeometry());
                                        return;
                                    }
                                    default:
                                        break;
                                }
                            }
                            // Sublayer results are appended to the list being walked, so the loop
                            // visits them after the current result.
                            if (layerResult.getSublayerResults().size() > 0) {
                                copyLayerResultList.addAll(layerResult.getSublayerResults());
                            }
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    Log.e("RiverMap", "Error identifying results: " + e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Builds the board callout from the detail and photos along with the current degree strings,
     * and anchors it on the element saved by identifyAt.
     */
    private void showBoardCallout(Board boardInfo, ArrayList<BoardPhoto> boardPhotos) {
        View identifiedFeatureText = CalloutViewFactory.createBoardCallout(getActivity(), boardInfo, boardPhotos, currentLongitude, currentLatitude);
        mMapView.getCallout().setContent(identifiedFeatureText);
        mMapView.getCallout().setGeoElement(selectedElement, null);
        mMapView.getCallout().show();
    }

    /**
     * Sets board number -3 and opens the navigation dialog from the current fix to the board's
     * coordinates. currentLongitude and currentLatitude are passed through String.valueOf, so
     * before any fix they arrive as "null".
     */
    private void openBoardNavigation(Board board) {
        board.setBoardNo("-3");
        NavigationLauncher.showNavigationDialog(getActivity(),
                String.valueOf(currentLongitude),
                String.valueOf(currentLatitude),
                "当前位置",
                String.valueOf(board.getLongitude()),
                String.valueOf(board.getLatitude()),
                "地图选择的位置", "导航位置", new ArrayList<>(), board);
    }

    private void applyRiverList() {
        // With no rivers, the search bar is hidden and the panel's max offset is set once the list
        // has been laid out. This branch subtracts half the search bar height instead of a fifth.
        if (filteredRivers.size() <= 0) {
            mNearbyRiverList.getViewTreeObserver().

                    addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mNearbyRiverList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            nearbyRiverListHeight = mNearbyRiverList.getHeight();
                            mScrollDownLayout.setMaxOffset(searchViewHeight * 3 + appGridHeight + nearbyRiverListHeight - searchViewHeight / 2);
                            // autoOpen lets the first of these layout listeners open the panel and
                            // stops any later one from doing so.
                            if (autoOpen) {
                                autoOpen = false;
                                mScrollDownLayout.setToOpen();
                            }
                        }
                    });
            mSearchViewLin.setVisibility(View.GONE);

        } else {
            // Rivers are appended to allRivers, so a second call adds them again beside the first
            // set.
            allRivers.addAll(filteredRivers);
            if (filteredRivers != null && filteredRivers.size() > 0) {
                if (filteredRivers.size() > 1) {
                    // The dialog is built only with more than one river and only while the
                    // activity is not finishing. A single river disables the name field, so it
                    // cannot open a picker.
                    if (!getActivity().isFinishing()) {
                        riverSelectDialog = new RiverSelectDialog(getActivity());
                        riverDialogAdapter.setRivers(filteredRivers);
                        riverDialogAdapter.notifyDataSetChanged();
                        mName.setClickable(true);
                        mName.setEnabled(true);
                    }
                } else {
                    mName.setClickable(false);
                    mName.setEnabled(false);
                }
            }
            // Rivers 3 and 8 give "(riverId=3) or (riverId=8) or ", and the trim below drops the
            // trailing " or ". riverFilter is a field and keeps any earlier text.
            for (int i = 0; i < filteredRivers.size(); i++) {
                riverFilter += "(riverId=" + filteredRivers.get(i).getRiverId() + ") or ";
            }
            if (!StringUtils.isEmpty(riverFilter)) {
                riverFilter = riverFilter.substring(0, riverFilter.length() - 4);
                if (filteredRivers.size() > 0) {
                    // A background thread waits 2 seconds and then calls searchRiverLayer. That
                    // call registers the load listener and sets visibility from the thread.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            searchRiverLayer(riverAreaLayer, riverFilter);
                        }
                    }.start();
                }
                // Applies the same riverFilter to riverLayer once it has loaded.
                showRiverLayer();
            }

            nearbyRiverAdapter.setRivers(filteredRivers);
            nearbyRiverAdapter.notifyDataSetChanged();
            // Read before layout, so this may be 0. The listener below replaces it with the
            // measured height and recomputes the max offset with a fifth of the search bar height.
            nearbyRiverListHeight = mNearbyRiverList.getHeight();
            mNearbyRiverList.getViewTreeObserver().

                    addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mNearbyRiverList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            nearbyRiverListHeight = mNearbyRiverList.getHeight();
                            mScrollDownLayout.setMaxOffset(searchViewHeight * 3 + appGridHeight + nearbyRiverListHeight - searchViewHeight / 5);
                            if (autoOpen) {
                                autoOpen = false;
                                mScrollDownLayout.setToOpen();
                            }
                        }
                    });
        }
    }

    /**
     * 跟据surprot文本信息高亮layer做那个图层
     */
    private void searchRiverLayer(ArcGISMapImageLayer layer, String surpportInfoAndPlanText) {
        // Applies the clause through applyLayerFilter once the layer has loaded, or at once if it
        // already has, and makes the layer visible.
        Logger.debug("blueline", "riverSearchString===" + surpportInfoAndPlanText);
        layer.addDoneLoadingListener(() -> applyLayerFilter(layer, surpportInfoAndPlanText));
        layer.setVisible(true);
    }

    /**
     * Does nothing unless the layer loaded. Each sublayer gets the clause as its definition
     * expression and a query with the same where clause, which TimeThread runs when that sublayer
     * finishes loading. With several sublayers, each zoom is set in turn and the last query to
     * finish decides the view.
     */
    private void applyLayerFilter(ArcGISMapImageLayer layer, String surpportInfoAndPlanText) {
        if (layer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayers = layer.getSublayers();//高亮当前河段
            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
                sublayer.setDefinitionExpression(surpportInfoAndPlanText);
                sublayer.loadAsync();
                QueryParameters queryParametersIntAll = new QueryParameters();
                queryParametersIntAll.setWhereClause(surpportInfoAndPlanText);
                // One thread per sublayer, started once the sublayer has loaded. With several
                // sublayers, whichever query finishes last sets the view.
                TimeThread timeThread = new TimeThread(this, sublayer, queryParametersIntAll);
                sublayer.addDoneLoadingListener(timeThread::start);
            }
        }
    }

    /**
     * Zooms to the union of all returned geometries, so features in several parts are framed
     * together. Errors from the future are only logged.
     */
    private void showUnionOfFeatures(ListenableFuture<FeatureQueryResult> featuresFuture) {

        try {

            FeatureQueryResult features = featuresFuture.get();
            ArrayList<Geometry> geometries = new ArrayList<Geometry>();
            for (Feature feature : features) {
                Geometry g = feature.getGeometry();
                geometries.add(g);
            }
            Geometry unionedGeometry = GeometryEngine.union(geometries);
            mMapView.setViewpointGeometryAsync(unionedGeometry);

        } catch (InterruptedException | ExecutionException e) {
            Logger.debug("RiverMap", e.getMessage());
        }

    }

    /**
     * 跟据surprot文本信息高亮layer做那个图层
     */
    private void reloadRiverLayers(String surpportInfoAndPlanText) {
        // For river 42, filter is "(riverId = '42' or pid = 42)" and filter2 is "(riverId = 42 or
        // pid = 42)". filter2 goes to riverLayer, blueLineLayer and environmentLayer; filter goes
        // to sluiceLayer, sectionCrossLayer and drainageLayer.
        String filter = "(riverId = '" + surpportInfoAndPlanText + "' or pid = " + surpportInfoAndPlanText + ")";
        String filter2 = "(riverId = " + surpportInfoAndPlanText + " or pid = " + surpportInfoAndPlanText + ")";
        Logger.debug("RiverMap", "riverId==" + surpportInfoAndPlanText);
        if (riverLayer != null) {
            // Each old instance is removed and a new one is appended at the top of the operational
            // layers. Every call therefore starts from unfiltered layers, and these layers end up
            // drawn above riverAreaLayer and dynamicLayers.
            map.getOperationalLayers().remove(riverLayer);
        }
        riverLayer = new ArcGISMapImageLayer(serviceUrl);
        riverLayer.setCredential(credential);
        riverLayer.setVisible(true);
        riverLayer.loadAsync();
        map.getOperationalLayers().add(riverLayer);
        // filterSectionCross applies filter2 to riverLayer's sublayers.
        riverLayer.addDoneLoadingListener(() -> filterSectionCross(filter2));

        if (sluiceLayer != null) {
            map.getOperationalLayers().remove(sluiceLayer);
        }
        sluiceLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/河长制泵站/MapServer");
        sluiceLayer.setCredential(credential);
        sluiceLayer.setVisible(true);
        sluiceLayer.loadAsync();
        map.getOperationalLayers().add(sluiceLayer);
        // filterSluice applies the quoted-id filter to sluiceLayer's sublayers.
        sluiceLayer.addDoneLoadingListener(() -> filterSluice(filter));

        if (sectionCrossLayer != null) {
            map.getOperationalLayers().remove(sectionCrossLayer);
        }
        sectionCrossLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/河长制水文断面/MapServer");
        sectionCrossLayer.setCredential(credential);
        sectionCrossLayer.setVisible(true);
        sectionCrossLayer.loadAsync();
        map.getOperationalLayers().add(sectionCrossLayer);
        // filterDrainage applies the quoted-id filter to sectionCrossLayer's sublayers.
        sectionCrossLayer.addDoneLoadingListener(() -> filterDrainage(filter));

        if (drainageLayer != null) {
            map.getOperationalLayers().remove(drainageLayer);
        }
        drainageLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/河长制排口/MapServer");
        drainageLayer.setCredential(credential);
        drainageLayer.setVisible(true);
        drainageLayer.loadAsync();
        map.getOperationalLayers().add(drainageLayer);
        // filterRiverLayer applies the quoted-id filter to drainageLayer's sublayers.
        drainageLayer.addDoneLoadingListener(() -> filterRiverLayer(filter));

        if (blueLineLayer != null) {
            map.getOperationalLayers().remove(blueLineLayer);
        }
        blueLineLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/蓝线/MapServer");
        blueLineLayer.setCredential(credential);
        blueLineLayer.setVisible(true);
        blueLineLayer.loadAsync();
        map.getOperationalLayers().add(blueLineLayer);
        blueLineLayer.addDoneLoadingListener(() -> filterBlueLine(filter2));

        if (environmentLayer != null) {
            map.getOperationalLayers().remove(environmentLayer);
        }
        environmentLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/河长制环保断面/MapServer");
        environmentLayer.setCredential(credential);
        environmentLayer.setVisible(true);
        environmentLayer.loadAsync();
        map.getOperationalLayers().add(environmentLayer);
        environmentLayer.addDoneLoadingListener(() -> filterEnvironment(filter2));
    }

    /**
     * Sets the clause on each sublayer of the current environmentLayer and reloads it. A layer
     * that failed to load is left unfiltered.
     */
    private void filterEnvironment(String filter) {
        if (environmentLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayerList = environmentLayer.getSublayers();
            for (int i = 0; i < sublayerList.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayerList.get(i);
                sublayer.setDefinitionExpression(filter);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Sets the clause on each sublayer of the current blueLineLayer and reloads it. A layer that
     * failed to load is left unfiltered.
     */
    private void filterBlueLine(String filter) {
        if (blueLineLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayerList = blueLineLayer.getSublayers();
            for (int i = 0; i < sublayerList.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayerList.get(i);
                sublayer.setDefinitionExpression(filter);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Filters riverLayer by riverFilter once it has loaded, and makes it visible.
     */
    private void showRiverLayer() {
        riverLayer.addDoneLoadingListener(() -> applyRiverFilter());
        riverLayer.setVisible(true);
    }

    /**
     * Uses the riverFilter field as it stands when the listener fires, not when showRiverLayer was
     * called.
     */
    private void applyRiverFilter() {
        if (riverLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayerList = riverLayer.getSublayers();//高亮当前河段
            for (int i = 0; i < sublayerList.size(); i++) {
                final ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayerList.get(i);
                sublayer.setDefinitionExpression(riverFilter);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Sets the clause on each sublayer of the current sluiceLayer. A layer that failed to load
     * keeps no filter.
     */
    private void filterSluice(String filter) {
        if (sluiceLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayerList = sluiceLayer.getSublayers();
            for (int i = 0; i < sublayerList.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayerList.get(i);
                sublayer.setDefinitionExpression(filter);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Despite its name, this filters riverLayer's sublayers, because reloadRiverLayers registers
     * it on riverLayer.
     */
    private void filterSectionCross(String filter) {
        if (riverLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayerList = riverLayer.getSublayers();
            for (int i = 0; i < sublayerList.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayerList.get(i);
                sublayer.setDefinitionExpression(filter);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Filters sectionCrossLayer's sublayers, because reloadRiverLayers registers it on that layer.
     */
    private void filterDrainage(String filter) {
        if (sectionCrossLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayerList = sectionCrossLayer.getSublayers();
            for (int i = 0; i < sublayerList.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayerList.get(i);
                sublayer.setDefinitionExpression(filter);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Filters drainageLayer's sublayers, because reloadRiverLayers registers it on that layer.
     */
    private void filterRiverLayer(String filter) {
        if (drainageLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISSublayer> sublayerList = drainageLayer.getSublayers();
            for (int i = 0; i < sublayerList.size(); i++) {
                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayerList.get(i);
                sublayer.setDefinitionExpression(filter);
                sublayer.loadAsync();
            }
        }
    }

    /**
     * Translucent blue fill with a stronger blue outline. Drawing waits until riverAreaLayer has
     * loaded.
     */
    private void highlightRiverArea(String gasTagFilter) {
        SimpleFillSymbol pointSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#143366FF"), new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#803366FF"), 2));
        riverAreaLayer.addDoneLoadingListener(() -> highlightRiverSections(gasTagFilter, pointSymbol));
    }

    /**
     * Queries every sublayer of riverAreaLayer for riverId equal to the given id, within the
     * extent visible when this runs. Matches are drawn into riverOverlay by queryAndHighlight. The
     * id goes into the clause unquoted, so it must be numeric text.
     */
    private void highlightRiverSections(String gasTagFilter, SimpleFillSymbol pointSymbol) {
        List<ArcGISSublayer> sublayerList = riverAreaLayer.getSublayers();
        for (int i = 0; i < sublayerList.size(); i++) {

            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayerList.get(i);

            sublayer.loadAsync();
            QueryParameters queryParametersIntAll = new QueryParameters();
            queryParametersIntAll.setWhereClause("riverId = " + gasTagFilter);
            // restrict the query to the current visible extent
            queryParametersIntAll.setGeometry(mMapView.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY).getTargetGeometry());
            sublayer.addDoneLoadingListener(() -> queryAndHighlight(sublayer, pointSymbol, queryParametersIntAll, riverOverlay));
        }
    }


    /**
     * Draws the marker at the stored Mercator position, rotated by the compass angle and sized 50
     * by 50. Before the first fix both coordinates are 0, so compass updates place the marker at
     * (0, 0).
     */
    private void drawLocationMarker() {


        com.esri.arcgisruntime.geometry.Point point = new com.esri.arcgisruntime.geometry.Point(longitude, latitude);
        // 图片资源
        BitmapDrawable drawable = (BitmapDrawable) ContextCompat
                .getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.navi_map_gps_locked_grcgis);
        final PictureMarkerSymbol locationIcon = new PictureMarkerSymbol(drawable);
        locationIcon.setAngle(angle);
        locationIcon.setHeight(50);
        locationIcon.setWidth(50);
        final Graphic graphic = new Graphic(point, locationIcon);
        locationIcon.loadAsync();
        locationIcon.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                // The overlay is cleared only after the symbol has loaded, so the old marker stays
                // until the new one can replace it.
                highlightOverlay.getGraphics().clear();
                highlightOverlay.getGraphics().add(graphic);
            }
        });
    }

    /**
     * Marks only rivers with the given id as selected in both lists, and shows the matching name.
     * selectedRiver changes only when filteredRivers holds the id. Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private void selectRiverById(String riverId) {
        for (int i = 0; i < filteredRivers.size(); i++) {
            if (filteredRivers.get(i).getRiverId() != Integer.parseInt(riverId)) {
                filteredRivers.get(i).setSelect(false);
            } else {
                selectedRiver = filteredRivers.get(i);
                mName.setText(filteredRivers.get(i).getRiverName());
                filteredRivers.get(i).setSelect(true);
            }
        }
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getRiverId() == Integer.parseInt(riverId)) {
                allRivers.get(i).setSelect(true);
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        if (riverDialogAdapter != null) {
            riverDialogAdapter.setRivers(filteredRivers);
            riverDialogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Once each dynamic layer loads, shows the sublayers whose name contains the id text and hides
     * the rest. The layer itself is turned on when any sublayer matches and is never turned off
     * here. Containment is a substring test, so id 12 also matches a sublayer named with 123.
     */
    private void filterLayersByName(String gasFilter) {
        if (dynamicLayers.size() > 0) {
            for (int i = 0; i < dynamicLayers.size(); i++) {
                final int finalI = i;
                dynamicLayers.get(i).addDoneLoadingListener(new Runnable() {
                    @Override
                    public void run() {
                        if (dynamicLayers.get(finalI).getLoadStatus() == LoadStatus.LOADED && dynamicLayers.get(finalI).getSublayers().size() > 0) {
                            for (int j = 0; j < dynamicLayers.get(finalI).getSublayers().size(); j++) {
                                ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) dynamicLayers.get(finalI).getSublayers().get(j);
                                if (sublayer.getName().contains(gasFilter)) {
                                    dynamicLayers.get(finalI).setVisible(true);
                                    sublayer.setVisible(true);
                                } else {
                                    sublayer.setVisible(false);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Queries the loaded sublayer's table and hands the result to addGraphicsFromQuery; an
     * unloaded sublayer is skipped.
     */
    public void queryAndHighlight(ArcGISMapImageSublayer sublayer, Symbol symbol, QueryParameters
            queryParameters, GraphicsOverlay graphicsOverlay) {
        if (sublayer.getLoadStatus() == LoadStatus.LOADED) {
            // listenable future containing results
            final ListenableFuture<FeatureQueryResult> future = sublayer.getTable().queryFeaturesAsync(queryParameters);
            // add a listener to the future containing query results
            future.addDoneListener(() -> addGraphicsFromQuery(future, symbol, graphicsOverlay));

        }
    }

    /**
     * Adds one graphic per feature to the overlay and zooms to each in turn, so the last feature's
     * geometry decides the final view. Errors are only logged.
     */
    private void addGraphicsFromQuery(ListenableFuture<FeatureQueryResult> future, Symbol
            pointSymbol, GraphicsOverlay graphicsOverlay) {
        try {

            FeatureQueryResult result = future.get();
            for (Feature feature : result) {
                // create a graphic from the feature
                Graphic pointGraphic = new Graphic(feature.getGeometry(), pointSymbol);
                // add graphic to the graphics overlay
                graphicsOverlay.getGraphics().add(pointGraphic);
                mMapView.setViewpointGeometryAsync(feature.getGeometry());
            }
        } catch (InterruptedException | ExecutionException e) {
            Logger.debug("RiverMap", e.getMessage());
        }
    }

    /**
     * True until the first nearby-list layout in applyRiverList opens the panel.
     */
    private boolean autoOpen = true;

    /**
     * Holds the fragment, a sublayer and its query, and runs queryFeatures on its own thread.
     * applyLayerFilter starts one per sublayer when that sublayer finishes loading.
     */
    public static class TimeThread extends Thread {
        BlueLineOfRiverFragment blueLineOfRiverFragment;
        ArcGISMapImageSublayer arcGISMapImageSublayer;
        QueryParameters queryParameters;

        TimeThread(BlueLineOfRiverFragment blueLineOfRiverFragment,
                   ArcGISMapImageSublayer arcGISMapImageSublayer,
                   QueryParameters queryParameters) {
            this.blueLineOfRiverFragment = blueLineOfRiverFragment;
            this.arcGISMapImageSublayer = arcGISMapImageSublayer;
            this.queryParameters = queryParameters;
        }

        @Override
        public void run() {
            // query the sublayer and zoom to the union of the found features
            blueLineOfRiverFragment.queryFeatures(arcGISMapImageSublayer, queryParameters);
        }
    }

    /**
     * Runs only for a loaded sublayer, and zooms to the union of its matching features through
     * showUnionOfFeatures.
     */
    void queryFeatures(ArcGISMapImageSublayer sublayer, QueryParameters queryParameters2) {
        if (sublayer.getLoadStatus() == LoadStatus.LOADED) {

            ListenableFuture<FeatureQueryResult> future = sublayer.getTable().queryFeaturesAsync(queryParameters2);

            future.addDoneListener(() -> showUnionOfFeatures(future));
        }
    }
}
