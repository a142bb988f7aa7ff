package com.ixbefen.rivers.myriver.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BaseBoardList;
import com.ixbefen.rivers.inspect.model.BaseProblemList;
import com.ixbefen.rivers.inspect.model.BaseRiverMapPointList;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.inspect.model.Problem;
import com.ixbefen.rivers.inspect.model.RiverMapPoint;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.DistrictPoint;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.RiverRelationSewage;
import com.ixbefen.rivers.model.WaterSource;
import com.ixbefen.rivers.myriver.model.BaseMainRiverMessage;
import com.ixbefen.rivers.myriver.model.MapPoint;

import app.marker.ClusterOptions;
import app.net.volley.GsonRequest;
import app.params.RiverParams;
import app.request.RiverCheckRequestParams;
import app.request3.BoardRequest;
import app.request3.RiverDetailRequest2;
import app.request3.RiverUserRequest;
import app.session.Districts;

import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.LocationTracker;

public class InspectingActivity extends BaseActivity implements AMapLocationListener,
        LocationSource, LocationTracker.LocationCallback {

    public ArrayList<RiverRelationSewage> sewageRelations;
    public ArrayList<Problem> problems;

    public ArrayList<ArrayList<MapPoint>> mapPointLists;
    public ClusterOptions mapLoader;
    @BindView(R.id.begin_inspect)
    public ImageView mBeginInspect;
    public boolean initialized = false;
    public boolean mapReady = false;
    public boolean autoLocate = false;
    public boolean isTracking = false;
    public boolean mapEnabled = true;
    public PowerManager.WakeLock wakeLock = null;
    public String extraMinutes;
    public double altitude = 0.0;

    /**
     * Always three decimal places. For example, 1.23456 gives "1.235" and 0.5 gives "0.500".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("##0.000");
    public ArrayList<Board> boards2;
    public Board selectedBoard;

    public Mreceiver mReceiver;
    public LocationRefreshReceiver alarmReceiver;
    public LocationSource.OnLocationChangedListener locationChangedListener;
    public PendingIntent pendingIntent;

    public ArrayList<ArrayList<String>> attachmentGroups = new ArrayList<>();
    public ArrayList<String> layerNames = new ArrayList<>();
    public ArrayList<WaterSource> waterSources;
    public AMap aMap;

    public RiverSwitchDialog patrolDialog;
    public Dialog entranceDialog;
    public int riverId;
    public ArrayList<RiverMapPoint> riverMapPoints = new
            ArrayList<>(); // 巡河中的点位坐标集合
    public boolean hasLocated = false; // 巡河中是否有定位点， 若无，则提示：本次巡查轨迹均不在责任河湖附近，将不作为有效履职记录。
    /**
     * Compared with whole minutes in showInspectResult.
     */
    public float minAccuracy = 10; // 巡河的最短时长 单位：分钟
    /**
     * Compared with altitude after that value is cast to float.
     */
    public double distanceThreshold = 0.001; // 巡河路径的最小距离 单位：公里
    public long startTime;
    public Polyline riverPolyline;

    /**
     * DistrictPoint holds x as longitude and y as latitude, both as strings, while LatLng takes
     * latitude first. A null or non-numeric coordinate throws NumberFormatException, and nothing
     * is drawn.
     */
    public final void drawDistrict(ArrayList<DistrictPoint> list) {
        List<LatLng> list1 = new ArrayList<>();
        for (DistrictPoint districtPoint : list) {
            Logger.debug("inspect_map", "getX==" + districtPoint.getX() + "  getY==" + districtPoint.getY());
            LatLng latLngA = new LatLng(Double.parseDouble(districtPoint.getY()),
                    Double.parseDouble(districtPoint.getX()));
            list1.add(latLngA);
        }
        aMap.addPolyline(new PolylineOptions().addAll(list1).width(7).color(Color.parseColor("#9933CC")));
    }

    @Override
    public void handleError(NetworkResponse error) {
        super.handleError(error);
        mBeginInspect.setClickable(true);
        dismissProgress();
    }

    /**
     * All of these loaders share one response listener and one error listener, and each one is
     * told apart by the model class it parses into.
     */
    public final void loadRiverRelationMap() {
        GsonRequest<BaseMainRiverMessage> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/river/getRiverRelationMapInfo.jhtml",
                RiverCheckRequestParams.buildParams(riverId), BaseMainRiverMessage.class, createResponseListener(), createErrorListener());
        addRequest(request);

    }

    public final void loadManagerMap() {
        GsonRequest<BaseRiverMapPointList> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/river/getManangerMapInfo.jhtml",
                RiverDetailRequest2.buildRiverDetailParams(riverId), BaseRiverMapPointList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * selectedBoard must be set before this is called.
     */
    public final void loadBoardDetail() {
        GsonRequest<BaseBoardInfo> request = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml",
                BoardRequest.buildBoardParams(selectedBoard.getBoardId()), BaseBoardInfo.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * The river id is sent as a string for this endpoint, while the other loaders pass the int.
     */
    public final void loadBoardList() {
        GsonRequest<BaseBoardList> request2 = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/riverBoard/getRiverBoardList.jhtml",
                RiverParams.buildParams(riverId + ""), BaseBoardList.class, createResponseListener(), createErrorListener());
        addRequest(request2);

    }

    /**
     * The riverId parameter is used here instead of the field.
     */
    public final void loadProblems(int riverId) {
        GsonRequest<BaseProblemList> gsonRequest = new GsonRequest<>(Request.Method.POST, "https://www.portal.example/hzz/port/home/getEventListByUserAndRiver.jhtml",
                RiverUserRequest.buildRequest(riverId), BaseProblemList.class, createResponseListener(), createErrorListener());
        addRequest(gsonRequest);
    }

    /**
     * 按区县保存的坐标集合画线，部分区县分成多段
     */
    public final void drawRiverLines() {
        // Each district's stored outline is drawn as one or more separate polylines so that pieces
        // that are not joined on the map are not linked by a stray straight line. Districts
        // without a stored, non-empty point list are skipped.
        for (String district : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(district) != null && ConfigStore.getInstance().getLatLngList(district).size() > 0) {
                ArrayList<HLatLng> arrayList = ConfigStore.getInstance().getLatLngList(district);
                List<LatLng> list = new ArrayList<>();
                // The split indices are fixed counts, so the stored list for this district must
                // hold at least 12 points, or get() throws IndexOutOfBoundsException. The first
                // line takes points 0 to 11 and the second takes the rest.
                if (district.equals("雨花台区")) {
                    for (int i = 0; i < 12; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    // Checked before every addPolyline because the map may already be gone while
                    // the activity is finishing.
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                    // The same list is reused for the next segment, so it must be cleared first or
                    // the segments would overlap.
                    list.clear();

                    for (int i = 12; i < arrayList.size(); i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }

                } else if (district.equals("江宁区")) {
                    // Needs at least 50 stored points. The first line takes points 0 to 49 and the
                    // second starts at index 51.
                    for (int i = 0; i < 50; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                    list.clear();

                    for (int i = 51; i < arrayList.size(); i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }

                } else if (district.equals("溧水区")) {
                    // Three lines: points 0 to 193, 194 to 226, and 227 to the end. Needs at least
                    // 227 stored points.
                    for (int i = 0; i < 194; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                    list.clear();

                    for (int i = 194; i < 227; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }

                    list.clear();
                    for (int i = 227; i < arrayList.size(); i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }


                } else if (district.equals("高淳区")) {
                    // Needs at least 280 stored points. The first line takes points 0 to 279 and
                    // the second takes the rest.
                    for (int i = 0; i < 280; i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                    list.clear();

                    for (int i = 280; i < arrayList.size(); i++) {
                        LatLng latLngA = new LatLng(arrayList.get(i).getLatitude(), arrayList.get(i).getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }

                } else {
                    for (HLatLng districtPoint : arrayList) {
                        LatLng latLngA = new LatLng(districtPoint.getLatitude(), districtPoint.getLongitude());
                        list.add(latLngA);
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(list).width(7).color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }

    }

    public final void showInspectResult() {
        String message = "";
        String title = "已达标";
        int color = R.color.standard_blue;
        // Whole minutes since startTime, truncated. For example, 25.9 minutes (1,554,000 ms) gives
        // 25, and anything under 60 s gives 0.
        long times = (System.currentTimeMillis() - startTime) / 60 / 1000;
        if (!StringUtils.isEmpty(extraMinutes)) {
            // 总的巡河打卡时间
            times += Long.parseLong(extraMinutes);
        }
//                 true有经纬度 false无经纬度
        if (hasLocated) {
            // altitude is used here as the distance covered, in kilometres. It is checked against
            // distanceThreshold, and the time is checked against minAccuracy in minutes. Each
            // failing check adds its own shortfall to the message.
            if (times >= minAccuracy && (float) altitude >= distanceThreshold) {
                message = ConfigStore.getInstance().getString("patrolAchievedMessage");
            } else if (times < minAccuracy && (float) altitude < distanceThreshold) {
                message = "今日累计巡查" + times + "分钟," + decimalFormat.format(altitude) + "公里，不足" +
                        minAccuracy + "分钟,不足" + distanceThreshold + "公里,尚不满足履职办法要求，是否确定结束本次巡河？";
                title = "未达标";
                color = R.color.red_btn_bg_color;
            } else if (times < minAccuracy && (float) altitude >= distanceThreshold) {
                message = "今日累计巡查" + times + "分钟," + decimalFormat.format(altitude) + "公里，不足" +
                        minAccuracy + "分钟,尚不满足履职办法要求，是否确定结束本次巡河？";
                title = "未达标";
                color = R.color.red_btn_bg_color;

            } else if (times >= minAccuracy && (float) altitude < distanceThreshold) {
                message = "今日累计巡查" + times + "分钟," + decimalFormat.format(altitude) + "公里，不足" +
                        distanceThreshold + "公里,尚不满足履职办法要求，是否确定结束本次巡河？";
                title = "未达标";
                color = R.color.red_btn_bg_color;

            } else {
                message = "尚不满足履职办法要求，是否确定结束本次巡河？";
            }

        } else {
            message = "本次巡查轨迹均不在责任河湖附近，将不作为有效履职记录。";
            title = "无效";
            color = R.color.red_btn_bg_color;
        }
        MyAlertDialog myAlertDialog = new MyAlertDialog(this)
                .setCenterTitle(title, color)
                .setMessage(message);
        // Whatever the result, confirming ends the inspection. Returning true lets the dialog
        // close afterwards.
        myAlertDialog.setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
            @Override
            public boolean shouldDismiss() {
                finishInspection(InspectingActivity.this);
                return true;
            }
        }).show();
    }

    /**
     * 获取arcgis的token
     */
    public final void queryRiverGeometry() {
        // A new Volley queue is created on every call. The token request is a form POST whose body
        // comes from getParams().
        final RequestQueue requestQueue1 = Volley.newRequestQueue(this);
        StringRequest stringRequest2 = new StringRequest(Request.Method.POST,
                ConfigStore.getInstance().getString("arcgisTokenUrl"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // The raw response body is used as the token. It is stored under
                        // "gisToken" and appended to the feature query URL.
                        ConfigStore.getInstance().putString("gisToken", s);
                        // The where clause selects features by this activity's river id. The
                        // response is requested as pretty JSON and includes the geometry.
                        String url = "https://gis.maps.example:6443/arcgis/rest/services/hzz/njsx_xhyxfw/MapServer/0/query?where=riverId%3D" +
                                getRiverId(InspectingActivity.this) + "&text=&objectIds=&time=&geometry=&geometryType=esriGeometryEnvelope&inSR=&spatialRel=esriSpatialRelIntersects&relationParam=&outFields=&returnGeometry=true&maxAllowableOffset=&geometryPrecision=&outSR=&returnIdsOnly=false&returnCountOnly=false&orderByFields=&groupByFieldsForStatistics=&outStatistics=&returnZ=false&returnM=false&gdbVersion=&returnDistinctValues=false&f=pjson&token=" + s;
                        requestRiverFeatures(InspectingActivity.this, url);
                        Logger.debug("inspect_gis", "gisToken received");

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Login values are read from ConfigStore each time the request body is built.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("userName", ConfigStore.getInstance().getString("arcgisTokenUser"));
                params.put("password", ConfigStore.getInstance().getString("arcgisTokenPassword"));
                return params;
            }
        };
        requestQueue1.add(stringRequest2);
    }

    public final void showEntranceDialog(Entrance entrance) {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_entrance_inspecting, null);
        entranceDialog = new Dialog(this, R.style.dialog);

        TextView close = (TextView) view.findViewById(R.id.close);
        entranceDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        TextView water_altitude = (TextView) view.findViewById(R.id.water_altitude);
        TextView caliber = (TextView) view.findViewById(R.id.caliber);
        TextView material = (TextView) view.findViewById(R.id.material);
        TextView entrance_area = (TextView) view.findViewById(R.id.entrance_area);
        TextView location_name = (TextView) view.findViewById(R.id.location_name);
        TextView fullness = (TextView) view.findViewById(R.id.fullness);
        TextView outfall_name = (TextView) view.findViewById(R.id.outfall_name);
        TextView outfall_type = (TextView) view.findViewById(R.id.outfall_type);
        TextView close_range = (TextView) view.findViewById(R.id.close_range);
        TextView prospect_range = (TextView) view.findViewById(R.id.prospect_range);
        // Underlined to set the two picture labels apart as tappable.
        close_range.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        prospect_range.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Opens the viewer with a single photo built from getPicPath2 as both the full and the
        // small path.
        close_range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Photo> photos = new ArrayList<>();
                Photo photo = new Photo();
                photo.setFilepath(entrance.getPicPath2());
                photo.setSmallFilePath(entrance.getPicPath2());
                photos.add(photo);
                Intent intent = new Intent(InspectingActivity.this, ViewPicturesActivity.class);
                intent.putExtra("listobj", photos);
                startActivity(intent);
            }
        });
        // Opens the viewer with a single photo built from getPicPath as both the full and the
        // small path.
        prospect_range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Photo> photos = new ArrayList<>();
                Photo photo = new Photo();
                photo.setFilepath(entrance.getPicPath());
                photo.setSmallFilePath(entrance.getPicPath());
                photos.add(photo);
                Intent intent = new Intent(InspectingActivity.this, ViewPicturesActivity.class);
                intent.putExtra("listobj", photos);
                startActivity(intent);
            }
        });
        // Each picture label is shown only when its path is non-empty, so an empty path never
        // opens the viewer.
        if (StringUtils.isEmpty(entrance.getPicPath2())) {
            close_range.setVisibility(View.GONE);
        } else {
            close_range.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(entrance.getPicPath())) {
            prospect_range.setVisibility(View.GONE);
        } else {
            prospect_range.setVisibility(View.VISIBLE);
        }
        outfall_name.setText(entrance.getEntranceCode());
        // When a type name is present, it is shown in parentheses after the outfall code.
        if (StringUtils.isEmpty(entrance.getTypeName())) {
            outfall_type.setVisibility(View.GONE);
        } else {
            outfall_type.setText(" （ " + entrance.getTypeName() + " ）");
        }

        location_name.setText(entrance.getFluitMode());
        entrance_area.setText(entrance.getCatchmentArea());

        // Units are added only when a value exists, and an empty value clears the field to an
        // empty string.
        if (!StringUtils.isEmpty(entrance.getDiameter())) {
            caliber.setText(entrance.getDiameter() + "毫米");
        } else {
            caliber.setText("");
        }
        if (!StringUtils.isEmpty(entrance.getWaterStatus())) {
            fullness.setText(entrance.getWaterStatus());
        } else {
            fullness.setText("");
        }
        material.setText(entrance.getEntranceMaterial());
        if (!StringUtils.isEmpty(entrance.getBottomAltitude())) {
            water_altitude.setText(entrance.getBottomAltitude() + "米");
        } else {
            water_altitude.setText("");
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProblemDialog(InspectingActivity.this).dismiss();
            }
        });
    }

    /**
     * 获取arcgis的token
     */
    public final void querySectionGeometry(final String sectionId) {
        final RequestQueue requestQueue1 = Volley.newRequestQueue(this);
        StringRequest stringRequest2 = new StringRequest(Request.Method.POST,
                ConfigStore.getInstance().getString("arcgisTokenUrl"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        ConfigStore.getInstance().putString("gisToken", s);
                        // sectionId is inserted into the where clause exactly as given, so it must
                        // already be safe to use in a URL.
                        String url = "https://gis.maps.example:6443/arcgis/rest/services/changjiang/%E9%95%BF%E6%B1%9F%E6%AE%B5%E6%A0%BC%E5%8C%96%E7%9F%A2%E9%87%8F_%E9%AB%98%E5%BE%B7/MapServer/0/query?where=sectionId%3D" +
                                sectionId + "&text=&objectIds=&time=&geometry=&geometryType=esriGeometryEnvelope&inSR=&spatialRel=esriSpatialRelIntersects&relationParam=&outFields=&returnGeometry=true&maxAllowableOffset=&geometryPrecision=&outSR=&returnIdsOnly=false&returnCountOnly=false&orderByFields=&groupByFieldsForStatistics=&outStatistics=&returnZ=false&returnM=false&gdbVersion=&returnDistinctValues=false&f=pjson&token=" + s;
                        requestSectionFeatures(InspectingActivity.this, url);
                        Logger.debug("inspect_gis", "gisToken received");

                    }
                }, new Response.ErrorListener() {
            // As with the river query, a failed token request ends silently.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("userName", ConfigStore.getInstance().getString("arcgisTokenUser"));
                params.put("password", ConfigStore.getInstance().getString("arcgisTokenPassword"));
                return params;
            }
        };
        requestQueue1.add(stringRequest2);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;
    }

}
