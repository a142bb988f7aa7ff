/*
 * Builds a river-inspection map screen and drives it from server replies. onCreate sets up the
 * map, the graphics overlays, both location sources and the layer switches, then reads the river
 * id and calls initRiverSelection. That method picks the river and either adds the fixed
 * map-service layers at once (role id "12") or first fetches a layer catalogue, whose entries
 * become hidden overlay layers created two at a time. Every reply returns through
 * onResponseReceived, which branches on its type to fill overlays, set sublayer definition
 * expressions or show callouts, while taps run identify queries against layers and overlays.
 * overlayLayers and overlayLayerData are parallel lists that grow together, and several loops
 * index one by the other's size.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ixbefen.rivers.inspect.adapter.DialogMainAdapter;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BaseProblemList;
import com.ixbefen.rivers.inspect.model.BaseRiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseLayerDataList;
import com.ixbefen.rivers.message.model.LayerDataBean;
import com.ixbefen.rivers.model.BaseSectionIdList;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterSource;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;
import com.ixbefen.rivers.myriver.activity.InspectingActivity;
import com.ixbefen.rivers.myriver.model.BaseMainRiverMessage;
import com.ixbefen.rivers.service.LocationService;
import com.ixbefen.rivers.utils.Utils;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.api.UserRightsRequest;

import app.geo.CalloutViewFactory;
import app.geo.CompassSensor;
import app.geo.CoordinateTransform;
import app.geo.NavigationLauncher;

import app.util.GeoPoint;

import com.ixbefen.rivers.utils.mapUtils.RiverCalloutBuilder;

import app.util.LocationTracker;

import app.marker.BoardButtonVisibility;

import app.net.UserInfoParams;
import app.net.volley.GsonRequest;

import app.request.RiverCheckRequestParams;

import app.request3.BoardRequest;
import app.request3.RiverUserRequest;
import app.request3.RoleButtonAuthRequest;

import app.session.SessionManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Map screen for one selected river. An ArcGIS MapView over AMap tiles shows map-service layers
 * filtered to that river, graphics overlays for problems, water sources and sewage works, and a
 * location marker rotated by the compass heading. Location arrives on two paths: the AMap client
 * (onLocationChanged) and LocationTracker fed by LocationService broadcasts (onLocationUpdate).
 * Both paths write the same fields.
 */
public class MyRiverNewActivity extends BaseActivity implements LocationSource, AMapLocationListener, LocationTracker.LocationCallback {

    /**
     * Tracks whether the layer-switch panel mMapSwitchLin is shown; the legend button flips it,
     * and a map tap or a rightward swipe on the panel hides the panel and clears it.
     */
    public boolean mapSwitchVisible = false;
    /**
     * Horizontal strip of catalogue overlay layers whose sublayers match the river; made visible
     * only when showLayersContaining finds more than one such layer, or when the overlay switch
     * reopens an existing strip.
     */
    @BindView(R.id.time_list)
    public RecyclerView mTimeListView;
    /**
     * Created once in showTimeList over the timeLayerList object itself, so later changes to that
     * list need only notifyDataSetChanged and the list must never be reassigned.
     */
    public RiverTimeAdapter timeAdapter;
    /**
     * Permission set from the last successful board-button auth reply; reset to null when the
     * reply carries any code other than 0 or -1. showBoardCallout passes it to
     * BoardButtonVisibility.syncAuth before drawing the board dialog.
     */
    public RiverBoardButtonAuth boardButtonAuth;
    /**
     * Latest accepted position from either location path; problem reporting refuses to open while
     * it is still null.
     */
    public AMapLocation lastLocation = null;
    /**
     * Assigned inside the RiverSelectDialog constructor, so it is null until the first picker
     * dialog exists; the search box and selectRiver both push the current rivers list into it and
     * refresh it.
     */
    public DialogMainAdapter dialogAdapter;

    public List<Board> boards = new ArrayList<>();

    /**
     * Set by the location button; the next position on either location path recentres the map and
     * clears it, so each press causes at most one automatic recentre.
     */
    public boolean locateOnNextFix = false;

    /**
     * River currently shown; passed whole to the add-board screen and set by initRiverSelection or
     * selectRiver.
     */
    public River river;

    /**
     * Time-strip entry the user picked last; turning the overlay switch back on shows this layer
     * again instead of running a new search.
     */
    public LayerDataBean selectedLayer;

    /**
     * Created in initRiverSelection only when the intent gave no id and more than one river
     * exists; the switch-river button does nothing while it is null.
     */
    public RiverSelectDialog selectDialog;

    /**
     * Built lazily by createLocationFilter with the three service actions that locationReceiver
     * handles.
     */
    public IntentFilter locationIntentFilter;

    /**
     * Constructed in onCreate with this activity as its callback; locationReceiver forwards each
     * service broadcast into it.
     */
    public LocationTracker locationManager;

    /**
     * AMap location client; created once by startLocation and reused on later calls, then stopped,
     * destroyed and nulled by deactivate or onDestroy.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    @BindView(R.id.close_range)
    public TextView mCloseRange;
    @BindView(R.id.prospect_range)
    public TextView mProspectRange;
    @BindView(R.id.caliber)
    public TextView mCaliber;
    @BindView(R.id.material)
    public TextView mMaterial;
    @BindView(R.id.fullness)
    public TextView mFullness;

    @BindView(R.id.company)
    public TextView cCompany;
    @BindView(R.id.times)
    public TextView mTimes;
    @BindView(R.id.hechang)
    public TextView mHechang;
    @BindView(R.id.mianji)
    public TextView mMianji;
    @BindView(R.id.water_altitude)
    public TextView mWaterAltitude;
    @BindView(R.id.entrance_area)
    public TextView mEntranceArea;

    @BindView(R.id.title)
    public TextView mTitle;

    //用户选择的河流ID
    public int riverId;
    //河流名称
    @BindView(R.id.name)
    public TextView mWaterName;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.statin_id)
    public TextView mWaterQualityStatinId;
    @BindView(R.id.water_quality_name)
    public TextView mWaterQualityName;
    @BindView(R.id.water_quality_type)
    public TextView mWaterQualityType;
    @BindView(R.id.jibie)
    public TextView mWaterQualityJibie;
    @BindView(R.id.position)
    public TextView mWaterQualityPosition;
    @BindView(R.id.location_name)
    public TextView mLocationName;

    @BindView(R.id.management_unit)
    public TextView mManagementUnit;
    // 等级
    @BindView(R.id.level)
    public TextView mRiverRelationSewageLevel;
    @BindView(R.id.plant_area)
    public TextView mRiverRelationSewagePlantArea;
    @BindView(R.id.scale)
    public TextView mRiverRelationSewageScale;
    @BindView(R.id.sewagework_name)
    public TextView mEwageworkRiverRelationSewage;
    @BindView(R.id.outfall_type)
    public TextView mOutfallType;

    @BindView(R.id.outfall_name)
    public TextView mOutfallName;
    @BindView(R.id.area)
    public TextView mWaterSourceArea;
    @BindView(R.id.fuwurenkou)
    public TextView mWaterSourceFuwurenkou;
    @BindView(R.id.duanmianname)
    public TextView mWaterSourceDuanmianname;

    @BindView(R.id.shuiyuanjibie)
    public TextView mWaterSourceShuiyuanjibie;
    @BindView(R.id.shuiyuanname)
    public TextView mWaterSourceShuiyuanname;
    @BindView(R.id.shuiyuanType)
    public TextView mWaterSourceShuiyuanType;
    @BindView(R.id.target)
    public TextView mWaterSourceSarget;
    @BindView(R.id.water_supply)
    public TextView mWaterSourceWaterSupply;

    @BindView(R.id.pumpStation_name)
    public TextView mPumpStationName;
    @BindView(R.id.pumpStation_person_liable)
    public TextView mPumpStationPersonLiable;
    @BindView(R.id.pumpStation_phone)
    public TextView mPumpStationPhone;
    @BindView(R.id.pumpStation_locatin)
    public TextView mPumpStationLocatin;
    @BindView(R.id.pumpStation_gated_count)
    public TextView mPumpStationGatedCount;
    @BindView(R.id.pumpStation_power_count)
    public TextView mPumpStationPowerCount;
    @BindView(R.id.pumpStation_count)
    public TextView mPumpStationCount;
    @BindView(R.id.pumpStation_area)
    public TextView mPumpStationArea;

    @BindView(R.id.pumpStation_water_level)
    public TextView mPumpStationWaterLevel;
    @BindView(R.id.pumpStation_total_flow)
    public TextView mPumpStationTotalFlow;
    @BindView(R.id.trend)
    public ImageView mTrend;
    /**
     * Layer switches; each listener registered in onCreate first records its own opened state,
     * then shows or hides the layer or overlay it controls, skipping layers that have not been
     * created yet.
     */
    @BindView(R.id.river_switch)
    public SwitchView mRiverSwitch;

    @BindView(R.id.board_switch)
    public SwitchView mBoardSwitch;

    @BindView(R.id.blue_line_switch)
    public SwitchView mBlueLineSwitch;

    @BindView(R.id.problem_switch)
    public SwitchView mProblemSwitch;

    @BindView(R.id.xingzheng_switch)
    public SwitchView mXingzhengSwitch;
    @BindView(R.id.zhengshe_switch)
    public SwitchView mZhengsheSwitch;

    @BindView(R.id.watersource_switch)
    public SwitchView mWatersourceSwitch;

    @BindView(R.id.sewagework_switch)
    public SwitchView mSewageworkSwitch;

    @BindView(R.id.entrance_switch)
    public SwitchView mEntranceSwitch;

    @BindView(R.id.pumpStation_switch)
    public SwitchView mPumpStationSwitch;
    @BindView(R.id.river_relation_switch)
    public SwitchView mRiverRelationSwitch;

    @BindView(R.id.waterquality_switch)
    public SwitchView mWaterqualitySwitch;

    /**
     * Detail panels that hideOverlays hides together whenever a different river is selected.
     */
    @BindView(R.id.watersource_lin)
    public LinearLayout mWaterSourceLin;

    @BindView(R.id.pumpStation_lin)
    public LinearLayout mPumpStationLin;

    @BindView(R.id.sewagework_lin)
    public LinearLayout mSewageworkLin;

    @BindView(R.id.entrance_lin)
    public LinearLayout mEntranceLin;

    @BindView(R.id.waterquality_lin)
    public LinearLayout mWaterqualityLin;

    @BindView(R.id.zhengshe_lin)
    public LinearLayout mZhengsheLin;

    @BindView(R.id.phone_lin)
    public LinearLayout mPhoneLin;

    /**
     * Layer-switch panel; opened by the legend button and closed by a single map tap or a
     * rightward swipe across it.
     */
    @BindView(R.id.map_switch_lin)
    public LinearLayout mMapSwitchLin;

    @BindView(R.id.select_river_lin)
    public LinearLayout mSelectRiverLin;

    @BindView(R.id.time)
    public TextView mTime;

    @BindView(R.id.inspection_record)
    public FloatingActionButton mInspectionRecord;
    @BindView(R.id.problem_list)
    public FloatingActionButton mProblemList;
    @BindView(R.id.river_more)
    public FloatingActionButton mRiverMore;
    @BindView(R.id.river_master_message)
    public FloatingActionButton mRiverMasterMessage;
    @BindView(R.id.river_main)
    public FloatingActionButton mRiverMain;
    @BindView(R.id.inspection_performance)
    public FloatingActionButton mInspectionPerformance;

    //地图图级别浮动按钮
    @BindView(R.id.legend_visible)
    public FloatingActionButton mLegendVisible;

    //返回退出
    @BindView(R.id.back)
    public ImageView mBack;

    //问题上报
    @BindView(R.id.problem_send)
    public TextView mProblemSend;

