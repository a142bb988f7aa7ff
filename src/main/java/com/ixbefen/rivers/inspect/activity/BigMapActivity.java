/*
 * Shows an inspection on a full-screen map. On creation it draws every stored district boundary
 * from ConfigStore and posts a request for the inspection's patrol path and river outline. When
 * that response succeeds, the river is drawn as a filled polygon, the camera is centred, and the
 * patrol path is drawn with a marker sliding along it. A background thread then wakes every 14
 * seconds and posts to the main-thread handler, which destroys the marker and redraws the path so
 * the animation replays. onDestroy interrupts that thread and drops queued messages, and the
 * MapView is forwarded onCreate, onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.ixbefen.rivers.inspect.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.inspect.model.BaseMapPathList;
import com.ixbefen.rivers.inspect.model.CheckPoint;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.Inspection;

import com.android.volley.Request;
import app.net.volley.GsonRequest;
import app.request3.RiverCheckRequest;
import app.session.Districts;

import app.util.ConfigStore;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BigMapActivity extends BaseActivity {
    /**
     * Map controller taken from mMapView in initMap, which onCreate calls before any drawing.
     */
    public AMap aMap;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.intent_small)
    public TextView mIntentSmall;

    /**
     * Patrol path points from the server response; null until a successful response arrives, and
     * read by moveCameraToCenter, drawCheckPathAndMove and every heartbeat redraw.
     */
    public ArrayList<CheckPoint> checkPoints;
    /**
     * River outline from the same response, where each point's Y is used as latitude and X as
     * longitude.
     */
    public ArrayList<RiverMapPoint> riverMapPoints;
    /**
     * Read from the "inspection" intent extra; requestCheckPathList dereferences it, so the extra
     * must be present.
     */
    public Inspection inspection;

    /**
     * Marker currently sliding along the path; each heartbeat destroys it and drawCheckPathAndMove
     * replaces it with a new one.
     */
    public SmoothMoveMarker moveMarker;

    /**
     * Started only after a successful path response, so it is null before that, which is why
     * onDestroy checks it.
     */
    private Thread heartbeatThread;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Every click reaches BaseActivity.onClick first; only the small-map button closes this
        // screen.
        if (id == R.id.intent_small) {
            finish();
        }
    }

    private void initMap() {
        // Reuses the controller if it is already set, so repeated calls keep the same map.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Sets a fixed default view at zoom 14 once the map finishes loading; moveCameraToCenter
        // and drawCheckPathAndMove set their own views from the response data.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LatLng latLng = new LatLng(32.059352, 118.796623);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_big_map);
        ButterKnife.bind(this);

        // The MapView must get onCreate with the saved state before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        initMap();
        mIntentSmall.setOnClickListener(this);

        // Must be read before requestCheckPathList, which builds its parameters from this object's
        // river, user and check ids.
        inspection = (Inspection) getIntent().getSerializableExtra("inspection");
        requestCheckPathList();

        // Boundaries come from local ConfigStore data, so they are drawn right away while the path
        // request is still pending.
        addRiverPolylines();
    }

    @Override
    public void onResume() {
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
        // Interrupting wakes the thread from Thread.sleep with InterruptedException, which makes
        // HeartbeatRunnable.run return.
        if (heartbeatThread != null) {
            heartbeatThread.interrupt();
        }
        // Drops any redraw message already queued so handleMessage does not run against a
        // destroyed map.
        handler.removeCallbacksAndMessages(null);
        mMapView.onDestroy();

    }

    /**
     * 加载各区的边界线，部分区的点分段绘制
     */
    public final void addRiverPolylines() {
        // For each district name whose stored point list is non-empty, draws its boundary as one
        // or more polylines of width 7 in one shared colour; districts without stored points are
        // skipped.
        for (String s1 : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(s1) != null &&
                    ConfigStore.getInstance().getLatLngList(s1).size() > 0) {
                ArrayList<HLatLng> dArrayList = ConfigStore.getInstance().getLatLngList(s1);
                List<LatLng> latLngs = new ArrayList<>();
                // Four named districts are split into separate polylines at fixed indices; here a
                // 20-point list gives one polyline of points 0–11 and one of 12–19, and the list
                // must hold at least 12 points.
                if (s1.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    // Each addPolyline is skipped when the map is absent or the activity is
                    // finishing or destroyed.
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    // Clearing starts the next segment from an empty list.
                    latLngs.clear();
                    for (int i = 12; i < dArrayList.size(); i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (s1.equals("江宁区")) {
                    // The first segment takes indices 0–49, so at least 50 points are needed; the
                    // second segment begins at index 51.
                    for (int i = 0; i < 50; i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    latLngs.clear();
                    for (int i = 51; i < dArrayList.size(); i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (s1.equals("溧水区")) {
                    // Three segments: indices 0–193, 194–226 and 227 to the end; the middle loop
                    // has a fixed upper bound, so the list must hold at least 227 points.
                    for (int i = 0; i < 194; i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    latLngs.clear();
                    for (int i = 194; i < 227; i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }

                    latLngs.clear();
                    for (int i = 227; i < dArrayList.size(); i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (s1.equals("高淳区")) {
                    // Two segments split at index 280, so at least 280 points are needed.
                    for (int i = 0; i < 280; i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    latLngs.clear();
                    for (int i = 280; i < dArrayList.size(); i++) {
                        LatLng mLatLng = new LatLng(dArrayList.get(i).getLatitude(), dArrayList.get(i).getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // Any other district is drawn as a single polyline through all of its points
                    // in order.
                    for (HLatLng d : dArrayList) {
                        LatLng mLatLng = new LatLng(d.getLatitude(), d.getLongitude());
                        latLngs.add(mLatLng);
                    }
                    if (aMap != null && !BigMapActivity.this.isDestroyed() && !BigMapActivity.this.isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }
    }

    @Override
    public void onResponseReceived(BaseModel resp) {
        super.onResponseReceived(resp);
        // Every response reaches BaseActivity first; only path-list responses are handled here.
        if (resp instanceof BaseMapPathList) {
            BaseMapPathList mapResp = (BaseMapPathList) resp;
            // Result code 0 draws the data, -1 shows the get_out toast and logs out, and any other
            // code is ignored here.
            if (mapResp.getResultCode() == 0) {
                checkPoints = mapResp.getData().getCheckPathList();
                riverMapPoints = mapResp.getData().getRiverMapPathList();

                // drawRiverPolygon and drawCheckPathAndMove need both lists non-null;
                // moveCameraToCenter sets an initial view that drawCheckPathAndMove then replaces
                // with an animation to the path bounds when the path is non-empty.
                drawRiverPolygon();
                moveCameraToCenter();
                drawCheckPathAndMove();

                // Started after the first draw; each tick then redraws the path and restarts the
                // marker.
                heartbeatThread = new Thread(new HeartbeatRunnable());
                heartbeatThread.start();

            } else if (mapResp.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }


    /**
     * 请求历史巡检点列表
     */
    public final void requestCheckPathList() {
        // Posts the inspection's river, user and check ids; onResponseReceived handles the
        // BaseMapPathList result.
        GsonRequest request = new GsonRequest<>(Request.Method.POST,
            "https://www.river-patrol.example/hzz/port/riverCheck/getRiverCheckPathList.jhtml",
            RiverCheckRequest.buildRiverCheckParams(inspection.getRiverId(), inspection.getUserId(),
                    inspection.getCheckId()),
            BaseMapPathList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * 移动地图，并确定缩放等级
     */
    public final void moveCameraToCenter() {
        // Prefers the patrol path and takes its middle element by integer division (size 5 gives
        // index 2, size 4 gives index 2) at zoom 18; otherwise it uses the middle outline point at
        // zoom 12. With both lists null or empty the camera is left unchanged.
        if (checkPoints != null && checkPoints.size() > 0) {
            LatLng latLng = new LatLng(checkPoints.get(checkPoints.size() / 2).getLatitude(),
                    checkPoints.get(checkPoints.size() / 2).getLongitude());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        } else if (riverMapPoints != null && riverMapPoints.size() > 0) {
            LatLng latLng = new LatLng(riverMapPoints.get(riverMapPoints.size() / 2).getY(),
                    riverMapPoints.get(riverMapPoints.size() / 2).getX());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        }
    }

    /**
     * 给河道画多边形
     */
    public final void drawRiverPolygon() {
        ArrayList<LatLng> latLongs = new ArrayList<LatLng>();
        // riverMapPoints must be non-null; each point's Y becomes latitude and X longitude.
        for (int i = 0; i < riverMapPoints.size(); i++) {
            latLongs.add(new LatLng(riverMapPoints.get(i).getY(), riverMapPoints.get(i).getX()));
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        mPolygonOptions.addAll(latLongs);
        // Stroke and fill use the same green, so the river shows as a solid area.
        mPolygonOptions.strokeWidth(10).strokeColor(Color.GREEN).fillColor(Color.GREEN);
        aMap.addPolygon(mPolygonOptions);
    }

    /**
     * 画巡检路径，并让标记点沿路径平滑移动
     */
    public final void drawCheckPathAndMove() {
        // checkPoints must be non-null; an empty list draws nothing and creates no marker.
        if (checkPoints.size() > 0) {
            List<LatLng> points = new ArrayList<>();
            for (int i = 0; i < checkPoints.size(); i++) {
                LatLng mLatLng = new LatLng(checkPoints.get(i).getLatitude(), checkPoints.get(i).getLongitude());
                points.add(mLatLng);
            }

            // The path is drawn with the custtexture drawable as a gradient texture at width 14.
            aMap.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture)).addAll(points)
                    .useGradient(true).width(14));

            // The bounds cover every path point, and the animation fits them with 100 px padding.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < points.size(); i++) {
                builder.include(points.get(i));
            }
            LatLngBounds bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

            // A new SmoothMoveMarker is built on each call; the handler destroys the previous one
            // before calling here again.
            moveMarker = new SmoothMoveMarker(aMap);
            moveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.marker));
            moveMarker.setPoints(points);
            // The duration covers the whole path, however many points it has.
            moveMarker.setTotalDuration(10);
            moveMarker.startSmoothMove();
        }
    }

    /**
     * Created on the main thread together with the activity, so its messages run there even though
     * HeartbeatRunnable sends them from a background thread. Every message triggers a redraw,
     * whatever its what value.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Guards against a message handled after the activity is finishing or destroyed, on
            // top of the queue purge in onDestroy.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // moveMarker stays null when the first drawn path was empty.
            if (moveMarker != null) {
                moveMarker.destroy();
            }
            drawCheckPathAndMove();
            super.handleMessage(msg);
        }
    };

    /**
     * Sends a message with what = 1 to handler every 14 seconds until the thread is interrupted.
     */
    public class HeartbeatRunnable implements Runnable {

        @Override
        public void run() {
            while (true) {
                try {
                    // The wait comes before each send, so the first redraw happens 14 seconds
                    // after the thread starts.
                    Thread.sleep(14 * 1000);
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
