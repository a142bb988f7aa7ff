/*
 * Shows one river or lake passed in through the intent, with two tabs: basic information with a
 * map, and a list of its managers grouped by level. onCreate binds the views, fills the text
 * fields from the intent's RiverMessage, and starts three POST requests for the policy document,
 * the map outline and the manager list. It also draws district boundary polylines from locally
 * stored points. All three responses come back through onResponseReceived, which tells them apart
 * by model type, updates the shared fields and adapters, and logs out when the result code is -1.
 * The embedded MapView gets each lifecycle callback forwarded from the activity.
 */
package com.ixbefen.rivers.message.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.rivers.activity.PDFViewActivity;
import com.ixbefen.rivers.inspect.adapter.SubsectionRiverAdapter;
import com.ixbefen.rivers.message.model.BaseRiverMapInfoList;
import com.ixbefen.rivers.message.model.BaseRiverPolicy;
import com.ixbefen.rivers.message.model.RiverMapInfo;
import com.ixbefen.rivers.message.model.RiverMessage;
import com.ixbefen.rivers.message.model.RiverPolicy;
import com.ixbefen.rivers.model.BaseRiverManagerList;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.model.RiverManager;

import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.net.RiverIdParams;
import app.net.RiverRefParams;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import app.image.ImageUtils;
import app.request3.LevelDetailRequest;
import app.session.Districts;

import java.util.ArrayList;
import java.util.List;

