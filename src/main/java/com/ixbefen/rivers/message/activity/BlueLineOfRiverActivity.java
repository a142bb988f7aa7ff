/*
 * Runs a map screen that combines a compass heading, a device location fix, an expandable panel of
 * layer switches and a searchable river picker dialog. onCreate builds twelve switch groups, shows
 * them all expanded and posts the river-list request. The response fills allRivers and opens the
 * picker data with the default selection. Each MapLayerListener callback updates a flag or an
 * integer code list, and some also call filterRivers to rebuild the dialog list. Most then call
 * refreshFilterIds, which snapshots the lists into arrays before calling refreshMapLayers. The
 * picker reads displayRivers and cachedRivers, and riverAdapter and riverDialog exist only after
 * the first river response with more than one entry.
 */
package com.ixbefen.rivers.message.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.adapter.DialogBlueLineRiverAdapter;
import com.ixbefen.rivers.message.model.BaseRiverMessageList;
import com.ixbefen.rivers.message.model.RiverMessage;
import com.ixbefen.rivers.message.model.SwitchModel;
import com.ixbefen.rivers.temporary.model.BaseTemporaryList;
import com.ixbefen.rivers.temporary.model.TemporaryMapIcon;

import app.rivers.ui.RiverSwitchAdapter;

import app.util.GeoPoint;

import app.geo.ArrayUtils;
import app.geo.CompassSensor;
import app.geo.CoordinateTransform;

import com.ixbefen.rivers.utils.mapUtils.MapLayerListener;
import com.ixbefen.rivers.utils.mapUtils.MapLayerToggles;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import app.net.LoginOnlyParams;

