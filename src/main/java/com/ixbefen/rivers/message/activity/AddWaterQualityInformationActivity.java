/*
 * Collects a water-quality record for a river location and posts it to a server. In map mode,
 * initMap stacks a vector basemap, a hidden imagery layer and a river layer. Each viewpoint or
 * scale change moves a pin to the map centre, stores its coordinates and calls identifyRivers to
 * list the rivers there. Taps, the river dialog and the map-picker result set selectedRiverId and
 * highlight that river. With a checkId passed in, the map is hidden and only the given coordinates
 * are reverse-geocoded. Location fixes and reverse geocoding fill the coordinates and address
 * field that submitWaterQuality sends.
 */
package com.ixbefen.rivers.message.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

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
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;
import com.esri.arcgisruntime.security.UserCredential;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.model.BaseEndBean;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.net.RiverSubmitParams;

import app.util.GeoPoint;

import app.geo.ClickGuard;
import app.geo.CoordinateTransform;
import app.geo.PermissionInterceptor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class AddWaterQualityInformationActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.submit)
    public TextView mSubmit;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.location_start)
    public TextView mLocationStart;
    @BindView(R.id.intent_big)
    public TextView mIntentBig;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    @BindView(R.id.add_pluse)
    public TextView mAddPluse;
    @BindView(R.id.icon_reduce)
    public TextView mIconReduce;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.map_container)
    public MapContainer mMapContainer;
    @BindView(R.id.map_lin)
    public RelativeLayout mMapLin;
    @BindView(R.id.scrollview)
    public ScrollView mScrollview;
    @BindView(R.id.arrow)
    public TextView mArrow;
    @BindView(R.id.select_river)
    public TextView mSelectRiver;
    /**
     * Both lists receive the very same River objects in identifyRivers, so a select flag set
     * through one list shows in the other; rivers feeds the dialog adapter and selectRiver indexes
     * into it by position.
     */
    public ArrayList<River> rivers = new ArrayList<>();
    public ArrayList<River> selectableRivers = new ArrayList<>();
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption = null;
    public DialogInsectingAdapter riverAdapter;
    public RiverListDialog riverDialog;
    /**
     * -1 means no river. The submit button refuses to go on while it holds -1, and identifyRivers
     * resets it to -1 when none of the rivers found at the map centre carries this id.
     */
    public int selectedRiverId;  // 记录选中的河流id
    public int pendingRiverId = -1; // 用来记录需要后续处理的 riverId
    /**
     * Set only by a map-picker result whose river id is not -1; the next identifyRivers callback
     * clears it together with pendingRiverId and redraws the highlight for selectedRiverId.
     */
    public boolean hasPendingSelection = false; // 用来标记是否需要后续选择处理
    /**
     * Taken from the intent. -1 means a new point with the map shown; any other value hides the
     * map, and the value is sent with the record in submitWaterQuality.
     */
    public int checkId = -1;
    public String riverName;
    /**
     * Decimal-degree strings, overwritten by location fixes, by every map move and by the picker
     * result. Submit sends them as they are, and onActivityResult parses them back with
     * Double.parseDouble, so they must stay numeric.
     */
    public String latitude;
    public String longitude;
    public GeocodeSearch geocodeSearch;
    @BindView(R.id.edit_question)
    public EditText mEditQuestion;
    @BindView(R.id.gmsy)
    public EditText mGmsy;
    @BindView(R.id.zonglin)
    public EditText mZonglin;
    @BindView(R.id.andan)
    public EditText mAndan;
    @BindView(R.id.rjy)
    public EditText mRjy;
    @BindView(R.id.tmd)
    public EditText mTmd;
    @BindView(R.id.yhhydw)
    public EditText mYhhydw;
    @BindView(R.id.ph)
    public EditText mPh;
    @BindView(R.id.location_remark)
    public EditText mLocationRemark;
    @BindView(R.id.select_river_lin_out)
    public LinearLayout mSelectRiverLinOut;

    /**
     * True while the imagery layer baseLayer is hidden and only the vector basemap shows;
     * change_map_type flips it, and intent_big passes it on as mapShow 0 or 1.
     */
    public boolean vectorMapShown = true;
    public ArcGISMap map;
    public WebTiledLayer baseLayer;
    public ArcGISMapImageLayer riverLayer;
    /**
     * pointOverlay holds the centre pin and areaOverlay the green river fill; both are added to
     * the map view in initMap and cleared in onDestroy.
     */
    public GraphicsOverlay pointOverlay = new GraphicsOverlay();
    public GraphicsOverlay areaOverlay = new GraphicsOverlay();
    public UserCredential credential;

    public AddWaterQualityInformationActivity() {
        // Built from two ConfigStore keys when the activity object is constructed, before
        // onCreate, and attached to riverLayer in initMap.
        credential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"),
                ConfigStore.getInstance().getString("arcgisTokenPassword"));
    }

    /**
     * Creates the location client once and reuses it. If construction throws, the method returns
     * and locationClient stays null, so the location buttons fall back to
     * requestLocationPermission. Each call rebuilds the option object and starts a single
     * high-accuracy fix, which is delivered to onLocationChanged.
     */
    public void startLocation() {

        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            //设置定位监听
            locationClient.setLocationListener(this);
        }
        // 设置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位
        locationOption.setOnceLocation(true);
        // Cache and GPS-first are off, and setNeedAddress asks the SDK for an address with the
        // fix, though this class fills the address field from its own reverse geocoding instead.
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setInterval(1000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Builds the permission list, adding background location when PermissionUtils says so. It
     * starts locating at once if everything is granted, or asks through XXPermissions first.
     */
    public final void requestLocationPermission() {

        String[] permissions;
        // 当前应用必须要有定位权限，才允许获取水质的具体位置
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_BACKGROUND_LOCATION
            };
        } else {
            permissions = new String[]{
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION
            };
        }
        if (!XXPermissions.isGranted(this, permissions)) {
            XXPermissions.with(this)
                    // 申请定位权限
                    .permission(permissions)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor("定位权限：" + "需要获取水质的具体位置"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant starts nothing; locating only begins when every
                            // requested permission was granted.
                            if (all) {
                                startLocating();
                            }
                        }
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(AddWaterQualityInformationActivity.this, permissions);
                            }
                        }
                    });

        } else {
            startLocating();
        }
    }

    /**
     * Clears any earlier fill at once, then waits for riverLayer to load before querying its
     * sublayers. addDoneLoadingListener runs the callback straight away when the layer has already
     * loaded. riverLayer is only made by initMap.
     */
    public final void highlightRiverArea(int riverId) {
        areaOverlay.getGraphics().clear();
        // 创建符号样式
        SimpleFillSymbol riverSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,
                Color.parseColor("#8000FF00"), // 半透明绿色
                new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2));
        riverLayer.addDoneLoadingListener(() -> queryRiverSublayers(riverId, riverSymbol));
    }

    /**
     * Starts one query per sublayer of riverLayer. Each sublayer adds its matching features to
     * areaOverlay on its own, so several sublayers can each add a fill for the same riverId.
     */
    private void queryRiverSublayers(int riverId, SimpleFillSymbol riverSymbol) {

        // 获取所有子图层并过滤
        List sublayers = riverLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            // The query runs once the sublayer has loaded, at once if it already has.
            sublayer.loadAsync();
            // 构建查询条件
            QueryParameters query = new QueryParameters();
            // For riverId 12 the clause reads "riverId = 12".
            query.setWhereClause("riverId = " + riverId);
            // The query is limited to the area visible when this runs, so parts of the river
            // outside the view are not drawn.
            query.setGeometry(mMapView.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY).getTargetGeometry());
            // 执行子图层查询
            sublayer.addDoneLoadingListener(() -> querySublayer(sublayer, riverSymbol, query, areaOverlay));
        }
    }

    public final void querySublayer(ArcGISMapImageSublayer layer, Symbol symbol,
                               QueryParameters query, GraphicsOverlay overlay) {
        // Sublayers that failed to load are skipped silently, with no retry.
        if (layer.getLoadStatus() == LoadStatus.LOADED) {
            // queryFeaturesAsync runs on the sublayer's table, and its done listener hands the
            // finished future to loadFeaturesToOverlay.
            final ListenableFuture<FeatureQueryResult> future =
                    layer.getTable().queryFeaturesAsync(query);
            future.addDoneListener(() -> loadFeaturesToOverlay(future, symbol, overlay));
        }
    }

    // 将查询到的河流要素加入图层，并把河流名称显示到界面上
    private void loadFeaturesToOverlay(ListenableFuture<FeatureQueryResult> future, Symbol symbol,
                                       GraphicsOverlay overlay) {
        try {
            // The done listener only fires once the future has finished, so get returns at once or
            // throws the query error. A thrown error is logged and leaves the overlay unchanged.
            for (Feature feature : future.get()) {
                Graphic graphic = new Graphic(feature.getGeometry(), symbol);
                overlay.getGraphics().add(graphic);
                // The riverId attribute is unboxed from Integer; with several features, the label
                // and selectedRiverId end with the last feature's values.
                int riverId = (Integer) feature.getAttributes().get("riverId");
                String name = String.valueOf(feature.getAttributes().get("riverName"));
                // The label update is posted to the UI thread as a SelectRiverTextTask, while
                // selectedRiverId is set directly in this callback.
                runOnUiThread(new SelectRiverTextTask(this, name));
                selectedRiverId = riverId;
            }
        } catch (InterruptedException | ExecutionException e) {
            Logger.debug("WaterQuality", e.getMessage());
        }
    }

    /**
     * Takes x and y in the map's projected units and puts a 30 by 30 picture pin there. Callers
     * pass the map centre, or degrees converted with CoordinateTransform.lonLatToMercator.
     */
    public final void showLocationMarker(double x, double y) {

        com.esri.arcgisruntime.geometry.Point targetPoint = new com.esri.arcgisruntime.geometry.Point(x, y);

        // 使用图片标记符号
        BitmapDrawable myPointMarkerDrawable = (BitmapDrawable) ContextCompat.getDrawable(
                MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.icon_question_location);
        final PictureMarkerSymbol pinSymbol = new PictureMarkerSymbol(myPointMarkerDrawable);
        pinSymbol.setHeight(30f);
        pinSymbol.setWidth(30f);

        final Graphic markerGraphic = new Graphic(targetPoint, pinSymbol);
        pinSymbol.loadAsync();
        // The overlay is cleared and the pin added only after the symbol's picture has loaded. The
        // old pin therefore stays until then, and each call leaves the new pin in place of the
        // previous one.
        pinSymbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                pointOverlay.getGraphics().clear();
                pointOverlay.getGraphics().add(markerGraphic);
            }
        });

    }

    /**
     * Dispatches every click wired in onCreate after the base class has handled it. The map
     * buttons use baseLayer and the map view's map, which only initMap sets up.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // -1 comes from the intent default, or from identifyRivers when no river at the
                // centre is the selected one.
                if (selectedRiverId == -1) {
                    ToastUtils.showToast("请先选择河流");
                    return;
                }
                if (StringUtils.isEmpty(mLocationRemark.getText().toString())) {
                    ToastUtils.showToast("请填写详细地址");
                    return;
                }
                new MyAlertDialog(this).setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage("是否确认提交？")
                        .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                // ClickGuard drops a second quick tap on the positive button, so
                                // one confirmation sends one request; returning true closes the
                                // dialog either way.
                                if (!ClickGuard.isFastClick(R.id.dialog_positive_button)) {
                                    submitWaterQuality();
                                }
                                return true;
                            }
                        }).show();

                break;
            case R.id.location_start:
            case R.id.location:
                // This reuses the client made in startLocation, with its one-shot option. Until
                // location permission is granted there is none, so the permission request runs
                // first.
                if (locationClient != null) {
                    locationClient.startLocation();
                } else {
                    requestLocationPermission();
                }
                break;

            //放大地图
            case R.id.intent_big:
                // Opens the picker screen with the current point and river; request code 200 is
                // the one onActivityResult handles.
                Intent intent = new Intent(this, UpdateBoardLocationActivity.class);
                intent.putExtra("type", 101);
                // mapShow is 0 when only the vector map shows and 1 when imagery is visible.
                if (vectorMapShown) {
                    intent.putExtra("mapShow", 0);
                } else {
                    intent.putExtra("mapShow", 1);
                }
                Board board = new Board();
                board.setLatitude(latitude);
                board.setLongitude(longitude);
                board.setRiverId(selectedRiverId);
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                startActivityForResult(intent, 200);
                break;
            case R.id.change_map_type:

                // Only the imagery layer's visibility changes; the vector basemap stays
                // underneath.
                if (vectorMapShown) {
                    vectorMapShown = false;
                    baseLayer.setVisible(true);
                } else {
                    vectorMapShown = true;
                    baseLayer.setVisible(false);
                }
                break;
            case R.id.add_pluse:
                //放大地图
                double currentScale = mMapView.getMapScale();
                // Halving the scale denominator zooms in, e.g. 1:20000 becomes 1:10000;
                // icon_reduce below doubles it, from 1:10000 to 1:20000.
                mMapView.setViewpointScaleAsync(currentScale * 0.5);
                break;
            case R.id.icon_reduce:
                //缩小地图
                double currentScales = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(currentScales * 2);
                break;
            case R.id.select_river_lin_out:
                // riverDialog exists only after identifyRivers found more than one river at the
                // map centre; until then a tap here does nothing.
                if (riverDialog != null) {
                    riverDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds views and click listeners, reads the intent, then takes one of two paths. An existing
     * check point shows its river and reverse-geocodes its coordinates; otherwise initMap builds
     * the interactive map.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_quality_information);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mLocationStart.setOnClickListener(this);
        mIntentBig.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mAddPluse.setOnClickListener(this);
        mIconReduce.setOnClickListener(this);
        mSelectRiverLinOut.setOnClickListener(this);
        mMapContainer.setScrollView(mScrollview);
        //判断点击的是否是采集点
        selectedRiverId = getIntent().getIntExtra("mRiverId", -1);
        checkId = getIntent().getIntExtra("checkId", -1);
        // In this branch initMap never runs, so the map view gets no map, layers or location
        // request. The map container and arrow are hidden.
        if (checkId != -1) {
            mMapLin.setVisibility(View.GONE);
            mArrow.setVisibility(View.GONE);
            riverName = getIntent().getStringExtra("riverName");
            latitude = getIntent().getStringExtra("Latitude");
            longitude = getIntent().getStringExtra("Longitude");
            if (riverName.contains("附近的河")) {
                // Names containing that marker lose their last six characters before display;
                // riverName must be non-null here.
                mSelectRiver.setText(riverName.substring(0, riverName.length() - 6));
            } else {
                mSelectRiver.setText(riverName);
            }
            try {
                geocodeSearch = new GeocodeSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            //设置逆向地理编码监听
            geocodeSearch.setOnGeocodeSearchListener(this);
            // 根据水流坐标得到地址
            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
            // The Latitude and Longitude extras must parse as doubles. The query uses a 200-metre
            // radius with AMap coordinates, and its answer arrives in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } else {
            initMap();
        }
    }

    /**
     * Sets up the geocoder, the three map layers, both overlays, the centre-tracking listeners,
     * location and tap handling. It must run before any code that touches map, baseLayer or
     * riverLayer.
     */
    public final void initMap() {
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        //设置逆向地理编码监听
        geocodeSearch.setOnGeocodeSearchListener(this);

        // The AMap vector tiles form the basemap, so they show whenever the imagery layer above
        // them is hidden.
        Layer vectorLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
        vectorLayer.loadAsync();
        Basemap basemap = new Basemap(vectorLayer);
        map = new ArcGISMap(basemap);
        mMapView.setMap(map);

        // The imagery layer is an operational layer over the basemap and starts hidden, matching
        // vectorMapShown = true.
        baseLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
        baseLayer.loadAsync();
        map.getOperationalLayers().add(baseLayer);
        baseLayer.setVisible(false);
        // 添加河道图层
        riverLayer = new ArcGISMapImageLayer("https://gis.map-service.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
        // The river map-image layer authenticates with the credential built in the constructor and
        // is the layer that highlightRiverArea queries.
        riverLayer.setCredential(credential);
        riverLayer.loadAsync();
        map.getOperationalLayers().add(riverLayer);
        riverLayer.setVisible(true);

        mMapView.getGraphicsOverlays().add(pointOverlay);
        mMapView.getGraphicsOverlays().add(areaOverlay);
        mMapView.setAttributionTextVisible(false);

        // After each pan the map centre becomes the sample point. It is converted to degrees for
        // latitude and longitude, the pin is moved there, and the rivers under it are identified.
        // The scale listener below repeats the same steps for zooms.
        mMapView.addViewpointChangedListener(new ViewpointChangedListener() {
            @Override
            public void viewpointChanged(ViewpointChangedEvent viewpointChangedEvent) {
                Envelope extent = mMapView.getVisibleArea().getExtent();
                com.esri.arcgisruntime.geometry.Point pointEnd = extent.getCenter();
                // The helper takes the projected y before x, and its result is read back as
                // longitude and latitude in degrees.
                GeoPoint geoPoint = CoordinateTransform.mercatorToLonLat(pointEnd.getY(), pointEnd.getX());
                android.graphics.Point screenLocation = mMapView.locationToScreen(pointEnd);
                Logger.debug("WaterQuality", "x==" + mMapView.locationToScreen(pointEnd).x + "y==" + mMapView.locationToScreen(pointEnd).y);
                longitude = String.valueOf(geoPoint.getLongitude());
                latitude = String.valueOf(geoPoint.getLatitude());
                // 更新标记到中心
                showLocationMarker(pointEnd.getX(), pointEnd.getY());
                // 识别地图要素
                identifyRivers(screenLocation);
            }
        });

        mMapView.addMapScaleChangedListener(new MapScaleChangedListener() {
            @Override
            public void mapScaleChanged(MapScaleChangedEvent mapScaleChangedEvent) {
                Envelope extent = mMapView.getVisibleArea().getExtent();
                com.esri.arcgisruntime.geometry.Point pointEnd = extent.getCenter();
                GeoPoint geoPoint = CoordinateTransform.mercatorToLonLat(pointEnd.getY(), pointEnd.getX());
                android.graphics.Point screenLocation = mMapView.locationToScreen(pointEnd);
                Logger.debug("WaterQuality", "x==" + mMapView.locationToScreen(pointEnd).x + "y==" + mMapView.locationToScreen(pointEnd).y);
                longitude = String.valueOf(geoPoint.getLongitude());
                latitude = String.valueOf(geoPoint.getLatitude());
                // 更新标记到中心
                showLocationMarker(pointEnd.getX(), pointEnd.getY());
                // 识别地图要素
                identifyRivers(screenLocation);
            }

        });
        // Location is only requested in map mode, after the map and listeners exist, because
        // onLocationChanged moves the pin and viewpoint and needs geocodeSearch.
        requestLocationPermission();
        // A confirmed single tap identifies at the tapped pixel with a tolerance of 10, unlike the
        // centre identify, which uses 100.
        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mMapView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Point screenPoint = new Point(Math.round(e.getX()), Math.round(e.getY()));
                // 执行要素识别
                identifyRiverAt(screenPoint);
                return true;
            }

            // Overridden empty, so a long press does nothing on this map.
            @Override
            public void onLongPress(MotionEvent e) {

            }
        });
    }

    /**
     * Selects the river tapped on screen. Each matching polygon overwrites selectedRiverId, the
     * label and the green fill, so the last one wins, and the select flags in both lists follow by
     * river name.
     */
    public final void identifyRiverAt(Point screenPoint) {
        final ListenableFuture<List<IdentifyLayerResult>> identifyResultsFuture =
                mMapView.identifyLayersAsync(screenPoint, 10, false, 10);

        identifyResultsFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {

                    List<IdentifyLayerResult> results = identifyResultsFuture.get();
                    for (IdentifyLayerResult layerResult : results) {
                        // Each top-level result starts a list that grows while it is walked by
                        // index, so nested sublayer results are visited after their parent.
                        List<IdentifyLayerResult> resultsCopy = new ArrayList<IdentifyLayerResult>();
                        resultsCopy.add(layerResult);
                        for (int i = 0; i < resultsCopy.size(); i++) {
                            final IdentifyLayerResult identifyLayerResult = resultsCopy.get(i);
                            for (GeoElement element : identifyLayerResult.getElements()) {
                                GeometryType type = element.getGeometry().getGeometryType();
                                switch (type) {
                                    case POLYGON:
                                    case ENVELOPE:
                                        // The name tested is the URL-decoded name of the top-level
                                        // result's layer, also for elements found in its
                                        // sublayers; only njsx and crossAreaRiver count as rivers.
                                        String layerName = URLDecoder.decode(layerResult.getLayerContent().getName(), "utf-8");
                                        if (layerName.equals("njsx") || layerName.equals("crossAreaRiver")) {
                                            // riverId must be an Integer attribute; the cast
                                            // unboxes it, and an id of 0 is skipped.
                                            int riverId = (int) element.getAttributes().get("riverId");
                                            if (riverId != 0) {
                                                // 显示被点击的区域要素
                                                areaOverlay.getGraphics().clear();
                                                Graphic areaGraphic = new Graphic(element.getGeometry(),
                                                        new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,
                                                                Color.parseColor("#8000FF00"), // 半透明绿色
                                                                new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID,
                                                                        Color.parseColor("#8000FF00"), 2)));
                                                areaOverlay.getGraphics().add(areaGraphic);
                                                String riverName = String.valueOf(element.getAttributes().get("riverName"));
                                                selectedRiverId = riverId;
                                                mSelectRiver.setText(riverName);
                                                // Flags follow the name, so every listed river
                                                // sharing the tapped river's name is marked
                                                // selected.
                                                for (int j = 0; j < rivers.size(); j++) {
                                                    Logger.debug("WaterQuality", "riverName" + rivers.get(j).getRiverName());
                                                    if (rivers.get(j).getRiverName().equals(riverName)) {
                                                        rivers.get(j).setSelect(true);
                                                    } else {
                                                        rivers.get(j).setSelect(false);
                                                    }
                                                }
                                                for (int j = 0; j < selectableRivers.size(); j++) {
                                                    if (selectableRivers.get(j).getRiverName().equals(riverName)) {
                                                        selectableRivers.get(j).setSelect(true);
                                                    } else {
                                                        selectableRivers.get(j).setSelect(false);
                                                    }
                                                }
                                            }
                                        }

                                    // Every case ends here: continue moves on to the next element,
                                    // so elements that are not polygons or envelopes are ignored.
                                    default:
                                        continue;
                                }
                            }

                            // Appending here lets the index loop reach this result's sublayer
                            // results next.
                            if (identifyLayerResult.getSublayerResults().size() > 0) {
                                resultsCopy.addAll(identifyLayerResult.getSublayerResults());
                            }
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    Log.e("WaterQuality", "Error identifying results: " + e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds the river lists from what lies within 100 of the map-centre pixel. It keeps
     * selectedRiverId only if one of those rivers carries it, and prepares the choice dialog when
     * there is more than one.
     */
    public final void identifyRivers(Point screenPoint) {
        final ListenableFuture<List<IdentifyLayerResult>> identifyResultsFuture =
                mMapView.identifyLayersAsync(screenPoint, 100, false, 10);

        identifyResultsFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {

                    List<IdentifyLayerResult> results = identifyResultsFuture.get();
                    for (IdentifyLayerResult layerResult : results) {
                        List<IdentifyLayerResult> resultsCopy = new ArrayList<IdentifyLayerResult>();
                        resultsCopy.add(layerResult);
                        // The lists and isCancelSelect reset for each top-level identify result.
                        // The checks below therefore run once per result, and after the loop the
                        // lists hold only the rivers of the last one.
                        boolean isCancelSelect = true;
                        rivers.clear();
                        selectableRivers.clear();
                        for (int i = 0; i < resultsCopy.size(); i++) {
                            final IdentifyLayerResult identifyLayerResult = resultsCopy.get(i);
                            for (GeoElement element : identifyLayerResult.getElements()) {
                                GeometryType type = element.getGeometry().getGeometryType();
                                switch (type) {
                                    case POLYGON:
                                    case ENVELOPE:
                                        String layerName = URLDecoder.decode(layerResult.getLayerContent().getName(), "utf-8");
                                        if (layerName.equals("njsx") || layerName.equals("crossAreaRiver")) {
                                            int riverId = (int) element.getAttributes().get("riverId");
                                            if (riverId != 0) {
                                                String riverName = String.valueOf(element.getAttributes().get("riverName"));
                                                River river = new River();
                                                river.setRiverName(riverName);
                                                river.setName(riverName);
                                                river.setRiverId(riverId);
                                                river.setSelect(false);
                                                // Marks the river already chosen so the dialog shows
                                                // it ticked; finding it keeps the selection alive.
                                                if (riverId == selectedRiverId) {
                                                    river.setSelect(true);
                                                    isCancelSelect = false;
                                                }
                                                rivers.add(river);
                                                selectableRivers.add(river);
                                            }

                                        }

                                    default:
                                        continue;
                                }
                            }

                            if (identifyLayerResult.getSublayerResults().size() > 0) {
                                resultsCopy.addAll(identifyLayerResult.getSublayerResults());
                            }
                        }
                        // No river here carries selectedRiverId, so the selection and label are
                        // cleared; with -1 the submit button refuses until a river is picked
                        // again.
                        if (isCancelSelect) {
                            mSelectRiver.setText("请选择河流");
                            selectedRiverId = -1;
                        }

                        // Constructing RiverListDialog assigns riverAdapter, which is why the
                        // adapter is filled only after this line. Skipped while the activity is
                        // finishing, and the dialog is shown only by the river row's click. With a
                        // single river, no dialog is made and nothing is selected automatically.
                        if (rivers.size() > 1 && !isFinishing()) {
                            riverDialog = new RiverListDialog(AddWaterQualityInformationActivity.this);
                            riverAdapter.setRivers(rivers);
                            riverAdapter.notifyDataSetChanged();
                        }

                        // A picker result set the flag. This pass has just rebuilt the lists, so
                        // the fill for selectedRiverId is drawn again, and the flag and
                        // pendingRiverId are cleared so this happens once.
                        if (hasPendingSelection) {
                            hasPendingSelection = false;
                            pendingRiverId = -1;
                            highlightRiverArea(selectedRiverId);
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    Log.e("WaterQuality", "Error identifying results: " + e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears both overlays, the map view's overlay list and the map's operational layers before
     * disposing the map view. Any exception there is printed, so the location client below is
     * still shut down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (pointOverlay != null) {
                pointOverlay.getGraphics().clear();
            }
            if (areaOverlay != null) {
                areaOverlay.getGraphics().clear();
            }

            if (mMapView != null) {
                mMapView.getGraphicsOverlays().clear();
                if (map != null) {
                    map.getOperationalLayers().clear();
                }
                mMapView.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // locationClient is null when startLocation never ran or failed to construct it.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
    }


    /**
     * Only error code 0 counts as a fix. The stored degrees are then updated, the pin and
     * viewpoint move there at scale 1:10000, and a reverse geocode fills the address field. Moving
     * the viewpoint also fires the map listeners, which recompute the coordinates from the new
     * centre.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                longitude = aMapLocation.getLongitude() + "";
                latitude = aMapLocation.getLatitude() + "";

                // The pin needs projected coordinates, so the fix is converted first, and the
                // result's getLongitude and getLatitude are used as x and y.
                GeoPoint location = CoordinateTransform.lonLatToMercator(
                        aMapLocation.getLatitude(), aMapLocation.getLongitude());
                showLocationMarker(location.getLongitude(), location.getLatitude());
                mMapView.setViewpoint(
                        new Viewpoint(aMapLocation.getLatitude(), aMapLocation.getLongitude(), 1e4));
                // 根据经纬度地址
                LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                // geocodeSearch is set in initMap, which runs before location is requested.
                geocodeSearch.getFromLocationAsyn(query);
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Failures and empty results are ignored. Otherwise the formatted address overwrites the
        // address field, including anything the user typed, and submit requires that field to be
        // non-empty.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        String addressName = null;
        addressName = result.getRegeocodeAddress().getFormatAddress();
        mLocationRemark.setText(addressName);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // 不使用正向地理编码
    }


    /**
     * Called on the permission path once every location permission is held.
     */
    public final void startLocating() {
        startLocation();
    }

    /**
     * Reads every form field as typed, with no checks beyond those in onClick, and queues a POST
     * built by RiverSubmitParams. selectedRiverId is sent as a string, and checkId as it is, -1
     * for a new point.
     */
    public final void submitWaterQuality() {
        String addressDetail = mLocationRemark.getText().toString();
        String gmsy = mGmsy.getText().toString();
        String andan = mAndan.getText().toString();
        String zonglin = mZonglin.getText().toString();
        String ph = mPh.getText().toString();
        String rjy = mRjy.getText().toString();
        String yhhydw = mYhhydw.getText().toString();
        String tmd = mTmd.getText().toString();
        String editQuestion = mEditQuestion.getText().toString();
        GsonRequest<BaseEndBean> request = new GsonRequest<>(Request.Method.POST, "https://www.water-service.example/hzz/port/riverCheckHzb/addWaterQuality.jhtml",
                RiverSubmitParams.buildParams(String.valueOf(selectedRiverId), longitude, latitude, addressDetail, checkId, gmsy, andan, zonglin, ph, rjy, yhhydw, tmd, editQuestion),
                BaseEndBean.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        // Only a BaseEndBean reply is handled here, and the progress indicator is dismissed first.
        if (model instanceof BaseEndBean) {
            dismissProgress();
            BaseEndBean mBaseEndBean = (BaseEndBean) model;
            // Result code 0 shows the server message and closes the screen; any other code leaves
            // the form open with no message.
            if (mBaseEndBean.getResultCode() == 0) {
                ToastUtils.showToast(mBaseEndBean.getResultMessage());
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 200, from the picker started by intent_big.
        switch (requestCode) {
            // 地图选点页面的结果
            case 200:
                if (data != null) {
                    // The picker's latitude and longitude extras must be numeric strings. They are
                    // normalised through Double.parseDouble, e.g. "118.80" is stored as "118.8".
                    longitude = Double.parseDouble(data.getStringExtra("longitude")) + "";
                    latitude = Double.parseDouble(data.getStringExtra("latitude")) + "";
                    String riverId = data.getStringExtra("riverId");
                    GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude")));
                    Logger.debug("WaterQuality", "latitude11==" + latitude + "longitude11==" + longitude);
                    showLocationMarker(geoPoint.getLongitude(), geoPoint.getLatitude());
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude")), 1e4));
                    // This draws the highlight at once when a river id came back. The pending flag
                    // below makes the next identifyRivers pass redraw it after the list has been
                    // rebuilt.
                    if (!StringUtils.isEmpty(riverId)) {
                        highlightRiverArea(Integer.parseInt(riverId));
                    }
                    // 根据经纬度地址
                    LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude")));
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);
                    // A riverId of "-1" still reaches highlightRiverArea above but leaves
                    // selectedRiverId and the pending flag untouched. Any other id becomes the
                    // selection, and the flag asks the next identifyRivers pass to redraw the
                    // fill.
                    if (!StringUtils.isEmpty(riverId) && !riverId.equals("-1")) {
                        // 记录待处理的 riverId，等待 identifyRivers 执行完
                        pendingRiverId = Integer.parseInt(riverId);
                        hasPendingSelection = true;

                        // 设置选中的河流ID
                        selectedRiverId = Integer.parseInt(riverId);
                    }
                } else if (latitude != null) {
                    // Without data, the map recentres on the last stored coordinates, which must
                    // be numeric strings. Before the first fix or map move there are none.
                    GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    showLocationMarker(geoPoint.getLongitude(), geoPoint.getLatitude());
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 1e4));
                }
                break;
        }
    }

    /**
     * A list dialog with its search box hidden. It holds no rivers of its own; identifyRivers
     * fills the adapter after construction.
     */
    public class RiverListDialog extends Dialog {
        public final Context context;
        public ListView listView;
        public EditText searchInput;

        public RiverListDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initViews();
            // Each new dialog replaces the activity's riverAdapter, so the adapter always belongs
            // to the latest dialog.
            riverAdapter = new DialogInsectingAdapter(AddWaterQualityInformationActivity.this, 4);
            listView.setAdapter(riverAdapter);
        }

        public final void initViews() {
            View contentView = View.inflate(context, R.layout.content_list_dialog, null);
            listView = contentView.findViewById(R.id.lv);
            TextView tvTitle = contentView.findViewById(R.id.list_dialog_title);
            searchInput = contentView.findViewById(R.id.search);
            searchInput.setVisibility(View.GONE);
            tvTitle.setText("选择河湖");
            setContentView(contentView);
        }
    }

    /**
     * Makes the river at position in rivers the selection. Its flag and those of same-named
     * entries in selectableRivers are set and the rest cleared, then the label, adapter, dialog
     * and green fill follow. position must be a valid index into rivers, and riverDialog must
     * exist.
     */
    public void selectRiver(int position) {
        String riverName = "";
        // 1. 更新状态
        for (int i = 0; i < rivers.size(); i++) {
            if (i != position) {
                rivers.get(i).setSelect(false);
            } else {
                riverName = rivers.get(i).getName();
                rivers.get(i).setSelect(true);
            }
        }
        for (int i = 0; i < selectableRivers.size(); i++) {
            // Matching is by name, so every entry sharing the chosen river's name is marked.
            if (selectableRivers.get(i).getName().equals(riverName)) {
                selectableRivers.get(i).setSelect(true);
            } else {
                selectableRivers.get(i).setSelect(false);
            }
        }
        selectedRiverId = rivers.get(position).getRiverId();
        mSelectRiver.setText(rivers.get(position).getName());
        // 2. 刷新界面
        riverAdapter.setRivers(rivers);
        riverAdapter.notifyDataSetChanged();
        riverDialog.dismiss();
        // Clears the previous fill and redraws it from a sublayer query for the new id.
        highlightRiverArea(selectedRiverId);
    }
}