public class RiversAndLakesDetailActivity extends BaseActivity{
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.base_message_lin)
    public LinearLayout mBaseMessageLin;
    @BindView(R.id.river_master_lin)
    public LinearLayout mRiverMasterLin;
    @BindView(R.id.base_message_lin_tv)
    public TextView    mBaseMessageLinTv;
    @BindView(R.id.base_message_lin_hint)
    public TextView    mBaseMessageLinHint;
    @BindView(R.id.river_master_lin_tv)
    public TextView    mRiverMasterLinTv;
    @BindView(R.id.river_master_lin_hint)
    public TextView    mRiverMasterLinHint;
    /**
     * The two tab panels. onClick always shows exactly one of them: mapLin for basic information,
     * mRiverListLin for managers.
     */
    @BindView(R.id.map_lin)
    public ScrollView  mapLin;
    @BindView(R.id.river_list_lin)
    public ScrollView  mRiverListLin;
    @BindView(R.id.map)
    public MapView     mMapView;

    @BindView(R.id.river_length_ll)
    public LinearLayout mRiverLengthLayout;
    @BindView(R.id.river_name)
    public TextView    mRiverName;
    @BindView(R.id.river_area)
    public TextView    mRiverArea;
    @BindView(R.id.river_start)
    public TextView    mRiverStart;
    @BindView(R.id.river_end)
    public TextView    mRiverEnd;
    @BindView(R.id.river_length)
    public TextView    mRiverLength;
    @BindView(R.id.river_measure)
    public TextView    mRiverMeasure;
    @BindView(R.id.river_measure_text)
    public TextView    mRiverMeasureText;
    @BindView(R.id.river_detail)
    public TextView    mRiverDetail;
    @BindView(R.id.government_time)
    public TextView    mGovernmentTime;
    @BindView(R.id.government_time_lin)
    public LinearLayout mGovernmentTimeLin;//竣工时间
    @BindView(R.id.yiheyice_lin)
    public ImageView   mYiheyiceLin;//一河一策
    @BindView(R.id.river_iv)
    public ImageView   mRiverIv;

    /**
     * One list and one container per manager level, filled for level ids 1 to 5. A container is
     * hidden when its level has no managers in the response.
     */
    @BindView(R.id.provinceList)
    public ListViewForScrollView mProvinceListView;
    @BindView(R.id.provinceLin)
    public LinearLayout          mProvinceLin;//省级
    @BindView(R.id.cityList)
    public ListViewForScrollView mCityListView;
    @BindView(R.id.cityLin)
    public LinearLayout          mCityLin;//市级
    @BindView(R.id.areaList)
    public ListViewForScrollView mAreaListView;
    @BindView(R.id.areaLin)
    public LinearLayout          mAreaLin;//区级
    @BindView(R.id.countyList)
    public ListViewForScrollView mCountyListView;
    @BindView(R.id.countyLin)
    public LinearLayout          mCountyLin;//县级
    @BindView(R.id.townList)
    public ListViewForScrollView mTownListView;
    @BindView(R.id.townLin)
    public LinearLayout          mTownLin;//镇级


    /**
     * Created in onCreate after the requests are queued. Each one must exist before a manager-list
     * response is handled, because onResponseReceived calls setManagers on it.
     */
    public SubsectionRiverAdapter provinceAdapter;
    public SubsectionRiverAdapter cityAdapter;
    public SubsectionRiverAdapter areaAdapter;
    public SubsectionRiverAdapter countyAdapter;
    public SubsectionRiverAdapter townAdapter;

    /**
     * Deserialized from the "riverMessage" intent extra. It must be set before showRiverInfo and
     * the three load methods run, since each of them reads it.
     */
    public RiverMessage riverMessage;//河道信息
    /**
     * Stays null until a successful policy response arrives. The policy icon click handler reads
     * its path.
     */
    public RiverPolicy riverPolicy;//河道政策
    public AMap                  map;
    /**
     * Outline points from the map-info response. Y holds the latitude string and X the longitude
     * string.
     */
    public ArrayList<RiverMapInfo> riverMapInfos;
    /**
     * Per-level buckets filled from allManagers. This code only appends to them and never clears
     * them.
     */
    public ArrayList<RiverManager> provinceManagers = new ArrayList<>();
    public ArrayList<RiverManager> cityManagers     = new ArrayList<>();
    public ArrayList<RiverManager> areaManagers     = new ArrayList<>();
    public ArrayList<RiverManager> countyManagers   = new ArrayList<>();
    public ArrayList<RiverManager> townManagers     = new ArrayList<>();
    /**
     * Replaced wholesale by the response list on a successful manager-list response.
     */
    public ArrayList<RiverManager> allManagers     = new ArrayList<>();


    /**
     * Fetches the AMap instance from the view once and reuses it afterwards. It must run after
     * mMapView.onCreate, which is why onCreate calls it right after that.
     */
    private void initMap() {
        if (map == null) {
            map = mMapView.getMap();
        }

        // Hides the built-in zoom buttons. The camera zoom is set in code by moveCameraToCenter
        // instead.
        map.getUiSettings().setZoomControlsEnabled(false);
    }


    @Override
    public void onResponseReceived(BaseModel model) {
        // Lets the base class handle the response first. The type checks then run one after
        // another, so a model matching none of them is ignored here.
        super.onResponseReceived(model);
        if (model instanceof BaseRiverPolicy) {
            // Result code 0 means success and -1 forces a logout. Any other code is silently
            // ignored.
            if (((BaseRiverPolicy) model).getResultCode() == 0) {
                riverPolicy = ((BaseRiverPolicy) model).getData();
                // An empty policy path hides the policy icon, so the icon only becomes clickable
                // after a policy with a path has arrived.
                if (StringUtils.isEmpty(((BaseRiverPolicy) model).getData().getPath())) {
                    mYiheyiceLin.setVisibility(View.GONE);//一河一策
                }else {
                    mYiheyiceLin.setVisibility(View.VISIBLE);//一河一策
                    // The icon shows the kind of document, and the same ".pdf" suffix test in
                    // onClick decides which viewer opens. For example, "a.pdf" gets the PDF icon
                    // and "a.docx" gets the document icon.
                    if (riverPolicy.getPath().endsWith(".pdf")) {
                        mYiheyiceLin.setImageResource(R.mipmap.icon_pdf);
                    }else {
                        mYiheyiceLin.setImageResource(R.mipmap.icon_doc);
                    }

                }
            }else if (((BaseRiverPolicy) model).getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseRiverMapInfoList) {
            if (((BaseRiverMapInfoList) model).getResultCode() == 0) {
                riverMapInfos = ((BaseRiverMapInfoList) model).getData();
                // With no outline points there is nothing to centre on, so only a toast is shown
                // and the camera is left where it is.
                if (riverMapInfos.size() == 0) {
                    ToastUtils.showToast("暂无河道地图数据");
                }else {
                    // The camera is moved before the polygon is drawn. Both calls read
                    // riverMapInfos, which was just assigned.
                    moveCameraToCenter();
                    drawRiverPolygon();
                }
            }else if (((BaseRiverMapInfoList) model).getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseRiverManagerList) {
            if (((BaseRiverManagerList) model).getResultCode() == 0) {
                allManagers = ((BaseRiverManagerList) model).getData();
                // Each manager is reset to not shown and sorted by level id into one of five
                // buckets. A manager whose level id is outside 1 to 5 is dropped. The adapter for
                // that bucket is refreshed on every add, not once after the loop.
                for (int i=0; i<allManagers.size(); i++) {
                    allManagers.get(i).setShow(false);
                    if (allManagers.get(i).getLevelId() == 1) {
                        provinceManagers.add(allManagers.get(i));
                        provinceAdapter.setManagers(provinceManagers);
                        provinceAdapter.notifyDataSetChanged();
                    }else if (allManagers.get(i).getLevelId() == 2) {
                        cityManagers.add(allManagers.get(i));
                        cityAdapter.setManagers(cityManagers);
                        cityAdapter.notifyDataSetChanged();
                    }else if (allManagers.get(i).getLevelId() == 3) {
                        areaManagers.add(allManagers.get(i));
                        areaAdapter.setManagers(areaManagers);
                        areaAdapter.notifyDataSetChanged();
                    }else if (allManagers.get(i).getLevelId() == 4) {
                        countyManagers.add(allManagers.get(i));
                        countyAdapter.setManagers(countyManagers);
                        countyAdapter.notifyDataSetChanged();
                    }else if (allManagers.get(i).getLevelId() == 5) {
                        townManagers.add(allManagers.get(i));
                        townAdapter.setManagers(townManagers);
                        townAdapter.notifyDataSetChanged();
                    }
                }
                // Hides each level's container when its bucket is empty. This method never makes a
                // container visible again.
                if (townManagers.size() <= 0) {
                    mTownLin.setVisibility(View.GONE);
                }
                if (countyManagers.size() <= 0) {
                    mCountyLin.setVisibility(View.GONE);
                }
                if (areaManagers.size() <= 0) {
                    mAreaLin.setVisibility(View.GONE);
                }
                if (cityManagers.size() <= 0) {
                    mCityLin.setVisibility(View.GONE);
                }
                if (provinceManagers.size() <= 0) {
                    mProvinceLin.setVisibility(View.GONE);
                }
            }else if (((BaseRiverManagerList) model).getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    /**
     * Draws every configured district boundary as a purple polyline seven pixels wide. Districts
     * with no stored points, or an empty list, are skipped. A few named districts have their point
     * list split at fixed indices into several separate polylines, while every other district is
     * drawn as one line through all its points.
     */
    public final void drawRiverPolylines() {
        //绘制图
        for (String key : Districts.districts) {
            // Reads the stored list once for the null check, again for the size check, and a third
            // time for use.
            if (null != ConfigStore.getInstance().getLatLngList(key)) {
                if (ConfigStore.getInstance().getLatLngList(key).size() > 0) {
                    ArrayList<HLatLng> hLatLngs = ConfigStore.getInstance().getLatLngList(key);
                    List<LatLng> latLngs = new ArrayList<>();
                    if (key.equals("雨花台区")) {
                        // The first 12 points form one line and the rest form a second. The stored
                        // list must hold at least 12 points, or get throws
                        // IndexOutOfBoundsException.
                        for (int i=0; i<12; i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }
                        // The map may be null, or the activity may be finishing or destroyed. In
                        // any of those cases the polyline is skipped without an error.
                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }

                        // The same list object is reused, so it is cleared before collecting the
                        // second segment.
                        latLngs.clear();
                        for (int i=12; i<hLatLngs.size(); i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }

                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }
                    }else if (key.equals("江宁区")) {
                        // This district's first segment is points 0 to 49, so the list must hold
                        // at least 50 points. The second segment starts at index 51.
                        for (int i = 0; i < 50; i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }
                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }

                        latLngs.clear();
                        for (int i = 51; i < hLatLngs.size(); i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }

                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }
                    } else if (key.equals("溧水区")) {
                        // Split into three lines: points 0 to 193, points 194 to 226, and points
                        // 227 to the end. The list must therefore hold at least 227 points.
                        for (int i = 0; i < 194; i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }
                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }
                        latLngs.clear();
                        for (int i = 194; i < 227; i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }
                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }
                        latLngs.clear();
                        for (int i = 227; i < hLatLngs.size(); i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }
                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }
                    }else if (key.equals("高淳区")) {
                        // Split into two lines at index 280: points 0 to 279, then the rest. The
                        // list must hold at least 280 points.
                        for (int i = 0; i < 280; i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }
                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }

                        latLngs.clear();
                        for (int i = 280; i < hLatLngs.size(); i++) {
                            latLngs.add(new LatLng(hLatLngs.get(i).getLatitude(), hLatLngs.get(i).getLongitude()));
                        }

                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }
                    } else {
                        // Unsplit districts are drawn as a single line through every stored point
                        // in order.
                        for (HLatLng hLatLng : hLatLngs) {
                            latLngs.add(new LatLng(hLatLng.getLatitude(), hLatLng.getLongitude()));
                        }

                        if (map != null && !isDestroyed() && !isFinishing()) {
                            map.addPolyline(new PolylineOptions()
                                    .addAll(latLngs)
                                    .width(7)
                                    .color(Color.parseColor("#9933CC")));
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for all managers of this river. The second argument, -1, is passed to the level builder
     * as shown. The response reaches onResponseReceived as a BaseRiverManagerList.
     */
    public final void loadRiverManagerList() {
        GsonRequest<BaseRiverManagerList> request = new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/river/getRiverManagerList.jhtml",
                LevelDetailRequest.buildRequest(riverMessage.getId(), -1), BaseRiverManagerList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Asks for the outline points of this river. The response is handled as a
     * BaseRiverMapInfoList, which centres the camera and draws the polygon.
     */
    public final void loadRiverMapInfo() {
        GsonRequest<BaseRiverMapInfoList> request = new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/river/getRiverMapInfo.jhtml",
                RiverRefParams.buildParams(riverMessage.getId()), BaseRiverMapInfoList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Asks for the policy document of this river. The response decides whether the policy icon is
     * shown and which icon it uses.
     */
    public final void loadRiverPolicy() {
        GsonRequest<BaseRiverPolicy> request = new GsonRequest<>(Request.Method.POST, "https://www.river-portal.example/hzz/port/river/getRiverPolicy.jhtml",
                RiverIdParams.buildParams(riverMessage.getId()), BaseRiverPolicy.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    /**
     * Fills the basic-information tab directly from riverMessage without any request. Type ids "1"
     * and "2" hide the length row and relabel the area field. Any other value, including null,
     * shows the length row with the default label.
     */
    public final void showRiverInfo() {
        if ("1".equals(riverMessage.getRiverTypeID())) {//水库
            mRiverLengthLayout.setVisibility(View.GONE);
            mRiverMeasureText.setText("水库面积");
        } else if ("2".equals(riverMessage.getRiverTypeID())) {//湖泊
            mRiverLengthLayout.setVisibility(View.GONE);
            mRiverMeasureText.setText("湖泊面积");
        }else {
            mRiverLengthLayout.setVisibility(View.VISIBLE);
            mRiverMeasureText.setText("流域面积");
        }
        mRiverName.setText(riverMessage.getRiverName());
        mRiverArea.setText(riverMessage.getDistrict());

        mRiverStart.setText(riverMessage.getStartPoint());//起点
        mRiverEnd.setText(riverMessage.getEndPoint());//终点
        // Units are appended only when a value is present. For example, "3.5" shows as 3.5
        // followed by the kilometre unit, and an empty value shows blank text.
        if (!StringUtils.isEmpty(riverMessage.getRiverLen())) {
            mRiverLength.setText(riverMessage.getRiverLen()+"公里");
        }else {
            mRiverLength.setText("");
        }
        if (!StringUtils.isEmpty(riverMessage.getWaterShed())) {
            mRiverMeasure.setText(riverMessage.getWaterShed()+"平方公里");
        }else {
            mRiverMeasure.setText("");
        }
        if (StringUtils.isEmpty(riverMessage.getDiscription())) {
            mRiverDetail.setVisibility(View.GONE);
        }else {
            mRiverDetail.setVisibility(View.VISIBLE);
            // Both spellings of the HTML line break in the description are turned into newlines.
            // Any other markup is left as it is.
            mRiverDetail.setText(riverMessage.getDiscription().replaceAll("<br />", "\n").replaceAll("<br/>", "\n"));
        }
        if (StringUtils.isEmpty(riverMessage.getResolveTime())) {
            mGovernmentTimeLin.setVisibility(View.GONE);
        }else {
            mGovernmentTimeLin.setVisibility(View.VISIBLE);
            mGovernmentTime.setText(riverMessage.getResolveTime());
        }
        if (StringUtils.isEmpty(riverMessage.getRiverPic())) {
            mRiverIv.setVisibility(View.GONE);
        }else {
            mRiverIv.setVisibility(View.VISIBLE);
            // The image URL is stored as the view's tag before loading starts, then passed to
            // ImageUtils together with the view.
            mRiverIv.setTag(riverMessage.getRiverPic());
            ImageUtils.loadImage(riverMessage.getRiverPic(),
                    ImageUtils.createImageListener(riverMessage.getRiverPic(), mRiverIv,null));
        }
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        // The activity itself handles these clicks, and onClick switches on the view id. The
        // policy icon is registered separately at the end of onCreate.
        mBack.setOnClickListener(this);
        mBaseMessageLin.setOnClickListener(this);
        mRiverMasterLin.setOnClickListener(this);
    }

    /*
     * 根据点占比例计算中心点
     */
    public final void moveCameraToCenter() {
        // Uses the middle point of the outline rather than a computed centroid. With 5 points the
        // index is 5/2 = 2, and with 4 points it is also 2. The list must not be empty, and the X
        // and Y strings must parse as doubles, or this throws.
        int position = riverMapInfos.size() / 2;
        LatLng latLng = new LatLng(Double.parseDouble(riverMapInfos.get(position).getY()), Double.parseDouble(riverMapInfos.get(position).getX()));
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
        // The position and the zoom are applied as two separate camera moves. Zoom level 12 is
        // fixed.
        map.moveCamera(cameraUpdate);
        map.moveCamera(CameraUpdateFactory.zoomTo(12));
    }

    /**
     * Turns every outline point into a LatLng in list order, with Y as latitude and X as
     * longitude. The result is drawn as a single polygon whose border and fill are both green.
     */
    public final void drawRiverPolygon() {
        //绘制多边形
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i=0; i<riverMapInfos.size(); i++) {
            latLngs.add(new LatLng(Double.parseDouble(riverMapInfos.get(i).getY()), Double.parseDouble(riverMapInfos.get(i).getX())));
        }

        PolygonOptions polygonOptions = new PolygonOptions();

        polygonOptions.addAll(latLngs);

        //设置多边形的边框宽度为10个像素
        polygonOptions.strokeWidth(10)
        //设置多边形的边框颜色信息
                .strokeColor(Color.GREEN)
        //设置多边形的填充颜色信息
                .fillColor(Color.GREEN);
        map.addPolygon(polygonOptions);
    }

    @Override
    public void onClick(View view) {
        // The base class gets the click first. Ids not listed below fall through without any
        // action here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.base_message_lin://基本信息
                // Selecting a tab colours its label, shows its indicator and panel, and reverses
                // all of that for the other tab, so the two tabs never show at once.
                mBaseMessageLinTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBaseMessageLinHint.setVisibility(View.VISIBLE);
                mRiverMasterLinTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mRiverMasterLinHint.setVisibility(View.GONE);
                mapLin.setVisibility(View.VISIBLE);
                mRiverListLin.setVisibility(View.GONE);
                break;
            case R.id.river_master_lin://河长信息
                mBaseMessageLinTv.setTextColor(getResources().getColor(R.color.normal_text_color));
                mBaseMessageLinHint.setVisibility(View.GONE);
                mRiverMasterLinTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                mRiverMasterLinHint.setVisibility(View.VISIBLE);
                mapLin.setVisibility(View.GONE);
                mRiverListLin.setVisibility(View.VISIBLE);
                break;
            case R.id.yiheyice_lin:
                // This relies on riverPolicy having been set by a policy response. A path ending
                // in ".pdf" opens the PDF viewer, and any other path opens the policy detail
                // screen. Both receive the path in the "fileUrl" extra.
                if (riverPolicy.getPath().endsWith(".pdf")) {
                    Intent intent = new Intent(this, PDFViewActivity.class);
                    intent.putExtra("fileUrl", riverPolicy.getPath());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, PolicyPaperDetailActivity.class);
                    intent.putExtra("fileUrl", riverPolicy.getPath());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_and_lakes_detail);
        // The views must be bound before any of the calls below touch the @BindView fields.
        ButterKnife.bind(this);

        // The MapView must receive onCreate with the saved state before getMap is used in initMap.
        mMapView.onCreate(savedInstanceState);
        initMap();
        bindClickListeners();
        // riverMessage is read before the text is filled and before the requests are built, since
        // each of those uses it.
        riverMessage = (RiverMessage) getIntent().getSerializableExtra("riverMessage");
        loadRiverPolicy();
        showRiverInfo();

        loadRiverMapInfo();
        loadRiverManagerList();
        // Boundary drawing uses only locally stored points, so it runs right away instead of
        // waiting for a response.
        drawRiverPolylines();

        // The adapters are created after the manager-list request has been queued. They are in
        // place before the request's response is handled in onResponseReceived.
        provinceAdapter = new SubsectionRiverAdapter(this);
        mProvinceListView.setAdapter(provinceAdapter);
        cityAdapter = new SubsectionRiverAdapter(this);
        mCityListView.setAdapter(cityAdapter);
        areaAdapter = new SubsectionRiverAdapter(this);
        mAreaListView.setAdapter(areaAdapter);
        countyAdapter = new SubsectionRiverAdapter(this);
        mCountyListView.setAdapter(countyAdapter);
        townAdapter = new SubsectionRiverAdapter(this);
        mTownListView.setAdapter(townAdapter);

        // The policy icon's click listener is registered here rather than in bindClickListeners,
        // which covers the back button and the two tabs.
        mYiheyiceLin.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle callback is forwarded to the MapView, as the AMap MapView requires, so
        // the map can manage its resources and saved state.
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
