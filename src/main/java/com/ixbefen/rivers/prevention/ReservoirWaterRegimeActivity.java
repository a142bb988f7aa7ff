/*
 * Shows reservoir water-level stations as a list and as markers on an AMap map, loaded by one HTTP
 * query keyed on a time parameter. loadStations parses the JSON into allStations, moves stations
 * whose level Z exceeds CTZ to the front, rebuilds the area and type pickers, then calls
 * filterStations. filterStations is the one place that rebuilds filteredStations from the keyword,
 * area, type and importantOnly fields, redraws the map and feeds the list adapter. Each control
 * sets one of those fields and calls it again, or reloads with a new time. Each station gets two
 * markers, and zoom level 10 decides which of the pair is visible.
 */
package com.ixbefen.rivers.prevention;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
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
import com.ixbefen.rivers.prevention.adapter.DialogActivityTypeAdapter;
import com.ixbefen.rivers.prevention.adapter.ReservoirWaterAdapter;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import app.session.Districts;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.geo.CoordinateTransform;

/**
 * Implements AMapLocationListener so location fixes arrive in onLocationChanged, and
 * LocationSource so the map's location layer is bound to this activity. Every bound view sends its
 * clicks to the onClick override below.
 */
public class ReservoirWaterRegimeActivity extends BaseActivity implements AMapLocationListener, LocationSource{
    /**
     * Bound by ButterKnife in onCreate. The lifecycle overrides below forward their calls to this
     * view.
     */
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.list_tv)
    public TextView mListTv;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    @BindView(R.id.all_station)
    public TextView mAllStation;
    @BindView(R.id.important_station)
    public TextView mImportantStation;
    @BindView(R.id.searchView)
    public EditText mSearchView;
    @BindView(R.id.list_layout)
    public LinearLayout mListLayout;
    @BindView(R.id.activity_patrol_record)
    public ListView mListView;
    @BindView(R.id.map_lin)
    public RelativeLayout mMapLin;
    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.area)
    public TextView mArea;
    @BindView(R.id.type)
    public TextView mType;
    @BindView(R.id.area_lin)
    public LinearLayout mAreaLin;
    @BindView(R.id.type_lin)
    public LinearLayout mTypeLin;


    /**
     * Set from mMapView in initMap. loadStations starts before initMap in onCreate, but Volley
     * delivers the response later on the main thread, so aMap is already set when filterStations
     * draws.
     */
    public AMap aMap;
    public Marker locationMarker; // 标记
    public boolean autoCenter = true;
    /**
     * True while the list panel is shown and the map panel is hidden. It starts true and list_tv
     * toggles it.
     */
    public boolean listVisible = true;
    /**
     * Holds the zoom reported each time the camera stops moving.
     */
    public float zoomLevel = 10;

    /**
     * Full result of the latest successful query, with over-limit stations first. The response
     * handler replaces the whole list.
     */
    public ArrayList<ReservoirDetail> allStations = new ArrayList<ReservoirDetail>();
    /**
     * The subset shown both in the list and on the map. filterStations rebuilds it from
     * allStations.
     */
    public ArrayList<ReservoirDetail> filteredStations = new ArrayList<ReservoirDetail>();
    public ReservoirWaterAdapter stationAdapter;

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * Taken from VolleyManager's shared queue each time loadStations runs.
     */
    public RequestQueue requestQueue;

    /**
     * Launch date as yyyy-MM-dd. The date picker compares its result against it.
     */
    public String today;
    /**
     * Current-hour query string saved in onCreate, so that picking today again restores the
     * hour-level query.
     */
    public String defaultTime;
    /**
     * Area picker choices. 全部 turns the city test off; any other entry is matched as a substring
     * of each station's CITY.
     */
    public ArrayList<String> cityNames = new ArrayList<String>(Arrays.asList("全部", "栖霞", "江宁", "浦口", "六合", "溧水", "高淳", "江北新区"));
    public AreaSelectDialog areaDialog;
    public DialogActivityTypeAdapter areaAdapter;

    /**
     * Type picker choices. filterStations maps the three named types to RES_STTP codes 0202, 0203
     * and 0204, and 全部 accepts any code.
     */
    public ArrayList<String> typeNames = new ArrayList<String>(Arrays.asList("全部", "中型水库", "小一型水库", "小二型水库"));
    public TypeSelectDialog typeDialog;
    public DialogActivityTypeAdapter typeAdapter;

    public boolean firstFix = true;
    /**
     * Set when the camera settles at zoom 10 or below and cleared when it settles above 10.
     * Together with markersFlat it makes updateMarkerVisibility run only when the threshold is
     * crossed.
     */
    public boolean zoomedIn = false;

    /**
     * When true, the labeled marker set (flagged flat) is shown; when false, the icon-only set is
     * shown. It starts true, so the first filter shows labeled markers until the camera reports a
     * zoom.
     */
    public boolean markersFlat = true;

    /**
     * Tracks which map type change_map_type last applied: normal when true, satellite when false.
     */
    public boolean normalMapType = true;

    /**
     * Holds both marker sets for the current filter: icon-only markers first, then labeled ones.
     * clearMap empties it.
     */
    public List<Marker> markers = new ArrayList<>();

    /**
     * loadStations appends only queryTime to this prefix.
     */
    public String baseUrl = "http://203.0.113.10/reservoir/Queryreswater!SYQ?";
    /**
     * onCreate overwrites this with the current hour, and the date picker overwrites it with the
     * chosen day.
     */
    public String queryTime = "TM=2019-2-21+14%3A48";

    /**
     * An empty string turns the name test in filterStations off.
     */
    public String searchKeyword = "";
    public String selectedArea = "全部";
    public String selectedType = "全部";
    /**
     * When true, filterStations keeps every station that passes the other tests; when false, it
     * keeps only stations whose isIsfocus() is true. all_station sets it true and
     * important_station sets it false.
     */
    public boolean importantOnly = true;


    /**
     * Releases the map view and, if one was created, the location client.
     * disableBackgroundLocation is called on the client after its onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
    }

    /**
     * Forwards the pause to the MapView, which needs the activity lifecycle passed on.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Forwards the resume so the MapView restarts rendering.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Lets the MapView store its own state in the same bundle that onCreate later hands back to
     * it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * The order matters. Views must be bound before mMapView.onCreate and before the listeners are
     * attached. The list adapter must exist before any response reaches filterStations. year,
     * month and day must be set before the date dialog can be built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservoir_water);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        mBack.setOnClickListener(this);
        mListTv.setOnClickListener(this);
        mTime.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mType.setOnClickListener(this);
        mAllStation.setOnClickListener(this);
        mImportantStation.setOnClickListener(this);
        mAreaLin.setOnClickListener(this);
        mTypeLin.setOnClickListener(this);

        stationAdapter = new ReservoirWaterAdapter(ReservoirWaterRegimeActivity.this);
        mListView.setAdapter(stationAdapter);

        DateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The pattern gives exactly 13 characters (yyyy-MM-dd+HH), so the substring keeps all of
        // it and the first query asks for the current hour.
        SimpleDateFormat dateformat1=new SimpleDateFormat("yyyy-MM-dd+HH");
        queryTime = "TM=" + (dateformat1.format(new java.util.Date())).substring(0,13);
        mTime.setText("时间：" + sDateFormat.format(java.util.Calendar.getInstance().getTime()));
        today = sDateFormat.format(new java.util.Date());
        defaultTime = queryTime;
        Logger.debug("devlog", "mUrl==" + baseUrl + queryTime);

        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so month is passed
        // to it unchanged.
        java.util.Calendar ca = java.util.Calendar.getInstance();
        year = ca.get(java.util.Calendar.YEAR);//获取年份
        month = ca.get(java.util.Calendar.MONTH);//获取月份
        day = ca.get(java.util.Calendar.DATE);//获取日

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            // Runs after every edit, so the list and the map are rebuilt on each keystroke. A
            // blank box resets the keyword and turns the name test off.
            @Override
            public void afterTextChanged(Editable s) {
                if(StringUtils.isEmpty(mSearchView.getText().toString())){
                    searchKeyword = "";
                }else {
                    searchKeyword = mSearchView.getText().toString();
                }
                filterStations();
            }
        });



        // Starts the asynchronous fetch. Its callback builds the pickers and the first filtered
        // view.
        loadStations();

        initMap();
    }

    /**
     * Area picker dialog. Constructing it replaces the outer areaAdapter, so loadStations fills
     * the adapter only after creating the dialog. Each successful load makes a new dialog and a
     * new adapter.
     */
    public class AreaSelectDialog extends Dialog {
        public ListView listView;

        public final Context context;

        public AreaSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            // Must run before the adapter is attached, because it creates listView.
            initView();

            // Passes the activity as context, along with the number 2.
            areaAdapter = new DialogActivityTypeAdapter(ReservoirWaterRegimeActivity.this, 2);

            listView.setAdapter(areaAdapter);
        }

        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);

            listView = view.findViewById(R.id.lv);
            ((TextView) view.findViewById(R.id.list_dialog_title)).setText("选择区域");

            setContentView(view);
        }
    }

    /**
     * Type picker dialog, built the same way as AreaSelectDialog. It replaces the outer
     * typeAdapter on each construction.
     */
    public class TypeSelectDialog extends Dialog {
        public ListView listView;

        public final Context context;

        public TypeSelectDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();

            // Passes the activity as context, along with the number 3.
            typeAdapter = new DialogActivityTypeAdapter(ReservoirWaterRegimeActivity.this, 3);

            listView.setAdapter(typeAdapter);
        }

        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);

            listView = view.findViewById(R.id.lv);
            ((TextView) view.findViewById(R.id.list_dialog_title)).setText("选择类型");

            setContentView(view);
        }
    }

    /**
     * Updates the area label, closes the dialog and refilters with the chosen area. areaDialog
     * must already exist, which is the case once a response has been handled.
     */
    public void onAreaSelected(String area) {

        mArea.setText("地点：" + area);
        areaDialog.dismiss();
        selectedArea = area;
        filterStations();
    }

    /**
     * Updates the type label, closes the dialog and refilters with the chosen type. Like
     * onAreaSelected, it needs typeDialog to exist.
     */
    public void onTypeSelected(String type) {

        mType.setText("类型：" + type);
        typeDialog.dismiss();
        selectedType = type;
        filterStations();
    }

    /**
     * On the first call it gets the map and wires the location source. It then turns off zoom
     * buttons, rotation and tilt, sets the Nanjing starting view for when tiles load, and installs
     * the zoom-threshold listener and the marker click handler. Last, it draws the district lines.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            setupLocationSource();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //不显示旋转角度
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        //地图不允许倾斜
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        //默认经纬度为南京市
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LatLng latLng = new LatLng(32.059352, 118.796623);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                // Zoom 10 falls on the lower side of the threshold below, so once the map loads
                // the icon-only markers are shown.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(10));

            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            // Worked case: with markersFlat true and zoomedIn false, settling at zoom 10 takes the
            // else branch. It sets zoomedIn, clears markersFlat and calls updateMarkerVisibility
            // once to show icon-only markers. A later settle at 12 sets markersFlat, sees
            // zoomedIn, clears it and calls updateMarkerVisibility again to show labeled markers.
            // Further settles on the same side change nothing.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                zoomLevel = cameraPosition.zoom;
                if(cameraPosition.zoom > 10){
                    markersFlat = true;
                    if(zoomedIn){
                        zoomedIn = false;
                        updateMarkerVisibility();
                    }
                }else {
                    zoomedIn = true;
                    if(markersFlat){
                        markersFlat = false;
                        updateMarkerVisibility();
                    }
                }
            }
        });

        AMap.OnMarkerClickListener onMarkerClickListener = new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only station markers carry a ReservoirDetail as their object, so taps on the
                // location marker open nothing.
                if(marker.getObject() instanceof ReservoirDetail) {
                    ReservoirDetail detail = (ReservoirDetail)marker.getObject();

                    // Opens a web page for the tapped station. The extras carry station code STCD,
                    // name STNM, station type RS and web type 3.
                    Intent webReirInten = new Intent(ReservoirWaterRegimeActivity.this, WeatherWebViewActivity.class);
                    webReirInten.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/reservoir_page/htmls/waterline_v.html");
                    webReirInten.putExtra("com.wiiun.care.EXTRA_STATION_ID", detail.getSTCD());
                    webReirInten.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", detail.getSTNM());
                    webReirInten.putExtra("com.wiiun.care.EXTRA_STATION_STTP", "RS");
                    webReirInten.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 3);
                    startActivity(webReirInten);
                }
                // Returns true for every marker, so the map's own click handling is skipped.
                return true;
            }
        };
        aMap.setOnMarkerClickListener(onMarkerClickListener);

        drawRiverLines();
    }

    /**
     * Fetches stations for the current queryTime. It is called from onCreate and after each date
     * pick. On failure it only logs, and allStations, filteredStations and the pickers keep their
     * previous state.
     */
    public final void loadStations(){
        requestQueue = VolleyManager.requestQueue;
        // 创建StringRequest
        StringRequest mRequest = new StringRequest(baseUrl + queryTime , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // Replaces the allStations reference on every successful response.
                allStations = gson.fromJson(response.toString(), new TypeToken<List<ReservoirDetail>>() {
                }.getType());

                // Moves each station whose Z exceeds CTZ to index 0. After remove(i) and add(0),
                // the next index still holds the next unchecked station, so none is skipped. For
                // example [A,B,C] with A and C over the limit becomes [C,A,B]: over-limit stations
                // end up first, in reverse order of discovery.
                for(int i = 0; i < allStations.size(); i++){
                    if(allStations.get(i).getZ() != null && !allStations.get(i).getZ().equals("null")
                            && !StringUtils.isEmpty(allStations.get(i).getZ())) {
                        // Z arrives as a string and is parsed here. A non-numeric value throws
                        // NumberFormatException and stops the handler before the pickers are
                        // built.
                        if (Float.parseFloat(allStations.get(i).getZ()) > allStations.get(i).getCTZ()) {
                            allStations.add(0,allStations.remove(i));
                        }
                    }
                }

                // filterStations clears this list before rebuilding it, so this copy lasts only
                // until the call at the end of the handler.
                filteredStations.addAll(allStations);


                // Reports the raw count. An empty result also clears the filtered list.
                if(allStations.size() > 0){
                    ToastUtils.showToast("共有" + allStations.size() + "条数据");
                }else{
                    filteredStations.clear();
                    ToastUtils.showToast("暂无数据");
                }

                //初始化区域选择对话框
                areaDialog = new AreaSelectDialog(ReservoirWaterRegimeActivity.this);
                // The dialog constructor just created a new areaAdapter, so these calls fill that
                // new adapter and mark 全部 as selected.
                areaAdapter.setItems(cityNames);
                areaAdapter.setSelected("全部");
                areaAdapter.notifyDataSetChanged();

                //初始化类型选择对话框
                typeDialog = new TypeSelectDialog(ReservoirWaterRegimeActivity.this);
                // Same order as for the area picker: typeAdapter exists only after the
                // TypeSelectDialog constructor has run.
                typeAdapter.setItems(typeNames);
                typeAdapter.setSelected("全部");
                typeAdapter.notifyDataSetChanged();

                // Applies the existing area, type, keyword and station toggle to the new data. The
                // pickers are reset to show 全部, but selectedArea and selectedType are not reset.
                filterStations();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", error.getMessage(), error);
            }
        });
        // Volley delivers both callbacks on the main thread, so they can touch views directly.
        requestQueue.add(mRequest);
    }

    /**
     * Draws every district outline stored in ConfigStore as a 7-pixel purple polyline. Districts
     * with no stored points are skipped. Four districts are split into several lines at fixed
     * point indices, and each needs at least that many points or get throws
     * IndexOutOfBoundsException. Every other district becomes one line through all its points.
     */
    public final void drawRiverLines(){
        ArrayList<HLatLng> list = new ArrayList<HLatLng>();

        for (String district :  Districts.districts) {
            if(ConfigStore.getInstance().getLatLngList(district) != null && ConfigStore.getInstance().getLatLngList(district).size() > 0) {
                list = ConfigStore.getInstance().getLatLngList(district);
                List<LatLng> pathList = new ArrayList<>();

                // Two lines: the first 12 points, then the rest. At least 12 points are required.
                if (district.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }

                    // Each add is guarded, so a redraw while the activity is finishing or
                    // destroyed draws nothing.
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }

                    pathList.clear();

                    for (int i = 12;i < list.size(); i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }
                } else if (district.equals("江宁区")) {
                    // Two lines: points 0 to 49, then a second line starting at index 51.
                    for (int i = 0; i < 50; i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }

                    pathList.clear();

                    for (int i = 51;i < list.size(); i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }
                } else if (district.equals("溧水区")) {
                    // Three lines: points 0–193, 194–226, and 227 to the end. At least 227 points
                    // are required.
                    for (int i = 0; i < 194; i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }

                    pathList.clear();

                    for (int i = 194;i < 227; i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }

                    pathList.clear();

                    for (int i = 227;i < list.size(); i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }
                } else if (district.equals("高淳区")) {
                    // Two lines split at index 280. At least 280 points are required.
                    for (int i = 0; i < 280; i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }

                    pathList.clear();

                    for (int i = 280;i < list.size(); i++) {
                        pathList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // Any other district gets one unbroken line through all of its points.
                    for (HLatLng hlat : list) {
                        pathList.add(new LatLng(hlat.getLatitude(), hlat.getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(pathList).width(7f).color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }
    }

    /**
     * Adds one icon-only marker for each station with non-empty LATD and LGTD; stations without
     * coordinates get no marker. Both values must parse as doubles. Each marker is flagged not
     * flat after creation, and that flag is how updateMarkerVisibility tells this set from the
     * labeled set.
     */
    public final void addFlatMarkers(ArrayList<ReservoirDetail> ponds){
        for (int i = 0;i < ponds.size(); i++) {
            if(!StringUtils.isEmpty(ponds.get(i).getLATD()) && !StringUtils.isEmpty(ponds.get(i).getLGTD())) {
                GeoPoint gps02 = CoordinateTransform.wgs84ToGcj02(Double.parseDouble(ponds.get(i).getLATD()), Double.parseDouble(ponds.get(i).getLGTD()));
                LatLng latLng = new LatLng(gps02.getLatitude(), gps02.getLongitude());
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);

                // fromView below takes a bitmap snapshot of this inflated view, so the name is set
                // but hidden and only the icon shows.
                View view = View.inflate(ReservoirWaterRegimeActivity.this, R.layout.map_title_maker, null);
                TextView textView = view.findViewById(R.id.maker_title);
                ImageView imageView = view.findViewById(R.id.maker_icon);
                textView.setText(ponds.get(i).getSTNM());
                textView.setVisibility(View.GONE);
                // Tags the icon view with the station code STCD.
                imageView.setTag(ponds.get(i).getSTCD());

                // A parsed Z above CTZ gets the guard icon; anything else gets the normal icon,
                // including a missing, empty or literal "null" Z. For example, Z 12.5 with CTZ
                // 12.0 gets the guard icon.
                if(ponds.get(i).getZ() != null && !ponds.get(i).getZ().equals("null")
                        && !StringUtils.isEmpty(ponds.get(i).getZ())){
                    if (Float.parseFloat(ponds.get(i).getZ()) > ponds.get(i).getCTZ()) {
                        imageView.setImageResource(R.mipmap.cw_guard_icon);
                    }else{
                        imageView.setImageResource(R.mipmap.cw_normal_icon);
                    }
                }else{
                    imageView.setImageResource(R.mipmap.cw_normal_icon);
                }

                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                markerOption.setFlat(true);
                Marker marker = aMap.addMarker(markerOption);
                // Keeps the station on the marker so that the click handler can open its page.
                marker.setObject(ponds.get(i));
                // Cleared after creation so that this set reads as not flat, unlike the labeled
                // set.
                marker.setFlat(false);

                markers.add(marker);
            }
        }
    }

    /**
     * Uses the same coordinate test and icon rule as addFlatMarkers. The label shows the name, the
     * marker stays flagged flat, and it starts hidden until updateMarkerVisibility decides.
     */
    public final void addLabeledMarkers(ArrayList<ReservoirDetail> ponds){
        for (int i = 0;i < ponds.size(); i++) {
            if(!StringUtils.isEmpty(ponds.get(i).getLATD()) && !StringUtils.isEmpty(ponds.get(i).getLGTD())) {
                GeoPoint gps02 = CoordinateTransform.wgs84ToGcj02(Double.parseDouble(ponds.get(i).getLATD()), Double.parseDouble(ponds.get(i).getLGTD()));
                LatLng latLng = new LatLng(gps02.getLatitude(), gps02.getLongitude());
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(latLng);

                View view = View.inflate(ReservoirWaterRegimeActivity.this, R.layout.map_title_maker, null);
                TextView textView = view.findViewById(R.id.maker_title);
                ImageView imageView = view.findViewById(R.id.maker_icon);
                textView.setVisibility(View.VISIBLE);
                if(ponds.get(i).getZ() != null && !ponds.get(i).getZ().equals("null")
                        && !StringUtils.isEmpty(ponds.get(i).getZ())){
                    // Z is appended as returned, with no separator or unit: name X with Z 12.5
                    // shows as X12.5.
                    textView.setText(ponds.get(i).getSTNM() + ponds.get(i).getZ());
                }else {
                    textView.setText(ponds.get(i).getSTNM());
                }
                imageView.setTag(ponds.get(i).getSTCD());

                if(ponds.get(i).getZ() != null && !ponds.get(i).getZ().equals("null")
                        && !StringUtils.isEmpty(ponds.get(i).getZ())) {
                    if (Float.parseFloat(ponds.get(i).getZ()) > ponds.get(i).getCTZ()) {
                        imageView.setImageResource(R.mipmap.cw_guard_icon);
                    }else{
                        imageView.setImageResource(R.mipmap.cw_normal_icon);
                    }
                }else{
                    imageView.setImageResource(R.mipmap.cw_normal_icon);
                }
                markerOption.icon(BitmapDescriptorFactory.fromView(view));
                markerOption.setFlat(true);
                Marker marker = aMap.addMarker(markerOption);
                marker.setObject(ponds.get(i));
                marker.setFlat(true);
                // Starts hidden. On the first filter, updateMarkerVisibility shows this set if
                // markersFlat is still true.
                marker.setVisible(false);

                markers.add(marker);
            }
        }
    }

    /**
     * 设置一些amap的属性
     */
    public final void setupLocationSource() {
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(1);// 设置定位的类型为定位模式
    }

    /**
     * Left empty; the listener passed in is not stored.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
    }

    @Override
    public void deactivate() {

    }

    /**
     * The last successful fix, in the coordinates the location result reports.
     */
    public LatLng currentLocation;

    /**
     * Called with each location fix. On success it adds a location marker at the fix and moves the
     * camera there at zoom 16. Because firstFix is cleared before the check, the camera moves on
     * every successful fix. Non-zero error codes are only logged with their info text.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                if (firstFix) {
                    firstFix = false;
                }
                currentLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                showLocationMarker(currentLocation);
                locationMarker.setPosition(currentLocation);
                if (!firstFix) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * Adds a new marker with the gps_point image, centred on the point by the 0.5, 0.5 anchor, and
     * stores it as locationMarker. Markers from earlier fixes stay on the map until clearMap wipes
     * the overlays.
     */
    public final void showLocationMarker(LatLng currentLocation) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.gps_point)));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(currentLocation);
        locationMarker = aMap.addMarker(markerOptions);
    }

    /**
     * Rebuilds filteredStations from allStations in their order. A station must pass all four
     * tests: area (skipped for 全部, otherwise CITY contains selectedArea), keyword (skipped when
     * empty, otherwise get_s() contains it), type (全部 or a matching RES_STTP), and the
     * importantOnly rule. For example, area 江宁, no keyword, type 中型水库 and importantOnly false
     * keeps stations whose CITY contains 江宁, RES_STTP is 0202 and isIsfocus() is true. A type
     * outside typeNames matches nothing.
     */
    public final void filterStations(){
        filteredStations.clear();
        for(int i = 0; i < allStations.size(); i++){
            if (selectedArea.equals("全部")) {
                if (StringUtils.isEmpty(searchKeyword)) {
                    if (selectedType.equals("全部")) {
                        if(importantOnly){
                            filteredStations.add(allStations.get(i));
                        }else{
                            if(allStations.get(i).isIsfocus()){
                                filteredStations.add(allStations.get(i));
                            }
                        }
                    } else if(selectedType.equals("中型水库") && allStations.get(i).getRES_STTP().equals("0202")){
                        if(importantOnly){
                            filteredStations.add(allStations.get(i));
                        }else{
                            if(allStations.get(i).isIsfocus()){
                                filteredStations.add(allStations.get(i));
                            }
                        }
                    } else if(selectedType.equals("小一型水库") && allStations.get(i).getRES_STTP().equals("0203")){
                        if(importantOnly){
                            filteredStations.add(allStations.get(i));
                        }else{
                            if(allStations.get(i).isIsfocus()){
                                filteredStations.add(allStations.get(i));
                            }
                        }
                    } else if(selectedType.equals("小二型水库") && allStations.get(i).getRES_STTP().equals("0204")){
                        if(importantOnly){
                            filteredStations.add(allStations.get(i));
                        }else{
                            if(allStations.get(i).isIsfocus()){
                                filteredStations.add(allStations.get(i));
                            }
                        }
                    }
                } else {
                    // Name match is a case-sensitive substring test on get_s(). get_s() must be
                    // non-null here.
                    if (allStations.get(i).get_s().contains(searchKeyword)) {
                        if (selectedType.equals("全部")) {
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("中型水库") && allStations.get(i).getRES_STTP().equals("0202")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("小一型水库") && allStations.get(i).getRES_STTP().equals("0203")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("小二型水库") && allStations.get(i).getRES_STTP().equals("0204")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        }
                    }
                }
            } else {
                if (StringUtils.isEmpty(searchKeyword)) {
                    // Area match is a substring test, so 江宁 matches any CITY that contains it.
                    // CITY must be non-null once an area is chosen.
                    if (allStations.get(i).getCITY().contains(selectedArea)) {
                        if (selectedType.equals("全部")) {
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("中型水库") && allStations.get(i).getRES_STTP().equals("0202")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("小一型水库") && allStations.get(i).getRES_STTP().equals("0203")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("小二型水库") && allStations.get(i).getRES_STTP().equals("0204")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        }
                    }
                } else {
                    // With both an area and a keyword set, a station must pass both substring
                    // tests before the type and importantOnly tests apply.
                    if (allStations.get(i).getCITY().contains(selectedArea) && allStations.get(i).get_s().contains(searchKeyword)) {
                        if (selectedType.equals("全部")) {
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("中型水库") && allStations.get(i).getRES_STTP().equals("0202")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("小一型水库") && allStations.get(i).getRES_STTP().equals("0203")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        } else if(selectedType.equals("小二型水库") && allStations.get(i).getRES_STTP().equals("0204")){
                            if(importantOnly){
                                filteredStations.add(allStations.get(i));
                            }else{
                                if(allStations.get(i).isIsfocus()){
                                    filteredStations.add(allStations.get(i));
                                }
                            }
                        }
                    }
                }
            }
        }

        // Toasts the filtered count on every refilter, including each keystroke in the search box.
        ToastUtils.showToast("共有" + filteredStations.size() + "条数据");

        // Wipes the old markers and lines before both marker sets are added for the new result.
        // Without this, removed stations would stay on the map.
        clearMap();

        //添加无标签图标
        addFlatMarkers(filteredStations);

        //添加带标签图标
        addLabeledMarkers(filteredStations);

        // Applies the current zoom side, so only one of each station's two markers is visible.
        updateMarkerVisibility();

        // The list shows the same filtered stations as the map.
        stationAdapter.setDetails(filteredStations);
        stationAdapter.notifyDataSetChanged();
    }


    /**
     * Shows markers whose isFlat() equals markersFlat and hides the rest. When markersFlat is true
     * the labeled set shows; when false the icon-only set shows. An empty list changes nothing.
     */
    public final void updateMarkerVisibility(){
        if(markers.size() > 0){
            for(int i = 0; i < markers.size(); i++){
                if(markersFlat){
                    if(markers.get(i).isFlat()){
                        markers.get(i).setVisible(true);
                    }else{
                        markers.get(i).setVisible(false);
                    }
                }else{
                    if(markers.get(i).isFlat()){
                        markers.get(i).setVisible(false);
                    }else{
                        markers.get(i).setVisible(true);
                    }
                }
            }
        }
    }

    public final void clearMap(){
        // This local list shadows the field and holds the markers AMap reports on screen. Each of
        // them is removed one by one.
        List<Marker> markers = aMap.getMapScreenMarkers();
        if(markers.size() > 0){
            for(int i = 0; i < markers.size(); i++){
               Marker marker = markers.get(i);
                marker.remove();

            }
        }
        aMap.reloadMap();
        // Empties the field's list so that it tracks only markers added after this point.
        this.markers.clear();
        // clear() removes every overlay, including the district polylines and any location marker,
        // so the lines are redrawn next.
        aMap.clear();

        drawRiverLines();
    }

    /**
     * BaseActivity's handler runs first, then the branch for the tapped view.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Switches between the list and map panels. The label names the panel that the next
            // tap would show.
            case R.id.list_tv:
                if(listVisible){
                    listVisible = false;
                    mListTv.setText("列表");
                    mListLayout.setVisibility(View.GONE);
                    mMapLin.setVisibility(View.VISIBLE);

                }else{
                    listVisible = true;
                    mListTv.setText("地图");
                    mListLayout.setVisibility(View.VISIBLE);
                    mMapLin.setVisibility(View.GONE);
                }
                break;
            // Rebuilds the view with importantOnly true and swaps the two button styles.
            // filterStations replaces the list filled just before it.
            case R.id.all_station:
                importantOnly = true;
                mAllStation.setBackgroundResource(R.drawable.button_bg_white_left_style);
                mAllStation.setTextColor(getResources().getColor(R.color.colorPrimary));
                mImportantStation.setBackgroundResource(R.drawable.button_bg_white);
                mImportantStation.setTextColor(getResources().getColor(R.color.white));

                filteredStations.clear();
                filteredStations.addAll(allStations);
                filterStations();
                break;
            // Sets importantOnly false so that only stations with isIsfocus() true remain, and
            // swaps the button styles. filterStations again rebuilds the list from scratch.
            case R.id.important_station:
                importantOnly = false;
                mImportantStation.setBackgroundResource(R.drawable.button_bg_white_right_style);
                mImportantStation.setTextColor(getResources().getColor(R.color.colorPrimary));
                mAllStation.setBackgroundResource(R.drawable.button_bg_white);
                mAllStation.setTextColor(getResources().getColor(R.color.white));

                filteredStations.clear();
                for(int i = 0; i < allStations.size(); i++){
                    if(allStations.get(i).isIsfocus()){
                        filteredStations.add(allStations.get(i));
                    }
                }
                filterStations();
                break;
            // Opens the date dialog from onCreateDialog. Activity.showDialog creates it on first
            // use and reuses it after that.
            case R.id.time:
                showDialog(1);
                break;
            // The area and type dialogs exist only after the first successful load, so taps before
            // then do nothing.
            case R.id.area:
            case R.id.area_lin:
                if (areaDialog != null) {
                    areaDialog.show();
                }
                break;
            case R.id.type:
            case R.id.type_lin:
                if (typeDialog != null) {
                    typeDialog.show();
                }
                break;
            // Alternates between satellite and normal map types. normalMapType records the type
            // now shown.
            case R.id.change_map_type:
                if(normalMapType){
                    normalMapType = false;
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                }else{
                    normalMapType = true;
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
                break;
        }
    }

    /**
     * Initial date for the date dialog, filled in onCreate. month is zero-based.
     */
    public int year,month,day;
    /**创建日期对话框**/
    @Override
    public Dialog onCreateDialog(int id) {
        // Only id 1 builds a dialog: a date picker opened at the stored year, month and day that
        // reports to dateSetListener. Any other id returns null.
        switch (id) {
            case 1:
                return new DatePickerDialog(this, dateSetListener, year, month, day);
        }
        return null;
    }

    /**
     * Builds a zero-padded yyyy-MM-dd string from the picked date and reloads. monthOfYear is
     * zero-based, hence the +1: index 8 becomes 09 and index 10 becomes 11. The reload keeps the
     * current area, type, keyword and station toggle.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            StringBuffer date = new StringBuffer();
            date.append(year);
            date.append("-");
            if ((monthOfYear+1)<10){
                date.append("0");
                date.append((monthOfYear+1));
                date.append("-");
            }else {
                date.append((monthOfYear+1));
                date.append("-");
            }

            if (dayOfMonth<10){
                date.append("0");
                date.append(dayOfMonth);
            }else {
                date.append(dayOfMonth);
            }
            // Picking the launch day restores the current-hour query from defaultTime. Any other
            // day asks for hour 23 of that day.
            if(today.equals(date.toString())){
                queryTime = defaultTime;
            }else{
                queryTime =  "TM=" + date.toString() + "+23";
            }
            mTime.setText("时间：" + date.toString());

            loadStations();
        }
    };
}
