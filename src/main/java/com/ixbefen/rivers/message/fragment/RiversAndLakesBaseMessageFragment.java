/*
 * Shows the basic facts of one river, lake or reservoir beside a map. When the view is created, it
 * reads the river record from the host activity, fills the text and image fields from it and draws
 * a polyline for each district stored in ConfigStore. It also posts two requests, one for a policy
 * document and one for the river's map points. Both replies return through onResponseReceived,
 * which tells them apart by model type: a document reply sets the icon that onClick later opens,
 * and a map reply centres the camera and draws the river shape. The map view's lifecycle is
 * forwarded from the fragment's own create, resume, pause, save and destroy callbacks.
 */
package com.ixbefen.rivers.message.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseFragment;
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.rivers.activity.PDFViewActivity;
import com.ixbefen.rivers.message.activity.PolicyPaperDetailActivity;
import com.ixbefen.rivers.message.activity.RiversAndLakesDetailNewActivity;
import com.ixbefen.rivers.message.model.BaseRiverMapInfoList;
import com.ixbefen.rivers.message.model.BaseRiverPolicy;
import com.ixbefen.rivers.message.model.RiverMapInfo;
import com.ixbefen.rivers.message.model.RiverMessage;
import com.ixbefen.rivers.message.model.RiverPolicy;
import com.ixbefen.rivers.model.HLatLng;

import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.net.RiverIdParams;
import app.net.RiverRefParams;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import java.util.ArrayList;
import java.util.List;

import app.session.Districts;

import app.image.ImageUtils;

public class RiversAndLakesBaseMessageFragment extends BaseFragment {


    @BindView(R.id.yiheyice_lin)
    public ImageView mYiheyiceLin;
    @BindView(R.id.map)
    public TextureMapView mMapView;
    @BindView(R.id.government_time)
    public TextView mGovernmentTime;
    @BindView(R.id.government_time_lin)
    public LinearLayout mGovernmentTimeLin;
    @BindView(R.id.map_container)
    public MapContainer mMapContainer;
    @BindView(R.id.map_lin)
    public ScrollView mMapLin;
    @BindView(R.id.river_name)
    public TextView mRiverName;
    @BindView(R.id.river_area)
    public TextView mRiverArea;
    @BindView(R.id.river_length_ll)
    public LinearLayout mRiverLengthLl;
    @BindView(R.id.river_length)
    public TextView mRiverLength;
    @BindView(R.id.river_measure_text)
    public TextView mRiverMeasureText;
    @BindView(R.id.river_measure)
    public TextView mRiverMeasure;
    @BindView(R.id.river_start)
    public TextView mRiverStart;
    @BindView(R.id.river_end)
    public TextView mRiverEnd;
    @BindView(R.id.river_detail)
    public TextView mRiverDetail;
    @BindView(R.id.river_iv)
    public ImageView mRiverIv;

    /**
     * Obtained from mMapView in onCreateView; every drawing method below writes to it.
     */
    public AMap map;

    /**
     * Set only by a successful policy reply; onClick reads its path.
     */
    public RiverPolicy policy;

    public RiversAndLakesDetailNewActivity activity;