import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlueLineOfRiverActivity extends BaseActivity implements AMapLocationListener, MapLayerListener {

    /**
     * Alpha 180 of 255 makes the line about 71% opaque.
     */
    public static final int LINE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Alpha 10 of 255 leaves the fill about 4% opaque, so it barely tints the map.
     */
    public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * Array snapshots of the four code lists below, rebuilt by refreshFilterIds. The initial {0}
     * matches the 0 that onCreate puts into levelFilterList and the second group's first option,
     * which is the only one created checked.
     */
    public int[] levelFilterIds = {0};
    public int[] layerFilterIds = {};
    public int[] typeFilterIds = {};
    public int[] categoryFilterIds = {};
    /**
     * These mutable lists hold the codes the switch callbacks add and remove. Level codes 0 to 3
     * are the four river-level switches; 4, 6 and 7 are the reservoir, stack and micro-water
     * switches. Type codes 0 to 2 are the district, town and community switches.
     */
    public List<Integer> levelFilterList = new ArrayList<>();
    public List<Integer> layerFilterList = new ArrayList<>();
    public List<Integer> typeFilterList = new ArrayList<>();
    public List<Integer> categoryFilterList = new ArrayList<>();

    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    @BindView(R.id.add_pluse)
    public TextView mAddPluse;
    @BindView(R.id.icon_reduce)
    public TextView mIconReduce;
    @BindView(R.id.legend_visible)
    public TextView mLegendVisible;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.bottom)
    public TextView mBottom;
    @BindView(R.id.feedback)
    public TextView mFeedback;
    @BindView(R.id.map_switch_lin)
    public RelativeLayout mMapSwitchLin;
    @BindView(R.id.expandable_list_view)
    public ExpandableListView mExpandableListView;
    @BindView(R.id.searchView_lin)
    public LinearLayout mSearchViewLin;
    @BindView(R.id.searchView)
    public TextView mName;

    /**
     * Last successful location fix. The texts hold raw longitude and latitude, while mapX and mapY
     * hold the Mercator x and y from CoordinateTransform.
     */
    public String longitudeText;
    public String latitudeText;
    public AMapLocationClient locationClient;
    public CompassSensor orientationSensor;
    public double mapX;
    public double mapY;
    /**
     * Compass degree from CompassSensor, updated on every orientation change.
     */
    public float heading;
    public double accuracy;

    public AMapLocationClientOption locationOption = null;

    /**
     * Unboxes each element into a same-length int array, for example [0, 4] becomes {0, 4}. An
     * empty array gives an empty result, and a null element would throw NullPointerException on
     * unboxing.
     */
    public static int[] toIntArray(Integer[] integers) {
        int[] ints = new int[integers.length];
        int i = 0;
        for (Integer n : integers) {
            ints[i++] = new Integer(n);
        }
        return ints;
    }

    /**
     * Switch state flags that mirror the panel. Only levelTwoRiverFlag starts true, matching the
     * one option created checked, and filterRivers reads the river-related flags to choose list
     * entries.
     */
    public boolean selectAllFlag = true;

    public boolean pumpStationFlag = false;
    public boolean pondFlag = false;
    public boolean wallFlag = false;

    public boolean levelTwoRiverFlag = true;
    public boolean levelThreeRiverFlag = false;
    public boolean levelFourRiverFlag = false;
    public boolean levelFiveRiverFlag = false;

    public boolean districtRiverFlag = false;
    public boolean townRiverFlag = false;
    public boolean communityRiverFlag = false;

    public boolean reservoirFlag = false;
    public boolean stackFlag = false;
    public boolean microWaterFlag = false;
    public boolean gateFlag = false;

    public boolean photoMapFlag = false;

    /**
     * Set by the location button and cleared by the next successful fix.
     */
    public boolean locationRequested = false;

    /**
     * Computed in selectRiver from whether any level or type code was active at the last
     * refreshFilterIds. messageHandler shows its toast only when both are false.
     */
    public boolean levelSelected = true;
    public boolean typeSelected = true;

    /**
     * Index i of filterNames is the header for group i of filterOptions. There are twelve of each,
     * and the adapter relies on the two lists lining up.
     */
    public List<List<SwitchModel>> filterOptions;
    public List<String> filterNames;

    /**
     * allRivers holds every fetched river whose levelId is not 1. cachedRivers is the
     * switch-filtered list before any keyword is applied, and displayRivers is what the dialog
     * shows after the keyword too. All three hold the same RiverMessage objects.
     */
    public ArrayList<RiverMessage> allRivers = new ArrayList<RiverMessage>();
    public ArrayList<RiverMessage> displayRivers = new ArrayList<RiverMessage>();
    public ArrayList<RiverMessage> cachedRivers = new ArrayList<RiverMessage>();
    public DialogBlueLineRiverAdapter riverAdapter;
    /**
     * Last search text typed in the dialog. filterRivers reapplies it after a switch change, and
     * an empty value means no keyword filter.
     */
    public String searchKeyword = "";

    /**
     * Compared with RiverMessage.getId in applyRiverSelection. At -1, only a river whose id is -1
     * would be marked selected.
     */
    public int selectedRiverId = -1;
    public RiverMessage selectedRiver;
    public ArrayList<TemporaryMapIcon> temporaryIcons = new ArrayList<>();

    /**
     * setContentView must come before ButterKnife.bind, and bind must come before the listener
     * calls, because the bound view fields are null until then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_line_of_river_switch);
        ButterKnife.bind(this);
        MapLayerToggles.setup(this);
        mBack.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mAddPluse.setOnClickListener(this);
        mIconReduce.setOnClickListener(this);
        mLegendVisible.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mBottom.setOnClickListener(this);
        mFeedback.setOnClickListener(this);
        mSearchViewLin.setOnClickListener(this);
        mName.setOnClickListener(this);
        // Keeps levelFilterList in step with the initial levelFilterIds {0}, so the first
        // refreshFilterIds does not drop the default level.
        levelFilterList.add(0);
        //初始化分组材料
        filterNames = new ArrayList<>();
        filterNames.add("区划");
        filterNames.add("河道");
        filterNames.add("水库");
        filterNames.add("湖泊");
        filterNames.add("塘坝");
        filterNames.add("小微");
        filterNames.add("水闸");
        filterNames.add("泵站");
        filterNames.add("穿堤建筑物");
        filterNames.add("正摄图");
        filterNames.add("主城蓝线");
        filterNames.add("管理线");

        // Group order here must match filterNames: the first group pairs with the first header,
        // and so on for all twelve.
        filterOptions = new ArrayList<>();

        List<SwitchModel> onlyOneList1 = new ArrayList<>();
        onlyOneList1.add(new SwitchModel("街道", false));
        filterOptions.add(onlyOneList1);

        List<SwitchModel> child2 = new ArrayList<>();
        child2.add(new SwitchModel("市级河道", true));
        child2.add(new SwitchModel("区级河道", false));
        child2.add(new SwitchModel("镇级河道", false));
        child2.add(new SwitchModel("社区河道", false));
        filterOptions.add(child2);

        List<SwitchModel> child3 = new ArrayList<>();
        child3.add(new SwitchModel("中型水库", false));
        child3.add(new SwitchModel("小一型水库", false));
        child3.add(new SwitchModel("小二型水库", false));
        filterOptions.add(child3);

        List<SwitchModel> onlyOneList2 = new ArrayList<>();
        onlyOneList2.add(new SwitchModel("湖泊", false));
        filterOptions.add(onlyOneList2);

        List<SwitchModel> onlyOneList3 = new ArrayList<>();
        onlyOneList3.add(new SwitchModel("重点塘坝", false));
        filterOptions.add(onlyOneList3);

        List<SwitchModel> onlyOneList4 = new ArrayList<>();
        onlyOneList4.add(new SwitchModel("小微水体", false));
        filterOptions.add(onlyOneList4);

        List<SwitchModel> child7 = new ArrayList<>();
        child7.add(new SwitchModel("中型水闸", false));
        child7.add(new SwitchModel("小型水闸", false));
        child7.add(new SwitchModel("其他水闸", false));
        filterOptions.add(child7);

        List<SwitchModel> child8 = new ArrayList<>();
        child8.add(new SwitchModel("中型泵站", false));
        child8.add(new SwitchModel("小一型泵站", false));
        child8.add(new SwitchModel("小二型泵站", false));
        child8.add(new SwitchModel("其他泵站", false));
        filterOptions.add(child8);

        List<SwitchModel> onlyOneList5 = new ArrayList<>();
        onlyOneList5.add(new SwitchModel("面", false));
        onlyOneList5.add(new SwitchModel("线", false));
        filterOptions.add(onlyOneList5);

        List<SwitchModel> onlyOneList6 = new ArrayList<>();
        onlyOneList6.add(new SwitchModel("正摄图", false));
        filterOptions.add(onlyOneList6);

        List<SwitchModel> onlyOneList7 = new ArrayList<>();
        onlyOneList7.add(new SwitchModel("蓝线", false));
        onlyOneList7.add(new SwitchModel("河口线", false));
        onlyOneList7.add(new SwitchModel("中心线", false));
        filterOptions.add(onlyOneList7);

        List<SwitchModel> onlyOneList9 = new ArrayList<>();
        onlyOneList9.add(new SwitchModel("管理范围线", false));
        filterOptions.add(onlyOneList9);

        // Uses the group count from filterNames, which equals the number of groups in
        // filterOptions, so every group opens expanded.
        mExpandableListView.setAdapter(new RiverSwitchAdapter(this, filterNames, filterOptions));
        for (int i = 0; i < filterNames.size(); i++) {
            //展开全部
            mExpandableListView.expandGroup(i);
        }
        // Asynchronous request; riverDialog and riverAdapter stay null until its response arrives.
        loadRiverList();

        // Every heading change stores the degree and calls refreshMapLayers, so that hook runs at
        // the sensor's update rate.
        orientationSensor = new CompassSensor(this);
        orientationSensor.start();
        orientationSensor.setListener(new CompassSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float degree) {
                heading = degree;
                refreshMapLayers();
            }
        });
    }

    /**
     * Shared hook reached after refreshFilterIds, a successful location fix and every compass
     * change.
     */
    public final void refreshMapLayers(){

    }

     @Override
     public void onDestroy() {
         // The compass is always started in onCreate, so it is always stopped here. The location
         // client exists only if startLocation ran and its constructor succeeded, hence the null
         // check.
         super.onDestroy();
         orientationSensor.stop();
         if (locationClient != null) {
             locationClient.onDestroy();
         }
     }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Back closes the screen, bottom hides the switch panel, feedback opens WebViewActivity
        // with a page address in an extra, and location starts continuous updates.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bottom:
                mMapSwitchLin.setVisibility(View.GONE);
                break;
            case R.id.feedback:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING",
                        "http://www.river-portal.example:8891//page/info/userSuggestion.html?fromType=0");
                startActivity(intent);
                break;
            case R.id.location:
                locationRequested = true;
                startLocation();
                break;
            case R.id.searchView:
            case R.id.searchView_lin:
                // The dialog opens only when displayRivers has entries and riverDialog has been
                // built. If the list has entries but no dialog exists yet, the tap does nothing;
                // an empty list shows a toast asking the user to choose a layer.
                if(!ArrayUtils.isEmpty(displayRivers) && displayRivers.size()>0) {
                    if (riverDialog != null) {
                        riverDialog.show();
                    }
                }else{
                    ToastUtils.showToast("请先选择图层");
                }
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * 设置一些amapLocation的属性
     */
    public void startLocation() {
        // The client is created once and reused on later taps. If its constructor throws, the
        // method returns before any option is set, and the next tap tries again.
        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(this);
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            locationClient.setLocationListener(this);
        }
         // A new option object is built on each call and replaces the previous one on the client.
         locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(true);
        // 设置是否开启定位缓存机制
        locationOption.setLocationCacheEnable(false);
        // An interval of 6000 ms with setOnceLocation(false) requests a fix every six seconds
        // until the client is destroyed in onDestroy.
        locationOption.setInterval(6000);
        locationOption.setOnceLocation(false);
        // 单次定位是否返回最新定位结果
        locationOption.setOnceLocationLatest(false);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 means a successful fix. Any other code is only logged, and the stored
        // position keeps its previous value.
        if (null != location) {
            if (location.getErrorCode() == 0){
                accuracy = location.getAccuracy();

                longitudeText = String.valueOf(location.getLongitude());
                latitudeText = String.valueOf(location.getLatitude());
                // Latitude is passed first, then longitude. The returned point's longitude and
                // latitude getters are read as the Mercator x and y.
                GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(location.getLatitude(), location.getLongitude());
                mapX = geoPoint.getLongitude();
                mapY = geoPoint.getLatitude();

                // Clears the request flag on the first successful fix after a tap; later periodic
                // fixes find it already false.
                if (locationRequested) {
                    locationRequested = false;
                }
                refreshMapLayers();
            }else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }

        }

    }
    @Override
    public void onResponseReceived(BaseModel ob) {
        super.onResponseReceived(ob);
        if (ob instanceof BaseRiverMessageList) {
            BaseRiverMessageList mBaseRiverMessageList = (BaseRiverMessageList) ob;
            if (mBaseRiverMessageList.getResultCode() == 0) {
                // Drops rivers with levelId 1 and appends the rest to displayRivers, then copies
                // them into allRivers. For example, levels [1, 2, 3] leave two rivers in each
                // list.
                for (int i = 0; i < mBaseRiverMessageList.getData().size(); i++) {
                    if (mBaseRiverMessageList.getData().get(i).getLevelId() != 1){
                        displayRivers.add(mBaseRiverMessageList.getData().get(i));
                    }
                }
                allRivers.addAll(displayRivers);
                if (displayRivers != null && displayRivers.size() > 0) {
                    // With more than one river, the list is rebuilt as the level-2 rivers of type
                    // "3". This is exactly what filterRivers would produce with only
                    // levelTwoRiverFlag set, the default switch state.
                    if (displayRivers.size() > 1) {
                        if (!isFinishing()) {
                            // Skipped when the activity is finishing, so no dialog is created
                            // against a closing window.
                            displayRivers.clear();
                            for (int i = 0; i < allRivers.size(); i++) {
                                if (allRivers.get(i).getLevelId() == 2 &&
                                        allRivers.get(i).getRiverTypeID().equals("3")){
                                    displayRivers.add(allRivers.get(i));
                                }
                            }

                            // cachedRivers holds the same default set, so clearing the search box
                            // restores it.
                            cachedRivers.clear();
                            cachedRivers.addAll(displayRivers);
                            // Building the dialog creates riverAdapter, so setMessages below must
                            // follow this line.
                            RiverSelectDialog dialog = new RiverSelectDialog(this);
                            riverDialog = dialog;
                            riverAdapter.setMessages(displayRivers);
                            riverAdapter.notifyDataSetChanged();
                            mName.setClickable(true);
                            mName.setEnabled(true);
                        }
                    } else {
                        mName.setClickable(false);
                        mName.setEnabled(false);
                    }
                }
            }
            if (mBaseRiverMessageList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (ob instanceof BaseTemporaryList) {
            BaseTemporaryList mBaseTemporaryList = (BaseTemporaryList) ob;
            if (mBaseTemporaryList.getResultCode() == 0) {
                // Replaces the previous icon list with the new data, then builds an attribute map
                // and the question-location drawable for each entry.
                temporaryIcons = mBaseTemporaryList.getData();
                for (int i = 0; i < temporaryIcons.size(); i++) {
                    Drawable drawable;
                    HashMap<String, Object> attr = new HashMap<>();
                    attr.put("name", "name");
                    drawable = getResources().getDrawable(R.mipmap.icon_question_location);
                }
            } else if (mBaseTemporaryList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    /**
     * POSTs the login-only parameters and parses the JSON into BaseRiverMessageList, the type
     * onResponseReceived checks for. Success and failure go to the listeners built by the base
     * class.
     */
    public final void loadRiverList() {
        GsonRequest<BaseRiverMessageList> riverListRequest = new GsonRequest<>(
                Request.Method.POST, "https://www.river-portal.example/hzz/port/river/getSimplifyRiverList.jhtml",
                LoginOnlyParams.buildParams(), BaseRiverMessageList.class,
                createResponseListener(), createErrorListener());
        addRequest(riverListRequest);
    }

    /**
     * Null until the first river response with more than one entry; click handling and the
     * selection methods depend on it.
     */
    public RiverSelectDialog riverDialog;

    @Override
    public void onSeventhCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(6);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 6) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onLevelTwoRiverChanged(boolean isSelect) {
        levelTwoRiverFlag = isSelect;
        filterRivers();
        if (isSelect) {
            levelFilterList.add(0);
        } else {
            for (int i = 0; i < levelFilterList.size(); i++) {
                if (levelFilterList.get(i) == 0) {
                    levelFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onLevelThreeRiverChanged(boolean isSelect) {
        levelThreeRiverFlag = isSelect;
        if (isSelect) {
            levelFilterList.add(1);
        } else {
            for (int i = 0; i < levelFilterList.size(); i++) {
                if (levelFilterList.get(i) == 1) {
                    levelFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }

    @Override
    public void onLevelFourRiverChanged(boolean isSelect) {
        levelFourRiverFlag = isSelect;
        if (isSelect) {
            levelFilterList.add(2);
        } else {
            for (int i = 0; i < levelFilterList.size(); i++) {
                if (levelFilterList.get(i) == 2) {
                    levelFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }


    @Override
    public void onLevelFiveRiverChanged(boolean isSelect) {
        levelFiveRiverFlag = isSelect;
        if (isSelect) {
            levelFilterList.add(3);
        } else {
            for (int i = 0; i < levelFilterList.size(); i++) {
                if (levelFilterList.get(i) == 3) {
                    levelFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }

    @Override
    public void onFourthCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(3);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 3) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onDistrictRiverChanged(boolean isSelect) {
        districtRiverFlag = isSelect;
        if (isSelect) {
            typeFilterList.add(0);
        } else {
            for (int i = 0; i < typeFilterList.size(); i++) {
                if (typeFilterList.get(i) == 0) {
                    typeFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }

    @Override
    public void onTownRiverChanged(boolean isSelect) {
        townRiverFlag = isSelect;
        if (isSelect) {
            typeFilterList.add(1);
        } else {
            for (int i = 0; i < typeFilterList.size(); i++) {
                if (typeFilterList.get(i) == 1) {
                    typeFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }

    @Override
    public void onCommunityRiverChanged(boolean isSelect) {
        communityRiverFlag = isSelect;
        if (isSelect) {
            typeFilterList.add(2);
        } else {
            for (int i = 0; i < typeFilterList.size(); i++) {
                if (typeFilterList.get(i) == 2) {
                    typeFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }

    @Override
    public void onReservoirChanged(boolean isSelect) {
        reservoirFlag = isSelect;
        if (isSelect) {
            levelFilterList.add(4);
        } else {
            for (int i = 0; i < levelFilterList.size(); i++) {
                if (levelFilterList.get(i) == 4) {
                    levelFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }

    @Override
    public void onStackChanged(boolean isSelect) {
        stackFlag = isSelect;
        if (isSelect) {
            levelFilterList.add(6);
        } else {
            for (int i = 0; i < levelFilterList.size(); i++) {
                if (levelFilterList.get(i) == 6) {
                    levelFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }

    @Override
    public void onMicroWaterChanged(boolean isSelect) {
        microWaterFlag = isSelect;
        if (isSelect) {
            levelFilterList.add(7);
        } else {
            for (int i = 0; i < levelFilterList.size(); i++) {
                if (levelFilterList.get(i) == 7) {
                    levelFilterList.remove(i);
                }
            }
        }
        filterRivers();
        refreshFilterIds();
    }

    @Override
    public void onPondChanged(boolean isSelect) {
        pondFlag = isSelect;
        refreshFilterIds();
    }

    @Override
    public void onEighthCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(7);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 7) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onNinthCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(8);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 8) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onPumpStationChanged(boolean isSelect) {
        pumpStationFlag = isSelect;
        refreshFilterIds();
    }

    @Override
    public void onPhotoMapChanged(boolean isSelect) {
        photoMapFlag = isSelect;
        refreshFilterIds();
    }

    @Override
    public void onSecondLayerChanged(boolean isSelect) {
        if (isSelect) {
            layerFilterList.add(1);
        } else {
            for (int i = 0; i < layerFilterList.size(); i++) {
                if (layerFilterList.get(i) == 1) {
                    layerFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onThirdLayerChanged(boolean isSelect) {
        if (isSelect) {
            layerFilterList.add(2);
        } else {
            for (int i = 0; i < layerFilterList.size(); i++) {
                if (layerFilterList.get(i) == 2) {
                    layerFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onThirdCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(2);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 2) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
     }

    @Override
    public void onFifthCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(4);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 4) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onSecondCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(1);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 1) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onFirstCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(0);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 0) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onSixthCategoryChanged(boolean isSelect) {
        if (isSelect) {
            categoryFilterList.add(5);
        } else {
            for (int i = 0; i < categoryFilterList.size(); i++) {
                if (categoryFilterList.get(i) == 5) {
                    categoryFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }

    @Override
    public void onSelectAllChanged(boolean isSelect) {
         Logger.debug("dev","isSelect==="+isSelect);
        selectAllFlag = isSelect;
        refreshFilterIds();
    }

    @Override
    public void onFirstLayerChanged(boolean isSelect) {
        if (isSelect) {
            layerFilterList.add(0);
        } else {
            for (int i = 0; i < layerFilterList.size(); i++) {
                if (layerFilterList.get(i) == 0) {
                    layerFilterList.remove(i);
                }
            }
        }
        refreshFilterIds();
    }


    /**
     * Copies all four code lists into their arrays in one pass, then calls refreshMapLayers. For
     * example, levelFilterList [0, 4] becomes levelFilterIds {0, 4}. selectRiver reads these
     * arrays, so it sees the state as of the last call.
     */
    public final void refreshFilterIds() {

        levelFilterIds = toIntArray(levelFilterList.toArray(new Integer[levelFilterList.size()]));
        int st = levelFilterList.size();
        categoryFilterIds = toIntArray(categoryFilterList.toArray(new Integer[categoryFilterList.size()]));
        int breakHazards = categoryFilterList.size();
        typeFilterIds = toIntArray(typeFilterList.toArray(new Integer[typeFilterList.size()]));
        int liquefaction = typeFilterList.size();
        layerFilterIds = toIntArray(layerFilterList.toArray(new Integer[layerFilterList.size()]));
        int earthQuake = layerFilterList.size();
        refreshMapLayers();
    }

    /**
     * Rebuilds displayRivers from allRivers using the current switch flags. Each branch tests a
     * distinct level or type, so a river is added at most once. riverAdapter is refreshed only if
     * it exists, and it is created only when RiverSelectDialog is built.
     */
    public final void filterRivers() {
        // Both branches leave displayRivers as an empty list before the rebuild.
        if (ArrayUtils.isEmpty(displayRivers)) {
            displayRivers = new ArrayList<RiverMessage>();
            displayRivers.clear();
        } else {
            displayRivers.clear();
        }
        for (int i = 0; i < allRivers.size(); i++) {
            // Each river-level flag matches one levelId from 2 to 5, and only for type "3". For
            // example, a level-3, type-"3" river is added only while levelThreeRiverFlag is set.
            if (levelTwoRiverFlag && allRivers.get(i).getLevelId() == 2 &&
                    allRivers.get(i).getRiverTypeID().equals("3")){
                displayRivers.add(allRivers.get(i));
            }
            if (levelThreeRiverFlag && allRivers.get(i).getLevelId() == 3 &&
                    allRivers.get(i).getRiverTypeID().equals("3")){
                displayRivers.add(allRivers.get(i));
            }
            if (levelFourRiverFlag && allRivers.get(i).getLevelId() == 4 &&
                    allRivers.get(i).getRiverTypeID().equals("3")){
                displayRivers.add(allRivers.get(i));
            }
            if (levelFiveRiverFlag && allRivers.get(i).getLevelId() == 5 &&
                    allRivers.get(i).getRiverTypeID().equals("3")){
                displayRivers.add(allRivers.get(i));
            }
            if ((districtRiverFlag || townRiverFlag || communityRiverFlag) &&
                    allRivers.get(i).getRiverTypeID().equals("1")){
                displayRivers.add(allRivers.get(i));
            }
            if ((reservoirFlag) &&
                    allRivers.get(i).getRiverTypeID().equals("2")){
                displayRivers.add(allRivers.get(i));
            }
            if ((stackFlag) &&
                    allRivers.get(i).getRiverTypeID().equals("4")){
                displayRivers.add(allRivers.get(i));
            }
            if ((microWaterFlag) &&
                    allRivers.get(i).getRiverTypeID().equals("5")){
                displayRivers.add(allRivers.get(i));
            }
        }
        // Taken before the keyword step, so the dialog can rebuild from this set as the search
        // text changes.
        cachedRivers.clear();
        cachedRivers.addAll(displayRivers);
        // Drops entries whose remark lacks the keyword. After each removal, i-- rechecks the
        // element that shifted into the slot. For example, in [A, B] with A failing, A is removed,
        // i returns to 0 and B is checked next.
        if(!StringUtils.isEmpty(searchKeyword)){
            for (int i = 0; i < displayRivers.size(); i++) {
                if(!displayRivers.get(i).getRemark().contains(searchKeyword)){
                    displayRivers.remove(i);
                    i--;
                }
            }
        }
        // The adapter exists only once the dialog has been built, so before the first river
        // response the list is rebuilt but not shown.
        if (riverAdapter != null) {
            riverAdapter.setMessages(displayRivers);
            riverAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inner dialog that reads and writes the activity's river lists and search keyword directly.
     * Its constructor also installs the activity-wide riverAdapter.
     */
    public class RiverSelectDialog extends Dialog {
        public final Context context;
        public EditText searchBox;
        public ListView riverListView;

        public RiverSelectDialog(Context context) {
            // initView must run before setAdapter, because riverListView is assigned inside it.
            // Each new dialog replaces the activity's riverAdapter with a fresh one.
            super(context, R.style.dialog);
            this.context = context;
            initView();
            riverAdapter = new DialogBlueLineRiverAdapter(BlueLineOfRiverActivity.this,1);
            riverListView.setAdapter(riverAdapter);
        }

        public final void initView() {
            // Inflates the dialog layout, makes the search box visible and sets the title. The
            // text watcher narrows the list as the user types.
            View view = View.inflate(context, R.layout.content_list_dialog,
                    null);
            riverListView = view.findViewById(R.id.lv);
            TextView mTitle = view.findViewById(R.id.list_dialog_title);
            searchBox = view.findViewById(R.id.search);
            searchBox.setVisibility(View.VISIBLE);
            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    displayRivers.clear();
                    if (StringUtils.isEmpty(searchBox.getText().toString())) {
                        displayRivers.addAll(cachedRivers);
                        searchKeyword = "";
                    } else {
                        searchKeyword = searchBox.getText().toString();
                        for (int i = 0; i < cachedRivers.size(); i++) {
                            if (cachedRivers.get(i).getRemark().contains(searchBox.getText().toString())) {
                                displayRivers.add(cachedRivers.get(i));
                            }
                        }
                    }
                    riverAdapter.setMessages(displayRivers);
                    riverAdapter.notifyDataSetChanged();
                }
            });
            mTitle.setText("选择河湖");
            setContentView(view);
        }
    }

    /**
     * i is a position in the current displayRivers, so it must be taken from the list the dialog
     * is showing; an out-of-range value throws. Also records whether any level or type code was
     * active, then closes the dialog.
     */
    public void selectRiver(int i) {
        selectedRiver = displayRivers.get(i);
        if (levelFilterIds.length > 0) {
            levelSelected = true;
        } else {
            levelSelected = false;
        }
        if (typeFilterIds.length > 0) {
            typeSelected = true;
        } else {
            typeSelected = false;
        }
        riverDialog.dismiss();
    }

    /**
     * Created without a Looper, so it uses the looper of the thread that builds the activity. what
     * 0 and 3 show the toast only when no level or type code was active; 1 and 2 apply the
     * selection. The toast reads selectedRiver, so selectRiver must have run first.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (!levelSelected && !typeSelected) {
                        ToastUtils.showToast("当前已开启图层中未找到" + selectedRiver.getRiverName() + ",请开启相应图层。");
                    }
                    break;
                case 2:
                case 1:
                    applyRiverSelection();
                    break;
                case 3:
                    if (!levelSelected && !typeSelected) {
                        ToastUtils.showToast("当前已开启图层中未找到" + selectedRiver.getRiverName() + ",请开启相应图层。");
                    }
                    break;
            }
        }
    };

    /**
     * Sets the select flag in all three lists so it agrees whichever list is shown next. It also
     * puts the matching river's name in the title view, refreshes the adapter and closes the
     * dialog. riverAdapter and riverDialog must already exist.
     */
    public final void applyRiverSelection() {
        for (int i = 0; i < displayRivers.size(); i++) {
            if (displayRivers.get(i).getId() != selectedRiverId) {
                displayRivers.get(i).setSelect(false);
            } else {
                displayRivers.get(i).setSelect(true);
            }
        }
        for (int i = 0; i < cachedRivers.size(); i++) {
            if (cachedRivers.get(i).getId() == selectedRiverId) {
                cachedRivers.get(i).setSelect(true);
            } else {
                cachedRivers.get(i).setSelect(false);
            }
        }
        for (int i = 0; i < allRivers.size(); i++) {
            if (allRivers.get(i).getId() == selectedRiverId) {
                allRivers.get(i).setSelect(true);
                mName.setText(allRivers.get(i).getRiverName());
            } else {
                allRivers.get(i).setSelect(false);
            }
        }
        riverAdapter.setMessages(displayRivers);
        riverAdapter.notifyDataSetChanged();
        riverDialog.dismiss();
    }

}
