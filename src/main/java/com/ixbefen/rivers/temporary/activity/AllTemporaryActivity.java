/*
 * Shows temporary river events as markers on an AMap view and opens a detail dialog for a tapped
 * marker. From that dialog the user can delete, commit, edit or navigate to the event, and a
 * separate view opens the report screen. Every network reply arrives in onResponseReceived, which
 * dispatches on the reply type. An event list redraws the markers and then may request the
 * district list. A district reply draws boundaries from ConfigStore, a detail reply opens the
 * dialog, and a delete or commit reply closes it and reloads the list. A location client started
 * in onCreate feeds onLocationChanged, which keeps one location marker and accuracy circle and
 * supplies the origin for navigation.
 */
package com.ixbefen.rivers.temporary.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.LevelParams;
import app.net.volley.GsonRequest;
import app.geo.MarkerRotator;
import app.geo.NavigationLauncher;
import app.request2.EventDetailParams;
import app.request2.EventIdParams;
import app.request2.EventQueryParams;
import app.request2.RoleAreaParams;
import app.session.Districts;
import app.session.SessionManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.model.BaseSubmitBean;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.temporary.adapter.AllTemporaryDialogGridAdapter;
import com.ixbefen.rivers.temporary.model.BaseTempEventInfo;
import com.ixbefen.rivers.temporary.model.BaseTemporaryList;
import com.ixbefen.rivers.temporary.model.TempEventInfoAndPhoto;
import com.ixbefen.rivers.temporary.model.TemporaryMapIcon;

