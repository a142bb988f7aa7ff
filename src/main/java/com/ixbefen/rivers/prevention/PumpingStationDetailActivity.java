/*
 * Shows pumping station records fetched over HTTP both as a list and as markers on an AMap map,
 * filtered by district, a name keyword and a focus flag. onCreate builds a time query from the
 * current date and hour, starts loadReservoirs and sets up the map. Each response replaces
 * reservoirs, reorders it and ends in filterReservoirs. filterReservoirs rebuilds newReservoirs
 * from reservoirs, wipes and redraws the map overlays, adds two markers per station and passes the
 * list to the adapter. The search box, area dialog and all/important buttons change the shared
 * filter fields and call filterReservoirs; the date picker changes the query and calls
 * loadReservoirs, and the camera zoom decides which marker set is visible.
 */
package com.ixbefen.rivers.prevention;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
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
import com.ixbefen.rivers.prevention.adapter.PumpingStationDetailAdapter;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.session.Districts;

import app.geo.CoordinateTransform;

import app.util.GeoPoint;

/**
 * Implements LocationSource so enableMyLocation can register the activity with
 * map.setLocationSource(this), and AMapLocationListener to receive fixes in onLocationChanged.
 */
public class PumpingStationDetailActivity extends BaseActivity implements LocationSource, AMapLocationListener {


