package com.ixbefen.rivers.myriver.activity;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.adapter.DialogInsectingAdapter;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.PumpStation;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterQuality;
import com.ixbefen.rivers.model.WaterSource;
import app.util.Logger;
import app.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.GeoPoint;
import app.util.LocationTracker;

import app.geo.BitmapScaler;
import app.geo.CoordinateTransform;
import app.geo.MarkerRotator;

public class InspectingActivity extends BaseActivity implements
        LocationSource, AMapLocationListener, LocationTracker.LocationCallback {

    @BindView(R.id.map)
    public MapView mMapView;

    public AMap aMap;

    /**
     * Stays true until the first successful fix from either location callback.
     */
    public boolean firstFix2 = true;

    public MediaPlayer mediaPlayer;

    /**
     * Holds consecutive fixes whose location type is not 1; emptied whenever a type-1 fix arrives.
     */
    public List<AMapLocation> locationHistory = new ArrayList<>();

    public AMapLocation lastLocation = null;

    public long startTime;

    public AMapLocation currentLocation = null;

    public Polygon entrancePolygon;

    public ArrayList<Polygon> polygons = new ArrayList<>();

    public MarkerRotator markerHelper;

    public boolean isInspecting = true;

    public boolean hasLocationFix = false; // 是否搜到第一个卫星信号

    public Circle accuracyCircle;

    public Marker locationMarker;

    public boolean autoCenter = true;

    // 1 while resumed, 0 once stopped
    public int visibleState;

    public ArrayList<RiverMapPoint> riverMapPoints = new ArrayList<>();

    public ArrayList<Entrance> entrances;
    public ArrayList<WaterSource> waterSources;
    public ArrayList<RiverRelationSewage> sewageRelations;
    public ArrayList<WaterQuality> waterQualities;
    public ArrayList<PumpStation> pumpStations;
    public ArrayList<Board> boards2;
    public ArrayList<Problem> problems;

    public boolean firstFix = true;
    public boolean showWaterSources = false;
    public boolean showSewage = false;
    public boolean mapReady = false;
    public boolean showWaterQualities = false;
    public boolean isTracking = false;
    public boolean showRiverOutline = false;
    public boolean showBoards = true;
    public boolean showProblems = false;

    public ArrayList<Marker> branchMarkers = new ArrayList<>();
    public int selectedBranchIndex = -1;
    public ArrayList<ArrayList<String>> attachmentGroups = new ArrayList<>();
    public boolean initialized = false;

    public AMapLocationClient locationClient;


    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        stopTracking();
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (initialized) {
                showInspectResult();
            } else {
                finish();
            }
            // Returning false without calling super keeps the default back handling from running.
            // The screen closes only through showInspectResult or finish.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        currentLocation = location;
        if (location != null) {
            int errorCode = location.getErrorCode();
            String errorInfo = location.getErrorInfo();
            if (errorCode == 0) {

                // 首次定位到视图中心
                if (firstFix2) {
                    // Cleared by the first good fix from either callback, so the camera jumps to
                    // zoom 18 only once. Later fixes before initialized only move the marker and
                    // circle.
                    firstFix2 = false;
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // The fix accuracy, in metres, sets the radius of the circle.
                    drawAccuracyCircle(latLng, location.getAccuracy());
                    drawLocationMarker(latLng);
                    markerHelper.setMarker(locationMarker);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                } else {
                    // 检查进入巡查界面
                    if (initialized) {
                        lastLocation = location;
                        hasLocationFix = true;
                        autoCenter = false;
                        // Type-1 fixes reset the streak; every other type extends it.
                        if (location.getLocationType() != 1) {
                            locationHistory.add(location);
                            // The alert plays only when the streak reaches exactly six consecutive
                            // fixes whose type is not 1. Later fixes in the same streak stay
                            // silent until a type-1 fix clears the list and the count starts
                            // again.
                            if (locationHistory.size() == 6) {
                                AssetManager manager= getAssets();
                                try {
                                    AssetFileDescriptor fd = manager.openFd("weaksignal.mp3");
                                    mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd
                                            .getLength());
                                    mediaPlayer.prepare();
                                    mediaPlayer.start();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            locationHistory.clear();
                        }
                        handleLocation(location, 1);
                    } else {
                        // 定位显示
                        LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
                        if (locationMarker == null) {
                            drawAccuracyCircle(target, location.getAccuracy());
                            drawLocationMarker(target);
                            markerHelper.setMarker(locationMarker);
                        } else {
                            accuracyCircle.setCenter(target);
                            accuracyCircle.setRadius(location.getAccuracy());
                            locationMarker.setPosition(target);
                        }
                    }
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapErr", "定位失败," + errorCode + ": " + errorInfo);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stop location updates
        if (isFinishing()) {
            stopTracking();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled here. Any denied permission ends the inspection and
        // offers to exit.
        if (requestCode == 0 && !allPermissionsGranted(grantResults)) {
            showExitDialog();
            isInspecting = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        visibleState = 1;
        if (markerHelper != null) {
            markerHelper.start();
        }
        if (locationClient != null) {
            // Undoes the background mode set in onStop now that the screen is visible again.
            locationClient.disableBackgroundLocation(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        visibleState = 0;
        // While hidden, location runs in background mode, tied to a foreground notification with
        // id 2001. onResume switches it back off.
        locationClient.enableBackgroundLocation(2001, buildForegroundNotification());
    }

    public final void clearOverlays() {
        if (fenceOutline != null) {
            fenceOutline.remove();
            fenceOutline.getPoints().clear();
        }
        if (mSectionRiverMapHegePoints != null) {
            mSectionRiverMapHegePoints.clear();

        }
        if (attachmentGroups != null) {

            attachmentGroups.clear();


        }
        if (riverMapPoints != null) {
            // aMap.clear() removes every overlay, the location marker included, so the reference
            // is dropped here. The marker is redrawn at the end from currentLocation, and that
            // redraw must stay after the clear.
            locationMarker = null;
            aMap.clear();
        }
        for (Marker marker : branchMarkers) {
            marker.remove();
        }
        if (polygons != null && polygons.size() > 0) {
            for (int i = 0; i < polygons.size(); i++) {
                polygons.get(i).remove();
            }
            polygons.clear();
        }

        if (entrancePolygon != null) {
            entrancePolygon.remove();
        }
        if (riverMapPoints != null && riverMapPoints.size() > 0) {
            riverMapPoints.clear();
        }

        // Redrawn last so the user's position survives the clear. With no fix yet, locationMarker
        // stays null and the next fix before initialized recreates it together with its circle.
        if (currentLocation != null) {
            drawLocationMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }

    }


    public ArrayList<ArrayList<String>> mSectionRiverMapHegePoints = new ArrayList<>();

    public Polygon fenceOutline;

    public final void drawHegePolygon(ArrayList<ArrayList<String>> list) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).size() > 0) {
                // Each point is a [longitude, latitude] pair of strings, so index 1 goes first:
                // ["120.15", "30.28"] becomes LatLng(30.28, 120.15). Empty pairs are skipped; a
                // one-element pair or non-numeric text throws.
                latLngs.add(new LatLng(Double.parseDouble(list.get(i).get(1)), Double.parseDouble(list.get(i).get(0))));
            }
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        mPolygonOptions.addAll(latLngs);
        // Alpha 30 of 255 gives roughly 12% opacity, for both stroke and fill.
        mPolygonOptions.strokeWidth(1).strokeColor(android.graphics.Color.argb(30, 85, 131, 254))
                .fillColor(android.graphics.Color.argb(30, 85, 131, 254));

        fenceOutline = aMap.addPolygon(mPolygonOptions);
    }

    public final void drawRiverPolygon() {
        Logger.debug("riverdebug", "mSectionRiverMapHegePoints.size()==" + mSectionRiverMapHegePoints.size());

        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < riverMapPoints.size(); i++) {
            // Y is the latitude and X the longitude.
            LatLng latLng = new LatLng(riverMapPoints.get(i).getY(), riverMapPoints.get(i).getX());
            Logger.debug("pointdebug", latLng.toString());
            latLngs.add(latLng);
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        mPolygonOptions.addAll(latLngs);
        // Alpha 100 of 255 gives about 39% opacity, for both stroke and fill.
        mPolygonOptions
                .strokeWidth(10)
                .strokeColor(android.graphics.Color.argb(100, 29, 218, 89))
                .fillColor(android.graphics.Color.argb(100, 29, 218, 89));
        // entrancePolygon keeps only the latest polygon from here or drawSectionPolygon, and that
        // is the one clearOverlays removes by reference.
        entrancePolygon = aMap.addPolygon(mPolygonOptions);

    }

    /**
     * 在地图上添加Marker覆盖物：出水口、取水口、排污口、公示牌、问题、水质监测、泵站
     */
    public final void drawMarkers() {
        // Entrances are gated only by mapReady, not by a display toggle. The other categories need
        // their own show flag, and pump stations need isTracking.
        if (mapReady && entrances != null && entrances.size() > 0) {
            for (int m = 0; m < entrances.size(); m++) {
                // Blank coordinates skip the item. Non-blank text that is not a number throws
                // NumberFormatException and stops the whole pass.
                if (!StringUtils.isEmpty(entrances.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(entrances.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(entrances.get(m).getLatitude()),
                            Double.parseDouble(entrances.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_entrance), 60, 60)));
                    markerOptions.setFlat(true);
                    Marker marker = aMap.addMarker(markerOptions);
                    // The model object rides on the marker so a tap can recover it. Every marker
                    // also goes into branchMarkers so clearOverlays can remove it.
                    marker.setObject(entrances.get(m));
                    branchMarkers.add(marker);
                }
            }
        }
        if (showWaterSources && waterSources != null && waterSources.size() > 0) {
            for (int m = 0; m < waterSources.size(); m++) {
                if (!StringUtils.isEmpty(waterSources.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(waterSources.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(waterSources.get(m).getLatitude()),
                            Double.parseDouble(waterSources.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_watersource), 60, 60)));
                    markerOptions.setFlat(true);
                    Marker marker = aMap.addMarker(markerOptions);
                    marker.setObject(waterSources.get(m));
                    branchMarkers.add(marker);
                }
            }
        }

        if (showSewage && sewageRelations != null && sewageRelations.size() > 0) {
            for (int m = 0; m < sewageRelations.size(); m++) {
                if (!StringUtils.isEmpty(sewageRelations.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(sewageRelations.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(sewageRelations.get(m).getLatitude()),
                            Double.parseDouble(sewageRelations.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sewagework), 60, 60)));
                    markerOptions.setFlat(true);
                    Marker markerFour = aMap.addMarker(markerOptions);
                    markerFour.setObject(sewageRelations.get(m));
                    branchMarkers.add(markerFour);
                }
            }
        }
        if (showBoards && boards2 != null && boards2.size() > 0) {
            for (int m = 0; m < boards2.size(); m++) {
                if (!StringUtils.isEmpty(boards2.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(boards2.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(boards2.get(m).getLatitude()),
                            Double.parseDouble(boards2.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    // The snippet is the position in boards2, so it points at the right board only
                    // while that list is unchanged.
                    markerOptions.title("公示牌").snippet(String.valueOf(m));
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap
                            (BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), boards2.get(m).getDrawAbleId()), 100, 100)));
                    markerOptions.setFlat(true);
                    Marker markerFive = aMap.addMarker(markerOptions);
                    markerFive.setObject(boards2.get(m));
                    branchMarkers.add(markerFive);
                }
            }
        }
        if (showProblems && problems != null && problems.size() > 0) {
            for (int m = 0; m < problems.size(); m++) {
                if (!StringUtils.isEmpty(problems.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(problems.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(problems.get(m).getLatitude()),
                            Double.parseDouble(problems.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.title("问题").snippet(String.valueOf(m));
                    // Completion states 0, 2 and 1 each get an icon. Any other value leaves the
                    // marker with the map's default icon.
                    if (problems.get(m).getIsComplete() == 0) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_not_complete), 60, 60)));
                    } else if (problems.get(m).getIsComplete() == 2) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_up), 60, 60)));
                    } else if (problems.get(m).getIsComplete() == 1) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_problem_ok), 60, 60)));

                    }
                    markerOptions.setFlat(true);

                    Marker markerSix = aMap.addMarker(markerOptions);

                    markerSix.setObject(problems.get(m));
                    branchMarkers.add(markerSix);
                }
            }
        }
        if (showWaterQualities && waterQualities != null && waterQualities.size() > 0) {
            for (int m = 0; m < waterQualities.size(); m++) {
                if (!StringUtils.isEmpty(waterQualities.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(waterQualities.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(waterQualities.get(m).getLatitude()),
                            Double.parseDouble(waterQualities.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    // Grades are compared as exact strings made of Roman numeral characters,
                    // including "劣Ⅴ". An unmatched grade keeps the default icon, and a null type
                    // throws.
                    if (waterQualities.get(m).getType().equals("Ⅰ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_one), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("Ⅱ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_two), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("Ⅲ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_three), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("Ⅳ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_four), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("Ⅴ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_five), 60, 60)));

                    } else if (waterQualities.get(m).getType().equals("劣Ⅴ")) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_grade_bad), 60, 60)));

                    }
                    markerOptions.setFlat(true);
                    Marker markerSeven = aMap.addMarker(markerOptions);
                    markerSeven.setObject(waterQualities.get(m));
                    branchMarkers.add(markerSeven);
                }
            }
        }
        if (isTracking && pumpStations != null && pumpStations.size() > 0) {
            for (int m = 0; m < pumpStations.size(); m++) {
                if (!StringUtils.isEmpty(pumpStations.get(m).getLatitude()) &&
                        !StringUtils.isEmpty(pumpStations.get(m).getLongitude())) {
                    LatLng point = new LatLng(Double.parseDouble(pumpStations.get(m).getLatitude()),
                            Double.parseDouble(pumpStations.get(m).getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(point);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapScaler.scale(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_pumpstation), 60, 60)));
                    markerOptions.setFlat(true);
                    Marker markerEight = aMap.addMarker(markerOptions);
                    markerEight.setObject(pumpStations.get(m));
                    branchMarkers.add(markerEight);
                }
            }
        }
    }

    public final void refreshMap() {   //优先画河道边界，没有则尝试画区间边界
        // River points win over section points. Fill polygons are drawn only while firstFix is
        // set, but markers are redrawn on every call.
        if (riverMapPoints != null && riverMapPoints.size() > 0) {
            drawRiverLines();
            if (firstFix) {
                Logger.debug("riverdebug", "mSectionRiverMapHegePoints.size()222222222222222222==");
                drawRiverPolygon();
            }
            if (showRiverOutline) {
                drawBranchPolygons();
            }
        } else if (attachmentGroups.size() > 0 && firstFix) {
            drawSectionPolygon(attachmentGroups);
        }
        drawMarkers();
    }

    public final void addLabelMarker(LatLng latLng, String text) {
        // Inflated without a parent only so captureView can render it to a bitmap; the view never
        // joins the hierarchy.
        View inflate = LayoutInflater.from(this).inflate(R.layout.map_name, null);
        LinearLayout dialogView = inflate.findViewById(R.id.labellayout);
        TextView textView = inflate.findViewById(R.id.txtView);
        textView.setText(text);
        Bitmap bmp = captureView(dialogView);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bmp));
        markerOption.setFlat(true);
        Marker marker = aMap.addMarker(markerOption);
        // Label markers share branchMarkers with the category markers, so clearOverlays removes
        // them together.
        branchMarkers.add(marker);
    }

    public DialogInsectingAdapter dialogAdapter;

    @Override
    public void onLocationUpdate(Location location) {
        // Raw platform fixes are WGS-84 while the AMap layers draw in GCJ-02, so the point is
        // shifted before use. Accuracy is still read from the raw fix below.
        GeoPoint p = CoordinateTransform.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
        AMapLocation amapLocation = new AMapLocation(location);
        amapLocation.setLatitude(p.getLatitude());
        amapLocation.setLongitude(p.getLongitude());
        // Marking the fix as type 1 means that, once initialized, system fixes always clear
        // locationHistory and never count toward the weak-signal alert.
        amapLocation.setLocationType(1);
        currentLocation = amapLocation;

        if (firstFix2) {
            firstFix2 = false;
            LatLng latLng = new LatLng(p.getLatitude(), p.getLongitude());
            drawAccuracyCircle(latLng, location.getAccuracy());
            drawLocationMarker(latLng);
            markerHelper.setMarker(locationMarker);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        } else {
            // 检查进入巡查界面
            if (initialized) {
                lastLocation = amapLocation;
                hasLocationFix = true;
                autoCenter = false;
                if (amapLocation.getLocationType() != 1) {
                    locationHistory.add(amapLocation);
                    if (locationHistory.size() == 6) {
                        AssetManager manager= getAssets();
                        try {
                            AssetFileDescriptor fd = manager.openFd("weaksignal.mp3");
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd
                                    .getLength());
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    locationHistory.clear();
                }
                // handleLocation receives 0 for system fixes here and 1 for AMap fixes in
                // onLocationChanged, so it can tell the two sources apart.
                handleLocation(amapLocation, 0);
            } else {
                // 定位显示
                LatLng target = new LatLng(p.getLatitude(), p.getLongitude());
                if (locationMarker == null) {
                    drawAccuracyCircle(target, location.getAccuracy());
                    drawLocationMarker(target);
                    markerHelper.setMarker(locationMarker);
                } else {
                    accuracyCircle.setCenter(target);
                    accuracyCircle.setRadius(location.getAccuracy());
                    locationMarker.setPosition(target);
                }
            }
        }
    }

    public final void drawSectionPolygon(ArrayList<ArrayList<String>> piecePoint) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < piecePoint.size(); i++) {
            if (piecePoint.get(i).size() > 0) {
                // Same [longitude, latitude] order as drawHegePolygon: index 1 is the latitude.
                // Empty pairs are skipped and malformed ones throw.
                latLngs.add(new LatLng(Double.parseDouble(piecePoint.get(i).get(1)), Double.parseDouble(piecePoint.get(i).get(0))));
            }
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        mPolygonOptions.addAll(latLngs);
        int riverGreen = getResources().getColor(R.color.river_green);
        mPolygonOptions
                .strokeWidth(10)
                .strokeColor(riverGreen)
                .fillColor(riverGreen);
        entrancePolygon = aMap.addPolygon(mPolygonOptions);

    }

    public final void setupMap() {
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Starts at zoom 16; the first fix later zooms in to 18.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(1);
    }

}
