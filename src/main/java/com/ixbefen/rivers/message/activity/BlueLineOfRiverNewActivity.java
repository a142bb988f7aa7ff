package com.ixbefen.rivers.message.activity;

import android.Manifest;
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
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixbefen.base.dialog.DistrictDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;

import com.ixbefen.rivers.utils.mapUtils.RiverCalloutBuilder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.net.volley.VolleyManager;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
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
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;
import com.esri.arcgisruntime.security.UserCredential;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.adapter.DialogBlueLineRiverAdapter;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BoardPhoto;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.BaseLayerDataList;
import com.ixbefen.rivers.message.model.BaseRiverMessageList;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.LayerDataAndLayoutVisible;
import com.ixbefen.rivers.message.model.LayerDataBean;
import com.ixbefen.rivers.message.model.RiverMessage;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.service.LocationService;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;

import app.util.Logger;
import app.util.ConfigStore;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.ixbefen.base.dialog.DistrictSelectHolder;
import com.ixbefen.base.dialog.OnDistrictSelectListener;

import app.net.UserInfoParams;
import app.net.LoginOnlyParams;
import app.net.LevelParams;

import app.util.GeoPoint;

import app.session.SessionManager;

import app.util.LocationTracker;

import com.ixbefen.rivers.utils.mapUtils.ActivityEventListener;
import com.ixbefen.rivers.utils.mapUtils.ActivityBinder;
import com.ixbefen.rivers.utils.mapUtils.MapEventListener;
import com.ixbefen.rivers.utils.mapUtils.ActivityHelperBinder;

import app.tree.BlueLayerAdapter;

import app.geo.ArrayUtils;
import app.geo.CalloutViewFactory;
import app.geo.CompassSensor;
import app.geo.CoordinateTransform;
import app.geo.NavigationLauncher;
import app.geo.PermissionInterceptor;

import app.request3.BoardRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Acts as the listener for AMap location results, district picks and LocationTracker updates, so
 * all of those sources call back into this one activity. The views below are bound by ButterKnife
 * in onCreate, so none of them may be used before that call.
 */
