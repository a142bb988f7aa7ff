/*
 * Shows board records from the server on an AMap view, grouped into clusters, and opens a detail
 * dialog from which a board can be edited, relocated, navigated to or deleted. Every server reply
 * comes back through onResponseReceived, which branches on the reply's type and often starts the
 * next request: a board list reply requests the district list, and that reply draws the boundary
 * lines. The filters (keyword, area, town and level) are kept in fields, and each change calls
 * loadBoards, which wipes the map and rebuilds it. The user's position comes from an AMap location
 * client and from LocationService broadcasts, and both update one marker and accuracy circle.
 */
package com.ixbefen.rivers.inspect.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.android.volley.NetworkResponse;
import com.lyc.rivers.R;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.inspect.adapter.BoardDialogGridAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogDistrictAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogMasterLevelAdapter;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BaseBoardList;
import com.ixbefen.rivers.inspect.model.BaseRiverBoardButtonAuth;
import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseDistrictCodeList;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.HLatLng;
import com.ixbefen.rivers.service.LocationService;

import app.api.BoardRequest;
import app.api.RiverFilterRequest;
import app.geo.CoordinateTransform;
import app.geo.MarkerRotator;
import app.geo.NavigationLauncher;
import app.util.LocationTracker;
import app.marker.BoardButtonVisibility;
import app.marker.BoardClusterOverlay;
import app.marker.ClusterClickListener;
import app.marker.ClusterItem;
import app.marker.IconProvider;
import app.net.volley.GsonRequest;
import app.net.LevelParams;
import app.net.PCodeLevelParams;
import app.util.GeoPoint;
import app.request3.RoleButtonAuthRequest;
import app.session.Districts;
import app.session.SessionManager;
import app.util.ConfigStore;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllBoardMessageActivity extends BaseActivity implements
        IconProvider, AMap.OnMapLoadedListener, ClusterClickListener, LocationSource, AMapLocationListener, LocationTracker.LocationCallback {

    /**
     * Stroke and fill colours of the accuracy circle. The fill alpha is 10 out of 255, so the
     * circle stays nearly see-through over the map.
     */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;

    @BindView(R.id.area_lin)
    public LinearLayout mAreaLin;
    @BindView(R.id.area)
    public TextView mArea;
    @BindView(R.id.area_icon)
    public ImageView mAreaIcon;
    @BindView(R.id.town_lin)
    public LinearLayout mTownLin;
    @BindView(R.id.town)
    public TextView mTown;
    @BindView(R.id.town_icon)
    public ImageView mTownIcon;
    /**
     * Hidden in onCreate. It is shown only after the button-auth reply reports that adding is
     * enabled.
     */
    @BindView(R.id.add_board)
    public TextView addBoard;
    @BindView(R.id.searchView)
    public EditText mSearchView;
    @BindView(R.id.jibie_lin)
    public LinearLayout mJibieLin;
    @BindView(R.id.jibie)
    public TextView jibie;

    /**
     * Rebuilt from scratch on each successful board list reply, and cleared and nulled in
     * loadBoards, so it only holds the latest result.
     */
    public BoardClusterOverlay boardClusterOverlay;
    /**
     * Kept so that loadBoards can cancel a list request still in flight before it sends a new one.
     * Volley then delivers only the reply for the latest filters.
     */
    private GsonRequest<?> boardListRequest;
    public ArrayList<Board> boards = new ArrayList<>();
    /**
     * Cluster icon size in dp. It is converted to px by dpToPx, and createClusterBitmap draws a
     * circle twice that many pixels across.
     */
    public int clusterIconSize = 100;
    /**
     * Icons built by getIcon, keyed 2, 3 or 4 by cluster-size band, so each band's bitmap is drawn
     * once and then reused.
     */
    public Map<Integer, Drawable> iconCache = new HashMap<>();
    /**
     * Handed to NavigationLauncher together with the chosen board.
     */
    public ArrayList<Board> boardList = new ArrayList<>();
    public Dialog boardDialog;
    /**
     * Detail of the board opened last. Its edit, relocate and delete flags are checked again at
     * the moment those buttons are pressed.
     */
    public BoardInfo boardInfo;
    /**
     * Button permissions from the auth reply. The field is null when that reply had a failing
     * code, and in that case the add button is hidden.
     */
    public RiverBoardButtonAuth buttonAuth;
    public TownDialog townDialog;
    public MasterLevelDialog masterLevelDialog;

    public AMap aMap;
    /**
     * Records which map type is showing, so the toggle knows which type to switch to next.
     */
    public boolean isNormalMapType = true;
    /**
     * When true, the next fix from either location source centres the camera at zoom 16 and clears
     * the flag, so the jump happens once.
     */
    public boolean pendingCameraMove = false;

    /**
     * Assigned by DistrictDialog's constructor, so it is null until that dialog exists.
     * townAdapter and masterLevelAdapter are tied to their dialogs in the same way.
     */
    public DialogDistrictAdapter areaAdapter;
    public DistrictDialog areaDialog;
    public ArrayList<District> areaList = new ArrayList<>();
    /**
     * Holds the chosen area's name, or an empty string when the first entry (不限) is picked.
     */
    public String selectedAreaName = "";

    public DialogDistrictAdapter townAdapter;

    public ArrayList<District> townList = new ArrayList<>();
    public String selectedTownName = "";
    /**
     * Current search text, or an empty string when the box is empty. It is sent as the keyword
     * filter.
     */
    public String searchKeyword = "";

    /**
     * Codes sent with every board list request. An empty string is sent when no town, area or
     * level has been set.
     */
    public String selectedTownCode = "";
    public String selectedAreaCode = "";
    public String selectedMasterLevelId = "";

    public DialogMasterLevelAdapter masterLevelAdapter;
    /**
     * Read once, when the activity is constructed. Its role id and area code decide which filters
     * onCreate presets.
     */
    public BaseUser.User currentUser = SessionManager.getInstance().getUser();
    /**
     * False only for role id "5", until the district reply finds a district matching the user's
     * area code. While it is false, a board list reply does not request the district list.
     */
    public boolean areaResolved = true;
    /**
     * Level choices built in onCreate. Position 0 has id -1, and choosing it clears the level
     * filter.
     */
    public ArrayList<MasterLevel> masterLevels = new ArrayList<>();

    // ── 定位相关 ──
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public OnLocationChangedListener locationChangedListener;
    public Marker locationMarker;
    public Circle accuracyCircle;
    /**
     * Last fix from either source. It is null until the first fix arrives, and while null the
     * locate button does nothing and navigation only shows a message.
     */
    public LatLng currentLocation = null;

    public IntentFilter locationFilter;
    public LocationTracker locationTracker;
    /**
     * Given locationMarker again each time the marker is recreated, because loadBoards clears the
     * map and throws the old marker away.
     */
    public MarkerRotator mapHelper;
    /**
     * Board taken from the last detail reply and shown in the dialog.
     */
    public Board selectedBoard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_board_message);
        ButterKnife.bind(this);
        // The MapView must receive onCreate before initMap fetches its map.
        mMapView.onCreate(savedInstanceState);

        mBack.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mAreaLin.setOnClickListener(this);
        mTownLin.setOnClickListener(this);
        addBoard.setOnClickListener(this);
        mJibieLin.setOnClickListener(this);

        // Stays hidden until the reply to requestButtonAuth says adding is allowed.
        addBoard.setVisibility(View.GONE);
        requestButtonAuth();

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit reloads the boards with the new keyword, and loadBoards cancels the
            // previous request. While a keyword is set, loadBoards skips the progress dialog, so
            // typing is not interrupted.
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(mSearchView.getText().toString())) {
                    searchKeyword = "";
                } else {
                    searchKeyword = mSearchView.getText().toString();
                }

                loadBoards();
            }
        });

        // initMap has to run before any loadBoards call below, because loadBoards calls
        // aMap.clear().
        initMap();
        startLocation();
        // Role id "3": the area filter is fixed to the user's area, that area's towns are
        // requested, and the boards load at once.
        if (currentUser.getRoleId().equals("3")) {
            selectedAreaCode = currentUser.getAreaCode();
            requestTownList(currentUser.getAreaCode());
            loadBoards();
        } else if (currentUser.getRoleId().equals("5")) {
            areaResolved = false;
            selectedTownCode = currentUser.getAreaCode();
            requestDistrictList();
            mTown.setText("镇(街道)：" + currentUser.getAreaName());
            mTownIcon.setVisibility(View.GONE);
        } else {
            loadBoards();
        }
        // Created after the first loadBoards call in the branches above, which is why loadBoards
        // checks it for null.
        mapHelper = new MarkerRotator(this);
        mapHelper.start();
        // Position 0 holds id -1. onMasterLevelSelected turns that position into an empty filter
        // instead of sending -1.
        masterLevels.add(new MasterLevel(-1, "不限", false));
        masterLevels.add(new MasterLevel(1, "省级", false));
        masterLevels.add(new MasterLevel(2, "市级", false));
        masterLevels.add(new MasterLevel(3, "区级", false));
        masterLevels.add(new MasterLevel(4, "镇（街道）级", false));
        masterLevels.add(new MasterLevel(5, "村（社区）级", false));
        // The dialog's constructor creates masterLevelAdapter, so the dialog must be built before
        // the adapter is filled below.
        masterLevelDialog = new MasterLevelDialog(this);

        masterLevelAdapter.setLevels(masterLevels);
        masterLevelAdapter.notifyDataSetChanged();

        // Receives what locationReceiver forwards. The receiver is registered only in onResume,
        // which runs after this line.
        locationTracker = new LocationTracker(this);
    }

    /**
     * Fetches the map once, then turns off the zoom buttons and the rotate and tilt gestures.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        aMap.setOnMapLoadedListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        // Registered after this activity's own load listener. When the map loads, it moves the
        // camera to a fixed point at zoom 9, whatever the user's position.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LatLng latLng = new LatLng(32.059352, 118.796623);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(9));
            }
        });
    }

    /**
     * All server replies arrive here. Each block checks for its own reply type, and in every block
     * a result code of -1 shows a message and logs the user out.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        dismissProgress();

        if (response instanceof BaseBoardList) {
            BaseBoardList baseBoardList = (BaseBoardList) response;
            if (baseBoardList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
                return;
            }
            // Any other non-zero code is dropped silently. The map is then left with no board
            // markers, because loadBoards has already cleared them.
            if (baseBoardList.getResultCode() != 0) {
                return;
            }
            boards = baseBoardList.getData();
            List<ClusterItem> boardItems = new ArrayList<>();
            for (int i = 0; i < boards.size(); i++) {
                // Only boards with both coordinates non-empty become cluster items; the others
                // stay in boards but are not drawn. Non-empty coordinates must be numeric, or
                // Double.parseDouble throws NumberFormatException. The parsed LatLng and the title
                // are stored on the board itself, since the board is passed to the overlay as a
                // ClusterItem.
                if (!StringUtils.isEmpty(boards.get(i).getLatitude()) && !StringUtils.isEmpty(boards.get(i).getLongitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(boards.get(i).getLatitude()), Double.parseDouble(boards.get(i).getLongitude()), false);
                    boards.get(i).setmLatLng(latLng);
                    boards.get(i).setmTitle(boards.get(i).getTitle());
                    boardItems.add(boards.get(i));
                }
            }
            // The overlay receives the icon size in px; for example, 100 dp at density 2.0 becomes
            // 200 px.
            boardClusterOverlay = new BoardClusterOverlay(aMap, boardItems,
                    dpToPx(getApplicationContext(), clusterIconSize), getApplicationContext());
            boardClusterOverlay.setClusterClickListener(this);
            boardClusterOverlay.setIconProvider(this);
            // The district list is requested after every board reply so that the boundary lines
            // wiped by loadBoards are drawn again. For role id "5" this waits until areaResolved
            // is true.
            if (!currentUser.getRoleId().equals("5") || areaResolved) {
                requestDistrictList();
            }
        }

        if (response instanceof BaseDistrictList) {
            BaseDistrictList allAreaMessageList = (BaseDistrictList) response;
            if (allAreaMessageList.getResultCode() == 0) {
                // Only the first successful reply fills areaList and sets up the area UI for the
                // role. Later replies only redraw the boundaries.
                if (areaList.size() == 0) {
                    areaList = allAreaMessageList.getData();
                    // Role id "2" may pick any district. A selected 不限 entry goes first, and the
                    // dialog, which creates areaAdapter, is built before the adapter is filled.
                    if (currentUser.getRoleId().equals("2")) {
                        District all = new District();
                        all.setSelect(true);
                        all.setName("不限");
                        areaList.add(0, all);
                        areaDialog = new DistrictDialog(this);

                        areaAdapter.setDistricts(areaList);
                        areaAdapter.notifyDataSetChanged();
                    } else if (currentUser.getRoleId().equals("3")) {
                        mAreaIcon.setVisibility(View.GONE);
                        mArea.setText("区域：" + currentUser.getAreaName());
                    } else if (currentUser.getRoleId().equals("5")) {
                        // Role id "5" takes the first district whose code is a substring of the
                        // user's area code; for example, code "A12" matches user code "A12007".
                        // That district becomes the area filter and triggers the first board load.
                        // If no district matches, this branch never calls loadBoards.
                        for (int i = 0; i < areaList.size(); i++) {
                            if (currentUser.getAreaCode().contains(areaList.get(i).getCode())) {
                                areaResolved = true;
                                mAreaIcon.setVisibility(View.GONE);
                                mArea.setText("区域：" + areaList.get(i).getName());
                                selectedAreaCode = areaList.get(i).getCode();
                                loadBoards();
                                break;
                            }
                        }
                    }
                }
                // Runs on every success, including the repeat requests made after each board
                // reply, because loadBoards wipes the lines each time.
                drawAreaPolylines();
            } else if (allAreaMessageList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (response instanceof BaseBoardInfo) {
            BaseBoardInfo baseBoardInfo = (BaseBoardInfo) response;
            if (baseBoardInfo.getResultCode() == 0) {
                // boardInfo must be set before showBoardDialog is called, because the dialog reads
                // its photos and permission flags.
                boardInfo = baseBoardInfo.getData();
                selectedBoard = baseBoardInfo.getData().getBoardInfo();
                showBoardDialog(selectedBoard);
            } else if (baseBoardInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        if (response instanceof BaseRiverBoardButtonAuth) {
            BaseRiverBoardButtonAuth auth = (BaseRiverBoardButtonAuth) response;
            if (auth.getResultCode() == 0) {
                // If the reply has no effective auth, or adding is not enabled, the add button
                // stays hidden.
                buttonAuth = auth.getEffectiveAuth();
                setAddButtonVisible(buttonAuth != null && buttonAuth.isAddEnable());
            } else if (auth.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                // Any other code clears the stored permissions and hides the add button.
                buttonAuth = null;
                setAddButtonVisible(false);
            }
        }

        if (response instanceof BaseDistrictCodeList) {
            BaseDistrictCodeList townMessageList = (BaseDistrictCodeList) response;
            // Each success replaces the town list, puts a selected 不限 entry first and builds a new
            // TownDialog. That dialog's constructor replaces townAdapter before the adapter is
            // filled.
            if (townMessageList.getResultCode() == 0) {
                townList = townMessageList.getData();
                District all = new District();
                all.setSelect(true);
                all.setName("不限");
                townList.add(0, all);
                townDialog = new TownDialog(this);

                townAdapter.setDistricts(townList);
                townAdapter.notifyDataSetChanged();
            } else if (townMessageList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }

        // In this class only requestDeleteBoard expects BaseSuccess. Success closes the detail
        // dialog and reloads the boards; other codes show the server's message if there is one.
        if (response instanceof BaseSuccess) {
            BaseSuccess baseSuccess = (BaseSuccess) response;
            if (baseSuccess.getResultCode() == 0) {
                if (boardDialog != null) {
                    boardDialog.dismiss();
                }
                loadBoards();
            } else if (baseSuccess.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                if (!StringUtils.isEmpty(baseSuccess.getResultMessage())) {
                    ToastUtils.showToast(baseSuccess.getResultMessage());
                }
            }
        }
    }

    @Override
    public void handleError(NetworkResponse response) {
        // Hides the progress dialog before the base error handling runs, so a failed request does
        // not leave the spinner on screen.
        dismissProgress();
        super.handleError(response);
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Resets the map and fetches the boards for the current filters. It is called from onCreate,
     * every filter change, the search box, the role id "5" district reply, a successful delete,
     * and result code 2 from the child screens.
     */
    public final void loadBoards() {
        if (StringUtils.isEmpty(searchKeyword)) {
            showProgress();
        }
        if (boardClusterOverlay != null) {
            boardClusterOverlay.clear();
            boardClusterOverlay = null;
        }
        // aMap.clear() removes every overlay, including the boundary lines, the location marker
        // and the circle. The references are therefore nulled, and they are rebuilt below.
        aMap.clear();
        locationMarker = null;
        accuracyCircle = null;
        // 重新绘制定位圈
        if (currentLocation != null) {
            // When a position is known, the marker comes back at once with a zero-radius circle.
            // The next fix then sets the real accuracy.
            drawAccuracyCircle(currentLocation, 0);
            showLocationMarker(currentLocation);
            if (mapHelper != null) {
                mapHelper.setMarker(locationMarker);
            }
        }
        // 继续定位
        if (locationClient != null) {
            // Starts another one-shot AMap fix, so the rebuilt marker gets a fresh position and
            // accuracy.
            locationClient.startLocation();
        }
        if (boardListRequest != null) {
            boardListRequest.cancel();
        }
        boardListRequest = new GsonRequest<>(
                com.android.volley.Request.Method.POST,
                "https://www.rivers.example/hzz/port/riverBoard/getRiverBoardAllList.jhtml",
                RiverFilterRequest.queryRiverFilter(searchKeyword, "", selectedTownCode, selectedAreaCode, selectedMasterLevelId),
                BaseBoardList.class,
                createResponseListener(),
                createErrorListener());
        addRequest(boardListRequest);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {

    }

    /**
     * Stops and releases the AMap client and drops the map's listener. startLocation builds a new
     * client if it is called later.
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
        locationClient = null;
    }

    public void onLocationProgressDismiss() {

    }

    public void onLocationProgress(String s) {

    }

    public void onLocationRetry(String s) {
        locationClient.startLocation();
    }

    /**
     * Adds a new circle on each call and keeps only the latest handle in accuracyCircle. Like all
     * AMap circles, the radius is in metres.
     */
    public final void drawAccuracyCircle(LatLng latLng, double accuracy) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latLng);
        options.radius(accuracy);
        accuracyCircle = aMap.addCircle(options);
    }

    public final void showLocationMarker(LatLng latLng) {
        // Returns early if a marker already exists. This is why loadBoards must null
        // locationMarker after clearing the map, or the marker would never be added again.
        if (locationMarker != null) return;
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked)));
        // Centres the icon on the position.
        options.anchor(0.5f, 0.5f);
        options.position(latLng);
        locationMarker = aMap.addMarker(options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2000 is the relocate screen, 2001 the edit screen and 2002 the add screen.
        // A result code of 2 from any of them reloads the boards.
        switch (requestCode) {
            case 2000:
            case 2001:
            case 2002:
                if (resultCode == 2) {
                    loadBoards();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.change_map_type:
                if (isNormalMapType) {
                    isNormalMapType = false;
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);// 设置地图样式为卫星地图
                } else {
                    isNormalMapType = true;
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 设置地图样式为标准地图
                }
                break;

            case R.id.location:
                if (currentLocation != null) {
                    // Moves to the last fix at zoom 18. Before the first fix this does nothing.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 18));
                }
                break;

            case R.id.area_lin:
                if (areaDialog != null) {
                    areaDialog.show();
                }
                break;

            case R.id.town_lin:
                // Town selection is refused while the area label still shows 不限, that is, before a
                // specific area has been chosen.
                if (mArea.getText().toString().contains("不限")) {
                    ToastUtils.showToast("请先选择区域");
                } else {
                    if (townDialog != null) {
                        townDialog.show();
                    }
                }
                break;

            case R.id.add_board:
                Intent intent = new Intent(AllBoardMessageActivity.this, AddBoardMessageActivity.class);
                // The result is handled in onActivityResult under request code 2002.
                startActivityForResult(intent, 2002);
                break;

            case R.id.jibie_lin:
                if (masterLevelDialog != null) {
                    masterLevelDialog.show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * A failed AMap fix is ignored, and a good one is used as given. The first fix creates the marker and circle, and later fixes
     * move them. accuracyCircle is non-null whenever locationMarker is, since both are created and
     * dropped together.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation == null || amapLocation.getErrorCode() != 0) {
            return;
        }
        LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        currentLocation = latLng;

        if (locationMarker == null) {
            // 第一次定位，添加 Marker 和精度圈
            drawAccuracyCircle(latLng, amapLocation.getAccuracy());
            showLocationMarker(currentLocation);
            mapHelper.setMarker(locationMarker);
            if (pendingCameraMove) {
                pendingCameraMove = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
        } else {
            // 更新精度圈位置
            accuracyCircle.setCenter(latLng);
            accuracyCircle.setRadius(amapLocation.getAccuracy());
            // 更新 Marker 位置
            locationMarker.setPosition(currentLocation);
            if (pendingCameraMove) {
                pendingCameraMove = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
        }
    }

    @Override
    public void onLocationUpdate(Location location) {
        Logger.debug("locdebug", "location111==" + location.getLatitude() + "  " + location.getLongitude() +
                "  getAccuracy111==" + location.getAccuracy());
        // 转换为地图所用坐标
        GeoPoint gcj02Point = CoordinateTransform.wgs84ToGcj02(
                location.getLatitude(), location.getLongitude());
        LatLng latLng = new LatLng(gcj02Point.getLatitude(), gcj02Point.getLongitude());
        currentLocation = latLng;
        if (locationMarker == null) {
            // 第一次定位，添加 Marker 和精度圈
            drawAccuracyCircle(latLng, location.getAccuracy());
            showLocationMarker(currentLocation);
            mapHelper.setMarker(locationMarker);
            if (pendingCameraMove) {
                pendingCameraMove = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
        } else {
            // 更新精度圈位置
            accuracyCircle.setCenter(latLng);
            accuracyCircle.setRadius(location.getAccuracy());
            // 更新 Marker 位置
            locationMarker.setPosition(currentLocation);
            if (pendingCameraMove) {
                pendingCameraMove = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLocation));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            }
        }
    }

    /**
     * Area picker. Its constructor assigns the outer areaAdapter, so that field is only valid
     * after this dialog has been built.
     */
    public class DistrictDialog extends Dialog {
        public final Context context;
        public ListView districtList;

        public DistrictDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            areaAdapter = new DialogDistrictAdapter(AllBoardMessageActivity.this, 3);
            districtList.setAdapter(areaAdapter);
        }

        public final void initView() {
            View layout = View.inflate(context, R.layout.content_list_dialog, null);
            districtList = layout.findViewById(R.id.lv);
            TextView list_dialog_title = layout.findViewById(R.id.list_dialog_title);
            list_dialog_title.setText("选择区域");

            setContentView(layout);
        }
    }

    /**
     * Town picker. A new one is built on every successful town list reply, and each one replaces
     * townAdapter.
     */
    public class TownDialog extends Dialog {
        public final Context context;
        public ListView townListView;

        public TownDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            townAdapter = new DialogDistrictAdapter(AllBoardMessageActivity.this, 4);
            townListView.setAdapter(townAdapter);
        }

        public final void initView() {
            View layout = View.inflate(context, R.layout.content_list_dialog, null);
            townListView = layout.findViewById(R.id.lv);
            TextView list_dialog_title = layout.findViewById(R.id.list_dialog_title);
            list_dialog_title.setText("选择镇(街道)");

            setContentView(layout);
        }
    }

    /**
     * Level picker, built once in onCreate; it assigns masterLevelAdapter.
     */
    public class MasterLevelDialog extends Dialog {
        public final Context context;
        public ListView masterLevelList;

        public MasterLevelDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            masterLevelAdapter = new DialogMasterLevelAdapter(AllBoardMessageActivity.this, 6);
            masterLevelList.setAdapter(masterLevelAdapter);
        }

        public final void initView() {
            View layout = View.inflate(context, R.layout.content_list_dialog, null);
            masterLevelList = layout.findViewById(R.id.lv);
            TextView list_dialog_title = layout.findViewById(R.id.list_dialog_title);
            list_dialog_title.setText("选择级别");

            setContentView(layout);
        }
    }

    @Override
    public void onPause() {
        // Stops the location service and unregisters its receiver whenever the screen leaves the
        // foreground. onResume starts both again.
        super.onPause();
        mMapView.onPause();
        stopService(new Intent(this, LocationService.class));
        try {
            unregisterReceiver(locationReceiver);
        } catch (IllegalArgumentException e) {
            Logger.error("AllBoardMessageActivity", "BroadcastReceiver 未注册或已注销", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (boardClusterOverlay != null) {
            boardClusterOverlay.clear();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Releases the AMap client; deactivate may have nulled it already.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient.disableBackgroundLocation(true);
        }
        if (mapHelper != null) {
            mapHelper.stop();
        }
        if (locationReceiver != null) {
            try {
                stopService(new Intent(this, LocationService.class));
                unregisterReceiver(locationReceiver);
            } catch (IllegalArgumentException e) {
                Logger.error("AllBoardMessageActivity", "BroadcastReceiver 未注册或已注销", e);
            }
            locationReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // From Android O on, the foreground start is used, and the platform then requires
        // LocationService to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(AllBoardMessageActivity.this, LocationService.class));
        } else {
            startService(new Intent(AllBoardMessageActivity.this, LocationService.class));
        }

        // startLocationFilter builds the filter once and reuses it on every later resume.
        registerReceiver(locationReceiver, startLocationFilter());
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClusterClick(Marker marker, List<ClusterItem> clusterItems) {
        if (clusterItems == null || clusterItems.isEmpty()) {
            return;
        }
        if (clusterItems.size() == 1) {
            ClusterItem item = clusterItems.get(0);
            // Items that are not Board are ignored.
            if (item instanceof Board) {
                requestBoardDetail(((Board) item).getBoardId());
            }
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ClusterItem item : clusterItems) {
                builder.include(item.getLoaction());
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
        }
    }

    @Override
    public Drawable getIcon(int i) {
        int clusterIcon = dpToPx(getApplicationContext(), clusterIconSize);

        // 根据 i 的大小，确定图标
        if (i < 5) {
            int key = 2;
            Drawable clusterDouble = iconCache.get(key);
            if (clusterDouble == null) {
                clusterDouble = new BitmapDrawable(null, createClusterBitmap(clusterIcon, Color.argb(159, 210, 154, 6)));
                iconCache.put(key, clusterDouble);
            }
            return clusterDouble;
        } else if (i < 10) {
            int key = 3;
            Drawable clusterThree = iconCache.get(key);
            if (clusterThree == null) {
                clusterThree = new BitmapDrawable(null, createClusterBitmap(clusterIcon, Color.argb(199, 217, 114, 0)));
                iconCache.put(key, clusterThree);
            }
            return clusterThree;
        } else {
            int key = 4;
            Drawable clusterThree = iconCache.get(key);
            if (clusterThree == null) {
                clusterThree = new BitmapDrawable(null, createClusterBitmap(clusterIcon, Color.argb(235, 215, 66, 2)));
                iconCache.put(key, clusterThree);
            }
            return clusterThree;
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 33 dp at density
        // 1.5 gives 49.5 + 0.5 = 50.0, which becomes 50.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 在内存中生成一个圆形的 Bitmap
     */
    public final Bitmap createClusterBitmap(int size, int color) {
        // Each side is twice size, so size acts as the radius; for example, 200 gives a 400×400
        // bitmap. drawArc over 360 degrees with useCenter true fills the whole disc and leaves the
        // corners transparent.
        Bitmap bitmap = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, size * 2, size * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);

        return bitmap;
    }

    /**
     * Shows a message and does nothing while currentLocation is null. Longitude is passed before latitude for both ends.
     */
    public final void startNavigation(Board board) {
        if (currentLocation == null) {
            ToastUtils.showToast("正在定位，请稍后");
            return;
        }
        NavigationLauncher.showNavigationDialog(this,
                String.valueOf(currentLocation.longitude), String.valueOf(currentLocation.latitude), "当前位置",
                String.valueOf(board.getLongitude()), String.valueOf(board.getLatitude()), board.getRiverName() + "公示牌",
                "公示牌查找", boardList, board);
    }

    /**
     * Draws each listed district's stored boundary as width-7 polylines in one fixed colour.
     * Districts with no stored points are skipped.
     */
    public final void drawAreaPolylines() {
        // 按区域绘制边界线
        for (String areaName : Districts.districts) {

            if (ConfigStore.getInstance().getLatLngList(areaName) != null
                    && ConfigStore.getInstance().getLatLngList(areaName).size() > 0) {
                ArrayList<HLatLng> riverPoints = ConfigStore.getInstance().getLatLngList(areaName);
                List<LatLng> trackPoints = new ArrayList<>();
                // Some districts are drawn in runs split at fixed indices, so no line joins the
                // last point of one run to the first point of the next; for example, points 11 and
                // 12 here are never joined. Each such stored list must hold at least as many
                // points as its highest fixed bound, or get throws IndexOutOfBoundsException.
                if (areaName.equals("雨花台区")) {
                    // 分段绘制
                    for (int i = 0; i < 12; i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    // Each add is guarded so that nothing is drawn on a map whose activity is
                    // finishing or destroyed, since district replies can still arrive late.
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }

                    int start = 12;
                    trackPoints.clear();
                    for (int i = start; i < riverPoints.size(); i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (areaName.equals("江宁区")) {
                    // 分段绘制
                    for (int i = 0; i < 50; i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }

                    int start = 51;
                    trackPoints.clear();
                    for (int i = start; i < riverPoints.size(); i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (areaName.equals("溧水区")) {
                    // 分段绘制
                    for (int i = 0; i < 194; i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }

                    trackPoints.clear();
                    for (int i = 194; i < 227; i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }

                    int start = 227;
                    trackPoints.clear();
                    for (int i = start; i < riverPoints.size(); i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else if (areaName.equals("高淳区")) {
                    // 分段绘制
                    for (int i = 0; i < 280; i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }

                    trackPoints.clear();
                    int start1 = 280;
                    for (int i = start1; i < riverPoints.size(); i++) {
                        trackPoints.add(new LatLng(riverPoints.get(i).getLatitude(), riverPoints.get(i).getLongitude()));
                    }

                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }
                } else {
                    // All other districts are drawn as one continuous line through every stored
                    // point.
                    for (HLatLng h : riverPoints) {
                        trackPoints.add(new LatLng(h.getLatitude(), h.getLongitude()));
                    }
                    if (aMap != null && !isDestroyed() && !isFinishing()) {
                        aMap.addPolyline(new PolylineOptions().addAll(trackPoints).width(7).color(Color.parseColor("#9933CC")));
                    }
                }
            }
        }
    }

    /**
     * The reply arrives as BaseBoardInfo and opens the detail dialog.
     */
    public final void requestBoardDetail(int boardId) {
        addRequest(new GsonRequest<>(
                com.android.volley.Request.Method.POST,
                "https://www.rivers.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml",
                app.request3.BoardRequest.buildBoardParams(boardId),
                BaseBoardInfo.class,
                createResponseListener(),
                createErrorListener()));
    }

    /**
     * The reply arrives as BaseRiverBoardButtonAuth and sets buttonAuth and the add button's
     * visibility.
     */
    public final void requestButtonAuth() {
        addRequest(new GsonRequest<>(
                com.android.volley.Request.Method.POST,
                "https://www.rivers.example/hzz/port/riverBoard/getRiverBoardButtonAuth.jhtml",
                RoleButtonAuthRequest.buildRoleButtonAuthParams(),
                BaseRiverBoardButtonAuth.class,
                createResponseListener(),
                createErrorListener()));
    }

    public final void setAddButtonVisible(boolean visible) {
        addBoard.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The reply arrives as BaseSuccess; on success the detail dialog closes and the boards reload.
     */
    public final void requestDeleteBoard(String postId) {
        addRequest(new GsonRequest<>(
                com.android.volley.Request.Method.POST,
                "https://www.rivers.example/hzz/port/riverBoard/delRiverBoard",
                BoardRequest.getBoardInfo(postId),
                BaseSuccess.class,
                createResponseListener(),
                createErrorListener()));
    }

    /**
     * Creates the AMap client once, then applies the options and requests a fix. If construction
     * throws, the error is logged and the method returns with no client, so no AMap fixes arrive
     * and only the broadcast path moves the marker.
     */
    public void startLocation() {
        // 初始化定位
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
                locationClient.setLocationListener(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                Logger.error("AllBoardMessageActivity", "AMapLocationClient 初始化异常", ex);
                return;
            }
        }
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: each startLocation call yields a single fix, which is why loadBoards
        // starts the client again.
        locationOption.setOnceLocation(true);
        // 设置是否复用最近的定位结果
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setInterval(4000);

        if (locationClient != null) {
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * Builds a new dialog on every call, using board and the boardInfo set just before. The photos
     * come from boardInfo and the text fields from board.
     */
    public final void showBoardDialog(Board board) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_board, null);
        boardDialog = new Dialog(this, R.style.dialog);
        boardDialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView name = layout.findViewById(R.id.name);
        TextView code = layout.findViewById(R.id.code);
        TextView updateLocation = layout.findViewById(R.id.update_location);
        TextView navi = layout.findViewById(R.id.navi);
        TextView remarks = layout.findViewById(R.id.remarks);
        TextView update = layout.findViewById(R.id.update_message);
        TextView positionRemark = layout.findViewById(R.id.position_remark);
        TextView delete = layout.findViewById(R.id.board_delete);
        TextView update_time = layout.findViewById(R.id.update_time);
        TextView area = layout.findViewById(R.id.area);
        delete.setOnClickListener(new BoardDeleteClickListener(this, board));
        // 图片的显示
        NoScrollGridView GridView = layout.findViewById(R.id.GridView);
        BoardDialogGridAdapter adapter = new BoardDialogGridAdapter(this);
        GridView.setAdapter(adapter);
        adapter.setPhotos(boardInfo.getPhotoList());
        adapter.notifyDataSetChanged();
        // Remark and position are rendered as HTML, and left blank when empty.
        if (!StringUtils.isEmpty(board.getRemark())) {
            remarks.setText(Html.fromHtml(board.getRemark()));
        }
        if (!StringUtils.isEmpty(board.getPosition())) {
            positionRemark.setText(Html.fromHtml(board.getPosition()));
        }
        name.setText(board.getRiverName());
        code.setText(board.getBoardNo());
        update_time.setText(board.getUpdateDate());
        // Shows the district, town and village names joined with no separator.
        area.setText(board.getDistrictName() + board.getTownName() + board.getVillageName());
        // 根据按钮权限显示/隐藏编辑和删除按钮
        BoardButtonVisibility.updateButtonVisibility(update, updateLocation, delete, boardInfo, buttonAuth);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is checked again when the button is pressed, against the latest
                // boardInfo. When the edit screen returns result code 2 under request code 2001,
                // onActivityResult reloads the boards.
                if (boardInfo == null || !boardInfo.isEditEnable()) {
                    ToastUtils.showToast("无操作权限");
                    return;
                }
                Intent intent = new Intent(AllBoardMessageActivity.this, UpdateBoardMessageActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                startActivityForResult(intent, 2001);
                boardDialog.dismiss();
            }
        });
        updateLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same click-time check for relocating. A return under request code 2000 with
                // result code 2 reloads the boards.
                if (boardInfo == null || !boardInfo.isEditPositionEnable()) {
                    ToastUtils.showToast("无操作权限");
                    return;
                }
                Intent intent = new Intent(AllBoardMessageActivity.this, UpdateBoardLocationActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                intent.putExtra("type", 200);
                startActivityForResult(intent, 2000);
                boardDialog.dismiss();
            }
        });
        navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first. If there is no fix yet, startNavigation only
                // shows a message.
                boardDialog.dismiss();
                startNavigation(board);
            }
        });

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = boardDialog.getWindow().getAttributes();

        // The dialog is 80% of the display width; for example, a 1080 px display gives 864 px.
        params.width = (int) (display.getWidth() * 0.8);
        boardDialog.getWindow().setAttributes(params);
        boardDialog.show();
    }

    /**
     * 如果在 Activity 生命周期的后续阶段，特别如 onDestroy() 中，Broadcast Receiver 未注册或已被注销，再次尝试注销就会发生此异常。
     * 在试图注销 Broadcast Receiver 之前，应检查其注册状态。
     * Android 还没有提供一种简单的方式来检查 Broadcast Receiver 是否已经注册。所以可以通过捕捉 IllegalArgumentException 异常来确定。
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Forwards each of the three actions in startLocationFilter to locationTracker. The
            // defaults -1 and 5 are used when an int extra is missing.
            String action = intent.getAction();
            if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED")) {
                locationTracker.onLocationChanged((Location) intent.getParcelableExtra("ExtraLocationField"));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED")) {
                locationTracker.onLocationFailed(intent.getIntExtra("ExtraFailTypeField", -1));
            } else if (action.equals("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED")) {
                locationTracker.onProcessChanged(intent.getIntExtra("ExtraProcessTypeField", 5));
            }
        }
    };

    /**
     * Built lazily once and shared by every registerReceiver call.
     */
    public final IntentFilter startLocationFilter() {
        if (locationFilter == null) {
            locationFilter = new IntentFilter();
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_CHANGED");
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.LOCATION_FAILED");
            locationFilter.addAction("com.yayandroid.locationmanager.sample.service.PROCESS_CHANGED");
        }

        return locationFilter;
    }

    /**
     * Marks only the chosen entry as selected and updates the label. It then resets the town label
     * and filter, requests the chosen area's towns and reloads the boards. Position 0 is the 不限
     * entry.
     */
    public void onAreaSelected(int position) {
        for (int i = 0; i < areaList.size(); i++) {
            if (i != position) {
                areaList.get(i).setSelect(false);
            } else {
                areaList.get(i).setSelect(true);
            }
        }
        if (areaList.size() > 0) {
            if (position != 0) {
                selectedAreaName = String.valueOf(areaList.get(position).getName());
            } else {
                selectedAreaName = "";
            }
        }
        mArea.setText("区域：" + areaList.get(position).getName());
        areaAdapter.setDistricts(areaList);
        areaAdapter.notifyDataSetChanged();

        mTown.setText("镇(街道)：不限");
        requestTownList(areaList.get(position).getCode());
        selectedAreaCode = areaList.get(position).getCode();
        // Cleared so that a town from the previous area does not remain as a filter under the new
        // area.
        selectedTownCode = "";
        loadBoards();

        areaDialog.dismiss();
    }

    /**
     * Same pattern for towns: the chosen entry's code becomes the town filter and the boards
     * reload.
     */
    public void onTownSelected(int position) {
        for (int i = 0; i < townList.size(); i++) {
            if (i != position) {
                townList.get(i).setSelect(false);
            } else {
                townList.get(i).setSelect(true);
            }
        }
        if (townList.size() > 0) {
            if (position != 0) {
                selectedTownName = String.valueOf(townList.get(position).getName());
            } else {
                selectedTownName = "";
            }
        }
        mTown.setText("镇(街道)：" + townList.get(position).getName());
        townAdapter.setDistricts(townList);
        townAdapter.notifyDataSetChanged();
        selectedTownCode = townList.get(position).getCode();
        loadBoards();
        townDialog.dismiss();
    }

    /**
     * Position 0 clears the level filter. Other positions send their id as text; for example,
     * position 2 sends "2".
     */
    public void onMasterLevelSelected(int position) {
        for (int i = 0; i < masterLevels.size(); i++) {
            if (i != position) {
                masterLevels.get(i).setChecked(false);
            } else {
                masterLevels.get(i).setChecked(true);
            }
        }
        if (masterLevels.size() > 0) {
            if (position != 0) {
                selectedMasterLevelId = String.valueOf(masterLevels.get(position).getId());
            } else {
                selectedMasterLevelId = "";
            }
        }
        jibie.setText("级别：" + masterLevels.get(position).getLevel());
        masterLevelAdapter.setLevels(masterLevels);
        masterLevelAdapter.notifyDataSetChanged();

        masterLevelDialog.dismiss();
        loadBoards();
    }

    /**
     * Uses the same endpoint as requestDistrictList, with parameters built from the area code. Its
     * reply type, BaseDistrictCodeList, is what sends it to the town branch of onResponseReceived.
     */
    public final void requestTownList(String areaCode) {
        addRequest(new GsonRequest<>(
                com.android.volley.Request.Method.POST,
                "https://www.rivers.example/hzz/port/common/getDistrictList.jhtml",
                PCodeLevelParams.buildParams(areaCode),
                BaseDistrictCodeList.class,
                createResponseListener(),
                createErrorListener()));
    }

    /**
     * Its reply type, BaseDistrictList, sends it to the area branch, which also draws the
     * boundaries.
     */
    public final void requestDistrictList() {
        addRequest(new GsonRequest<>(
                com.android.volley.Request.Method.POST,
                "https://www.rivers.example/hzz/port/common/getDistrictList.jhtml",
                LevelParams.buildParams(),
                BaseDistrictList.class,
                createResponseListener(),
                createErrorListener()));
    }
}
