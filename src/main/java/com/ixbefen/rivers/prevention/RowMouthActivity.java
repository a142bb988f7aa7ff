/*
 * Shows a filterable list of RowMouth records, with a map view as the alternative, from JSON
 * fetched once in onCreate. The Volley response replaces allRows and calls filterRows, which
 * rebuilds filteredRows from the area label, the type label and searchKeyword, then installs a new
 * adapter; each edit of the search box runs the same filter. Each dialog's constructor creates the
 * adapter that onCreate then fills, so a dialog must exist before its adapter is used. The
 * change_map button swaps the visible layout, change_map_type swaps the basemap and stores the
 * choice, and startLocation requests a single position that onLocationChanged converts and passes
 * to applyLocation.
 */
package com.ixbefen.rivers.prevention;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.security.UserCredential;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.SynScrollerLayout;
import com.ixbefen.rivers.message.adapter.RowMouthMessageAdapter;
import com.ixbefen.rivers.model.RowMouth;
import com.ixbefen.rivers.prevention.adapter.DialogActivityTypeAdapter;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;

import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import java.util.ArrayList;

import app.geo.CoordinateTransform;

/**
 * Acts as the click listener of its bound views through onClick and as the AMap location listener
 * through onLocationChanged; both paths and the inner dialogs share the public fields below.
 */
