/*
 * Shows one river inspection: header text, stored district lines, the river area and the walked
 * route on an AMap map, plus any submitted check report. onCreate binds the views and prepares the
 * map. It then draws district lines from ConfigStore, fills the header and sends a path request,
 * plus a report request only when the inspection has a submit date. onResponseReceived stores the
 * route and river points in fields, draws them and starts a RefreshTask thread. That thread posts
 * to the main-thread handler every 14 s, and the handler redraws the route with a new moving
 * marker.
 */
package com.ixbefen.rivers.inspect.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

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
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.inspect.adapter.PatrolDetailAdapter;
import com.ixbefen.rivers.inspect.adapter.ProblemDetailAdapter;
import com.ixbefen.rivers.inspect.model.BaseMapPathList;
import com.ixbefen.rivers.inspect.model.BaseRiverCheckReport;
import com.ixbefen.rivers.inspect.model.CheckPoint;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.Inspection;

import app.request3.CheckRequest;
import app.request3.RiverCheckRequest;
import app.session.Districts;
import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PatrolDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.activity_patrol_record)
    ListViewForScrollView mListView;
    @BindView(R.id.modify_tv)
    TextView mModifyTv;
    @BindView(R.id.river_name)
    TextView mRiverName;
    @BindView(R.id.river_person)
    TextView mRiverPerson;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.untreated)
    TextView mUntreated;
    @BindView(R.id.already_processed)
    TextView mAlreadyProcessed;
    @BindView(R.id.edit_conclusion)
    TextView mEditConclusion;
    @BindView(R.id.intent_big)
    TextView mIntentBig;
    @BindView(R.id.distant)
    TextView mDistant;
    @BindView(R.id.GridView)
    NoScrollGridView mGridView;
    private PatrolDetailAdapter patrolDetailAdapter;
    private ProblemDetailAdapter problemDetailAdapter;
    /**
     * Read from the "inspection" intent extra in onCreate; both requests, the header and every
     * click target use it without a null check.
     */
    private Inspection inspection;
    /**
     * Taken from mMapView in initMap; bindInspectionInfo and all drawing methods use it directly,
     * so initMap must run before them.
     */
    private AMap aMap;
    /**
     * Marker of the latest route animation, kept so the handler can destroy it before starting a
     * new one.
     */
    private SmoothMoveMarker smoothMoveMarker;
    /**
     * Route points from the path response, read again on every timed redraw; null until that
     * response arrives.
     */
    public ArrayList<CheckPoint> checkPoints;
    /**
     * River outline points from the path response, where Y is used as latitude and X as longitude.
     */
    public ArrayList<RiverMapPoint> riverMapPoints;


    /**
     * Keeps an already fetched map and sets a default centre at zoom 16 once the map has loaded;
     * moveCameraToCenter and drawCheckRoute move the camera again when data arrives.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LatLng latLng1 = new LatLng(32.059352, 118.796623);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng1));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
        });
    }

    @Override
    public void onResponseReceived(BaseModel resp) {
        super.onResponseReceived(resp);
        if (resp instanceof BaseMapPathList) {
            BaseMapPathList info = (BaseMapPathList) resp;
            if (info.getResultCode() == 0) {
                checkPoints = info.getData().getCheckPathList();
                riverMapPoints = info.getData().getRiverMapPathList();
                // Order sets the final view: moveCameraToCenter jumps to a middle point, then
                // drawCheckRoute animates to fit the whole route, so with a non-empty route the
                // route's bounds win and with none the camera stays on the river.
                drawRiverPolygon();
                moveCameraToCenter();
                drawCheckRoute();
                // Each successful path response starts its own refresh thread, which loops until
                // the activity is destroyed.
                Thread refreshTaskThread = new Thread(new RefreshTask());
                refreshTaskThread.start();
            } else if (info.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (resp instanceof BaseRiverCheckReport) {
            BaseRiverCheckReport report = (BaseRiverCheckReport) resp;
            if (report.getResultCode() == 0) {
                // An empty item list is taken as no report yet, so the modify button shows in
                // place of the conclusion text.
                if (report.getData().getCheckItemResultList().size() > 0) {
                    patrolDetailAdapter.setItems(report.getData().getCheckItemResultList());
                    patrolDetailAdapter.notifyDataSetChanged();
                    problemDetailAdapter.setPhotos(report.getData().getCheckPhotoList());
                    problemDetailAdapter.notifyDataSetChanged();
                    mEditConclusion.setText(report.getData().getCheckReport().getReportContent());
                    mModifyTv.setVisibility(View.GONE);
                    mEditConclusion.setVisibility(View.VISIBLE);
                } else {
                    mModifyTv.setVisibility(View.VISIBLE);
                    mEditConclusion.setVisibility(View.GONE);
                }
            } else if (report.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    /**
     * Built on the main thread by the field initializer, so messages posted from RefreshTask are
     * handled there and may touch the map. Each message destroys the old marker and calls
     * drawCheckRoute, restarting the animation; it does nothing once the activity is destroyed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (isDestroyed()) {
                return;
            }
            if (smoothMoveMarker != null) {
                smoothMoveMarker.destroy();
            }
            drawCheckRoute();
            super.handleMessage(msg);
        }
    };

    /**
     * Posts a message every 14 s. The loop ends once the activity is destroyed or the thread is
     * interrupted. The marker crosses the route in 10 s, so it stands still for about 4 s before each
     * redraw.
     */
    public class RefreshTask implements Runnable {
        public void run() {

            // isDestroyed is checked only between sleeps, so one message can still be posted after
            // destruction; onDestroy removes queued messages and handleMessage checks again.
            while (!isDestroyed()) {
                try {
                    Thread.sleep(14000);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }

    }

    /**
     * Sent only when the inspection has a submit date; the BaseRiverCheckReport reply fills the
     * list, the photo grid and the conclusion.
     */
    private void requestCheckReport() {
        GsonRequest<BaseRiverCheckReport> request = new GsonRequest(Request.Method.POST, "https://www.river-patrol.example/hzz/port/riverCheck/getRiverCheckReport.jhtml", CheckRequest.build(inspection.getCheckId()),
                BaseRiverCheckReport.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * 绘制历史路线
     */
    private void drawHistoricalPaths() {
        // For each district with a stored, non-empty point list, converts HLatLng to LatLng and
        // adds purple polylines of width 7. The named districts are cut at fixed indices into
        // separate polylines, so no line joins the end of one slice to the start of the next.
        // Their lists must reach each fixed bound or get throws. Each add is skipped when the map
        // is missing or the activity is ending.
        for (String area : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(area) != null && ConfigStore.getInstance().getLatLngList(area).size() > 0) {
                ArrayList<HLatLng> list = ConfigStore.getInstance().getLatLngList(area);
                List<LatLng> latLngList = new ArrayList<>();
                if (area.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                    // The same list is cleared and refilled for the next slice; addAll has already
                    // copied the points into the options.
                    latLngList.clear();
                    for (int i = 12; i < list.size(); i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (area.equals("江宁区")) {
                    for (int i = 0; i < 50; i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                    latLngList.clear();
                    for (int i = 51; i < list.size(); i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (area.equals("溧水区")) {
                    for (int i = 0; i < 194; i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                    latLngList.clear();
                    // Middle slice of three, indices 194 through 226.
                    for (int i = 194; i < 227; i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                    latLngList.clear();
                    for (int i = 227; i < list.size(); i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (area.equals("高淳区")) {
                    for (int i = 0; i < 280; i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }

                    latLngList.clear();
                    for (int i = 280; i < list.size(); i++) {
                        latLngList.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // Any other district becomes one unbroken polyline.
                    for (HLatLng latLng : list) {
                        latLngList.add(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(7).color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }
    }

    /**
     * Asks for this check's route and river outline by river, user and check id; the
     * BaseMapPathList reply is handled in onResponseReceived.
     */
    private void requestPathList() {
        GsonRequest<BaseMapPathList> request = new GsonRequest(Request.Method.POST, "https://www.river-patrol.example/hzz/port/riverCheck/getRiverCheckPathList.jhtml", RiverCheckRequest.buildRiverCheckParams(inspection.getRiverId(), inspection.getUserId(), inspection.getCheckId()),
                BaseMapPathList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    private void bindInspectionInfo() {
        mRiverName.setText(inspection.getRiverName());
        mRiverPerson.setText(inspection.getUserName());
        // Without an end time only the start is shown. split on a dot with limit -1 keeps the text
        // before the first dot, so a value ending "12:30:05.0" shows ending "12:30:05".
        if (StringUtils.isEmpty(inspection.getEndTm())) {
            mTime.setText(inspection.getStartTm().split("\\.", -1)[0]);
        } else {
            // substring(11) drops the first 11 characters of the end time, so for a "yyyy-MM-dd
            // HH:mm:ss" value only "HH:mm:ss" follows the tilde; shorter text throws.
            mTime.setText(inspection.getStartTm().split("\\.", -1)[0] + " ~ " + inspection.getEndTm().split("\\.", -1)[0].substring(11));
        }
        mUntreated.setText("未处理(" + inspection.getTodoEventCount() + ")");
        mAlreadyProcessed.setText("已处理(" + inspection.getDoneEventCount() + ")");
        // An empty length leaves the field blank rather than showing the unit alone.
        if (StringUtils.isEmpty(inspection.getCheckLength())) {
            mDistant.setText("");
        } else {
            mDistant.setText(inspection.getCheckLength() + "公里");
        }

        // Relies on aMap from initMap, which onCreate runs first.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        requestPathList();

        if (!StringUtils.isEmpty(inspection.getSubmitDate())) {
            requestCheckReport();
        }
    }

    /**
     * Centres on the middle element of the route, or of the river outline when there is no route;
     * size / 2 picks index 3 of 7 or index 2 of 4. The route gets zoom 18, the river zoom 12, and
     * with both lists empty or null the camera is left alone.
     */
    private void moveCameraToCenter() {
        LatLng latLng;
        if (checkPoints != null && checkPoints.size() > 0) {
            latLng = new LatLng(checkPoints.get(checkPoints.size() / 2).getLatitude(), checkPoints.get(checkPoints.size() / 2).getLongitude());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        } else if (riverMapPoints != null && riverMapPoints.size() > 0) {
            latLng = new LatLng(riverMapPoints.get(riverMapPoints.size() / 2).getY(), riverMapPoints.get(riverMapPoints.size() / 2).getX());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        }
    }

    /**
     * Draws the river outline as a green filled polygon; riverMapPoints must be non-null here.
     */
    private void drawRiverPolygon() {
        ArrayList<LatLng> polygonLatLngs = new ArrayList<LatLng>();
        for (int i = 0; i < riverMapPoints.size(); i++) {
            polygonLatLngs.add(new LatLng(riverMapPoints.get(i).getY(), riverMapPoints.get(i).getX()));
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(polygonLatLngs);
        polygonOptions.strokeWidth(10)
                .strokeColor(Color.GREEN)
                .fillColor(Color.GREEN);
        aMap.addPolygon(polygonOptions);
    }

    /**
     * Nothing happens without route points. Otherwise the route is added as a textured gradient
     * polyline of width 14.
     */
    private void drawCheckRoute() {
        if (checkPoints != null && checkPoints.size() > 0) {
            ArrayList<LatLng> latLngList = new ArrayList<>();
            for (int i = 0; i < checkPoints.size(); i++) {
                latLngList.add(new LatLng(checkPoints.get(i).getLatitude(), checkPoints.get(i).getLongitude()));
            }
            aMap.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture)).addAll(latLngList).useGradient(true).width(14));

            // Every route point widens the bounds, and the camera animates to them with 100 px
            // padding.
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < latLngList.size(); i++) {
                builder.include(latLngList.get(i));
            }
            LatLngBounds bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

            // A fresh marker is created on each call and replaces the stored reference, so the
            // handler can destroy this one next time.
            smoothMoveMarker = new SmoothMoveMarker(aMap);
            // 设置滑动的图标
            smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.marker));
            smoothMoveMarker.setPoints(latLngList);
            // 设置匀速时间
            smoothMoveMarker.setTotalDuration(10);
            smoothMoveMarker.startSmoothMove();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            setResult(99);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // untreated and already_processed open the same problem list for this check, told apart by
        // the "untreated" extra, 0 or 1.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.modify_tv:
                Intent intent = new Intent(PatrolDetailActivity.this, InputJournalActivity.class);
                intent.putExtra("mRiverId", inspection.getRiverId());
                intent.putExtra("checkId", inspection.getCheckId());
                intent.putExtra("fromType", 1000);
                intent.putExtra("mFromType", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.untreated:
                Intent intent1 = new Intent(PatrolDetailActivity.this, ProblemListNewActivity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("checkId", inspection.getCheckId());
                intent1.putExtra("untreated", 0);
                startActivity(intent1);
                break;
            case R.id.already_processed:
                Intent intent2 = new Intent(PatrolDetailActivity.this, ProblemListNewActivity.class);
                intent2.putExtra("type", 2);
                intent2.putExtra("checkId", inspection.getCheckId());
                intent2.putExtra("untreated", 1);
                startActivity(intent2);
                break;
            case R.id.intent_big:
                // Hands the same inspection object to the larger map screen.
                Intent intent3 = new Intent(this, BigMapActivity.class);
                intent3.putExtra("inspection", inspection);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_detail);
        ButterKnife.bind(this);

        mMapView.onCreate(savedInstanceState);
        initMap();

        mBack.setOnClickListener(this);
        mModifyTv.setOnClickListener(this);
        mUntreated.setOnClickListener(this);
        mAlreadyProcessed.setOnClickListener(this);

        patrolDetailAdapter = new PatrolDetailAdapter(this);
        mListView.setAdapter(patrolDetailAdapter);

        problemDetailAdapter = new ProblemDetailAdapter(this);
        mGridView.setAdapter(problemDetailAdapter);

        // The intent must carry an "inspection" extra, since bindInspectionInfo dereferences it at
        // once.
        inspection = (Inspection) getIntent().getSerializableExtra("inspection");
        mIntentBig.setOnClickListener(this);

        drawHistoricalPaths();

        bindInspectionInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued redraw messages so none run after the map view is destroyed.
        handler.removeCallbacksAndMessages(null);
        mMapView.onDestroy();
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
}
