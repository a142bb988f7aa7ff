/*
 * Shows rain-station readings on an AMap map and in a list, with filtering and sorting. onCreate
 * builds an hour-based query and starts loadReservoirData, which fetches JSON through the shared
 * Volley queue and parses it into allReservoirs. The response also builds the district dialog,
 * then calls filterAndSort. filterAndSort filters by area and keyword, sorts by the selected day
 * column, redraws the map through clearMap, drawRoutes and the two marker builders, and refreshes
 * the list adapter. A camera listener switches between the icon-only and labelled marker sets at
 * zoom 10. The date picker, area dialog, search box and column headers each change shared state
 * and then reload or re-run filterAndSort.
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
import android.widget.Button;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.net.volley.VolleyManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.adapter.ReservoirDetailAdapter;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.ReservoirDetail;
import com.ixbefen.rivers.prevention.adapter.DialogActivityTypeAdapter;

import app.util.Logger;
import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import app.geo.CoordinateTransform;
import app.session.Districts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the map's LocationSource in setupLocation and receives fixes through
 * onLocationChanged; click handling for the bound views goes through onClick, which first defers
 * to BaseActivity.
 */
public class RainfallConditionActivity extends BaseActivity implements AMapLocationListener, LocationSource {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.list_tv)
    TextView mListTv;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.area)
    TextView mArea;
    @BindView(R.id.list_layout)
    LinearLayout mListLayout;
    @BindView(R.id.activity_patrol_record)
    ListView mListView;
    @BindView(R.id.change_map_type)
    TextView mChangeMapType;
    @BindView(R.id.map_lin)
    RelativeLayout mMapLin;
    @BindView(R.id.change_map_change)
    Button mChangeMapChange;
    @BindView(R.id.location)
    TextView mLocation;
    @BindView(R.id.arrow)
    TextView mArrow;
    @BindView(R.id.yesterday_arrow)
    TextView mYesterdayArrow;
    @BindView(R.id.before_yesterday_arrow)
    TextView mBeforeYesterdayArrow;
    @BindView(R.id.today)
    LinearLayout mToday;
    @BindView(R.id.yesterday)
    LinearLayout mYesterdayLin;
    @BindView(R.id.before_yesterday)
    LinearLayout mBeforeYesterdayLin;
    @BindView(R.id.searchView)
    EditText mSearchView;
    @BindView(R.id.area_lin)
    LinearLayout mAreaLin;
    /**
     * Receives filteredReservoirs at the end of every filterAndSort, so the list always shows the
     * same subset and order as the map markers.
     */
    private ReservoirDetailAdapter detailAdapter;


    private boolean isFirstLoad = true;
    /**
     * Chooses which of the list layout and the map container onClick shows; each tap of list_tv
     * swaps the two views and flips this flag.
     */
    private boolean mapVisible = true;
    /**
     * Written only by the camera listener with the zoom reached after each camera move.
     */
    private float zoomLevel = 10;

    /**
     * Replaced wholesale by each successful response in loadReservoirData; filterAndSort reads it
     * but never changes it.
     */
    private ArrayList<ReservoirDetail> allReservoirs = new ArrayList<>();
    /**
     * Rebuilt from allReservoirs on every filterAndSort call, then sorted and handed to the map
     * and the adapter.
     */
    private ArrayList<ReservoirDetail> filteredReservoirs = new ArrayList<>();
    /**
     * Assigned inside the DistrictDialog constructor, so it is null until the first data response
     * has built the dialog.
     */
    private DialogActivityTypeAdapter dialogAdapter;
    private AMapLocationClientOption locationOption = null;
    private DistrictDialog districtDialog;
    /**
     * The first entry, "全部", is the value filterAndSort treats as "no area filter"; every other
     * entry is matched as a substring of each station's STLC.
     */
    private ArrayList<String> districtNames = new ArrayList<>(Arrays.asList("全部",
            "玄武区", "秦淮区", "建邺区", "鼓楼区",
            "雨花台区", "栖霞区", "江宁区",
            "浦口区", "六合区", "溧水区",
            "高淳区", "江北新区"));
    private boolean firstLocation = true;
    /**
     * Set while the camera rests at zoom 10 or below; it lets the listener redraw visibility once
     * when crossing back above 10 instead of on every move.
     */
    private boolean wasZoomedIn = false;
    /**
     * True means the labelled (flat) markers are shown and the plain icons hidden; false is the
     * reverse. updateMarkerVisibility applies it.
     */
    private boolean showFlatMarkers = true;
    private boolean isNormalMap = true;
    private AMap aMap;
    private LatLng location;
    private Marker locationMarker;
    private String baseUrl = "http://203.0.113.10/njfx/queryRainSta!SYQ?";
    /**
     * Appended to baseUrl to form the request; onCreate replaces it with the current hour before
     * the first request, and the date picker replaces it again.
     */
    private String query = "tm=2019-2-21+14%3A48";
    private RequestQueue requestQueue;
    /**
     * Empty means no keyword filter; otherwise a station is kept only if get_s() contains this
     * text.
     */
    private String searchKeyword = "";
    private String selectedArea = "全部";
    /**
     * Holds both marker sets built by filterAndSort, icon-only and labelled, told apart only by
     * isFlat; the location marker is not in it.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * The query built at launch for the current hour; the date picker reuses it when today's date
     * is chosen again.
     */
    private String defaultQuery;
    private String currentDate;
    /**
     * One flag per day column. Despite the names, true makes filterAndSort place larger values
     * first. A header click flips its own flag and resets the other two to true.
     */
    private boolean todaySortAscending = true;
    private boolean yesterdaySortAscending = true;
    private boolean beforeYesterdaySortAscending = true;

    /**
     * Selects the sort column: 1 sorts by TVALUE, 2 by YVALUE and 3 by BYVALUE, each parsed as
     * shown in filterAndSort.
     */
    private int timeSelection = 1;


    /**
     * Fetches the map once, then sets UI options, the load, camera and marker-click listeners, and
     * draws the district outlines. Called from onCreate after mMapView.onCreate, so the map view
     * is ready.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();

            // 设置定位监听
            setupLocation();
        }

        // 设置缩放控件不显示
        aMap.getUiSettings()
            .setZoomControlsEnabled(false);

        // 设置不显示角度
        aMap.getUiSettings()
            .setRotateGesturesEnabled(false);
        aMap.getUiSettings()
            .setTiltGesturesEnabled(false);

        // 设置地图加载完毕监听
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Centres on a fixed point at zoom 10. Because 10 is not above the threshold, the
                // following camera-finish event hides the labelled markers and shows the plain
                // icons.
                LatLng latLng = new LatLng(32.059352, 118.796623);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                zoomLevel = cameraPosition.zoom;

                // Visibility changes only on crossing the threshold. Example: zoom 9 to 11 sets
                // showFlatMarkers and, since wasZoomedIn was true, updates once. A later move from
                // 11 to 12 finds wasZoomedIn false and does nothing.
                if (cameraPosition.zoom > 10) {
                    showFlatMarkers = true;
                    if (wasZoomedIn) {
                        wasZoomedIn = false;
                        updateMarkerVisibility();
                    }
                }
                else {
                    // The first rest at or below 10 clears showFlatMarkers and updates; further
                    // moves in that range leave both flags as they are and skip the update.
                    wasZoomedIn = true;
                    if (showFlatMarkers) {
                        showFlatMarkers = false;
                        updateMarkerVisibility();
                    }
                }
            }
        });

        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only station markers carry a ReservoirDetail object; other markers, such as the
                // location marker, are ignored, yet the click is still consumed by returning true.
                if (marker.getObject() instanceof ReservoirDetail) {
                    ReservoirDetail ins = (ReservoirDetail) marker.getObject();

                    // Opens the web view for the tapped station, passing its STCD as the station
                    // id, its STNM as the title and a fixed type of 2.
                    Intent intent = new Intent(RainfallConditionActivity.this, WeatherWebViewActivity.class);
                    intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/zdylxq_v.html");
                    intent.putExtra("com.wiiun.care.EXTRA_STATION_ID", ins.getSTCD());
                    intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", ins.getSTNM());
                    intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 2);
                    startActivity(intent);

                }
                return true;
            }
        };

        aMap.setOnMarkerClickListener(markerClickListener);

        drawRoutes();
    }

    /**
     * Makes this activity the map's location source, hides the built-in location button and turns
     * on the location layer.
     */
    private void setupLocation() {
        aMap.setLocationSource(this);
        aMap.getUiSettings()
            .setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    /**
     * Rebuilds the filtered list, sorts it, then redraws the map and the list from the result.
     * Every path that changes the area, keyword, column or data ends here. It needs aMap and
     * detailAdapter, both created in onCreate.
     */
    private void filterAndSort() {
        filteredReservoirs.clear();
        for (int i = 0; i < allReservoirs.size(); i++) {
            // Four cases: no area and no keyword keeps everything; a keyword alone needs get_s()
            // to contain it; an area alone needs STLC to contain it; both together need both
            // matches.
            if (selectedArea.equals("全部")) {
                if (StringUtils.isEmpty(searchKeyword)) {
                    filteredReservoirs.add(allReservoirs.get(i));
                }
                else if (allReservoirs.get(i)
                                      .get_s()
                                      .contains(searchKeyword)) {
                    filteredReservoirs.add(allReservoirs.get(i));
                }
            }
            else {
                if (StringUtils.isEmpty(searchKeyword)) {
                    if (allReservoirs.get(i)
                                     .getSTLC()
                                     .contains(selectedArea)) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
                else {
                    if (allReservoirs.get(i)
                                     .getSTLC()
                                     .contains(selectedArea)
                            && allReservoirs.get(i)
                                            .get_s()
                                            .contains(searchKeyword)) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            }
        }

        // Each comparator maps the sign of a float difference to -1, 0 or 1 rather than returning
        // the difference, so small fractional gaps such as 0.3 still order correctly.
        if (timeSelection == 1) {

            if (todaySortAscending) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirDetail>() {
                    @Override
                    public int compare(ReservoirDetail o1, ReservoirDetail o2) {

                        // Smaller o1 returns 1, so larger values come first. Example: o1 = 12.5
                        // and o2 = 3.0 give 9.5, which returns -1, so 12.5 sorts ahead.
                        float result =  o1.getTVALUE() - o2.getTVALUE();

                        if (result < 0) {
                            return 1;
                        }else if (result > 0){
                            return -1;
                        }else {
                            return 0;
                        }
                    }
                });
            }
            else {
                // Mirror of the branch above: a positive difference returns 1, giving smallest
                // first.
                Collections.sort(filteredReservoirs, new Comparator<ReservoirDetail>() {
                    @Override
                    public int compare(ReservoirDetail o1, ReservoirDetail o2) {
                        float result =  o1.getTVALUE() - o2.getTVALUE();

                        if (result> 0) {
                            return 1;
                        }else if (result < 0){
                            return -1;
                        }else {
                            return 0;
                        }
                    }
                });
            }
        }
        else if (timeSelection == 2) {
            if (yesterdaySortAscending) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirDetail>() {
                    @Override
                    public int compare(ReservoirDetail o1, ReservoirDetail o2) {
                        // YVALUE is a string parsed on every comparison, so every station's value
                        // must parse as a float or the sort throws a NumberFormatException.
                        float result =  Float.parseFloat(o1.getYVALUE()) - Float.parseFloat(o2.getYVALUE());

                        if (result < 0) {
                            return 1;
                        }else if (result > 0){
                            return -1;
                        }else {
                            return 0;
                        }
                    }
                });
            }
            else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirDetail>() {
                    @Override
                    public int compare(ReservoirDetail o1, ReservoirDetail o2) {
                        float result =  Float.parseFloat(o1.getYVALUE()) - Float.parseFloat(o2.getYVALUE());

                        if (result > 0) {
                            return 1;
                        }else if (result < 0){
                            return -1;
                        }else {
                            return 0;
                        }

                    }
                });
            }
        }
        else if (timeSelection == 3) {
            if (beforeYesterdaySortAscending) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirDetail>() {
                    @Override
                    public int compare(ReservoirDetail o1, ReservoirDetail o2) {
                        // BYVALUE is a string parsed the same way, with the same need for every
                        // value to be numeric.
                        float result =  Float.parseFloat(o1.getBYVALUE()) - Float.parseFloat(o2.getBYVALUE());
                        if (result < 0) {
                            return 1;
                        }else if (result > 0){
                            return -1;
                        }else {
                            return 0;
                        }
                    }
                });
            }
            else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirDetail>() {
                    @Override
                    public int compare(ReservoirDetail o1, ReservoirDetail o2) {

                        float result =  Float.parseFloat(o1.getBYVALUE()) - Float.parseFloat(o2.getBYVALUE());
                        if (result > 0) {
                            return 1;
                        }else if (result < 0){
                            return -1;
                        }else {
                            return 0;
                        }
                    }
                });
            }
        }
        // The toast reports the size after filtering, so an area or keyword change also shows the
        // new count.
        ToastUtils.showToast("共有" + filteredReservoirs.size() + "条数据");
        // The old markers and overlays must go before the new sets are added, or each filter
        // change would pile markers on top of each other.
        clearMap();
        addStationMarkers(filteredReservoirs);
        addLabeledStationMarkers(filteredReservoirs);
        // New labelled markers start hidden, so this pass is needed to match the current zoom
        // state straight away.
        updateMarkerVisibility();
        detailAdapter.setData(filteredReservoirs);
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * Shows exactly one of the two marker sets: flat markers when showFlatMarkers is true,
     * non-flat markers otherwise. An empty list leaves nothing to do.
     */
    private void updateMarkerVisibility() {
        if (markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                if (showFlatMarkers) {
                    if (markers.get(i)
                               .isFlat()) {
                        markers.get(i)
                               .setVisible(true);
                    }
                    else {
                        markers.get(i)
                               .setVisible(false);
                    }
                }
                else {
                    if (markers.get(i)
                               .isFlat()) {
                        markers.get(i)
                               .setVisible(false);
                    }
                    else {
                        markers.get(i)
                               .setVisible(true);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rainfall_condition);
        ButterKnife.bind(this);

        // The MapView must receive onCreate before getMap is used in initMap; the other lifecycle
        // methods forward the matching calls.
        mMapView.onCreate(savedInstanceState);
        mBack.setOnClickListener(this);
        mListTv.setOnClickListener(this);
        mTime.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);

        mToday.setOnClickListener(this);
        mYesterdayLin.setOnClickListener(this);
        mBeforeYesterdayLin.setOnClickListener(this);
        mAreaLin.setOnClickListener(this);
        detailAdapter = new ReservoirDetailAdapter(this);
        mListView.setAdapter(detailAdapter);
        // 获取当前时间
        SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");



        // The pattern yields 13 characters, date plus '+' plus two-digit hour, so the substring
        // keeps all of it. At 14:xx the query becomes "tm=" followed by the date and "+14".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd+HH");
        String dateTime = sdf.format(new Date());
        String s = dateTime.substring(0, 13);
        query = "tm=" + s;

        mTime.setText("时间：" + sdf_date.format(new Date()));

        currentDate = sdf_date.format(new Date());
        // Kept so that choosing today in the picker restores this hour-based query instead of the
        // end-of-day form.
        defaultQuery = query;


        Logger.debug("debug", "mUrl==" + baseUrl + query);

        // The picker's starting day is fixed here at launch and is not updated when another date
        // is chosen.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including clearing the box, re-runs filterAndSort at once; an empty
                // box resets the keyword so the keyword filter is dropped.
                if (StringUtils.isEmpty(mSearchView.getText()
                                                   .toString())) {
                    searchKeyword = "";
                }
                else {
                    searchKeyword = mSearchView.getText()
                                               .toString();
                }
                filterAndSort();
            }
        });


        // A passed area preselects the filter before the first load; "南京市" is mapped to "全部", so
        // that value shows every station.
        String areakey = getIntent().getStringExtra("areakey");
        if (areakey != null) {
            selectedArea = areakey;
            if (selectedArea.equals("南京市")) {
                selectedArea = "全部";

            }
            mArea.setText("地点：" + selectedArea);
        }

        // 获取雨情站点数据
        loadReservoirData();

        // 初始化地图
        initMap();
    }

    /**
     * Each case either changes shared state and calls filterAndSort, changes only the view or map
     * type, or finishes the activity.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The label is set to the opposite of the view now shown, so it names what the next
            // tap switches to.
            case R.id.list_tv:
                if (mapVisible) {
                    mapVisible = false;
                    mListTv.setText("列表");
                    mListLayout.setVisibility(View.GONE);
                    mMapLin.setVisibility(View.VISIBLE);
                }
                else {
                    mapVisible = true;
                    mListTv.setText("地图");
                    mListLayout.setVisibility(View.VISIBLE);
                    mMapLin.setVisibility(View.GONE);
                }
                break;
            case R.id.time:
                // Opens the managed dialog with id 1, which onCreateDialog builds as a date
                // picker.
                showDialog(1);
                break;
            case R.id.area:
            case R.id.area_lin:

                // Does nothing until the first data response has created districtDialog.
                if (districtDialog != null) {

                    districtDialog.show();
                }
                break;
            case R.id.change_map_type:
                if (isNormalMap) {
                    isNormalMap = false;
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                }
                else {
                    isNormalMap = true;
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
                break;
            // Picks today's column, hides the other arrows and resets their flags, then flips its
            // own flag. Example: from the initial true it becomes false with the up icon, and
            // filterAndSort sorts smallest first; the next tap restores largest first.
            case R.id.today:
                timeSelection = 1;
                yesterdaySortAscending = true;
                beforeYesterdaySortAscending = true;
                mYesterdayArrow.setVisibility(View.GONE);
                mBeforeYesterdayArrow.setVisibility(View.GONE);
                mArrow.setVisibility(View.VISIBLE);
                if (todaySortAscending) {
                    todaySortAscending = false;
                    mArrow.setBackgroundResource(R.mipmap.icon_long_up);
                }
                else {
                    mArrow.setBackgroundResource(R.mipmap.icon_long_down);
                    todaySortAscending = true;
                }
                filterAndSort();
                break;
            // Same toggle as today's header, applied to the YVALUE column and its arrow.
            case R.id.yesterday:
                timeSelection = 2;
                todaySortAscending = true;
                beforeYesterdaySortAscending = true;
                mYesterdayArrow.setVisibility(View.VISIBLE);
                mBeforeYesterdayArrow.setVisibility(View.GONE);
                mArrow.setVisibility(View.GONE);
                if (yesterdaySortAscending) {
                    yesterdaySortAscending = false;
                    mYesterdayArrow.setBackgroundResource(R.mipmap.icon_long_up);
                }
                else {
                    mYesterdayArrow.setBackgroundResource(R.mipmap.icon_long_down);
                    yesterdaySortAscending = true;
                }
                filterAndSort();
                break;
            // Same toggle again, for the BYVALUE column and its arrow.
            case R.id.before_yesterday:
                timeSelection = 3;
                todaySortAscending = true;
                yesterdaySortAscending = true;
                mYesterdayArrow.setVisibility(View.GONE);
                mBeforeYesterdayArrow.setVisibility(View.VISIBLE);
                mArrow.setVisibility(View.GONE);
                if (beforeYesterdaySortAscending) {
                    beforeYesterdaySortAscending = false;
                    mBeforeYesterdayArrow.setBackgroundResource(R.mipmap.icon_long_up);
                }
                else {
                    mBeforeYesterdayArrow.setBackgroundResource(R.mipmap.icon_long_down);
                    beforeYesterdaySortAscending = true;
                }
                filterAndSort();
                break;
        }
    }

    /**
     * A list dialog of areas whose rows come from dialogAdapter; it must be constructed before
     * dialogAdapter is used, because the constructor creates that adapter.
     */
    public class DistrictDialog extends Dialog {
        private ListView listView;
        private final Context context;

        DistrictDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();

            // Writes the outer activity's field, which loadReservoirData then fills with
            // districtNames and the current selection.
            dialogAdapter = new DialogActivityTypeAdapter(RainfallConditionActivity.this, 1);

            listView.setAdapter(dialogAdapter);
        }

        private void initView() {

            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择区域");
            setContentView(view);

        }


    }

    /**
     * Only id 1 is handled, returning a date picker that starts at the day captured in onCreate
     * and reports back through dateSetListener.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                DatePickerDialog dialog = new DatePickerDialog(this, dateSetListener,
                        year, month, dayOfMonth);
                return dialog;
            default:
                return null;
        }
    }


    /**
     * Updates the label, closes the dialog and refilters; districtDialog must already exist, since
     * it is dismissed unconditionally.
     */
    public void selectArea(String area) {
        mArea.setText("地点：" + area);
        districtDialog.dismiss();
        selectedArea = area;
        filterAndSort();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * An error code of 0 is treated as success; other codes are only logged. Since firstLocation
     * is cleared before it is tested, each successful fix recentres the camera on the position at
     * zoom 16.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (firstLocation) {
                    firstLocation = false;
                }
                // A new location marker is added on each fix and then positioned; clearMap's
                // aMap.clear also removes these markers.
                location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                addLocationMarker(location);
                locationMarker.setPosition(location);
                if (!firstLocation) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(location));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                }

            }
            else {
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Centres the GPS icon on the point with a 0.5, 0.5 anchor and keeps the marker in
     * locationMarker.
     */
    private void addLocationMarker(LatLng location) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.gps_point)));
        markerOption.anchor(0.5f, 0.5f);
        markerOption.position(location);
        locationMarker = aMap.addMarker(markerOption);
    }

    /**
     * Removes the on-screen markers, clears the tracked list and then all overlays. The district
     * outlines are drawn again at the end, because aMap.clear removes polylines too.
     */
    private void clearMap() {
        List<Marker> list = aMap.getMapScreenMarkers();
        for (int i = 0; i < list.size(); i++) {
            list.get(i)
                .remove();
        }
        aMap.reloadMap();
        markers.clear();
        aMap.clear();
        drawRoutes();
    }

    /**
     * Draws each district's stored outline from ConfigStore as 7-pixel polylines, skipping
     * districts with no stored points. The four named districts are split into several polylines
     * at fixed indices, so their point lists must be at least that long or get throws an
     * IndexOutOfBoundsException.
     */
    private void drawRoutes() {
        for (int i = 0; i < Districts.districts.size(); i++) {
            if (ConfigStore.getInstance()
                           .getLatLngList(Districts.districts.get(i)) != null
                    && ConfigStore.getInstance()
                                  .getLatLngList(Districts.districts.get(i))
                                  .size() > 0) {
                ArrayList<HLatLng> points = ConfigStore.getInstance()
                                                       .getLatLngList(Districts.districts.get(i));
                List<LatLng> list = new ArrayList<>();
                // Split into points 0–11 and 12 to the end, drawn as two separate lines.
                if (Districts.districts.get(i).equals("雨花台区")) {
                    int microLength = 12;
                    for (int j = 0; j < microLength; j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {


                        // Polylines are added only while the activity is alive; when it is
                        // destroyed or finishing, the segment is skipped.
                        if (isDestroyed() || isFinishing()) {

                        }
                        else {

                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }

                    list.clear();
                    for (int j = microLength; j < points.size(); j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {


                        if (isDestroyed() || isFinishing()) {

                        }
                        else {

                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }

                }
                else if (Districts.districts.get(i).equals("江宁区")) {
                    // First segment covers points 0–49.
                    int microLength = 50;
                    for (int j = 0; j < microLength; j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {


                        if (isDestroyed() || isFinishing()) {

                        }
                        else {
                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }

                    list.clear();
                    // The second segment starts at index 51, so point 50 is in neither polyline.
                    for (int j = microLength + 1; j < points.size(); j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {


                        if (isDestroyed() || isFinishing()) {

                        }
                        else {

                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }
                }
                else if (Districts.districts.get(i).equals("溧水区")) {
                    // Three segments: 0–193, 194–226 and 227 to the end. The middle loop's fixed
                    // bound of 227 needs at least 227 points.
                    int microLength = 194;
                    for (int j = 0; j < microLength; j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {


                        if (isDestroyed() || isFinishing()) {

                        }
                        else {

                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }

                    list.clear();
                    for (int j = microLength; j < 227; j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {

                        if (isDestroyed() || isFinishing()) {

                        }
                        else {
                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }


                    list.clear();
                    microLength = 227;
                    for (int j = microLength; j < points.size(); j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {


                        if (isDestroyed() || isFinishing()) {

                        }
                        else {

                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }


                }
                else if (Districts.districts.get(i).equals("高淳区")) {
                    // Split into points 0–279 and 280 to the end.
                    int microLength = 280;
                    for (int j = 0; j < microLength; j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {


                        if (isDestroyed() || isFinishing()) {

                        }
                        else {
                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }

                    list.clear();
                    for (int j = microLength; j < points.size(); j++) {
                        list.add(new LatLng(points.get(j)
                                                  .getLatitude(), points.get(j)
                                                                        .getLongitude()));
                    }
                    if (aMap != null) {


                        if (isDestroyed() || isFinishing()) {

                        }
                        else {

                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }

                }
                else {
                    // Every other district is drawn as a single polyline through all its points.
                    for (HLatLng p : points) {
                        list.add(new LatLng(p.getLatitude(), p.getLongitude()));
                    }

                    if (aMap != null) {

                        if (isDestroyed() || isFinishing()) {

                        }
                        else {
                            aMap.addPolyline(new PolylineOptions().addAll(list)
                                                                  .width(7)
                                                                  .color(Color.parseColor("#9933CC")));
                        }
                    }

                }
            }
        }
    }

    /**
     * Sends one GET request for baseUrl plus the current query through the shared Volley queue.
     * The listener runs later on the main thread, so initMap has finished by the time it calls
     * filterAndSort.
     */
    private void loadReservoirData() {
        // 新建Volley请求队列
        requestQueue = VolleyManager.requestQueue;
        StringRequest stringRequest = new StringRequest(baseUrl + query,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // The body is parsed as a JSON array of ReservoirDetail, replacing the
                        // previous data.
                        allReservoirs = gson.fromJson(response.toString(), new TypeToken<List<ReservoirDetail>>() {}.getType());
                        // The copy made here is cleared again by filterAndSort, which rebuilds the
                        // filtered list from allReservoirs.
                        filteredReservoirs.addAll(allReservoirs);
                        if (allReservoirs.size() > 0) {
                            ToastUtils.showToast("共有" + allReservoirs.size() + "条数据");
                        }
                        else {
                            filteredReservoirs.clear();
                            ToastUtils.showToast("暂无数据");
                        }

                        // A new dialog and adapter are built on every response, so the area list
                        // and the highlighted selection reflect selectedArea at that moment.
                        districtDialog = new DistrictDialog(RainfallConditionActivity.this);
                        dialogAdapter.setItems(districtNames);
                        dialogAdapter.setSelected(selectedArea);
                        dialogAdapter.notifyDataSetChanged();
                        filterAndSort();
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failed request is only logged; the map and list keep their previous contents.
                Log.e("TAG", volleyError.getMessage(), volleyError);
            }
        });
        //获得请求对象，接下来把请求添加到请求队列中。
        requestQueue.add(stringRequest);
    }

    /**
     * Builds the icon-only set. Created with flat options and then marked non-flat, so
     * updateMarkerVisibility shows them at zoom 10 and below. Stations with an empty LATD or LGTD
     * are skipped.
     */
    private void addStationMarkers(ArrayList<ReservoirDetail> firstLevelstations) {
        for (int i = 0; i < firstLevelstations.size(); i++) {

            ReservoirDetail ins = firstLevelstations.get(i);
            if (StringUtils.isEmpty(ins.getLATD()) || StringUtils.isEmpty(ins.getLGTD())) {
                continue;
            }
            // Coordinates are parsed from strings and passed through
            // CoordinateTransform.wgs84ToGcj02 before placing, so both fields must be numeric.
            GeoPoint geoPoint = CoordinateTransform.wgs84ToGcj02(Double.parseDouble(firstLevelstations.get(i)
                                                                                                       .getLATD()), Double.parseDouble(
                    firstLevelstations.get(i)
                                      .getLGTD()));
            LatLng latLng = new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
            MarkerOptions normalMarkerOptions = new MarkerOptions();
            normalMarkerOptions.position(latLng);

            View layout = View.inflate(this, R.layout.map_title_maker, null);
            TextView makerTitle = layout.findViewById(R.id.maker_title);
            ImageView markerIcon = layout.findViewById(R.id.maker_icon);
            makerTitle.setText(ins.getSTNM());
            makerTitle.setVisibility(View.GONE);
            markerIcon.setTag(ins.getSTCD());
            // The icon is chosen by TVALUE band. Example: 30 falls in 25 to below 49.9 and gets
            // _4; 0 or a negative value matches no band and gets _6.
            if (ins.getTVALUE() > 0 && ins.getTVALUE() < 10) {
                markerIcon.setImageResource(R.mipmap._2);
            }
            else if (ins.getTVALUE() >= 10 && ins.getTVALUE() < 24.9) {
                markerIcon.setImageResource(R.mipmap._3);
            }
            else if (ins.getTVALUE() >= 25 && ins.getTVALUE() < 49.9) {
                markerIcon.setImageResource(R.mipmap._4);
            }

            else if (ins.getTVALUE() >= 50 && ins.getTVALUE() < 99.9) {
                markerIcon.setImageResource(R.mipmap._1);
            }

            else if (ins.getTVALUE() >= 100 && ins.getTVALUE() < 249) {

                markerIcon.setImageResource(R.mipmap._5);
            }
            else if (ins.getTVALUE() >= 250) {
                markerIcon.setImageResource(R.mipmap._5);
            }
            else {
                markerIcon.setImageResource(R.mipmap._6);
            }
            normalMarkerOptions.icon(BitmapDescriptorFactory.fromView(layout));
            normalMarkerOptions.setFlat(true);
            // The object set here lets the marker-click listener open this station's page.
            Marker m = aMap.addMarker(normalMarkerOptions);
            m.setFlat(false);
            m.setObject(ins);
            markers.add(m);
        }
    }

    /**
     * Builds the labelled set at the same positions. These markers stay flat and start hidden, so
     * they appear only when the zoom rises above 10.
     */
    private void addLabeledStationMarkers(ArrayList<ReservoirDetail> firstLevelstations) {
        for (int i = 0; i < firstLevelstations.size(); i++) {
            ReservoirDetail ins = firstLevelstations.get(i);
            if (StringUtils.isEmpty(ins.getLATD()) || StringUtils.isEmpty(ins.getLGTD())) {
                continue;
            }
            GeoPoint geoPoint = CoordinateTransform.wgs84ToGcj02(Double.parseDouble(firstLevelstations.get(i)
                                                                                                       .getLATD()), Double.parseDouble(
                    firstLevelstations.get(i)
                                      .getLGTD()));
            LatLng latLng = new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
            MarkerOptions normalMarkerOptions = new MarkerOptions();
            normalMarkerOptions.position(latLng);

            View layout = View.inflate(this, R.layout.map_title_maker, null);
            TextView makerTitle = layout.findViewById(R.id.maker_title);
            ImageView markerIcon = layout.findViewById(R.id.maker_icon);
            makerTitle.setVisibility(View.VISIBLE);
            // The label is the name followed directly by the value, e.g. a name "A" with 12.5
            // shows "A12.5".
            makerTitle.setText(ins.getSTNM() + ins.getTVALUE());
            markerIcon.setTag(ins.getSTCD());
            // Same icon bands as the icon-only set, but with strict lower bounds, so an exact 10,
            // 25, 50, 100 or 250 falls through to _6 here.
            if (ins.getTVALUE() > 0 && ins.getTVALUE() < 10) {
                markerIcon.setImageResource(R.mipmap._2);
            }
            else if (ins.getTVALUE() > 10 && ins.getTVALUE() < 24.9) {
                markerIcon.setImageResource(R.mipmap._3);
            }
            else if (ins.getTVALUE() > 25 && ins.getTVALUE() < 49.9) {
                markerIcon.setImageResource(R.mipmap._4);
            }

            else if (ins.getTVALUE() > 50 && ins.getTVALUE() < 99.9) {
                markerIcon.setImageResource(R.mipmap._1);
            }

            else if (ins.getTVALUE() > 100 && ins.getTVALUE() < 249) {

                markerIcon.setImageResource(R.mipmap._5);
            }
            else if (ins.getTVALUE() > 250) {
                markerIcon.setImageResource(R.mipmap._5);
            }
            else {
                markerIcon.setImageResource(R.mipmap._6);
            }

            normalMarkerOptions.icon(BitmapDescriptorFactory.fromView(layout));
            normalMarkerOptions.setFlat(true);
            Marker m = aMap.addMarker(normalMarkerOptions);
            m.setObject(ins);
            m.setFlat(true);
            m.setVisible(false);
            markers.add(m);
        }
    }

    /**
     * Set once in onCreate and used only as the picker's starting date.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    /**
     * Builds a zero-padded yyyy-MM-dd string from the picker, chooses the query, updates the label
     * and fetches again.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            StringBuffer date = new StringBuffer();

            date.append(year);
            date.append("-");
            // DatePicker months start at 0. Example: index 2 gives 3, written as "03".
            int rightMonth = monthOfYear + 1;
            if (rightMonth < 10) {
                date.append("0");
                date.append(rightMonth);
                date.append("-");
            }
            else {
                date.append(rightMonth);
                date.append("-");
            }
            if (dayOfMonth < 10) {
                date.append("0");
                date.append(dayOfMonth);
            }
            else {
                date.append(dayOfMonth);
            }

            // Today reuses the hour-based launch query; any other day asks for hour 23 of that
            // date.
            if (currentDate.equals(date.toString())) {
                query = defaultQuery;
            }
            else {
                query = "tm=" + date.toString()+"+23";
            }
            mTime.setText("时间：" + date.toString());
            // The new response replaces allReservoirs and re-runs filterAndSort with the current
            // area, keyword and sort column.
            loadReservoirData();
        }
    };

}