    /**
     * Toggles between list and map; its text names the view a tap will switch to, so it reads "地图"
     * while the list is shown.
     */
    @BindView(R.id.list_tv)
    public TextView mListTv;
    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.activity_patrol_record)
    public ListView mListView;

    /**
     * Filled only in filterReservoirs, always with newReservoirs.
     */
    public PumpingStationDetailAdapter adapter;

    /**
     * The map view needs the activity lifecycle forwarded to it, which onCreate, onResume,
     * onPause, onSaveInstanceState and onDestroy do.
     */
    @BindView(R.id.map)
    public MapView mMapView;

    @BindView(R.id.list_layout)
    public LinearLayout mListLayout;

    @BindView(R.id.map_lin)
    public RelativeLayout mMapLin;

    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;

    @BindView(R.id.searchView)
    public EditText mSearchView;

    /**
     * Tapping opens areaDialog once a response has built it; onAreaSelected updates the label.
     */
    @BindView(R.id.area)
    public TextView mArea;

    @BindView(R.id.all_station)
    public TextView mAllStation;

    @BindView(R.id.important_station)
    public TextView mImportantStation;

    /**
     * Tapping opens the date picker; the label shows the chosen date even when the query keeps the
     * current hour.
     */
    @BindView(R.id.time)
    public TextView mTime;
    //地图对象
    public AMap map;

    /**
     * Stays null until the first successful response, so tapping the area label before that does
     * nothing.
     */
    public AreaDialog areaDialog;

    /**
     * Holds the latest marker from showLocationMarker; map.clear() in clearMap removes it from the
     * map while this field still refers to it.
     */
    public Marker locationMarker;
    public LatLng location;
    public boolean isFirstLoc = true;
    public boolean isFirst = true;
    /**
     * Updated after each finished camera move; starts at 10, the same zoom the map is given on
     * load.
     */
    public float currentZoom = 10f; // 当前缩放
    /**
     * True while the list layout is the visible view, as tracked by the list_tv toggle.
     */
    public boolean flag = true;   //列表/地图切换
    /**
     * Full station list from the latest response, replaced whole on each response and used as the
     * source for every filter pass.
     */
    public ArrayList<ReservoirDetail> reservoirs = new ArrayList<>();
    /**
     * Filtered subset shared by the list adapter and marker creation; filterReservoirs clears and
     * refills it in place.
     */
    public ArrayList<ReservoirDetail> newReservoirs = new ArrayList<>();

    public AMapLocationClientOption locationOption = null;
    public AMapLocationClient locationClient = null;

    /**
     * Initial values for the date picker, read once in onCreate; month is zero-based as
     * Calendar.MONTH returns it.
     */
    public int year;
    public int month;
    public int day;

    /**
     * Items of the area dialog; "全部" turns off the district filter, and any other name is matched
     * as a substring of a station's CITY.
     */
    public ArrayList<String> cityNames = new ArrayList<>(Arrays.asList("全部", "玄武", "秦淮", "建邺", "鼓楼", "雨花台", "栖霞", "江宁", "浦口", "六合", "溧水", "高淳", "江北新区"));

    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    public static final int DATE_DIALOG = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pumping_station_detail);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind has set mMapView and before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);

        // Every listener here routes to onClick below, which first passes the view to the base
        // class.
        mBack.setOnClickListener(this);
        mListTv.setOnClickListener(this);
        mTime.setOnClickListener(this);
        mArea.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mAllStation.setOnClickListener(this);
        mImportantStation.setOnClickListener(this);

        adapter = new PumpingStationDetailAdapter(this);
        mListView.setAdapter(adapter);

        // df gives the date shown on the label and compared in the date picker; df1 adds the hour
        // after a '+'.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd+HH");
        // The first 13 characters of the df1 text are the date, the '+' and the two-digit hour
        // (4+1+2+1+2+1+2), so the query asks for the current hour.
        mQuery = "tm=" + df1.format(new Date()).substring(0, 13);
        mTime.setText("时间：" + df.format(new Date()));
        currentDate = df.format(new Date());
        // Saved so that picking today's date in the picker restores this current-hour query.
        initialQuery = mQuery;

        Logger.debug("devtag", "mUrl==" + mUrl + mQuery);

        Calendar c = null;
        c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text becomes "" so filterReservoirs treats it as no keyword.
                if (StringUtils.isEmpty(mSearchView.getText().toString())) {
                    mSearchKeyword = "";
                } else {
                    mSearchKeyword = mSearchView.getText().toString();
                }

                // Filtering is local and runs on every edit without a new request; before the
                // first response reservoirs is empty, so nothing is shown.
                filterReservoirs();
            }
        });

        // Volley delivers the response on the main thread after onCreate returns, so initMap has
        // assigned map before the response handler reaches filterReservoirs.
        loadReservoirs();
        initMap();
    }

    /**
     * Keeps a station when all three hold: the area is "全部" or CITY contains mAreaNameName; the
     * keyword is empty or get_s() contains it; allStation is true or isIsfocus() is true. Example:
     * area "玄武", keyword "泵", allStation false keeps only focus stations whose CITY contains "玄武"
     * and whose get_s() contains "泵". Matching is case-sensitive substring matching, and the order
     * of reservoirs is kept.
     */
    public final void filterReservoirs() {
        // Cleared first because the same list object is the adapter's data and the marker source.
        newReservoirs.clear();
        for (int i = 0; i < reservoirs.size(); i++) {
            // The "全部" branch skips the CITY check entirely.
            if (mAreaNameName.equals("全部")) {
                if (StringUtils.isEmpty(mSearchKeyword)) {
                    if (allStation) {
                        newReservoirs.add(reservoirs.get(i));
                    } else {
                        if (reservoirs.get(i).isIsfocus()) {
                            newReservoirs.add(reservoirs.get(i));
                        }
                    }
                } else {
                    if (reservoirs.get(i).get_s().contains(mSearchKeyword)) {
                        if (allStation) {
                            newReservoirs.add(reservoirs.get(i));
                        } else {
                            if (reservoirs.get(i).isIsfocus()) {
                                newReservoirs.add(reservoirs.get(i));
                            }
                        }
                    }
                }
            } else {
                if (StringUtils.isEmpty(mSearchKeyword)) {
                    if (reservoirs.get(i).getCITY().contains(mAreaNameName)) {
                        if (allStation) {
                            newReservoirs.add(reservoirs.get(i));
                        } else {
                            if (reservoirs.get(i).isIsfocus()) {
                                newReservoirs.add(reservoirs.get(i));
                            }
                        }
                    }
                } else {
                    if (reservoirs.get(i).getCITY().contains(mAreaNameName)
                            && reservoirs.get(i).get_s().contains(mSearchKeyword)) {
                        if (allStation) {
                            newReservoirs.add(reservoirs.get(i));
                        } else {
                            if (reservoirs.get(i).isIsfocus()) {
                                newReservoirs.add(reservoirs.get(i));
                            }
                        }
                    }
                }
            }
        }

        ToastUtils.showToast("共有" + reservoirs.size() + "条数据");
        // Order matters: clearMap empties the map and markers, both marker sets are then added,
        // and updateMarkerVisibility applies the current zoom state, because the icon-only markers
        // start visible and the titled ones start hidden whatever the zoom.
        clearMap();
        addVisibleMarkers(newReservoirs);
        addHiddenMarkers(newReservoirs);
        updateMarkerVisibility();

        // The adapter receives the same list object that was just refilled.
        adapter.setDetails(newReservoirs);
        adapter.notifyDataSetChanged();
    }

    /**
     * True keeps every station, false keeps only those with isIsfocus(); set by the all/important
     * buttons.
     */
    public boolean allStation = true;

    //放大时只显示带标题的标记(flat)，缩小时只显示图标标记
    public final void updateMarkerVisibility() {
        if (markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                if (flatMarkersShown) {
                    if (markers.get(i).isFlat()) {
                        markers.get(i).setVisible(true);
                    } else {
                        markers.get(i).setVisible(false);
                    }
                } else {
                    if (markers.get(i).isFlat()) {
                        markers.get(i).setVisible(false);
                    } else {
                        markers.get(i).setVisible(true);
                    }
                }
            }
        }
    }


    /**
     * True when the last finished zoom was above 10, and at start; decides which set
     * updateMarkerVisibility shows.
     */
    public boolean flatMarkersShown = true;

    /**
     * Set once the zoom has been 10 or less and reset above 10; together with flatMarkersShown it
     * limits updateMarkerVisibility calls to zoom changes that cross the threshold.
     */
    public boolean zoomedOut = false;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.list_tv:
                // With flag true the list is hidden and the map shown, and the label then offers
                // "列表" to switch back.
                if (flag) {
                    flag = false;
                    mListTv.setText("列表");
                    mListLayout.setVisibility(View.GONE);
                    mMapLin.setVisibility(View.VISIBLE);
                } else {
                    flag = true;
                    mListTv.setText("地图");
                    mListLayout.setVisibility(View.VISIBLE);
                    mMapLin.setVisibility(View.GONE);
                }
                break;
            case R.id.time:
                showDialog(DATE_DIALOG);
                break;
            case R.id.change_map_type:
                // satelliteMode true means the next tap switches to satellite imagery; it starts
                // true because the map starts in normal mode.
                if (satelliteMode) {
                    satelliteMode = false;
                    map.setMapType(AMap.MAP_TYPE_SATELLITE);
                } else {
                    satelliteMode = true;
                    map.setMapType(AMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.area:
                if (areaDialog != null) {
                    areaDialog.show();
                }
                break;
            case R.id.all_station:
                // The button styles swap so the selected button gets the primary-colour text.
                allStation = true;
                mAllStation.setBackgroundResource(R.drawable.button_bg_white_left_style);
                mAllStation.setTextColor(getResources().getColor(R.color.colorPrimary));
                mImportantStation.setBackgroundResource(R.drawable.button_bg_white);
                mImportantStation.setTextColor(getResources().getColor(R.color.white));
                newReservoirs.clear();
                newReservoirs.addAll(reservoirs);
                // filterReservoirs rebuilds newReservoirs from reservoirs using allStation
                // together with the current area and keyword.
                filterReservoirs();
                break;
            case R.id.important_station:
                allStation = false;

                mImportantStation.setBackgroundResource(R.drawable.button_bg_white_right_style);
                mImportantStation.setTextColor(getResources().getColor(R.color.colorPrimary));
                mAllStation.setBackgroundResource(R.drawable.button_bg_white);
                mAllStation.setTextColor(getResources().getColor(R.color.white));
                newReservoirs.clear();
                for (int i = 0; i < reservoirs.size(); i++) {
                    if (reservoirs.get(i).isIsfocus()) {
                        newReservoirs.add(reservoirs.get(i));
                    }
                }
                // Same rebuild as the all-stations case, now keeping only focus stations.
                filterReservoirs();
                break;
        }
    }

    /**
     * "" means no keyword filter.
     */
    public String mSearchKeyword = ""; //模糊查询关键字
    /**
     * "全部" turns off the district filter; changed only by onAreaSelected.
     */
    public String mAreaNameName = "全部"; //区域名称
    public String mDefaultAreaName = "全部";

    /**
     * Inner class so it can reach the activity; its constructor assigns the activity's
     * activityTypeAdapter, which loadReservoirs fills right after building the dialog.
     */
    public class AreaDialog extends Dialog {
        public final Context context;
        public ListView listView;

        public AreaDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            // Must run before the adapter is attached, because listView is assigned inside
            // initViews.
            initViews();
            activityTypeAdapter = new DialogActivityTypeAdapter(PumpingStationDetailActivity.this, 5);
            listView.setAdapter(activityTypeAdapter);
        }

        /**
         * 布局初始化
         */
        public final void initViews() {
            // The inflated layout becomes the dialog's content, with a fixed title.
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);

            TextView dialogTitle = view.findViewById(R.id.list_dialog_title);
            dialogTitle.setText("选择区域");
            setContentView(view);
        }
    }

    /**
     * Updates the label, closes the dialog, stores the area used for CITY matching and refilters;
     * areaDialog must exist when this is called, and "全部" removes the area restriction.
     */
    public void onAreaSelected(String areaName) {
        mArea.setText("地点：" + areaName);

        areaDialog.dismiss();

        mAreaNameName = areaName;

        filterReservoirs();
    }


    public boolean satelliteMode = true;

    /**
     * Today's date as yyyy-MM-dd, set in onCreate and compared against the picked date.
     */
    public String currentDate;
    /**
     * Base endpoint; each request URL is mUrl + mQuery.
     */
    public String mUrl = "http://203.0.113.10/njfx/QueryPumpgqPC!GQ?";
    /**
     * onCreate replaces this value before the first request, and the date picker changes it later.
     */
    public String mQuery = "tm=2019-2-21+14%3A48";

    /**
     * Gets the map and enables the location layer on the first call, turns off the zoom buttons
     * and rotate and tilt gestures, registers the listeners and draws the district boundaries
     * once.
     */
    private void initMap() {
        if (map == null) {
            map = mMapView.getMap();
            // Inside the null check because enableMyLocation needs map assigned.
            enableMyLocation();
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        // 禁止倾斜
        map.getUiSettings().setTiltGesturesEnabled(false);

        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Centres on a fixed coordinate, then sets zoom 10; since 10 is not above the
                // threshold, the camera listener then switches to the icon-only markers.
                LatLng latLng = new LatLng(32.059352, 118.796623);
                map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                map.moveCamera(CameraUpdateFactory.zoomTo(10));
            }
        });

        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Example: zoom 9 to 11 resets zoomedOut and shows the titled markers; 11 to 13
                // changes nothing; 13 to 8 clears flatMarkersShown and shows the icons. Exactly 10
                // counts as zoomed out.
                currentZoom = cameraPosition.zoom;
                if (cameraPosition.zoom > 10) {
                    flatMarkersShown = true;
                    if (zoomedOut) {
                        zoomedOut = false;
                        updateMarkerVisibility();
                    }
                } else {
                    zoomedOut = true;
                    if (flatMarkersShown) {
                        flatMarkersShown = false;
                        updateMarkerVisibility();
                    }
                }
            }
        });

        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //这里一定要返回true，否则点击marker还是会显示信息窗口
                return true;
            }
        });

        // Draws the initial boundaries; clearMap draws them again after each wipe.
        drawReservoirRoutes();
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG:
                return new DatePickerDialog(PumpingStationDetailActivity.this, dateSetListener, year, month, day);
        }
        return null;
    }

    /**
     * Receives year i, zero-based month i1 and day i2, and builds a zero-padded yyyy-MM-dd string
     * so that it can equal currentDate. Example: month index 2 and day 5 give "-03-05" after the
     * year.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            StringBuffer sb = null;
            //拼接选择的日期
            sb = new StringBuffer();
            sb.append(i);
            sb.append("-");
            // One is added because the picker's month is zero-based.
            if (i1 + 1 < 10) {
                sb.append("0");
                sb.append(i1 + 1);
                sb.append("-");
            } else {
                sb.append(i1 + 1);
                sb.append("-");
            }
            if (i2 < 10) {
                sb.append("0");
                sb.append(i2);
            } else {
                sb.append(i2);
            }

            // Today keeps the current-hour query, and any other date queries with "+23" appended to
            // the date.
            if (currentDate.equals(sb.toString())) {
                mQuery = initialQuery;
            } else {
                mQuery = "tm=" + sb.toString() + "+23";
            }

            mTime.setText("时间：" + sb.toString());

            // Starts a new request; its response replaces reservoirs and reapplies the current
            // area, keyword and station filters.
            loadReservoirs();
        }
    };

    /**
     * Current-hour query from onCreate, restored when today is picked.
     */
    public String initialQuery;

    /**
     * 销毁map
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks guard each release, so teardown works even if a field was never set.
        if (null != mMapView) {
            mMapView.onDestroy();
        }

        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored, and only error code 0 counts as success.
        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                if (isFirstLoc) {
                    // After the first successful fix this stays false, so the camera move below
                    // runs on every fix.
                    isFirstLoc = false;
                }

                location = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());

                // Each successful fix adds another gps_point marker through showLocationMarker.
                showLocationMarker(location);
                locationMarker.setPosition(location);

                if (!isFirstLoc) {
                    map.moveCamera(CameraUpdateFactory.changeLatLng(location));
                    // Zoom 16 is above 10, so the camera listener switches to the titled markers.
                    map.moveCamera(CameraUpdateFactory.zoomTo(16));
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                // Failures are only logged, with the error code and info text.
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the map view follows the activity's resume, pause and state saving.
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

    /**
     * 显示地图上定位结果
     */
    public final void showLocationMarker(LatLng locationLatLng) {
        // A new marker is added on each call; anchor 0.5, 0.5 puts the centre of the icon on the
        // point, and the previous marker stays on the map.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.gps_point)));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(locationLatLng);
        locationMarker = map.addMarker(markerOptions);
    }

    /**
     * 清除地图覆盖物并重新绘制区域边界
     */
    public final void clearMap() {
        // Removes the on-screen markers, reloads the map and empties markers so
        // updateMarkerVisibility never touches removed markers. map.clear() then removes every
        // overlay, including boundary polylines and the location marker, which is why the
        // boundaries are drawn again at the end.
        List<Marker> mapScreenMarkers = map.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            mapScreenMarkers.get(i).remove();
        }

        map.reloadMap();
        markers.clear();

        map.clear();
        drawReservoirRoutes();
    }

    //部分区域的边界点分段绘制
    public final void drawReservoirRoutes() {
        // For each district with stored points, draws purple polylines 7 pixels wide. Listed
        // districts are split at fixed indexes into separate polylines, so no segment joins the
        // end of one stretch to the start of the next. Their point lists must be at least as long
        // as the largest fixed index used, or get() throws IndexOutOfBoundsException. latLngList
        // is cleared and refilled for each stretch.
        for (String s : Districts.districts) {
            // Districts with no stored points, or a null list, are skipped.
            if (ConfigStore.getInstance().getLatLngList(s) != null && ConfigStore.getInstance().getLatLngList(s).size() > 0) {
                ArrayList<HLatLng> hLatLngs = ConfigStore.getInstance().getLatLngList(s);
                List<LatLng> latLngList = new ArrayList<>();
                // Points 0 to 11 form one line and 12 to the end another.
                if (s.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }
                    // Each addPolyline is skipped when the map is missing or the activity is
                    // finishing or destroyed.
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                    latLngList.clear();

                    for (int i = 12; i < hLatLngs.size(); i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (s.equals("江宁区")) {
                    // Points 0 to 49 form one line, then points from index 51 to the end form the
                    // second.
                    for (int i = 0; i < 50; i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                    latLngList.clear();

                    for (int i = 51; i < hLatLngs.size(); i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }

                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (s.equals("溧水区")) {

                    // Three lines: points 0 to 193, 194 to 226, and 227 to the end.
                    for (int i = 0; i < 194; i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngList.clear();

                    for (int i = 194; i < 227; i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngList.clear();

                    for (int i = 227; i < hLatLngs.size(); i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (s.equals("高淳区")) {

                    // Points 0 to 279, then 280 to the end.
                    for (int i = 0; i < 280; i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                    latLngList.clear();

                    for (int i = 280; i < hLatLngs.size(); i++) {
                        LatLng latLng = new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude());
                        latLngList.add(latLng);
                    }
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // Any other district is drawn as a single polyline through all its points.
                    for (HLatLng hLatLng : hLatLngs) {
                        LatLng latLng = new LatLng(hLatLng.getLatitude(), hLatLng.getLongitude());
                        latLngList.add(latLng);
                    }
                    if (map != null && !isDestroyed() && !isFinishing()) {
                        map.addPolyline(new PolylineOptions().
                                addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                }
            }
        }
    }

    /**
     * 启用定位
     */
    public final void enableMyLocation() {
        // Registers this activity as the location source, hides the built-in location button and
        // uses LOCATION_TYPE_LOCATE.
        map.setLocationSource(this);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(true);
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    public RequestQueue queue;

    public final void loadReservoirs() {
        // Uses the shared Volley queue held by VolleyManager.
        queue = VolleyManager.requestQueue;

        // A GET for mUrl + mQuery. An error is only logged, leaving the previous list and map as
        // they were.
        StringRequest stringRequest = new StringRequest(mUrl + mQuery,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // A TypeToken is needed so Gson builds ReservoirDetail elements rather
                        // than untyped maps; the parsed list replaces reservoirs whole.
                        reservoirs = gson.fromJson(response.toString(), new TypeToken<List<ReservoirDetail>>() {
                        }.getType());
                        //CN大于0的站点移到列表前面
                        for (int i = 0; i < reservoirs.size(); i++) {
                            // Moves every station whose CN is above zero to the front of the list.
                            // Stations moved later end up ahead of those moved earlier. Example:
                            // a, b, c, d with CN 0, 2, 0, 5 become d, b, a, c. Removing at i and
                            // inserting at 0 leaves the item at i+1 where it was, so no item is
                            // skipped. A null, "null" or empty CN counts as zero here, as in the
                            // marker code.
                            String cn = reservoirs.get(i).getCN();
                            int flag = (cn == null || cn.equals("null") || StringUtils.isEmpty(cn)) ? 0 : Integer.parseInt(cn);
                            if (flag > 0) {
                                reservoirs.add(0, reservoirs.remove(i));
                            }
                        }
                        newReservoirs.addAll(reservoirs);

                        // An empty response shows "暂无数据", and the filter pass below then clears
                        // the list and markers.
                        if (reservoirs.size() > 0) {
                            ToastUtils.showToast("共有" + reservoirs.size() + "条数据");
                        } else {
                            newReservoirs.clear();
                            ToastUtils.showToast("暂无数据");
                        }

                        // A new dialog is built on each response; its constructor creates
                        // activityTypeAdapter, so this line must come before the next three or the
                        // adapter would still be null on the first response.
                        areaDialog = new AreaDialog(PumpingStationDetailActivity.this);
                        // Fills the dialog with cityNames and marks "全部" as selected.
                        activityTypeAdapter.setItems(cityNames);
                        activityTypeAdapter.setSelected("全部");
                        activityTypeAdapter.notifyDataSetChanged();

                        // Applies the current area, keyword and station filters to the new data
                        // and redraws list and map.
                        filterReservoirs();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", error.getMessage(), error);
            }
        });
        queue.add(stringRequest);
    }

    /**
     * Created in the AreaDialog constructor, so it is null until the first response.
     */
    public DialogActivityTypeAdapter activityTypeAdapter;
    /**
     * Both marker sets from the last filter pass; clearMap empties it.
     */
    public List<Marker> markers = new ArrayList<>();


    /**
     * Adds the icon-only markers shown at zoom 10 or less: the title is hidden and the marker ends
     * with flat false. They are added visible, so updateMarkerVisibility must run afterwards to
     * hide them when zoomed in.
     */
    public final void addVisibleMarkers(ArrayList<ReservoirDetail> list) {
        for (int i = 0; i < list.size(); i++) {
            // Stations missing LATD or LGTD get no marker, so the map can hold fewer stations than
            // the list; Double.parseDouble throws NumberFormatException on non-numeric coordinate
            // text.
            if (!StringUtils.isEmpty(list.get(i).getLATD()) && !StringUtils.isEmpty(list.get(i).getLGTD())) {
                //添加marker的经纬度
                GeoPoint wgs84ToGcj02 = CoordinateTransform.wgs84ToGcj02(Double.parseDouble(list.get(i).getLATD()), Double.parseDouble(list.get(i).getLGTD()));
                LatLng latLng = new LatLng(wgs84ToGcj02.getLatitude(), wgs84ToGcj02.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                View mapRedPointView = View.inflate(this, R.layout.map_title_maker, null);
                //获取字体布局对象
                TextView text_content_tv = mapRedPointView.findViewById(R.id.maker_title);
                //获取ImageView
                ImageView imageView = mapRedPointView.findViewById(R.id.maker_icon);

                text_content_tv.setText(list.get(i).getSTNM());
                text_content_tv.setVisibility(View.GONE);
                imageView.setTag(list.get(i).getSTCD());

                // Icon rule: a CN that is null, "null" or empty gives s_bz, CN above zero gives
                // bg_bz, and anything else gives s_bz. Example: "3" gives bg_bz and "0" gives
                // s_bz; non-numeric text throws from Integer.parseInt. The rule matches the
                // reordering, so stations moved to the front get bg_bz.
                if (list.get(i).getCN() == null || list.get(i).getCN().equals("null") || StringUtils.isEmpty(list.get(i).getCN())) {
                    imageView.setImageResource(R.mipmap.s_bz);
                } else {
                    if (Integer.parseInt(list.get(i).getCN()) > 0) {
                        imageView.setImageResource(R.mipmap.bg_bz);
                    } else {
                        imageView.setImageResource(R.mipmap.s_bz);
                    }
                }

                //动态布局加载到覆盖物中
                markerOptions.icon(BitmapDescriptorFactory.fromView(mapRedPointView));

                markerOptions.setFlat(true);

                //覆盖物添加到地图上
                Marker marker = map.addMarker(markerOptions);
                // The station is attached to the marker as its object.
                marker.setObject(list.get(i));
                // The final flat value is what updateMarkerVisibility reads: false marks this
                // marker as part of the icon-only set.
                marker.setFlat(false);
                markers.add(marker);
            }
        }
    }

    /**
     * Adds a second marker per station with the title shown; it ends with flat true and starts
     * hidden until updateMarkerVisibility shows the titled set at zoom above 10.
     */
    public final void addHiddenMarkers(ArrayList<ReservoirDetail> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtils.isEmpty(list.get(i).getLATD()) && !StringUtils.isEmpty(list.get(i).getLGTD())) {
                //添加marker的经纬度
                GeoPoint wgs84ToGcj02 = CoordinateTransform.wgs84ToGcj02(Double.parseDouble(list.get(i).getLATD()), Double.parseDouble(list.get(i).getLGTD()));
                LatLng latLng = new LatLng(wgs84ToGcj02.getLatitude(), wgs84ToGcj02.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                View mapRedPointView = View.inflate(this, R.layout.map_title_maker, null);
                //获取字体布局对象
                TextView text_content_tv = mapRedPointView.findViewById(R.id.maker_title);
                //获取ImageView
                ImageView imageView = mapRedPointView.findViewById(R.id.maker_icon);
                // Title shown and name set before the view is turned into the icon.
                text_content_tv.setVisibility(View.VISIBLE);
                text_content_tv.setText(list.get(i).getSTNM());
                imageView.setTag(list.get(i).getSTCD());
                if (list.get(i).getCN() == null || list.get(i).getCN().equals("null") || StringUtils.isEmpty(list.get(i).getCN())) {
                    imageView.setImageResource(R.mipmap.s_bz);
                } else {
                    if (Integer.parseInt(list.get(i).getCN()) > 0) {
                        imageView.setImageResource(R.mipmap.bg_bz);
                    } else {
                        imageView.setImageResource(R.mipmap.s_bz);
                    }
                }

                //动态布局加载到覆盖物中
                markerOptions.icon(BitmapDescriptorFactory.fromView(mapRedPointView));

                markerOptions.setFlat(true);

                //覆盖物添加到地图上
                Marker marker = map.addMarker(markerOptions);
                marker.setObject(list.get(i));
                // flat true tags this marker as part of the titled set for updateMarkerVisibility.
                marker.setFlat(true);
                // Starts hidden; filterReservoirs calls updateMarkerVisibility right after adding
                // both sets to apply the current zoom state.
                marker.setVisible(false);
                markers.add(marker);
            }
        }
    }

}
