/*
 * Shows water stations from an HTTP query both as a list and as map markers over drawn district
 * boundaries, narrowed by a search keyword and a chosen query date. onCreate binds the views,
 * builds the hour-based TM query parameter, prepares the map and calls fetchStations, whose Volley
 * response is parsed with Gson and handed to filterStations. filterStations is the single rebuild
 * point: it recomputes filteredStations from stations and searchKeyword, wipes and redraws the
 * map, adds two marker sets per station and refreshes the list adapter. The camera listener and
 * updateMarkerVisibility then decide which marker set is shown, while the date picker rewrites
 * queryParam and fetches again.
 */
package com.ixbefen.rivers.prevention;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import com.ixbefen.rivers.prevention.adapter.PeripheryStationAdapter;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.session.Districts;

import app.geo.CoordinateTransform;

import app.util.GeoPoint;

/**
 * Acts as its own AMap location listener and LocationSource; clicks on the bound views go through
 * the onClick override, which first passes them to BaseActivity.
 */
public class PeripheryStationActivity extends BaseActivity implements AMapLocationListener, LocationSource {

    public String baseUrl;
    /**
     * Query-string suffix appended to baseUrl; the literal here is replaced in onCreate before the
     * first request, and onDateSet replaces it again on each date pick.
     */
    public String queryParam = "TM=2019-2-21+14%3A48";
    public RequestQueue requestQueue;
    /**
     * Full parsed response, with alert stations moved to the front; filterStations only reads it,
     * and each successful response replaces it.
     */
    public ArrayList<ReservoirDetail> stations = new ArrayList<ReservoirDetail>();
    @BindView(R.id.activity_patrol_record)
    public ListView mListView;
    public PeripheryStationAdapter adapter;
    @BindView(R.id.time)
    public TextView mTime;
    public String currentDate;
    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.map)
    public MapView mMapView;
    public Marker locationMarker;
    public LatLng currentLocation;
    public AMap aMap;

    @BindView(R.id.searchView)
    public EditText mSearchView;
    /**
     * Same list instance is cleared and refilled by filterStations, then passed both to the marker
     * builders and to the adapter.
     */
    public ArrayList<ReservoirDetail> filteredStations = new ArrayList<>();
    /**
     * Holds both marker sets from the last rebuild, so updateMarkerVisibility can switch them by
     * their flat flag; clearMap empties it whenever the map is wiped.
     */
    public List<Marker> stationMarkers = new ArrayList<>();
    public String searchKeyword = "";
    public boolean firstLocation = true;

    @BindView(R.id.list_tv)
    public TextView mListTv;
    @BindView(R.id.list_layout)
    public LinearLayout mListLayout;
    @BindView(R.id.map_lin)
    public RelativeLayout mMapLin;
    @BindView(R.id.time_lin)
    public LinearLayout mTimeLin;

    /**
     * The two zoom flags record which side of zoom 10 the camera was last on; their initial values
     * mean the titled markers are shown until the first camera change reports a zoom.
     */
    public boolean zoomedOut = false;
    public boolean zoomedIn = true;
    /**
     * When true, the next tap on change_map_type switches to satellite tiles and clears the flag;
     * when false, it switches back to normal tiles.
     */
    public boolean satelliteMode = true;
    @BindView(R.id.change_map_type)
    public TextView changeMapType;
    public float zoomLevel = 10;
    /**
     * True while the list panel is visible; the list_tv label then names the mode a tap will
     * switch to.
     */
    public boolean listMode = true;

    /**
     * Set only once in onCreate and used as the date the picker dialog starts on; onDateSet's
     * parameters shadow these fields instead of updating them.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Hour-based parameter built at startup, restored when the picker returns today's date so
     * today's query keeps the current hour rather than hour 23.
     */
    public String initialQueryParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_periphery_station);

        ButterKnife.bind(this);

        this.baseUrl = "http://203.0.113.10/njfx/QueryFlow!SYQ?";

        // The MapView must receive onCreate with the saved state before getMap is used in initMap;
        // the later lifecycle overrides forward the matching calls.
        mMapView.onCreate(savedInstanceState);

        mBack.setOnClickListener(this);
        mTimeLin.setOnClickListener(this);
        mListTv.setOnClickListener(this);
        changeMapType.setOnClickListener(this);

        adapter = new PeripheryStationAdapter(this);
        mListView.setAdapter(adapter);



        // The "yyyy-MM-dd" text serves both as the display date and as currentDate, which
        // onDateSet compares against its own zero-padded string of the same shape.
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat df4 = new SimpleDateFormat("yyyy-MM-dd+HH");
        // With a four-digit year the pattern yields exactly 13 characters, 10 for the date, one
        // "+", and two for the hour, so substring(0,13) keeps the whole value and the hour is
        // encoded as "+HH".
        queryParam = "TM=" + df4.format(new Date()).substring(0,13);
        mTime.setText("查询时间：" + df2.format(new Date()));
        currentDate = df2.format(new Date());
        initialQueryParam = queryParam;
        Logger.debug("devtag", "mUrl==" + baseUrl + queryParam);

        // Calendar.MONTH is zero-based, matching what DatePickerDialog expects, so month is stored
        // without adding one.
        final Calendar mCalendar = Calendar.getInstance();
        year = mCalendar.get(Calendar.YEAR);
        month = mCalendar.get(Calendar.MONTH);
        day = mCalendar.get(Calendar.DAY_OF_MONTH);

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box gives an empty keyword, which filterStations treats as
                // match-everything; each edit triggers a full rebuild of markers and list.
                if (StringUtils.isEmpty(mSearchView.getText().toString())) {
                    searchKeyword = "";
                } else {
                    searchKeyword = mSearchView.getText().toString();
                }
                filterStations();
            }
        });

        // initMap runs before fetchStations so the map exists and boundaries are drawn before any
        // response calls filterStations and clearMap.
        initMap();
        fetchStations();
    }

    /**
     * Obtains the map once and enables location on that first pass, then installs gesture
     * settings, camera, marker-click listeners and the boundary polylines.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            setupLocation();
        }

        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
        // When the map finishes loading, the camera is centred on a fixed point at zoom 7; since 7
        // is not above 10, the resulting camera change switches display to the icon-only markers.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                final LatLng center = new LatLng(32.059352, 118.796623);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(center));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(7));
            }
        });

        // Only onCameraChangeFinish does work; onCameraChange is left empty, so visibility changes
        // happen once a gesture or animation ends.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                zoomLevel = position.zoom;
                // The flags make updateMarkerVisibility run only when zoom crosses 10: going from
                // 12 to 9 sets zoomedOut, finds zoomedIn still true, clears it and updates; a
                // further move from 9 to 8 finds zoomedIn already false and skips the update.
                if (position.zoom > 10) {
                    zoomedIn = true;

                    if (zoomedOut) {
                        zoomedOut = false;
                        updateMarkerVisibility();
                    }
                } else {
                    zoomedOut = true;

                    if (zoomedIn) {
                        zoomedIn = false;
                        updateMarkerVisibility();
                    }
                }
            }

            @Override
            public void onCameraChange(CameraPosition position) {

            }

        });

        // Station markers carry their ReservoirDetail as the marker object, so a click opens
        // WeatherWebViewActivity with that station's getSTCD, getSTNM and getSTTP values, a fixed
        // page URL and web type 3.
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getObject() instanceof ReservoirDetail) {
                    final ReservoirDetail station = (ReservoirDetail) marker.getObject();
                    Intent i = new Intent(PeripheryStationActivity.this, WeatherWebViewActivity.class);
                    i.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://203.0.113.10/njfxphone_page/htmls/waterline_v.html");
                    i.putExtra("com.wiiun.care.EXTRA_STATION_ID", station.getSTCD());
                    i.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", station.getSTNM());
                    i.putExtra("com.wiiun.care.EXTRA_STATION_STTP", station.getSTTP());
                    i.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 3);
                    startActivity(i);
                }

                // Returning true consumes every marker click, including clicks on the location
                // marker, which has no object and so opens nothing.
                return true;
            }
        };

        aMap.setOnMarkerClickListener(markerClickListener);

        drawRoutes();
    }

    /**
     * Adds a new location marker centred on the point, using the gps_point image and a 0.5, 0.5
     * anchor, and keeps only the latest marker in locationMarker.
     */
    public final void addLocationMarker(LatLng location) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.gps_point)));
        options.anchor(0.5f, 0.5f);
        options.position(location);
        locationMarker = aMap.addMarker(options);
    }

    /**
     * Handles the back button, the date row, the map-type toggle and the list/map toggle; other
     * view ids fall through with no action beyond BaseActivity's.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time_lin:
                showDialog(1);
                break;
            case R.id.change_map_type:
                if (satelliteMode) {
                    satelliteMode = false;
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                } else {
                    satelliteMode = true;
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.list_tv:
                // Only one of the list panel and the map panel is visible at a time; the label is
                // set to the mode the next tap would open.
                if (listMode) {
                    listMode = false;
                    mListTv.setText("列表");
                    mListLayout.setVisibility(View.GONE);
                    mMapLin.setVisibility(View.VISIBLE);
                } else {
                    listMode = true;
                    mListTv.setText("地图");
                    mListLayout.setVisibility(View.VISIBLE);
                    mMapLin.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Builds a zero-padded yyyy-MM-dd string from the picked values, chooses the matching query
     * parameter, updates the label and refetches.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            StringBuffer sb = new StringBuffer();
            sb.append(year);
            sb.append("-");
            // DatePicker months are zero-based, so month 2 becomes 3 and is padded to "03", while
            // month 10 becomes 11 with no padding; days below 10 are padded the same way, so day 5
            // becomes "05".
            if (month + 1 < 10) {
                sb.append("0");
                sb.append(month + 1);
                sb.append("-");
            } else {
                sb.append(month + 1);
                sb.append("-");
            }
            if (day < 10) {
                sb.append("0");
                sb.append(day);
            } else {
                sb.append(day);
            }

            // A string match works because both sides use the same zero-padded format; picking
            // today restores the startup parameter with the current hour.
            if(currentDate.equals(sb.toString())){
                queryParam = initialQueryParam;
            }else{
                // For any day other than today the query uses the picked date with "+23" appended
                // to it.
                queryParam = "TM=" + sb.toString()+"+23";
            }

            mTime.setText("查询时间：" + sb.toString());
            fetchStations();
        }
    };

    /**
     * Id 1 is the only dialog this activity builds, requested by the date row; other ids return
     * null.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                return new DatePickerDialog(
                        this,
                        dateSetListener,
                        year, month, day);
        }
        return null;
    }

    /**
     * Releases the MapView when the activity is destroyed; the null check covers a destroy
     * arriving before binding completed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Handles fixes from the AMap location client; on error only the code and message are logged
     * and the map is left as it was.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix.
            if (aMapLocation.getErrorCode() == 0) {
                if (firstLocation) {
                    firstLocation = false;
                }
                currentLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                addLocationMarker(currentLocation);
                locationMarker.setPosition(currentLocation);

                // firstLocation has just been cleared above, so this condition holds on every
                // successful fix and the camera moves to the position at zoom 16 each time.
                if (!firstLocation) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                }

            } else {
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Forwarding pause, resume and state saving keeps the MapView's own lifecycle in step with the
     * activity.
     */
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
     * Wipes every overlay and resets stationMarkers, then redraws boundaries; filterStations
     * depends on this so markers from the previous filter do not remain next to the new ones.
     */
    public final void clearMap() {

        List<Marker> screenMarkers = aMap.getMapScreenMarkers();
        for (int i = 0; i < screenMarkers.size(); i++) {
            screenMarkers.get(i).remove();
        }
        aMap.reloadMap();
        // aMap.clear removes polylines as well as markers, which is why drawRoutes is called again
        // at the end.
        aMap.clear();
        stationMarkers.clear();
        // Boundaries are redrawn after each clear so they stay visible across every search and
        // refetch.
        drawRoutes();
    }

    /**
     * Draws one purple polyline, width 7, per stored district boundary read from ConfigStore,
     * splitting four named districts at fixed point indices into separate lines.
     */
    public final void drawRoutes() {
        for (int j = 0; j < Districts.districts.size(); j++) {
            // Districts with no stored list, or an empty one, are skipped and get no line.
            if ((ConfigStore.getInstance().getLatLngList(Districts.districts.get(j)) != null) && (ConfigStore.getInstance().getLatLngList(Districts.districts.get(j)).size() > 0)) {
                ArrayList<HLatLng> hLatLngs = ConfigStore.getInstance().getLatLngList(Districts.districts.get(j));
                List<LatLng> latlngs = new ArrayList<LatLng>();

                // 以下几个区的边界按固定下标分成多段折线绘制
                if (Districts.districts.get(j).equals("雨花台区")) {
                    // This split needs at least 12 points, otherwise get throws
                    // IndexOutOfBoundsException; points 0 to 11 form the first line and the rest
                    // the second.
                    for (int i = 0; i < 12; i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    // Each add is guarded so no polyline is added once the activity is finishing
                    // or destroyed, or while the map is missing.
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    latlngs.clear();

                    for (int i = 12; i < hLatLngs.size(); i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (Districts.districts.get(j).equals("江宁区")) {
                    // Needs at least 50 points; points 0 to 49 form the first line and the second
                    // line starts at index 51.
                    for (int i = 0; i < 50; i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    latlngs.clear();

                    for (int i = 51; i < hLatLngs.size(); i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (Districts.districts.get(j).equals("溧水区")) {
                    // Needs at least 227 points, drawn as three lines: indices 0 to 193, 194 to
                    // 226, and 227 onward.
                    for (int i = 0; i < 194; i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    latlngs.clear();

                    for (int i = 194; i < 227; i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    latlngs.clear();

                    for (int i = 227; i < hLatLngs.size(); i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (Districts.districts.get(j).equals("高淳区")) {
                    // Needs at least 280 points; indices 0 to 279 form the first line and the rest
                    // the second.
                    for (int i = 0; i < 280; i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    latlngs.clear();

                    for (int i = 280; i < hLatLngs.size(); i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // Any other district is drawn as one continuous line through its points in
                    // stored order.
                    for (int i = 0; i < hLatLngs.size(); i++) {
                        latlngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()  ) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(latlngs)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }
    }

    /**
     * Sends a GET for baseUrl plus the current queryParam on the shared VolleyManager queue; the
     * result arrives asynchronously in onResponse, which ends by calling filterStations.
     */
    public final void fetchStations() {
        requestQueue = VolleyManager.requestQueue;
        StringRequest stringRequest = new StringRequest(baseUrl + queryParam,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // The response replaces stations entirely, so a new date or a refetch
                        // never merges with earlier results.
                        stations = gson.fromJson(response.toString(), new TypeToken<List<ReservoirDetail>>() {
                        }.getType());
                        // Removing alert station i and inserting it at index 0 shifts the earlier
                        // items up by one, so alert stations gather at the front; with [a, b, c]
                        // and c alerting, the list becomes [c, a, b].
                        for (int i = 0; i < stations.size(); i++) {
                            if(stations.get(i).isAlert()) {
                                stations.add(0,stations.remove(i));
                            }
                        }
                        filteredStations.addAll(stations);

                        if (stations.size() > 0) {
                            ToastUtils.showToast("共有" + stations.size() + "条数据");
                        } else {
                            ToastUtils.showToast("暂无数据");
                        }
                        // The toast reports the total count, not the filtered count;
                        // filterStations then applies the current keyword to the new data.
                        filterStations();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a log entry is written, so the previous stations, markers and
                // list stay as they were.
                Log.e("TAG", error.getMessage(), error);
            }
        });

        requestQueue.add(stringRequest);


    }

    /**
     * Adds one icon-only, non-flat marker per station that has both coordinate strings, with its
     * station attached for the click listener.
     */
    public final void addStationMarkers(ArrayList<ReservoirDetail> filteredStations) {

        for (int i = 0; i < filteredStations.size(); i++) {
            ReservoirDetail station = filteredStations.get(i);
            // Stations missing either coordinate are skipped; non-empty values must parse as
            // doubles, or Double.parseDouble throws NumberFormatException.
            if (!StringUtils.isEmpty(station.getLATD()) && !StringUtils.isEmpty(station.getLGTD())){

                // The parsed latitude and longitude pass through CoordinateTransform.wgs84ToGcj02
                // before becoming the marker position.
                GeoPoint geoPoint = CoordinateTransform.wgs84ToGcj02(Double.parseDouble(filteredStations.get(i).getLATD()), Double.parseDouble(filteredStations.get(i).getLGTD()));
                LatLng currentLocation = new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
                MarkerOptions options = new MarkerOptions();
                options.position(currentLocation);


                View contentView = View.inflate(this, R.layout.map_title_maker, null);
                TextView makerTitle = contentView.findViewById(R.id.maker_title);
                ImageView makerIcon = contentView.findViewById(R.id.maker_icon);

                makerTitle.setText(station.getSTNM());
                // The title view is hidden, so the rendered icon shows no text whatever title is
                // set afterwards.
                makerTitle.setVisibility(View.GONE);
                makerTitle.setText(filteredStations.get(i).getSTNM() + filteredStations.get(i).getZ());
                makerIcon.setTag(filteredStations.get(i).getSTCD());

                // The guard icon is used only when the station has a non-empty Z value, other than
                // the text "null", and isAlert is true; every other case gets the normal icon.
                if (filteredStations.get(i).getZ() == null || filteredStations.get(i).getZ().equals("null") || StringUtils.isEmpty(filteredStations.get(i).getZ())) {
                    makerIcon.setImageResource(R.mipmap.cw_normal_icon);
                } else {
                    if(filteredStations.get(i).isAlert()) {
                        makerIcon.setImageResource(R.mipmap.cw_guard_icon);
                    }else{
                        makerIcon.setImageResource(R.mipmap.cw_normal_icon);
                    }
                }
                options.icon(BitmapDescriptorFactory.fromView(contentView));
                options.setFlat(true);
                // Each marker's image is a bitmap rendered from a freshly inflated layout, so its
                // look is fixed when the marker is added.
                Marker m1 = (Marker) aMap.addMarker(options);

                // Marking it non-flat is what lets updateMarkerVisibility show this set only while
                // zoomed out.
                m1.setFlat(false);
                m1.setObject(station);

                stationMarkers.add(m1);
            }
        }
    }

    /**
     * Builds the second, titled marker set for the same stations: flat markers showing name and Z,
     * added invisible until updateMarkerVisibility reveals them.
     */
    public final void addHiddenStationMarkers(ArrayList<ReservoirDetail> filteredStations) {
        for (int i = 0; i < filteredStations.size(); i++) {
            ReservoirDetail station = filteredStations.get(i);
            if (!StringUtils.isEmpty(station.getLATD()) && !StringUtils.isEmpty(station.getLGTD())){

                GeoPoint geoPoint = CoordinateTransform.wgs84ToGcj02(Double.parseDouble(filteredStations.get(i).getLATD()), Double.parseDouble(filteredStations.get(i).getLGTD()));
                LatLng currentLocation = new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
                MarkerOptions options = new MarkerOptions();
                options.position(currentLocation);

                View contentView = View.inflate(this, R.layout.map_title_maker, null);
                TextView makerTitle = contentView.findViewById(R.id.maker_title);
                ImageView makerIcon = contentView.findViewById(R.id.maker_icon);

                makerTitle.setVisibility(View.VISIBLE);
                // The text set here is overwritten below, where the title falls back to the name
                // alone when Z is missing, empty or the text "null".
                makerTitle.setText(station.getSTNM() + station.getZ());

                makerIcon.setTag(filteredStations.get(i).getSTCD());
                if (filteredStations.get(i).getZ() == null || filteredStations.get(i).getZ().equals("null") || StringUtils.isEmpty(filteredStations.get(i).getZ())) {
                    makerTitle.setText(station.getSTNM());
                } else {
                    makerTitle.setText(station.getSTNM() + station.getZ());
                }

                if (filteredStations.get(i).getZ() == null || filteredStations.get(i).getZ().equals("null") || StringUtils.isEmpty(filteredStations.get(i).getZ())) {
                    makerIcon.setImageResource(R.mipmap.cw_normal_icon);
                } else {
                    if(filteredStations.get(i).isAlert()) {
                        makerIcon.setImageResource(R.mipmap.cw_guard_icon);
                    }else{
                        makerIcon.setImageResource(R.mipmap.cw_normal_icon);
                    }
                }

                options.icon(BitmapDescriptorFactory.fromView(contentView));
                options.setFlat(true);
                Marker m1 = (Marker) aMap.addMarker(options);
                m1.setObject(station);
                m1.setFlat(true);
                // Starting invisible keeps the titled set hidden until filterStations calls
                // updateMarkerVisibility after both sets are added.
                m1.setVisible(false);

                stationMarkers.add(m1);

            }
        }
    }

    /**
     * Registers this activity as the map's LocationSource, hides the built-in location button and
     * turns the location layer on in single-locate mode.
     */
    public final void setupLocation() {
        aMap.setLocationSource(this);

        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);

        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * Rebuilds everything shown: filteredStations holds every station when the keyword is empty,
     * otherwise those whose get_s value contains the keyword as a case-sensitive substring.
     */
    public final void filterStations() {
        filteredStations.clear();
        for (int i = 0; i < stations.size(); i++) {
            if (StringUtils.isEmpty(searchKeyword)) {
                filteredStations.add(stations.get(i));
            } else {
                if (stations.get(i).get_s().contains(searchKeyword)) {
                    filteredStations.add(stations.get(i));
                }
            }
        }

        // Order matters: the map is cleared first, both marker sets are added, then visibility is
        // applied, so only the set matching the current zoom appears.
        clearMap();
        addStationMarkers(filteredStations);
        addHiddenStationMarkers(filteredStations);
        updateMarkerVisibility();

        // The adapter receives the same list instance that was just rebuilt, and
        // notifyDataSetChanged redraws the list from it.
        adapter.setData(filteredStations);
        adapter.notifyDataSetChanged();
    }

    // 放大时显示带名称的标记（flat），缩小时只显示图标标记
    public final void updateMarkerVisibility() {
        // With zoomedIn true the flat titled markers are shown and the non-flat icons hidden;
        // otherwise the reverse, so exactly one marker per station is visible.
        if (stationMarkers.size() > 0) {
            for (int i = 0; i < stationMarkers.size(); i++) {
                if (zoomedIn) {
                    if (stationMarkers.get(i).isFlat()) {
                        stationMarkers.get(i).setVisible(true);
                    } else {
                        stationMarkers.get(i).setVisible(false);
                    }
                } else {
                    if (stationMarkers.get(i).isFlat()) {
                        stationMarkers.get(i).setVisible(false);
                    } else {
                        stationMarkers.get(i).setVisible(true);
                    }
                }
            }
        }
    }
}
