/*
 * Loads a list of reservoirs with one POST request and shows it two ways: as a table whose rows
 * scroll sideways together, and as markers on an ArcGIS map drawn over tiled basemaps. onCreate
 * binds the views, builds the two picker dialogs and the map layers, then sends the request and
 * asks for permissions. onResponseReceived copies the result into filteredReservoirs, sorts it,
 * builds the sortable header row and draws the markers. filterByType, filterByArea and
 * filterBySearch rebuild filteredReservoirs from allReservoirs using the labels in mTypeName and
 * mAresName plus searchText, then re-sort by sortColumn; sortAndRefresh only re-sorts. Each of the
 * four then pushes that same list to the adapter and the marker overlay, and asks for one fresh
 * location fix.
 */
package com.ixbefen.rivers.message.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.security.UserCredential;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.SynScrollerLayout;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.message.model.BaseReservoirHydrologyList;
import com.ixbefen.rivers.message.model.ReservoirHydrology;
import com.ixbefen.rivers.prevention.adapter.DialogActivityTypeAdapter;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;

import app.util.ConfigStore;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RiverTypeRequest;

import app.geo.CoordinateTransform;
import app.geo.PermissionInterceptor;

/**
 * 水库详情
 */

public class ReservoirMessageActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Zoom-in button. The R.id.add_pluse case in onClick halves the current map scale.
     */
    @BindView(R.id.add_pluse)
    public TextView mAddPluse;
    @BindView(R.id.back)
    public ImageView mBack;
    /**
     * Switches between the list and the map. Its label names the view that a tap will show next,
     * so onClick changes the text together with listMode.
     */
    @BindView(R.id.change_map)
    public TextView mChangeMap;
    /**
     * Shows or hides the satellite tile layer. onClick keeps imageLayerVisible in step with that
     * layer.
     */
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    /**
     * Zoom-out button. The R.id.icon_reduce case in onClick doubles the current map scale.
     */
    @BindView(R.id.icon_reduce)
    public TextView mIconReduce;
    /**
     * Holds the map. onClick shows it and hides mListViewLayout, or the other way round, so only
     * one of the two is visible at a time.
     */
    @BindView(R.id.map_lin)
    public RelativeLayout mMapLin;
    /**
     * Its lifecycle follows the activity: paused in onPause, resumed in onResume, and emptied and
     * disposed in onDestroy.
     */
    @BindView(R.id.map)
    public MapView mMapView;
    /**
     * Rows come from ReservoirMessageAdapter once the first response arrives. Its layout manager
     * and divider are also set in onResponseReceived, not in onCreate.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;
    /**
     * Receives every touch on the list and on mItemRoot through createTouchListener, and is handed
     * to the adapter, so the header and the rows can share one horizontal scroll offset.
     */
    @BindView(R.id.synscrollerview)
    public SynScrollerLayout mSynScrollerview;
    /**
     * The list container that is shown or hidden opposite mMapLin.
     */
    @BindView(R.id.listView_layout)
    public LinearLayout mListViewLayout;
    /**
     * Shows "地区：" plus the chosen district. The filters read the district back with substring(3),
     * so this label is part of the filter state, not only display.
     */
    @BindView(R.id.ares_name)
    public TextView mAresName;
    /**
     * Tapping it sets followLocation and starts a location fix, so the map centres on the user
     * when that fix arrives.
     */
    @BindView(R.id.location)
    public TextView mLocation;
    /**
     * Gets the same touch forwarding as the RecyclerView, so drags that start on it also reach
     * mSynScrollerview.
     */
    @BindView(R.id.item_root)
    public LinearLayout mItemRoot;
    /**
     * One header cell per childTitles entry is appended here in onResponseReceived. The eight
     * numeric cells hold the sort arrows.
     */
    @BindView(R.id.ll_child_root)
    public LinearLayout mLlChildRoot;
    /**
     * Opens areaDialog.
     */
    @BindView(R.id.type_ares)
    public LinearLayout mTypeAresLin;
    /**
     * Opens reservoirTypeDialog.
     */
    @BindView(R.id.type_reservoir)
    public LinearLayout mTypeReservoir;
    /**
     * Shows "类型：" plus the chosen type. Like mAresName, the filters read its text back with
     * substring(3).
     */
    @BindView(R.id.type_name)
    public TextView mTypeName;
    /**
     * Each edit stores the text in searchText and calls filterBySearch.
     */
    @BindView(R.id.searchView)
    public EditText mSearchView;
    /**
     * Header titles in display order. onCreate adds 10 of them. For a column to get its arrow and
     * click sorting, the title must equal the string that onResponseReceived compares against,
     * character for character.
     */
    public ArrayList<String> childTitles = new ArrayList<>();
    /**
     * Choices in the area dialog. "全部" is the first entry; choosing it turns the district test off
     * in every filter method.
     */
    public ArrayList<String> areaNames = new ArrayList<>();
    /**
     * Choices in the type dialog. "全部" turns the type test off; each other entry is matched
     * against getTypeName of each reservoir.
     */
    public ArrayList<String> typeNames = new ArrayList<>();
    /**
     * The full server list. Each response replaces it. The filter methods only read it, so it
     * keeps every reservoir no matter what is shown.
     */
    public ArrayList<ReservoirHydrology> allReservoirs = new ArrayList<>();
    /**
     * The rows now shown and drawn. The same instance goes to the adapter and to
     * drawReservoirPoints. The filter methods clear and refill it in place, and the adapter's list
     * changes with it before notifyDataSetChanged is called.
     */
    public ArrayList<ReservoirHydrology> filteredReservoirs = new ArrayList<>();
    /**
     * Built in onCreate on the road basemap. Its operational layer list is cleared in onDestroy.
     */
    public ArcGISMap map;
    /**
     * The reservoir map service. It is drawn last of the operational layers, so it sits on top of
     * them.
     */
    public ArcGISMapImageLayer reservoirLayer;
    /**
     * True while the list is visible. It starts true, which means the first tap on change_map
     * shows the map.
     */
    public boolean listMode = true;
    /**
     * Created hidden in onCreate. The change_map_type case flips its visibility.
     */
    public WebTiledLayer imageTiledLayer;//卫星图
    /**
     * Mirrors whether imageTiledLayer is visible. It starts false, matching the setVisible(false)
     * call in onCreate.
     */
    public boolean imageLayerVisible = false;
    /**
     * Never null. afterTextChanged stores "" when the box is empty, so each filter can use one
     * StringUtils.isEmpty test to choose between its search and no-search branches.
     */
    public String searchText = "";
    /**
     * filterByType sets it to {0}, {1}, {2} or all three, according to the chosen label. An
     * unknown label leaves the previous value in place.
     */
    public int[] typeFilter = {0, 1, 2};//0：中型，1：小一型，2：小二型
    /**
     * Region map service. Added as an operational layer with the shared credential.
     */
    public ArcGISMapImageLayer regionLayer;
    /**
     * Built when the activity is constructed, from two ConfigStore entries. The same instance is
     * set on all three ArcGISMapImageLayer services before each loadAsync call.
     */
    public UserCredential userCredential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"),
            ConfigStore.getInstance().getString("arcgisTokenPassword"));

    /**
     * Arrow views, one in each sortable header cell. All eight are assigned when the header is
     * built and stay null before the first response. The header click handler calls methods on all
     * eight, so every one of them must exist by then.
     */
    public TextView normalStorageArrow;
    public TextView utilityCapacityArrow;
    public TextView floodLimitLevelArrow;
    public TextView floodHighLevelArrow;
    public TextView floodCapacityArrow;
    public TextView checkFloodLevelArrow;
    public TextView totalCapacityArrow;
    public TextView damCrestHeightArrow;
    /**
     * Created once in onCreate and reused for every showing. Its constructor is what assigns
     * reservoirTypeAdapter.
     */
    public ReservoirTypeDialog reservoirTypeDialog;
    public AreaDialog areaDialog;
    /**
     * Assigned inside the dialog constructors, not at declaration. Both adapter fields stay null
     * until their dialog is built.
     */
    public DialogActivityTypeAdapter reservoirTypeAdapter;
    public DialogActivityTypeAdapter areaAdapter;

    /**
     * A plain Dialog holding the shared list layout. Its constructor also creates the adapter and
     * stores it in the activity field, so onCreate can fill the items right after building the
     * dialog.
     */
    public class ReservoirTypeDialog extends Dialog {
        public ListView listView;
        public final Context context;

        /**
         * initView must run before setAdapter, because it is what assigns listView from the
         * inflated layout.
         */
        public ReservoirTypeDialog(Context context) {
            // Uses the app's R.style.dialog theme for the window.
            super(context, R.style.dialog);
            this.context = context;
            initView();
            // Built with the outer activity rather than the dialog's context. The int argument is
            // 6 here and 7 in AreaDialog; its meaning belongs to the adapter.
            reservoirTypeAdapter = new DialogActivityTypeAdapter(ReservoirMessageActivity.this, 6);
            listView.setAdapter(reservoirTypeAdapter);
        }

        /**
         * Inflates content_list_dialog, keeps its ListView and sets the title, then makes that
         * view the dialog content. AreaDialog uses the same layout with a different title.
         */
        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView sweetDialogTitle = view.findViewById(R.id.list_dialog_title);
            sweetDialogTitle.setText("选择水库类型");
            setContentView(view);
        }
    }

    /**
     * 选择区域
     */
    public class AreaDialog extends Dialog {
        public ListView listView;
        public final Context context;

        /**
         * Same order as ReservoirTypeDialog: inflate and find the list first, then create the
         * adapter and attach it.
         */
        public AreaDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            // Stores the adapter in areaAdapter. onCreate then gives it areaNames and selects
            // "全部".
            areaAdapter = new DialogActivityTypeAdapter(ReservoirMessageActivity.this, 7);
            listView.setAdapter(areaAdapter);
        }

        /**
         * Same shared list layout as the type dialog; only the title text differs.
         */
        public final void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView sweetDialogTitle = view.findViewById(R.id.list_dialog_title);
            sweetDialogTitle.setText("选择地区");
            setContentView(view);
        }
    }

    /**
     * Builds one POST GsonRequest whose body comes from RiverTypeRequest.queryRiverType(1), and
     * whose reply is parsed into BaseReservoirHydrologyList. onResponseReceived below picks out
     * that result by its type.
     */
    public final void requestReservoirList() {
        // The success and error listeners come from the BaseActivity factory methods. The parsed
        // model reaches onResponseReceived.
        GsonRequest<BaseReservoirHydrologyList> queryRiverList = new GsonRequest<>(Request.Method.POST,
                "https://www.river-portal.example/hzz/port/river/getReservoirHydrologyListInfo.html",
                RiverTypeRequest.queryRiverType(1), BaseReservoirHydrologyList.class,
                createResponseListener(), createErrorListener()
        );
        // addRequest queues the request, so the call returns at once and the list stays empty
        // until the reply is handled.
        addRequest(queryRiverList);
    }

    /**
     * Handles every BaseModel response and acts only on the reservoir list type. It copies the
     * data into filteredReservoirs, sorts it with the current column state, creates the adapter,
     * builds the header cells and draws the markers.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        // The base class sees the response first, before the type check.
        super.onResponseReceived(response);
        // Other response types pass through without touching the list.
        if (response instanceof BaseReservoirHydrologyList) {
            BaseReservoirHydrologyList baseReservoirHydrologyList = (BaseReservoirHydrologyList) response;
            // Replaces the master list with the response's own list. getData must be non-null,
            // because size() is called on the result right away.
            allReservoirs = baseReservoirHydrologyList.getData();
            // The layout manager and the divider are attached here, at the time the data arrives,
            // not in onCreate.
            mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerview.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
            // Copies each reservoir into filteredReservoirs, so the first view shows everything
            // whatever the dialogs were set to. The labels start at "全部" anyway.
            for (int i = 0; i < allReservoirs.size(); i++) {
                filteredReservoirs.add(allReservoirs.get(i));
            }
            // The defaults are sortColumn 1 and sortAscending1 true, so the first display orders
            // rows by getZcxsw with the largest value first.
            if (sortColumn == 1) {
                // When this flag is true the comparator returns 1 when o1 is smaller, so larger
                // values come first. Example: "8", "", "12.5" become 12.5, 8, then the empty value
                // counted as 0.
                if (sortAscending1) {
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            // A value that StringUtils.isEmpty treats as empty is replaced by "0",
                            // so such reservoirs sort as zero. Any other text that is not a number
                            // makes Float.parseFloat throw NumberFormatException out of the sort.
                            String o1value = o1.getZcxsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getZcxsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            // Both values are parsed as float, so strings that differ only past
                            // float precision compare equal. For example, "10.00000001" and "10"
                            // give v = 0, which returns 0.
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            // Only the sign of v is used, mapped to 1, -1 or 0, so large
                            // differences cannot overflow an int result.
                            if (v < 0) {
                                return 1;
                            } else if (v > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // The opposite direction: 1 when o1 is larger, so smaller values come first.
                    // "8", "", "12.5" become 0, 8, 12.5.
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getZcxsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getZcxsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            // Equal values return 0, and Collections.sort is stable, so ties keep
                            // the order they had in allReservoirs.
                            if (v > 0) {
                                return 1;
                            } else if (v < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
            } else if (sortColumn == 2) {
                // Column 2 orders by getXlkr, the value shown under the title "兴利库容(百万m³)". Header
                // clicks set sortColumn to 2 for that title.
                if (sortAscending2) {
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            // Same empty-to-zero rule as column 1, applied to getXlkr.
                            String o1value = o1.getXlkr();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getXlkr();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v < 0) {
                                return 1;
                            } else if (v > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // getXlkr with smaller values first: "3", "1.5" become 1.5, 3.
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getXlkr();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getXlkr();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v > 0) {
                                return 1;
                            } else if (v < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
            } else if (sortColumn == 3) {
                // Column 3 orders by getFhxzsw, the value under "防洪限制水位(m)".
                if (sortAscending3) {
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getFhxzsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getFhxzsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v < 0) {
                                return 1;
                            } else if (v > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // getFhxzsw with smaller values first. Empty values count as 0, so they lead
                    // when all other values are positive.
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getFhxzsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getFhxzsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v > 0) {
                                return 1;
                            } else if (v < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
            } else if (sortColumn == 4) {
                // Column 4 orders by getFhgsw, the value under "防洪高水位(m)".
                if (sortAscending4) {
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getFhgsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getFhgsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v < 0) {
                                return 1;
                            } else if (v > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // getFhgsw with smaller values first. Example: "20.1", "19.9" give v = 0.2 >
                    // 0, which returns 1, so 19.9 comes first.
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getFhgsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getFhgsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v > 0) {
                                return 1;
                            } else if (v < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
            } else if (sortColumn == 5) {
                // Column 5 orders by getFhkr, the value under "防洪库容(百万m³)".
                if (sortAscending5) {
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getFhkr();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getFhkr();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v < 0) {
                                return 1;
                            } else if (v > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // getFhkr with smaller values first. A negative value such as "-1" would sort
                    // before the empty ones counted as 0.
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getFhkr();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getFhkr();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v > 0) {
                                return 1;
                            } else if (v < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
            } else if (sortColumn == 6) {
                // Column 6 orders by getJhhsw, the value under "校核洪水位(m)".
                if (sortAscending6) {
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getJhhsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getJhhsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v < 0) {
                                return 1;
                            } else if (v > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // getJhhsw with smaller values first.
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getJhhsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getJhhsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v > 0) {
                                return 1;
                            } else if (v < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
            } else if (sortColumn == 7) {
                // Column 7 orders by getZkr, the value under "总库容(百万m³)".
                if (sortAscending7) {
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getZkr();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getZkr();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v < 0) {
                                return 1;
                            } else if (v > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // getZkr with smaller values first.
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getZkr();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getZkr();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v > 0) {
                                return 1;
                            } else if (v < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
            } else if (sortColumn == 8) {
                // Column 8 orders by getSjhsw, the value under "坝顶高程(m)". A sortColumn outside 1
                // to 8 would leave the list in server order.
                if (sortAscending8) {
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getSjhsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getSjhsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v < 0) {
                                return 1;
                            } else if (v > 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // getSjhsw with smaller values first.
                    Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                        @Override
                        public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                            String o1value = o1.getSjhsw();
                            if (StringUtils.isEmpty(o1value)) {
                                o1value = "0";
                            }
                            String o2value = o2.getSjhsw();
                            if (StringUtils.isEmpty(o2value)) {
                                o2value = "0";
                            }
                            float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                            if (v > 0) {
                                return 1;
                            } else if (v < 0) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
            }
            // Shows the number of rows as a toast. The "" + size concatenation turns the int into
            // a String, so an empty result shows "0".
            ToastUtils.showToast("" + filteredReservoirs.size());
            // The adapter is created here, once per response, over the same filteredReservoirs
            // instance. The later methods reuse it through setData rather than building a new one.
            adapter = new ReservoirMessageAdapter(filteredReservoirs, mSynScrollerview, this);
            mRecyclerview.setAdapter(adapter);
            // Both views forward their touches to mSynScrollerview and still handle them
            // themselves.
            mRecyclerview.setOnTouchListener(createTouchListener());
            mItemRoot.setOnTouchListener(createTouchListener());
            // Builds one header cell per title: 10 cells, 8 of them sortable. Cells are appended
            // in list order, so childTitles fixes the column order of the header.
            for (int i = 0; i < childTitles.size(); i++) {
                View view = View.inflate(this, R.layout.item_child_layout, null);
                // Colour comes from the app context's resources. Every cell, sortable or not, gets
                // the same background.
                view.setBackgroundColor(App.getContext().getResources().getColor(R.color.sweet_dialog_bg_color));
                TextView title = view.findViewById(R.id.tv);
                title.setText(childTitles.get(i));
                // Captures the arrow view only for the eight numeric titles. The "类型" and "地区"
                // cells fall through every test, so they have no arrow field and do nothing when
                // tapped.
                if (childTitles.get(i).equals("正常蓄水池(m)")) {
                    // The arrow for column 1 starts visible because sortColumn starts at 1. The
                    // other arrows keep whatever visibility the cell layout gives them.
                    normalStorageArrow = view.findViewById(R.id.arrow);
                    normalStorageArrow.setVisibility(View.VISIBLE);
                } else if (childTitles.get(i).equals("兴利库容(百万m³)")) {
                    utilityCapacityArrow = view.findViewById(R.id.arrow);
                } else if (childTitles.get(i).equals("防洪限制水位(m)")) {
                    floodLimitLevelArrow = view.findViewById(R.id.arrow);
                } else if (childTitles.get(i).equals("防洪高水位(m)")) {
                    floodHighLevelArrow = view.findViewById(R.id.arrow);
                } else if (childTitles.get(i).equals("防洪库容(百万m³)")) {
                    floodCapacityArrow = view.findViewById(R.id.arrow);
                } else if (childTitles.get(i).equals("校核洪水位(m)")) {
                    checkFloodLevelArrow = view.findViewById(R.id.arrow);
                } else if (childTitles.get(i).equals("总库容(百万m³)")) {
                    totalCapacityArrow = view.findViewById(R.id.arrow);
                } else if (childTitles.get(i).equals("坝顶高程(m)")) {
                    damCrestHeightArrow = view.findViewById(R.id.arrow);
                }
                // Each tap compares the cell's own text with the eight titles. The matching branch
                // sets sortColumn, clears the other seven flags, hides the other seven arrows,
                // shows and flips its own, then calls sortAndRefresh.
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping "正常蓄水池(m)" selects column 1, which sorts by getZcxsw.
                        if (title.getText().toString().equals("正常蓄水池(m)")) {
                            sortColumn = 1;
                            // Clearing the other flags means that a column chosen later always
                            // starts from false. Its first tap therefore gives larger-first with
                            // the down icon.
                            sortAscending2 = false;
                            sortAscending3 = false;
                            sortAscending4 = false;
                            sortAscending5 = false;
                            sortAscending6 = false;
                            sortAscending7 = false;
                            sortAscending8 = false;
                            // Calls setVisibility on all seven other arrows with no null checks.
                            // This relies on the header loop having assigned every arrow field.
                            utilityCapacityArrow.setVisibility(View.INVISIBLE);
                            floodLimitLevelArrow.setVisibility(View.INVISIBLE);
                            floodHighLevelArrow.setVisibility(View.INVISIBLE);
                            floodCapacityArrow.setVisibility(View.INVISIBLE);
                            checkFloodLevelArrow.setVisibility(View.INVISIBLE);
                            totalCapacityArrow.setVisibility(View.INVISIBLE);
                            damCrestHeightArrow.setVisibility(View.INVISIBLE);
                            normalStorageArrow.setVisibility(View.VISIBLE);
                            // Flips the flag and picks the icon. Starting from the defaults, the
                            // first tap finds true, stores false and shows icon_long_up, so the
                            // sort lists smaller values first. The next tap stores true and shows
                            // icon_long_down, which gives larger-first.
                            if (sortAscending1) {
                                sortAscending1 = false;
                                normalStorageArrow.setBackgroundResource(R.mipmap.icon_long_up);
                            } else {
                                normalStorageArrow.setBackgroundResource(R.mipmap.icon_long_down);
                                sortAscending1 = true;
                            }
                            // Re-sorts only the rows now filtered. Type, area and search stay as
                            // they were.
                            sortAndRefresh();
                        } else if (title.getText().toString().equals("兴利库容(百万m³)")) {
                            // Column 2 branch. Its flag is false unless column 2 was the last one
                            // tapped, so the first tap sets it true and the list shows larger
                            // values first.
                            sortColumn = 2;
                            sortAscending1 = false;
                            sortAscending3 = false;
                            sortAscending4 = false;
                            sortAscending5 = false;
                            sortAscending6 = false;
                            sortAscending7 = false;
                            sortAscending8 = false;
                            normalStorageArrow.setVisibility(View.INVISIBLE);
                            floodLimitLevelArrow.setVisibility(View.INVISIBLE);
                            floodHighLevelArrow.setVisibility(View.INVISIBLE);
                            floodCapacityArrow.setVisibility(View.INVISIBLE);
                            checkFloodLevelArrow.setVisibility(View.INVISIBLE);
                            totalCapacityArrow.setVisibility(View.INVISIBLE);
                            damCrestHeightArrow.setVisibility(View.INVISIBLE);
                            utilityCapacityArrow.setVisibility(View.VISIBLE);
                            // Same flip as column 1: true goes to false with the up icon and
                            // smaller values first; false goes to true with the down icon and
                            // larger values first.
                            if (sortAscending2) {
                                sortAscending2 = false;
                                utilityCapacityArrow.setBackgroundResource(R.mipmap.icon_long_up);
                            } else {
                                utilityCapacityArrow.setBackgroundResource(R.mipmap.icon_long_down);
                                sortAscending2 = true;
                            }
                            sortAndRefresh();
                        } else if (title.getText().toString().equals("防洪限制水位(m)")) {
                            // Column 3 branch, for "防洪限制水位(m)"; sortAndRefresh then sorts by
                            // getFhxzsw.
                            sortColumn = 3;
                            sortAscending1 = false;
                            sortAscending2 = false;
                            sortAscending4 = false;
                            sortAscending5 = false;
                            sortAscending6 = false;
                            sortAscending7 = false;
                            sortAscending8 = false;
                            normalStorageArrow.setVisibility(View.INVISIBLE);
                            utilityCapacityArrow.setVisibility(View.INVISIBLE);
                            floodHighLevelArrow.setVisibility(View.INVISIBLE);
                            floodCapacityArrow.setVisibility(View.INVISIBLE);
                            checkFloodLevelArrow.setVisibility(View.INVISIBLE);
                            totalCapacityArrow.setVisibility(View.INVISIBLE);
                            damCrestHeightArrow.setVisibility(View.INVISIBLE);
                            floodLimitLevelArrow.setVisibility(View.VISIBLE);
                            // Same flip rule as the other branches, applied to sortAscending3 and
                            // floodLimitLevelArrow.
                            if (sortAscending3) {
                                sortAscending3 = false;
                                floodLimitLevelArrow.setBackgroundResource(R.mipmap.icon_long_up);
                            } else {
                                floodLimitLevelArrow.setBackgroundResource(R.mipmap.icon_long_down);
                                sortAscending3 = true;
                            }
                            sortAndRefresh();
                        } else if (title.getText().toString().equals("防洪高水位(m)")) {
                            // Column 4 branch, for "防洪高水位(m)", sorted by getFhgsw.
                            sortColumn = 4;
                            sortAscending1 = false;
                            sortAscending2 = false;
                            sortAscending3 = false;
                            sortAscending5 = false;
                            sortAscending6 = false;
                            sortAscending7 = false;
                            sortAscending8 = false;
                            normalStorageArrow.setVisibility(View.INVISIBLE);
                            utilityCapacityArrow.setVisibility(View.INVISIBLE);
                            floodLimitLevelArrow.setVisibility(View.INVISIBLE);
                            floodCapacityArrow.setVisibility(View.INVISIBLE);
                            checkFloodLevelArrow.setVisibility(View.INVISIBLE);
                            totalCapacityArrow.setVisibility(View.INVISIBLE);
                            damCrestHeightArrow.setVisibility(View.INVISIBLE);
                            floodHighLevelArrow.setVisibility(View.VISIBLE);
                            // Same flip rule, applied to sortAscending4 and floodHighLevelArrow.
                            if (sortAscending4) {
                                sortAscending4 = false;
                                floodHighLevelArrow.setBackgroundResource(R.mipmap.icon_long_up);
                            } else {
                                floodHighLevelArrow.setBackgroundResource(R.mipmap.icon_long_down);
                                sortAscending4 = true;
                            }
                            sortAndRefresh();
                        } else if (title.getText().toString().equals("防洪库容(百万m³)")) {
                            // Column 5 branch, for "防洪库容(百万m³)", sorted by getFhkr.
                            sortColumn = 5;
                            sortAscending1 = false;
                            sortAscending2 = false;
                            sortAscending3 = false;
                            sortAscending4 = false;
                            sortAscending6 = false;
                            sortAscending7 = false;
                            sortAscending8 = false;
                            normalStorageArrow.setVisibility(View.INVISIBLE);
                            utilityCapacityArrow.setVisibility(View.INVISIBLE);
                            floodLimitLevelArrow.setVisibility(View.INVISIBLE);
                            floodHighLevelArrow.setVisibility(View.INVISIBLE);
                            checkFloodLevelArrow.setVisibility(View.INVISIBLE);
                            totalCapacityArrow.setVisibility(View.INVISIBLE);
                            damCrestHeightArrow.setVisibility(View.INVISIBLE);
                            floodCapacityArrow.setVisibility(View.VISIBLE);
                            // Same flip rule, applied to sortAscending5 and floodCapacityArrow.
                            if (sortAscending5) {
                                sortAscending5 = false;
                                floodCapacityArrow.setBackgroundResource(R.mipmap.icon_long_up);
                            } else {
                                floodCapacityArrow.setBackgroundResource(R.mipmap.icon_long_down);
                                sortAscending5 = true;
                            }
                            sortAndRefresh();
                        } else if (title.getText().toString().equals("校核洪水位(m)")) {
                            // Column 6 branch, for "校核洪水位(m)", sorted by getJhhsw.
                            sortColumn = 6;
                            sortAscending1 = false;
                            sortAscending2 = false;
                            sortAscending3 = false;
                            sortAscending4 = false;
                            sortAscending5 = false;
                            sortAscending7 = false;
                            sortAscending8 = false;
                            normalStorageArrow.setVisibility(View.INVISIBLE);
                            utilityCapacityArrow.setVisibility(View.INVISIBLE);
                            floodLimitLevelArrow.setVisibility(View.INVISIBLE);
                            floodHighLevelArrow.setVisibility(View.INVISIBLE);
                            floodCapacityArrow.setVisibility(View.INVISIBLE);
                            totalCapacityArrow.setVisibility(View.INVISIBLE);
                            damCrestHeightArrow.setVisibility(View.INVISIBLE);
                            checkFloodLevelArrow.setVisibility(View.VISIBLE);
                            // Same flip rule, applied to sortAscending6 and checkFloodLevelArrow.
                            if (sortAscending6) {
                                sortAscending6 = false;
                                checkFloodLevelArrow.setBackgroundResource(R.mipmap.icon_long_up);
                            } else {
                                checkFloodLevelArrow.setBackgroundResource(R.mipmap.icon_long_down);
                                sortAscending6 = true;
                            }
                            sortAndRefresh();
                        } else if (title.getText().toString().equals("总库容(百万m³)")) {
                            // Column 7 branch, for "总库容(百万m³)", sorted by getZkr.
                            sortColumn = 7;
                            sortAscending1 = false;
                            sortAscending2 = false;
                            sortAscending3 = false;
                            sortAscending4 = false;
                            sortAscending5 = false;
                            sortAscending6 = false;
                            sortAscending8 = false;
                            normalStorageArrow.setVisibility(View.INVISIBLE);
                            utilityCapacityArrow.setVisibility(View.INVISIBLE);
                            floodLimitLevelArrow.setVisibility(View.INVISIBLE);
                            floodHighLevelArrow.setVisibility(View.INVISIBLE);
                            floodCapacityArrow.setVisibility(View.INVISIBLE);
                            checkFloodLevelArrow.setVisibility(View.INVISIBLE);
                            damCrestHeightArrow.setVisibility(View.INVISIBLE);
                            totalCapacityArrow.setVisibility(View.VISIBLE);
                            // Same flip rule, applied to sortAscending7 and totalCapacityArrow.
                            if (sortAscending7) {
                                sortAscending7 = false;
                                totalCapacityArrow.setBackgroundResource(R.mipmap.icon_long_up);
                            } else {
                                totalCapacityArrow.setBackgroundResource(R.mipmap.icon_long_down);
                                sortAscending7 = true;
                            }
                            sortAndRefresh();
                        } else if (title.getText().toString().equals("坝顶高程(m)")) {
                            // Column 8 branch, for "坝顶高程(m)", sorted by getSjhsw.
                            sortColumn = 8;
                            sortAscending1 = false;
                            sortAscending2 = false;
                            sortAscending3 = false;
                            sortAscending4 = false;
                            sortAscending5 = false;
                            sortAscending6 = false;
                            sortAscending7 = false;
                            normalStorageArrow.setVisibility(View.INVISIBLE);
                            utilityCapacityArrow.setVisibility(View.INVISIBLE);
                            floodLimitLevelArrow.setVisibility(View.INVISIBLE);
                            floodHighLevelArrow.setVisibility(View.INVISIBLE);
                            floodCapacityArrow.setVisibility(View.INVISIBLE);
                            checkFloodLevelArrow.setVisibility(View.INVISIBLE);
                            totalCapacityArrow.setVisibility(View.INVISIBLE);
                            damCrestHeightArrow.setVisibility(View.VISIBLE);
                            // Same flip rule, applied to sortAscending8 and damCrestHeightArrow.
                            if (sortAscending8) {
                                sortAscending8 = false;
                                damCrestHeightArrow.setBackgroundResource(R.mipmap.icon_long_up);
                            } else {
                                damCrestHeightArrow.setBackgroundResource(R.mipmap.icon_long_down);
                                sortAscending8 = true;
                            }
                            sortAndRefresh();
                        }
                    }
                });
                // The cell is appended after its listener is set, so it is clickable as soon as it
                // appears.
                mLlChildRoot.addView(view);
            }
            // Draws markers for the whole sorted list. Reservoirs without both coordinates get no
            // marker.
            drawReservoirPoints(filteredReservoirs);
        }
    }

    /**
     * Passes each touch to mSynScrollerview and returns false. Returning false leaves the event
     * unconsumed, so the list still scrolls vertically and the item views still receive clicks.
     */
    @NonNull
    public final View.OnTouchListener createTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The shared scroller sees the same events as the touched view, which lets it
                // track horizontal drags for the whole table.
                mSynScrollerview.onTouchEvent(event);
                return false;
            }
        };
    }

    /**
     * Null until the first reservoir response. filterBySearch checks for null. filterByType,
     * filterByArea, sortAndRefresh and the scroll listener use it directly, so they expect the
     * response to have arrived first.
     */
    public ReservoirMessageAdapter adapter;

    /**
     * Builds the screen in a fixed order: bind views, set labels and lists, build the dialogs
     * before filling their adapters, set up the basemap and layers, add the overlays, set the
     * start view, then send the request and ask for permissions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservoirmessage);
        // Must run before any m* field is used, because ButterKnife assigns them here.
        ButterKnife.bind(this);
        // The activity is the listener for all eight views, and onClick tells them apart by view
        // id.
        mBack.setOnClickListener(this);
        mTypeReservoir.setOnClickListener(this);
        mChangeMap.setOnClickListener(this);
        mAddPluse.setOnClickListener(this);
        mIconReduce.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mTypeAresLin.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        // Both labels start at the "全部" state. The filter methods test these exact strings and cut
        // the first 3 characters off, so the "类型：" and "地区：" prefixes must stay 3 characters long.
        mTypeName.setText("类型：全部");
        mAresName.setText("地区：全部");
        // Header order: two text columns around eight numeric ones. The numeric titles must match
        // the equality checks in onResponseReceived exactly.
        childTitles.add("类型");
        childTitles.add("正常蓄水池(m)");
        childTitles.add("兴利库容(百万m³)");
        childTitles.add("防洪限制水位(m)");
        childTitles.add("防洪高水位(m)");
        childTitles.add("防洪库容(百万m³)");
        childTitles.add("校核洪水位(m)");
        childTitles.add("总库容(百万m³)");
        childTitles.add("坝顶高程(m)");
        childTitles.add("地区");
        // District choices. The filter methods compare them with getDistrict using equals, so they
        // must match the server's district text exactly.
        areaNames.add("全部");
        areaNames.add("江北新区");
        areaNames.add("栖霞区");
        areaNames.add("江宁区");
        areaNames.add("浦口区");
        areaNames.add("六合区");
        areaNames.add("溧水区");
        areaNames.add("高淳区");
        areaNames.add("中山陵园");
        // Type choices, matched against getTypeName with equals.
        typeNames.add("全部");
        typeNames.add("中型");
        typeNames.add("小一型");
        typeNames.add("小二型");
        // Building the dialog assigns reservoirTypeAdapter, so this line must come before setItems
        // below, or that call would meet a null adapter.
        reservoirTypeDialog = new ReservoirTypeDialog(this);
        reservoirTypeAdapter.setItems(typeNames);
        // Marks "全部" as the current choice, to match the starting label.
        reservoirTypeAdapter.setSelected("全部");
        reservoirTypeAdapter.notifyDataSetChanged();
        // Same order for areas: the AreaDialog constructor assigns areaAdapter, and only then are
        // its items set.
        areaDialog = new AreaDialog(this);
        areaAdapter.setItems(areaNames);
        areaAdapter.setSelected("全部");
        areaAdapter.notifyDataSetChanged();
        Layer tiledLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);//矢量路网图
        // Loading starts before the layer is wrapped in a Basemap.
        tiledLayer.loadAsync();
        // Wraps the tiled layer as the basemap. Operational layers added below draw above it.
        map = new ArcGISMap(new Basemap(tiledLayer));
        mMapView.setMap(map);
        //加载卫星图
        imageTiledLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
        // Loading starts before the layer is added to the operational layer list.
        imageTiledLayer.loadAsync();
        // Added as the first operational layer, so it draws above the basemap but below the
        // region, boundary and reservoir layers added after it.
        map.getOperationalLayers().add(imageTiledLayer);
        imageTiledLayer.setVisible(false);//默认不显示
        mMapView.setAttributionTextVisible(false);//隐藏版权信息
        // Region service layer. The credential is set before loadAsync so the first load already
        // carries it.
        regionLayer = new ArcGISMapImageLayer("https://map.mapservice.example:6443/arcgis/rest/services/hzz/hzquhua_tile2/MapServer");
        regionLayer.setCredential(userCredential);
        regionLayer.loadAsync();
        map.getOperationalLayers().add(regionLayer);
        regionLayer.setVisible(true);

        //加载南京区县边界
        ArcGISMapImageLayer tile = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/南京区县/MapServer");
        // The boundary layer gets the same credential and order as the region layer: credential,
        // load, add, make visible.
        tile.setCredential(userCredential);
        tile.loadAsync();
        map.getOperationalLayers().add(tile);
        tile.setVisible(true);
        // Reservoir service layer. It is added last, so it draws above every other operational
        // layer.
        reservoirLayer = new ArcGISMapImageLayer("https://gis.mapservice.example:6443/arcgis/rest/services/hzz/水库/MapServer");
        reservoirLayer.setCredential(userCredential);
        reservoirLayer.loadAsync();
        map.getOperationalLayers().add(reservoirLayer);
        reservoirLayer.setVisible(true);
        // 0.7 opacity lets about 30% of the layers below show through.
        reservoirLayer.setOpacity(0.7f);
        // Overlays draw in list order, so the reservoir markers added next sit above the location
        // marker. Both overlays are field initializers, so they already exist here.
        mMapView.getGraphicsOverlays().add(locationOverlay);
        mMapView.getGraphicsOverlays().add(reservoirOverlay);
        // Viewpoint takes latitude, longitude and scale. 9000.0 * 100 gives a starting scale of
        // 900,000.
        Viewpoint viewpoint = new Viewpoint(32.049797, 118.747959, 9000.0 * 100);
        mMapView.setViewpoint(viewpoint);
        // Only afterTextChanged does anything. Each keystroke refilters and re-sorts the full
        // list.
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores "" for an empty box, so searchText is never null.
                if (StringUtils.isEmpty(mSearchView.getText().toString())) {
                    searchText = "";
                } else {
                    searchText = mSearchView.getText().toString();
                }
                // Passes the field's own value. filterBySearch returns early while adapter is
                // null, so text typed before the first response is only stored.
                filterBySearch(searchText);
            }
        });
        // Sent after the view and map setup, so onResponseReceived can use the bound views and the
        // overlays.
        requestReservoirList();
        // 请求所有必要权限
        requestPermissions();
        // After each scroll, pushes the shared horizontal offset to every tracked row, so rows
        // that scroll into view line up with the header.
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getHolders may return null, which the test below allows for.
                List<ReservoirMessageAdapter.RiverViewHolder> holders = adapter.getHolders();
                if (holders != null) {
                    int size = holders.size();
                    for (int i = 0; i < size; i++) {
                        ReservoirMessageAdapter.RiverViewHolder holder = holders.get(i);
                        // Only x changes. y stays 0, so each row's inner scroller moves sideways
                        // only.
                        holder.scrollerView.scrollTo(adapter.getScrollX(), 0);
                    }
                }
            }
        });
    }

    /**
     * Routes taps by view id after BaseActivity has seen them. Ids not listed fall through and do
     * nothing here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.change_map: {
                // Flips listMode and the visibility of the two containers together, so exactly one
                // of them is shown. The button text names the other view.
                if (listMode) {
                    mChangeMap.setText("列表");
                    listMode = false;
                    mMapLin.setVisibility(View.VISIBLE);
                    mListViewLayout.setVisibility(View.GONE);
                } else {
                    mChangeMap.setText("地图");
                    listMode = true;
                    mMapLin.setVisibility(View.GONE);
                    mListViewLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Halving the scale zooms in. Example: at 900,000 a tap requests 450,000.
            // setViewpointScaleAsync keeps the current centre.
            case R.id.add_pluse: {
                double curScale = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(curScale * 0.5);
                break;
            }
            // Doubling the scale zooms out. Example: 450,000 becomes 900,000.
            case R.id.icon_reduce: {
                double curScale = mMapView.getMapScale();
                mMapView.setViewpointScaleAsync(curScale * 2.0);
                break;
            }
            // Keeps imageLayerVisible and the layer's own visibility equal, so the next tap always
            // flips both.
            case R.id.change_map_type: {
                if (imageLayerVisible) {
                    imageLayerVisible = false;
                    imageTiledLayer.setVisible(false);
                } else {
                    imageLayerVisible = true;
                    imageTiledLayer.setVisible(true);
                }
                break;
            }
            case R.id.back: {
                finish();
                break;
            }
            // Both dialogs are created in onCreate. The null checks only matter if a tap arrives
            // before that.
            case R.id.type_ares: {
                if (areaDialog != null) {
                    areaDialog.show();
                }
                break;
            }
            case R.id.type_reservoir: {
                if (reservoirTypeDialog != null) {
                    reservoirTypeDialog.show();
                }
                break;
            }
            // Sets followLocation before starting the fix, so onLocationChanged moves the
            // viewpoint to the new position. The filter and sort methods set it to false instead.
            case R.id.location: {
                followLocation = true;
                startLocation();
                break;
            }
        }
    }

    /**
     * Applies a type choice. It updates the label, rebuilds filteredReservoirs from allReservoirs
     * using the new type, the district in mAresName and searchText, re-sorts with the current
     * column state, then refreshes the markers and the list. It dismisses reservoirTypeDialog and
     * uses adapter without a null check.
     */
    public void filterByType(String type) {
        // Removes the old location marker first. The one-shot fix started next draws it again
        // without moving the map.
        locationOverlay.getGraphics().clear();
        followLocation = false;
        startLocation();
        // Maps the label to the index set in the field's comment. A label not listed leaves
        // typeFilter unchanged.
        if (type.equals("全部")) {
            typeFilter = new int[]{0, 1, 2};
        } else if (type.equals("中型")) {
            typeFilter = new int[]{0};
        } else if (type.equals("小一型")) {
            typeFilter = new int[]{1};
        } else if (type.equals("小二型")) {
            typeFilter = new int[]{2};
        }
        reservoirTypeDialog.dismiss();
        // Cleared in place. The adapter holds this same list, so it is refilled before
        // notifyDataSetChanged at the end.
        filteredReservoirs.clear();
        // The label is set before the loops, because the type-only branch reads the type back from
        // it. Example: "类型：小一型".substring(3) gives "小一型".
        mTypeName.setText("类型：" + type);
        // Without search text, the list is filtered on type and district only.
        if (StringUtils.isEmpty(searchText)) {
            // Both filters are off, so every reservoir is copied.
            if (type.equals("全部") && mAresName.getText().toString().equals("地区：全部")) {
                filteredReservoirs.addAll(allReservoirs);
            } else if (type.equals("全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            } else {
                // A specific type and every district: keeps rows whose getTypeName equals the
                // label text after the 3-character prefix.
                if (mAresName.getText().toString().equals("地区：全部")) {
                    for (int i = 0; i < allReservoirs.size(); i++) {
                        if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                            filteredReservoirs.add(allReservoirs.get(i));
                        }
                    }
                } else {
                    // Both filters are on: a row must match the district and then the type.
                    for (int i = 0; i < allReservoirs.size(); i++) {
                        if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                            if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                                filteredReservoirs.add(allReservoirs.get(i));
                            }
                        }
                    }
                }
            }
        } else {
            // With search text, the same four cases run, plus a case-sensitive substring test
            // against getSearchStr. Example: "水" keeps every entry whose search string contains
            // that character.
            if (type.equals("全部") && mAresName.getText().toString().equals("地区：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getSearchStr().contains(searchText)) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            } else if (type.equals("全部")) {
                // District plus search. The district test runs first, so getSearchStr is only read
                // for rows in that district.
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getSearchStr().contains(searchText)) {
                            filteredReservoirs.add(allReservoirs.get(i));
                        }
                    }
                }
            } else {
                // Type plus search, with every district.
                if (mAresName.getText().toString().equals("地区：全部")) {
                    for (int i = 0; i < allReservoirs.size(); i++) {
                        if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                            if (allReservoirs.get(i).getSearchStr().contains(searchText)) {
                                filteredReservoirs.add(allReservoirs.get(i));
                            }
                        }
                    }
                } else {
                    // All three tests must pass, checked in the order district, type, then search
                    // text.
                    for (int i = 0; i < allReservoirs.size(); i++) {
                        if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                            if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                                if (allReservoirs.get(i).getSearchStr().contains(searchText)) {
                                    filteredReservoirs.add(allReservoirs.get(i));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Re-sorts the new subset with the current column and direction, so a filter change does
        // not reset the ordering the user chose.
        if (sortColumn == 1) {
            // Flag true means the largest getZcxsw comes first. Example: "5", "7", "" become 7, 5,
            // then the empty value as 0.
            if (sortAscending1) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZcxsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZcxsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                // Flag false means the smallest getZcxsw comes first.
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZcxsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZcxsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 2) {
            // Column 2 again: getXlkr, larger values first when the flag is true.
            if (sortAscending2) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getXlkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getXlkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                // getXlkr with smaller values first. Example: "0.4", "", "2" become 0 (the empty
                // one), 0.4, 2.
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getXlkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getXlkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 3) {
            // Column 3: getFhxzsw, larger values first when the flag is true.
            if (sortAscending3) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhxzsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhxzsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhxzsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhxzsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 4) {
            // Column 4: getFhgsw, larger values first when the flag is true.
            if (sortAscending4) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhgsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhgsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhgsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhgsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 5) {
            // Column 5: getFhkr, larger values first when the flag is true.
            if (sortAscending5) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 6) {
            // Column 6: getJhhsw, larger values first when the flag is true.
            if (sortAscending6) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getJhhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getJhhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getJhhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getJhhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 7) {
            // Column 7: getZkr, larger values first when the flag is true.
            if (sortAscending7) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 8) {
            // Column 8: getSjhsw, larger values first when the flag is true.
            if (sortAscending8) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getSjhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getSjhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getSjhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getSjhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        }
        // Shows the count after filtering. Here markers are redrawn before the adapter is updated;
        // the other refresh methods do it the other way round.
        ToastUtils.showToast("" + filteredReservoirs.size());
        drawReservoirPoints(filteredReservoirs);
        // Passes the same filteredReservoirs instance again, so setData and the refilled list
        // agree before notifyDataSetChanged.
        adapter.setData(filteredReservoirs);
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies a district choice. It mirrors filterByType with the roles swapped: it sets
     * mAresName, rebuilds filteredReservoirs using the new district, the type label and
     * searchText, re-sorts, then refreshes the adapter and the markers. Unlike filterByType, it
     * leaves the location marker in place until the new fix replaces it.
     */
    public void filterByArea(String region) {
        // The fix refreshes the location marker without recentring the map.
        followLocation = false;
        startLocation();
        filteredReservoirs.clear();
        // Dismissed before filtering. The list work below runs on the UI thread after the dismiss
        // is requested.
        areaDialog.dismiss();
        // Must come before the loops, because the district-only branches read the district back
        // from this label with substring(3).
        mAresName.setText("地区：" + region);
        if (StringUtils.isEmpty(searchText)) {
            // region is "全部" and the type label is "类型：全部", so nothing is filtered and every
            // reservoir is copied.
            if (region.equals("全部") && mTypeName.getText().toString().equals("类型：全部")) {
                filteredReservoirs.addAll(allReservoirs);
            } else if (region.equals("全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            } else if (mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            } else {
                // Both filters on: district first, then type.
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                            filteredReservoirs.add(allReservoirs.get(i));
                        }
                    }
                }
            }
        } else {
            // The search branches add a case-sensitive getSearchStr().contains test to each of the
            // same four cases.
            if (region.equals("全部") && mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getSearchStr().contains(searchText)) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            } else if (region.equals("全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getSearchStr().contains(searchText)) {
                            filteredReservoirs.add(allReservoirs.get(i));
                        }
                    }
                }
            } else if (mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getSearchStr().contains(searchText)) {
                            filteredReservoirs.add(allReservoirs.get(i));
                        }
                    }
                }
            } else {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                            if (allReservoirs.get(i).getSearchStr().contains(searchText)) {
                                filteredReservoirs.add(allReservoirs.get(i));
                            }
                        }
                    }
                }
            }
        }
        // Same column and direction rules as the other sort sites, applied to the
        // district-filtered list.
        if (sortColumn == 1) {
            if (sortAscending1) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZcxsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZcxsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                // getZcxsw with smaller values first. Ties keep allReservoirs order because the
                // sort is stable.
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZcxsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZcxsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 2) {
            // getXlkr; true gives larger-first.
            if (sortAscending2) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getXlkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getXlkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getXlkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getXlkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 3) {
            // getFhxzsw; true gives larger-first.
            if (sortAscending3) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhxzsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhxzsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhxzsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhxzsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 4) {
            // getFhgsw; true gives larger-first.
            if (sortAscending4) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhgsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhgsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhgsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhgsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 5) {
            // getFhkr; true gives larger-first.
            if (sortAscending5) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 6) {
            // getJhhsw; true gives larger-first.
            if (sortAscending6) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getJhhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getJhhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getJhhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getJhhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 7) {
            // getZkr; true gives larger-first.
            if (sortAscending7) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 8) {
            // getSjhsw; true gives larger-first.
            if (sortAscending8) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getSjhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getSjhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getSjhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getSjhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        }
        // The adapter is refreshed first, then the markers are redrawn from the same list.
        ToastUtils.showToast("" + filteredReservoirs.size());
        adapter.setData(filteredReservoirs);
        adapter.notifyDataSetChanged();
        drawReservoirPoints(filteredReservoirs);
    }

    /**
     * Applies the search text together with the current type and district labels. It returns at
     * once until adapter exists. The parameter shadows the field, and the body reads
     * this.searchText, which afterTextChanged has just set to the same value.
     */
    public void filterBySearch(String searchText) {
        // Before the first response there is nothing to refresh, so typing then changes only
        // searchText.
        if (adapter == null) {
            return;
        }
        // The fix refreshes the location marker while the view stays where the user left it.
        followLocation = false;
        startLocation();
        filteredReservoirs.clear();
        // The test reads the field, not the parameter. An empty box therefore falls back to
        // filtering on the two labels alone.
        if (StringUtils.isEmpty(this.searchText)) {
            // Both labels are in their "全部" state, so every reservoir is shown.
            if (mAresName.getText().toString().equals("地区：全部") && mTypeName.getText().toString().equals("类型：全部")) {
                filteredReservoirs.addAll(allReservoirs);
            } else if (mAresName.getText().toString().equals("地区：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            } else if (mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            } else {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                            filteredReservoirs.add(allReservoirs.get(i));
                        }
                    }
                }
            }
        } else {
            // With text present, each of the four label cases also needs getSearchStr to contain
            // the text exactly, with case and characters unchanged.
            if (mAresName.getText().toString().equals("地区：全部") && mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getSearchStr().contains(this.searchText)) {
                        filteredReservoirs.add(allReservoirs.get(i));
                    }
                }
            } else if (mAresName.getText().toString().equals("地区：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getSearchStr().contains(this.searchText)) {
                            filteredReservoirs.add(allReservoirs.get(i));
                        }
                    }
                }
            } else if (mTypeName.getText().toString().equals("类型：全部")) {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getSearchStr().contains(this.searchText)) {
                            filteredReservoirs.add(allReservoirs.get(i));
                        }
                    }
                }
            } else {
                for (int i = 0; i < allReservoirs.size(); i++) {
                    if (allReservoirs.get(i).getDistrict().equals(mAresName.getText().toString().substring(3, mAresName.getText().toString().length()))) {
                        if (allReservoirs.get(i).getTypeName().equals(mTypeName.getText().toString().substring(3, mTypeName.getText().toString().length()))) {
                            if (allReservoirs.get(i).getSearchStr().contains(this.searchText)) {
                                filteredReservoirs.add(allReservoirs.get(i));
                            }
                        }
                    }
                }
            }
        }
        // Keeps the ordering chosen from the header while the search narrows the rows.
        if (sortColumn == 1) {
            if (sortAscending1) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZcxsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZcxsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                // getZcxsw with smaller values first.
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZcxsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZcxsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 2) {
            // getXlkr; true gives larger-first.
            if (sortAscending2) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getXlkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getXlkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getXlkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getXlkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 3) {
            // getFhxzsw; true gives larger-first.
            if (sortAscending3) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhxzsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhxzsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhxzsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhxzsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 4) {
            // getFhgsw; true gives larger-first.
            if (sortAscending4) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhgsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhgsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhgsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhgsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 5) {
            // getFhkr; true gives larger-first.
            if (sortAscending5) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 6) {
            // getJhhsw; true gives larger-first.
            if (sortAscending6) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getJhhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getJhhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getJhhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getJhhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 7) {
            // getZkr; true gives larger-first.
            if (sortAscending7) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 8) {
            // getSjhsw; true gives larger-first.
            if (sortAscending8) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getSjhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getSjhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getSjhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getSjhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        }
        // Shows the toast on every keystroke, since afterTextChanged calls this method for each
        // edit.
        ToastUtils.showToast("" + filteredReservoirs.size());
        adapter.setData(filteredReservoirs);
        adapter.notifyDataSetChanged();
        drawReservoirPoints(filteredReservoirs);
    }

    /**
     * Created on first use in startLocation and reused after that. It stays null if its
     * constructor threw, and the next startLocation call tries again.
     */
    public AMapLocationClient locationClient;
    /**
     * Replaced with a new option object on each startLocation call.
     */
    public AMapLocationClientOption locationOption = null;

    /**
     * The base class pauses first, then the map view.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause();
    }

    /**
     * The map view resumes before the base class, the reverse of the order in onPause.
     */
    @Override
    public void onResume() {
        mMapView.resume();
        super.onResume();
    }

    /**
     * Only delegates. The location and camera results are handled by the XXPermissions callbacks
     * in requestPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Clears the graphics, the overlays and the operational layers, disposes the map view, then
     * shuts down the location client. The map steps sit in a try block, so an exception there is
     * printed and the location client is still released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Clears the graphics in each overlay before the overlay list itself is cleared, so no
            // overlay keeps graphics after the view is disposed.
            if (locationOverlay != null) {
                locationOverlay.getGraphics().clear();
            }
            if (reservoirOverlay != null) {
                reservoirOverlay.getGraphics().clear();
            }
            if (mMapView != null) {
                mMapView.getGraphicsOverlays().clear();
                if (map != null) {
                    map.getOperationalLayers().clear();
                }
                // dispose is the last map call. After it the view cannot be used, which is why the
                // layers and overlays are cleared first.
                mMapView.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try block, so it runs even if disposing the map failed.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
    }

    /**
     * Starts true, so the first fix after permission is granted centres the map on the user.
     * Filters and sorts set it to false; the location button sets it back to true.
     */
    public boolean followLocation = true;
    /**
     * Text copies of the last successful fix, as String.valueOf gives them. They are updated only
     * when getErrorCode is 0.
     */
    public String longitude;
    public String latitude;

    /**
     * Receives each fix from locationClient. On success it draws the marker and, if followLocation
     * is set, moves the viewpoint. On failure it logs the code and message and leaves the map
     * unchanged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success. Any other code goes to the log in the else branch.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功
                longitude = String.valueOf(aMapLocation.getLongitude());
                latitude = String.valueOf(aMapLocation.getLatitude());
                //转换坐标
                GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // lonLatToMercator is called with latitude first. The result's getLongitude and
                // getLatitude are used as the x and y of the map point, in that order.
                drawLocationPoint(geoPoint.getLongitude(), geoPoint.getLatitude());
                // Only an explicit tap on the location view sets this, so filtering never moves
                // the map.
                if (followLocation) {
                    // Viewpoint is built from the raw latitude and longitude and a scale of
                    // 10,000. That is much closer than the starting scale of 900,000.
                    Viewpoint viewpoint = new Viewpoint(aMapLocation.getLatitude(), aMapLocation.getLongitude(), 10000);
                    mMapView.setViewpoint(viewpoint);
                }
            } else {
                //定位失败，输出错误码和错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Called from the permission flow once location access is granted. It only starts a fix; the
     * client is created inside startLocation.
     */
    public final void initLocation() {
        startLocation();
    }

    /**
     * Starts one high-accuracy location fix. It creates the client on first use and registers this
     * activity as its listener, then builds a new option object and starts the client. If the
     * client cannot be built it returns without locating, and onLocationChanged is not called.
     */
    public void startLocation() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
