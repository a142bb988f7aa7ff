/*
 * Lets the user pick a position on an ArcGIS map and either return it as an activity result or
 * submit it to the server as a board's new position. The map is centred on the board's stored
 * coordinates. Every pan or zoom copies the centre of the visible map into the latitude and
 * longitude fields and moves the board marker there, so the value confirmed with OK is always the
 * map centre. A continuous AMap location client and a compass sensor keep a separate
 * heading-rotated location marker current. In mode 101, a river map layer, a river search dialog
 * and tap-to-identify let the user choose a river; the chosen riverId is highlighted and returned
 * with the coordinates.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.session.SessionManager;
import app.request3.BoardLocationRequest;
import app.geo.CompassSensor;
import app.geo.CoordinateTransform;
import app.geo.PermissionInterceptor;
import com.android.volley.Request;
import app.net.volley.GsonRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbefen.base.dialog.DialogBuilder;
import app.util.GeoPoint;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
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
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Serves as its own location listener and click handler; onClick and onResponseReceived are the
 * entry points for the buttons and the server reply.
 */
public class UpdateBoardLocationActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.location)
    TextView mLocation;
    @BindView(R.id.add_pluse)
    TextView mAddPluse;
    @BindView(R.id.icon_reduce)
    TextView mIconReduce;
    @BindView(R.id.lon_edt)
    TextView mLonEdt;
    @BindView(R.id.lat_edt)
    TextView mLatEdt;

    @BindView(R.id.map)
    MapView mMapView;//地图
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.ok)
    TextView mOk;
    @BindView(R.id.change_map_type)
    TextView mChangeMapType;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.search_river)
    ImageView mSearchRiver;
    private ArcGISMap map;
    /**
     * True while the vector basemap is visible and the satellite tile layer is hidden; sent back
     * as mapShow, 0 for vector and 1 for satellite.
     */
    boolean vectorMapShown = true;

    /**
     * Created lazily by startLocating and reused afterwards; stays null if construction throws or
     * location permission is never granted, and the locate button then does nothing.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    private Board board;

    /**
     * Satellite tile layer stacked over the vector basemap; switching map type only toggles its
     * visibility.
     */
    private WebTiledLayer mapTypeLayer;
    /**
     * Created only in mode 101; highlightSelectedRiver queries its sublayers.
     */
    private ArcGISMapImageLayer riverMapLayer;
    private RiverSearchDialog riverSearchDialog;
    private DialogInsectingAdapter riverAdapter;
    /**
     * Filtered list shown in the search dialog; selectRiver indexes into it by position, so it has
     * to match what the adapter displays.
     */
    private ArrayList<River> rivers = new ArrayList<River>();
    /**
     * Unfiltered copy of the river list, used to rebuild the filtered list and to keep the
     * selection when the filter changes.
     */
    private ArrayList<River> allRivers = new ArrayList<River>();
    /**
     * Starts at -1 and is set either by a map tap or by picking from the dialog; OK returns it.
     */
    int selectedRiverId = -1;
    private int mode;// 页面类型，由 Intent 的 type 传入
    /**
     * Set by the locate button so that only the next successful fix moves the board marker and the
     * fields; each later fix only updates the location marker.
     */
    private boolean locating = false;
    /**
     * Each overlay holds at most one marker or highlight set, because every redraw clears it
     * before adding.
     */
    private GraphicsOverlay boardOverlay = new GraphicsOverlay();
    private GraphicsOverlay locationOverlay = new GraphicsOverlay();
    private GraphicsOverlay riverOverlay = new GraphicsOverlay();
    /**
     * Last fix in the map's Mercator units: mapX is the x (from GeoPoint.getLongitude) and mapY is
     * the y (from getLatitude).
     */
    private double mapX;
    private double mapY;
    /**
     * Latest compass heading, applied as the rotation angle of the location marker.
     */
    private float heading;
    private CompassSensor compassHelper;
    /**
     * Built from stored configuration when the activity is constructed and attached to both
     * secured map image layers before they load.
     */
    private UserCredential credential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"), ConfigStore.getInstance().getString("arcgisTokenPassword"));
    private String text = "";
    private BaseUser.User currentUser = SessionManager.getInstance().getUser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_board_location);

        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);

        mBack.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mAddPluse.setOnClickListener(this);
        mIconReduce.setOnClickListener(this);

        // The vector-and-road tile layer is the basemap, so it is always drawn beneath the
        // operational layers added below.
        Layer localLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
        localLayer.loadAsync();
        final ArcGISMap local = new ArcGISMap(new Basemap(localLayer));
        map = local;
        mMapView.setMap(local);
        mMapView.setAttributionTextVisible(false);

        //高德卫星地图
        mapTypeLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
        mapTypeLayer.loadAsync();
        // The satellite layer is added hidden, so switching map type only changes its visibility
        // and never reloads tiles.
        map.getOperationalLayers().add(mapTypeLayer);
        mapTypeLayer.setVisible(false);

        //初始化行政区划图层
        String url = "https://gis.mapvendor.example:6443/arcgis/rest/services/hzz/南京区县/MapServer";
        // The credential is attached before loadAsync so that the first service request is
        // authenticated.
        ArcGISMapImageLayer arcgisMapImageLayer = new ArcGISMapImageLayer(url);
        arcgisMapImageLayer.setCredential(credential);
        arcgisMapImageLayer.loadAsync();
        map.getOperationalLayers().add(arcgisMapImageLayer);
        arcgisMapImageLayer.setVisible(true);

        // 将图形覆盖物视图添加到地图中
        mMapView.getGraphicsOverlays().add(boardOverlay);
        mMapView.getGraphicsOverlays().add(riverOverlay);
        mMapView.getGraphicsOverlays().add(locationOverlay);

        // Fixed starting view at scale 1:90,000; initBoardPosition replaces it straight away with
        // the board position.
        mMapView.setViewpoint(new Viewpoint(32.049797D, 118.747959D, 9E4D));
        mode = getIntent().getIntExtra("type", -1);
        // The board extra is read only for these modes; initBoardPosition dereferences board, so
        // any other mode needs a non-null board from elsewhere.
        if (mode == -1 || mode == 100 || mode == 101 || mode == 200) {
            board = (Board) getIntent().getSerializableExtra("com.wiiun.care.EXTRA_BOARD");
        }
        // Mode 101 is the river-picking variant: it takes its initial riverId from the board, adds
        // the river layer, shows the search button and allows tap-to-identify.
        if (mode == 101) {
            mTitle.setText("精准定位");
            selectedRiverId = board.getRiverId();
            String url1 = "https://gis.mapvendor.example:6443/arcgis/rest/services/hzz/njsx/MapServer";
            riverMapLayer = new ArcGISMapImageLayer(url1);
            riverMapLayer.setCredential(credential);
            riverMapLayer.loadAsync();
            map.getOperationalLayers().add(riverMapLayer);
            riverMapLayer.setVisible(true);

            mSearchRiver.setVisibility(View.VISIBLE);
            mSearchRiver.setOnClickListener(this);
            // rivers is filled from the stored river list and allRivers gets its own copy, so
            // filtering rivers in the dialog never loses entries.
            rivers = ConfigStore.getInstance().getRiverList();
            allRivers.addAll(rivers);

            // The dialog is only built when there is more than one river to choose from; otherwise
            // riverSearchDialog stays null and the search button does nothing.
            if (rivers != null && rivers.size() > 0) {
                if (rivers.size() > 1) {
                    if (!isFinishing()) {
                        // The dialog constructor creates riverAdapter, so the adapter can only be
                        // filled after this line.
                        riverSearchDialog = new RiverSearchDialog(this);
                        riverAdapter.setRivers(rivers);
                        riverAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Placing the board before requesting permission means the marker and fields show even if
        // location is refused.
        initBoardPosition();
        requestLocationPermission();
        // The default listener keeps pan and zoom gestures; only a single tap and a long press are
        // overridden.
        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mMapView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Taps identify features only in mode 101; in the other modes they are consumed
                // and do nothing.
                if (mode == 101) {
                    // 获取触摸位置坐标
                    Point mClickPoint = new Point(Math.round(e.getX()), Math.round(e.getY()));
                    identifyLayers(mClickPoint);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }
        });
        //初始化地图方向
        compassHelper = new CompassSensor(this);
        compassHelper.start();
        compassHelper.setListener(new CompassSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float fHeading) {
                heading = fHeading;
                showLocationMarker();
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Graphics, overlays and layers are cleared before the map view is disposed; the try block
        // keeps a failure there from skipping the compass and location shutdown below.
        super.onDestroy();
        try {
            if (boardOverlay != null) {
                boardOverlay.getGraphics().clear();
            }
            if (locationOverlay != null) {
                locationOverlay.getGraphics().clear();
            }
            if (riverOverlay != null) {
                riverOverlay.getGraphics().clear();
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
        compassHelper.stop();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the map view with the activity stops its rendering work while the activity is
        // hidden.
        mMapView.pause();
    }

    @Override
    protected void onResume() {
        // The map view is resumed before the base class resumes.
        mMapView.resume();
        super.onResume();
    }

    private void initBoardPosition() {
        // A board with no position yet (a form opened before its first fix) starts at the centre
        // of the fixed starting view.
        if (StringUtils.isEmpty(board.getLatitude()) || StringUtils.isEmpty(board.getLongitude())) {
            board.setLatitude("32.049797");
            board.setLongitude("118.747959");
        }
        // The fields first show the board's own strings; the viewpoint listener registered below
        // overwrites them once the map moves.
        mLatEdt.setText(String.valueOf(board.getLatitude()));
        mLonEdt.setText(String.valueOf(board.getLongitude()));
        // lonLatToMercator takes latitude first; the result's getLongitude is the Mercator x and
        // getLatitude is the y, which is the order showBoardMarker expects.
        GeoPoint point = CoordinateTransform.lonLatToMercator(Double.parseDouble(board.getLatitude()), Double.parseDouble(board.getLongitude()));
        // The viewpoint is set before the listener is added, so this first move does not overwrite
        // the board's exact coordinates with the converted centre.
        mMapView.setViewpoint(new Viewpoint(Double.parseDouble(board.getLatitude()), Double.parseDouble(board.getLongitude()), 10000));
        mMapView.addViewpointChangedListener(new ViewpointChangedListener() {
            @Override
            public void viewpointChanged(ViewpointChangedEvent viewpointChangedEvent) {
                // The centre of the visible extent is in Mercator units; mercatorToLonLat takes y
                // then x and returns degrees for the fields, while the marker uses the raw x and
                // y.
                com.esri.arcgisruntime.geometry.Point point1 = mMapView.getVisibleArea().getExtent().getCenter();
                GeoPoint point2 = CoordinateTransform.mercatorToLonLat(point1.getY(), point1.getX());
                mMapView.locationToScreen(point1);
                mLatEdt.setText(String.valueOf(point2.getLatitude()));
                mLonEdt.setText(String.valueOf(point2.getLongitude()));
                showBoardMarker(point1.getX(), point1.getY());
            }
        });
        // Draws the initial marker at the board position, because no viewpoint change has reached
        // the listener yet.
        showBoardMarker(point.getLongitude(), point.getLatitude());
    }

    private void startLocating() {
        // The client is created only once; if its constructor throws, the stack trace is printed
        // and locating is abandoned until the next call.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            //设置定位回调监听
            locationClient.setLocationListener(this);
        }
        // A fresh option is built on every call and replaces the previous one on the client.
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为持续定位
        locationOption.setOnceLocation(false);
        // Continuous mode with the cache off and a 1000 ms interval gives a new fix about every
        // second for the location marker.
        locationOption.setLocationCacheEnable(false);
        //设置是否gps优先
        locationOption.setGpsFirst(true);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否等待设备wifi刷新
        locationOption.setOnceLocationLatest(true);
        //设置发送定位请求的时间间隔
        locationOption.setInterval(1000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 is success; any other code is only logged, and the markers and fields
            // stay as they were.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                mapX = geoPoint.getLongitude();
                mapY = geoPoint.getLatitude();

                showLocationMarker();
                // Only a fix requested through the locate button moves the board: it fills the
                // fields with raw degrees, places the marker, clears the flag and recentres the
                // map at 1:10,000.
                if (locating) {
                    mLatEdt.setText(String.valueOf(aMapLocation.getLatitude()));
                    mLonEdt.setText(String.valueOf(aMapLocation.getLongitude()));
                    locating = false;
                    showBoardMarker(geoPoint.getLongitude(), geoPoint.getLatitude());
                    // This recentring also fires the viewpoint listener, which then replaces the
                    // fields with the converted map centre.
                    mMapView.setViewpoint(new Viewpoint(aMapLocation.getLatitude(), aMapLocation.getLongitude(), 10000));
                }

            } else {
                //显示错误信息，ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 re-runs the permission check when that request returns, so locating
        // can start once the user has granted access.
        if (requestCode == 10001) {
            requestLocationPermission();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.search_river:
                // Null when fewer than two rivers were loaded or the mode is not 101, and the
                // button then does nothing.
                if (riverSearchDialog != null) {
                    riverSearchDialog.show();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // Modes other than -1 and 200 only return the chosen position to the caller, plus
                // riverId when it is not 0.
                if (mode != -1 && mode != 200) {
                    Intent intent = new Intent();
                    intent.putExtra("latitude", mLatEdt.getText().toString());
                    intent.putExtra("longitude", mLonEdt.getText().toString());
                    Logger.debug("mapdebug", "latitude==" + mLatEdt.getText().toString() + "longitude==" + mLonEdt.getText().toString());
                    if (vectorMapShown) {
                        intent.putExtra("mapShow", 0);
                    } else {
                        intent.putExtra("mapShow", 1);
                    }
                    if (selectedRiverId != 0) {
                        intent.putExtra("riverId", String.valueOf(selectedRiverId));
                    }
                    // Result code 2000 carries the latitude, longitude and mapShow strings back to
                    // the caller.
                    setResult(2000, intent);
                    finish();
                } else {
                    // A board with a nonzero id and both fields filled asks for confirmation and
                    // is submitted to the server; with an empty field nothing happens.
                    if (board != null && board.getBoardId() != 0) {
                        if (!StringUtils.isEmpty(mLatEdt.getText().toString()) && !StringUtils.isEmpty(mLonEdt.getText().toString())) {
                            // The button labels are read from the application's current activity
                            // rather than from this one.
                            new DialogBuilder(this)
                                    .builder()
                                    .setTitle("确定")
                                    .setMessage("确认修改？")
                                    .setPositiveButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_ok), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    submitBoardLocation();
                                                }
                                            }
                                    )
                                    .setNegativeButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_cancel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();

                        }
                    } else {
                        // Without a saved board the position is returned to the caller in the same
                        // form as the first branch, but without riverId.
                        Intent intent = new Intent();
                        intent.putExtra("latitude", mLatEdt.getText().toString());
                        intent.putExtra("longitude", mLonEdt.getText().toString());
                        if (vectorMapShown) {
                            intent.putExtra("mapShow", 0);
                        } else {
                            intent.putExtra("mapShow", 1);
                        }
                        setResult(2000, intent);
                        finish();
                    }
                }
                break;
            case R.id.location:
                // The flag makes the next successful fix move the board; startLocation is called
                // again because the client may already be running.
                locating = true;
                if (locationClient != null) {
                    locationClient.startLocation();
                }
                break;
            case R.id.add_pluse:
                // A smaller scale denominator zooms in: scale 1:20,000 times 0.5 gives 1:10,000.
                double scale = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(scale * 0.5);
                break;
            case R.id.icon_reduce:
                // Doubling the denominator zooms out, for example from 1:10,000 to 1:20,000.
                double scale1 = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(scale1 * 2);
                break;
            case R.id.change_map_type:
                // Flips the flag and the satellite layer's visibility together, so mapShow on OK
                // always matches what is on screen.
                if (vectorMapShown) {
                    vectorMapShown = false;
                    mapTypeLayer.setVisible(true);
                } else {
                    vectorMapShown = true;
                    mapTypeLayer.setVisible(false);
                }
                break;
        }
    }

    /**
     * 选择河道信息
     */
    protected class RiverSearchDialog extends Dialog {
        /**
         * A search box filters the rivers by remark and a list shows the matches; selectRiver is
         * reached through the adapter.
         */
        private EditText searchEdit;
        private ListView listView;
        private final Context context;

        /**
         * 创建河道选择对话框并设置列表适配器
         *
         * @param context The context the dialog is to run in.
         */
        protected RiverSearchDialog(@NonNull Context context) {
            // initView must run before the adapter is attached because it creates listView.
            super(context, R.style.dialog);
            this.context = context;
            initView();
            // Replaces the activity's riverAdapter field, which onCreate fills right after this
            // constructor returns.
            riverAdapter = new DialogInsectingAdapter(UpdateBoardLocationActivity.this, 6);
            listView.setAdapter(riverAdapter);
        }

        private void initView() {
            View v = View.inflate(context, R.layout.content_list_dialog, null);
            listView = v.findViewById(R.id.lv);
            TextView title = v.findViewById(R.id.list_dialog_title);
            searchEdit = v.findViewById(R.id.search);
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The filtered list is rebuilt from allRivers on each edit: empty text
                    // restores every river, otherwise only rivers whose remark contains the typed
                    // text, matched case-sensitively.
                    rivers.clear();
                    if (StringUtils.isEmpty(searchEdit.getText().toString())) {
                        rivers.addAll(allRivers);
                    } else {
                        for (int i = 0; i < allRivers.size(); i++) {
                            River river = allRivers.get(i);
                            if (river.getRemark().contains(searchEdit.getText().toString())) {
                                rivers.add(allRivers.get(i));
                            }
                        }
                    }
                    riverAdapter.setRivers(rivers);
                    riverAdapter.notifyDataSetChanged();
                }
            });

            title.setText("选择河湖");
            this.setContentView(v);
        }

    }

    /**
     * 选中河道搜索结果中的一项
     *
     * @param position 在 rivers 中的位置
     */
    public void selectRiver(int position) {
        // Marks only the entry at the given position as selected in the filtered list.
        String selectRiverName = "";
        for (int i = 0; i < rivers.size(); i++) {
            if (i != position) {
                rivers.get(i).setSelect(false);
            } else {
                selectRiverName = rivers.get(i).getRiverName();
                rivers.get(i).setSelect(true);
            }
        }
        // The selection is copied to allRivers by river name, so it survives when the filter is
        // cleared; every river with that same name is marked.
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getRiverName().equals(selectRiverName)) {
                allRivers.get(i).setSelect(true);
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        // Throws if position is outside rivers.
        selectedRiverId = rivers.get(position).getRiverId();
        riverAdapter.setRivers(rivers);
        riverAdapter.notifyDataSetChanged();
        // The dialog is dismissed before highlighting, which starts asynchronous map queries.
        riverSearchDialog.dismiss();
        highlightSelectedRiver(selectedRiverId);
    }

    private void requestLocationPermission() {
        String[] permissions = null;
        // Background location is added to the request only when PermissionUtils asks for it.
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissions = new String[]{Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION};
        }
        // With permission already held, locating starts at once without any prompt.
        if (XXPermissions.isGranted(this, permissions)) {
            startLocationAfterPermission();
        } else {
            XXPermissions.with(this)
                    // 申请定位权限
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("定位权限：修改公示牌位置"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Locating starts only when every requested permission was granted; a
                            // partial grant does nothing.
                            if (!all) {
                                return;
                            }
                            startLocationAfterPermission();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // A permanent denial opens the system permission settings; a one-time
                            // denial is left as it is.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(UpdateBoardLocationActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    private void startLocationAfterPermission() {
        startLocating();
    }


    /**
     * 提交公示牌坐标
     */
    private void submitBoardLocation() {
        // The progress indicator stays up until onResponseReceived dismisses it.
        showProgress();
        // The body carries the board id and the field texts with longitude before latitude,
        // exactly as the fields show them.
        GsonRequest<BaseSuccess> request = new GsonRequest<>(Request.Method.POST, "https://www.riverportal.example/hzz/port/riverBoard/updateRiverBoardPosition.jhtml",
                BoardLocationRequest.buildBoardLocationParams(board.getBoardId(), mLonEdt.getText().toString(), mLatEdt.getText().toString()), BaseSuccess.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @Override
    public void onResponseReceived(BaseModel baseModel) {
        super.onResponseReceived(baseModel);
        dismissProgress();
        // Other model types only get the base handling and the progress is dismissed.
        if (baseModel instanceof BaseSuccess) {
            BaseSuccess baseSuccess = (BaseSuccess) baseModel;
            switch (baseSuccess.getResultCode()) {
                // Result code 0 reports success and closes with result code 2; -1 shows a message
                // and logs out; any other code shows the server message when it is non-empty.
                case 0:
                    ToastUtils.showToast("更新成功");
                    setResult(2, new Intent());
                    finish();
                    break;
                case -1:
                    ToastUtils.showToast(R.string.get_out);
                    logout();
                    break;
                default:
                    if (!StringUtils.isEmpty(baseSuccess.getResultMessage())) {
                        ToastUtils.showToast(baseSuccess.getResultMessage());
                    }
                    break;
            }
        }
    }

    private void identifyLayers(Point clickPoint) {
        // Searches every layer within 30 pixels of the tap, returning full elements rather than
        // popups only and at most 10 per layer.
        final ListenableFuture<List<IdentifyLayerResult>> identifyFuture =
                mMapView.identifyLayersAsync(clickPoint, 30, false, 10);
        // add a listener to the future
        identifyFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // call get to get the results
                    List<IdentifyLayerResult> identifyResults = identifyFuture.get();
                    // process the results
                    for (IdentifyLayerResult result : identifyResults) {
                        // collect the result and its sublayer results
                        List<IdentifyLayerResult> results = new ArrayList<>();
                        // results grows while it is walked by index: sublayer results are appended
                        // at the end, so the loop also visits the whole sublayer tree.
                        results.add(result);

                        for (int i = 0; i < results.size(); i++) {
                            final IdentifyLayerResult identifyLayerResult = results.get(i);
                            // for each geoelement, highlight the tapped river
                            for (GeoElement element : identifyLayerResult.getElements()) {
                                switch (element.getGeometry().getGeometryType()) {
                                    // Polylines are skipped; only polygons and envelopes can
                                    // select a river.
                                    case POLYLINE:

                                        break;
                                    case POLYGON:
                                    case ENVELOPE:
                                        // The top-level result's layer name is URL-decoded as
                                        // UTF-8 and compared with two fixed names.
                                        String name = URLDecoder.decode(result.getLayerContent().getName(), "utf-8");

                                        if (name.equals("njsx") || name.equals("crossAreaRiver")) {
                                            int riverId = (int) element.getAttributes().get("riverId");
                                            // A riverId of 0 is ignored; otherwise the earlier
                                            // highlight is cleared, so the last match processed
                                            // stays highlighted and selected.
                                            if (riverId != 0) {
                                                riverOverlay.getGraphics().clear();
                                                Graphic g = new Graphic(element.getGeometry(), new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,
                                                        Color.parseColor("#8000FF00"), new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID,
                                                        Color.parseColor("#8000FF00"), 2)));
                                                riverOverlay.getGraphics().add(g);
                                                selectedRiverId = riverId;
                                            }
                                        }
                                        break;
                                }
                            }
                            //if this is a sublayer result.
                            if (identifyLayerResult.getSublayerResults().size() > 0) {
                                results.addAll(identifyLayerResult.getSublayerResults());
                            }
                        }

                    }
                } catch (InterruptedException | ExecutionException ie) {
                    Log.e("mapdebug", "Error identifying results: " + ie.getMessage());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void highlightSelectedRiver(final int riverId) {
        // Zooming out to 1:1,300,000 first matters because each query below is limited to the
        // visible area at the time it is built.
        mMapView.setViewpoint(new Viewpoint(32.049797D, 118.747959D, 1.3E6D));
        riverOverlay.getGraphics().clear();
        final SimpleFillSymbol simpleFillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#8000FF00"),
                new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2));
        // Runs straight away if the river layer is already loaded, otherwise once it finishes.
        riverMapLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                //获取子图层信息
                List<ArcGISMapImageSublayer> mapImageSubLayers = riverMapLayer.getSublayers();
                // set the query parameters
                for (int i = 0; i < mapImageSubLayers.size(); i++) {
                    // Each sublayer is loaded and queried for riverId equal to the chosen id,
                    // inside the area visible when the layer finished loading.
                    ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) mapImageSubLayers.get(i);
                    // The query runs once the sublayer has loaded, at once if it already has.
                    sublayer.loadAsync();

                    QueryParameters queryParameters = new QueryParameters();
                    // filter by river id
                    queryParameters.setWhereClause("riverId = " + riverId);
                    // limit the query to the current visible area
                    queryParameters.setGeometry(mMapView.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY).getTargetGeometry());
                    sublayer.addDoneLoadingListener(new Runnable() {
                        @Override
                        public void run() {
                            // Each sublayer's query starts on its own, so the highlights arrive in
                            // no fixed order.
                            queryRiverSublayer(sublayer, simpleFillSymbol, queryParameters, riverOverlay);
                        }
                    });
                }
            }
        });
    }


    private void queryRiverSublayer(ArcGISMapImageSublayer sublayer, final Symbol symbol, final QueryParameters queryParameters, final GraphicsOverlay graphicsOverlay) {
        // A sublayer that failed to load gets no query and adds no graphics.
        if (sublayer.getLoadStatus() == LoadStatus.LOADED) {
            // The sublayer's feature table is queried with the riverId filter and the view-area
            // geometry built in highlightSelectedRiver.
            ServiceFeatureTable featureTable = sublayer.getTable();
            final ListenableFuture<FeatureQueryResult> future = featureTable.queryFeaturesAsync(queryParameters);
            future.addDoneListener(new Runnable() {
                @Override
                public void run() {
                    addQueryGraphics(future, symbol, graphicsOverlay);
                }
            });
        }
    }

    /**
     * Adds one highlight graphic per matched feature, keeping the feature attributes on the
     * graphic.
     */
    private void addQueryGraphics(ListenableFuture<FeatureQueryResult> future, Symbol symbol, GraphicsOverlay graphicsOverlay) {
        try {
            // get results of the query
            FeatureQueryResult queryResult = future.get();
            // iterate features returned (if any)
            for (Feature feature : queryResult) {
                // create a graphic for the queried feature
                Graphic resultGraphic = new Graphic(feature.getGeometry(), feature.getAttributes(), symbol);
                // add graphics to overlay
                graphicsOverlay.getGraphics().add(resultGraphic);
                // Each match zooms the map to its geometry, so the view ends on the last feature
                // returned; the zoom also fires the viewpoint listener and moves the board to the
                // new centre.
                mMapView.setViewpointGeometryAsync(feature.getGeometry());
            }
        } catch (InterruptedException | ExecutionException e) {
            Logger.debug("mapdebug", e.getMessage());
        }
    }

    /**
     * x and y are Mercator map units, not degrees.
     */
    private void showBoardMarker(double x, double y) {

        com.esri.arcgisruntime.geometry.Point pt = new com.esri.arcgisruntime.geometry.Point(x, y);

        PictureMarkerSymbol smsRed = null;
        // Mode 101 uses a different icon; both icons are drawn at 30 by 30.
        if (mode == 101) {
            final BitmapDrawable d = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(),
                    R.mipmap.icon_question_location);
            smsRed = new PictureMarkerSymbol(d);
        } else {
            final BitmapDrawable d = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(),
                    R.mipmap.icon_board);
            smsRed = new PictureMarkerSymbol(d);
        }
        smsRed.setHeight(30);
        smsRed.setWidth(30);
        final Graphic graphic = new Graphic(pt, smsRed);
        smsRed.loadAsync();
        // The old marker is removed only once the new symbol has loaded, so the board marker never
        // vanishes between redraws.
        smsRed.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                boardOverlay.getGraphics().clear();
                boardOverlay.getGraphics().add(graphic);
            }
        });
    }

    private void showLocationMarker() {
        // Uses the last fix stored in mapX and mapY; before any fix both are 0.
        com.esri.arcgisruntime.geometry.Point pt = new com.esri.arcgisruntime.geometry.Point(mapX, mapY);
        final BitmapDrawable d1 = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.navi_map_gps_locked_grcgis);
        PictureMarkerSymbol smsRed = new PictureMarkerSymbol(d1);
        // The compass heading rotates the symbol, and the marker is drawn at 50 by 50.
        smsRed.setAngle(heading);
        smsRed.setHeight(50);
        smsRed.setWidth(50);
        final Graphic graphic = new Graphic(pt, smsRed);
        smsRed.loadAsync();
        smsRed.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                // As with the board marker, the old graphic is replaced only once the rotated
                // symbol has loaded.
                locationOverlay.getGraphics().clear();
                locationOverlay.getGraphics().add(graphic);
            }
        });
    }

}