public class RowMouthActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.ll_child_root)        //全局布局
    public LinearLayout mLlChildRoot;
    @BindView(R.id.synscrollerview)    //同步滚动视图
    public SynScrollerLayout mSynScrollerview;
    @BindView(R.id.recyclerview)    //列表
    public RecyclerView mRecyclerview;
    @BindView(R.id.item_root)        //列表标题
    public LinearLayout mItemRoot;
    @BindView(R.id.type_name)        //排水类型
    public TextView mTypeName;
    @BindView(R.id.type_reservoir)        //选择排水类型
    public LinearLayout mTypeReservoir;
    @BindView(R.id.change_map)        //切换地图列表
    public TextView mChangeMap;
    @BindView(R.id.listView_layout)        //列表视图
    public LinearLayout mListViewLayout;
    @BindView(R.id.map)                    //地图视图
    public MapView mMapView;
    @BindView(R.id.change_map_type)        //切换地图类型
    public TextView mChangeMapType;
    @BindView(R.id.add_pluse)
    public TextView mAddPluse;
    @BindView(R.id.icon_reduce)
    public TextView mIconReduce;
    @BindView(R.id.map_lin)
    public RelativeLayout mMapLin;
    @BindView(R.id.ares_name)
    public TextView mAresName;
    @BindView(R.id.type_ares)
    public LinearLayout mTypeAresLin;
    @BindView(R.id.searchView)
    public EditText mSearchView;
    @BindView(R.id.location)
    public TextView mLocation;
    /*当前定位经纬度*/
    public String longitude;
    /**
     * Together with longitude, holds the raw degrees of the last successful location as text, not
     * the converted values; both stay null until a location succeeds.
     */
    public String latitude;

    /*高德地图所用到的数据*/
    public AMapLocationClient locationClient = null;
    /**
     * Built once in onCreate and shown by the type_reservoir click.
     */
    public ReservoirTypeDialog reservoirTypeDialog;
    /**
     * Assigned by the ReservoirTypeDialog constructor rather than here, so it is null until that
     * dialog has been built.
     */
    public DialogActivityTypeAdapter reservoirTypeAdapter;
    public AreaDialog areaDialog;
    /**
     * Likewise assigned by the AreaDialog constructor.
     */
    public DialogActivityTypeAdapter areaAdapter;
    public ArrayList<String> columnTitles = new ArrayList<>();
    /**
     * Filled in onCreate with 全部 first and handed to areaAdapter.
     */
    public ArrayList<String> areaNames = new ArrayList<>();
    public ArrayList<String> reservoirTypeNames = new ArrayList<>();
    /**
     * Replaced as a whole by each parsed response, not appended to; it stays empty until the
     * request answers, so earlier filters produce an empty list.
     */
    public ArrayList<RowMouth> allRows = new ArrayList<>();
    /**
     * Cleared and refilled by every filterRows call, then wrapped in a new RowMouthMessageAdapter.
     */
    public ArrayList<RowMouth> filteredRows = new ArrayList<>();
    /**
     * True while mListViewLayout is visible and mMapLin is gone; the change_map click flips it.
     */
    public boolean showingList = true;
    /**
     * Picks the basemap: true gives AMAP_VECTOR, false gives AMAP_IMAGE; loaded from the isGodeMap
     * setting in onCreate and written back on each toggle.
     */
    public boolean useGodeMap = true;
    /**
     * Mirrors the search box, with empty text stored as an empty string; filterRows reads this
     * field to decide whether to match by name.
     */
    public String searchKeyword = "";
    public int[] levelIndexes = {0, 1, 2};
    /*ArcGIS地图*/
    public ArcGISMap arcgisMap;
    public AMapLocationClientOption locationOption = null;
    /**
     * Set true by the location button and false by each filterRows call, in both cases just before
     * startLocation runs.
     */
    public boolean needLocate = true;
    /**
     * Fetched once in onCreate; the body must parse as a JSON array of RowMouth objects.
     */
    public String queryUrl = "http://203.0.113.10/njfx/Querypumb!SLGC";
    /**
     * Its graphics are cleared in onDestroy before the map view is disposed, as are
     * markerOverlay's.
     */
    public GraphicsOverlay locationOverlay = new GraphicsOverlay();
    public GraphicsOverlay markerOverlay = new GraphicsOverlay();
    /**
     * Built from two ConfigStore entries when the activity object is constructed, before onCreate
     * runs.
     */
    public UserCredential credential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"), ConfigStore.getInstance().getString("arcgisTokenPassword"));

    /**
     * Creates the AMap client on first use and registers this activity as its listener, then on
     * every call builds fresh options and starts a one-shot, high-accuracy request with address
     * lookup. If the client constructor throws, the method returns without requesting a location
     * and the client stays null, so the next call tries again.
     */
    public void startLocation() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(RowMouthActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            //设置定位回调监听
            locationClient.setLocationListener(this);
        }
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否只定位一次
        locationOption.setOnceLocation(true);
        // With the cache off, each request reports a new position rather than a stored one.
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(4000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored; error code 0 marks success, and any other code is only logged,
        // leaving the earlier coordinates in place.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                longitude = String.valueOf(aMapLocation.getLongitude());
                latitude = String.valueOf(aMapLocation.getLatitude());
                // The converter takes latitude before longitude; the result's getLongitude and
                // getLatitude are then passed on as x and y.
                GeoPoint gp84 = CoordinateTransform.lonLatToMercator(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                applyLocation(gp84.getLongitude(), gp84.getLatitude());
            } else {
                //定位失败，记录错误码和错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    public final void validateList(ArrayList<RowMouth> list) {
        for (int i = 0; i < list.size(); i++) {

        }
    }

    /*按地区、类型和关键字筛选列表*/
    public void filterRows(String key) {
        // Every filter clears needLocate and starts a new location request before rebuilding the
        // list.
        needLocate = false;
        startLocation();
        // Matching reads the searchKeyword field; both callers pass that same field as key, so the
        // two always agree.
        filteredRows.clear();
        // Each branch has four cases: both labels at 全部, only the area at 全部, only the type at 全部,
        // or neither. A label counts as 全部 only when its whole text equals 地区：全部 or 类型：全部 exactly.
        if (StringUtils.isEmpty(searchKeyword)) {
            if (mAresName.getText().toString().equals("地区：全部") && mTypeName.getText().toString().equals("类型：全部")) {
                filteredRows.addAll(allRows);
            } else if (mAresName.getText().toString().equals("地区：全部")) {
                for (int i = 0; i < allRows.size(); i++) {
                    // substring(3) drops the three-character prefix, so 类型：Ⅱ gives Ⅱ, which must
                    // equal the row's ENCL exactly.
                    if (allRows.get(i).getENCL().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                        filteredRows.add(allRows.get(i));
                    }
                }
            } else if (mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allRows.size(); i++) {
                    // In the same way 地区：江宁区 gives 江宁区, which must equal COUNTY exactly.
                    if (allRows.get(i).getCOUNTY().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        filteredRows.add(allRows.get(i));
                    }
                }
            } else {
                for (int i = 0; i < allRows.size(); i++) {
                    // Both label values must match by equality.
                    if (allRows.get(i).getCOUNTY().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))
                            && allRows.get(i).getENCL().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                        filteredRows.add(allRows.get(i));
                    }
                }
            }
        } else {
            // With a keyword, each case adds a contains test on ENNM: keyword 河 keeps any row
            // whose ENNM holds 河 anywhere, and the comparison is case-sensitive.
            if (mAresName.getText().toString().equals("地区：全部") && mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allRows.size(); i++) {
                    if (allRows.get(i).getENNM().contains(searchKeyword)) {
                        filteredRows.add(allRows.get(i));
                    }
                }
            } else if (mAresName.getText().toString().equals("地区：全部")) {
                for (int i = 0; i < allRows.size(); i++) {
                    if (allRows.get(i).getENCL().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length())) && allRows.get(i).getENNM().contains(searchKeyword)) {
                        filteredRows.add(allRows.get(i));
                    }
                }
            } else if (mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allRows.size(); i++) {
                    if (allRows.get(i).getCOUNTY().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length())) && allRows.get(i).getENNM().contains(searchKeyword)) {
                        filteredRows.add(allRows.get(i));
                    }
                }
            } else {
                for (int i = 0; i < allRows.size(); i++) {
                    if (allRows.get(i).getCOUNTY().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length())) && allRows.get(i).getENCL().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))
                            && allRows.get(i).getENNM().contains(searchKeyword)) {
                        filteredRows.add(allRows.get(i));
                    }
                }
            }
        }
        // Shows the number of kept rows, for example 0 when the download has not yet arrived.
        ToastUtils.showToast("" + filteredRows.size());
        // A new adapter is built over filteredRows on every call instead of the old one being
        // notified.
        RowMouthMessageAdapter adapter = new RowMouthMessageAdapter(filteredRows, mSynScrollerview, RowMouthActivity.this);
        mRecyclerview.setAdapter(adapter);
        validateList(filteredRows);
        // Returns to the top so a shorter result is not shown from an old scroll offset.
        mSynScrollerview.smoothScrollTo(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void applyLocation(double x, double y) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.location:
                // Marks the request as started by the user before asking for a new one-shot
                // location.
                needLocate = true;
                startLocation();
                break;
            case R.id.type_ares:
                //地区
                if (areaDialog != null) {
                    areaDialog.show();
                }
                break;
            case R.id.type_reservoir:
                //水库类型
                if (reservoirTypeDialog != null) {
                    reservoirTypeDialog.show();
                }
                break;
            case R.id.change_map_type:
                // The toggled flag is saved under isGodeMap, so the next onCreate opens with the
                // same basemap.
                if (useGodeMap) {
                    useGodeMap = false;
                    ConfigStore.getInstance().putBoolean("isGodeMap", false);
                } else {
                    useGodeMap = true;
                    ConfigStore.getInstance().putBoolean("isGodeMap", true);
                }
                // Replaces the whole basemap rather than adding a layer: true loads vector tiles,
                // false loads image tiles.
                arcgisMap.setBasemap(new Basemap(AMapTiledLayerClass.createTiledLayer(useGodeMap ? AMapTiledLayerClass.LayerType.AMAP_VECTOR : AMapTiledLayerClass.LayerType.AMAP_IMAGE)));
                break;
            case R.id.change_map://列表-地图
                // The button text names the view the next tap will show: 列表 while the map is
                // visible, 地图 while the list is visible.
                if (showingList) {
                    mChangeMap.setText("列表");
                    showingList = false;
                    mMapLin.setVisibility(View.VISIBLE);
                    mListViewLayout.setVisibility(View.GONE);
                } else {
                    mChangeMap.setText("地图");
                    showingList = true;
                    mMapLin.setVisibility(View.GONE);
                    mListViewLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_mouth);
        // Must run after setContentView and before any listener is set, because it fills every
        // bound field from the inflated layout.
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mTypeReservoir.setOnClickListener(this);
        mChangeMap.setOnClickListener(this);
        mAddPluse.setOnClickListener(this);
        mIconReduce.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mTypeAresLin.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        // The labels start at the exact 全部 texts that filterRows treats as no filter.
        mTypeName.setText("类型：全部");
        mAresName.setText("地区：全部");
        /*columnTitles setting*/
        columnTitles.add("类型");
        columnTitles.add("装机流量(m³/s)");
        columnTitles.add("工程等级");
        columnTitles.add("区域");
        /*areaNames setting*/
        areaNames.add("全部");
        areaNames.add("玄武区");
        areaNames.add("秦淮区");
        areaNames.add("建邺区");
        areaNames.add("鼓楼区");
        areaNames.add("雨花台区");
        areaNames.add("栖霞区");
        areaNames.add("江宁区");
        areaNames.add("浦口区");
        areaNames.add("六合区");
        areaNames.add("溧水区");
        areaNames.add("高淳区");
        areaNames.add("江北新区");
        /*reservoirTypeNames setting*/
        reservoirTypeNames.add("全部");
        reservoirTypeNames.add("Ⅰ");
        reservoirTypeNames.add("Ⅱ");
        reservoirTypeNames.add("Ⅲ");
        reservoirTypeNames.add("Ⅳ");
        reservoirTypeNames.add("Ⅴ");
        //reservoirTypeDialog
        reservoirTypeDialog = new ReservoirTypeDialog(this);
        reservoirTypeAdapter.setItems(reservoirTypeNames);
        // Marks 全部 as chosen, matching the initial type label.
        reservoirTypeAdapter.setSelected("全部");
        reservoirTypeAdapter.notifyDataSetChanged();
        //areaDialog
        areaDialog = new AreaDialog(this);
        areaAdapter.setItems(areaNames);
        areaAdapter.setSelected("全部");
        areaAdapter.notifyDataSetChanged();
        // isGodeMap is kept by the server config and by the switch below: set, the vector map;
        // clear, the satellite map.
        useGodeMap = ConfigStore.getInstance().getBoolean("isGodeMap");
        // The map object is created only here; the map-type switch later replaces only its
        // basemap.
        arcgisMap = new ArcGISMap(new Basemap(AMapTiledLayerClass.createTiledLayer(useGodeMap ? AMapTiledLayerClass.LayerType.AMAP_VECTOR : AMapTiledLayerClass.LayerType.AMAP_IMAGE)));
        mMapView.setMap(arcgisMap);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Every text change filters again at once, including each keystroke and the clearing of
        // the box.
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text stores an empty string, which filterRows takes as no keyword.
                if (StringUtils.isEmpty(mSearchView.getText().toString())) {
                    searchKeyword = "";
                } else {
                    searchKeyword = mSearchView.getText().toString();
                }
                filterRows(searchKeyword);
            }
        });
        // The outlets are fetched once; their answer goes through the same filter as every edit.
        addRequest(new StringRequest(queryUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Gson parses the whole body as a list of RowMouth; the new list replaces allRows,
                // and then the current labels and keyword are applied at once.
                allRows = new Gson().fromJson(response, new TypeToken<ArrayList<RowMouth>>() {
                }.getType());
                filterRows(searchKeyword);
            }
        }, null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Map cleanup sits in its own try so that an exception there still lets the location
        // client below be released.
        try {
            if (null != locationOverlay) {
                locationOverlay.getGraphics().clear();
            }
            if (null != markerOverlay) {
                markerOverlay.getGraphics().clear();
            }
            if (null != mMapView) {
                // Overlays and operational layers are cleared before the view is disposed.
                mMapView.getGraphicsOverlays().clear();
                if(null != arcgisMap)
                    arcgisMap.getOperationalLayers().clear();
                mMapView.dispose();
            }
        } catch (Exception es) {
            es.printStackTrace();
        }
        // A client exists only if startLocation has ever built one.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
    }

    /*水库类型弹出框*/
    public class ReservoirTypeDialog extends Dialog {
        public final Context context;
        public ListView listView;

        /**
         * initView runs first because the adapter is attached to listView, which initView assigns;
         * the new adapter goes into the outer reservoirTypeAdapter for onCreate to fill.
         */
        public ReservoirTypeDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            reservoirTypeAdapter = new DialogActivityTypeAdapter(RowMouthActivity.this, 6);
            listView.setAdapter(reservoirTypeAdapter);
        }

        /**
         * Inflates the shared list layout, keeps its ListView and sets the title before making
         * that view the dialog's content.
         */
        public final void initView() {
            final View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择水库类型");
            setContentView(view);
        }
    }

    /*地区类型弹出框*/
    public class AreaDialog extends Dialog {
        public final Context context;
        public ListView listView;

        /**
         * Same order as the type dialog, except that the adapter is stored in areaAdapter.
         */
        public AreaDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            areaAdapter = new DialogActivityTypeAdapter(RowMouthActivity.this, 7);
            listView.setAdapter(areaAdapter);
        }

        /**
         * Uses the same layout as the type dialog, with only the title differing.
         */
        public final void initView() {
            final View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择地区");
            setContentView(view);
        }
    }
}
