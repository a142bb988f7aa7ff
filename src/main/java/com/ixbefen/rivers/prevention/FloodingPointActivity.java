/*
 * Shows flood-point stations both as a sortable, searchable list and as markers on an AMap map,
 * with district outlines drawn underneath. onCreate builds a query string for the current hour and
 * sends a Volley request. The response replaces list_all. updateDisplay then filters it into
 * list_display by keyword and focus flag, sorts it by VALUE, rebuilds every map overlay and hands
 * the list to the adapter. Each displayed station with coordinates gets two markers in the shared
 * markers list, and camera moves across zoom 10 switch which marker of each pair is visible.
 * Picking a date in the dialog rewrites queryParams and requests the data again.
 */
package com.ixbefen.rivers.prevention;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.net.volley.VolleyManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.ReservoirDetail;
import com.ixbefen.rivers.prevention.adapter.FloodingPointAdapter;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import app.geo.CoordinateTransform;
import app.session.Districts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FloodingPointActivity extends BaseActivity implements AMapLocationListener,
        LocationSource{
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.list_tv)
    TextView mListTv;
    @BindView(R.id.all_station)
    TextView mAllStation;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.change_map_type)
    TextView mChangeMapType;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.list_layout)
    LinearLayout mListLayout;
    @BindView(R.id.map_lin)
    RelativeLayout mMapLin;
    @BindView(R.id.activity_patrol_record)
    ListView mListView;
    @BindView(R.id.important_station)
    TextView mImportantStation;

    @BindView(R.id.arrow)
    TextView mArrow;

    @BindView(R.id.searchView)
    EditText mSearchView;
    @BindView(R.id.time_lin)
    LinearLayout mTimeLin;
    /**
     * Created once in onCreate; updateDisplay gives it the same list_display instance on every
     * rebuild.
     */
    private FloodingPointAdapter adapter;
    /**
     * Null until initMap runs; clearMap, drawPolylines and the marker builders all go through this
     * reference.
     */
    private AMap aMap;
    boolean flag = true;
    /**
     * True while the list pane is shown and the map pane is hidden; the list_tv click flips both
     * panes together.
     */
    private boolean listVisible = true;

    private float zoomLevel = 10;
    /**
     * Full result of the last successful request; each response replaces the reference rather than
     * merging into it.
     */
    ArrayList<ReservoirDetail> list_all = new ArrayList<>();
    /**
     * Filtered and sorted view of list_all; updateDisplay clears and refills it each time, so it
     * is not edited anywhere else to any lasting effect.
     */
    ArrayList<ReservoirDetail> list_display = new ArrayList<>();

    /**
     * Chooses the sort direction in updateDisplay: true puts larger VALUE first, false puts
     * smaller VALUE first.
     */
    private boolean isAsc = true;
    /**
     * Needs mMapView.onCreate to have run first. The map and location setup are fetched only once,
     * but listeners and settings are reapplied on every call. It ends with drawPolylines so
     * outlines appear before any station data arrives.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            setupLocation();
        }

        // 隐藏地图自带的缩放控件
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);

        // 屏蔽地图手势
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);

        // 地图加载完后的回调事件
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // 设置当前的地图位置和缩放级别
                LatLng latLng;
                // Centre and zoom are applied as two camera moves once the map has loaded; zoom 10
                // falls in the low-zoom band used below.
                latLng = new LatLng(32.059352, 118.796623);
                getAMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                getAMap().moveCamera(CameraUpdateFactory.zoomTo(10));
            }
        });

        // Map地图状态改变的监听事件
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Markers are refreshed only when the zoom crosses the threshold. For example,
                // going from 12 to 9 sets zoomedOut and, because highZoom was true, clears it and
                // refreshes. Going from 9 to 8 changes nothing. Exactly 10 counts as low zoom.
                setZoomLevel(cameraPosition.zoom);
                if (cameraPosition.zoom > 10){
                    setHighZoom(true);
                    if (isZoomedOut()){
                        setZoomedOut(false);
                        refreshMarkers();
                    }
                } else {
                    setZoomedOut(true);
                    if (isHighZoom()){
                        setHighZoom(false);
                        refreshMarkers();
                    }
                }
            }
        });

        // Map地图上Marker点击的监听事件，点击不做处理
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true marks the click as consumed, so AMap skips its own default
                // handling of a marker tap.
                return true;
            }
        });

        drawPolylines();
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public boolean isHighZoom() {
        return highZoom;
    }

    public void setHighZoom(boolean highZoom) {
        this.highZoom = highZoom;
    }

    public boolean isZoomedOut() {
        return zoomedOut;
    }

    public void setZoomedOut(boolean zoomedOut) {
        this.zoomedOut = zoomedOut;
    }

    /**
     * Only toggles visibility of the markers already on the map; it does not rebuild them or
     * reread the data.
     */
    private void refreshMarkers(){
        updateMarkerVisibility();
    }

    public AMap getAMap() {
        return aMap;
    }

    private Marker locationMarker; // 地图上添加的位置标记
    private AMapLocationClientOption locationOption = null;
    private LatLng currentLocation;
    private boolean firstLocation = true;
    /**
     * Starts false, so the first camera report above 10 does not trigger a refresh.
     */
    private boolean zoomedOut = false;
    /**
     * Starts true, so updateDisplay shows the flat value markers until a camera report at zoom 10
     * or below turns it off.
     */
    private boolean highZoom = true;

    // 当前地图是否为普通视图
    private boolean normalMapType = true;


    // 添加位置标记
    private void addLocationMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.gps_point)));
        markerOptions.anchor(0.5f, 0.5f);

        markerOptions.position(latLng);
        locationMarker = aMap.addMarker(markerOptions);
    }

    /**
     * Left empty, so no location listener is kept; onLocationChanged runs only if something else
     * delivers fixes to this activity.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
    }

    @Override
    public void deactivate() {
    }
    /**
     * Handles the views registered in onCreate. The list filters, the sort arrow and the map type
     * all act on state shared with updateDisplay.
     */
    @Override
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()) {
            case R.id.arrow:
                // The arrow label shows the new order. The first tap sets isAsc false, so the list
                // sorts smallest VALUE first and shows ↑; the next tap goes back to largest first
                // and shows ↓.
                if (isAsc) {
                    isAsc = false;
                    mArrow.setText("深度(m)" + "↑");
                } else {
                    mArrow.setText("深度(m)" + "↓");
                    isAsc = true;
                }
                updateDisplay();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.time_lin:
                // Id 1 is the only id onCreateDialog maps to a dialog: the date picker.
                showDialog(1);
                break;
            case R.id.change_map_type:
                if (normalMapType) {
                    normalMapType = false;
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                } else {
                    normalMapType = true;
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.all_station:
                showAllStations = true;
                mAllStation.setBackgroundResource(R.drawable.button_bg_white_left_style);
                mAllStation.setTextColor(getResources().getColor(R.color.colorPrimary));
                mImportantStation.setBackgroundResource(R.drawable.button_bg_white);
                mImportantStation.setTextColor(getResources().getColor(R.color.white));
                // The copy made here is thrown away, because updateDisplay clears list_display and
                // refills it from list_all with the keyword and showAllStations applied.
                list_display.clear();
                list_display.addAll(list_all);
                updateDisplay();
                break;
            case R.id.important_station:
                showAllStations = false;
                mImportantStation.setBackgroundResource(R.drawable.button_bg_white_right_style);
                mImportantStation.setTextColor(getResources().getColor(R.color.colorPrimary));
                mAllStation.setBackgroundResource(R.drawable.button_bg_white);
                mAllStation.setTextColor(getResources().getColor(R.color.white));
                list_display.clear();

                // Keeps entries whose isIsfocus is true; updateDisplay applies the same test again
                // through showAllStations.
                for (int index = 0; index < list_all.size(); index++){
                    if (list_all.get(index).isIsfocus()) {
                        list_display.add(list_all.get(index));
                    }
                }
                updateDisplay();
                break;
            case R.id.list_tv:
                // The label always names the view the next tap will switch to, so it reads "地图"
                // while the list is visible.
                if (listVisible) {
                    listVisible = false;
                    mListTv.setText("列表");
                    mListLayout.setVisibility(View.GONE);
                    mMapLin.setVisibility(View.VISIBLE);
                } else {
                    listVisible = true;
                    mListTv.setText("地图");
                    mListLayout.setVisibility(View.VISIBLE);
                    mMapLin.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the launch day as yyyy-MM-dd; picking a date never updates it, so the date listener
     * always compares against the day the screen opened.
     */
    public String getSelectedDate() {
        return selectedDate;
    }

    private String selectedDate;
    private String defaultQueryTime;
    /**
     * year, month and day are taken from Calendar in onCreate, with month 0-based, which is the
     * form DatePickerDialog expects as its initial value.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Replaces the query part that requestStations appends to baseUrl, and returns the stored
     * value.
     */
    public String setQueryTime(String queryTime) {
        this.queryParams = queryTime;
        return this.queryParams;
    }

    public String getDefaultQueryTime() {
        return defaultQueryTime;
    }

    /**
     * Order matters here. Views are bound before listeners are attached, the MapView gets its
     * lifecycle call before initMap asks it for the map, and the query string is built before the
     * first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flooding_point);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        mBack.setOnClickListener(this);
        mListTv.setOnClickListener(this);
        mTime.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mAllStation.setOnClickListener(this);
        mImportantStation.setOnClickListener(this);
        mArrow.setOnClickListener(this);
        mTimeLin.setOnClickListener(this);
        adapter = new FloodingPointAdapter(FloodingPointActivity.this);

        mListView.setAdapter(adapter);

        SimpleDateFormat formatter;
        // The "yyyy-MM-dd+HH" pattern yields exactly 13 characters (4+1+2+1+2+1+2), so
        // substring(0, 13) keeps the whole string and the query reads TM=date+hour.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter_default;
        formatter_default = new SimpleDateFormat("yyyy-MM-dd+HH");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        queryParams = "TM=" + formatter_default.format(curDate).substring(0, 13);
        mTime.setText("时间：" + formatter.format(new Date(System.currentTimeMillis())));
        selectedDate = formatter.format(new Date(System.currentTimeMillis()));
        // Remembered so the date listener can restore this hour-level query when the user picks
        // the launch day again.
        defaultQueryTime = queryParams;
        Logger.debug("dev", "mUrl==" + baseUrl + queryParams);
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Each edit rebuilds the list and every marker through refreshList. Empty text becomes an
        // empty keyword, which turns the name filter off.
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(mSearchView.getText().toString())) {
                    keyword = "";
                } else {
                    keyword = mSearchView.getText().toString();
                }
                refreshList();
            }
        });
        // The request is sent before initMap, but Volley delivers responses on the main thread, so
        // onResponse cannot run before onCreate returns and aMap has been set.
        requestStations();

        initMap();
    }

    /**
     * Uses the shared queue from VolleyManager. The three-argument StringRequest sends a GET to
     * baseUrl plus the current queryParams.
     */
    private void requestStations() {
        requestQueue = VolleyManager.requestQueue;
        StringRequest strRequest = new StringRequest(baseUrl + queryParams,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // Gson parses the body as a JSON array of ReservoirDetail and replaces
                        // list_all. A response with zero entries shows the "no data" toast instead
                        // of the count.
                        list_all = gson.fromJson(response.toString(), new TypeToken<List<ReservoirDetail>>(){}.getType());
                        list_display.addAll(list_all);
                        if (list_all.size() > 0) {
                            ToastUtils.showToast("共有" + list_all.size() + "条数据");
                        } else {
                            list_display.clear();
                            ToastUtils.showToast("暂无数据");
                        }
                        // refreshList rebuilds list_display from list_all itself, so the addAll
                        // and clear above do not decide what is shown.
                        refreshList();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request is only logged; list_all, the list and the map keep their
                // previous content.
                Log.e("TAG", error.getMessage(), error);
            }
        });
        // 将请求添加到队列中
        requestQueue.add(strRequest);
    }

    /**
     * Builds the icon-only marker for each station whose LATD and LGTD are both non-empty.
     * Stations without them stay in the list but get no marker, and non-numeric coordinate text
     * makes Double.parseDouble throw.
     */
    private void addIconMarkers(ArrayList<ReservoirDetail> list){
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtils.isEmpty(list.get(i).getLATD()) && !StringUtils.isEmpty(list.get(i).getLGTD())) {
                GeoPoint point = CoordinateTransform.wgs84ToGcj02(
                        Double.parseDouble(list.get(i).getLATD()), Double.parseDouble(list.get(i).getLGTD()));

                LatLng latlng = new LatLng(point.getLatitude(), point.getLongitude());

                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                MarkerOptions optionsStart = new MarkerOptions();
                optionsStart.position(latlng);

                View view = View.inflate(this, R.layout.map_title_maker, null);
                TextView title_maker = view.findViewById(R.id.maker_title);
                ImageView icon_maker = view.findViewById(R.id.maker_icon);
                title_maker.setText(list.get(i).getSTNM());
                title_maker.setVisibility(View.GONE);
                icon_maker.setTag(list.get(i).getSTCD());

                // VALUE picks the icon. For example, 35 falls in [30, 40) and gets _3, while 50 or
                // any negative value falls through to _5.
                if (list.get(i).getVALUE() >= 0 && list.get(i).getVALUE() < 20){
                    icon_maker.setImageResource(R.mipmap._6);
                } else if (list.get(i).getVALUE() >= 20 && list.get(i).getVALUE() < 30) {
                    icon_maker.setImageResource(R.mipmap._2);
                } else if (list.get(i).getVALUE() >= 30 && list.get(i).getVALUE() < 40) {
                    icon_maker.setImageResource(R.mipmap._3);
                } else if (list.get(i).getVALUE() >= 40 && list.get(i).getVALUE() < 50) {
                    icon_maker.setImageResource(R.mipmap._1);
                } else {
                    icon_maker.setImageResource(R.mipmap._5);
                }

                // The inflated view is rendered into the marker bitmap, so the hidden title and
                // the tag set above exist only while the icon is drawn.
                optionsStart.icon(BitmapDescriptorFactory.fromView(view));
                optionsStart.setFlat(true); // 设置marker平贴地图效果

                Marker marker = aMap.addMarker(optionsStart);
                marker.setObject(list.get(i)); // 设置站点信息
                // Overrides the flat flag from the options after the marker is added; non-flat is
                // how updateMarkerVisibility recognises icon-only markers.
                marker.setFlat(false);
                markers.add(marker);
            }
        }
    }

    /**
     * Builds the labelled twin of each icon marker, at the same position and with the same VALUE
     * buckets. The title joins STNM and VALUE with no separator, so a value of 35 shows as the
     * name followed directly by 35.
     */
    private void addValueMarkers(ArrayList<ReservoirDetail> list){
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtils.isEmpty(list.get(i).getLATD()) && !StringUtils.isEmpty(list.get(i).getLGTD())) {
                GeoPoint point = CoordinateTransform.wgs84ToGcj02(
                        Double.parseDouble(list.get(i).getLATD()), Double.parseDouble(list.get(i).getLGTD()));

                LatLng latlng = new LatLng(point.getLatitude(), point.getLongitude());

                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                MarkerOptions optionsStart = new MarkerOptions();
                optionsStart.position(latlng);

                View view = View.inflate(this, R.layout.map_title_maker, null);
                TextView title_maker = view.findViewById(R.id.maker_title);
                ImageView icon_maker = view.findViewById(R.id.maker_icon);
                title_maker.setVisibility(View.VISIBLE);
                title_maker.setText(list.get(i).getSTNM() + list.get(i).getVALUE());
                icon_maker.setTag(list.get(i).getSTCD());
                if (list.get(i).getVALUE() >= 0 && list.get(i).getVALUE() < 20){
                    icon_maker.setImageResource(R.mipmap._6);
                } else if (list.get(i).getVALUE() >= 20 && list.get(i).getVALUE() < 30) {
                    icon_maker.setImageResource(R.mipmap._2);
                } else if (list.get(i).getVALUE() >= 30 && list.get(i).getVALUE() < 40) {
                    icon_maker.setImageResource(R.mipmap._3);
                } else if (list.get(i).getVALUE() >= 40 && list.get(i).getVALUE() < 50) {
                    icon_maker.setImageResource(R.mipmap._1);
                } else {
                    icon_maker.setImageResource(R.mipmap._5);
                }

                optionsStart.icon(BitmapDescriptorFactory.fromView(view));
                optionsStart.setFlat(true); // 设置marker平贴地图效果

                Marker marker = aMap.addMarker(optionsStart);
                marker.setObject(list.get(i)); // 设置站点信息
                // Stays flat, which marks this as the labelled marker for updateMarkerVisibility.
                // It starts hidden, and updateDisplay sets the real visibility right after adding
                // both sets.
                marker.setFlat(true);
                marker.setVisible(false);
                markers.add(marker);
            }
        }
    }

    /**
     * Removes the on-screen markers one by one, then empties the tracked list. aMap.clear() drops
     * every overlay, outlines and location marker included, so drawPolylines has to run again
     * afterwards.
     */
    private void clearMap(){
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (int index = 0; index < markers.size(); index++) {
            markers.get(index).remove();
        }
        getAMap().reloadMap();
        this.markers.clear();
        getAMap().clear();
        drawPolylines();
    }

    /**
     * Draws each district outline saved in ConfigStore; districts with no stored points are
     * skipped. For the four names checked below, the stored points are split at fixed indexes into
     * separate polylines, so no straight segment joins the last point of one piece to the first of
     * the next.
     */
    private void drawPolylines() {
        List<LatLng> polylineOptions = null;
        // 获取流域轮廓经纬度
        for (String name: Districts.districts){
            if (ConfigStore.getInstance().getLatLngList(name) != null && ConfigStore.getInstance().getLatLngList(name).size() > 0){
                ArrayList<HLatLng> latlngPlo = ConfigStore.getInstance().getLatLngList(name);
                polylineOptions = new ArrayList<LatLng>();
                // Points 0–11 form the first line and 12 to the end the second; the stored list
                // must hold at least 12 points or get(i) throws.
                if (name.equals("雨花台区")){
                    for (int i = 0; i < 12; i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    polylineOptions.clear();
                    for (int i = 12; i < latlngPlo.size(); i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (name.equals("江宁区")){
                    // Points 0–49 form the first line and 51 to the end the second, so point 50 is
                    // in neither; the list needs at least 50 points.
                    for (int i = 0; i < 50; i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    polylineOptions.clear();
                    for (int i = 51; i < latlngPlo.size(); i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (name.equals("溧水区")){
                    // Three lines: 0–193, 194–226 and 227 to the end. The second loop reads up to
                    // index 226, so the stored list must hold at least 227 points.
                    for (int i = 0; i < 194; i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    polylineOptions.clear();
                    for (int i = 194; i < 227; i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    polylineOptions.clear();
                    for (int i = 227; i < latlngPlo.size(); i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (name.equals("高淳区")){
                    // Points 0–279 form the first line and 280 to the end the second; at least 280
                    // stored points are required.
                    for (int i = 0; i < 280; i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    polylineOptions.clear();
                    for (int i = 280; i < latlngPlo.size(); i++){
                        polylineOptions.add(new LatLng(latlngPlo.get(i).getLatitude(), latlngPlo.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // Every other district is drawn as one polyline in stored order.
                    for (HLatLng latlng: latlngPlo){
                        polylineOptions.add(new LatLng(latlng.getLatitude(), latlng.getLongitude()));
                    }
                    // Each draw checks that the map exists and the activity is not finishing or
                    // destroyed, so nothing is added once the screen is being torn down.
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(polylineOptions)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }
    }

    private void setupLocation() {
        // Registers this activity as the location source and turns on the my-location layer, with
        // the built-in button hidden.
        aMap.setLocationSource(this);
        // 隐藏定位按钮
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        // 设置地图为可定位状态
        aMap.setMyLocationEnabled(true);
        // 自定义设置定位模式
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

    }

    /**********************************************************************
     * 重写Activity的方法
     **********************************************************************/
    @Override
    public void onResume() {
        // The MapView must receive each lifecycle call from its host activity; onResume, onPause,
        // onSaveInstanceState and onDestroy all forward to it here.
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁资源
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                if (firstLocation) {
                    firstLocation = false;
                }
                currentLocation = new LatLng(amapLocation.getLatitude(),
                        amapLocation.getLongitude());
                addLocationMarker(currentLocation);
                locationMarker.setPosition(currentLocation);

                // firstLocation is cleared just above on the first fix, so this branch runs for
                // every successful fix.
                if (!firstLocation) {
                    // 设置当前地图显示为当前位置
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                //定位失败
            }
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                return new DatePickerDialog(this, dateSetListener, year, month,
                        day);
        }
        return null;
    }

    /**
     * Builds yyyy-MM-dd from the picker, adding 1 because the month comes in 0-based and
     * zero-padding month and day; for example monthOfYear 2 and dayOfMonth 5 give "-03-05".
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            int mMonth = monthOfYear + 1;
            StringBuffer timeBuffer = new StringBuffer();
            timeBuffer.append(year);
            timeBuffer.append("-");
            if (mMonth < 10) {
                timeBuffer.append("0");
                timeBuffer.append(mMonth);
                timeBuffer.append("-");
            } else {
                timeBuffer.append(mMonth);
                timeBuffer.append("-");
            }

            if (dayOfMonth < 10) {
                timeBuffer.append("0");
                timeBuffer.append(dayOfMonth);
            } else {
                timeBuffer.append(dayOfMonth);
            }
            //时间未更改
            if (getSelectedDate().equals(timeBuffer.toString())) {
                setQueryTime(getDefaultQueryTime());
            } else {
                setQueryTime("TM=" + timeBuffer.toString() + "+23");
            }
            mTime.setText("时间：" + timeBuffer.toString());
            // Sends a new request; the response replaces list_all and rebuilds the list and map.
            reloadStations();
        }
    };

    void reloadStations() {
        requestStations();
    }

    /**
     * Empty means no name filter; otherwise a station is kept only if get_s() contains it as a
     * substring, with case counted.
     */
    private String keyword = "";

    private String baseUrl = "http://203.0.113.10/flood/Queryflood!SYQ?";
    /**
     * onCreate overwrites this with the current-hour query before the first request is sent.
     */
    private String queryParams = "TM=2019-2-21+14%3A48";

    private RequestQueue requestQueue;
    /**
     * True shows every station; false keeps only those with isIsfocus, whether set by the buttons
     * or reapplied on each rebuild.
     */
    private boolean showAllStations = true;
    private void refreshList() {
        updateDisplay();
    }

    /**
     * Single rebuild path for the list and map: filter, sort, wipe the map, add both marker sets,
     * apply zoom visibility, then refresh the adapter.
     */
    private void updateDisplay() {
        list_display.clear();
        for (int i = 0; i < list_all.size(); i++) {
            // Both branches apply the same focus rule; the keyword test only decides whether the
            // station is considered at all.
            if (StringUtils.isEmpty(keyword)) {
                if (showAllStations) {
                    list_display.add(list_all.get(i));
                } else {
                    if (list_all.get(i).isIsfocus()) {
                        list_display.add(list_all.get(i));
                    }
                }
            } else if (list_all.get(i).get_s().contains(keyword)) {
                if (showAllStations) {
                    list_display.add(list_all.get(i));
                } else {
                    if (list_all.get(i).isIsfocus()) {
                        list_display.add(list_all.get(i));
                    }
                }
            }
        }
        // The float difference of VALUE decides the order. For values 12, 45 and 30, isAsc true
        // yields 45, 30, 12 and false yields 12, 30, 45; equal values compare as 0.
        if (isAsc) {
            Collections.sort(list_display, new Comparator<ReservoirDetail>() {
                @Override
                public int compare(ReservoirDetail o1, ReservoirDetail o2) {
                    float diff = o1.getVALUE() - o2.getVALUE();
                    if (diff < 0) {
                        return 1;
                    } else if (diff > 0) {
                        return -1;
                    }
                    return 0; //相等为0
                }
            });
        } else {
            Collections.sort(list_display, new Comparator<ReservoirDetail>() {
                @Override
                public int compare(ReservoirDetail o1, ReservoirDetail o2) {
                    float diff = o1.getVALUE() - o2.getVALUE();
                    if (diff > 0) {
                        return 1;
                    } else if (diff < 0) {
                        return -1;
                    }
                    return 0; //相等为0
                }
            });
        }
        // The map must be cleared first, because clearMap also empties the markers list that the
        // builders below append to.
        clearMap();
        addIconMarkers(list_display);
        addValueMarkers(list_display);
        // New markers take the current highZoom state right away, without waiting for a camera
        // change.
        updateMarkerVisibility();
        // The adapter receives the same list_display instance each time, then is told to redraw.
        adapter.setItems(list_display);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds both markers of every displayed station. Flatness is the only thing that tells the
     * labelled marker from the icon-only one.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * At zoom above 10 only flat, labelled markers are visible; at 10 or below only non-flat icon
     * markers are. An empty list is left alone.
     */
    private void updateMarkerVisibility(){
        if (markers.size() > 0) {
            for (int index = 0; index < markers.size(); index++) {
                    if (isHighZoom()) {
                        if (markers.get(index).isFlat()) {
                            markers.get(index).setVisible(true);
                        } else {
                            markers.get(index).setVisible(false);
                        }
                    } else {
                        if (markers.get(index).isFlat()) {
                            markers.get(index).setVisible(false);
                        } else {
                            markers.get(index).setVisible(true);
                        }
                    }
            }
        }
    }
}