public class BlueLineOfRiverNewActivity extends BaseActivity implements AMapLocationListener, OnDistrictSelectListener, MapEventListener, ActivityEventListener, LocationTracker.LocationCallback {
    @BindView(R.id.map_switch_lin)
    public RelativeLayout mMapSwitchLin;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    @BindView(R.id.add_pluse)
    public TextView mAddPluse;
    @BindView(R.id.icon_reduce)
    public TextView mIconReduce;
    @BindView(R.id.legend_visible)
    public TextView mLegendVisible;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.bottom)
    public TextView mBottom;
    @BindView(R.id.feedback)
    public TextView mFeedback;
    @BindView(R.id.expandable_list_view)
    public ListView mExpandableListView;
    /**
     * Records whether mMapSwitchLin was last shown by the legend button; the legend button flips
     * it and sets the panel's visibility to match.
     */
    public boolean legendVisible = false;
    @BindView(R.id.searchView)
    public TextView mName;

    @BindView(R.id.searchView_lin)
    public LinearLayout mSearchViewLin;
    @BindView(R.id.searchView_area)
    public TextView mSearchViewArea;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    /**
     * Created lazily by initLocationClient and reused afterwards; it stays null if construction
     * throws, which is why most callers test it for null first.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption = null;
    /**
     * When true, the next position from onLocationUpdate recentres the map at scale 10000 and
     * clears the flag; onLocationChanged only clears it without moving the map.
     */
    public boolean centerPending = false;
    /**
     * Every river the user's role may see, including the sentinel entry; filled once from the
     * river list response and used as the source whenever a district is picked.
     */
    public ArrayList<RiverMessage> allRivers = new ArrayList<>();
    /**
     * The list the river dialog shows and onRiverSelected indexes into. It is narrowed by district
     * and by the search box, so an index into it is only valid for the list as currently shown.
     */
    public ArrayList<RiverMessage> filteredRivers = new ArrayList<>();
    /**
     * Rivers of the current district before any text search; the search box filters this list into
     * filteredRivers.
     */
    public ArrayList<RiverMessage> districtRivers = new ArrayList<>();
    /**
     * Created by RiverListDialog's constructor, so it stays null until the river list response
     * builds a dialog.
     */
    public DialogBlueLineRiverAdapter riverAdapter;
    /**
     * Semi-transparent river layer created in loadLayerTree. It starts hidden, is shown by the
     * navigation listener only when zoomed in, and its sublayer tables are queried to highlight
     * the selected river.
     */
    public ArcGISMapImageLayer riverLayer;
    /**
     * Holds highlight graphics for tapped or selected rivers; it is attached to the map view at
     * the end of loadLayerTree.
     */
    public GraphicsOverlay riverOverlay = new GraphicsOverlay();
    /**
     * -1 means no river, matching the sentinel entry. refreshRiverList uses it to set selection
     * flags and highlightSections puts it in its where clause.
     */
    public int selectedRiverId = -1;
    /**
     * Built only when the river response leaves more than one entry; the search field's click
     * opens it.
     */
    public RiverListDialog riverListDialog;
    public DistrictDialog districtDialog;
    public RiverMessage selectedRiver;
    /**
     * publishBoardLayer is built once in loadLayerTree and filtered by boardFilter. The other five
     * are built per river in loadRiverFinderLayers and replaced, not refiltered, each time the
     * river changes.
     */
    public ArcGISMapImageLayer publishBoardLayer;
    public ArcGISMapImageLayer pumpLayer;
    public ArcGISMapImageLayer hydrologyLayer;
    public ArcGISMapImageLayer outletLayer;
    public ArcGISMapImageLayer environmentLayer;
    public ArcGISMapImageLayer boardFinderLayer;
    /**
     * Server layer list, extended in place with fixed child entries by the response handler and by
     * loadLayerTree. The tree adapter is handed this same list, and onLayerToggled writes checked
     * states back into it.
     */
    public ArrayList<LayerDataBean> layerDataList = new ArrayList<>();
    public ArcGISMap map;
    public BlueLayerAdapter layerTreeAdapter;
    /**
     * Built from the stored user name and password when the activity is constructed, and set on
     * every ArcGIS image layer created here.
     */
    public UserCredential credential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"), ConfigStore.getInstance().getString("arcgisTokenPassword"));
    /**
     * Filled together in loadLayerTree: childLayers.get(i) holds the entries whose pId equals the
     * id of parentLayers.get(i).
     */
    public List<LayerDataBean> parentLayers;
    public List<List<LayerDataBean>> childLayers;
    /**
     * Pairs each toggleable tree entry with its map layer. onLayerToggled searches it by entry id,
     * and the three exam entries are stored with no layer so their checked states can be read
     * back.
     */
    public ArrayList<LayerDataAndLayoutVisible> layerVisibles = new ArrayList<>();
    /**
     * Id of the 正射图 parent; orthophotoIds collects it and the ids of parents nested under it, and
     * layers under any of these go into cityLayers.
     */
    public int orthophotoId;
    public ArrayList<Integer> orthophotoIds = new ArrayList<>();
    /**
     * Hidden image layers under orthophoto parents; filterCityLayers shows only the sublayers
     * whose names contain the selected river id.
     */
    public ArrayList<ArcGISMapImageLayer> cityLayers = new ArrayList<>();
    public ArrayList<District> districts = new ArrayList<>();
    /**
     * Empty means no area restriction. It is set from the user's role in onCreate and the river
     * response, and from the district dialog, and it is used both with contains() on river area
     * codes and inside disCodes like clauses.
     */
    public String areaCode = "";
    /**
     * Service URLs for the layers created for the type 11 and type 12 entries that loadLayerTree
     * inserts.
     */
    public String cityRiverUrl = "https://gis.example:6443/arcgis/rest/services/hzz/njsx/MapServer";
    public String cityMasterRiverUrl = "https://gis.example:6443/arcgis/rest/services/hzz/njhzhd/MapServer";
    /**
     * Sort values of the checked level and type entries under the water system parent, rebuilt on
     * each toggle there; it starts with "2" to match the level entry that is checked by default.
     */
    public ArrayList<String> levelIdFilters = new ArrayList<>();
    public ArrayList<String> typeIdFilters = new ArrayList<>();
    /**
     * Built lazily by getReceiverFilter so every registration uses the same three actions.
     */
    public IntentFilter receiverFilter;
    /**
     * Cleared in onCreate right after the first token request; onResume uses it to decide whether
     * to refresh the token and restart the location service.
     */
    public boolean firstLoad = true;
    /**
     * URL of the 環保断面-style section entry as named in the layer data, kept by the response handler
     * for the exam layer that loadLayerTree builds.
     */
    public String sectionUrl;
    public ArcGISMapImageLayer cityRiverLayer;
    public ArcGISMapImageLayer masterRiverLayer;
    public ArcGISMapImageLayer examLayer;
    public BaseUser.User currentUser;
    /**
     * cityRiverFilter and masterRiverFilter hold only the level and type part built from checked
     * entries; the area part is prefixed when they are applied. boardFilter is set once per role
     * in onCreate.
     */
    public String cityRiverFilter, masterRiverFilter, boardFilter;
    /**
     * Read from layerDataList by entry name in loadLayerTree; an empty URL makes
     * loadRiverFinderLayers leave that layer out.
     */
    public String boardFinderUrl;
    public String pumpFinderUrl;
    public String hydrologyFinderUrl;
    public String outletFinderUrl;
    public String environmentFinderUrl;
    /**
     * Ids of the 水系图 and 河湖长责任段 parents, recorded in the response handler; onLayerToggled compares
     * a toggled entry's pId with them to pick which river filter to rebuild.
     */
    public int waterSystemId;
    public int masterRiverId;
    /**
     * Current position as decimal strings, unset until the first position arrives; the location
     * button and the navigation and board callouts read them.
     */
    public String latitude;
    public String longitude;
    public boolean autoLocateEnabled = true;
    /**
     * Board element from the last tap, kept so showBoardCallout can anchor the callout when the
     * detail response arrives later.
     */
    public GeoElement selectedElement;
    /**
     * Holds the single location marker; drawLocationMarker clears it before each add.
     */
    public GraphicsOverlay locationOverlay = new GraphicsOverlay();
    public CompassSensor compassHelper;
    public LocationTracker locationHelper;
    /**
     * Projected coordinates from CoordinateTransform.lonLatToMercator, used as the marker
     * position.
     */
    public double gisLongitude;
    public double gisLatitude;
    /**
     * Last compass reading, used as the marker symbol's rotation.
     */
    public float heading;

    /**
     * Forwards the location service's broadcasts to locationHelper by action; when an int extra is
     * missing, -1 is passed for the fail type and 5 for the process type.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The receiver is registered only with getReceiverFilter's three actions, so action is
            // one of these strings here.
            if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED")) {
                locationHelper.onLocationChanged((Location) intent.getParcelableExtra("ExtraLocationField"));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED")) {
                locationHelper.onLocationFailed(intent.getIntExtra("ExtraFailTypeField", -1));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED")) {
                locationHelper.onProcessChanged(intent.getIntExtra("ExtraProcessTypeField", 5));
            }
        }
    };

    /**
     * Starts the AMap one-shot request and the background location service, then registers the
     * receiver. On Android O and later the service is started with startForegroundService;
     * registration goes through the app's current activity, the same object onPause unregisters
     * from.
     */
    public final void startLocationService() {
        initLocationClient();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyApp.getCurrentApplication().getCurrentActivity().startForegroundService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        } else {
            MyApp.getCurrentApplication().getCurrentActivity().startService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        }
        MyApp.getCurrentApplication().getCurrentActivity().registerReceiver(locationReceiver, getReceiverFilter());
    }

    /**
     * Posts the user parameters; the reply reaches onResponseReceived as a BaseRiverMessageList
     * through the listeners supplied by the base activity, like the other GSON requests here.
     */
    public final void requestRiverList() {
        GsonRequest<BaseRiverMessageList> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/river/getSimplifyRiverList.jhtml", UserInfoParams.buildParams(), BaseRiverMessageList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * The reply reaches onResponseReceived as a BaseBoardInfo, which shows the board callout
     * anchored at selectedElement.
     */
    public final void requestBoardDetail(int boardNo) {
        GsonRequest<BaseBoardInfo> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml", BoardRequest.buildBoardParams(boardNo), BaseBoardInfo.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * The reply reaches onResponseReceived as a BaseDistrictList, which builds the district
     * dialog.
     */
    public final void requestDistrictList() {
        GsonRequest<BaseDistrictList> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/common/getDistrictList.jhtml", LevelParams.buildParams(), BaseDistrictList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Posts the stored ArcGIS user name and password to the configured token URL, stores the raw
     * response text as gisToken, then calls onTokenFetched with type so the caller decides what
     * follows.
     */
    public final void requestArcgisToken(final int type) {
        StringRequest getRequest = new StringRequest(StringRequest.Method.POST, ConfigStore.getInstance().getString("arcgisTokenUrl"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        ConfigStore.getInstance().putString("gisToken", response);
                        onTokenFetched(type);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }

        }) {
            // Overriding getParams makes Volley send these as the form body of the POST.
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("userName", ConfigStore.getInstance().getString("arcgisTokenUser"));
                map.put("password", ConfigStore.getInstance().getString("arcgisTokenPassword"));
                return map;
            }
        };
        // Added straight to the shared Volley queue rather than through addRequest, so its reply
        // is handled by the listener above and never reaches onResponseReceived.
        VolleyManager.requestQueue.add(getRequest);
    }

    /**
     * Only action 1, passed by the first token request from onCreate, goes on to load the layer
     * data; onResume passes 0 to refresh the token alone.
     */
    public void onTokenFetched(int action) {
        if (action == 1) {
            requestLayerData();
        }
    }

    /**
     * Created on first use and reused, so every registration and the receiver share one set of
     * actions.
     */
    public final IntentFilter getReceiverFilter() {
        if (receiverFilter == null) {
            receiverFilter = new IntentFilter();
            receiverFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            receiverFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            receiverFilter.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        }

        return receiverFilter;
    }

    /**
     * The reply reaches onResponseReceived as a BaseLayerDataList, which extends the list and then
     * runs loadLayerTree on the UI thread.
     */
    public final void requestLayerData() {
        GsonRequest<BaseLayerDataList> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/mapData/getLayerData.jhtml", LoginOnlyParams.buildParams(), BaseLayerDataList.class, createResponseListener(), createErrorListener());
        addRequest(request);

    }

    /**
     * Identifies up to 10 elements within a tolerance of 30 around the tap across all layers and
     * acts on the first element whose geometry type is handled. The return statements leave the
     * whole listener, so one tap yields at most one highlight or callout.
     */
    public final void identifyMapPoint(Point point) {
        // Identify GeoElements in the map view at the tapped location
        final ListenableFuture<List<IdentifyLayerResult>> future = mMapView.identifyLayersAsync(point, 30, false, 10);
        future.addDoneListener(() -> {
            try {
                // Retrieve the results from IdentifyLayerResults returned by identifyAsync()
                List<IdentifyLayerResult> identifyLayerResults = future.get();

                // Iterate over all results
                for (IdentifyLayerResult identifyLayerResult : identifyLayerResults) {
                    // A fresh work list for each top-level result, seeded with that result; the
                    // loop bound is re-read each pass, so sublayer results appended below are
                    // visited breadth-first.
                    List<IdentifyLayerResult> identifyTreeResults = new ArrayList<>();
                    identifyTreeResults.add(identifyLayerResult);
                    for (int i = 0; i < identifyTreeResults.size(); i++) {
                        IdentifyLayerResult treeResult = identifyTreeResults.get(i);
                        // Iterate over all returned elements
                        for (GeoElement identifiedElement : treeResult.getElements()) {
                            // Multipart types share a branch with their single counterparts; any
                            // other geometry type moves on to the next element.
                            switch (identifiedElement.getGeometry().getGeometryType()) {
                                case POLYGON:
                                case ENVELOPE: {
                                    // The name tested is that of the top-level result's layer, not
                                    // of the sublayer that held the element, and it is
                                    // percent-decoded as UTF-8 before comparing.
                                    String name = URLDecoder.decode(identifyLayerResult.getLayerContent().getName(), "utf-8");
                                    // Only these two layer names select a river; a polygon from
                                    // any other layer still ends the search without a highlight.
                                    if (name.equals("njsx")
                                            || name.equals("crossAreaRiver")) {
                                        // Clearing first keeps only the tapped polygon
                                        // highlighted.
                                        riverOverlay.getGraphics().clear();
                                        SimpleFillSymbol simpleFillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#8000FF00"),
                                                new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2));
                                        Graphic graphic = new Graphic(identifiedElement.getGeometry(), simpleFillSymbol);
                                        riverOverlay.getGraphics().add(graphic);
                                        mMapView.setViewpointGeometryAsync(identifiedElement.getGeometry());
                                        // The cast needs riverId to be an Integer attribute. A
                                        // value of 0 means no river: the highlight and zoom stay,
                                        // but no selection, filtering or callout follows.
                                        int riverId = (int) identifiedElement.getAttributes().get("riverId");
                                        if (riverId != 0) {
                                            // The selection is set before refreshRiverList, which
                                            // reads selectedRiverId to flag matching entries and
                                            // fill the search field; the city and finder layers
                                            // are then filtered by the same id.
                                            selectedRiverId = riverId;
                                            refreshRiverList();
                                            filterCityLayers(String.valueOf(riverId));
                                            loadRiverFinderLayers(String.valueOf(riverId));
                                            String name1 = (String) identifiedElement.getAttributes().get("riverName");
                                            String beginna = (String) identifiedElement.getAttributes().get("startPoint");
                                            String endNa = (String) identifiedElement.getAttributes().get("endPoint");
                                            View calloutContent = new RiverCalloutBuilder().build(BlueLineOfRiverNewActivity.this, beginna, endNa, name1, String.valueOf(riverId), 1);
                                            mMapView.getCallout().setContent(calloutContent);
                                            // Anchors the callout at the tapped element so it
                                            // follows the element when the map moves.
                                            mMapView.getCallout().setGeoElement(identifiedElement, null);
                                            mMapView.getCallout().show();
                                        }
                                    }
                                    return;
                                }
                                case POINT:
                                case MULTIPOINT: {
                                    String name1 = URLDecoder.decode(identifyLayerResult.getLayerContent().getName(), "utf-8");
                                    // Only the board id is known here; the callout appears later
                                    // from showBoardCallout once the detail response arrives,
                                    // anchored at the element saved in selectedElement.
                                    if (name1.equals("公示牌publish")) {
                                        //公示牌
                                        int boardNo = (int) identifiedElement.getAttributes().get("boardId");
                                        if (boardNo != 0) {
                                            selectedElement = identifiedElement;
                                            requestBoardDetail(boardNo);
                                        }
                                    } else if (name1.equals("河长制泵站")) {
                                        //河长制泵站
                                        if (!StringUtils.isEmpty(String.valueOf(identifiedElement.getAttributes().get("riverId")))) {
                                            String beginna = (String) identifiedElement.getAttributes().get("riverName");
                                            String endNa = (String) identifiedElement.getAttributes().get("name");
                                            String lv = (String) identifiedElement.getAttributes().get("totalFlow");
                                            View calloutContent = CalloutViewFactory.createPumpCallout(BlueLineOfRiverNewActivity.this, endNa, beginna, lv);
                                            mMapView.getCallout().setContent(calloutContent);
                                            mMapView.getCallout().setGeoElement(identifiedElement, null);
                                            mMapView.getCallout().show();
                                        }
                                    } else if (name1.equals("河长制排口")) {
                                        //河长制排口
                                        if (!StringUtils.isEmpty(String.valueOf(identifiedElement.getAttributes().get("riverId")))) {
                                            String beginna = (String) identifiedElement.getAttributes().get("riverName");
                                            String endNa = (String) identifiedElement.getAttributes().get("name");
                                            String entranceMa = (String) identifiedElement.getAttributes().get("entranceMa");
                                            String typeName = (String) identifiedElement.getAttributes().get("typeName");
                                            View calloutContent = CalloutViewFactory.createOutletCallout(BlueLineOfRiverNewActivity.this, endNa, beginna, typeName, entranceMa);
                                            mMapView.getCallout().setContent(calloutContent);
                                            mMapView.getCallout().setGeoElement(identifiedElement, null);
                                            mMapView.getCallout().show();
                                        }
                                    } else if (name1.equals("河长制水文断面") || name1.equals("河长制环保断面")) {
                                        String riverId = String.valueOf(identifiedElement.getAttributes().get("riverId"));
                                        if (!StringUtils.isEmpty(riverId)) {
                                            String beginna = (String) identifiedElement.getAttributes().get("riverName");
                                            String stationNa = (String) identifiedElement.getAttributes().get("stationNam");
                                            String area = (String) identifiedElement.getAttributes().get("area");
                                            String stationCod = (String) identifiedElement.getAttributes().get("postion");
                                            // level is read with toString, so any attribute type
                                            // works but the attribute must be present.
                                            String level = identifiedElement.getAttributes().get("level").toString();
                                            String type = (String) identifiedElement.getAttributes().get("type");
                                            String stationCode = String.valueOf(identifiedElement.getAttributes().get("stationCod"));
                                            View calloutContent = CalloutViewFactory.createHydrologyCallout(BlueLineOfRiverNewActivity.this, stationNa, beginna, area, stationCod, level, type, stationCode, riverId);
                                            mMapView.getCallout().setContent(calloutContent);
                                            mMapView.getCallout().setGeoElement(identifiedElement, null);
                                            mMapView.getCallout().show();
                                        }
                                    }
                                    return;
                                }
                                // Polyline hits are drawn without clearing riverOverlay first, so
                                // they add to any highlight already shown, and the river selection
                                // is left unchanged.
                                case POLYLINE: {
                                    SimpleFillSymbol simpleFillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#8000FF00"),
                                            new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2));
                                    Graphic graphic = new Graphic(identifiedElement.getGeometry(), simpleFillSymbol);
                                    riverOverlay.getGraphics().add(graphic);
                                    mMapView.setViewpointGeometryAsync(identifiedElement.getGeometry());
                                    return;
                                }
                                default:
                                    continue;
                            }
                        }
                        // Queue the sublayer results so they are searched as well
                        if (treeResult.getSublayerResults().size() > 0) {
                            identifyTreeResults.addAll(treeResult.getSublayerResults());
                        }
                    }
                }
            } catch (InterruptedException | ExecutionException ex) {
                Log.e("alex", "Error identifying results: " + ex.getMessage());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Creates the AMap client once with this activity as listener, then on every call builds a new
     * high-accuracy, GPS-first, single-shot option that asks for the newest result with address
     * and no cache, and starts locating. If construction throws, a toast is shown and nothing is
     * started.
     */
    public void initLocationClient() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
                locationClient.setLocationListener(this);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("BlueLineOfRiverNewActivity", "AMapLocationClient 初始化异常", e);
                ToastUtils.showToast("定位服务初始化失败");
                return;
            }
        }
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Single-shot mode means each start yields one result; onResume and onLocationRestart call
        // startLocation again for another.
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(true);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setInterval(4000);

        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * Dispatches on the response model type, so each response runs only its own block. For rivers,
     * layers and boards, result code 0 is success and -1 logs the user out with a toast; other
     * codes are ignored.
     */
    @Override
    public void onResponseReceived(BaseModel baseModel) {
        super.onResponseReceived(baseModel);
        if (baseModel instanceof BaseRiverMessageList) {
            BaseRiverMessageList message = (BaseRiverMessageList) baseModel;
            if (message.getResultCode() == 0) {
                for (int i = 0; i < message.getData().size(); i++) {
                    // Rivers whose levelId is 1 never enter any of the three lists.
                    if (message.getData().get(i).getLevelId() != 1) {
                        filteredRivers.add(message.getData().get(i));
                    }
                }
                // A sentinel entry with id -1 and no area code goes at the head of the list.
                // onRiverSelected treats id -1 as "no river" and hides every city sublayer.
                RiverMessage rMessage = new RiverMessage();
                rMessage.setId(-1);
                rMessage.setRiverName("不限");
                filteredRivers.add(0, rMessage);

                // Role 2 keeps every river. Role 3 keeps rivers whose area code contains the
                // user's full area code, and role 5 those containing its first six characters,
                // which needs an area code at least six characters long. For any other role
                // allRivers stays empty while filteredRivers keeps the full list.
                ArrayList<RiverMessage> currentRivers = new ArrayList<>();
                if (currentUser.getRoleId().equals("2")) {
                    allRivers.addAll(filteredRivers);
                } else if (currentUser.getRoleId().equals("3")) {
                    areaCode = currentUser.getAreaCode();
                    for (int m = 0; m < filteredRivers.size(); m++) {
                        if (filteredRivers.get(m).getAreaCode().contains(areaCode)) {
                            currentRivers.add(filteredRivers.get(m));
                        }
                    }
                    filteredRivers.clear();
                    filteredRivers.addAll(currentRivers);
                    allRivers.addAll(filteredRivers);
                } else if (currentUser.getRoleId().equals("5")) {
                    areaCode = currentUser.getAreaCode().substring(0, 6);
                    for (int m = 0; m < filteredRivers.size(); m++) {
                        if (filteredRivers.get(m).getAreaCode().contains(areaCode)) {
                            currentRivers.add(filteredRivers.get(m));
                        }
                    }
                    filteredRivers.clear();
                    filteredRivers.addAll(currentRivers);
                    allRivers.addAll(filteredRivers);
                }
                // The dialog and search field are enabled only when more than one entry remains;
                // with exactly one entry the field is disabled and no dialog or adapter is
                // created.
                if (filteredRivers != null && filteredRivers.size() > 0) {
                    if (filteredRivers.size() > 1) {
                        if (!isFinishing()) {
                            // districtRivers gets the role-filtered list as the base that the
                            // search box narrows.
                            districtRivers.addAll(filteredRivers);
                            // The dialog must be built before setMessages because its constructor
                            // creates riverAdapter; building a new dialog also replaces any
                            // earlier adapter.
                            riverListDialog = new RiverListDialog(this);
                            riverAdapter.setMessages(filteredRivers);
                            riverAdapter.notifyDataSetChanged();
                            mName.setClickable(true);
                            mName.setEnabled(true);
                        }
                    } else {
                        mName.setClickable(false);
                        mName.setEnabled(false);
                    }
                }

            } else if (message.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (baseModel instanceof BaseLayerDataList) {
            BaseLayerDataList message = (BaseLayerDataList) baseModel;
            if (message.getResultCode() == 0) {
                // The server list is kept as received and changed in place: entries are removed
                // and fixed children appended while this loop runs.
                layerDataList = message.getData();
                // size() is re-read each pass, so the appended children are visited later in this
                // same loop. None of them is a parent or has type 3 or 4, so they fall through to
                // the name checks and the final pId test.
                for (int i = 0; i < layerDataList.size(); i++) {
                    if ((layerDataList.get(i).getName().equals("河湖") || layerDataList.get(i).getName().equals("河湖长责任段")) && !layerDataList.get(i).isParent()) {
                        // remove(i--) keeps i on the element that slid into the removed slot.
                        // Non-parent entries named 河湖 or 河湖长责任段 are dropped, while a parent named
                        // 河湖长责任段 stays and gets children below.
                        layerDataList.remove(i--);
                        continue;
                    }
                    // This entry becomes a parent whose URL is kept as sectionUrl, and three
                    // children with ids 501 to 503 and sorts 1 to 3 are appended. Only 501 has
                    // type 100, which makes loadLayerTree create the exam layer, while all three
                    // filter that layer by level=sort in onLayerToggled.
                    if (layerDataList.get(i).getName().equals("环保断面")) {
                        sectionUrl = layerDataList.get(i).getURL();
                        layerDataList.get(i).setParent(true);
                        LayerDataBean layerDataBeanCity = new LayerDataBean();
                        layerDataBeanCity.setpId(layerDataList.get(i).getId());
                        layerDataBeanCity.setName("国考");
                        layerDataBeanCity.setImageId(R.mipmap.icon_guokao);
                        layerDataBeanCity.setParent(false);
                        layerDataBeanCity.setChecked(false);
                        layerDataBeanCity.setId(501);
                        layerDataBeanCity.setSort(1);
                        layerDataBeanCity.setLayerType("100");
                        layerDataList.add(layerDataBeanCity);

                        LayerDataBean layerDataBeanMasterRiver = new LayerDataBean();
                        layerDataBeanMasterRiver.setpId(layerDataList.get(i).getId());
                        layerDataBeanMasterRiver.setName("省考");
                        layerDataBeanMasterRiver.setImageId(R.mipmap.icon_shengkao);
                        layerDataBeanMasterRiver.setParent(false);
                        layerDataBeanMasterRiver.setChecked(false);
                        layerDataBeanMasterRiver.setId(502);
                        layerDataBeanMasterRiver.setSort(2);
                        layerDataBeanMasterRiver.setLayerType("101");
                        layerDataList.add(layerDataBeanMasterRiver);

                        LayerDataBean layerDataBeanExam = new LayerDataBean();
                        layerDataBeanExam.setpId(layerDataList.get(i).getId());
                        layerDataBeanExam.setName("市考");
                        layerDataBeanExam.setImageId(R.mipmap.icon_shikao);
                        layerDataBeanExam.setParent(false);
                        layerDataBeanExam.setChecked(false);
                        layerDataBeanExam.setId(503);
                        layerDataBeanExam.setSort(3);
                        layerDataBeanExam.setLayerType("101");
                        layerDataList.add(layerDataBeanExam);
                    }
                    // Appends children 301 to 308 to the 水系图 parent. Ids below 304 are level
                    // entries filtered by levelId and the rest are type entries filtered by
                    // typeId, each using its sort value; for example 302 has sort 4 and yields
                    // (levelId=4 and typeId = 3).
                    if (layerDataList.get(i).isParent() && layerDataList.get(i).getName().equals("水系图")) {
                        waterSystemId = layerDataList.get(i).getId();
                        LayerDataBean layerDataBeanArea = new LayerDataBean();
                        layerDataBeanArea.setpId(layerDataList.get(i).getId());
                        layerDataBeanArea.setName("区级河道");
                        layerDataBeanArea.setImageId(R.mipmap.icon_area_river);
                        layerDataBeanArea.setParent(false);
                        layerDataBeanArea.setChecked(false);
                        layerDataBeanArea.setId(301);
                        layerDataBeanArea.setSort(3);
                        layerDataBeanArea.setLayerType("10");
                        layerDataList.add(layerDataBeanArea);

                        LayerDataBean layerDataBeanStreet = new LayerDataBean();
                        layerDataBeanStreet.setpId(layerDataList.get(i).getId());
                        layerDataBeanStreet.setName("街级河道");
                        layerDataBeanStreet.setImageId(R.mipmap.icon_street_river);
                        layerDataBeanStreet.setParent(false);
                        layerDataBeanStreet.setChecked(false);
                        layerDataBeanStreet.setId(302);
                        layerDataBeanStreet.setSort(4);
                        layerDataBeanStreet.setLayerType("10");
                        layerDataList.add(layerDataBeanStreet);

                        LayerDataBean layerDataBeanVillage = new LayerDataBean();
                        layerDataBeanVillage.setpId(layerDataList.get(i).getId());
                        layerDataBeanVillage.setName("村级河道");
                        layerDataBeanVillage.setImageId(R.mipmap.icon_village_river);
                        layerDataBeanVillage.setParent(false);
                        layerDataBeanVillage.setChecked(false);
                        layerDataBeanVillage.setId(303);
                        layerDataBeanVillage.setSort(5);
                        layerDataBeanVillage.setLayerType("10");
                        layerDataList.add(layerDataBeanVillage);

                        LayerDataBean layerDataBeanRes = new LayerDataBean();
                        layerDataBeanRes.setpId(layerDataList.get(i).getId());
                        layerDataBeanRes.setName("水库");
                        layerDataBeanRes.setImageId(R.mipmap.icon_reservoir_river);
                        layerDataBeanRes.setParent(false);
                        layerDataBeanRes.setChecked(false);
                        layerDataBeanRes.setId(304);
                        layerDataBeanRes.setSort(1);
                        layerDataBeanRes.setLayerType("10");
                        layerDataList.add(layerDataBeanRes);


                        LayerDataBean layerDataBeanLevee = new LayerDataBean();
                        layerDataBeanLevee.setpId(layerDataList.get(i).getId());
                        layerDataBeanLevee.setName("塘坝");
                        layerDataBeanLevee.setParent(false);
                        layerDataBeanLevee.setChecked(false);
                        layerDataBeanLevee.setImageId(R.mipmap.icon_tangba_map);
                        layerDataBeanLevee.setId(305);
                        layerDataBeanLevee.setSort(4);
                        layerDataBeanLevee.setLayerType("10");
                        layerDataList.add(layerDataBeanLevee);

                        LayerDataBean layerDataBeanLake = new LayerDataBean();
                        layerDataBeanLake.setpId(layerDataList.get(i).getId());
                        layerDataBeanLake.setName("湖泊");
                        layerDataBeanLake.setImageId(R.mipmap.icon_lake);
                        layerDataBeanLake.setParent(false);
                        layerDataBeanLake.setChecked(false);
                        layerDataBeanLake.setId(306);
                        layerDataBeanLake.setSort(2);
                        layerDataBeanLake.setLayerType("10");
                        layerDataList.add(layerDataBeanLake);

                        LayerDataBean layerDataBeanSmall = new LayerDataBean();
                        layerDataBeanSmall.setpId(layerDataList.get(i).getId());
                        layerDataBeanSmall.setName("小微水体");
                        layerDataBeanSmall.setImageId(R.mipmap.icon_small_river);
                        layerDataBeanSmall.setParent(false);
                        layerDataBeanSmall.setChecked(false);
                        layerDataBeanSmall.setId(307);
                        layerDataBeanSmall.setSort(5);
                        layerDataBeanSmall.setLayerType("10");
                        layerDataList.add(layerDataBeanSmall);

                        LayerDataBean layerDataBeanSmallArea = new LayerDataBean();
                        layerDataBeanSmallArea.setpId(layerDataList.get(i).getId());
                        layerDataBeanSmallArea.setName("小微水体片区");
                        layerDataBeanSmallArea.setImageId(R.mipmap.icon_small_area_river);
                        layerDataBeanSmallArea.setParent(false);
                        layerDataBeanSmallArea.setChecked(false);
                        layerDataBeanSmallArea.setId(308);
                        layerDataBeanSmallArea.setSort(6);
                        layerDataBeanSmallArea.setLayerType("10");
                        layerDataList.add(layerDataBeanSmallArea);
                    } else if (layerDataList.get(i).isParent() && layerDataList.get(i).getName().equals("河湖长责任段")) {
                        masterRiverId = layerDataList.get(i).getId();
                        LayerDataBean layerDataBeanCity = new LayerDataBean();
                        layerDataBeanCity.setpId(layerDataList.get(i).getId());
                        layerDataBeanCity.setName("区级河道");
                        layerDataBeanCity.setImageId(R.mipmap.icon_area_master_river);
                        layerDataBeanCity.setParent(false);
                        layerDataBeanCity.setChecked(false);
                        layerDataBeanCity.setId(402);
                        layerDataBeanCity.setSort(3);
                        layerDataBeanCity.setLayerType("10");
                        layerDataList.add(layerDataBeanCity);
                        LayerDataBean layerDataBeanTown = new LayerDataBean();
                        layerDataBeanTown.setpId(layerDataList.get(i).getId());
                        layerDataBeanTown.setName("街级河道");
                        layerDataBeanTown.setImageId(R.mipmap.icon_street_master_river);
                        layerDataBeanTown.setParent(false);
                        layerDataBeanTown.setChecked(false);
                        layerDataBeanTown.setId(403);
                        layerDataBeanTown.setSort(4);
                        layerDataBeanTown.setLayerType("10");
                        layerDataList.add(layerDataBeanTown);
                        LayerDataBean layerDataBeanVillage = new LayerDataBean();
                        layerDataBeanVillage.setpId(layerDataList.get(i).getId());
                        layerDataBeanVillage.setName("村级河道");
                        layerDataBeanVillage.setImageId(R.mipmap.icon_village_master_river);
                        layerDataBeanVillage.setParent(false);
                        layerDataBeanVillage.setChecked(false);
                        layerDataBeanVillage.setId(404);
                        layerDataBeanVillage.setSort(5);
                        layerDataBeanVillage.setLayerType("10");
                        layerDataList.add(layerDataBeanVillage);

                        LayerDataBean layerDataBeanRes = new LayerDataBean();
                        layerDataBeanRes.setpId(layerDataList.get(i).getId());
                        layerDataBeanRes.setName("水库");
                        layerDataBeanRes.setImageId(R.mipmap.icon_reservoir_master_river);
                        layerDataBeanRes.setParent(false);
                        layerDataBeanRes.setChecked(false);
                        layerDataBeanRes.setId(405);
                        layerDataBeanRes.setSort(1);
                        layerDataBeanRes.setLayerType("10");
                        layerDataList.add(layerDataBeanRes);

                        LayerDataBean layerDataBeanLevee = new LayerDataBean();
                        layerDataBeanLevee.setpId(layerDataList.get(i).getId());
                        layerDataBeanLevee.setName("塘坝");
                        layerDataBeanLevee.setImageId(R.mipmap.icon_tangba_map_master);
                        layerDataBeanLevee.setParent(false);
                        layerDataBeanLevee.setChecked(false);
                        layerDataBeanLevee.setId(406);
                        layerDataBeanLevee.setSort(4);
                        layerDataBeanLevee.setLayerType("10");
                        layerDataList.add(layerDataBeanLevee);

                        LayerDataBean layerDataBeanLake = new LayerDataBean();
                        layerDataBeanLake.setpId(layerDataList.get(i).getId());
                        layerDataBeanLake.setName("湖泊");
                        layerDataBeanLake.setImageId(R.mipmap.icon_lake_map_master);
                        layerDataBeanLake.setParent(false);
                        layerDataBeanLake.setChecked(false);
                        layerDataBeanLake.setId(407);
                        layerDataBeanLake.setSort(2);
                        layerDataBeanLake.setLayerType("10");
                        layerDataList.add(layerDataBeanLake);
                        LayerDataBean layerDataBeanSmal = new LayerDataBean();
                        layerDataBeanSmal.setpId(layerDataList.get(i).getId());
                        layerDataBeanSmal.setName("小微水体");
                        layerDataBeanSmal.setImageId(R.mipmap.icon_small_master_river);
                        layerDataBeanSmal.setParent(false);
                        layerDataBeanSmal.setChecked(false);
                        layerDataBeanSmal.setId(408);
                        layerDataBeanSmal.setSort(5);
                        layerDataBeanSmal.setLayerType("10");
                        layerDataList.add(layerDataBeanSmal);
                        LayerDataBean layerDataBeanSmallArea = new LayerDataBean();
                        layerDataBeanSmallArea.setpId(layerDataList.get(i).getId());
                        layerDataBeanSmallArea.setName("小微水体片区");
                        layerDataBeanSmallArea.setImageId(R.mipmap.icon_small_area_master_river);
                        layerDataBeanSmallArea.setParent(false);
                        layerDataBeanSmallArea.setChecked(false);
                        layerDataBeanSmallArea.setId(409);
                        layerDataBeanSmallArea.setSort(6);
                        layerDataBeanSmallArea.setLayerType("10");
                        layerDataList.add(layerDataBeanSmallArea);
                    } else if (layerDataList.get(i).getLayerType().equals("3")) {
                        layerDataList.get(i).setImageId(R.mipmap.icon_map_ditu);
                    } else if (layerDataList.get(i).getLayerType().equals("4")) {
                        layerDataList.get(i).setImageId(R.mipmap.icon_map_ditu);
                    } else if (layerDataList.get(i).getName().equals("南京影像") || layerDataList.get(i).getName().equals("南京影像图")) {
                        layerDataList.get(i).setImageId(R.mipmap.icon_nanjing);
                    } else if (layerDataList.get(i).getName().equals("江宁区影像") || layerDataList.get(i).getName().equals("江宁区影像图")) {
                        layerDataList.get(i).setImageId(R.mipmap.icon_zhengshetu);
                    } else {
                        if (layerDataList.get(i).getpId() == 3) {
                            layerDataList.get(i).setImageId(R.mipmap.icon_zhengshetu);
                        }
                    }
                }
                // loadLayerTree runs on the UI thread, as it sets the layer list's adapter; the
                // inner Thread only serves as its Runnable. It runs after the loop so that it sees
                // the finished list, including the added children and sectionUrl.
                Thread thread = new Thread(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        loadLayerTree();
                    }
                }));
                runOnUiThread(thread);
            } else if (message.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Prepends a 不限 entry marked selected as the default choice and builds the district
        // dialog. Failure codes are ignored, which leaves districtDialog null so the area button
        // does nothing.
        if (baseModel instanceof BaseDistrictList) {
            BaseDistrictList districtList = (BaseDistrictList) baseModel;
            if (districtList.getResultCode() == 0) {
                districts = districtList.getData();
                District district = new District();
                district.setSelect(true);
                district.setName("不限");
                districts.add(0, district);
                districtDialog = new DistrictDialog(this);
                districtDialog.setDistricts(districts);
            }

        }
        // The callout is shown only when board info is present; the photo list is passed on as
        // received.
        if (baseModel instanceof BaseBoardInfo) {
            BaseBoardInfo boardInfo = (BaseBoardInfo) baseModel;
            if (boardInfo.getResultCode() == 0) {
                if (boardInfo.getData().getBoardInfo() != null) {
                    showBoardCallout(boardInfo.getData().getBoardInfo(), boardInfo.getData().getPhotoList());
                }

            } else if (boardInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

    }

    /**
     * Applies a tree item's new checked state, read from bean.isChecked(). Types 3, 4, 1 and 2
     * toggle the matching layerVisibles entry by id; types 100 and 101 rebuild the exam level
     * expression; types 10, 11 and 12 rebuild the river expression for whichever parent the item
     * belongs to and reapply it with the current areaCode.
     */
    public void onLayerToggled(LayerDataBean bean) {
        Logger.debug("chris", "layerDataBean==" + bean.getName());
        for (int k = 0; k < layerVisibles.size(); k++) {
            // Types 3 and 4 both switch the record's flag and its tile layer when the record's
            // entry id matches the toggled one.
            if (bean.getLayerType().equals("3") || bean.getLayerType().equals("4")) {
                if (bean.getLayerType().equals("3")) {
                    if (layerVisibles.get(k).getmLayerDataBean().getId() == bean.getId()) {
                        layerVisibles.get(k).setVisible(bean.isChecked());
                        layerVisibles.get(k).getmLayer().setVisible(bean.isChecked());
                    }
                } else {
                    if (layerVisibles.get(k).getmLayerDataBean().getId() == bean.getId()) {
                        layerVisibles.get(k).setVisible(bean.isChecked());
                        layerVisibles.get(k).getmLayer().setVisible(bean.isChecked());
                    }
                }

            } else if (bean.getLayerType().equals("2") || bean.getLayerType().equals("1")) {
                // Checking the board entry reapplies boardFilter to its sublayers before showing
                // publishBoardLayer; unchecking only hides it.
                if (bean.getName().equals("公示牌")) {
                    layerVisibles.get(k).setVisible(bean.isChecked());
                    if (bean.isChecked()) {
                        applyBoardFilter();
                        publishBoardLayer.setVisible(true);
                    } else {
                        publishBoardLayer.setVisible(false);
                    }
                } else {
                    if (layerVisibles.get(k).getmLayerDataBean().getId() == bean.getId()) {
                        layerVisibles.get(k).setVisible(bean.isChecked());
                        layerVisibles.get(k).getmLayer().setVisible(bean.isChecked());
                    }
                }
            }
        }
        // Example: with 国考 (sort 1) and 市考 (sort 3) checked, sql is "level=1 or level=3 or ", and
        // cutting the last three characters leaves "level=1 or level=3 " with a trailing space.
        // With nothing checked the literal 无 is applied instead.
        if (bean.getLayerType().equals("100") || bean.getLayerType().equals("101")) {
            String examLevelClause = "";
            String sql = "";
            for (int s = 0; s < layerVisibles.size(); s++) {
                if (layerVisibles.get(s).getmLayerDataBean().getLayerType().equals("100") || layerVisibles.get(s).getmLayerDataBean().getLayerType().equals("101")) {
                    if (layerVisibles.get(s).getmLayerDataBean().isChecked() == true) {
                        sql += "level=" + layerVisibles.get(s).getmLayerDataBean().getSort() + " or ";
                    }
                }

            }
            if (StringUtils.isEmpty(sql)) {
                examLevelClause = "无";
            } else {
                examLevelClause = sql.substring(0, sql.length() - 3);
            }
            applyExamFilter(examLevelClause);
        }
        //河长制河道
        if (bean.getLayerType().equals("10") || bean.getLayerType().equals("11") || bean.getLayerType().equals("12")) {
            // The new state is copied into layerDataList so the two scans below, which read that
            // list, include the item just toggled.
            if (bean.getpId() == waterSystemId) {
                levelIdFilters.clear();
                for (int x = 0; x < layerDataList.size(); x++) {
                    if (bean.getId() == layerDataList.get(x).getId() && bean.getpId() == waterSystemId) {
                        layerDataList.get(x).setChecked(bean.isChecked());
                    }
                }
                String sql = "";
                // Example: with 市级河道 (id 300, sort 2) and 水库 (id 304, sort 1) checked, sql is
                // "(levelId=2 and typeId = 3) or " and sql1 is "(typeId=1) or ". Cutting the final
                // four characters and wrapping gives " ((levelId=2 and typeId = 3) or
                // (typeId=1))".
                for (int s = 0; s < layerDataList.size(); s++) {
                    if (layerDataList.get(s).getpId() == waterSystemId && layerDataList.get(s).getId() < 304 && layerDataList.get(s).isChecked() == true) {
                        levelIdFilters.add(String.valueOf(layerDataList.get(s).getSort()));
                        sql += "(" + "levelId=" + layerDataList.get(s).getSort() + " and typeId = 3) or ";
                    }
                }
                cityRiverFilter = "";
                typeIdFilters.clear();
                String sql1 = "";
                for (int s = 0; s < layerDataList.size(); s++) {
                    if (layerDataList.get(s).getpId() == waterSystemId && layerDataList.get(s).getId() > 303 && layerDataList.get(s).isChecked() == true) {
                        typeIdFilters.add(String.valueOf(layerDataList.get(s).getSort()));
                        sql1 += "(" + "typeId=" + layerDataList.get(s).getSort() + ") or ";
                    }
                }

                cityRiverFilter = sql + sql1;
                if (!StringUtils.isEmpty(cityRiverFilter)) {
                    cityRiverFilter = " (" + cityRiverFilter.substring(0, cityRiverFilter.length() - 4) + ")";
                }
                // An empty filter, meaning nothing is checked under this parent, falls back to a
                // fixed disCodes clause whether or not an area is set. Otherwise a set areaCode is
                // joined in front, giving "disCodes like '%X%' and  (...)" for area X.
                if (StringUtils.isEmpty(cityRiverFilter)) {
                    if (StringUtils.isEmpty(areaCode)) {
                        applyCityRiverFilter("disCodes like '%20000%'");
                    } else {
                        applyCityRiverFilter("disCodes like '%20000%'");
                    }

                } else {
                    if (StringUtils.isEmpty(areaCode)) {
                        applyCityRiverFilter(cityRiverFilter);
                    } else {
                        applyCityRiverFilter("disCodes like '%" + areaCode + "%' and " + cityRiverFilter);
                    }
                }
            }
            // The master river branch reads the same checked states but writes masterRiverFilter
            // and leaves levelIdFilters and typeIdFilters alone.
            if (bean.getpId() == masterRiverId) {
                for (int x = 0; x < layerDataList.size(); x++) {
                    if (bean.getId() == layerDataList.get(x).getId() && bean.getpId() == masterRiverId) {
                        layerDataList.get(x).setChecked(bean.isChecked());
                    }
                }
                // Terms here carry no parentheses: with 401 (sort 2) and 405 (sort 1) checked the
                // result is " (levelId=2 and typeId = 3 or typeId=1)". SQL gives and precedence
                // over or, so each levelId term still pairs with its typeId = 3.
                String sql = "";
                for (int s = 0; s < layerDataList.size(); s++) {
                    if (layerDataList.get(s).getpId() == masterRiverId && layerDataList.get(s).getId() < 405 && layerDataList.get(s).isChecked() == true) {
                        sql += "levelId=" + layerDataList.get(s).getSort() + " and typeId = 3 or ";
                    }
                }
                for (int s = 0; s < layerDataList.size(); s++) {
                    if (layerDataList.get(s).getpId() == masterRiverId && layerDataList.get(s).getId() > 404 && layerDataList.get(s).isChecked() == true) {
                        sql += "typeId=" + layerDataList.get(s).getSort() + " or ";
                    }
                }
                masterRiverFilter = sql;
                if (!StringUtils.isEmpty(masterRiverFilter)) {
                    masterRiverFilter = " (" + masterRiverFilter.substring(0, masterRiverFilter.length() - 4) + ")";
                }
                if (StringUtils.isEmpty(masterRiverFilter)) {
                    if (StringUtils.isEmpty(areaCode)) {
                        applyMasterRiverFilter("disCodes like '%20000%'");
                    } else {
                        applyMasterRiverFilter("disCodes like '%20000%'");
                    }

                } else {
                    if (StringUtils.isEmpty(areaCode)) {
                        applyMasterRiverFilter(masterRiverFilter);
                    } else {
                        applyMasterRiverFilter("disCodes like '%" + areaCode + "%' and " + masterRiverFilter);
                    }
                }
            }
        }
    }

    /**
     * Asks for coarse and fine location, plus background location when PermissionUtils reports it
     * is needed, and starts the location service only when every permission is granted; a partial
     * grant does nothing. A permanent denial opens the app's permission settings page.
     */
    public final void requestLocationPermission() {
        String[] permissions;
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        if (XXPermissions.isGranted(MyApp.getCurrentApplication(), permissions)) {
            startLocationService();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("定位权限：使用河长制需要定位权限"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                return;
                            } else {
                                startLocationService();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(MyApp.getCurrentApplication().getCurrentActivity(), permissions);
                            }
                        }
                    });
        }
    }

    /**
     * Called by the district dialog. It marks the picked district by name, sets areaCode (empty
     * for 不限), reapplies both river layer filters with the new area, and rebuilds filteredRivers
     * and districtRivers from allRivers. Matching is by name, so two districts with the same name
     * would both be marked.
     */
    @Override
    public void onDistrictSelected(District district) {
        // Compares with the old areaCode before it is replaced below, so the river search text is
        // cleared only when the area actually changes.
        if (!areaCode.equals(district.getCode())) {
            mName.setText("");
        }
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).getName().equals(district.getName())) {
                districts.get(i).setSelect(true);
            } else {
                districts.get(i).setSelect(false);
            }
        }
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).getName().equals(district.getName())) {
                if (district.getName().equals("不限")) {
                    mSearchViewArea.setText("");
                    areaCode = "";
                } else {
                    mSearchViewArea.setText(districts.get(i).getName());
                    areaCode = districts.get(i).getCode();
                }
                break;
            }
        }

        // Same fallback and area-prefix rule as in onLayerToggled, using the last built
        // expressions; before any toggle these are the role defaults set in onCreate.
        if (StringUtils.isEmpty(cityRiverFilter)) {
            if (StringUtils.isEmpty(areaCode)) {
                applyCityRiverFilter("disCodes like '%20000%'");
            } else {
                applyCityRiverFilter("disCodes like '%20000%'");
            }
        } else {
            if (StringUtils.isEmpty(areaCode)) {
                applyCityRiverFilter(cityRiverFilter);
            } else {
                applyCityRiverFilter("disCodes like '%" + areaCode + "%' and " + cityRiverFilter);
            }
        }

        if (StringUtils.isEmpty(masterRiverFilter)) {
            if (StringUtils.isEmpty(areaCode)) {
                applyMasterRiverFilter("disCodes like '%20000%'");
            } else {
                applyMasterRiverFilter("disCodes like '%20000%'");
            }
        } else {
            if (StringUtils.isEmpty(areaCode)) {
                applyMasterRiverFilter(masterRiverFilter);
            } else {
                applyMasterRiverFilter("disCodes like '%" + areaCode + "%' and " + masterRiverFilter);
            }
        }
        // Rebuilt from allRivers with a contains test on each area code, which also drops any
        // search text in effect; for example areaCode X keeps only rivers whose area code contains
        // X.
        filteredRivers.clear();
        districtRivers.clear();
        if (StringUtils.isEmpty(areaCode)) {
            filteredRivers.addAll(allRivers);
        } else {
            for (int o = 0; o < allRivers.size(); o++) {
                if (allRivers.get(o).getAreaCode().contains(areaCode)) {
                    filteredRivers.add(allRivers.get(o));
                }
            }
        }
        districtRivers.addAll(filteredRivers);
        // riverAdapter is null when the river response left at most one entry; in that case the
        // lists are rebuilt but the adapter and district dialog are not touched.
        if (riverAdapter != null) {
            riverAdapter.setMessages(filteredRivers);
            riverAdapter.notifyDataSetChanged();
            districtDialog.setDistricts(districts);
            districtDialog.dismiss();
        }
    }


    /**
     * For each of five finder URLs, removes the previous layer from the map and adds a fresh one
     * restricted to riverId once it loads. Board and environment layers use an unquoted clause and
     * the other three a quoted one: for riverId 12 they get riverId = 12 and riverId = '12'. An
     * empty URL leaves that layer out, though a previous layer of that kind is still removed.
     */
    public final void loadRiverFinderLayers(String riverId) {
        //按所选河道重新加载公示牌及其他查找图层
        String quotedRiverIdClause = "riverId = '" + riverId + "'";
        String riverIdClause = "riverId = " + riverId;
        Logger.debug("alex", "riverId==" + riverId);
        Logger.debug("alex", "mBoardFinder==" + boardFinderUrl);
        Logger.debug("alex", "mBoardPumpFinder==" + pumpFinderUrl);
        Logger.debug("alex", "mHydrologyFinder==" + hydrologyFinderUrl);
        Logger.debug("alex", "mOutletFinder==" + outletFinderUrl);
        Logger.debug("alex", "mEnvironmentFinder==" + environmentFinderUrl);
        //公示牌
        if (boardFinderLayer != null) {
            map.getOperationalLayers().remove(boardFinderLayer);
        }

        if (!StringUtils.isEmpty(boardFinderUrl)) {
            boardFinderLayer = new ArcGISMapImageLayer(boardFinderUrl);
            boardFinderLayer.setCredential(credential);
            boardFinderLayer.setVisible(true);
            boardFinderLayer.loadAsync();
            map.getOperationalLayers().add(boardFinderLayer);
            boardFinderLayer.addDoneLoadingListener(() -> {
                applyBoardFinderFilter(riverIdClause);
            });
        }
        //河长制泵站
        if (pumpLayer != null) {
            map.getOperationalLayers().remove(pumpLayer);
        }
        if (!StringUtils.isEmpty(pumpFinderUrl)) {
            pumpLayer = new ArcGISMapImageLayer(pumpFinderUrl);
            pumpLayer.setCredential(credential);
            pumpLayer.setVisible(true);
            pumpLayer.loadAsync();
            map.getOperationalLayers().add(pumpLayer);
            pumpLayer.addDoneLoadingListener(() -> {
                applyPumpFilter(quotedRiverIdClause);
            });
        }
        //水文断面
        if (hydrologyLayer != null) {
            map.getOperationalLayers().remove(hydrologyLayer);
        }
        if (!StringUtils.isEmpty(hydrologyFinderUrl)) {
            hydrologyLayer = new ArcGISMapImageLayer(hydrologyFinderUrl);
            hydrologyLayer.setCredential(credential);
            hydrologyLayer.setVisible(true);
            hydrologyLayer.loadAsync();
            map.getOperationalLayers().add(hydrologyLayer);
            hydrologyLayer.addDoneLoadingListener(() -> {
                applyHydrologyFilter(quotedRiverIdClause);
            });
        }
        //排口
        if (outletLayer != null) {
            map.getOperationalLayers().remove(outletLayer);
        }
        if (!StringUtils.isEmpty(outletFinderUrl)) {
            outletLayer = new ArcGISMapImageLayer(outletFinderUrl);
            outletLayer.setCredential(credential);
            outletLayer.setVisible(true);
            outletLayer.loadAsync();
            map.getOperationalLayers().add(outletLayer);
            outletLayer.addDoneLoadingListener(() -> {
                applyOutletFilter(quotedRiverIdClause);
            });
        }
        //环保断面
        if (environmentLayer != null) {
            map.getOperationalLayers().remove(environmentLayer);
        }
        if (!StringUtils.isEmpty(environmentFinderUrl)) {
            environmentLayer = new ArcGISMapImageLayer(environmentFinderUrl);
            environmentLayer.setCredential(credential);
            environmentLayer.setVisible(true);
            environmentLayer.loadAsync();
            map.getOperationalLayers().add(environmentLayer);
            environmentLayer.addDoneLoadingListener(() -> {
                applyEnvironmentFilter(riverIdClause);
            });
        }
    }

    /**
     * Runs from the done-loading listener, which also fires when loading fails, so the status
     * check skips the filter then. Each sublayer gets the where clause and is reloaded to apply
     * it.
     */
    private void applyEnvironmentFilter(String where) {
        if (environmentLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = environmentLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression(where);
                mapImageSubLayer.loadAsync();
            }

        }
    }

    /**
     * Same pattern for the board finder layer, which receives the unquoted riverId clause.
     */
    private void applyBoardFinderFilter(String where) {
        if (boardFinderLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = boardFinderLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression(where);
                mapImageSubLayer.loadAsync();
            }

        }
    }

    /**
     * Same pattern for the pump layer, which receives the quoted riverId clause.
     */
    private void applyPumpFilter(String where) {
        if (pumpLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = pumpLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression(where);
                mapImageSubLayer.loadAsync();
            }

        }
    }

    /**
     * Same pattern for the hydrology layer, which receives the quoted riverId clause.
     */
    private void applyHydrologyFilter(String where) {
        if (hydrologyLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = hydrologyLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression(where);
                mapImageSubLayer.loadAsync();
            }

        }
    }

    /**
     * Same pattern for the outlet layer, which receives the quoted riverId clause.
     */
    private void applyOutletFilter(String where) {
        if (outletLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = outletLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression(where);
                mapImageSubLayer.loadAsync();
            }

        }
    }


    /**
     * Shows every sublayer of each city layer whose name contains the river id text and hides the
     * rest. A parent layer is made visible as soon as any of its sublayers matches, and this
     * method never hides it again.
     */
    public final void filterCityLayers(String river) {
        if (cityLayers.size() > 0) {
            for (int s = 0; s < cityLayers.size(); s++) {
                if (cityLayers.get(s).getSublayers().size() > 0) {

                    for (int i = 0; i < cityLayers.get(s).getSublayers().size(); i++) {
                        ArcGISMapImageSublayer mapImageSubLayer = (ArcGISMapImageSublayer) cityLayers.get(s).getSublayers().get(i);
                        if (mapImageSubLayer.getName().contains(river)) {
                            cityLayers.get(s).setVisible(true);
                            mapImageSubLayer.setVisible(true);
                        } else {
                            mapImageSubLayer.setVisible(false);
                        }
                    }
                }
            }
        }

    }


    /**
     * Handles a pick from the river dialog, where int1 indexes filteredRivers as currently shown.
     * It clears the highlight, updates selection flags, reloads the finder layers for the id and
     * closes the callout. A real river zooms to a fixed viewpoint at scale 1300000, filters the
     * city layers and highlights the river; the -1 sentinel hides every city sublayer instead.
     */
    @Override
    public void onRiverSelected(int int1) {
        riverLayer.setVisible(true);
        selectedRiver = filteredRivers.get(int1);
        selectedRiverId = selectedRiver.getId();
        riverOverlay.getGraphics().clear();
        refreshRiverList();
        loadRiverFinderLayers(String.valueOf(selectedRiverId));
        mMapView.getCallout().dismiss();
        if (selectedRiver.getId() != -1) {
            // The viewpoint is set before highlightSelectedRiver, so the query built in
            // highlightSections uses this extent as its search area.
            mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 1300000));
            filterCityLayers(String.valueOf(selectedRiverId));
            highlightSelectedRiver();
        } else {
            if (cityLayers.size() > 0) {
                for (int s = 0; s < cityLayers.size(); s++) {
                    if (cityLayers.get(s).getSublayers().size() > 0) {

                        for (int i = 0; i < cityLayers.get(s).getSublayers().size(); i++) {
                            ArcGISMapImageSublayer mapImageSubLayer = (ArcGISMapImageSublayer) cityLayers.get(s).getSublayers().get(i);
                            mapImageSubLayer.setVisible(false);
                        }
                    }
                }
            }
        }
        // riverLayer ends hidden; the navigation listener shows it again once the scale drops
        // below 30551.
        riverLayer.setVisible(false);
        riverListDialog.dismiss();
    }

    /**
     * Waits for riverLayer to load before querying; a done-loading listener added after loading
     * has finished is called right away, so this works both at startup and for later picks.
     */
    public final void highlightSelectedRiver() {
        final SimpleFillSymbol simpleFillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#8000FF00"),
                new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2));
        riverLayer.addDoneLoadingListener(() -> {
            highlightSections(simpleFillSymbol);
        });
    }

    /**
     * Each sublayer is queried once it has loaded; one that fails to load is skipped by
     * queryAndHighlight.
     */
    private void highlightSections(SimpleFillSymbol symbol) {
        // Each query is built now, so it captures selectedRiverId and the visible extent at call
        // time rather than when its sublayer finishes loading; only features inside that extent
        // are found.
        List<ArcGISMapImageSublayer> sublayers = riverLayer.getSublayers();

        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
            mapImageSubLayer.loadAsync();

            QueryParameters query = new QueryParameters();
            query.setWhereClause("riverId = " + selectedRiverId);
            query.setGeometry(mMapView.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY).getTargetGeometry());

            // Each listener receives its own sublayer and query, so matches from several sublayers
            // can all be added to riverOverlay.
            mapImageSubLayer.addDoneLoadingListener(() -> queryAndHighlight(mapImageSubLayer, symbol, query, riverOverlay));
        }
    }

    /**
     * Marks only entries whose id equals selectedRiverId in all three lists and puts the matching
     * name from allRivers into the search field; if no entry in allRivers matches, the field keeps
     * its text. It then refreshes the adapter and closes the dialog, so riverAdapter and
     * riverListDialog must already exist.
     */
    public final void refreshRiverList() {
        for (int i = 0; i < filteredRivers.size(); i++) {
            if (filteredRivers.get(i).getId() != selectedRiverId) {
                filteredRivers.get(i).setSelect(false);
            } else {
                filteredRivers.get(i).setSelect(true);
            }
        }
        for (int i = 0; i < districtRivers.size(); i++) {
            if (districtRivers.get(i).getId() == selectedRiverId) {
                districtRivers.get(i).setSelect(true);
            } else {
                districtRivers.get(i).setSelect(false);
            }
        }
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getId() == selectedRiverId) {
                allRivers.get(i).setSelect(true);
                mName.setText(allRivers.get(i).getRiverName());
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        riverAdapter.setMessages(filteredRivers);
        riverAdapter.notifyDataSetChanged();
        riverListDialog.dismiss();
    }

    /**
     * Applies boardFilter once publishBoardLayer loads. For role 2 the expression is empty; for
     * roles 3 and 5 it compares areaCode unquoted, as in areaCode =X.
     */
    private void refreshBoardFilter() {
        if (publishBoardLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = publishBoardLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression(boardFilter);
                mapImageSubLayer.loadAsync();
            }

        }
    }

    /**
     * Applies the role default cityRiverFilter once the city river layer loads, such as levelId=2
     * and typeId=3 for role 2, which matches the 市级河道 entry that loadLayerTree adds checked.
     */
    private void refreshCityRiverFilter() {
        if (cityRiverLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = cityRiverLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression(cityRiverFilter);
                mapImageSubLayer.loadAsync();
            }

        }
    }

    /**
     * Unlike the refresh methods it applies the clause with no load check, so cityRiverLayer must
     * already have been created by loadLayerTree.
     */
    public final void applyCityRiverFilter(String where) {
        List<ArcGISMapImageSublayer> sublayers1 = cityRiverLayer.getSublayers();

        for (int i = 0; i < sublayers1.size(); i++) {
            ArcGISMapImageSublayer mapImageSubLayer = sublayers1.get(i);
            mapImageSubLayer.setDefinitionExpression(where);
            mapImageSubLayer.loadAsync();
        }
    }

    /**
     * Applies the literal expression 无 once the master river layer loads, in step with its 市级河道
     * entry 401, which loadLayerTree adds unchecked.
     */
    private void refreshMasterRiverFilter() {
        if (masterRiverLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = masterRiverLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression("无");
                mapImageSubLayer.loadAsync();
            }

        }
    }

    /**
     * Applies the clause with no load check, so masterRiverLayer must already have been created by
     * loadLayerTree.
     */
    public final void applyMasterRiverFilter(String where) {
        List<ArcGISMapImageSublayer> sublayers1 = masterRiverLayer.getSublayers();

        for (int i = 0; i < sublayers1.size(); i++) {
            ArcGISMapImageSublayer mapImageSubLayer = sublayers1.get(i);
            mapImageSubLayer.setDefinitionExpression(where);
            mapImageSubLayer.loadAsync();
        }
    }

    /**
     * Reapplies the role's boardFilter to every sublayer; publishBoardLayer must exist, which
     * needs a 公示牌 entry of type 1 in the layer data.
     */
    public final void applyBoardFilter() {
        List<ArcGISMapImageSublayer> sublayers1 = publishBoardLayer.getSublayers();
        for (int i = 0; i < sublayers1.size(); i++) {
            ArcGISMapImageSublayer mapImageSubLayer = sublayers1.get(i);
            mapImageSubLayer.setDefinitionExpression(boardFilter);
            mapImageSubLayer.loadAsync();
        }
    }

    /**
     * Applies the level expression built in onLayerToggled to every sublayer; examLayer must
     * already exist.
     */
    public final void applyExamFilter(String where) {
        List<ArcGISMapImageSublayer> sublayers1 = examLayer.getSublayers();

        for (int i = 0; i < sublayers1.size(); i++) {
            ArcGISMapImageSublayer mapImageSubLayer = sublayers1.get(i);
            mapImageSubLayer.setDefinitionExpression(where);
            mapImageSubLayer.loadAsync();
        }
    }


    /**
     * Applies the literal 无 once the exam layer loads, in step with its three exam entries, which
     * start unchecked.
     */
    private void refreshExamFilter() {
        if (examLayer.getLoadStatus() == LoadStatus.LOADED) {
            List<ArcGISMapImageSublayer> sublayers = examLayer.getSublayers();

            for (int i = 0; i < sublayers.size(); i++) {
                ArcGISMapImageSublayer mapImageSubLayer = sublayers.get(i);
                mapImageSubLayer.setDefinitionExpression("无");
                mapImageSubLayer.loadAsync();
            }

        }
    }


    /**
     * Queries the sublayer's feature table only if it loaded, so a sublayer that failed is skipped
     * without notice; results are drawn by addQueryGraphics when the query completes.
     */
    public final void queryAndHighlight(ArcGISMapImageSublayer subLayer, Symbol symbol, QueryParameters query, GraphicsOverlay overlay) {
        if (subLayer.getLoadStatus() == LoadStatus.LOADED) {

            ServiceFeatureTable serviceFeatureTable = subLayer.getTable();

            final ListenableFuture<FeatureQueryResult> futureResult = serviceFeatureTable.queryFeaturesAsync(query);

            futureResult.addDoneListener(() -> {
                addQueryGraphics(futureResult, symbol, overlay);
            });
        }
    }

    /**
     * Adds one graphic per feature and moves the viewpoint to each in turn, so the view ends on
     * the last feature returned. An empty result changes nothing, and failures are only logged.
     */
    private void addQueryGraphics(ListenableFuture<FeatureQueryResult> futureResult, Symbol symbol, GraphicsOverlay overlay) {
        try {
            FeatureQueryResult result = futureResult.get();

            for (Feature feature : result) {
                Graphic graphic = new Graphic(feature.getGeometry(), symbol);
                overlay.getGraphics().add(graphic);
                mMapView.setViewpointGeometryAsync(feature.getGeometry());
            }
        } catch (InterruptedException | ExecutionException e) {
            Logger.debug("alex", e.getMessage());
        }
    }


    /**
     * Builds the map layers and the layer tree from layerDataList. It runs on the UI thread
     * after the layer data response and relies on sectionUrl, waterSystemId and masterRiverId set
     * there.
     */
    public final void loadLayerTree() {
        //添加市级河道图层
        for (int i = 0; i < layerDataList.size(); i++) {
            // Inserting at i+1 puts the 市级河道 entry right after its parent; the next pass reaches
            // the new entry, which is not a parent, so nothing is inserted twice. It is checked
            // and has type 11, which creates cityRiverLayer below.
            if (layerDataList.get(i).isParent() && layerDataList.get(i).getName().equals("水系图")) {
                LayerDataBean layerDataBeanAgri = new LayerDataBean();
                layerDataBeanAgri.setpId(layerDataList.get(i).getId());
                layerDataBeanAgri.setName("市级河道");
                layerDataBeanAgri.setImageId(R.mipmap.icon_city_river);
                layerDataBeanAgri.setParent(false);
                layerDataBeanAgri.setChecked(true);
                layerDataBeanAgri.setId(300);
                layerDataBeanAgri.setSort(2);
                layerDataBeanAgri.setLayerType("11");
                layerDataList.add(i + 1, layerDataBeanAgri);
            }
        }
        for (int i = 0; i < layerDataList.size(); i++) {
            // Same insertion for the 河湖长责任段 parent, with id 401, unchecked and type 12, which
            // creates masterRiverLayer below.
            if (layerDataList.get(i).isParent() && layerDataList.get(i).getName().equals("河湖长责任段")) {
                LayerDataBean layerDataBeanAgri = new LayerDataBean();
                layerDataBeanAgri.setpId(layerDataList.get(i).getId());
                layerDataBeanAgri.setName("市级河道");
                layerDataBeanAgri.setImageId(R.mipmap.icon_city_master_river);
                layerDataBeanAgri.setParent(false);
                layerDataBeanAgri.setChecked(false);
                layerDataBeanAgri.setId(401);
                layerDataBeanAgri.setSort(2);
                layerDataBeanAgri.setLayerType("12");
                layerDataList.add(i + 1, layerDataBeanAgri);
            }
        }

        parentLayers = new ArrayList<>();
        childLayers = new ArrayList<>();
        // Collects parents for the grouping step, plus the 正射图 parent and parents whose pId is its
        // id, whose ids go into orthophotoIds; a nested parent is caught only if it comes after
        // 正射图 in the list. The 环保断面 parent's URL also becomes environmentFinderUrl.
        for (int i = 1; i < layerDataList.size(); i++) {
            if (layerDataList.get(i).isParent()) {
                parentLayers.add(layerDataList.get(i));
                if (layerDataList.get(i).getName().equals("正射图")) {
                    orthophotoId = layerDataList.get(i).getId();
                    orthophotoIds.add(orthophotoId);
                }
                if (layerDataList.get(i).getpId() == orthophotoId) {
                    orthophotoIds.add(layerDataList.get(i).getId());
                    layerDataList.get(i).setImageId(R.mipmap.icon_zhengshetu);
                }
                if (layerDataList.get(i).getName().equals("环保断面")) {
                    environmentFinderUrl = layerDataList.get(i).getURL();
                }

            }

        }
        // Finder URLs are read by entry name; a later entry with the same name overwrites an
        // earlier one.
        for (int i = 1; i < layerDataList.size(); i++) {
            if (layerDataList.get(i).getName().equals("公示牌")) {
                boardFinderUrl = layerDataList.get(i).getURL();
            }
            if (layerDataList.get(i).getName().equals("泵站")) {
                pumpFinderUrl = layerDataList.get(i).getURL();
            }
            if (layerDataList.get(i).getName().equals("水文断面")) {
                hydrologyFinderUrl = layerDataList.get(i).getURL();
            }
            if (layerDataList.get(i).getName().equals("排口")) {
                outletFinderUrl = layerDataList.get(i).getURL();
            }
            // Types 3 and 4 map URL keywords to AMap tile layers, each added with the entry's
            // checked state as its visibility; every such entry also gets a layerVisibles record
            // so onLayerToggled can switch it.
            if (layerDataList.get(i).getLayerType().equals("3")) {
                Layer layer = null;
                if (layerDataList.get(i).getURL().equals("road")) {
                    layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
                    layer.loadAsync();
                    map.getOperationalLayers().add(layer);
                    layer.setVisible(layerDataList.get(i).isChecked());
                } else if (layerDataList.get(i).getURL().equals("st")) {
                    layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
                    layer.loadAsync();
                    map.getOperationalLayers().add(layer);
                    layer.setVisible(layerDataList.get(i).isChecked());
                } else if (layerDataList.get(i).getURL().equals("terrain")) {
                    layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
                    layer.loadAsync();
                    map.getOperationalLayers().add(layer);
                    layer.setVisible(layerDataList.get(i).isChecked());
                } else if (layerDataList.get(i).getURL().equals("label")) {
                    layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_ROAD);
                    layer.loadAsync();
                    map.getOperationalLayers().add(layer);
                    layer.setVisible(layerDataList.get(i).isChecked());
                }
                LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                layerDataAndLayoutVisible.setmLayer(layer);
                layerDataAndLayoutVisible.setmLayerDataBean(layerDataList.get(i));
                layerDataAndLayoutVisible.setVisible(layerDataList.get(i).isChecked());
                layerVisibles.add(layerDataAndLayoutVisible);
            } else if (layerDataList.get(i).getLayerType().equals("4")) {
                Layer layer = null;
                if (layerDataList.get(i).getURL().equals("vector")) {
                    layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
                    layer.loadAsync();
                    map.getOperationalLayers().add(layer);
                    layer.setVisible(layerDataList.get(i).isChecked());
                } else if (layerDataList.get(i).getURL().equals("vector_anno")) {
                    layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
                    layer.loadAsync();
                    map.getOperationalLayers().add(layer);
                    layer.setVisible(layerDataList.get(i).isChecked());
                } else if (layerDataList.get(i).getURL().equals("satellite")) {
                    layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
                    layer.loadAsync();
                    map.getOperationalLayers().add(layer);
                    layer.setVisible(layerDataList.get(i).isChecked());
                } else if (layerDataList.get(i).getURL().equals("road_net")) {
                    layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_ROAD);
                    layer.loadAsync();
                    map.getOperationalLayers().add(layer);
                    layer.setVisible(layerDataList.get(i).isChecked());
                }
                LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                layerDataAndLayoutVisible.setmLayer(layer);
                layerDataAndLayoutVisible.setmLayerDataBean(layerDataList.get(i));
                layerDataAndLayoutVisible.setVisible(layerDataList.get(i).isChecked());
                layerVisibles.add(layerDataAndLayoutVisible);
            }
        }
        // riverLayer is created here, so it is null until the layer data arrives; the navigation
        // listener tests for that before using it.
        riverLayer = new ArcGISMapImageLayer("https://gis.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
        riverLayer.setCredential(credential);
        riverLayer.loadAsync();
        map.getOperationalLayers().add(riverLayer);
        //不显示
        riverLayer.setVisible(false);
        riverLayer.setOpacity(0.7F);
        for (int i = 1; i < layerDataList.size(); i++) {
            // Non-parent type 1 entries become toggleable image layers. Entries under an
            // orthophoto parent also get a hidden copy in cityLayers, so an entry that is both is
            // loaded twice: one copy toggled from the tree and one filtered by river.
            if (layerDataList.get(i).getLayerType().equals("1") && !StringUtils.isEmpty(layerDataList.get(i).getURL())) {
                if (!layerDataList.get(i).isParent()) {
                    ArcGISMapImageLayer arcgis = new ArcGISMapImageLayer(layerDataList.get(i).getURL());
                    arcgis.setCredential(credential);
                    map.getOperationalLayers().add(arcgis);
                    arcgis.setVisible(layerDataList.get(i).isChecked());
                    arcgis.loadAsync();
                    LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                    layerDataAndLayoutVisible.setmLayer(arcgis);
                    layerDataAndLayoutVisible.setmLayerDataBean(layerDataList.get(i));
                    layerDataAndLayoutVisible.setVisible(layerDataList.get(i).isChecked());
                    layerVisibles.add(layerDataAndLayoutVisible);
                }
                for (int j = 0; j < orthophotoIds.size(); j++) {
                    if (layerDataList.get(i).getpId() == orthophotoIds.get(j)) {
                        Logger.debug("alex", "mLayerDataBeans.get(i).getName()==" + layerDataList.get(i).getName());
                        ArcGISMapImageLayer arcgis = new ArcGISMapImageLayer(layerDataList.get(i).getURL());
                        arcgis.setCredential(credential);
                        map.getOperationalLayers().add(arcgis);
                        arcgis.setVisible(false);
                        arcgis.loadAsync();
                        cityLayers.add(arcgis);
                        layerDataList.get(i).setImageId(R.mipmap.icon_zhengshetu);
                    }
                }
                //公示牌
                if (layerDataList.get(i).getName().equals("公示牌")) {
                    publishBoardLayer = new ArcGISMapImageLayer(layerDataList.get(i).getURL());
                    publishBoardLayer.setCredential(credential);
                    publishBoardLayer.addDoneLoadingListener(() -> {
                        refreshBoardFilter();
                    });
                    map.getOperationalLayers().add(publishBoardLayer);
                    if (layerDataList.get(i).isChecked()) {
                        publishBoardLayer.setVisible(true);
                    } else {
                        publishBoardLayer.setVisible(false);
                    }
                }
            } else if (layerDataList.get(i).getLayerType().equals("2") && !StringUtils.isEmpty(layerDataList.get(i).getURL())) {
                if (!layerDataList.get(i).isParent()) {
                    ArcGISMapImageLayer arcgis = new ArcGISMapImageLayer(layerDataList.get(i).getURL());
                    arcgis.setCredential(credential);
                    map.getOperationalLayers().add(arcgis);
                    arcgis.setVisible(layerDataList.get(i).isChecked());
                    arcgis.loadAsync();
                    LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                    layerDataAndLayoutVisible.setmLayer(arcgis);
                    layerDataAndLayoutVisible.setmLayerDataBean(layerDataList.get(i));
                    layerDataAndLayoutVisible.setVisible(layerDataList.get(i).isChecked());
                    layerVisibles.add(layerDataAndLayoutVisible);
                }

            } else if (layerDataList.get(i).getLayerType().equals("11")) {
                cityRiverLayer = new ArcGISMapImageLayer(cityRiverUrl);
                cityRiverLayer.setCredential(credential);
                map.getOperationalLayers().add(cityRiverLayer);
                cityRiverLayer.addDoneLoadingListener(() -> {
                    refreshCityRiverFilter();
                });
                cityRiverLayer.setVisible(true);
                cityRiverLayer.setOpacity(0.7F);
            } else if (layerDataList.get(i).getLayerType().equals("12")) {
                masterRiverLayer = new ArcGISMapImageLayer(cityMasterRiverUrl);
                masterRiverLayer.setCredential(credential);
                map.getOperationalLayers().add(masterRiverLayer);
                masterRiverLayer.addDoneLoadingListener(() -> {
                    refreshMasterRiverFilter();
                });
                masterRiverLayer.setVisible(true);
                masterRiverLayer.setOpacity(0.7F);
            } else if (layerDataList.get(i).getLayerType().equals("100")) {
                examLayer = new ArcGISMapImageLayer(sectionUrl);
                examLayer.setCredential(credential);
                map.getOperationalLayers().add(examLayer);

                examLayer.addDoneLoadingListener(() -> {
                    refreshExamFilter();
                });
                masterRiverLayer.setVisible(true);
            }
            // The three exam entries are recorded with no layer; onLayerToggled reads their
            // checked states when building the level expression.
            if (layerDataList.get(i).getName().equals("国考") || layerDataList.get(i).getName().equals("省考") || layerDataList.get(i).getName().equals("市考")) {
                LayerDataAndLayoutVisible layerDataAndLayoutVisible = new LayerDataAndLayoutVisible();
                layerDataAndLayoutVisible.setmLayerDataBean(layerDataList.get(i));
                layerDataAndLayoutVisible.setVisible(layerDataList.get(i).isChecked());
                layerVisibles.add(layerDataAndLayoutVisible);
            }
        }

        // With no river selected yet, this queries riverId = -1.
        highlightSelectedRiver();
        // Highlights and the location marker become visible only once their overlays are attached
        // here.
        mMapView.getGraphicsOverlays().add(riverOverlay);
        mMapView.getGraphicsOverlays().add(locationOverlay);
        //把设置了子集数据的每个父级进行归类
        for (int i = 0; i < parentLayers.size(); i++) {
            List<LayerDataBean> layerDataBeanList = new ArrayList<>();
            for (int j = 1; j < layerDataList.size(); j++) {
                if (layerDataList.get(j).getpId() == parentLayers.get(i).getId()) {
                    layerDataBeanList.add(layerDataList.get(j));
                }
            }
            childLayers.add(layerDataBeanList);
        }
        // The adapter is given the whole flat list rather than the grouped lists; its checked
        // listener sends each change to onLayerToggled.
        layerTreeAdapter = new BlueLayerAdapter(mExpandableListView, MyApp.getCurrentApplication().getCurrentActivity(), layerDataList, 0);
        mExpandableListView.setAdapter(layerTreeAdapter);
        layerTreeAdapter.setCheckedListener((checkedItem, position, select) -> {
            onLayerToggled(checkedItem);
        });
    }

    /**
     * Starts another single-shot AMap request; the client must already have been created by
     * initLocationClient.
     */
    @Override
    public void onLocationRestart(String message) {
        locationClient.startLocation();
    }

    /**
     * Zoom halves or doubles the scale denominator: at 1:20000, plus goes to 1:10000 and minus to
     * 1:40000.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.add_pluse:
                double scale = mMapView.getMapScale();  // 获取当前缩放比例
                mMapView.setViewpointScaleAsync(scale * 0.5);  // 放大一倍
                break;
            case R.id.back:
                finish();
                break;
            case R.id.icon_reduce:
                double scale1 = mMapView.getMapScale();  // 获取当前缩放比例
                mMapView.setViewpointScaleAsync(scale1 * 2.0);  // 缩小一倍
                break;
            // The river dialog opens only once the river response has built one.
            case R.id.searchView:
                if (ArrayUtils.isEmpty(filteredRivers) || filteredRivers.size() <= 0) {
                    ToastUtils.showToast("请先选择图层");
                } else {
                    if (riverListDialog != null) {
                        riverListDialog.show();
                    }
                }
                break;
            case R.id.searchView_area:
                if (districtDialog != null) {
                    districtDialog.show();
                }
                break;
            case R.id.feedback:
                // Opens the feedback page in WebViewActivity, passing the page address in the
                // extra that activity reads.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/info/userSuggestion.html?fromType=0");
                startActivity(intent);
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
            case R.id.bottom:
                mMapSwitchLin.setVisibility(View.GONE);
                break;
            // Centres on the last stored position at scale 10000 when one exists, and in every
            // case turns the map back to north up.
            case R.id.location:
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000));
                }
                mMapView.setViewpointRotationAsync(0);
                break;
            default:
                break;
        }
    }

    /**
     * Binds views first, as every later line uses them. The token request runs only on first
     * creation and its success loads the layer tree, while the district and river lists load
     * alongside. Role defaults for areaCode and the filters are set at the end, before any layer
     * built from the layer data can read them in a done-loading listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_line_of_river);
        ButterKnife.bind(this);
        DistrictSelectHolder.register(this);
        ActivityBinder.bind(this);
        ActivityHelperBinder.bind(this);

        // May start the location service at once when the permissions are already granted.
        requestLocationPermission();

        // The basemap is an AMap vector tile layer, and the first viewpoint is fixed at scale
        // 900000.
        Layer layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
        layer.loadAsync();
        map = new ArcGISMap(new Basemap(layer));
        mMapView.setMap(map);
        mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 900000));
        // disable Geoview attribution bar
        mMapView.setAttributionTextVisible(false);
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
        mBack.setOnClickListener(this);
        // The map type button is bound and given a listener but hidden, so onClick never receives
        // it.
        mChangeMapType.setVisibility(View.GONE);
        // The session user must exist here; only role 2 sees the district selector.
        currentUser = SessionManager.getInstance().getUser();
        if (currentUser.getRoleId().equals("2")) {
            mSearchViewArea.setVisibility(View.VISIBLE);
        } else {
            mSearchViewArea.setVisibility(View.GONE);
        }
        requestDistrictList();
        // firstLoad is cleared before the first onResume runs, so onResume's block also runs on
        // the first start, refreshing the token with type 0 and registering the receiver.
        if (firstLoad) {
            firstLoad = false;
            requestArcgisToken(1);
        }
        Callout.Style style = new Callout.Style(MyApp.getCurrentApplication().getCurrentActivity(), R.xml.callout_style);
        mMapView.getCallout().setStyle(style);
        requestRiverList();
        compassHelper = new CompassSensor(this);
        compassHelper.start();
        // Every heading change redraws the marker with the new rotation at the last stored
        // position.
        compassHelper.setListener(new CompassSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float degrees) {
                heading = degrees;
                drawLocationMarker();
            }
        });
        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mMapView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap first hides the legend panel and any open callout, then identifies what
                // lies under the tap.
                mMapSwitchLin.setVisibility(View.GONE);
                mMapView.getCallout().dismiss();
                Point screen = new Point(Math.round(e.getX()), Math.round(e.getY()));
                identifyMapPoint(screen);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Converts the press to longitude and latitude through CoordinateTransform and
                // offers navigation from the current position to that point.
                Point screen = new Point(Math.round(e.getX()), Math.round(e.getY()));
                com.esri.arcgisruntime.geometry.Point mapPoint = mMapView.screenToLocation(screen);
                GeoPoint geoPoint = CoordinateTransform.mercatorToLonLat(mapPoint.getY(), mapPoint.getX());
                Board board = new Board();
                board.setLatitude(String.valueOf(geoPoint.getLatitude()));
                board.setLongitude(String.valueOf(geoPoint.getLongitude()));
                openNavigation(board);
            }
        });
        mMapView.addNavigationChangedListener(new NavigationChangedListener() {
            @Override
            public void navigationChanged(NavigationChangedEvent navigationChangedEvent) {
                // Shows riverLayer only when the scale denominator is below 30551, meaning zoomed
                // in further than that; riverLayer is null until loadLayerTree runs.
                if (mMapView.getMapScale() < 30551) {
                    if (riverLayer != null)
                        riverLayer.setVisible(true);
                } else {
                    if (riverLayer != null)
                        riverLayer.setVisible(false);
                }
            }
        });
        // Role 2 starts with no area and an empty board filter; roles 3 and 5 put the area into
        // both the city river filter and the board filter, role 5 using the first six characters
        // of its area code. Other roles leave the filters null.
        if (currentUser.getRoleId().equals("2")) {
            areaCode = "";
            boardFilter = "";
            cityRiverFilter = "levelId=2 and typeId=3";
        } else if (currentUser.getRoleId().equals("3")) {
            areaCode = currentUser.getAreaCode();
            cityRiverFilter = "disCodes like '%" + areaCode + "%' and (levelId=2 and typeId=3)";
            boardFilter = "areaCode =" + areaCode;
        } else if (currentUser.getRoleId().equals("5")) {
            areaCode = currentUser.getAreaCode().substring(0, 6);
            cityRiverFilter = "disCodes like '%" + areaCode + "%' and (levelId=2 and typeId=3)";
            boardFilter = "areaCode =" + areaCode;
        }
        // Matches the 市级河道 entry that loadLayerTree adds checked with sort 2.
        levelIdFilters.add("2");
        locationHelper = new LocationTracker(this);
    }

    /**
     * Releases map content, the compass, the AMap client and the location service. The receiver
     * may already be unregistered by onPause, so IllegalArgumentException is caught; setting it to
     * null afterwards keeps a second call from repeating this block.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (null != riverOverlay)
                riverOverlay.getGraphics().clear();
            if (null != locationOverlay)
                locationOverlay.getGraphics().clear();
            if (null != mMapView) {
                mMapView.getGraphicsOverlays().clear();
                if (null != map) {
                    map.getOperationalLayers().clear();
                }
                mMapView.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        compassHelper.stop();
        if (null != locationClient) {
            locationClient.onDestroy();
        }

        if (null != locationReceiver) {
            stopService(new Intent(this, LocationService.class));
            try {
                unregisterReceiver(locationReceiver);
            } catch (IllegalArgumentException e) {
                Logger.error("BlueLineOfRiverNewActivity", "BroadcastReceiver 未注册或已注销", e);
            }

            locationReceiver = null;
        }
    }

    /**
     * Takes AMap results as given, stores them as strings and projected values, and redraws the
     * marker; a non-zero error code is only logged and leaves the stored position unchanged.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (null != location) {
            if (location.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                longitude = String.valueOf(location.getLongitude());
                latitude = String.valueOf(location.getLatitude());
                GeoPoint gisPoint = CoordinateTransform.lonLatToMercator(location.getLatitude(), location.getLongitude());
                gisLongitude = gisPoint.getLongitude();
                gisLatitude = gisPoint.getLatitude();
                if (centerPending) {
                    centerPending = false;
                }
                drawLocationMarker();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    /**
     * Pauses the map and stops both location sources; the receiver is unregistered through the
     * app's current activity, and a receiver that was never registered only gets a log entry.
     */
    @Override
    public void onPause() {
        super.onPause();

        mMapView.pause();
        if (null != locationClient) {
            locationClient.stopLocation();
        }
        MyApp.getCurrentApplication().getCurrentActivity().stopService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
        try {
            MyApp.getCurrentApplication().getCurrentActivity().unregisterReceiver(locationReceiver);
        } catch (IllegalArgumentException e) {
            Logger.error("BlueLineOfRiverNewActivity", "BroadcastReceiver 未注册或已注销", e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * After the first creation, refreshes the token without reloading layers and restarts the
     * location service and receiver; the AMap client, if present, starts a new single request
     * every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.resume();
        if (!firstLoad) {
            requestArcgisToken(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MyApp.getCurrentApplication().getCurrentActivity().startForegroundService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
            } else {
                MyApp.getCurrentApplication().getCurrentActivity().startService(new Intent(MyApp.getCurrentApplication(), LocationService.class));
            }
            MyApp.getCurrentApplication().getCurrentActivity().registerReceiver(locationReceiver, getReceiverFilter());
        }
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }

    /**
     * Converts a position from the location service from WGS84 to GCJ-02 before storing and
     * projecting it, and recentres the map once if centerPending is set.
     */
    @Override
    public void onLocationUpdate(Location location) {
        Logger.debug("sam", "location111==" + location.getLatitude() + "  " + location.getLongitude() + "" +
                "  getAccuracy111==" + location.getAccuracy());
        GeoPoint gcjPoint = CoordinateTransform.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
        longitude = String.valueOf(gcjPoint.getLongitude());
        latitude = String.valueOf(gcjPoint.getLatitude());
        GeoPoint gisPoint = CoordinateTransform.lonLatToMercator(gcjPoint.getLatitude(), gcjPoint.getLongitude());
        gisLongitude = gisPoint.getLongitude();
        gisLatitude = gisPoint.getLatitude();
        if (centerPending) {
            centerPending = false;
            mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000));
        }
        drawLocationMarker();
    }

    /**
     * Builds a 50 by 50 picture symbol rotated by heading at the projected position. The overlay
     * is cleared and the graphic added only after the symbol loads, so the overlay holds one
     * marker; this runs on every compass and location change.
     */
    public final void drawLocationMarker() {
        com.esri.arcgisruntime.geometry.Point locationPoint = new com.esri.arcgisruntime.geometry.Point(gisLongitude, gisLatitude);

        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.navi_map_gps_locked_grcgis);
        PictureMarkerSymbol pinSourceSymbol = new PictureMarkerSymbol(drawable);
        pinSourceSymbol.setAngle(heading);
        pinSourceSymbol.setHeight(50);
        pinSourceSymbol.setWidth(50);

        Graphic graphic = new Graphic(locationPoint, pinSourceSymbol);
        pinSourceSymbol.loadAsync();
        pinSourceSymbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                locationOverlay.getGraphics().clear();
                locationOverlay.getGraphics().add(graphic);
            }
        });
    }

    /**
     * Builds the board callout with the board, its photos and the stored position, and anchors it
     * at the element saved by identifyMapPoint.
     */
    public final void showBoardCallout(Board board, ArrayList<BoardPhoto> boardPhotoArrayList) {
        View calloutContent = CalloutViewFactory.createBoardCallout(this, board, boardPhotoArrayList, longitude, latitude);
        mMapView.getCallout().setContent(calloutContent);
        mMapView.getCallout().setGeoElement(selectedElement, null);
        mMapView.getCallout().show();
    }

    /**
     * Marks the board with number -3 and opens the navigation chooser from the stored position to
     * the board's coordinates, passing an empty list as the extra argument.
     */
    public final void openNavigation(Board board) {
        board.setBoardNo("-3");
        NavigationLauncher.showNavigationDialog(this, String.valueOf(longitude), String.valueOf(latitude), "当前位置", String.valueOf(board.getLongitude()), String.valueOf(board.getLatitude()), "地图选择的位置", "导航位置", new ArrayList<>(), board);
    }

    /**
     * 河湖列表弹窗
     */
    public class RiverListDialog extends Dialog {

        /**
         * The dialog is an inner class because it shares riverAdapter, filteredRivers and
         * districtRivers with the activity.
         */
        public ListView listView;
        public EditText etSearch;
        public final Context mContext;

        /**
         * Builds the view before the adapter so listView exists when the adapter is attached; the
         * new adapter replaces the activity's riverAdapter.
         */
        public RiverListDialog(Context context) {
            super(context, R.style.dialog);
            mContext = context;
            buildView();
            riverAdapter = new DialogBlueLineRiverAdapter(BlueLineOfRiverNewActivity.this, 4);
            listView.setAdapter(riverAdapter);
        }

        /**
         * Inflates the list layout, shows the search box and wires it so each edit refilters the
         * river list.
         */
        public final void buildView() {
            View view = View.inflate(mContext, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            etSearch = view.findViewById(R.id.search);
            etSearch.setVisibility(View.VISIBLE);
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The search narrows districtRivers into filteredRivers, the same list that
                    // onRiverSelected indexes. Entries with no search string, such as the sentinel,
                    // are always kept.
                    filteredRivers.clear();
                    if (StringUtils.isEmpty(etSearch.getText().toString())) {
                        filteredRivers.addAll(districtRivers);
                    } else {
                        for (int j = 0; j < districtRivers.size(); j++) {
                            if (districtRivers.get(j).getSearchStr() == null || StringUtils.isEmpty(districtRivers.get(j).getSearchStr())) {
                                filteredRivers.add(districtRivers.get(j));
                            } else {
                                if (districtRivers.get(j).getSearchStr().contains(etSearch.getText().toString())) {
                                    filteredRivers.add(districtRivers.get(j));
                                }
                            }
                        }
                    }
                    riverAdapter.setMessages(filteredRivers);
                    riverAdapter.notifyDataSetChanged();
                }
            });
            title.setText("选择河湖");
            setContentView(view);
        }

    }

    /**
     * This and the two callbacks below are required by the implemented interfaces and do nothing
     * here.
     */
    @Override
    public void onPermissionsDone() {

    }

    @Override
    public void onWarning(String s) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
