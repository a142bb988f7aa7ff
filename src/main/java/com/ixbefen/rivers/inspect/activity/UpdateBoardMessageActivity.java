/*
 * Lets the user edit an existing river notice board record: it shows the board's details in a
 * form, marks its location on an ArcGIS map drawn from AMap tiles, and posts the edited fields
 * back to the server. onCreate takes the Board from the intent, builds the map, the level list and
 * the district dialogs, and binds the board. It then starts a permission chain (camera and
 * storage, then location) and requests the board detail, whose response replaces the board and
 * binds it again. The longitude and latitude strings are shared state; map panning, the location
 * callback and three activity results all overwrite them, and submit and reverse geocoding read
 * them. Every network reply goes to onResponseReceived, which acts on the reply's type, and each
 * picked or captured photo is written to a JPEG, uploaded, and then added to the grid adapter.
 */
package com.ixbefen.rivers.inspect.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;

import app.net.LevelParams;
import app.net.PCodeParams;

import app.request.BoardRequestParams;
import app.request.FileDeleteParams;
import app.request.PictureUploadParams;

import app.request3.BoardRequest;

import app.session.SessionManager;

import app.geo.CoordinateTransform;
import app.geo.DistrictManager;
import app.geo.PermissionInterceptor;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.Request;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.inspect.adapter.DialogMasterLevelAdapter;
import com.ixbefen.rivers.inspect.adapter.UpdateBoardGridViewAdapter;
import com.ixbefen.rivers.inspect.model.BaseBoardInfo;
import com.ixbefen.rivers.inspect.model.BoardPhoto;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseDistrictCodeList;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.myriver.model.BaseAddBean;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;
import com.yanzhenjie.album.Album;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import com.ixbefen.base.dialog.DistrictDialog;
import com.ixbefen.base.dialog.OnDistrictSelectListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.ixbefen.rivers.utils.mapUtils.ActivityHelperBinder;
import com.ixbefen.rivers.utils.mapUtils.MapEventListener;

/**
 * Serves as its own listener for AMap location fixes, geocode results and district picks, so the
 * callbacks below share the activity's fields directly.
 */
public class UpdateBoardMessageActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, MapEventListener, OnDistrictSelectListener {



    /**
     * Created once, in initLocationClient, and released in onDestroy.
     */
    private AMapLocationClient locationClient;// 声明AMapLocationClient类
    /**
     * Created in bindBoardInfo; every reverse-geocode query in this class goes through it, and
     * onRegeocodeSearched receives the answers.
     */
    private GeocodeSearch geocodeSearch;// 声明GeocodeSearch类
    /**
     * Holds the last fix that had error code 0.
     */
    private AMapLocation location;
    private ArcGISMap arcGISMap;
    /**
     * Satellite tiles added above the vector basemap; the change_map_type button toggles whether
     * they are visible.
     */
    private WebTiledLayer imageLayer;


    /**
     * Content URI of the MediaStore row that takePhoto creates on Android Q and later;
     * onActivityResult reads the captured image back from it.
     */
    private Uri photoUri;
    /**
     * Set by pickImage; the location-photo result works from its own local path taken from the
     * picked URI, not from this field.
     */
    private String photoPath;