//设置定位回调监听
            locationClient.setLocationListener(this);
        }
//初始化定位参数
        locationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置单次定位
        locationOption.setOnceLocation(true);
//关闭定位缓存
        locationOption.setLocationCacheEnable(false);
//不优先使用GPS
        locationOption.setGpsFirst(false);
//设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // With setOnceLocation(true) above, each call yields one fix. That is why every filter,
        // every sort and the location button call this method again to refresh the marker.
        locationOption.setOnceLocationLatest(false);
//设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        locationOption.setOnceLocationLatest(false);
//设置定位间隔，单位是毫秒
        locationOption.setInterval(4000);
//给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
//启动定位
        locationClient.startLocation();
    }

    /**
     * Asks for camera access and location access separately. The camera result has no effect
     * except opening the settings page after a permanent denial. Location starts at once if its
     * permissions are already granted, or after a request in which all of them are granted.
     */
    public final void requestPermissions() {
        String[] permissions;
        // The background permission is included only when PermissionUtils.needsBackgroundLocation()
        // returns true.
        if (PermissionUtils.needsBackgroundLocation()) {
            // Adds background location to the two foreground permissions only when
            // PermissionUtils.needsBackgroundLocation returns true.
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };
        }
        // Camera is requested on its own, so the location result does not depend on it.
        String[] permissions_camera = new String[]{
                Manifest.permission.CAMERA
        };
        // Requests only when camera access is missing. Both requests can be sent during one
        // onCreate.
        if (!XXPermissions.isGranted(this, permissions_camera)) {
            XXPermissions.with(this)
                    .permission(permissions_camera)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        // A grant here needs no follow-up in this activity.
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            if (doNotAskAgain) {
                                // doNotAskAgain means the system dialog will not appear again, so
                                // the app settings page is the only place left to grant it.
                                XXPermissions.startPermissionActivity(ReservoirMessageActivity.this, permissions);
                            }
                        }
                    });
        }
        // With location already granted, the fix starts without any dialog.
        if (XXPermissions.isGranted(this, permissions)) {
            initLocation();
        } else {
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(permissions)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // A partial grant, such as coarse without background, leaves
                            // allGranted false and starts no location.
                            if (allGranted) {
                                initLocation();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            if (doNotAskAgain) {
                                // Same settings fallback as for the camera permission.
                                XXPermissions.startPermissionActivity(ReservoirMessageActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * Column 1 starts true, so the first load lists the largest getZcxsw first. Every flag here
     * means larger-first when true, whatever its name says.
     */
    public boolean sortAscending1 = true;//正常蓄水池
    /**
     * Columns 2 to 8 start false. A header tap clears every flag except the one tapped, so at most
     * one flag is true at a time.
     */
    public boolean sortAscending2 = false;//兴利库容
    public boolean sortAscending3 = false;//防洪限制水位
    public boolean sortAscending4 = false;//防洪高水位
    public boolean sortAscending5 = false;//防洪库容
    public boolean sortAscending6 = false;//校核洪水位
    public boolean sortAscending7 = false;//总库容
    public boolean sortAscending8 = false;//坝顶高程

    /**
     * Picks which of the eight getters the sorts use: 1 to 8, in header order. Header taps are the
     * only code that changes it.
     */
    public int sortColumn = 1; // 默认按正常蓄水池排序
    /**
     * Re-sorts filteredReservoirs in place with the current column and direction, then refreshes
     * the adapter and the markers. The filter itself is unchanged. It uses adapter directly, so
     * the header that calls it exists only after the first response.
     */
    public void sortAndRefresh() {
        // Sorting never recentres the map, though the fix it starts does redraw the location
        // marker.
        followLocation = false;
        startLocation();
        // Same comparator pairs as the filter methods. The header tap has already flipped the
        // flag, so this sort shows the new direction.
        if (sortColumn == 1) {
            // Example after one tap on column 1 from the defaults: the flag is now false, so the
            // else branch below runs and "12", "3", "" become 0, 3, 12.
            if (sortAscending1) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZcxsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZcxsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                // Smaller getZcxsw first. The empty value counts as 0 and leads whenever all other
                // values are positive.
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZcxsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZcxsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 2) {
            // getXlkr. After the first tap on its header the flag is true, so the largest capacity
            // comes first.
            if (sortAscending2) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getXlkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getXlkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                // getXlkr with smaller values first, reached on the second tap of that header.
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getXlkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getXlkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 3) {
            // getFhxzsw. The first tap gives larger-first, the second gives smaller-first.
            if (sortAscending3) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhxzsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhxzsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhxzsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhxzsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 4) {
            // getFhgsw, with the same two-tap cycle.
            if (sortAscending4) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhgsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhgsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhgsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhgsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 5) {
            // getFhkr, with the same two-tap cycle.
            if (sortAscending5) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getFhkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getFhkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 6) {
            // getJhhsw, with the same two-tap cycle.
            if (sortAscending6) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getJhhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getJhhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getJhhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getJhhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 7) {
            // getZkr, with the same two-tap cycle.
            if (sortAscending7) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getZkr();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getZkr();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        } else if (sortColumn == 8) {
            // getSjhsw, with the same two-tap cycle.
            if (sortAscending8) {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getSjhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getSjhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v < 0) {
                            return 1;
                        } else if (v > 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } else {
                Collections.sort(filteredReservoirs, new Comparator<ReservoirHydrology>() {
                    @Override
                    public int compare(ReservoirHydrology o1, ReservoirHydrology o2) {
                        String o1value = o1.getSjhsw();
                        if (StringUtils.isEmpty(o1value)) {
                            o1value = "0";
                        }
                        String o2value = o2.getSjhsw();
                        if (StringUtils.isEmpty(o2value)) {
                            o2value = "0";
                        }
                        float v = Float.parseFloat(o1value) - Float.parseFloat(o2value);
                        if (v > 0) {
                            return 1;
                        } else if (v < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }
        }
        // Reports the count even though sorting does not change it.
        ToastUtils.showToast("" + filteredReservoirs.size());
        // The same instance again. Only the order of its elements has changed.
        adapter.setData(filteredReservoirs);
        adapter.notifyDataSetChanged();
        // Redraws every marker. The order changes nothing visible on the map, but the overlay is
        // still cleared and rebuilt.
        drawReservoirPoints(filteredReservoirs);
    }

    /**
     * locationOverlay holds at most one graphic, the user's position. reservoirOverlay holds one
     * marker per reservoir that has coordinates. Both exist before onCreate adds them to the map
     * view.
     */
    public GraphicsOverlay locationOverlay = new GraphicsOverlay();
    public GraphicsOverlay reservoirOverlay = new GraphicsOverlay();

    /**
     * Draws the user's position as a 50 by 50 picture marker at map coordinates x and y. The
     * graphic is added only after its symbol finishes loading, replacing any earlier location
     * graphic.
     */
    public final void drawLocationPoint(double x, double y) {
        Point point = new Point(x, y);
        // The drawable comes from MyApp's current activity, and the cast to BitmapDrawable needs
        // gps_gs_point to be a bitmap resource.
        Drawable one = ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.gps_gs_point);
        final BitmapDrawable bd = (BitmapDrawable) one;
        final PictureMarkerSymbol s = new PictureMarkerSymbol(bd);
        s.setHeight(50);
        s.setWidth(50);
        // The graphic is built now, but it only enters the overlay in the done-loading callback.
        final Graphic graphic = new Graphic(point, s);
        s.loadAsync();
        s.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                // Clearing inside the callback keeps exactly one location graphic, even if several
                // fixes arrive one after another.
                locationOverlay.getGraphics().clear();
                locationOverlay.getGraphics().add(graphic);
            }
        });
    }

    /**
     * Rebuilds the marker overlay from the given list. It clears the overlay at once, then adds
     * one 25 by 25 marker for each reservoir that has both latitude and longitude, as each
     * marker's symbol finishes loading.
     */
    public final void drawReservoirPoints(ArrayList<ReservoirHydrology> reservoirs) {
        // The clear happens at once, but the adds below come later, one per symbol load.
        reservoirOverlay.getGraphics().clear();
        for (int i = 0; i < reservoirs.size(); i++) {
            ReservoirHydrology reservoir = reservoirs.get(i);
            // Reservoirs missing either coordinate are skipped and get no marker. Text that is not
            // a number makes Double.parseDouble throw.
            if (!StringUtils.isEmpty(reservoir.getLttd()) && !StringUtils.isEmpty(reservoir.getLgtd())) {
                // Same argument order as in onLocationChanged: latitude first into
                // lonLatToMercator, and the result's getLongitude is used as x.
                GeoPoint latLng = CoordinateTransform.lonLatToMercator(Double.parseDouble(reservoir.getLttd()), Double.parseDouble(reservoir.getLgtd()));
                Point point = new Point(latLng.getLongitude(), latLng.getLatitude());
                // Each reservoir gets its own drawable and symbol. No symbol is shared between
                // graphics.
                Drawable one = ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.icon_reservoir);
                final BitmapDrawable bd = (BitmapDrawable) one;
                final PictureMarkerSymbol s = new PictureMarkerSymbol(bd);
                // Half the size of the location marker.
                s.setHeight(25);
                s.setWidth(25);
                Map<String, Object> attributes = new HashMap<>();
                // Each marker carries the attribute name = "reservoir". That tag is the only thing
                // that identifies it in the overlay.
                attributes.put("name", "reservoir");
                final Graphic graphic = new Graphic(point, attributes, s);
                // Markers enter the overlay in the order their symbols finish loading, which may
                // not be list order.
                s.loadAsync();
                s.addDoneLoadingListener(new Runnable() {
                    @Override
                    public void run() {
                        // Each callback adds only its own graphic and does not clear the overlay,
                        // unlike drawLocationPoint.
                        reservoirOverlay.getGraphics().add(graphic);
                    }
                });
            }
        }
    }
}