import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AllTemporaryActivity extends BaseActivity implements AMap.OnMapLoadedListener, LocationSource, AMapLocationListener {
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.map)
    public MapView mMapView;
    public AMap aMap;
    /**
     * Latest event list from the server; each list reply replaces it in full, and drawEventMarkers
     * reads it.
     */
    public ArrayList<TemporaryMapIcon> eventIcons = new ArrayList<>();
    /**
     * A single dialog created in initMap and reused for every event; showEventDialog swaps its
     * content, and a successful delete or commit dismisses it.
     */
    public Dialog dialog;
    /**
     * Event shown in the dialog, set from the detail reply; the edit action passes this field, not
     * the dialog's argument, to the edit screen.
     */
    public TempEventInfoAndPhoto selectedEvent;
    /**
     * Markers drawn for events, kept so the next drawEventMarkers call can take them off the map.
     */
    public ArrayList<Marker> eventMarkers = new ArrayList<>();
    /**
     * Stroke and fill for the accuracy circle; a fill alpha of 10 out of 255 leaves the map
     * visible beneath it.
     */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public LocationSource.OnLocationChangedListener locationListener;
    public Circle accuracyCircle;
    /**
     * Created on the first good fix and moved on later ones; onLocationChanged treats a null value
     * here as "no fix yet".
     */
    public Marker locationMarker;
    public MarkerRotator presenter;
    public BaseUser.User user;
    /**
     * Most recent fix with error code 0; openNavigation does nothing while this is null.
     */
    public AMapLocation lastLocation = null;
    public List<Board> boards = new ArrayList<>();
    @BindView(R.id.add_board)
    public TextView addBoard;
    /**
     * Tracks the current map type for the change_map_type toggle, starting on the normal map.
     */
    public boolean isNormalMapType = true;
    /**
     * Set by the location button and cleared by the next good fix, which then centres the camera
     * at zoom 16, so one tap moves the camera once.
     */
    public boolean locateOnNextFix = false;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Must run before any event detail arrives, because showEventDialog fills the dialog created
     * at the end of this method.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();  // 实例化地图对象
        }
        aMap.setOnMapLoadedListener(this);  // 加载地图完
        // Zoom buttons, rotate gestures and tilt gestures are all turned off.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);

        // When loading finishes, the camera moves to a fixed starting centre at zoom 9; the
        // location button can move it again later.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LatLng c = new LatLng(32.059352, 118.796623);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(c));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(9));
            }
        });

        AMap.OnMarkerClickListener li = new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                // Each event marker carries the TemporaryMapIcon set in drawEventMarkers; the
                // location marker carries none, so a tap on it yields null and is swallowed.
                TemporaryMapIcon temp = (TemporaryMapIcon) marker.getObject();
                if (temp == null) {
                    return true;
                }
                //根据事件id，获取事件详细信息
                fetchEventDetail(temp.getEventId());
                // Returning true marks the click as handled by this listener.
                return true;
            }
        };

        aMap.setOnMarkerClickListener(li);

        // Built once with the dialog style; showEventDialog replaces its content for each event.
        dialog = new Dialog(this, R.style.dialog);


    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Dispatches each successful reply by its type. In the district, detail, delete and commit
     * branches, result code 0 means success and -1 shows the get_out message and logs out; any
     * other code is ignored there.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        // Progress is dismissed for every reply type before dispatch.
        dismissProgress();
        if (response instanceof BaseTemporaryList) {

            // The list reply's result code is not checked; its data replaces eventIcons in full
            // before the markers are redrawn.
            eventIcons = ((BaseTemporaryList) response).getData();
            drawEventMarkers();

            // A user with role id "5" skips the district request while showDistrictBoundaries is
            // false. Every other role, or role "5" with the flag true, requests the districts
            // after each list load.
            if (user.getRoleId().equals("5") && !showDistrictBoundaries) {

            } else {
                //加载区县列表，绘制区县范围
                loadDistrictList();
            }
        }
        if (response instanceof BaseDistrictList) {
            BaseDistrictList baseDistrictList = (BaseDistrictList) response;
            if (baseDistrictList.getResultCode() == 0) {
                // Boundaries come from the point lists held in ConfigStore; only the reply's
                // result code is read.
                drawDistrictPolylines();
            } else if (baseDistrictList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseTempEventInfo) {
            dismissProgress();
            BaseTempEventInfo baseEventInfo = (BaseTempEventInfo) response;
            if (baseEventInfo.getResultCode() == 0) {
                // Stored before the dialog opens so its edit action can pass it on.
                selectedEvent = baseEventInfo.getData();
                showEventDialog(selectedEvent);
            } else if (baseEventInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }

        }
        // BaseSuccess answers the delete request; on success the dialog closes and the list
        // reloads, so the deleted marker goes away.
        if (response instanceof BaseSuccess) {
            BaseSuccess baseSuccess = (BaseSuccess) response;
            if (baseSuccess.getResultCode() == 0) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                loadTemporaryList();
            } else if (baseSuccess.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        // BaseSubmitBean answers the commit request and is handled the same way as a delete.
        if (response instanceof BaseSubmitBean) {
            dismissProgress();
            BaseSubmitBean baseSubmitBean = (BaseSubmitBean) response;
            if (baseSubmitBean.getResultCode() == 0) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                loadTemporaryList();
            } else if (baseSubmitBean.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    @Override
    public void handleError(NetworkResponse response) {
        // Progress is dismissed before the base handler runs, so a failed detail or commit request
        // does not leave the spinner showing.
        dismissProgress();
        super.handleError(response);
    }


    /*加载临时事件列表*/
    public final void loadTemporaryList() {
        // Posts the role-area parameters, and the reply comes back as BaseTemporaryList. This runs
        // from onResume, after a successful delete or commit, and when a child screen returns
        // result 2.
        GsonRequest<BaseTemporaryList> roles = new GsonRequest<BaseTemporaryList>(Request.Method.POST,
                "https://www.rivers-portal.example/hzz/port/riverCheckHzb/getTempEventList.jhtml", RoleAreaParams.buildRoleAreaParams(), BaseTemporaryList.class, createResponseListener(), createErrorListener());
        addRequest(roles);
    }

    @Override
    public void deactivate() {
        // Stops and destroys the location client, then drops it; after this the location button
        // finds it null and only sets the flag.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
        locationClient = null;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {

    }

    /**
     * 绘制定位精度Circle
     *
     * @param curLatlng
     * @param radius
     */
    public final void drawAccuracyCircle(LatLng curLatlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(curLatlng);
        // The radius is the fix accuracy in metres, so an accuracy of 30 draws a 30 m circle.
        options.radius(radius); // 将之前的定位精度radius放在这里
        // Kept so onLocationChanged can move and resize this circle on later fixes instead of
        // adding new ones.
        accuracyCircle = aMap.addCircle(options);
    }

    /**
     * 绘制定位Marker
     *
     * @param curLatlng
     */
    public final void drawLocationMarker(LatLng curLatlng) {
        // The guard keeps at most one location marker on the map.
        if (locationMarker != null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked)));
        // The centre anchor puts the middle of the icon on the fix.
        options.anchor(0.5f, 0.5f);
        options.position(curLatlng);
        locationMarker = aMap.addMarker(options);
    }

    /*删除临时事件*/
    public final void sendDeleteEvent(String eventId) {
        // Called from DeleteConfirmListener with the event id as text; a BaseSuccess reply with
        // code 0 closes the dialog and reloads the list.
        GsonRequest<BaseSuccess> roles = new GsonRequest<BaseSuccess>(Request.Method.POST,
                "https://www.rivers-portal.example/hzz/port/riverCheckHzb/delTempEvent.jhtml", EventQueryParams.buildEventQueryParams(eventId), BaseSuccess.class, createResponseListener(), createErrorListener());
        addRequest(roles);
    }

    public final void sendCommitEvent(String eventid) {
        // The spinner is dismissed in onResponseReceived or handleError.
        showProgress();
        // Called from SubmitConfirmListener; a BaseSubmitBean reply with code 0 closes the dialog
        // and reloads the list.
        GsonRequest<BaseSubmitBean> roles = new GsonRequest<BaseSubmitBean>(Request.Method.POST,
                "https://www.rivers-portal.example/hzz/port/riverCheckHzb/commitTempEvent", EventDetailParams.buildEventDetailParams(eventid), BaseSubmitBean.class, createResponseListener(), createErrorListener());
        addRequest(roles);
    }



    /**
     * Read only in the role "5" check of the list reply; while it is true, every role gets
     * district boundaries.
     */
    public boolean showDistrictBoundaries = true;

    /**
     * Walks Districts.districts and draws each district that has a non-null, non-empty point list
     * as purple polylines of width 7; it skips the others. Four named districts have their lists
     * cut at fixed indexes into two or three separate polylines, so no segment joins the end of
     * one piece to the start of the next. Every other district is drawn as one polyline. Each
     * addPolyline is skipped if the activity is finishing or destroyed, because a reply can arrive
     * while it closes.
     */
    public final void drawDistrictPolylines() {

        for (String district : Districts.districts) {


            if (ConfigStore.getInstance().getLatLngList(district)
                    != null && ConfigStore.getInstance().getLatLngList(district).size() > 0) {

                ArrayList<HLatLng> latLngPoints = ConfigStore.getInstance().getLatLngList(district);
                List<LatLng> points = new ArrayList<>();
                // This list must hold at least 12 points or get throws; points 0 to 11 form the
                // first piece and the rest form the second.
                if (district.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    // Cleared so the next piece starts from an empty list.
                    points.clear();
                    for (int i = 12; i < latLngPoints.size(); i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (district.equals("江宁区")) {
                    // This list needs at least 50 points; the first piece is points 0 to 49.
                    for (int i = 0; i < 50; i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    points.clear();
                    for (int i = 51; i < latLngPoints.size(); i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (district.equals("溧水区")) {
                    // Three pieces: points 0 to 193, 194 to 226, and 227 to the end, so the list
                    // must hold at least 227 points.
                    for (int i = 0; i < 194; i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    points.clear();
                    for (int i = 194; i < 227; i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    points.clear();
                    for (int i = 227; i < latLngPoints.size(); i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else if (district.equals("高淳区")) {
                    // Two pieces split at index 280: points 0 to 279, then the rest, so at least
                    // 280 points are required.
                    for (int i = 0; i < 280; i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                    points.clear();
                    for (int i = 280; i < latLngPoints.size(); i++) {
                        LatLng point = new LatLng(latLngPoints.get(i).getLatitude(), latLngPoints.get(i).getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // Any other district is one unbroken polyline through all its points in order.
                    for (HLatLng latLng : latLngPoints
                            ) {
                        LatLng point = new LatLng(latLng.getLatitude(), latLng.getLongitude());
                        points.add(point);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions()
                                .addAll(points)
                                .width(7)
                                .color(Color.parseColor("#9933CC")));
                    }
                }

            }


        }
    }

    public final void loadDistrictList() {

        // Posts LevelParams, and the reply is a BaseDistrictList; only its result code matters,
        // since drawDistrictPolylines reads its points from ConfigStore.
        GsonRequest<BaseDistrictList> roles = new GsonRequest<BaseDistrictList>(Request.Method.POST,
                "https://www.rivers-portal.example/hzz/port/common/getDistrictList.jhtml", LevelParams.buildParams(), BaseDistrictList.class, createResponseListener(), createErrorListener());
        addRequest(roles);
    }

    /*根据事项id获取事项信息详情*/
    public final void fetchEventDetail(int eventId) {
        // The spinner stays up until the detail reply or an error arrives; a successful reply
        // opens the event dialog.
        showProgress();
        GsonRequest<BaseTempEventInfo> roles = new GsonRequest<BaseTempEventInfo>(Request.Method.POST,
                "https://www.rivers-portal.example/hzz/port/riverCheckHzb/getTempEventDetail.jhtml", EventIdParams.buildEventIdParams(eventId), BaseTempEventInfo.class, createResponseListener(), createErrorListener());
        addRequest(roles);
    }


    /*添加事件图标到地图*/
    public final void drawEventMarkers() {
        // Removes the previous draw's markers from the map first, so a reload does not stack
        // duplicate markers.
        for (Marker marker : eventMarkers) {
            marker.remove();
        }
        for (int i = 0; i < eventIcons.size(); i++) {
            // Events with an empty latitude or longitude are skipped; non-empty values must parse
            // as numbers or parseDouble throws.
            if (!StringUtils.isEmpty(eventIcons.get(i).getLatitude()) && !StringUtils.isEmpty(eventIcons.get(i).getLongitude())) {
                //创建经纬度
                LatLng center = new LatLng(Double.parseDouble(eventIcons.get(i).getLatitude()),
                        Double.parseDouble(eventIcons.get(i).getLongitude()));
                MarkerOptions options = new MarkerOptions();
                options.position(center);
                options.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_importer)));
                // The marker is set flat against the map surface.
                options.setFlat(true);
                Marker marker = aMap.addMarker(options);
                // The icon travels with the marker so onMarkerClick can read its event id.
                marker.setObject(eventIcons.get(i));
                eventMarkers.add(marker);
            }
        }
    }



    /*显示临时事件对话框*/
    public final void showEventDialog(final TempEventInfoAndPhoto t) {
        // Each call inflates fresh content into the shared dialog, replacing the previous event's
        // views and listeners.
        View layout = getLayoutInflater().inflate(R.layout.dialog_temporary, null);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView time = layout.findViewById(R.id.time);
        TextView submitUser = layout.findViewById(R.id.submit_user);
        TextView riverName = layout.findViewById(R.id.riverName);
        TextView problemType = layout.findViewById(R.id.problem_type);
        TextView problemGrade = layout.findViewById(R.id.problem_grade);
        TextView problemDetail = layout.findViewById(R.id.problem_detail);
        TextView positionRemark = layout.findViewById(R.id.position_remark);
        TextView updateLocation = layout.findViewById(R.id.update_location);
        TextView navi = layout.findViewById(R.id.navi);

        TextView updateMessage = layout.findViewById(R.id.update_message);
        TextView boardDelete = layout.findViewById(R.id.board_delete);

        // Severity "1", "2" and "3" map to increasingly severe labels; any other value leaves the
        // grade text unset.
        if (t.getTempEventInfo().getSeverity().equals("1")) {
            problemGrade.setText("一般");
        } else if (t.getTempEventInfo().getSeverity().equals("2")) {
            problemGrade.setText("较严重");
        } else if (t.getTempEventInfo().getSeverity().equals("3")) {
            problemGrade.setText("严重");
        }

        time.setText(t.getTempEventInfo().getSubmitDate());
        submitUser.setText(t.getTempEventInfo().getSubmitUserName());
        riverName.setText(t.getTempEventInfo().getRiverName());
        problemType.setText(t.getTempEventInfo().getProblemName());
        problemDetail.setText(t.getTempEventInfo().getProblemDescription());
        positionRemark.setText(t.getTempEventInfo().getLocationDescription());

        // Delete goes through a confirmation dialog before any request is sent.
        boardDelete.setOnClickListener(new DeleteClickListener(this, t));


        NoScrollGridView mGridView = layout.findViewById(R.id.GridView);
        AllTemporaryDialogGridAdapter adapter = new AllTemporaryDialogGridAdapter(this);
        mGridView.setAdapter(adapter);
        adapter.setPhotoList(t.getTempEventPhotoList());
        adapter.notifyDataSetChanged();

        // Both action views are made visible here, whatever the layout sets.
        updateLocation.setVisibility(View.VISIBLE);
        updateMessage.setVisibility(View.VISIBLE);


        updateMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AllTemporaryActivity.this, UpdateTemporaryMessageActivity.class);
                // Passes selectedEvent, which the detail reply set to this same event; a result of
                // 2 from the edit screen reloads the list.
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", selectedEvent);
                startActivityForResult(intent, UPDATE_TEMPORARY);
                dialog.dismiss();
            }
        });


        // Commit also goes through a confirmation dialog before the request is sent.
        updateLocation.setOnClickListener(new SubmitClickListener(this, t));
        navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes even before the first fix; in that case openNavigation returns
                // without doing anything.
                dialog.dismiss();
                openNavigation(t);
            }
        });

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The dialog is 80% of the display width, truncated: a 1080 px display gives 864 px.
        lp.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }


    /**
     * Request codes for child screens; onActivityResult treats all three alike.
     */
    private static final int NEW_TEMPORARY = 2000;
    private static final int UPDATE_TEMPORARY = 2001;
    private static final int NEW_TEMPORARY_LIST = 2002;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case NEW_TEMPORARY:
            case UPDATE_TEMPORARY:
            case NEW_TEMPORARY_LIST: {
                // Only result code 2 triggers a reload; other codes leave the markers as they are.
                if (resultCode == 2) {
                    loadTemporaryList();
                }
                break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Views are routed here by the listeners set in onCreate; base handling runs first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.change_map_type:
                // Toggles between the normal and satellite map and records the choice in
                // isNormalMapType.
                if (isNormalMapType) {
                    isNormalMapType = false;
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                } else {
                    isNormalMapType = true;
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.location:
                // The flag stays set until the next good fix, so the camera moves once per tap; if
                // the client was never built or was dropped, nothing else happens.
                locateOnNextFix = true;
                if (locationClient != null) {
                    locationClient.startLocation();
                }
                break;
            case R.id.add_board: {//上报临时事件
                Intent intent = new Intent(this, TemporaryReportingActivity.class);
                // A result of 2 from the report screen reloads the list through onActivityResult.
                startActivityForResult(intent, NEW_TEMPORARY_LIST);
            }
            break;

        }
    }

    // 初始化地图
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_temporary);
        ButterKnife.bind(this);
        // The MapView has to receive lifecycle calls; onPause, onResume and onDestroy below
        // forward the rest.
        mMapView.onCreate(savedInstanceState); // 此方法必须重写

        mBack.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        addBoard.setOnClickListener(this);

        // The user has to be set before the first list reply arrives, because its handler reads
        // the role id.
        user = SessionManager.getInstance().getUser();

        // initMap runs before initLocation, so aMap and the dialog exist before any location
        // callback or reply.
        initMap();
        initLocation();
        // The presenter gets the location marker only on the first fix and is stopped in
        // onDestroy.
        presenter = new MarkerRotator(this);
        presenter.start();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The null check covers a client that failed to build or was dropped by deactivate.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
        if (presenter != null) {
            presenter.stop();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes and fixes with a non-zero error code are ignored, so lastLocation only ever
        // holds a successful fix.
        if (amapLocation == null || amapLocation.getErrorCode() != 0) {
            return;
        }
        this.lastLocation = amapLocation;
        final LatLng curLatlng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        // A null location marker marks the first fix: the circle and marker are drawn once and the
        // marker is handed to the presenter.
        if (locationMarker == null) {
            drawAccuracyCircle(curLatlng, amapLocation.getAccuracy());
            drawLocationMarker(curLatlng);
            // 依赖通知定位图标旋转
            presenter.setMarker(locationMarker);
            // The camera centres at zoom 16 only after a tap on the location button; clearing the
            // flag leaves later fixes free to move without moving the camera.
            if (locateOnNextFix) {
                locateOnNextFix = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(curLatlng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
        } else {
            // Later fixes move the existing circle and marker, and the circle radius follows the
            // new accuracy.
            accuracyCircle.setCenter(curLatlng);
            accuracyCircle.setRadius(amapLocation.getAccuracy());
            locationMarker.setPosition(curLatlng);
            if (locateOnNextFix) {
                locateOnNextFix = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(curLatlng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
        }
    }

    // 必须重写以下方法
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the events each time the screen comes to the foreground, including the first
        // start after onCreate.
        mMapView.onResume();
        loadTemporaryList();
    }

    /**
     * Navigates from the last fix to the event, and does nothing before the first fix. The Board
     * numbered "-3" carries the destination coordinates and is passed along with boards.
     */
    public final void openNavigation(TempEventInfoAndPhoto t) {
        if (lastLocation == null) {
            return;
        }
        Board tlist = new Board();
        tlist.setBoardNo("-3");
        tlist.setLongitude(t.getTempEventInfo().getLongitude());
        tlist.setLatitude(t.getTempEventInfo().getLatitude());
        // Origin and destination are passed as longitude-then-latitude strings, each followed by a
        // fixed label.
        NavigationLauncher.showNavigationDialog(this,
                String.valueOf(lastLocation.getLongitude()),
                String.valueOf(lastLocation.getLatitude()),
                "当前位置",
                String.valueOf(t.getTempEventInfo().getLongitude()),
                String.valueOf(t.getTempEventInfo().getLatitude()),
                t.getTempEventInfo().getRiverName() + "问题",
                "问题地址",
                boards,
                tlist
        );
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        //初始化client
        if (locationClient == null) {
            // If the client cannot be built, the method returns with locationClient still null and
            // no options set; the null checks in onClick, deactivate and onDestroy cover that
            // state.
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // Fixes are delivered to onLocationChanged.
            locationClient.setLocationListener(this);
        }
        // Requests continuous high-accuracy location with the cache off and a 4000 ms interval, so
        // a new fix comes roughly every 4 seconds while the client runs.
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次
        locationOption.setOnceLocation(false);
        // 设置是否使用缓存定位
        locationOption.setLocationCacheEnable(false);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置单次定位时是否等待最新结果
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(4000);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }
}