    //开始查询
    @BindView(R.id.iv_begin_query)
    public ImageView mIvBeginQuery;

    @BindView(R.id.menu_labels_right)
    public FloatingActionMenu mMenuLabelsRight;

    @BindView(R.id.map)
    public MapView mMapView;

    @BindView(R.id.relation_iv)
    public ImageView mRelationIv;


    @BindView(R.id.switch_river)
    public ImageView mSwitchRiver;

    @BindView(R.id.add_board)
    public TextView mAddBoard;
    //纬度
    public String latitude;
    //经度
    public String longitude;

    // 当前设备位置的地图坐标，用于放置定位图标
    public double projectedX;
    public double projectedY;

    // 设备朝向角度（来自 CompassSensor）
    public float bearing;

    // 指南针传感器，获取方位角用于旋转定位图标
    public CompassSensor sensorManager;


    public int[] sequence;

    /**
     * Session user cached in onCreate; its role id decides areaCode.
     */
    public BaseUser.User user;

    /**
     * Area scope handed to the board dialog; empty for role id "2", the full area code for "3",
     * otherwise the first six characters of the area code.
     */
    public String areaCode = "";

    /**
     * Posts for the layer catalogue with the standard user parameters; the BaseLayerDataList
     * branch of onResponseReceived filters the entries and starts createLayerBatch, which ends by
     * calling addAllMapLayers.
     */
    public final void requestLayerData(){
        GsonRequest<BaseLayerDataList> layerRequest = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/mapData/getLayerData.jhtml", UserInfoParams.buildParams(), BaseLayerDataList.class, createResponseListener(),createErrorListener());
        addRequest(layerRequest);
    }

