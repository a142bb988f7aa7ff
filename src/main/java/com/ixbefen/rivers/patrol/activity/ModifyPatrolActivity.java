/*
 * Lets the user pick one coordinate on a map, then either posts it to the server for an entrance
 * or returns it to the calling screen. onCreate reads an Entrance extra or, if there is none, lttd
 * and lgtd doubles, and initMap centres the map, places one marker, fills the latitude and
 * longitude fields, draws stored district lines and asks for location permission. The marker, the
 * two fields and the camera stay in step: panning moves the marker and rewrites the fields, typing
 * moves camera and marker, and a location fix updates all three. Confirming through OK posts the
 * coordinate or sets a result.
 */
package com.ixbefen.rivers.patrol.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.HLatLng;

import com.ixbefen.base.dialog.DialogBuilder;
import com.android.volley.Request;
import app.net.volley.GsonRequest;
import api.params.EntranceLocationRequest;
import app.geo.PermissionInterceptor;
import app.session.Districts;
import app.util.ConfigStore;
import app.util.Logger;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Its buttons pass this to setOnClickListener, so the click listener type comes through
 * BaseActivity; location fixes arrive through onLocationChanged.
 */
public class ModifyPatrolActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.ok)
    public TextView mOk;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.lat_edt)
    public EditText mLatEdt;
    @BindView(R.id.lon_edt)
    public EditText mLonEdt;
    /**
     * Created only once by initLocation, and stays null if creation throws, in which case the
     * location button does nothing.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Tracks which map type the toggle last chose; it starts true, so the first tap switches to
     * satellite.
     */
    public boolean normalMapType = true;//普通地图
    @BindView(R.id.title)
    public TextView mTitle;
    /**
     * Starting point for the camera; each successful location fix overwrites both coordinates.
     */
    public Double latitude;
    public Double longitude;
    /**
     * A non-null entrance selects the mode that posts to the server; null means the coordinate
     * comes in and goes back out through intent extras.
     */
    public Entrance entrance;
    public AMap aMap;
    /**
     * The single marker from initMap. The text watchers and the location callback use it without a
     * null check, so it has to exist before they can fire.
     */
    public Marker marker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_update_location);
        // The views must be bound here, before the map view and the click listeners below use
        // them.
        ButterKnife.bind(this);
        // The map view gets the saved state before initMap calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        mBack.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        entrance = (Entrance) getIntent().getSerializableExtra("entrance");
        if (entrance == null) {
            // Missing extras default to -1, and a latitude of -1 closes the screen; finish only
            // schedules the close, so initMap below still runs with -1 values.
            latitude = getIntent().getDoubleExtra("lttd", -1);
            longitude = getIntent().getDoubleExtra("lgtd", -1);
            Logger.debug("river_dev", "lttd==" + latitude);
            if (latitude == -1)
                finish();
        } else {
            // Entrance coordinates are stored as strings; parseDouble throws if they are not
            // numeric.
            latitude = Double.parseDouble(entrance.getLatitude());
            longitude = Double.parseDouble(entrance.getLongitude());
        }
        initMap();
    }

    private void initMap() {
        // The map is fetched once and then reused.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        // The camera moves only after the map has loaded, to whatever latitude and longitude hold
        // at that moment, and then zooms to level 19.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LatLng targetLatLng = new LatLng(latitude, longitude);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(targetLatLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
            }
        });
        // Entrance values are shown exactly as stored; extras go through String.valueOf, so a
        // double 32 shows as "32.0".
        if (entrance != null) {
            placeMarker(Double.parseDouble(entrance.getLatitude()), Double.parseDouble(entrance.getLongitude()));
            mLatEdt.setText(entrance.getLatitude());
            mLonEdt.setText(entrance.getLongitude());
        } else {
            placeMarker(latitude, longitude);
            mLatEdt.setText(String.valueOf(latitude));
            mLonEdt.setText(String.valueOf(longitude));
        }
        // While the map is dragged, the marker stays at the camera centre and the centre is
        // written into both fields. Each setText also fires the watchers below, which move the
        // camera to the same point.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (marker != null) {
                    LatLng target = cameraPosition.target;
                    marker.setPosition(target);
                    mLatEdt.setText(String.valueOf(target.latitude));
                    mLonEdt.setText(String.valueOf(target.longitude));

                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });

        mLatEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Camera and marker move only when both fields hold text. Text that does not
                // parse, such as a lone "-", throws NumberFormatException, which is ignored, so
                // the map stays where it was.
                if (!StringUtils.isEmpty(mLatEdt.getText().toString()) &&
                        !StringUtils.isEmpty(mLonEdt.getText().toString())) {
                    try {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(mLatEdt.getText().toString()), Double.parseDouble(mLonEdt.getText().toString()))));
                        marker.setPosition(new LatLng(Double.parseDouble(mLatEdt.getText().toString()), Double.parseDouble(mLonEdt.getText().toString())));
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });
        // Does the same as the latitude watcher, so editing either field moves the map.
        mLonEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(mLatEdt.getText().toString()) &&
                        !StringUtils.isEmpty(mLonEdt.getText().toString())) {
                    try {
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(mLatEdt.getText().toString()), Double.parseDouble(mLonEdt.getText().toString()))));
                        marker.setPosition(new LatLng(Double.parseDouble(mLatEdt.getText().toString()), Double.parseDouble(mLonEdt.getText().toString())));
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });
        // Lines are drawn after the marker is placed, and permission is requested last, once the
        // map and fields are set up.
        drawRoutes();

        requestLocationPermission();

    }


    @Override
    public void onResponseReceived(BaseModel entity) {

        // Progress is dismissed for every response, but only a BaseSuccess shows the toast and
        // closes the screen.
        super.onResponseReceived(entity);
        dismissProgress();
        if (entity instanceof BaseSuccess) {
            ToastUtils.showToast("更新成功");
            finish();

        }
    }

    /**
     * Only prepares the location client; no fix is requested until the location button calls
     * startLocation on the client.
     */
    public final void startLocation() {
        initLocation();
    }

    /**
     * For each name in Districts.districts, turns the point list from ConfigStore into purple
     * polylines 7 wide, skipping names whose list is null or empty. Four named districts are split
     * at fixed indices into separate polylines, so no segment joins the end of one piece to the
     * start of the next; every other district becomes one polyline.
     */
    public final void drawRoutes() {
        for (String s : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(s) == null) continue;
            if (ConfigStore.getInstance().getLatLngList(s).size() > 0) {
                ArrayList<HLatLng> hLatLngs = ConfigStore.getInstance().getLatLngList(s);
                List<LatLng> latLngs = new ArrayList<>();
                // This district needs at least 12 points: with 20 points, indices 0–11 become one
                // line and 12–19 another.
                if (s.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    // Every addPolyline is guarded, so nothing is drawn when there is no map or
                    // the activity is closing or destroyed.
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    // The same list is cleared and reused for the next piece.
                    latLngs.clear();
                    for (int i = 12; i < hLatLngs.size(); i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (s.equals("江宁区")) {
                    // This district needs at least 50 points for the first line; the second loop
                    // starts at index 51.
                    for (int i = 0; i < 50; i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i = 51; i < hLatLngs.size(); i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (s.equals("溧水区")) {
                    // Three lines here: indices 0–193, then 194–226, then 227 to the end, so the
                    // list needs at least 227 points.
                    for (int i = 0; i < 194; i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i = 194; i < 227; i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i = 227; i < hLatLngs.size(); i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (s.equals("高淳区")) {
                    // With 300 points, the two lines cover indices 0–279 and 280–299.
                    for (int i = 0; i < 280; i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i = 280; i < hLatLngs.size(); i++) {
                        latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // Every other district is drawn as one line through all its points, in order.
                    for (HLatLng hLatLng : hLatLngs) {
                        latLngs.add(new LatLng(hLatLng.getLatitude(), hLatLng.getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                    }

                }

            }
        }
    }

    public void initLocation() {
        // The client is created and given this listener only on the first call; later calls only
        // replace its options.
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
        // One fix for each start call, not taken from the cache, network-first rather than
        // GPS-first, with the address included; the interval is 4 * 1000 = 4000 ms.
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setInterval(4 * 1000);
        locationClient.setLocationOption(locationOption);
    }

    public final void requestLocationPermission() {
        String[] locationPermissions;
        // The background-location permission is added only when
        // PermissionUtils.needsBackgroundLocation returns true.
        if (PermissionUtils.needsBackgroundLocation()) {
            locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
        } else {
            locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        }

// 判断是否有定位权限
        if (XXPermissions.isGranted(this, locationPermissions)) {
            // 有定位权限，开始定位
            startLocation();
        } else {
            // 没有定位权限，申请权限
            XXPermissions.with(this)
                    .permission(locationPermissions)
                    .interceptor(new PermissionInterceptor("定位权限：用于确定泵站具体位置"))
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Location is set up only when every requested permission was granted;
                            // a partial grant does nothing.
                            if (all) {
                                // 有定位权限，开始定位
                                startLocation();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // Only a permanent denial opens the permission settings page; an
                            // ordinary denial leaves location off.
                            if (never) {
                                // 提示用户去授予定位权限
                                XXPermissions.startPermissionActivity(ModifyPatrolActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * Adds a flat default marker at the point and stores it as the marker that the listeners move.
     */
    public final void placeMarker(double latitude, double longitude) {
        LatLng center = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(center);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0));
        markerOptions.setFlat(true);
        marker = aMap.addMarker(markerOptions);

    }


    /**
     * Posts the entrance id with the longitude and then latitude text exactly as typed, after
     * showing progress. It needs a non-null entrance, which the OK dialog checks before calling
     * it.
     */
    public final void submitPosition() {
        showProgress();
        addRequest(new GsonRequest<BaseSuccess>(Request.Method.POST,
                "https://rivers.example/hzz/port/entranceTotal/updateEntrancePosition.jhtml", EntranceLocationRequest
                .buildParams(String.valueOf(entrance.getId()), mLonEdt.getText().toString(), mLatEdt.getText().toString()),
                BaseSuccess.class, createResponseListener(), createErrorListener()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When request code 10001 comes back, the permission check runs again, so location setup
        // can start if permission was granted in the meantime.
        if (requestCode == 10001) {
            requestLocationPermission();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // The confirm dialog appears only when both fields hold text; Cancel does nothing
                // and the dialog just closes.
                if (!StringUtils.isEmpty(mLatEdt.getText().toString()) &&
                        !StringUtils.isEmpty(mLonEdt.getText().toString())) {
                    new DialogBuilder(ModifyPatrolActivity.this).builder().setTitle("确定").setMessage("确认修改？")
                            .setPositiveButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With an entrance, the typed values are posted. Without one,
                                    // they are parsed and returned as lgtd and lttd doubles with
                                    // RESULT_OK, the same keys onCreate reads.
                                    if (entrance != null) {
                                        submitPosition();
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("lgtd", Double.parseDouble(mLonEdt.getText().toString()));
                                        intent.putExtra("lttd", Double.parseDouble(mLatEdt.getText().toString()));
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            }).setNegativeButton(MyApp.getCurrentApplication().getCurrentActivity().getString(R.string.sdk_label_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                break;
            case R.id.change_map_type:
                // Flips between satellite and normal on each tap and records the choice.
                if (normalMapType) {
                    normalMapType = false;
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                } else {
                    normalMapType = true;
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.location:
                // Works only after initLocation has created the client, so before permission is
                // granted the tap does nothing.
                if (locationClient != null) {
                    locationClient.startLocation();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client and the map view when the screen is destroyed.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view has to receive the activity's lifecycle calls, here and in onPause,
        // onDestroy and onSaveInstanceState.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // A zero error code is treated as a fix. Camera, marker, fields and the stored
            // coordinates all move to it, and writing the fields also fires the text watchers.
            if (aMapLocation.getErrorCode() == 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                marker.setPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                mLatEdt.setText(String.valueOf(aMapLocation.getLatitude()));
                mLonEdt.setText(String.valueOf(aMapLocation.getLongitude()));
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
            } else {

                // Failed fixes are only logged; the map and fields stay unchanged.
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