    public RiverMessage riverMessage;
    /**
     * Points of the river shape from the latest map reply, with X holding longitude text and Y
     * latitude text.
     */
    public ArrayList<RiverMapInfo> mapInfos;

    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseRiverPolicy) {
            BaseRiverPolicy tmpModel = (BaseRiverPolicy) model;
            if (tmpModel.getResultCode() == 0) {
                policy = tmpModel.getData();
                // An empty path hides the document icon; otherwise the suffix test is
                // case-sensitive, so "plan.pdf" shows the PDF icon while "plan.PDF" or "plan.doc"
                // shows the document icon.
                if (StringUtils.isEmpty(tmpModel.getData().getPath())) {
                    mYiheyiceLin.setVisibility(View.GONE);
                } else {
                    mYiheyiceLin.setVisibility(View.VISIBLE);
                    if (policy.getPath().endsWith(".pdf")) {
                        mYiheyiceLin.setImageResource(R.mipmap.icon_pdf);
                    } else {
                        mYiheyiceLin.setImageResource(R.mipmap.icon_doc);
                    }
                }
            } else if (tmpModel.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseRiverMapInfoList) {
            BaseRiverMapInfoList tmpModel = (BaseRiverMapInfoList) model;
            if (tmpModel.getResultCode() == 0) {
                mapInfos = tmpModel.getData();
                // An empty point list only shows a message; with points, the camera moves first
                // and the polygon is drawn after.
                if (mapInfos.size() == 0) {
                    ToastUtils.showToast("暂无河道地图数据");
                } else {
                    moveCameraToCenter();
                    drawRiverPolygon();
                }
            } else if (tmpModel.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }


    //加载政策、公文接口
    public final void loadRiverPolicy() {
        final GsonRequest<BaseRiverPolicy> request = new GsonRequest<>(Request.Method.POST, "https://www.water-portal.example/hzz/port/river/getRiverPolicy.jhtml",
                RiverIdParams.buildParams(riverMessage.getId()), BaseRiverPolicy.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    public final void loadRiverMapInfo() {
        // Uses RiverRefParams rather than RiverIdParams for the same river id; riverMessage must
        // be set before either load method runs.
        final GsonRequest<BaseRiverMapInfoList> request = new GsonRequest<>(Request.Method.POST, "https://www.water-portal.example/hzz/port/river/getRiverMapInfo.jhtml",
                RiverRefParams.buildParams(riverMessage.getId()), BaseRiverMapInfoList.class, createResponseListener(), createErrorListener());
        addRequest(request);
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a RiversAndLakesDetailNewActivity or this cast throws
        // ClassCastException.
        this.activity = (RiversAndLakesDetailNewActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.yiheyice_lin:
                // The same case-sensitive .pdf test chooses the icon, so the icon shown and the
                // screen opened always agree; both screens receive the path under the key fileUrl.
                if (policy.getPath().endsWith(".pdf")) {
                    Intent intent = new Intent(getActivity(), PDFViewActivity.class);
                    intent.putExtra("fileUrl", policy.getPath());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PolicyPaperDetailActivity.class);
                    intent.putExtra("fileUrl", policy.getPath());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rivers_base_message, null);
        ButterKnife.bind(this, view);
        // The AMap view must get onCreate before getMap is called and before the other forwarded
        // lifecycle events.
        if (mMapView != null) {
            mMapView.onCreate(savedInstanceState);
            map = mMapView.getMap();
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        mMapContainer.setScrollView(mMapLin);
        // riverMessage is read before the two loads and bindRiverDetails, which all use it; the
        // district lines are drawn at once from stored data, while the polygon waits for the map
        // reply.
        riverMessage = activity.getRiverMessage();
        loadRiverPolicy();
        bindRiverDetails();
        loadRiverMapInfo();
        drawRiverLines();
        // Only the document icon gets this fragment as its click listener, so onClick handles just
        // that id.
        mYiheyiceLin.setOnClickListener(this);
        return view;
    }

    public final void drawRiverLines() {
        // Districts with no stored list, or an empty one, are skipped; the rest become polylines
        // of width 7 in one shared colour.
        for (String district : Districts.districts) {
            if (ConfigStore.getInstance().getLatLngList(district) == null || ConfigStore.getInstance().getLatLngList(district).size() <= 0)
                continue;
            ArrayList<HLatLng> list = ConfigStore.getInstance().getLatLngList(district);
            List<LatLng> latLngs = new ArrayList<>();
            // This district is drawn as two polylines, indices 0 to 11 and 12 to the end, so no
            // line joins point 11 to point 12; with fewer than 12 points, get throws
            // IndexOutOfBoundsException.
            if (district.equals("雨花台区")) {
                for (int i = 0; i < 12; i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                latLngs.clear();
                for (int i = 12; i < list.size(); i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
            } else if (district.equals("江宁区")) {
                for (int i = 0; i < 50; i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                latLngs.clear();
                for (int i = 51; i < list.size(); i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
            } else if (district.equals("溧水区")) {
                for (int i = 0; i < 194; i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                latLngs.clear();
                for (int i = 194; i < 227; i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                latLngs.clear();
                for (int i = 227; i < list.size(); i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
            } else if (district.equals("高淳区")) {
                for (int i = 0; i < 280; i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
                latLngs.clear();
                for (int i = 280; i < list.size(); i++) {
                    latLngs.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
            } else {
                // Any other district is one continuous polyline through all its points in stored
                // order.
                for (HLatLng latLng : list) {
                    latLngs.add(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
                }
                map.addPolyline(new PolylineOptions().addAll(latLngs).width(7).color(Color.parseColor("#9933CC")));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view must receive the same pause, resume and save events as the fragment for its
        // rendering to follow the screen's state.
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
     * Type ids are compared as "1".equals(...), so a null type falls to the river branch, which is
     * the only one that shows the length row.
     */
    public final void bindRiverDetails() {
        //区分河道、湖泊和水库的面积显示
        if ("1".equals(riverMessage.getRiverTypeID())) {  //水库
            mRiverLengthLl.setVisibility(View.GONE);
            mRiverMeasureText.setText("水库面积");
        } else if ("2".equals(riverMessage.getRiverTypeID())) {  //湖泊
            mRiverLengthLl.setVisibility(View.GONE);
            mRiverMeasureText.setText("湖泊面积");
        } else {
            mRiverLengthLl.setVisibility(View.VISIBLE);
            mRiverMeasureText.setText("流域面积");
        }
        mRiverName.setText(riverMessage.getRiverName());
        mRiverArea.setText(riverMessage.getDistrict());
        mRiverStart.setText(riverMessage.getStartPoint());
        mRiverEnd.setText(riverMessage.getEndPoint());
        // Units are appended only to non-empty values; for example, a length of "12.5" shows as
        // 12.5 with the kilometre unit, while an empty value leaves the field blank.
        if (!StringUtils.isEmpty(riverMessage.getRiverLen())) {
            mRiverLength.setText(riverMessage.getRiverLen() + "公里");
        } else {
            mRiverLength.setText("");
        }
        if (!StringUtils.isEmpty(riverMessage.getWaterShed())) {
            mRiverMeasure.setText(riverMessage.getWaterShed() + "平方公里");
        } else {
            mRiverMeasure.setText("");
        }
        // An empty description, resolve time or picture hides its own view rather than showing
        // blank text.
        if (StringUtils.isEmpty(riverMessage.getDiscription())) {
            mRiverDetail.setVisibility(View.GONE);
        } else {
            mRiverDetail.setVisibility(View.VISIBLE);
            // Both spellings of the HTML line break, with and without the space, become newlines;
            // other markup is left as it is.
            mRiverDetail.setText(riverMessage.getDiscription().replaceAll("<br />", "\n").replaceAll("<br/>", "\n"));
        }
        if (StringUtils.isEmpty(riverMessage.getResolveTime())) {
            mGovernmentTimeLin.setVisibility(View.GONE);
        } else {
            mGovernmentTimeLin.setVisibility(View.VISIBLE);
            mGovernmentTime.setText(riverMessage.getResolveTime());
        }
        if (StringUtils.isEmpty(riverMessage.getRiverPic())) {
            mRiverIv.setVisibility(View.GONE);
        } else {
            mRiverIv.setVisibility(View.VISIBLE);
            mRiverIv.setTag(riverMessage.getRiverPic());
            ImageUtils.loadImage(riverMessage.getRiverPic(), ImageUtils.createImageListener(riverMessage.getRiverPic(), mRiverIv, null));
        }
    }

    public final void moveCameraToCenter() {
        // Centres on the point at index size / 2 (index 2 for both 4 and 5 points), then zooms to
        // 12 as a separate camera move; Y is parsed as latitude and X as longitude, and
        // non-numeric text makes parseDouble throw NumberFormatException.
        LatLng latLng = new LatLng(Double.parseDouble(mapInfos.get(mapInfos.size() / 2).getY()),
                Double.parseDouble(mapInfos.get(mapInfos.size() / 2).getX()));
        map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        map.moveCamera(CameraUpdateFactory.zoomTo(12));
    }

    public final void drawRiverPolygon() {
        // All points, in reply order, become one polygon outlined and filled in green with stroke
        // width 10.
        ArrayList<LatLng> latlngs = new ArrayList<LatLng>();
        for (int i = 0; i < mapInfos.size(); i++) {
            latlngs.add(new LatLng(Double.parseDouble(mapInfos.get(i).getY()), Double.parseDouble(mapInfos.get(i).getX())));
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latlngs);
        polygonOptions.strokeWidth(10).strokeColor(Color.GREEN).fillColor(Color.GREEN);
        map.addPolygon(polygonOptions);
    }

}