    /**
     * Asks which board actions the user's role allows; the reply stores boardButtonAuth and
     * decides whether the add-board button shows. Sent from onCreate right after that button is
     * hidden, so it stays hidden until the reply allows it.
     */
    public final void requestBoardButtonAuth() {
        GsonRequest<BaseRiverBoardButtonAuth> request = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/riverBoard/getRiverBoardButtonAuth.jhtml", RoleButtonAuthRequest.buildRoleButtonAuthParams(), BaseRiverBoardButtonAuth.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Copies the loaded rivers into allRivers, the source the search box filters from, then
     * resolves the current river. With no id from the intent (-1) the first river is chosen and,
     * when there are several, the picker opens at once with the switch button shown. With an id,
     * the switch button is hidden and the list is searched for it; an id matching no entry leaves
     * river null while riverId keeps the id. Layers are then set up by role, and the relation info
     * for riverId is requested either way.
     */
    public final void initRiverSelection() {
        allRivers.addAll(rivers);

        // With riverId -1 and an empty list, control falls to the else branch, whose loop runs
        // zero times and leaves river null.
        if (riverId == -1 && rivers.size() > 0) {
            river = rivers.get(0);
            rivers.get(0).setSelect(true);
            riverId = river.getRiverId();
            mTitle.setText(rivers.get(0).getRiverName());
            // Only two or more rivers need a choice; constructing the dialog also creates
            // dialogAdapter, which the next two lines use.
            if (rivers.size() > 1) {
                selectDialog = new RiverSelectDialog(MyRiverNewActivity.this);
                dialogAdapter.setRivers(rivers);
                dialogAdapter.notifyDataSetChanged();
                selectDialog.show();
                mSwitchRiver.setVisibility(View.VISIBLE);
            } else {
                mSwitchRiver.setVisibility(View.GONE);
            }
        } else {
            mSwitchRiver.setVisibility(View.GONE);
            for (int i = 0; i < rivers.size(); i++) {
                if (riverId == rivers.get(i).getRiverId()) {
                    river = rivers.get(i);
                    rivers.get(i).setSelect(true);
                    mTitle.setText(rivers.get(i).getRiverName());
                }
            }
        }
        // Role id "12" skips the layer catalogue and adds the fixed service layers directly.
        if (SessionManager.getInstance().getUser().getRoleId().equals("12")) {
            addAllMapLayers();
        } else {
            // 图层批量创建完成后再加载河道图层
            requestLayerData();
        }

        // Requested on both role paths; its reply fills the point overlays, applies the river
        // filter, starts the problem list and rebuilds the branch filter.
        loadRelationMap();
    }

    /**
     * Clears per-river display before another river is shown: the detail panels, the time strip
     * and every catalogue overlay layer. Indexing overlayLayers by the size of overlayLayerData
     * relies on the two lists always having the same length, which createLayerBatch keeps.
     */
    public final void hideOverlays() {
        mWaterqualityLin.setVisibility(View.GONE);
        mWaterSourceLin.setVisibility(View.GONE);
        mSewageworkLin.setVisibility(View.GONE);
        mEntranceLin.setVisibility(View.GONE);
        mPumpStationLin.setVisibility(View.GONE);
        mTimeListView.setVisibility(View.GONE);
        if (overlayLayerData.size() > 0) {
            for (int i = 0; i < overlayLayerData.size(); i++) {
                overlayLayers.get(i).setVisible(false);
            }
        }
    }

    /**
     * Identifies graphics in one overlay within 10 pixels of the tap, returning at most 2 and not
     * limited to popups, and hands the finished future to handleIdentifyResult. A single tap calls
     * this for each of the three point overlays.
     */
    public final void identifyOverlay(final Point screenPoint, final GraphicsOverlay overlay) {
        ListenableFuture<IdentifyGraphicsOverlayResult> future = mMapView.identifyGraphicsOverlayAsync(overlay, screenPoint, 10, false, 2);
        // a listener for when the call to IdentifyGraphicAsync returns
        future.addDoneListener(() -> handleIdentifyResult(future));
    }

    /**
     * Identifies service-layer features within 30 pixels, up to 10 per layer, and shows a callout
     * for the first area or point element met. Each top-level result seeds a worklist to which
     * nested sublayer results are appended, so they are visited breadth first. Meeting any
     * polygon, envelope, point, multipoint or polyline element returns from the whole listener, so
     * at most one callout appears per tap, even when that element's layer matched none of the
     * names below.
     */
    public final void identifyLayers(final Point point) {
        final ListenableFuture<List<IdentifyLayerResult>> future = mMapView.identifyLayersAsync(point, 30.0, false, 10);

        // add done listener to execute code when task completes
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {

                try {
                    // call get on the future to get the result
                    // all layers in the view
                    List<IdentifyLayerResult> identifyLayerResults = future.get();
                    // for each result in all layers...
                    for (IdentifyLayerResult result : identifyLayerResults) {
                        // Worklist: the loop re-reads its size on every pass, so nested results
                        // appended at the bottom of the body are walked too.
                        List<IdentifyLayerResult> sublayerResults = new ArrayList<>();
                        sublayerResults.add(result);
                        for (int i = 0; i < sublayerResults.size(); i++) {
                            IdentifyLayerResult current = sublayerResults.get(i);
                            // for each element identified in current result...
                            for (GeoElement element : current.getElements()) {
                                switch (element.getGeometry().getGeometryType()) {
                                    case POLYGON:
                                    case ENVELOPE: {
                                        // get name of the layer containing element
                                        String layerName = URLDecoder.decode(result.getLayerContent().getName(), "utf-8");
                                        // Only the two river-line layers get a callout here; river
                                        // id, name, start and end points come from the feature
                                        // attributes, and the builder's last argument selects
                                        // callout type 3.
                                        if (layerName.equals("njsx") || layerName.equals("crossAreaRiver")) {
                                            String riverid = String.valueOf(element.getAttributes().get("riverId"));
                                            if (!StringUtils.isEmpty(riverid)) {
                                                String river = (String) element.getAttributes().get("riverName");
                                                String left_river = (String) element.getAttributes().get("startPoint");
                                                String right_river = (String) element.getAttributes().get("endPoint");
                                                View callContent = new RiverCalloutBuilder().build(MyRiverNewActivity.this, left_river, right_river, river, riverid, 3/*类型*/);
                                                mMapView.getCallout().setContent(callContent);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        }
                                        // Returns after the first area element whether or not a
                                        // callout was shown.
                                        return;
                                    }
                                    case POINT:
                                    case MULTIPOINT: {
                                        String layerName = URLDecoder.decode(result.getLayerContent().getName(), "utf-8");
                                        // Board points show no callout yet: the element is kept in
                                        // selectedElement and the board detail is fetched, and the
                                        // BaseBoardInfo reply later anchors the dialog to that
                                        // element.
                                        if (layerName.equals("公示牌publish")) {
                                            String boardId = String.valueOf(element.getAttributes().get("boardId"));
                                            if (!StringUtils.isEmpty(boardId)) {
                                                selectedElement = element;
                                                loadBoardDetail(boardId);
                                            }

                                        } else if (layerName.equals("河长制泵站")) {

                                            // Pump-station points show station name, river name
                                            // and total flow.
                                            String riverId = String.valueOf(element.getAttributes().get("riverId"));
                                            if (!StringUtils.isEmpty(riverId)) {
                                                String river_name = (String) element.getAttributes().get("riverName");
                                                String name = (String) element.getAttributes().get("name");
                                                String capacity = (String) element.getAttributes().get("totalFlow");
                                                View callContent = CalloutViewFactory.createPumpCallout(MyRiverNewActivity.this, name, river_name, capacity);
                                                mMapView.getCallout().setContent(callContent);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        } else if (layerName.equals("河长制排口")) {
                                            // Outlet points show name, river name, outlet type and
                                            // outlet code.
                                            String riverid = String.valueOf(element.getAttributes().get("riverId"));
                                            if (!StringUtils.isEmpty(riverid)) {
                                                String river_name = (String) element.getAttributes().get("riverName");
                                                String name = (String) element.getAttributes().get("name");
                                                //排口编码
                                                String entranceCode = (String) element.getAttributes().get("entranceMa");
                                                String typeName = (String) element.getAttributes().get("typeName");
                                                View callContent = CalloutViewFactory.createOutletCallout(MyRiverNewActivity.this, name, river_name, typeName,entranceCode);
                                                mMapView.getCallout().setContent(callContent);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        }else if (layerName.equals("河长制水文断面")||layerName.equals("河长制环保断面")) {
                                            // Both section layers share one callout, which adds
                                            // station name, area, position, level, type and
                                            // station code; the riverId attribute held in this
                                            // variable is passed as the last argument.
                                            String river = String.valueOf(element.getAttributes().get("riverId"));
                                            if (!StringUtils.isEmpty(river)){
                                                String riverName = (String) element.getAttributes().get("riverName");
                                                String stationName = (String) element.getAttributes().get("stationNam");
                                                String cod_number = (String) element.getAttributes().get("area");
                                                String location = (String) element.getAttributes().get("postion");
                                                String levels = element.getAttributes().get("level").toString();
                                                String tdrpes = (String) element.getAttributes().get("type");
                                                //站码
                                                String stationCode = String.valueOf(element.getAttributes().get("stationCod"));
                                                View callContent = CalloutViewFactory.createHydrologyCallout(MyRiverNewActivity.this, stationName, riverName, cod_number, location, levels, tdrpes, stationCode, river);
                                                mMapView.getCallout().setContent(callContent);
                                                mMapView.getCallout().setGeoElement(element, null);
                                                mMapView.getCallout().show();
                                            }
                                        }
                                        // As with areas, the first point element ends the whole
                                        // identify, matched or not.
                                        return;
                                    }
                                    // A line element ends the search with no callout, so no later
                                    // area or point in the results is checked.
                                    case POLYLINE:
                                        return;
                                    // Other geometry types are skipped and the next element is
                                    // tried.
                                    default:
                                        continue;
                                }
                            }

                            // add sublayer results
                            if (current.getSublayerResults().size() > 0) {
                                // Nested sublayer results are queued behind the current one for
                                // the outer loop.
                                sublayerResults.addAll(current.getSublayerResults());
                            }
                        }
                    }

                } catch (InterruptedException | ExecutionException ex) {
                    // Identify failures are only logged; the tap then shows nothing from the
                    // service layers.
                    Log.e("mapdebug", "Error identifying results: " + ex.getMessage());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Single reply handler for every request this screen posts. Each instanceof block handles one
     * reply type, and in most of them result code 0 means success while -1 shows a toast and logs
     * out. The blocks are separate ifs, so one reply can enter more than one block only if its
     * type extends another's.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        // Role "12" path: section ids arrive after the relation info and become one OR expression
        // applied to changjiangLayer.
        if (response instanceof BaseSectionIdList) {
            BaseSectionIdList baseSectionIdList = (BaseSectionIdList) response;
            if (baseSectionIdList.getResultCode() == 0) {
                if (baseSectionIdList.getData().size() > 0) {
                    String queryClause = "";
                    for (int i = 0; i < baseSectionIdList.getData().size(); i++) {
                        // Example: ids [5, 7] build "(sectionId=5) or (sectionId=7) or ", and
                        // cutting the last four characters removes the trailing " or " to give
                        // "(sectionId=5) or (sectionId=7)".
                        queryClause += "(sectionId=" + baseSectionIdList.getData().get(i) + ") or ";
                    }
                    if (!StringUtils.isEmpty(queryClause)) {
                        queryClause = queryClause.substring(0, queryClause.length() - 4);
                        addFilteredLayer(changjiangLayer, queryClause);
                    }
                }
            }
        }
        // Relation info for the current river: both point lists are replaced and redrawn, the
        // river filter is applied (through section ids for role "12", directly otherwise),
        // problems are reloaded and the branch-river filter for sectionLayer is rebuilt.
        if (response instanceof BaseMainRiverMessage) {
            BaseMainRiverMessage baseMainRiverMessage = (BaseMainRiverMessage) response;
            if (baseMainRiverMessage.getResultCode() == 0) {

                waterSources = baseMainRiverMessage.getData().getWaterSourceList();

                sewageWorks = baseMainRiverMessage.getData().getSewageDisposalWorkList();

                refreshWaterSources();

                refreshSewageWorks();

                if (SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                    GsonRequest<BaseSectionIdList> sectionRequest = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/river/getSectionIdListByUserId.jhtml", UserRightsRequest.queryUserRights(), BaseSectionIdList.class, createResponseListener(), createErrorListener());
                    addRequest(sectionRequest);
                } else {
                    // Example: riverId 42 gives "riverId = 42"; addFilteredLayer applies it once
                    // riverLayer has loaded and zooms to the matching features.
                    riverWhereClause = "riverId = " + riverId;
                    addFilteredLayer(riverLayer, riverWhereClause);
                }


                loadProblemList(riverId);

                // Reset before each rebuild so branches of the previous river never carry over;
                // built like the section clause, so branches 8 and 9 give "(riverId=8) or
                // (riverId=9)".
                branchWhereClause = "";
                for (int i = 0; i < baseMainRiverMessage.getData().getBranchRiverList().size(); i++) {
                    branchWhereClause += "(riverId=" + baseMainRiverMessage.getData().getBranchRiverList().get(i).getBranchRiverId() + ") or ";
                }
                if (!StringUtils.isEmpty(branchWhereClause)) {
                    branchWhereClause = branchWhereClause.substring(0, branchWhereClause.length() - 4);
                    updateRelationLayer();
                } else {
                    // With no branches the clause is set to a fixed non-empty text instead of
                    // staying empty, and sectionLayer's filter is still refreshed.
                    branchWhereClause = "无";
                    updateRelationLayer();
                }
            } else if (baseMainRiverMessage.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if(response instanceof BaseProblemList){
            BaseProblemList baseProblemList = (BaseProblemList)response;
            if(baseProblemList.getResultCode() == 0){

                // The list is replaced, not merged; refreshProblems clears the overlay first, so
                // markers from an earlier reply never pile up.
                problems = baseProblemList.getData();
                refreshProblems();
            }else if(baseProblemList.getResultCode() == -1){
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseBoardInfo) {
            BaseBoardInfo baseBoardInfo = (BaseBoardInfo) response;
            // A successful reply without board info means the board no longer exists, so only a
            // toast is shown and no dialog opens.
            if (baseBoardInfo.getResultCode() == 0) {
                if(baseBoardInfo.getData().getBoardInfo() != null){
                showBoardCallout(baseBoardInfo.getData());
                }else {
                    ToastUtils.showToast("此公示牌已删除");
                }
            } else if (baseBoardInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseRiverBoardButtonAuth) {
            BaseRiverBoardButtonAuth baseAuth = (BaseRiverBoardButtonAuth) response;
            if (baseAuth.getResultCode() == 0) {
                // auth may be null; the add-board button shows only for a non-null auth whose add
                // flag is set.
                RiverBoardButtonAuth auth = baseAuth.getEffectiveAuth();
                boardButtonAuth = auth;
                setAddBoardVisible(auth != null && auth.isAddEnable());
            } else if (baseAuth.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                boardButtonAuth = null;
                setAddBoardVisible(false);
            }
        }
        // Reply to a board delete: success closes the callout showing that board, -1 logs out, and
        // other failures show the server message when one is given.
        if (response instanceof BaseSuccess) {
            BaseSuccess baseSuccess = (BaseSuccess) response;
            if (baseSuccess.getResultCode() == 0) {
                if (mMapView != null && mMapView.getCallout() != null) {
                    mMapView.getCallout().dismiss();
                }
            } else if (baseSuccess.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else if (!StringUtils.isEmpty(baseSuccess.getResultMessage())) {
                ToastUtils.showToast(baseSuccess.getResultMessage());
            }
        }
        // Layer catalogue: the scan runs on a plain thread because it loops the whole list twice,
        // and only the resulting list goes back to the UI thread for createLayerBatch.
        if (response instanceof BaseLayerDataList) {
            BaseLayerDataList baseLayerDataList = (BaseLayerDataList) response;
            if (baseLayerDataList.getResultCode() == 0) {
                layerDataList = baseLayerDataList.getData();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //先找出正射图的ID和所有一级目录的ID
                            for (int id = 0; id < layerDataList.size(); id++) {
                                if (layerDataList.get(id).isParent()) {
                                    if (layerDataList.get(id).getName().equals("正射图")) {
                                        orthoImageLayerId = layerDataList.get(id).getId();
                                        parentLayerIds.add(orthoImageLayerId);
                                    }
                                    if (layerDataList.get(id).getpId() == orthoImageLayerId) {
                                        parentLayerIds.add(layerDataList.get(id).getId());
                                    }
                                }
                            }
                            // Second pass keeps non-parent entries of layer type "1" with a
                            // non-empty URL whose pId is one of the collected parents. Example:
                            // with parents [10, 11], an entry with pId 11, type "1", a URL and
                            // isParent false is kept, while the same entry with pId 12 is dropped.
                            List<LayerDataBean> layerDataBeans = new ArrayList<>();
                            for (int id = 0; id < layerDataList.size(); id++) {
                                if (layerDataList.get(id).getLayerType().equals("1")) {
                                    if (!StringUtils.isEmpty(layerDataList.get(id).getURL())) {
                                        boolean is_pid = false;
                                        for (int i = 0; i < parentLayerIds.size(); i++) {
                                            if (layerDataList.get(id).getpId() == parentLayerIds.get(i)) {
                                                is_pid = true;
                                                break;
                                            }
                                        }
                                        if (is_pid) {
                                            if (!layerDataList.get(id).isParent()) {
                                                layerDataBeans.add(layerDataList.get(id));
                                            }
                                        }

                                    }
                                }
                            }
                            // 在 UI 线程批量添加图层
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 每次添加 2 个图层
                                    createLayerBatch(layerDataBeans, 0);
                                }
                            });
                        } catch (Exception e) {
                            // Any exception in the scan is only logged, and no overlay layers are
                            // created for this reply.
                            Logger.debug("MyRiverNewActivity", "Layer loading error: " + e.getMessage());
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Graphics overlays attached to the map view in onCreate. Problem, water-source and sewage
     * graphics carry a "type" attribute of "1", "2" or "3" that handleIdentifyResult switches on;
     * the location overlay holds only the device marker. onDestroy clears and nulls all four.
     */
    public GraphicsOverlay locationOverlay = new GraphicsOverlay();
    public GraphicsOverlay problemOverlay = new GraphicsOverlay();
    public GraphicsOverlay waterSourceOverlay = new GraphicsOverlay();
    public GraphicsOverlay sewageOverlay = new GraphicsOverlay();
    /**
     * 数据源
     */
    public ArrayList<River> rivers = new ArrayList<>();
    /**
     * Unfiltered copy of the river list, filled once in initRiverSelection; the search box
     * rebuilds rivers from it, and selectRiver keeps its selection flags in step by river name.
     */
    public ArrayList<River> allRivers = new ArrayList<>();
    /**
     * Lists read by the graphics builders on background threads; each reply replaces them
     * wholesale rather than editing them in place.
     */
    public ArrayList<Problem> problems = new ArrayList<>();
    public ArrayList<WaterSource> waterSources = new ArrayList<>();
    public ArrayList<RiverRelationSewage> sewageWorks = new ArrayList<>();

    /**
     * Touch positions over the switch panel; down values come from ACTION_DOWN and move values
     * from the latest ACTION_MOVE, and ACTION_UP compares them.
     */
    public float downX, moveX;
    public float downY, moveY;

    /**
     * riverWhereClause holds the plain riverLayer filter; branchWhereClause is read by
     * applySectionDescription whenever sectionLayer finishes loading, so it must be set before
     * that layer loads to take effect.
     */
    public String riverWhereClause = "";
    public String branchWhereClause = "";
    /**
     * One credential built from two ConfigStore keys and shared by every map-service layer this
     * class creates.
     */
    public UserCredential credential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"), ConfigStore.getInstance().getString("arcgisTokenPassword"));

    /**
     * Service layers held so switches can toggle them; loadRiverLayers and addAllMapLayers swap in
     * new instances, removing the old instance from the map first.
     */
    public ArcGISMapImageLayer changjiangLayer;
    public ArcGISMapImageLayer riverLayer;
    public ArcGISMapImageLayer sectionLayer;
    public ArcGISMapImageLayer boardLayer;
    public ArcGISMapImageLayer pumpStationLayer;
    public ArcGISMapImageLayer hydrologicalSectionLayer;
    public ArcGISMapImageLayer entranceLayer;
    public ArcGISMapImageLayer environmentSectionLayer;
    public ArcGISMapImageLayer blueLineLayer;
    /**
     * Road-network tile layer, shown by default and toggled by mXingzhengSwitch independently of
     * the basemap beneath it.
     */
    public WebTiledLayer basemapLayer;

    /**
     * Created in onCreate and nulled in onDestroy; createLayerBatch stops its chain when it finds
     * this null.
     */
    public ArcGISMap map;

    /**
     * Merges the role's button permissions into the board info, then builds the board dialog and
     * anchors it to the element saved by identifyLayers. The device longitude and latitude
     * strings, areaCode and the board's edit, move and delete flags are passed to the factory as
     * they are.
     */
    public final void showBoardCallout(BoardInfo boardInfo) {
        BoardButtonVisibility.syncAuth(boardInfo, boardButtonAuth);
        View callContent = CalloutViewFactory.createBoardDialog(this, boardInfo.getBoardInfo(), boardInfo.getPhotoList(), longitude, latitude, 1, areaCode, boardInfo.isEditEnable(), boardInfo.isEditPositionEnable(), boardInfo.isDeleteEnable());
        mMapView.getCallout().setContent(callContent);
        mMapView.getCallout().setGeoElement(selectedElement, null);
        mMapView.getCallout().show();
    }

    /**
     * Opens the navigation dialog from the device position to the long-pressed point, passing the
     * new board along after its board number is set to the fixed value "-3".
     */
    public final void openBoardLocationPicker(Board board) {
        board.setBoardNo("-3");
        NavigationLauncher.showNavigationDialog(
                this,
                String.valueOf(longitude),
                String.valueOf(latitude),
                "当前位置",
                String.valueOf(board.getLongitude()),
                String.valueOf(board.getLatitude()),
                "地图选择的位置",
                "导航位置",
                new ArrayList<>(),
                board);
    }

    /**
     * Acts only on the first identified graphic, by its "type" attribute. "1" opens the problem
     * detail page in a web view with request code 3001, whose return reloads problems. "2" and "3"
     * look up the water source or sewage work by comparing ids as strings and show its callout on
     * the graphic; an id matching no entry shows nothing.
     */
    private void handleIdentifyResult(ListenableFuture<IdentifyGraphicsOverlayResult> future) {
        try {

            // get the IdentifyGraphicsOverlayResult from task execution
            IdentifyGraphicsOverlayResult identifyGraphicsOverlayResult = future.get();
            // get the list of graphics returned by identify result
            List<Graphic> graphics = identifyGraphicsOverlayResult.getGraphics();

            if (!graphics.isEmpty() && graphics.size() > 0) {
                Graphic marker = graphics.get(0);

                String type = String.valueOf(marker.getAttributes().get("type"));
                if (type.equals("1")) {
                    // 问题
                    Intent intent = new Intent(MyRiverNewActivity.this, WebViewActivity.class);
                    // The page address carries the event id and the form type stored on the
                    // graphic by buildProblemGraphics.
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/problemDetail.html?eventId=" + marker.getAttributes().get("id") + "&fromType=" + marker.getAttributes().get("fromType") + "&messageType=1");
                    startActivityForResult(intent, 3001);
                } else if (type.equals("2")) {
                    // 水源
                    String id = String.valueOf(marker.getAttributes().get("id"));
                    for (int i = 0; i < waterSources.size(); i++) {
                        if (String.valueOf(waterSources.get(i).getId()).equals(id)) {
                            View callContent = CalloutViewFactory.createWaterSourceCallout(MyRiverNewActivity.this, waterSources.get(i));
                            mMapView.getCallout().setContent(callContent);
                            mMapView.getCallout().setGeoElement(marker, null);
                            mMapView.getCallout().show();
                            break;
                        }
                    }
                } else if (type.equals("3")) {
                    // 污水
                    String id = String.valueOf(marker.getAttributes().get("id"));
                    for (int i = 0; i < sewageWorks.size(); i++) {
                        if (String.valueOf(sewageWorks.get(i).getId()).equals(id)) {
                            View callContent = CalloutViewFactory.createSewageCallout(MyRiverNewActivity.this, sewageWorks.get(i));
                            mMapView.getCallout().setContent(callContent);
                            mMapView.getCallout().setGeoElement(marker, null);
                            mMapView.getCallout().show();
                            break;
                        }
                    }
                }
            }

        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defers the filter until the layer has loaded, then sets visibility from the river switch
     * straight away. Used for riverLayer and changjiangLayer, which start hidden in onCreate, so
     * this call is what first shows them.
     */
    public final void addFilteredLayer(ArcGISMapImageLayer layer, String queryClause) {
        layer.addDoneLoadingListener(() -> applyFilterToLayer(layer, queryClause));
        if (mRiverSwitch.isOpened()) {
            layer.setVisible(true);
        } else {
            layer.setVisible(false);
        }
    }

    /**
     * Re-applies branchWhereClause to sectionLayer once it has loaded and matches its visibility
     * to the relation switch. Does nothing to the layer while sectionLayer is null, which holds
     * until addAllMapLayers has run.
     */
    public final void updateRelationLayer() {
        if (sectionLayer != null) {
            sectionLayer.addDoneLoadingListener(() -> applySectionDescription());
        }
        if (mRiverRelationSwitch.isOpened()) {

            if (sectionLayer != null)
                sectionLayer.setVisible(true);

        } else {
            if (sectionLayer != null)
                sectionLayer.setVisible(false);
        }
    }

    /**
     * Searchable river picker. It is an inner class because its constructor assigns the activity's
     * dialogAdapter and its text watcher rewrites the activity's rivers list; positions given to
     * selectRiver therefore index the filtered list as the adapter shows it.
     */
    public class RiverSelectDialog extends Dialog {

        public ListView listView;
        public EditText searchTv;
        public final Context context;

        /**
         * initView runs before the adapter is created so listView already exists when the adapter
         * is attached.
         */
        public RiverSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            dialogAdapter = new DialogMainAdapter(MyRiverNewActivity.this, 1);
            listView.setAdapter(dialogAdapter);
        }

        /**
         * Inflates the list layout, shows the search box and titles the dialog; the watcher below
         * is the only filtering logic.
         */
        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            searchTv = view.findViewById(R.id.search);
            searchTv.setVisibility(View.VISIBLE);
            searchTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Rebuilds the shown list on every edit: an empty box restores all rivers,
                    // otherwise only rivers whose remark contains the typed text stay. Example:
                    // with remarks "north canal" and "south lake", typing "canal" leaves one
                    // entry.
                    rivers.clear();
                    if (StringUtils.isEmpty(searchTv.getText().toString())) {
                        rivers.addAll(allRivers);
                    } else {
                        for (int i = 0; i < allRivers.size(); i++) {
                            if (allRivers.get(i).getRemark().contains(searchTv.getText().toString())) {
                                rivers.add(allRivers.get(i));
                            }
                        }
                    }

                    dialogAdapter.setRivers(rivers);
                    dialogAdapter.notifyDataSetChanged();
                }
            });
            title.setText("选择河湖");
            setContentView(view);
        }
    }

    /**
     * 河道选择
     */
    public void selectRiver(int position) {
        // Marks the picked row selected and every other row not, then mirrors the choice into
        // allRivers by river name, since positions differ once the list is filtered; rivers
        // sharing that name would all be marked. The picked river then becomes current and the
        // per-river data and layers are reloaded for its id.
        String id = "";
        for (int i = 0; i < rivers.size(); i++) {
            if (i != position) {
                rivers.get(i).setSelect(false);
            } else {
                id = rivers.get(i).getRiverName();
                rivers.get(i).setSelect(true);
            }
        }
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getRiverName().equals(id)) {
                allRivers.get(i).setSelect(true);
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        river = rivers.get(position);
        riverId = rivers.get(position).getRiverId();
        mTitle.setText(rivers.get(position).getRiverName());

        dialogAdapter.setRivers(rivers);
        dialogAdapter.notifyDataSetChanged();
        // Hiding first keeps the previous river's panels and overlay layers from staying visible
        // while the new replies are pending.
        hideOverlays();
        loadRelationMap();
        loadRiverLayers(String.valueOf(riverId));
        selectDialog.dismiss();
    }

    /**
     * Clears old markers on the calling thread, hides the overlay when there is nothing to draw,
     * and otherwise builds the graphics off the UI thread; only the final add returns to the UI
     * thread.
     */
    public final void refreshProblems() {
        problemOverlay.getGraphics().clear();
        if (problems.isEmpty()) {
            problemOverlay.setVisible(false);
            return;
        }
        new Thread(this::buildProblemGraphics).start();
    }

    /**
     * Builds one marker per problem that has both coordinates; entries whose text fails to parse
     * are skipped by the catch. lonLatToMercator takes latitude first, and its result's longitude
     * and latitude hold the projected x and y. Each graphic stores type "1", the event id and the
     * form type under "fromType" for handleIdentifyResult.
     */
    private void buildProblemGraphics() {
        List<Graphic> graphics = new ArrayList<>();
        // The icon is loaded through whichever activity the application reports as current.
        BitmapDrawable icon = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.icon_problem);
        PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(icon);

        for (int i = 0; i < problems.size(); i++) {
            if (StringUtils.isEmpty(problems.get(i).getLatitude()) || StringUtils.isEmpty(problems.get(i).getLongitude())) continue;
            try {
                GeoPoint mercator = CoordinateTransform.lonLatToMercator(
                        Double.parseDouble(problems.get(i).getLatitude()),
                        Double.parseDouble(problems.get(i).getLongitude()));
                com.esri.arcgisruntime.geometry.Point point = new com.esri.arcgisruntime.geometry.Point(mercator.getLongitude(), mercator.getLatitude());
                Map<String, Object> attributes = new HashMap<>();
                attributes.put("type", "1");
                attributes.put("id", problems.get(i).getEventId());
                attributes.put("fromType", problems.get(i).getFormType());
                Graphic graphic = new Graphic(point, attributes, pictureMarkerSymbol);
                graphics.add(graphic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        runOnUiThread(() -> showProblemGraphics(graphics));
    }

    /**
     * Visibility follows the problem switch even when nothing was built, so a list with no usable
     * coordinates leaves an empty overlay shown or hidden per that switch.
     */
    private void showProblemGraphics(final List<Graphic> graphics) {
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
     * Same flow as refreshProblems, for the water sources from the relation reply.
     */
    public final void refreshWaterSources() {
        waterSourceOverlay.getGraphics().clear();
        if (waterSources.isEmpty()) {
            waterSourceOverlay.setVisible(false);
            return;
        }
        new Thread(this::buildWaterSourceGraphics).start();
    }

    /**
     * Markers are fixed at 30 by 30 and carry type "2" with the source id, which
     * handleIdentifyResult compares as a string.
     */
    private void buildWaterSourceGraphics() {
        List<Graphic> graphics = new ArrayList<>();
        BitmapDrawable icon = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.icon_watersource);
        PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(icon);
        pictureMarkerSymbol.setWidth(30);
        pictureMarkerSymbol.setHeight(30);
        for (int i = 0; i < waterSources.size(); i++) {
            if (StringUtils.isEmpty(waterSources.get(i).getLatitude()) || StringUtils.isEmpty(waterSources.get(i).getLongitude())) continue;
            try {
                GeoPoint mercator = CoordinateTransform.lonLatToMercator(
                        Double.parseDouble(waterSources.get(i).getLatitude()),
                        Double.parseDouble(waterSources.get(i).getLongitude()));
                com.esri.arcgisruntime.geometry.Point point = new com.esri.arcgisruntime.geometry.Point(mercator.getLongitude(), mercator.getLatitude());
                Map<String, Object> attributes = new HashMap<>();
                attributes.put("type", "2");
                attributes.put("id", waterSources.get(i).getId());
                Graphic graphic = new Graphic(point, attributes, pictureMarkerSymbol);
                graphics.add(graphic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        runOnUiThread(() -> showWaterSourceGraphics(graphics));
    }

    /**
     * Adds the built markers on the UI thread and applies the water-source switch state.
     */
    private void showWaterSourceGraphics(final List<Graphic> graphics) {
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
     * Same flow as refreshProblems, for the sewage works from the relation reply.
     */
    public final void refreshSewageWorks() {
        sewageOverlay.getGraphics().clear();
        if (sewageWorks.isEmpty()) {
            sewageOverlay.setVisible(false);
            return;
        }
        new Thread(this::buildSewageGraphics).start();
    }

    /**
     * Markers are fixed at 30 by 30 and carry type "3" with the sewage work id.
     */
    private void buildSewageGraphics() {
        List<Graphic> graphics = new ArrayList<>();
        BitmapDrawable icon = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.icon_sewagework);
        PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(icon);
        pictureMarkerSymbol.setWidth(30);
        pictureMarkerSymbol.setHeight(30);
        for (int i = 0; i < sewageWorks.size(); i++) {
            if (StringUtils.isEmpty(sewageWorks.get(i).getLatitude()) || StringUtils.isEmpty(sewageWorks.get(i).getLongitude())) continue;
            try {
                GeoPoint mercator = CoordinateTransform.lonLatToMercator(
                        Double.parseDouble(sewageWorks.get(i).getLatitude()),
                        Double.parseDouble(sewageWorks.get(i).getLongitude()));
                com.esri.arcgisruntime.geometry.Point point = new com.esri.arcgisruntime.geometry.Point(mercator.getLongitude(), mercator.getLatitude());
                Map<String, Object> attributes = new HashMap<>();
                attributes.put("type", "3");
                attributes.put("id", sewageWorks.get(i).getId());
                Graphic graphic = new Graphic(point, attributes, pictureMarkerSymbol);
                graphics.add(graphic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        runOnUiThread(() -> showSewageGraphics(graphics));
    }

    /**
     * Adds the built markers on the UI thread and applies the sewage switch state.
     */
    private void showSewageGraphics(final List<Graphic> graphics) {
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
     * Raw layer catalogue from the latest catalogue reply, read by the background scan.
     */
    public ArrayList<LayerDataBean> layerDataList = new ArrayList<>();
    /**
     * Catalogue entry for each created overlay layer, at the same index as its layer in
     * overlayLayers; createLayerBatch appends to both in one step.
     */
    public ArrayList<LayerDataBean> overlayLayerData = new ArrayList<>();
    /**
     * Entries listed in the time strip; the adapter holds this very list, so it is cleared and
     * refilled, never reassigned.
     */
    public ArrayList<LayerDataBean> timeLayerList = new ArrayList<>();
    public ArrayList<ArcGISMapImageLayer> overlayLayers = new ArrayList<>();
    /**
     * Ids of the ortho-image parent and of the parents directly under it; only leaf entries below
     * these ids become overlay layers.
     */
    public ArrayList<Integer> parentLayerIds = new ArrayList<>();
    /**
     * Keeps -1 until a catalogue containing the ortho-image parent has been scanned.
     */
    public int orthoImageLayerId = -1;

    /**
     * Finds overlay layers with a sublayer whose name contains queryClause, which callers pass as
     * the river id in text. Loaded layers are checked on a background thread and collected; the UI
     * step then replaces timeLayerList with them, shows those layers with only their matching
     * sublayers, and opens the strip when more than one matched. Layers still loading get a
     * listener that shows a match on its own and appends its entry to timeLayerList when it
     * finishes.
     */
    public final void showLayersContaining(final String queryClause) {
        if (overlayLayers.size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<LayerDataBean> layerDataBeanList = new ArrayList<>();
                    for (int i = 0; i < overlayLayers.size(); i++) {
                        if (overlayLayers.get(i).getLoadStatus() == LoadStatus.LOADED) {
                            //首先判断该图层是否包含查询信息
                            if (overlayLayers.get(i).getSublayers().size() > 0) {
                                for (int j = 0; j < overlayLayers.get(i).getSublayers().size(); j++) {
                                    // This is a substring test: with query "4", sublayers named
                                    // "41" and "14" both match.
                                    boolean containQueryName = ((ArcGISMapImageSublayer) overlayLayers.get(i).getSublayers().get(j)).getName().contains(queryClause);
                                    if (containQueryName) {
                                        layerDataBeanList.add(overlayLayerData.get(i));
                                        break;
                                    }
                                }
                            }
                        } else {
                            final int finalI = i;
                            overlayLayers.get(i).addDoneLoadingListener(new Runnable() {
                                @Override
                                public void run() {
                                    // A layer whose load failed stays hidden and is left out of
                                    // the strip.
                                    if (overlayLayers.get(finalI).getLoadStatus() == LoadStatus.LOADED) {
                                        if (overlayLayers.get(finalI).getSublayers().size() > 0) {
                                            for (int j = 0; j < overlayLayers.get(finalI).getSublayers().size(); j++) {
                                                ArcGISMapImageSublayer sublayer = ((ArcGISMapImageSublayer) overlayLayers.get(finalI).getSublayers().get(j));
                                                boolean containQueryName = sublayer.getName().contains(queryClause);
                                                if (containQueryName) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            overlayLayers.get(finalI).setVisible(true);
                                                            sublayer.setVisible(true);
                                                            if (!timeLayerList.contains(overlayLayerData.get(finalI))) {
                                                                timeLayerList.add(overlayLayerData.get(finalI));
                                                            }
                                                        }
                                                    });
                                                    break;
                                                } else {
                                                    sublayer.setVisible(false);
                                                }
                                            }
                                        }
                                    } else {
                                        return;
                                    }
                                }
                            });
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared and refilled rather than reassigned so the adapter, which
                            // holds this list, sees the change.
                            timeLayerList.clear();
                            timeLayerList.addAll(layerDataBeanList);
                            for (int i = 0; i < overlayLayers.size(); i++) {
                                if (layerDataBeanList.contains(overlayLayerData.get(i))) {
                                    overlayLayers.get(i).setVisible(true);
                                    if (overlayLayers.get(i).getSublayers().size() > 0) {
                                        for (int j = 0; j < overlayLayers.get(i).getSublayers().size(); j++) {
                                            ArcGISSublayer sublayer = ((ArcGISMapImageSublayer) overlayLayers.get(i).getSublayers().get(j));
                                            sublayer.setVisible(sublayer.getName().contains(queryClause));
                                        }
                                    }
                                }
                            }
                            // A single match needs no strip, since that layer is already shown
                            // above.
                            if (timeLayerList.size() > 1) {
                                Collections.reverse((ArrayList) Utils.removeDuplicates(timeLayerList));
                                showTimeList();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Shows the strip with a new horizontal layout manager on each call; the adapter is created on
     * the first call and only notified after that. Tapping an entry highlights it, shows only that
     * layer and remembers it in selectedLayer for the overlay switch.
     */
    public final void showTimeList() {
        mTimeListView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mTimeListView.setLayoutManager(linearLayoutManager);
        if (timeAdapter == null) {
            timeAdapter = new RiverTimeAdapter(this, timeLayerList);
            mTimeListView.setAdapter(timeAdapter);
        } else {
            timeAdapter.notifyDataSetChanged();
        }
        timeAdapter.setOnItemClickListener(new RiverTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                timeAdapter.setSelectedPosition(pos);
                showSelectedLayer(timeLayerList.get(pos));
                selectedLayer = timeLayerList.get(pos);
            }
        });
    }

    /**
     * Hides every overlay layer, then, for the layer whose URI equals the entry's URL, shows it
     * with only the sublayers whose name contains the current river id once loading is done. When
     * no sublayer name contains the id, the layer stays hidden.
     */
    public final void showSelectedLayer(LayerDataBean layerDataBean) {
        for (int i = 0; i < overlayLayerData.size(); i++) {
            overlayLayers.get(i).setVisible(false);
        }
        for (int i = 0; i < overlayLayers.size(); i++) {
            if (layerDataBean.getURL().equals(overlayLayers.get(i).getUri())) {
                final int finalI = i;
                overlayLayers.get(i).addDoneLoadingListener(new Runnable() {
                    @Override
                    public void run() {
                        if (overlayLayers.get(finalI).getLoadStatus() == LoadStatus.LOADED) {
                            if (overlayLayers.get(finalI).getSublayers().size() > 0) {
                                for (int j = 0; j < overlayLayers.get(finalI).getSublayers().size(); j++) {
                                    ArcGISSublayer sublayer = ((ArcGISMapImageSublayer) overlayLayers.get(finalI).getSublayers().get(j));
                                    if (sublayer.getName().contains(String.valueOf(riverId))) {
                                        overlayLayers.get(finalI).setVisible(true);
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
     * Replaces the board, pump-station, hydrological, outlet and environment layers with new ones
     * filtered to the river and its child rivers. Each is removed from the map if present, created
     * with the shared credential, given visibility from its switch, loaded, added, and filtered in
     * a done-loading listener.
     */
    public final void loadRiverLayers(final String riverId) {
        // Two forms of one clause, with and without quotes around the first id; for "42" they are
        // "(riverId = '42' or pid = 42)" and "(riverId = 42 or pid = 42)". The quoted form goes to
        // the pump-station, hydrological and outlet layers, the unquoted form to the board and
        // environment layers.
        final String riverIdWhereClause = "(riverId = '" + riverId + "' or pid = " + riverId + ")";
        final String branchRiverWhereClause = "(riverId = " + riverId + " or pid = " + riverId + ")";
        Logger.debug("mapdebug", "riverId==" + branchRiverWhereClause);
        
        // Removing before replacing keeps a single copy of each layer on the map when the river
        // changes.
        if (boardLayer != null) map.getOperationalLayers().remove(boardLayer);
        boardLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/%E5%85%AC%E7%A4%BA%E7%89%8Cpublish/MapServer");
        boardLayer.setCredential(credential);
        if (mBoardSwitch.isOpened()) {
            boardLayer.setVisible(true);
        } else {
            boardLayer.setVisible(false);
        }
        boardLayer.loadAsync();
        map.getOperationalLayers().add(boardLayer);
        boardLayer.addDoneLoadingListener(() -> applyBoardFilter(branchRiverWhereClause));

        if (pumpStationLayer != null) map.getOperationalLayers().remove(pumpStationLayer);
        pumpStationLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制泵站/MapServer");
        pumpStationLayer.setCredential(credential);
        if (mPumpStationSwitch.isOpened()) {
            pumpStationLayer.setVisible(true);
        } else {
            pumpStationLayer.setVisible(false);
        }
        pumpStationLayer.loadAsync();
        map.getOperationalLayers().add(pumpStationLayer);
        pumpStationLayer.addDoneLoadingListener(() -> applyPumpStationFilter(riverIdWhereClause));

        if (hydrologicalSectionLayer != null) map.getOperationalLayers().remove(hydrologicalSectionLayer);
        hydrologicalSectionLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制水文断面/MapServer");
        hydrologicalSectionLayer.setCredential(credential);
        if (mWaterqualitySwitch.isOpened()) {
            hydrologicalSectionLayer.setVisible(false);
        } else {
            hydrologicalSectionLayer.setVisible(false);
        }
        hydrologicalSectionLayer.loadAsync();
        map.getOperationalLayers().add(hydrologicalSectionLayer);
        hydrologicalSectionLayer.addDoneLoadingListener(() -> applyHydrologicalFilter(riverIdWhereClause));

        if (entranceLayer != null) map.getOperationalLayers().remove(entranceLayer);
        entranceLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制排口/MapServer");
        entranceLayer.setCredential(credential);
        if (mEntranceSwitch.isOpened()) {
            entranceLayer.setVisible(true);
        } else {
            entranceLayer.setVisible(false);
        }
        entranceLayer.loadAsync();
        map.getOperationalLayers().add(entranceLayer);
        entranceLayer.addDoneLoadingListener(() -> applyEntranceFilter(riverIdWhereClause));

        if (environmentSectionLayer != null) map.getOperationalLayers().remove(environmentSectionLayer);
        environmentSectionLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制环保断面/MapServer");
        environmentSectionLayer.setCredential(credential);
        if (mWaterqualitySwitch.isOpened()) {
            environmentSectionLayer.setVisible(true);
        } else {
            environmentSectionLayer.setVisible(false);
        }
        environmentSectionLayer.loadAsync();
        map.getOperationalLayers().add(environmentSectionLayer);
        environmentSectionLayer.addDoneLoadingListener(() -> applyEnvironmentFilter(branchRiverWhereClause));
    }

    /**
     * Adds the blue-line and section layers hidden, each filtered once it loads, then the other
     * five service layers hidden. The closing loadRiverLayers call removes those five again and
     * adds filtered copies whose visibility follows the switches. Reached directly for role "12"
     * and after the last catalogue batch for other roles.
     */
    public final void addAllMapLayers() {
        blueLineLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/蓝线/MapServer");
        blueLineLayer.setCredential(credential);
        blueLineLayer.loadAsync();
        map.getOperationalLayers().add(blueLineLayer);
        blueLineLayer.setVisible(false);
        // applyBlueLineFilter reads riverId when the load finishes, not when this line runs.
        blueLineLayer.addDoneLoadingListener(() -> applyBlueLineFilter());

        if (sectionLayer != null) map.getOperationalLayers().remove(sectionLayer);
        sectionLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
        sectionLayer.setCredential(credential);
        sectionLayer.loadAsync();
        sectionLayer.addDoneLoadingListener(() -> applySectionDescription());
        map.getOperationalLayers().add(sectionLayer);
        sectionLayer.setVisible(false);

        if (boardLayer != null) map.getOperationalLayers().remove(boardLayer);
        boardLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/%E5%85%AC%E7%A4%BA%E7%89%8Cpublish/MapServer");
        boardLayer.setCredential(credential);
        boardLayer.loadAsync();
        map.getOperationalLayers().add(boardLayer);
        boardLayer.setVisible(false);

        if (pumpStationLayer != null) map.getOperationalLayers().remove(pumpStationLayer);
        pumpStationLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制泵站/MapServer");
        pumpStationLayer.setCredential(credential);
        pumpStationLayer.loadAsync();
        map.getOperationalLayers().add(pumpStationLayer);
        pumpStationLayer.setVisible(false);

        if (hydrologicalSectionLayer != null) map.getOperationalLayers().remove(hydrologicalSectionLayer);
        hydrologicalSectionLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制水文断面/MapServer");
        hydrologicalSectionLayer.setCredential(credential);
        hydrologicalSectionLayer.loadAsync();
        map.getOperationalLayers().add(hydrologicalSectionLayer);
        hydrologicalSectionLayer.setVisible(false);

        if (entranceLayer != null) map.getOperationalLayers().remove(entranceLayer);
        entranceLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制排口/MapServer");
        entranceLayer.setCredential(credential);
        entranceLayer.loadAsync();
        map.getOperationalLayers().add(entranceLayer);
        entranceLayer.setVisible(false);

        if (environmentSectionLayer != null) map.getOperationalLayers().remove(environmentSectionLayer);
        environmentSectionLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/河长制环保断面/MapServer");
        environmentSectionLayer.setCredential(credential);
        environmentSectionLayer.loadAsync();
        map.getOperationalLayers().add(environmentSectionLayer);
        environmentSectionLayer.setVisible(false);

        loadRiverLayers(String.valueOf(this.riverId));
    }

    /**
     * Does nothing unless the sublayer is LOADED. applyFilterToLayer calls it once the sublayer's
     * load has finished, so the query is skipped only if that load failed.
     */
    public final void querySublayer(final ArcGISMapImageSublayer sublayer, final QueryParameters query) {

        // Runs on the thread started in applyFilterToLayer; the feature query itself is
        // asynchronous, and zoomToQueryFeatures runs when it completes.
        if (sublayer.getLoadStatus() == LoadStatus.LOADED) {
            final ListenableFuture<FeatureQueryResult> future = sublayer.getTable().queryFeaturesAsync(query);
            future.addDoneListener(() -> zoomToQueryFeatures(future));
        }
    }

    /**
     * 根据查询的图层要素,来移动到查询到的位置
     *
     * @param future
     */
    private void zoomToQueryFeatures(ListenableFuture<FeatureQueryResult> future) {
        // Moves the view to each matched feature's geometry in turn; with no matches the view is
        // left where it is, and a failed query is only logged.
        try {
            for (Feature feature : future.get()) {
                mMapView.setViewpointGeometryAsync(feature.getGeometry());
            }
        } catch (InterruptedException | ExecutionException e) {
            Logger.debug("mapdebug", e.getMessage());
        }
    }



    /**
     * Error code 0 means a valid fix, and only such a fix is kept in lastLocation. Viewpoint takes
     * latitude, longitude and a scale of 10000.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            lastLocation = aMapLocation;
            // 定位成功，回调信息
            longitude = String.valueOf(aMapLocation.getLongitude());
            latitude = String.valueOf(aMapLocation.getLatitude());

            // 转换为地图坐标用于定位图标
            GeoPoint mercator = CoordinateTransform.lonLatToMercator(
                    aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // The projected x and y feed updateLocationMarker, which also runs on every compass
            // change.
            projectedX = mercator.getLongitude();
            projectedY = mercator.getLatitude();
            // The recentre uses the raw latitude and longitude strings, not the projected point.
            if (locateOnNextFix) {
                locateOnNextFix = false;
                mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000));
            }

            // 更新定位图标位置和方向
            updateLocationMarker();
        }
    }
    /**
     * Empty: location is started by startLocation from onCreate, not through this interface.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }
    /**
     * Stops and destroys the AMap client and drops the reference, so a later startLocation builds
     * a new client.
     */
    @Override
    public void deactivate() {
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
        locationClient = null;
    }
    /**
     * Restarts the existing client only; does nothing before startLocation has created one.
     */
    public void onProviderEnabled(String provider) {

        if(null != locationClient){
            locationClient.startLocation();
        }

    }
    public void onProviderDisabled(String provider) {

    }

    /**
     * Creates the client once, registering this activity as listener, then applies fresh options
     * and starts it. A constructor failure leaves locationClient null and returns, so only the
     * broadcast path supplies positions. The options ask for one high-accuracy reading with an
     * address, no cache and no GPS preference, with a 20000 ms interval.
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
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setInterval(20000L);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Fetches problems for the given river; the reply replaces problems and redraws the overlay.
     * Called after relation info arrives and when a problem page or report screen returns.
     */
    public final void loadProblemList(int riverId) {
        GsonRequest<BaseProblemList> problemRequest = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/home/getEventListByUserAndRiver.jhtml",
                RiverUserRequest.buildRequest(riverId), BaseProblemList.class, createResponseListener(), createErrorListener());
        addRequest(problemRequest);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2000, 2001 and 3001 reload problems; this class uses 3001 for the problem page and
        // the report screen. Other codes, including 2002 from add-board, are not handled here.
        if (requestCode == 2000 || requestCode == 2001 || requestCode == 3001) {
            loadProblemList(riverId);
        }
    }

    /**
     * Shared click handler for the views registered in onCreate; most entries open a page or
     * screen keyed by the current riverId, so they follow selectRiver without further work.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_begin_query:
                Intent intent = new Intent(this, InspectingActivity.class);
                intent.putExtra("riverid", riverId);
                intent.putExtra("type", 100);
                startActivity(intent);
                break;

            case R.id.back:
                finish();
                break;
            case R.id.switch_river:
                if (selectDialog != null) {
                    selectDialog.show();
                }
                break;
            case R.id.relation_iv:
                //基本信息
                Intent intentRelation = new Intent(this, WebViewActivity.class);
                intentRelation.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/basicInformation.html?riverId=" + riverId);
                startActivity(intentRelation);
                break;
            case R.id.river_more:
                //更多信息
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/basicInfo.html?riverId=" + riverId);
                startActivity(intent1);
                break;
            case R.id.river_master_message:
                //河长信息
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/riverInfo.html?riverId=" + riverId);
                startActivity(intent2);
                break;
            case R.id.problem_list:
                //问题清单
                Intent intent3 = new Intent(this, WebViewActivity.class);
                intent3.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/problemList.html?riverId=" + riverId);
                startActivity(intent3);
                break;
            case R.id.river_main:
            case R.id.phone_lin:
                //整体情况
                Intent intent4 = new Intent(this, WebViewActivity.class);
                intent4.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/riverOverview.html?riverId=" + riverId);
                startActivity(intent4);
                break;
            case R.id.inspection_record:
                //核查记录
                Intent intent5 = new Intent(this, WebViewActivity.class);
                // The river name is read from the title view, which initRiverSelection and
                // selectRiver keep in step with riverId.
                intent5.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.riverportal.example:8891//page/work/patrolRecoedHasRiver.html?riverId=" + riverId + "&riverName=" + mTitle.getText().toString());
                startActivity(intent5);
                break;
            case R.id.legend_visible:
                // Opening the panel also closes the floating menu; closing only hides the panel.
                if (mapSwitchVisible) {
                    mMapSwitchLin.setVisibility(View.GONE);
                    mapSwitchVisible = false;
                } else {
                    mMenuLabelsRight.close(true);
                    mMapSwitchLin.setVisibility(View.VISIBLE);
                    mapSwitchVisible = true;
                }
                break;
            case R.id.problem_send:
                // Reporting needs a position; it passes lastLocation's coordinates as strings and
                // uses request code 3001 so problems reload on return.
                if (lastLocation != null) {
                    Intent intent7 = new Intent(this, EventOutReportingActivity.class);
                    intent7.putExtra("mRiverId", riverId);
                    intent7.putExtra("mType", 1);
                    intent7.putExtra("Latitude", String.valueOf(lastLocation.getLatitude()));
                    intent7.putExtra("Longitude", String.valueOf(lastLocation.getLongitude()));
                    startActivityForResult(intent7, 3001);
                } else {
                    ToastUtils.showToast("暂无位置信息");
                }
                break;
            case R.id.location:
                // 点击定位按钮后，下次定位结果到来时自动移动镜头到设备位置
                locateOnNextFix = true;
                // Recentres now when any position exists; the flag set above still makes the next
                // position recentre once more.
                if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 10000));
                }
                break;
            case R.id.add_board:
                Intent intent8 = new Intent(this, AddBoardMessageActivity.class);
                intent8.putExtra("com.wiiun.care.EXTRA_RIVER", river);
                startActivityForResult(intent8, 2002);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards location service broadcasts to locationManager by action. Missing extras fall back
     * to -1 for the failure type and 5 for the process type. releaseResources sets this field to
     * null after unregistering, which is how repeated release calls avoid a second unregister.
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

    /**
     * Builds the filter on first use and returns the same instance afterwards.
     */
    public final IntentFilter createLocationFilter() {
        if (locationIntentFilter == null) {
            locationIntentFilter = new IntentFilter();
            locationIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            locationIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            locationIntentFilter.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        }
        return locationIntentFilter;
    }

    /**
     * Order matters: views are bound before anything touches them, the map and its overlays exist
     * before any layer method runs, and riverId, rivers and user are read just before
     * initRiverSelection, which needs all three.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_new_river);
        ButterKnife.bind(this);
        mProblemSend.setVisibility(View.GONE);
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
        // Initial switch states: river, board and road network on, catalogue overlays off; the
        // other switches keep the view's own default.
        mRiverSwitch.setOpened(true);
        mBoardSwitch.setOpened(true);
        mXingzhengSwitch.setOpened(true);
        mZhengsheSwitch.setOpened(false);
        mMenuLabelsRight.setClosedOnTouchOutside(true);
        mProblemList.setOnClickListener(this);
        mInspectionRecord.setOnClickListener(this);
        mRiverMore.setOnClickListener(this);
        mRiverMasterMessage.setOnClickListener(this);
        mRiverMain.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mAddBoard.setOnClickListener(this);
        mSwitchRiver.setOnClickListener(this);
        mInspectionPerformance.setVisibility(View.GONE);
        // Hidden until the auth reply requested next allows adding boards.
        mAddBoard.setVisibility(View.GONE);
        requestBoardButtonAuth();

        // 高德矢量底图
        Layer layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTOR);
        // AMap vector tiles become the basemap that the ArcGIS map is built on.
        layer.loadAsync();
        map = new ArcGISMap(new Basemap(layer));
        mMapView.setMap(map);
        // 南京市
        mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 90000));

        // 行政图层（路网）
        basemapLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
        // Road-network tiles go in as an operational layer so the road switch can hide them while
        // the basemap stays.
        basemapLayer.loadAsync();
        map.getOperationalLayers().add(basemapLayer);
        basemapLayer.setVisible(true);
        
        // 绑定GraphicsOverlay到MapView
        mMapView.getGraphicsOverlays().add(locationOverlay);
        mMapView.getGraphicsOverlays().add(problemOverlay);
        mMapView.getGraphicsOverlays().add(waterSourceOverlay);
        mMapView.getGraphicsOverlays().add(sewageOverlay);
        mMapView.setAttributionTextVisible(false);

        // nanjingLayer is always shown, and no switch or later method touches it.
        ArcGISMapImageLayer nanjingLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/南京区县/MapServer");
        nanjingLayer.setCredential(credential);
        nanjingLayer.loadAsync();
        map.getOperationalLayers().add(nanjingLayer);
        nanjingLayer.setVisible(true);
        // riverLayer and changjiangLayer start hidden and semi-transparent; addFilteredLayer shows
        // the one for the user's role once its filter exists, following the river switch.
        riverLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
        riverLayer.setCredential(credential);
        riverLayer.loadAsync();
        map.getOperationalLayers().add(riverLayer);
        riverLayer.setVisible(false);
        // 设置图层透明度为0.7
        riverLayer.setOpacity(0.7f);
        changjiangLayer = new ArcGISMapImageLayer("https://gis.mapserver.example:6443/arcgis/rest/services/changjiang/%E9%95%BF%E6%B1%9F%E6%AE%B5%E6%A0%BC%E5%8C%96%E7%9F%A2%E9%87%8F_%E9%AB%98%E5%BE%B7/MapServer");
        changjiangLayer.setCredential(credential);
        changjiangLayer.loadAsync();
        map.getOperationalLayers().add(changjiangLayer);
        changjiangLayer.setVisible(false);
        // 设置图层透明度为0.7
        changjiangLayer.setOpacity(0.7f);
        // 设置Callout样式
        Callout.Style calloutStyle = new Callout.Style(MyApp.getCurrentApplication().getCurrentActivity(), R.xml.callout_style);
        // Callouts on this map use the style from the callout_style resource.
        mMapView.getCallout().setStyle(calloutStyle);
        
        // Both location paths start here: the AMap client, and the location service whose
        // broadcasts reach locationManager through locationReceiver.
        startLocation();
        locationManager = new LocationTracker(this);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //android 8.0以上通过startForegroundService()方式开启前台服务
            Intent service = new Intent(this, LocationService.class);
            startForegroundService(service);
        } else {
            startService(new Intent(this, LocationService.class));
        }
        registerReceiver(locationReceiver, createLocationFilter());
        // Each compass reading redraws the marker at the last projected position with the new
        // bearing; before any position arrives that position is 0, 0.
        sensorManager = new CompassSensor(this);
        sensorManager.start();
        sensorManager.setListener(new CompassSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float azimuth) {
                bearing = azimuth;
                updateLocationMarker();
            }
        });

        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mMapView) {
            @Override
            public void onLongPress(MotionEvent event) {
                // A long press converts the screen point to map coordinates, then to longitude and
                // latitude (mercatorToLonLat takes y first), and opens the navigation dialog for a
                // new board at that spot.
                android.graphics.Point screenPt = new android.graphics.Point(
                        Math.round(event.getX()), Math.round(event.getY()));
                com.esri.arcgisruntime.geometry.Point mapPt = mMapView.screenToLocation(screenPt);
                GeoPoint geo = CoordinateTransform.mercatorToLonLat(mapPt.getY(), mapPt.getX());
                Board board = new Board();
                board.setLatitude(String.valueOf(geo.getLatitude()));
                board.setLongitude(String.valueOf(geo.getLongitude()));
                openBoardLocationPicker(board);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // A single tap closes the switch panel and any callout, then runs all four
                // identify queries; each that finds a match shows its own callout or page.
                mMapSwitchLin.setVisibility(View.GONE);
                MyRiverNewActivity.this.mMapView.getCallout().dismiss();

                final android.graphics.Point screenPoint = new android.graphics.Point(Math.round(event.getX()), Math.round(event.getY()));
                Logger.debug("mapdebug", "x==" + screenPoint.x + "y==" + screenPoint.y);
                identifyLayers(screenPoint);
                identifyOverlay(screenPoint, problemOverlay);
                identifyOverlay(screenPoint, waterSourceOverlay);
                identifyOverlay(screenPoint, sewageOverlay);
                return true;
            }
        });

        mMapSwitchLin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Swipe to close: on release, vertical travel over 25 pixels is ignored; otherwise
                // rightward travel over 25 pixels hides the panel. Example: down at (100, 200),
                // last move at (160, 210) gives dy 10 and dx 60, so the panel closes. Returning
                // true consumes every touch on the panel.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 竖向滑动不处理，右滑收起
                        if (((moveY - downY) > 0 && Math.abs(moveY - downY) > 25) || ((moveY - downY) < 0 && Math.abs(moveY - downY) > 25)) {

                        } else if ((moveX - downX) > 0 && Math.abs(moveX - downX) > 25) {
                            mMapSwitchLin.setVisibility(View.GONE);
                            mapSwitchVisible = false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        break;
                }
                return true;
            }
        });
        mZhengsheSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mZhengsheSwitch.setOpened(true);
                // With a strip already built it is shown again with the remembered layer, or a
                // fresh search when none was picked; with one entry or none, a fresh search by
                // river id runs.
                if (timeLayerList.size() > 1) {
                    mTimeListView.setVisibility(View.VISIBLE);
                    if (selectedLayer != null) {
                        showSelectedLayer(selectedLayer);
                    } else {
                        showLayersContaining(String.valueOf(riverId));
                    }
                } else {
                    showLayersContaining(String.valueOf(riverId));
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mZhengsheSwitch.setOpened(false);
                mTimeListView.setVisibility(View.GONE);
                // Hides all catalogue layers without clearing timeLayerList, so turning the switch
                // back on can reuse the strip.
                if (overlayLayerData.size() > 0) {
                    for (int i = 0; i < overlayLayerData.size(); i++) {
                        overlayLayers.get(i).setVisible(false);
                    }
                }
            }
        });
        mBlueLineSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mBlueLineSwitch.setOpened(true);
                if (blueLineLayer != null) blueLineLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mBlueLineSwitch.setOpened(false);
                if (blueLineLayer != null) blueLineLayer.setVisible(false);
            }
        });
        mProblemSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mProblemSwitch.setOpened(true);

                problemOverlay.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mProblemSwitch.setOpened(false);
                problemOverlay.setVisible(false);
            }
        });
        mWaterqualitySwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mWaterqualitySwitch.setOpened(true);
                if (environmentSectionLayer != null) environmentSectionLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mWaterqualitySwitch.setOpened(false);
                if (environmentSectionLayer != null) environmentSectionLayer.setVisible(false);
            }
        });
        mBoardSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mBoardSwitch.setOpened(true);
                if (boardLayer != null) boardLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mBoardSwitch.setOpened(false);
                if (boardLayer != null) boardLayer.setVisible(false);
            }
        });
        mXingzhengSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mXingzhengSwitch.setOpened(true);
                basemapLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mXingzhengSwitch.setOpened(false);
                basemapLayer.setVisible(false);
            }
        });
        mRiverSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mRiverSwitch.setOpened(true);

                // Role "12" draws rivers through changjiangLayer and other roles through
                // riverLayer, so the switch toggles whichever one that role uses.
                if (SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                    changjiangLayer.setVisible(true);
                } else {
                    riverLayer.setVisible(true);
                }
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mRiverSwitch.setOpened(false);
                if (SessionManager.getInstance().getUser().getRoleId().equals("12")) {
                    changjiangLayer.setVisible(false);
                } else {
                    riverLayer.setVisible(false);
                }
            }
        });
        mEntranceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mEntranceSwitch.setOpened(true);
                if (entranceLayer != null) entranceLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mEntranceSwitch.setOpened(false);
                if (entranceLayer != null) entranceLayer.setVisible(false);
            }
        });
        mSewageworkSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mSewageworkSwitch.setOpened(true);
                sewageOverlay.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mSewageworkSwitch.setOpened(false);
                sewageOverlay.setVisible(false);
            }
        });
        mWatersourceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mWatersourceSwitch.setOpened(true);
                waterSourceOverlay.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mWatersourceSwitch.setOpened(false);
                waterSourceOverlay.setVisible(false);
            }
        });
        mPumpStationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mPumpStationSwitch.setOpened(true);
                if (pumpStationLayer != null) pumpStationLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mPumpStationSwitch.setOpened(false);
                if (pumpStationLayer != null) pumpStationLayer.setVisible(false);
            }
        });
        mRiverRelationSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                mRiverRelationSwitch.setOpened(true);

                if (sectionLayer != null) sectionLayer.setVisible(true);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                mRiverRelationSwitch.setOpened(false);

                if (sectionLayer != null) sectionLayer.setVisible(false);
            }
        });
        // riverId is -1 when the intent carries no id, which makes initRiverSelection pick the
        // first river.
        riverId = getIntent().getIntExtra("id", -1);
        sequence = new int[20];
        for (int i = 0; i < sequence.length - 1; i++) {
            sequence[i] = i;
        }
        // The river list from ConfigStore replaces the empty list this field started with.
        rivers = ConfigStore.getInstance().getRiverList();

        user = SessionManager.getInstance().getUser();

        // 根据当前用户角色确定区域范围
        if (user.getRoleId().equals("2")) {
            areaCode = "";
        } else if (user.getRoleId().equals("3")) {
            areaCode = user.getAreaCode();
        } else if (user.getRoleId().equals("5")) {
            // substring(0, 6) needs an area code at least six characters long.
            areaCode = user.getAreaCode().substring(0, 6);
        } else {
            areaCode = user.getAreaCode().substring(0, 6);
        }


        // Called last because it needs riverId, rivers, the map and the bound views.
        initRiverSelection();
    }

    /**
     * Tears down in separate try blocks so a failure in one step still lets the others run:
     * overlays and layers, the map view, data lists, the AMap client, the service and receiver,
     * the compass and the picker dialog. Catalogue layers still loading are cancelled before their
     * list is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // 清除图层覆盖物
            if (locationOverlay != null) {
                locationOverlay.getGraphics().clear();
                locationOverlay = null;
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
            if (overlayLayers != null && !overlayLayers.isEmpty()) {
                for (ArcGISMapImageLayer layer : overlayLayers) {
                    if (layer != null) {
                        layer.cancelLoad();
                    }
                }
                overlayLayers.clear();
                overlayLayers = null;
            }

            // 清理地图图层
            riverLayer = null;
            changjiangLayer = null;
            sectionLayer = null;
            boardLayer = null;
            pumpStationLayer = null;
            hydrologicalSectionLayer = null;
            entranceLayer = null;
            environmentSectionLayer = null;
            blueLineLayer = null;
            basemapLayer = null;

            // 清理地图
            if (mMapView != null) {
                mMapView.getGraphicsOverlays().clear();
                if (map != null) {
                    map.getOperationalLayers().clear();
                    map = null;
                }
                // dispose releases the map view's own resources; the field is nulled afterwards.
                mMapView.dispose();
                mMapView = null;
            }

            // 清理数据集合
            if (waterSources != null) {
                waterSources.clear();
            }
            if (sewageWorks != null) {
                sewageWorks.clear();
            }
            if (problems != null) {
                problems.clear();
            }
            if (rivers != null) {
                rivers.clear();
            }
            if (allRivers != null) {
                allRivers.clear();
            }
            if (layerDataList != null) {
                layerDataList.clear();
            }
            if (overlayLayerData != null) {
                overlayLayerData.clear();
            }
            if (timeLayerList != null) {
                timeLayerList.clear();
            }
        } catch (Exception e) {
            Logger.debug("MyRiverNewActivity", "onDestroy error: " + e.getMessage());
        }
        try {
            if (null != locationClient) {
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient.disableBackgroundLocation(true);
                locationClient = null;
            }
        } catch (Exception e) {
            Logger.debug("MyRiverNewActivity", "location destroy error: " + e.getMessage());
        }
        try {
            // releaseResources may already have run from onPause; its null check on
            // locationReceiver stops a second unregister.
            releaseResources();
        } catch (Exception e) {
            Logger.debug("MyRiverNewActivity", "receiver destroy error: " + e.getMessage());
        }
        try {
            if (null != sensorManager) {
                sensorManager.stop();
                sensorManager = null;
            }
        } catch (Exception e) {
            Logger.debug("MyRiverNewActivity", "sensor destroy error: " + e.getMessage());
        }
        // 释放Dialog资源
        try {
            if (selectDialog != null && selectDialog.isShowing()) {
                selectDialog.dismiss();
                selectDialog = null;
            }
        } catch (Exception e) {
            Logger.debug("MyRiverNewActivity", "dialog destroy error: " + e.getMessage());
        }
    }
    /**
     * Pauses map rendering; when the activity is finishing, the location service and receiver are
     * released here rather than waiting for onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause();
        
        // 在Activity结束时清理资源
        if (isFinishing()) {
            releaseResources();
        }
    }

    /**
     * Second location path, fed by the service broadcasts. The platform position is converted from
     * WGS-84 to GCJ-02, wrapped in an AMapLocation and then handled like onLocationChanged: kept
     * as lastLocation, written to the coordinate strings and projected point, used for a pending
     * recentre and drawn. It has no error-code check, so every broadcast position is accepted.
     */
    @Override
    public void onLocationUpdate(Location location) {
        // 系统定位坐标转换后封装为 AMapLocation
        GeoPoint gcj = CoordinateTransform.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
        AMapLocation gcjLocation = new AMapLocation(location);
        gcjLocation.setLatitude(gcj.getLatitude());
        gcjLocation.setLongitude(gcj.getLongitude());
        gcjLocation.setLocationType(1);
        lastLocation = gcjLocation;
        longitude = String.valueOf(gcjLocation.getLongitude());
        latitude = String.valueOf(gcjLocation.getLatitude());

        GeoPoint mercator = CoordinateTransform.lonLatToMercator(
                gcjLocation.getLatitude(), gcjLocation.getLongitude());
        projectedX = mercator.getLongitude();
        projectedY = mercator.getLatitude();

        if (locateOnNextFix) {
            locateOnNextFix = false;
            mMapView.setViewpoint(new Viewpoint(
                    Double.parseDouble(latitude), Double.parseDouble(longitude), 10000));
        }
        updateLocationMarker();
    }

    /**
     * Empty: stopping the tracker leaves the last marker in place.
     */
    public void onLocationStopped() {
    }

    /**
     * Builds a new 50 by 50 marker rotated by bearing at the projected position and swaps it in
     * once the symbol image has loaded. Clearing before adding inside that callback keeps exactly
     * one marker in locationOverlay.
     */
    public final void updateLocationMarker() {
        com.esri.arcgisruntime.geometry.Point point = new com.esri.arcgisruntime.geometry.Point(projectedX, projectedY);
        BitmapDrawable icon = (BitmapDrawable) ContextCompat.getDrawable(
                MyApp.getCurrentApplication().getCurrentActivity(),
                R.mipmap.navi_map_gps_locked_grcgis);
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(icon);
        symbol.setAngle(bearing);
        symbol.setHeight(50f);
        symbol.setWidth(50f);
        Graphic marker = new Graphic(point, symbol);
        symbol.loadAsync();
        symbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                locationOverlay.getGraphics().clear();
                locationOverlay.getGraphics().add(marker);
            }
        });
    }

    /**
     * Resumes the rendering paused in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.resume();
    }

    /**
     * Only this two-argument overload is overridden, and it releases the location service and
     * receiver.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        releaseResources();
    }

    public final void setAddBoardVisible(boolean visible) {
        mAddBoard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates catalogue layers two at a time: layer objects are built on a worker thread, then
     * loaded, added hidden and recorded in overlayLayers and overlayLayerData on the UI thread,
     * after which the next batch starts. Example: 5 entries run as [0,2), [2,4), [4,5), and the
     * call with start 5 calls addAllMapLayers. A null map at either check, as after onDestroy,
     * ends the chain.
     */
    public final void createLayerBatch(List<LayerDataBean> list, int start) {
        if (map == null) {
            return;
        }
        if (start >= list.size()) {
            Logger.debug("MyRiverNewActivity", "所有图层创建完成，共 " + list.size() + " 个");
            addAllMapLayers();
            return;
        }
        // 每批最多创建 2 个图层
        final int end = Math.min(start + 2, list.size());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ArcGISMapImageLayer> createdLayers = new ArrayList<>();
                for (int i = start; i < end; i++) {
                    ArcGISMapImageLayer layer = new ArcGISMapImageLayer(list.get(i).getURL());
                    layer.setCredential(credential);
                    createdLayers.add(layer);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (map == null) {
                            return;
                        }
                        for (int i = 0; i < createdLayers.size(); i++) {
                            ArcGISMapImageLayer layer = createdLayers.get(i);
                            layer.loadAsync();
                            map.getOperationalLayers().add(layer);
                            layer.setVisible(false);
                            overlayLayers.add(layer);
                            // start + i maps each created layer back to its entry, keeping the two
                            // lists aligned by index.
                            overlayLayerData.add(list.get(start + i));
                        }
                        createLayerBatch(list, end);
                    }
                });
            }
        }).start();
    }
    
    /**
     * Destroys the AMap client, stops the location service and unregisters the receiver; nulling
     * locationReceiver makes the service and receiver part run only once.
     */
    public final void releaseResources() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
        if (locationReceiver != null) {
            Intent service = new Intent(this, LocationService.class);
            stopService(service);

            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
    }

    /**
     * Requests relation info for the current riverId, so riverId must be set first; the reply
     * drives overlays, river filtering, problems and branch filtering.
     */
    public final void loadRelationMap() {
        GsonRequest<BaseMainRiverMessage> messageRequest = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/river/getRiverRelationMapInfo.jhtml", RiverCheckRequestParams.buildParams(riverId), BaseMainRiverMessage.class, createResponseListener(), createErrorListener());
        addRequest(messageRequest);
    }

    /**
     * boardId must parse as an int; a non-numeric value throws NumberFormatException from this
     * call.
     */
    public final void loadBoardDetail(String boardId) {
        GsonRequest<BaseBoardInfo> authRequest = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml", BoardRequest.buildBoardParams(Integer.parseInt(boardId)), BaseBoardInfo.class, createResponseListener(), createErrorListener());
        addRequest(authRequest);
    }

    /**
     * Runs from the load listener; a failed load returns early. Each sublayer gets the clause as
     * its definition expression and is reloaded to apply it.
     */
    private void applyBoardFilter(String queryClause) {
        if (boardLayer.getLoadStatus() != LoadStatus.LOADED) return;
        List<ArcGISSublayer> sublayers = boardLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            sublayer.setDefinitionExpression(queryClause);
            sublayer.loadAsync();
        }
    }

    /**
     * Builds the clause from riverId at the moment the layer finishes loading; riverId 42 gives
     * "(riverId = 42 or pid = 42)".
     */
    private void applyBlueLineFilter() {
        if (blueLineLayer.getLoadStatus() != LoadStatus.LOADED) return;
        List<ArcGISSublayer> sublayers = blueLineLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            String queryClause = "(riverId = " + riverId + " or pid = " + riverId + ")";
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            sublayer.setDefinitionExpression(queryClause);
            sublayer.loadAsync();
        }
    }

    /**
     * Applies the quoted river clause to every pump-station sublayer once the layer has loaded.
     */
    private void applyPumpStationFilter(String queryClause) {
        if (pumpStationLayer.getLoadStatus() != LoadStatus.LOADED) return;
        List<ArcGISSublayer> sublayers = pumpStationLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            sublayer.setDefinitionExpression(queryClause);
            sublayer.loadAsync();
        }
    }

    /**
     * Applies the quoted river clause to every hydrological sublayer once the layer has loaded.
     */
    private void applyHydrologicalFilter(String queryClause) {
        if (hydrologicalSectionLayer.getLoadStatus() != LoadStatus.LOADED) return;
        List<ArcGISSublayer> sublayers = hydrologicalSectionLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            sublayer.setDefinitionExpression(queryClause);
            sublayer.loadAsync();
        }
    }

    /**
     * Applies the quoted river clause to every outlet sublayer once the layer has loaded.
     */
    private void applyEntranceFilter(String queryClause) {
        if (entranceLayer.getLoadStatus() != LoadStatus.LOADED) return;
        List<ArcGISSublayer> sublayers = entranceLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            sublayer.setDefinitionExpression(queryClause);
            sublayer.loadAsync();
        }
    }

    /**
     * Applies the unquoted river clause to every environment sublayer once the layer has loaded.
     */
    private void applyEnvironmentFilter(String queryClause) {
        if (environmentSectionLayer.getLoadStatus() != LoadStatus.LOADED) return;
        List<ArcGISSublayer> sublayers = environmentSectionLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            sublayer.setDefinitionExpression(queryClause);
            sublayer.loadAsync();
        }
    }

    /**
     * Gives every sublayer the same expression and, once the sublayer has loaded, starts a query on
     * its own thread to zoom to the matching features.
     */
    private void applyFilterToLayer(ArcGISMapImageLayer layer, String queryClause) {
        // When the parent layer failed to load, no sublayer is touched and no zoom happens.
        if (layer.getLoadStatus() != LoadStatus.LOADED) return;
        List<ArcGISSublayer> sublayers = layer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            sublayer.setDefinitionExpression(queryClause);
            sublayer.loadAsync();
            // The query uses the same clause as the display filter, so the zoom lands on what is
            // drawn.
            QueryParameters query = new QueryParameters();
            query.setWhereClause(queryClause);
            // 在子线程中查询要素并定位
            sublayer.addDoneLoadingListener(() -> new Thread() {
                @Override
                public void run() {
                    querySublayer(sublayer, query);
                }
            }.start());
        }
    }

    /**
     * Board element from the latest identify; showBoardCallout anchors to it when the detail reply
     * arrives, so a later board tap replaces it before the next reply.
     */
    public GeoElement selectedElement;

    /**
     * Reads branchWhereClause when it runs, so a sectionLayer that finishes loading after a new
     * relation reply gets the newer clause.
     */
    private void applySectionDescription() {
        if (sectionLayer.getLoadStatus() != LoadStatus.LOADED) return;
        List<ArcGISSublayer> sublayers = sectionLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            sublayer.setDefinitionExpression(branchWhereClause);
            sublayer.loadAsync();
        }
    }

    /**
     * Asks for confirmation, then posts the delete; returning true closes the dialog. The
     * BaseSuccess reply closes the board callout or shows the server message.
     */
    public void confirmDeleteBoard(String boardId) {
        new MyAlertDialog(MyRiverNewActivity.this)
                .setTitle("确认删除")
                .setMessage("确认删除？")
                .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        GsonRequest<BaseSuccess> deleteRequest = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/riverBoard/delRiverBoard", app.api.BoardRequest.getBoardInfo(boardId), BaseSuccess.class, createResponseListener(), createErrorListener());
                        addRequest(deleteRequest);
                        return true;
                    }
                })
                .show();
    }
}