    /**
     * Starts empty, so submit rejects the form until bindBoardInfo copies the board's code or a
     * district is picked.
     */
    private String areaCode = "";
    /**
     * One of "1" to "5", matching the ids of masterLevels; empty means no level chosen, and submit
     * then refuses to send.
     */
    private String levelId = "";

    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.ok)
    TextView mOk;

    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.code)
    EditText mCode;

    @BindView(R.id.update_time)
    TextView mUpdateTime;

    @BindView(R.id.area)
    TextView mArea;

    @BindView(R.id.area_lin)
    LinearLayout mAreaLin;

    @BindView(R.id.remarks)
    EditText mRemarks;

    @BindView(R.id.jibie)
    TextView mJibie;

    @BindView(R.id.jibie_lin)
    LinearLayout mJiebieLin;

    @BindView(R.id.update_time_lin)
    LinearLayout mUpdateTimeLin;

    @BindView(R.id.change_map_type)
    TextView mChangeMapType;

    @BindView(R.id.intent_big)
    TextView mIntentBig;

    /**
     * Given the scroll view in onCreate.
     */
    @BindView(R.id.map_container)
    MapContainer mMapContainer;


    @BindView(R.id.map_lin)
    RelativeLayout mMapLin;

    @BindView(R.id.map_lin_scrollview)
    ScrollView mMapLinScrollview;

    @BindView(R.id.location)
    TextView mLocation;

    /**
     * Its checked state decides whether reverse-geocoded addresses are written into the location
     * remark.
     */
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;

    @BindView(R.id.location_remark)
    EditText mLocationRemark;

    @BindView(R.id.GridView)
    NoScrollGridView mGridView;

    @BindView(R.id.location_from_photo)
    TextView mLocationFromPhoto;

    @BindView(R.id.map)
    MapView mMapView;

    /**
     * The JPEG most recently written by handleImage; uploadImage sends this file, so each upload
     * must follow its own handleImage call.
     */
    private File imageFile;
    /**
     * Bitmap of the image being uploaded; the response handler attaches it to the new grid entry.
     */
    private BitmapDrawable photoDrawable;

    /**
     * Decimal degrees held as text. Opening without intent extras yields "0.0", because
     * getDoubleExtra falls back to 0 and String.valueOf(0d) is "0.0"; several methods treat "0.0"
     * as "no position yet".
     */
    private String longitude;
    private String latitude;
    /**
     * Photos from the detail response; bindBoardInfo turns them into ProblemPicture entries.
     */
    private ArrayList<BoardPhoto> boardPhotos = new ArrayList<>();

    /**
     * Rebuilt on every previewPictures call and passed to the viewer.
     */
    private ArrayList<Photo> photos = new ArrayList<>();
    public UpdateBoardGridViewAdapter photoAdapter;
    /**
     * The list behind the photo grid; bindBoardInfo always appends the placeholder with path "1"
     * after the real pictures.
     */
    private ArrayList<ProblemPicture> problemPictures = new ArrayList<>();
    /**
     * Counts the album uploads still waiting for an answer. The upload response that brings it to
     * 0 dismisses progress.
     */
    private int uploadFlag = 1;
    /**
     * True while the vector basemap shows and false while the satellite layer is visible; it is
     * also passed to the big-map screen as mapShow 0 or 1.
     */
    private boolean mapVisible = true;





    /**
     * Turns an EXIF GPS value of three rationals into signed decimal degrees, negating it for ref
     * "S" or "W". Example: "30/1,15/1,3600/100" gives 30 + 15/60 + 36/3600 = 30.26, or -30.26 with
     * "S". Fewer than three comma parts throw ArrayIndexOutOfBoundsException and non-numeric parts
     * throw NumberFormatException. A zero denominator yields Infinity because the division is in
     * doubles. The result is narrowed to float, keeping about seven significant digits.
     */
    public static float convertDms(String dms,String ref) {
        float result;
        String s[] = dms.split(",");
        String str[] = s[0].split("/");
        double v0 = (Double.parseDouble(str[0].trim())) / (Double.parseDouble(str[1].trim()));
        String che[] = s[1].split("/");
        double v1 = (Double.parseDouble(che[0].trim())) / (Double.parseDouble(che[1].trim())) / 60;
        String mi[] = s[2].split("/");
        double v2 = (Double.parseDouble(mi[0].trim())) / (Double.parseDouble(mi[1].trim())) / 3600;
        result = (float) (v0+v1+v2);
        if (ref.equals("S")||ref.equals("W")) {
            result=-result;
        }
        return result;
    }

    /**
     * Validates the form and posts the update; the BaseSuccess reply is handled in
     * onResponseReceived, which finishes the activity on success.
     */
    private void submit() {
        String code = mCode.getText().toString();
        String locationRemark = mLocationRemark.getText().toString();
        String remarks = mRemarks.getText().toString();


        // Only longitude is tested, but both coordinates then fall back to the board's stored
        // ones. This happens, for example, when the screen opened without coordinate extras and
        // nothing has set a position since.
        if(longitude.equals("0.0")) {
            longitude = board.getLongitude();
            latitude = board.getLatitude();
        }

        // The checks run in a fixed order: the first one that fails shows its toast and nothing is
        // sent.
        if (StringUtils.isEmpty(longitude)) {
            ToastUtils.showToast("当前无位置");
        } else if (StringUtils.isEmpty(latitude)) {
            ToastUtils.showToast("当前无位置");
        } else if (StringUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入公示牌编号");
        } else if (StringUtils.isEmpty(levelId)){
            ToastUtils.showToast("请选择公示牌级别");
        } else if (StringUtils.isEmpty(areaCode)){
            ToastUtils.showToast("请选择公示牌区划");
        } else {

            // Collects server-relative paths for every grid entry except the "1" placeholder by
            // keeping the text from "/upload" to the end; for example ".../hzz/upload/x/a.jpg"
            // becomes "/upload/x/a.jpg". A path without "/upload" makes indexOf return -1, and
            // substring then throws StringIndexOutOfBoundsException.
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0
                    ; i < photoAdapter.getPictures().size(); i++) {
                if(!photoAdapter.getPictures().get(i).getPath().equals("1")) {
                    String path = photoAdapter.getPictures().get(i).getPath().substring(photoAdapter.getPictures().get(i).getPath().indexOf("/upload"),
                            photoAdapter.getPictures().get(i).getPath().length());
                    paths.add(path);
                }
            }

            Logger.debug("board_debug", "mLevel2222=====" + levelId);
            // The board id is sent as text, together with the chosen level and area codes and the
            // path list built above.
            addRequest(new GsonRequest<BaseSuccess>(Request.Method.POST,
                    "https://www.river-board.example/hzz/port/riverBoard/updateRiverBoard.jhtml",
                    BoardRequestParams.buildParams(
                            board.getRiverId(),
                            String.valueOf(board.getBoardId()),
                            code,
                            areaCode,
                            locationRemark,
                            longitude,
                            latitude,
                            remarks,
                            levelId,
                            paths),
                    BaseSuccess.class,
                    createResponseListener(),
                    createErrorListener()));


        }
    }






    /**
     * Requests the full record of the current board; the BaseBoardInfo reply replaces board and
     * its photo list and binds the form again.
     */
    private void loadBoardDetail() {
        addRequest(new GsonRequest<BaseBoardInfo>(Request.Method.POST,
                "https://www.river-board.example/hzz/port/riverBoard/getRiverBoardDetail.jhtml",
                BoardRequest.buildBoardParams(
                       board.getBoardId()),
                BaseBoardInfo.class,
                createResponseListener(),
                createErrorListener()));
    }





    /**
     * Assigned inside the LevelDialog constructor, so it stays null until onCreate builds
     * levelDialog.
     */
    private DialogMasterLevelAdapter levelAdapter;
    private LevelDialog levelDialog;
    /**
     * Filled in onCreate with five levels whose ids are 1 to 5 in order, so the index of a level
     * is its id minus one; bindBoardInfo and selectLevel rely on this.
     */
    private ArrayList<MasterLevel> masterLevels = new ArrayList<>();

    /**
     * List dialog for picking the board level; building it also creates the outer levelAdapter and
     * attaches it to the list.
     */
    class LevelDialog extends Dialog {

        private final Context context;
        private ListView listView;

        public LevelDialog(@NonNull Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            // Writes the activity's levelAdapter field, which onCreate uses right after creating
            // this dialog.
            levelAdapter = new DialogMasterLevelAdapter(UpdateBoardMessageActivity.this,7);
            listView.setAdapter(levelAdapter);


        }

        /**
         * Inflates the shared list layout, sets the title and makes the view the dialog's content;
         * it must run before the adapter is attached to listView.
         */
        private void initView() {
            View view = View.inflate(context, R.layout.content_list_dialog, null);
            listView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择级别");
            setContentView(view);
        }
    }
    /**
     * Checks only the entry at position and unchecks the rest, then stores its id as levelId,
     * shows its label, refreshes the adapter and closes the dialog. Example: position 2 gives id
     * 3, so levelId becomes "3". Positions outside 0 to 4 throw IndexOutOfBoundsException.
     */
    public void selectLevel(int position) {
        for (int i = 0; i < masterLevels.size(); i++) {
            if (i != position) {
                masterLevels.get(i).setChecked(false);
            } else {
                masterLevels.get(i).setChecked(true);
            }
        }
        levelId = String.valueOf(masterLevels.get(position).getId());
        Logger.debug("board_debug", "LevelId===" + levelId);
        mJibie.setText(masterLevels.get(position).getLevel());
        levelAdapter.setLevels(masterLevels);
        levelAdapter.notifyDataSetChanged();
        levelDialog.dismiss();
    }








    /**
     * Requests the top-level district list; the BaseDistrictList reply builds districtDialog.
     */
    private void loadDistrictList() {
        addRequest(new GsonRequest<BaseDistrictList>(Request.Method.POST,
                "https://www.river-board.example/hzz/port/common/getDistrictList.jhtml",
                LevelParams.buildParams(),
                BaseDistrictList.class,
                createResponseListener(),
                createErrorListener()));
    }


    /**
     * Requests the districts under pCode from the same endpoint; the BaseDistrictCodeList reply
     * fills subDistrictDialog and shows it unless the user's role is "3".
     */
    private void loadDistrictCodeList(String pCode) {
        addRequest(new GsonRequest<BaseDistrictCodeList>(Request.Method.POST,
                "https://www.river-board.example/hzz/port/common/getDistrictList.jhtml",
                PCodeParams.buildParams(
                        pCode),
                BaseDistrictCodeList.class,
                createResponseListener(),
                createErrorListener()));
    }










    /**
     * Second step of the permission chain that requestCameraPermission starts. Background location
     * is added when PermissionUtils asks for it. When every permission is granted, the location
     * client is created. A partial grant does nothing, and a permanent denial opens XXPermissions'
     * permission settings page.
     */
    private void requestLocationPermissionAndLocate() {
        String[] newLocationPermission;
        if (PermissionUtils.needsBackgroundLocation()) {
            newLocationPermission = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            newLocationPermission = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        if (XXPermissions.isGranted(this, newLocationPermission)) {
            startLocationClient();
        } else {
            XXPermissions.with(this)
                    .permission(newLocationPermission)
                    .interceptor(new PermissionInterceptor("定位权限：用于确定公示牌具体位置"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                startLocationClient();
                            }
                        }
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(UpdateBoardMessageActivity.this, permissions);
                            }
                        }
                    });
        }
    }






    /**
     * Reads the GPS tags of a picked image and returns them as "lat-lon" text; for example 30.26
     * and 120.5 give "30.26-120.5". When any of the four tags is missing, or reading throws
     * IllegalArgumentException or IOException, both values stay 0 and the result is "0.0-0.0".
     */
    public String getPhotoLocation(String photoPath,Uri uri){
        String result = "";
        Log.i("TAG", "getPhotoLocation==" +photoPath);
        float latlon[] = {0, 0};
        try {
            ExifInterface exif = null;
            // On Android Q and later, location tags are available only through the URI from
            // setRequireOriginal, which needs ACCESS_MEDIA_LOCATION; onClick requests that
            // permission before calling pickImage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri photoUri = MediaStore.setRequireOriginal(uri);
                InputStream in = getContentResolver().openInputStream(photoUri);
                if (in != null) {
                    exif = new ExifInterface(in);
                    // ExifInterface reads the attributes while it is being constructed, so the
                    // stream can be closed at once.
                    in.close();
                } else {
                    exif = new ExifInterface(photoPath);
                }
            } else {
                exif = new ExifInterface(photoPath);
            }
            String latValue = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String lngValue = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String latRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String lngRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            // All four tags are needed: without the ref the sign is unknown, and without a value
            // there is nothing to convert.
            if (latValue != null && latRef != null && lngValue != null && lngRef != null) {
                latlon[0] = convertDms(latValue,latRef);
                latlon[1] = convertDms(lngValue,lngRef);

            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        result = latlon[0]+"-"+latlon[1];
        return result;
    }


    /**
     * The order of steps matters here. ButterKnife must bind the views before listeners are set,
     * and board must be read from the intent before bindBoardInfo. levelDialog must exist before
     * levelAdapter is used, and subDistrictDialog before any district-code reply arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_board_message);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mIntentBig.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mJiebieLin.setOnClickListener(this);
        mLocationFromPhoto.setOnClickListener(this);
        //这些角色不能选择区划
        if (!user.getRoleId().equals("4") && !user.getRoleId().equals("9") && !user.getRoleId().equals("12") && !user.getRoleId().equals("5")) {
            // Only these roles can open a district dialog; role "2" starts from the top-level
            // list, and role "3" starts from the children of its own area code. Other roles in
            // this branch load no list here, so tapping does nothing while districtDialog is null.
            mAreaLin.setOnClickListener(this);
            if (user.getRoleId().equals("2")) {
                loadDistrictList();
            } else if(user.getRoleId().equals("3")) {
                loadDistrictCodeList(user.getAreaCode());
            }
        }
        // Shows the update-time row, which bindBoardInfo fills.
        mUpdateTimeLin.setVisibility(View.VISIBLE);
        mMapContainer.setScrollView(mMapLinScrollview);


        // Missing coordinate extras fall back to 0, so longitude and latitude become "0.0" until
        // something sets a position.
        board = (Board) getIntent().getSerializableExtra("com.wiiun.care.EXTRA_BOARD");
        longitude = String.valueOf(getIntent().getDoubleExtra("longitude", 0));
        latitude = String.valueOf(getIntent().getDoubleExtra("latitude", 0));

        // The basemap is the AMap vector-and-road tile layer, loaded asynchronously.
        Layer tiledLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
        tiledLayer.loadAsync();   //使用loadAsync()异步加载图层
        arcGISMap = new ArcGISMap(new Basemap(tiledLayer));
        mMapView.setMap(arcGISMap);
        mMapView.setAttributionTextVisible(false);
        // create a tiled layer
        imageLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
        imageLayer.loadAsync();
        arcGISMap.getOperationalLayers().add(imageLayer);
        // The satellite layer is added but starts hidden; mapVisible starts true to match.
        imageLayer.setVisible(false);
        // graphicsOverlay is created by its field initializer before onCreate, and it holds the
        // single board marker.
        mMapView.getGraphicsOverlays().add(graphicsOverlay);
        // Whenever the viewpoint changes, the marker moves to the center of the visible extent and
        // longitude and latitude become that center converted from Web Mercator to lon/lat. The
        // marker therefore tracks the map center, and submit sends the center's coordinates.
        mMapView.addViewpointChangedListener(new ViewpointChangedListener() {
            @Override
            public void viewpointChanged(ViewpointChangedEvent viewpointChangedEvent) {
                Point centerWeb = mMapView.getVisibleArea().getExtent().getCenter();
                // mercatorToLonLat takes y before x, while showLocationOnMap below is given x and
                // then y.
                GeoPoint centerWgs = CoordinateTransform.mercatorToLonLat(centerWeb.getY(), centerWeb.getX());


                Point geoPoint = centerWeb;
                mMapView.locationToScreen(geoPoint);
                Logger.debug("map_debug", "x==" + mMapView.locationToScreen(geoPoint).x + "y==" + mMapView.locationToScreen(geoPoint).y);


                longitude = String.valueOf(centerWgs.getLongitude());
                latitude = String.valueOf(centerWgs.getLatitude());
                showLocationOnMap(centerWeb.getX(), centerWeb.getY());
            }
        });
        // Ids 1 to 5 in list order keep index = id - 1, which levelId lookups depend on.
        MasterLevel masterLevel1 = new MasterLevel(1,"省级",false);
        masterLevels.add(masterLevel1);
        MasterLevel masterLevel2 = new MasterLevel(2,"市级",false);
        masterLevels.add(masterLevel2);
        MasterLevel masterLevel3 = new MasterLevel(3,"区级",false);
        masterLevels.add(masterLevel3);
        MasterLevel masterLevel4 = new MasterLevel(4,"镇（街道）级",false);
        masterLevels.add(masterLevel4);
        MasterLevel masterLevel5 = new MasterLevel(5,"村（社区）级",false);
        masterLevels.add(masterLevel5);
        // The LevelDialog constructor creates levelAdapter, so the two lines after it must follow
        // it.
        levelDialog = new LevelDialog(this);
        levelAdapter.setLevels(masterLevels);
        levelAdapter.notifyDataSetChanged();

        // Starts with the still-empty subDistricts list; the district-code reply fills it later.
        subDistrictDialog = new DistrictDialog(this);
        subDistrictDialog.setDistricts(subDistricts);



        // Binds the board passed in the intent; loadBoardDetail below replaces it with the
        // server's copy and binds again.
        bindBoardInfo();




        // Starts the chain camera/storage permission, then location permission, then the location
        // client.
        requestCameraPermission();
        loadBoardDetail();






        ActivityHelperBinder.bind(this);
    }




    /**
     * First taken from the intent, then replaced by the detail reply; the intent_big click also
     * writes the current coordinates into it.
     */
    private Board board;
    /**
     * Runs at create time and again after each successful detail reply. Every run makes a new
     * GeocodeSearch, a new photo adapter and a new checkbox listener. It appends to
     * problemPictures, so the caller must clear that list first; onResponseReceived does this.
     * levelId is set only when the board's level id is "1" to "5", and otherwise keeps its
     * previous value.
     */
    private void bindBoardInfo() {
        mName.setText(board.getRiverName());
        mCode.setText(board.getBoardNo());
        mUpdateTime.setText("更新时间："+board.getUpdateDate());
        Logger.debug("update_time_debug","更新时间："+board.getUpdateDate());
        // The area label is the district name followed directly by the town name.
        mArea.setText(board.getDistrictName() + board.getTownName());
        areaCode = board.getAreaCode();
        if (!StringUtils.isEmpty(board.getRemark())) {
            mRemarks.setText(board.getRemark());
        }
        if (!StringUtils.isEmpty(board.getPosition())) {
            mLocationRemark.setText(board.getPosition());
        }
        // The GeocodeSearch constructor declares AMapException; only the stack trace is printed.
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        // lonLatToMercator takes latitude first; its getLongitude and getLatitude give the
        // projected x and y, which showLocationOnMap expects in that order. The Viewpoint then
        // centers on the lat/lon at scale 4.0e4.
        GeoPoint p = CoordinateTransform.lonLatToMercator(Double.parseDouble(board.getLatitude()), Double.parseDouble(board.getLongitude()));
        showLocationOnMap(p.getLongitude(), p.getLatitude());
        mMapView.setViewpoint(new Viewpoint(Double.parseDouble(board.getLatitude()), Double.parseDouble(board.getLongitude()), 4.0e4));
        photoAdapter = new UpdateBoardGridViewAdapter(this, 2);
        //将适配器和网格控件绑定
        mGridView.setAdapter(photoAdapter);
        // The placeholder entry with path "1" is added after the real pictures. submit skips it by
        // its path, and previewPictures drops the list's last entry on the assumption that the
        // placeholder is there.
        ProblemPicture problemPicture = new ProblemPicture();
        problemPicture.setId(0);
        problemPicture.setPath("1");
        if (boardPhotos.size() > 0) {

            for (int i = 0; i < boardPhotos.size(); i++) {
                // A server filepath serves both as the path sent back and as the path shown.
                ProblemPicture problemPicture1 = new ProblemPicture();
                problemPicture1.setSendPath(boardPhotos.get(i).getFilepath());
                problemPicture1.setPath(boardPhotos.get(i).getFilepath());
                problemPictures.add(problemPicture1);
            }
        }
        problemPictures.add(problemPicture);
        photoAdapter.setPictures(problemPictures);
        photoAdapter.notifyDataSetChanged();

        // Each toggle records the state and starts a reverse geocode of the current coordinates
        // within radius 200 in AMap's coordinate system. onRegeocodeSearched writes the address
        // only while the box is checked, so the query made on unchecking is ignored.
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                locationChecked = isChecked;
                                Logger.debug("board_debug", "isSeclect==" + locationChecked);
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), 200,
                        GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            }
        });
        // Maps the board's level id to the same labels and ids as masterLevels.
        if (board.getLevelId().equals("1")) {
            mJibie.setText("省级");
            levelId = "1";
        } else if (board.getLevelId().equals("2")) {
            mJibie.setText("市级");
            levelId = "2";
        } else if (board.getLevelId().equals("3")) {
            mJibie.setText("区级");
            levelId = "3";
        } else if (board.getLevelId().equals("4")) {
            mJibie.setText("镇（街道）级");
            levelId = "4";
        } else if (board.getLevelId().equals("5")) {
            mJibie.setText("村（社区）级");
            levelId = "5";
        }
        // Checks the matching list entry; for example "4" checks index 3. A levelId that is not a
        // number throws NumberFormatException.
        if (!StringUtils.isEmpty(levelId)) {
            masterLevels.get(Integer.parseInt(levelId) - 1).setChecked(true);
        }
    }

    /**
     * Read from SessionManager when the activity is constructed; its role id controls which
     * district UI is offered.
     */
    private BaseUser.User user = SessionManager.getInstance().getUser();


    private AMapLocationClientOption locationOption = null;

    /**
     * Gate for reverse-geocode results, driven by mCheckbox.
     */
    private boolean locationChecked = false;

    /**
     * Creates the client once and then applies fresh options on every call: high accuracy, a
     * single fix, no cached result, and an address included. It does not start locating; a fix is
     * requested only by startLocation in onClick.
     */
    public void initLocationClient() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
           
            locationClient.setLocationListener(this);

        }
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setInterval(4 * 1000);
        locationClient.setLocationOption(locationOption);
    }

    /**
     * On error code 0 it stores the fix, replaces longitude and latitude, moves the marker and the
     * view there, and asks for that point's address. Any other code is only logged, and a null fix
     * is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                location = aMapLocation;
                longitude = String.valueOf(aMapLocation.getLongitude());
                latitude = String.valueOf(aMapLocation.getLatitude());
                // The map is drawn in projected coordinates, so the marker needs the Mercator x/y,
                // while the Viewpoint below takes lat/lon directly.
                GeoPoint p = CoordinateTransform.lonLatToMercator(aMapLocation.getLatitude(),aMapLocation.getLongitude());

                showLocationOnMap(p.getLongitude(), p.getLatitude());
                mMapView.setViewpoint(new Viewpoint(aMapLocation.getLatitude(), aMapLocation.getLongitude(), 4.0e4));


                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 200,
                        GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            } else {
                //显示错误信息，ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Forward geocoding is never requested in this class, so there is nothing to handle.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Writes the formatted address into the location remark only when the checkbox is on, the
     * search succeeded and the result carries an address.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (locationChecked && i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null
                && regeocodeResult.getRegeocodeAddress() != null) {
            mLocationRemark.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        }
    }

    /**
     * Request codes: 1 for takePhoto's camera intent, 100 for startAlbum, 200 for the big-map
     * screen, and 2000 for pickImage's location photo.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_PICK_PHOTO = 2;
    private static final int REQUEST_EDIT_PHOTO = 100;
    private static final int REQUEST_BIG = 200;


    private static final int REQUEST_PICK_LOCATION_PHOTO = 2000;




    /**
     * Loads the image and, when i is 1 (a camera capture), also saves a copy to the gallery. It
     * then writes a JPEG at quality 50 to AppPaths.imageDir, named by the current millisecond, and
     * uploads that file. If a file with that name already exists, the write is skipped and the
     * existing file is sent. A write that throws is only printed, and the upload still runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handleImage(Uri uri,int i) {
        Bitmap source = BitmapLoader.loadBitmap(uri,this);
        if (i == 1) {
            MediaSaver.saveToGallery(UpdateBoardMessageActivity.this,source);
        }
        photoDrawable = new BitmapDrawable(getResources(),source);
        String fileName = AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg";
        imageFile = new File(fileName);
        Uri BmpUri = Uri.fromFile(imageFile);
        FileOutputStream out = null;
        if (!imageFile.exists()) {
            try {
                out = new FileOutputStream(imageFile);
                source.compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        uploadImage();
    }




    /**
     * First step of the permission chain: once camera and storage are fully granted, it moves on
     * to location permission. Partial grants stop the chain, and a permanent denial opens the
     * settings page. onActivityResult also runs it again for request code 10001.
     */
    private void requestCameraPermission() {
        final String[] newLocationPermission =
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(this, newLocationPermission)) {
            requestLocationPermissionAndLocate();
        } else {
            XXPermissions.with(this)
                    .permission(newLocationPermission)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍摄公示牌图片\n" + "存储权限：用于存储拍摄的公示牌图片，从相册中选择公示牌图片"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                requestLocationPermissionAndLocate();
                            }
                        }
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(UpdateBoardMessageActivity.this, permissions);
                            }
                        }
                    });
        }
    }






    /**
     * Opens an image picker whose result, under REQUEST_PICK_LOCATION_PHOTO, is used only for its
     * location and is not uploaded. photoPath gets a timestamped name under /sdcard and is passed
     * as EXTRA_OUTPUT.
     */
    private void pickImage() {
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = timeStampFormat.format(new Date());
        photoPath = "/sdcard/"+filename+".jpg";
        File file = new File(photoPath);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(intent, REQUEST_PICK_LOCATION_PHOTO);
    }




    /**
     * Uploads imageFile as multipart; the BasePicture reply is handled in onResponseReceived.
     */
    private void uploadImage() {
        // Remembers the drawable at send time and restores it just before delivery. With several
        // uploads in flight, code that reads photoDrawable during delivery then sees this
        // request's bitmap rather than the latest one loaded.
        final BitmapDrawable sentDrawable = photoDrawable;
        addRequest(new MultipartRequest<BasePicture>(Request.Method.POST,
                "https://www.river-board.example/hzz/port/file/imageUpload.jhtml",
                PictureUploadParams.buildParams(imageFile),
                BasePicture.class,
                createResponseListener(),
                createErrorListener()) {
            @Override
            protected void deliverResponse(BasePicture response) {
                photoDrawable = sentDrawable;
                super.deliverResponse(response);
            }
        });
    }

    /**
     * The first argument becomes the point's x and the second its y, in the map's projected
     * coordinates, despite the parameter names. The viewpoint listener passes the extent center,
     * and the other callers pass the result of lonLatToMercator.
     */
    private void showLocationOnMap(final double wgLat, final double wgLng) {
        float wgLat2 = (float) wgLat;
        float wgLng2 = (float) wgLng;
        Logger.debug("board_debug", "wgLat==" + wgLat2 + "wgLon===" + wgLng2);
        final Point point = new Point(wgLat, wgLng);
        // The icon is taken through the application's current activity and drawn at 30 by 30.
        BitmapDrawable draw = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.icon_board);
        final PictureMarkerSymbol markerSymbol = new PictureMarkerSymbol(draw);
        markerSymbol.setHeight(30);
        markerSymbol.setWidth(30);

        final Graphic graphic = new Graphic(point, markerSymbol);
        markerSymbol.loadAsync();
        // The overlay is swapped only after the symbol has loaded. Clearing first keeps a single
        // marker, and when calls overlap, the symbol that finishes loading last stays on the map.
        markerSymbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                graphicsOverlay.getGraphics().clear();
                graphicsOverlay.getGraphics().add(graphic);
            }
        });
    }


    private GraphicsOverlay graphicsOverlay = new GraphicsOverlay();



    private ArrayList<District> districts = new ArrayList<>();
    /**
     * Created by the BaseDistrictList reply, so it is null until that reply arrives.
     */
    private DistrictDialog districtDialog;


    private ArrayList<District> subDistricts = new ArrayList<>();
    /**
     * Created in onCreate; the district-code reply fills it.
     */
    private DistrictDialog subDistrictDialog;

    /**
     * Decides the level of the pick by name: if any top-level district has that name, the pick is
     * treated as top-level. It then marks the pick, sets the area label and areaCode, and loads
     * that district's children, which the reply shows in subDistrictDialog. Otherwise the name is
     * looked up among subDistricts and sets the label and code. Example: picking a top-level name
     * sets areaCode to its code, and picking one of its children then overwrites areaCode with the
     * child's code.
     */
    @Override
    public void onDistrictSelected(District district) {
        boolean a1 = false;
        for (District district1 :
                districts) {
            if (district1.getName().equals(district.getName())) {
                a1 = true;
                break;
            }
        }
        if (a1) {
            for (int i = 0;i<districts.size();i++) {
                if (districts.get(i).getName().equals(district.getName())) {
                    districts.get(i).setSelect(true);
                } else {
                    districts.get(i).setSelect(false);
                }
            }
            for (int i = 0;i<districts.size();i++) {
                if (districts.get(i).getName().equals(district.getName())) {
                    mArea.setText(districts.get(i).getName());
                    areaCode = districts.get(i).getCode();
                    break;
                }
            }
            districtDialog.setDistricts(districts);
            districtDialog.dismiss();
            // Asks for the children of the chosen district, so that the next dialog lists only
            // them.
            loadDistrictCodeList(areaCode);
        } else {
            for (int i = 0;i<subDistricts.size();i++) {
                if (subDistricts.get(i).getName().equals(district.getName())) {
                    subDistricts.get(i).setSelect(true);
                } else {
                    subDistricts.get(i).setSelect(false);
                }
            }
            for (int i = 0;i<subDistricts.size();i++) {
                if (subDistricts.get(i).getName().equals(district.getName())) {
                    if (!mArea.getText().equals("请选择区划")) {
                        mArea.setText(subDistricts.get(i).getName());
                    } else {
                        mArea.setText(subDistricts.get(i).getName());
                    }
                    areaCode = subDistricts.get(i).getCode();
                    break;
                }
            }
            subDistrictDialog.setDistricts(subDistricts);
            subDistrictDialog.dismiss();
        }
    }

    /**
     * Each block tests the reply's type on its own, so only the block for that type runs. A result
     * code of -1 in the detail, upload or update replies logs the user out.
     */
    @Override
    public void onResponseReceived(BaseModel response) {
        super.onResponseReceived(response);
        if (response instanceof BaseBoardInfo) {
            BaseBoardInfo baseBoardInfo = (BaseBoardInfo)response;
            if (baseBoardInfo.getResultCode() == 0) {
                // problemPictures must be empty before bindBoardInfo appends the server photos and
                // the placeholder, or the grid would hold two placeholders.
                boardPhotos.clear();
                problemPictures.clear();
                photos.clear();
                board = baseBoardInfo.getData().getBoardInfo();
                boardPhotos = baseBoardInfo.getData().getPhotoList();
                bindBoardInfo();
            } else if (baseBoardInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Delete confirmation; deletePhoto has already removed the picture locally.
        if (response instanceof BaseAddBean) {
            ToastUtils.showToast("删除成功");
        }
        if (response instanceof BasePicture) {
            BasePicture basePicture = (BasePicture)response;
            // Counts down toward 0 but never below it; the comment on the album branch describes
            // how the counter is set.
            if (uploadFlag > 0) {
                uploadFlag--;
            }
            if (basePicture.getResultCode() == 0) {
                // Dismisses the progress shown for multi-image album uploads once uploadFlag has
                // counted down to 0.
                if (uploadFlag == 0) {
                    dismissProgress();
                }
                Logger.debug("upload_debug",basePicture.getData());
                // sendPath keeps the server-relative path; the display path adds the site prefix
                // and "/hzz", and submit later cuts it back at "/upload".
                ProblemPicture problemPicture = new ProblemPicture();
                problemPicture.setId(0);
                problemPicture.setSendPath(basePicture.getData());
                problemPicture.setPath("https://www.river-board.example/hzz"+basePicture.getData());
                // photoDrawable here is the bitmap restored by uploadImage for this reply.
                problemPicture.setmDrawable(photoDrawable);
                photoAdapter.addPicture(problemPicture);
                photoAdapter.notifyDataSetChanged();
            } else if (basePicture.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (response instanceof BaseDistrictList) {
            BaseDistrictList baseDistrictList = (BaseDistrictList)response;
            if (baseDistrictList.getResultCode() == 0) {
                // The list also goes into the DistrictManager singleton, and a new dialog is built
                // for it.
                districts = baseDistrictList.getData();
                DistrictManager.getInstance().updateDistricts(districts);
                districtDialog = new DistrictDialog(this);
                districtDialog.setDistricts(districts);
            }
        }
        if (response instanceof BaseDistrictCodeList) {
            BaseDistrictCodeList baseDistrictCodeList = (BaseDistrictCodeList)response;
            if (baseDistrictCodeList.getResultCode() == 0) {
                subDistricts = baseDistrictCodeList.getData();
                subDistrictDialog.setDistricts(subDistricts);
                // Role "3" loaded its children at startup and opens the dialog only when the area
                // row is tapped; other roles get the child list at once after picking a top-level
                // district.
                if (!user.getRoleId().equals("3")) {
                    subDistrictDialog.show();
                }
            }
        }
        if (response instanceof BaseSuccess) {
            BaseSuccess baseSuccess = (BaseSuccess)response;
            // On success the result code 2 is returned to the caller before the activity finishes;
            // other failures show the server's message if it has one.
            if (baseSuccess.getResultCode() == 0) {
                ToastUtils.showToast("修改成功");
                setResult(2, new Intent());
                finish();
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

    /**
     * Looks up the file path in the DATA column of the picked URI. The result of moveToFirst is
     * not checked, so a cursor with no row makes getString throw.
     */
    private String getImagePath(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
    }

    /**
     * Each request-code block is tested on its own, and super runs last.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The single & and | still give the same answer as && and || here; they just evaluate both
        // sides.
        if ((requestCode == REQUEST_TAKE_PHOTO & resultCode == RESULT_OK) | (requestCode == REQUEST_PICK_PHOTO & resultCode == RESULT_OK)) {
            Uri uri = null;
            if (requestCode == REQUEST_TAKE_PHOTO) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Before Q, takePhoto stored a file URI in CaptureHolder; from Q on, it stored
                    // the MediaStore URI in photoUri.
                    uri = CaptureHolder.captureUri;
                } else {
                    uri = photoUri;
                }
            }
            else if (requestCode == REQUEST_PICK_PHOTO & resultCode == RESULT_OK & data != null) {
                uri = data.getData();
            }
            if (uri != null) {
                handleImage(uri, 1);
            }
            // The static capture URI is cleared after a camera or pick result, so a later result
            // cannot reuse it.
            CaptureHolder.captureUri = null;
        }

        // The big-map screen returns the coordinates as strings, and parsing them normalizes the
        // form; for example "120.50" becomes "120.5". Without data, the marker and view are
        // redrawn at the current coordinates.
        if (requestCode == REQUEST_BIG) {

            if (data != null) {
                longitude = String.valueOf(Double.parseDouble(data.getStringExtra("longitude")));
                latitude = String.valueOf(Double.parseDouble(data.getStringExtra("latitude")));


                GeoPoint p = CoordinateTransform.lonLatToMercator(Double.parseDouble(data.getStringExtra("latitude")),Double.parseDouble(data.getStringExtra("longitude")));
                Logger.debug("map_debug", "latitude11==" + latitude + "longitude11==" + longitude);

                showLocationOnMap(p.getLongitude(), p.getLatitude());
                mMapView.setViewpoint(new Viewpoint(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude")), 4.0e4));
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude"))), 200,
                        GeocodeSearch.AMAP);
                // The new point's address goes to the remark field only if the checkbox is on.
                geocodeSearch.getFromLocationAsyn(query);
            } else {

                GeoPoint p = CoordinateTransform.lonLatToMercator(Double.parseDouble(latitude),Double.parseDouble(longitude));
                showLocationOnMap(p.getLongitude(), p.getLatitude());
                mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 4.0e4));
            }
        }

        if (requestCode == REQUEST_PICK_LOCATION_PHOTO) {

            // Converts the EXIF GPS position from the GPS coordinate type to AMap's coordinates
            // before showing it and reverse geocoding it.
            if (resultCode == RESULT_OK){
                Uri data1 = data.getData();
                String photoPath = getImagePath(data1);
                String temp = getPhotoLocation(photoPath,data1);
                // Splits the "lat-lon" text that getPhotoLocation built.
                double lat = Double.parseDouble(temp.split("-")[0]);
                double lon = Double.parseDouble(temp.split("-")[1]);

                com.amap.api.maps.model.LatLng latLng = new com.amap.api.maps.model.LatLng(lat, lon);
                
                CoordinateConverter converter  = new CoordinateConverter(this);

                converter.from(CoordinateConverter.CoordType.GPS);

                converter.coord(latLng);

                com.amap.api.maps.model.LatLng convert = converter.convert();
                longitude = String.valueOf(convert.longitude);
                latitude = String.valueOf(convert.latitude);
                // The "0.0" test runs on the converted values; a hit only shows a toast and keeps
                // these values.
                if (longitude.equals("0.0") || latitude.equals("0.0")) {
                    ToastUtils.showToast("图片中没有位置信息请重新选择");
                } else {
                    GeoPoint p = CoordinateTransform.lonLatToMercator(convert.latitude, convert.longitude);
                    showLocationOnMap(p.getLongitude(), p.getLatitude());
                    mMapView.setViewpoint(new Viewpoint(convert.latitude, convert.longitude, 4.0e4));
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(convert.latitude,convert.longitude), 200,
                            GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);

                }
            }
        }

        if (requestCode == REQUEST_EDIT_PHOTO) {
            if (resultCode == RESULT_OK) {
                List<String> pathList = Album.parseResult(data);
                for (int i = 0
                        ; i < pathList.size(); i++) {
                    // For a multi-image album result, progress is shown on the first image, and
                    // uploadFlag is set to the number of images. Each upload response counts it
                    // down, and the one that brings it to 0 dismisses the progress. A single image
                    // never shows progress and sets uploadFlag to 0 straight away.
                    if (i == 0 && pathList.size() != 1) {
                        uploadFlag = pathList.size();
                        showProgress();
                    } else if (pathList.size() == 1) {
                        uploadFlag = 0;
                    }
                    String path = pathList.get(i);
                    // Passing 2 writes and uploads each album image without saving another gallery
                    // copy.
                    handleImage(Uri.fromFile(new File(path)),2);
                }
            }
        }

        // Restarts the permission chain when this request code comes back.
        if (requestCode == 10001) {
            requestCameraPermission();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        // super runs first, then the branch for the view that was clicked.
        super.onClick(v);
        Intent inetnt = null;
        switch (v.getId()) {
            case R.id.back:
            case R.id.cancel:
                finish();
                break;
            case R.id.jibie_lin:
                // levelDialog is set in onCreate, so the guard only matters if a click comes
                // earlier.
                if (levelDialog != null) {
                    levelDialog.show();
                }
                break;
            case R.id.area_lin:
                // Role "3" goes straight to its sub-district list, which was loaded from its own
                // area code at startup.
                if (user.getRoleId().equals("3")) {
                    if (subDistrictDialog != null) {
                        subDistrictDialog.show();
                    }
                } else {
                    if (districtDialog != null) {
                        districtDialog.show();
                    }
                }
                break;
            // Only the satellite layer's visibility changes; the vector basemap stays underneath.
            case R.id.change_map_type:
                if (mapVisible) {
                    mapVisible = false;
                    imageLayer.setVisible(true);
                } else {
                    mapVisible = true;
                    imageLayer.setVisible(false);
                }
                break;
            case R.id.intent_big:
                // The big-map screen gets type 100, the current basemap mode and the board
                // carrying the current coordinates, and it returns them under REQUEST_BIG.
                // Coordinates are copied into the board only when latitude is not "0.0".
                inetnt = new Intent(this, UpdateBoardLocationActivity.class);
                inetnt.putExtra("type",100);
                if (mapVisible) {
                    inetnt.putExtra("mapShow",0);
                } else {
                    inetnt.putExtra("mapShow",1);
                }
                if (!latitude.equals("0.0")) {
                    board.setLatitude(latitude);
                    board.setLongitude(longitude);
                }
                inetnt.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                startActivityForResult(inetnt, REQUEST_BIG);
                break;
            case R.id.location:
                // With an existing client, it asks for one fix. Otherwise it runs the permission
                // flow, which only creates the client, so the fix comes with a later tap.
                if (locationClient != null) {
                    locationClient.startLocation();
                } else {
                    requestLocationPermissionAndLocate();
                }
                break;
            case R.id.location_from_photo:
                // From Q on, reading a photo's GPS tags needs ACCESS_MEDIA_LOCATION, so it is
                // requested along with read storage before the picker opens.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final String[] newLocationPermission =
                            new String[]{
                                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                                    Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (XXPermissions.isGranted(this, newLocationPermission)) {
                        pickImage();
                    } else {
                        XXPermissions.with(this)
                                .permission(newLocationPermission)
                                .interceptor(new PermissionInterceptor("从媒体收藏中读取位置信息：从照片中获取公示牌的详细位置"))
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        if (all) {
                                            pickImage();
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        if (never) {
                                            XXPermissions.startPermissionActivity(UpdateBoardMessageActivity.this, permissions);
                                        }
                                    }
                                });
                    }
                } else {
                    pickImage();
                }
                break;
            case R.id.ok:
                // submit runs when the confirmation is accepted; returning true closes the dialog
                // whether validation passed or not.
                MyAlertDialog dialog = new MyAlertDialog(this);
                dialog.setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage("是否确认？")
                        .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                submit();
                                return true;
                            }
                        })
                        .show();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The map's graphics, overlays and operational layers are cleared before the view is
        // disposed, with any exception only printed; the location client is released afterwards.
        super.onDestroy();
        try {
            if (graphicsOverlay != null) {
                graphicsOverlay.getGraphics().clear();
            }
            if (mMapView != null) {
                mMapView.getGraphicsOverlays().clear();
                if(arcGISMap != null) {
                    arcGISMap.getOperationalLayers().clear();
                }
                mMapView.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != locationClient) {

            locationClient.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the map view after the activity pauses and resumes it before the activity
        // resumes.
        mMapView.pause();
    }

    @Override
    public void onResume() {
        mMapView.resume();
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Opens the camera-or-album choice.
     */
    public void onAddPhotoClick() {
        showPhotoChoice();

    }

    /**
     * After confirmation, it sends the delete request for the picture's path (the full display
     * path for fresh uploads). It then removes the entry from the adapter and shows the toast at
     * once, without waiting for the reply, which toasts again.
     */
    public void deletePhoto(ProblemPicture problemPicture) {
        MyAlertDialog dialog = new MyAlertDialog(this);
        dialog.setTitleResource(R.string.sdk_label_dialog_title)
                .setMessage("是否确认删除？")
                .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        addRequest(new GsonRequest<BaseAddBean>(Request.Method.POST,
                                "https://www.river-board.example/hzz/port/file/fileDelete.jhtml",
                                FileDeleteParams.buildParams(problemPicture.getPath()),
                                BaseAddBean.class,
                                createResponseListener(),
                                createErrorListener()));


                        photoAdapter.removePicture(problemPicture);
                        photoAdapter.notifyDataSetChanged();
                        ToastUtils.showToast("删除成功");
                        return true;
                    }
                })
                .show();
    }





    /**
     * Before Q, the camera writes to a file URI kept in the static CaptureHolder. From Q on, an
     * empty MediaStore row is inserted on external storage if it is mounted, or on internal
     * storage otherwise, and its URI is kept in photoUri. Either path returns under
     * REQUEST_TAKE_PHOTO.
     */
    private void takePhoto() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(i, REQUEST_TAKE_PHOTO);
        } else {
            String status = Environment.getExternalStorageState();
            if (status.equals(Environment.MEDIA_MOUNTED)) {
                photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                photoUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(i, REQUEST_TAKE_PHOTO);
        }
    }






    /**
     * Opens the album picker with the app's colors; the chosen paths return under
     * REQUEST_EDIT_PHOTO.
     */
    private void startAlbum() {
        Album.startAlbum(this, REQUEST_EDIT_PHOTO, 12, ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Only creates and configures the client; locating starts from the location button.
     */
    private void startLocationClient() {
        initLocationClient();
    }
    /**
     * Item 0 opens the camera, and any other item opens the album.
     */
    private void showPhotoChoice() {
        final CharSequence[] items = {
                getString(R.string.sdk_label_capture_photo),
                getString(R.string.sdk_label_mobile_album)};



        MyChoiceDialog dialog = new MyChoiceDialog(this);

        dialog.setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    takePhoto();
                } else {
                    startAlbum();
                }
            }
        })
                .setTitleResource(R.string.add_picture)
                .show();
    }

    /**
     * Builds the viewer list from problemPictures and drops its last entry, the placeholder. For
     * example, three photos plus the placeholder give four entries and a viewer list of three. An
     * empty problemPictures makes remove(-1) throw.
     */
    public void previewPictures(int position) {
        photos.clear();
        for (int i = 0; i<problemPictures.size();i++) {
            Photo photo = new Photo();
            photo.setFilepath(problemPictures.get(i).getPath());
            photo.setEventId(problemPictures.get(i).getId());
            photos.add(photo);
        }
        photos.remove(problemPictures.size()-1);
        Intent intent = new Intent(this, ViewPicturesActivity.class);
        intent.putExtra("listobj", photos);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
