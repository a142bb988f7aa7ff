/*
 * Lets the user edit a temporary river event that was already reported, then posts the changes to
 * the server. The event arrives as an intent extra and is drawn at once. A detail request then
 * replaces it, redraws the form and starts the problem-type request, whose reply builds the
 * selection dialog and preselects the event's saved types. The longitude and latitude strings are
 * shared state, written by the event itself, by map panning, by a one-shot AMap fix, by the
 * large-map screen and by a photo's EXIF tags, and submitUpdate sends whatever they hold last.
 * Each photo is compressed, uploaded in its own request and added to the grid adapter when the
 * server replies; the confirm button posts the edited event and finishes with result code 2 on
 * success.
 */
package com.ixbefen.rivers.temporary.activity;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_MEDIA_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.NetworkResponse;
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
import com.ixbefen.rivers.inspect.activity.UpdateBoardLocationActivity;
import com.ixbefen.rivers.inspect.adapter.UpdateBoardGridViewAdapter;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.myriver.adapter.DialogProblemAdapter;
import com.ixbefen.rivers.myriver.model.BaseAddBean;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.BaseProblemItemList;
import com.ixbefen.rivers.myriver.model.ProblemItem;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.ixbefen.rivers.temporary.model.BaseTempEventInfo;
import com.ixbefen.rivers.temporary.model.TempEventInfoAndPhoto;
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

import app.request.FileDeleteParams;
import app.request.PictureUploadParams;
import app.request.OptionalIdsRequestParams;

import app.util.GeoPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.session.SessionManager;

import app.request2.EventIdParams;
import app.request2.EventReportParams;

import app.geo.PermissionInterceptor;
import app.geo.CoordinateTransform;

/**
 * Implements the AMap location and geocode callbacks itself, so onLocationChanged and
 * onRegeocodeSearched serve the location client and the GeocodeSearch created here, and onClick is
 * the one click listener registered for the header and form views.
 */
public class UpdateTemporaryMessageActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * ButterKnife fills these views in onCreate right after setContentView, so none of them may be
     * touched before that bind call.
     */
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.cancel)
    public TextView mCancel;
    @BindView(R.id.ok)
    public TextView mOk;
    @BindView(R.id.remarks)
    public EditText mRemarks;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.intent_big)
    public TextView mIntentBig;
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.location_remark)
    public EditText mLocationRemark;
    @BindView(R.id.location)
    public TextView mLocation;
    @BindView(R.id.Serious_lin)
    public LinearLayout SeriousLin;
    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;
    @BindView(R.id.location_from_photo)
    public TextView mLocationFromPhoto;
    @BindView(R.id.select_problem)
    public TextView mSelectProblem;
    @BindView(R.id.select_problem_lin)
    public LinearLayout mSelectProblemLin;
    @BindView(R.id.map_container)
    public MapContainer mMapContainer;
    @BindView(R.id.map_lin)
    public RelativeLayout mMapLin;
    @BindView(R.id.map_lin_scrollview)
    public ScrollView mMapLinScrollview;

    /**
     * Picture grid; the list that showEventInfo hands it ends with an entry whose path is "1",
     * which submitUpdate skips and previewPictures drops.
     */
    public UpdateBoardGridViewAdapter gridAdapter;
    /**
     * Photo records of the event; the detail reply replaces this list, and showEventInfo copies it
     * into problemPictures.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Rebuilt on every previewPictures call and passed to the viewer activity.
     */
    public ArrayList<Photo> viewPhotos = new ArrayList<>();
    /**
     * Holds the drawable of the photo that handlePhotoResult processed most recently; uploadPhoto
     * puts back the drawable for each request so that every reply attaches its own image.
     */
    public BitmapDrawable photoDrawable;      // 图片的bitmap
    /**
     * List handed to the grid adapter: the event's existing photos in order, then the placeholder
     * entry.
     */
    public ArrayList<ProblemPicture> problemPictures = new ArrayList<>();
    /**
     * Starts as the intent extra and is replaced by the detail reply; showEventInfo, submitUpdate
     * and loadProblemItems all read the event from here, so it must be non-null by the time
     * onCreate calls showEventInfo.
     */
    public TempEventInfoAndPhoto eventInfo;
    public ProblemTypeDialog problemDialog;
    public DialogProblemAdapter problemAdapter;
    /**
     * True while the satellite layer is hidden; the large-map screen also receives it as mapShow 0
     * (true) or 1 (false).
     */
    public boolean mapVisible = true; //是否展示地图
    public WebTiledLayer satelliteLayer; // 卫星图层
    /**
     * Built again on each initLocationClient call and then applied to the client.
     */
    public AMapLocationClientOption locationOption = null;
    /**
     * Only while this is true does a reverse-geocode reply overwrite the location remark field.
     */
    public boolean selectLocation = false;//是否选择定位
    /**
     * Current position in degrees, held as text; the literal "0.0" counts as no position in
     * submitUpdate and in the large-map click.
     */
    public String longitude;
    public String latitude;
    /**
     * Problem types from the server; null until the problem-list reply arrives, and selectProblem
     * iterates it.
     */
    public ArrayList<ProblemItem> problemItems;
    /**
     * Rebuilt from the items' select flags on every selectProblem call; submitUpdate refuses to
     * send while it is empty.
     */
    public ArrayList<ProblemItem> selectedProblems = new ArrayList<>();    // 已选择问题的集合
    @BindView(R.id.radiobuttonCommonly)
    public RadioButton radiobuttonCommonly;
    @BindView(R.id.radiobuttonMoreSerious)
    public RadioButton radiobuttonMoreSerious;
    @BindView(R.id.radiobuttonSerious)
    public RadioButton radiobuttonSerious;
    @BindView(R.id.checkbox)
    public CheckBox mCheckbox;
    @BindView(R.id.radiogroup)
    public RadioGroup radiogroup;
    /**
     * Severity code sent with the update, "1", "2" or "3" to match the three radio buttons; it
     * stays "1" until showEventInfo or the radio group changes it.
     */
    public String severity="1";




    /**
     * The steps run in this order because the map and marker overlay must exist before
     * showEventInfo places the marker, and the detail request goes out last so that its reply
     * redraws a form that is already set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_temporary_message);
        ButterKnife.bind(this);

        mBack.setOnClickListener(this);
        mOk.setOnClickListener(this);
        mIntentBig.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mLocationFromPhoto.setOnClickListener(this);
        mSelectProblemLin.setOnClickListener(this);
        mMapContainer.setScrollView(mMapLinScrollview);

        // The extra key must match the one the launching screen uses; a missing extra leaves
        // eventInfo null, and showEventInfo then dereferences null.
        eventInfo = (TempEventInfoAndPhoto) getIntent().getSerializableExtra("com.wiiun.care.EXTRA_BOARD");

        // The base map is AMap's vector-and-road tile layer wrapped for ArcGIS; loadAsync starts
        // loading without blocking onCreate.
        Layer aMapLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
        aMapLayer.loadAsync();
        arcGISMap = new ArcGISMap(new Basemap(aMapLayer));
        mMapView.setMap(arcGISMap);

        // 添加卫星图层，默认隐藏
        satelliteLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
        // The satellite imagery goes into the operational layers above the base map, so switching
        // its visibility changes the view without rebuilding the map.
        satelliteLayer.loadAsync();
        arcGISMap.getOperationalLayers().add(satelliteLayer);
        satelliteLayer.setVisible(false);
        mMapView.setAttributionTextVisible(false);
        // This is the overlay addMarker draws into; it is created when the field is initialised,
        // so it already exists here.
        mMapView.getGraphicsOverlays().add(markerOverlay);
        // Starting view until showEventInfo replaces it with the event's own position; the
        // arguments are latitude, longitude and then scale.
        mMapView.setViewpoint(new Viewpoint(32.049797, 118.747959, 90000));
        // showEventInfo draws the intent's copy of the event at once, and the reply to
        // loadEventDetail calls it again with server data.
        showEventInfo();
        // Depending on what has already been granted, the permission check starts the location
        // client now or later, once the user grants every location permission.
        checkPermissions();

        loadEventDetail();


    }

    /**
     * Validates the form and posts the edited event. It is called from the confirm dialog after
     * showProgress, so every early return has to dismiss the progress dialog itself.
     */
    public final void submitUpdate() {
        // 进行提交
        String locationRemark = mLocationRemark.getText().toString();
        // The checks run in order: problem types, then position, then description; the first one
        // that fails shows its toast and stops the submit.
        if (selectedProblems.size() <= 0) {
            ToastUtils.showToast("请选择问题类型");
            dismissProgress();
            return;
        }
        // Joins the selected item ids with commas, so ids 3 and 7 give "3,7"; the empty check lets
        // the first id start the string.
        String select = "";
        for (int i = 0; i < selectedProblems.size(); i++) {
            if (StringUtils.isEmpty(select)) {
                select = String.valueOf(selectedProblems.get(i).getItemId());
            } else {
                select = select + "," + selectedProblems.get(i).getItemId();
            }
        }

        // "0.0" is the text String.valueOf gives for a zero coordinate; in that case the event's
        // stored coordinates are sent instead of the current ones.
        if (longitude.equals("0.0")) {
            longitude = eventInfo.getTempEventInfo().getLongitude();
            latitude = eventInfo.getTempEventInfo().getLatitude();
        }

        // Empty text in either coordinate stops the submit with the same no-position toast.
        if (StringUtils.isEmpty(longitude)) {
            ToastUtils.showToast("当前无位置");
            dismissProgress();
            return;
        }
        if (StringUtils.isEmpty(latitude)) {
            ToastUtils.showToast("当前无位置");
            dismissProgress();
            return;
        }
        String problemDes = mRemarks.getText().toString();
        if (StringUtils.isEmpty(problemDes)) {
            ToastUtils.showToast("请填写问题详情");
            dismissProgress();
            return;
        }

        // Collects the server paths of the grid's pictures and skips the "1" placeholder.
        ArrayList<String> newEventPhoto = new ArrayList<>();
        for (int i = 0; i < gridAdapter.getPictures().size(); i++) {
            if (!gridAdapter.getPictures().get(i).getPath().equals("1")) {
                // Keeps the part of the path from "/upload" onward, so a full path ending in
                // ".../hzz/upload/a.jpg" is sent as "/upload/a.jpg"; if a path has no "/upload",
                // indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
                newEventPhoto.add(gridAdapter.getPictures().get(i).getPath().substring(gridAdapter.getPictures().get(i).getPath().indexOf("/upload"), gridAdapter.getPictures().get(i).getPath().length()));

            }

        }
        // The BaseSuccess reply goes to onResponseReceived, which closes the progress dialog and
        // finishes on result code 0; failures reach handleError.
        addRequest(new GsonRequest<>(
                Request.Method.POST,
                "https://www.riverportal.example/hzz/port/riverCheckHzb/modifyTempEvent.jhtml",
                EventReportParams.buildReportParams(eventInfo.getTempEventInfo().getEventId(), locationRemark, select, severity, longitude, latitude, problemDes, newEventPhoto),
                BaseSuccess.class,
                createResponseListener(),
                createErrorListener()
        ));
    }

    /**
     * Fetches the event by its id; the BaseTempEventInfo reply replaces eventInfo, redraws the
     * form and then requests the problem types.
     */
    public final void loadEventDetail() {
        addRequest(new GsonRequest<>(
                Request.Method.POST,
                "https://www.riverportal.example/hzz/port/riverCheckHzb/getTempEventDetail.jhtml",
                EventIdParams.buildEventIdParams(eventInfo.getTempEventInfo().getEventId()),
                BaseTempEventInfo.class,
                createResponseListener(),
                createErrorListener()
        ));
    }




    /**
     * Copies eventInfo into the form, places the marker, rebuilds the picture grid and attaches
     * the map and checkbox listeners; it runs once from onCreate and again for each successful
     * detail reply.
     */
    public final void showEventInfo() {
        mName.setText(eventInfo.getTempEventInfo().getRiverName());
        // An empty description leaves the text the field already holds.
        if (!StringUtils.isEmpty(eventInfo.getTempEventInfo().getProblemDescription())) {
            mRemarks.setText(eventInfo.getTempEventInfo().getProblemDescription());
        }

        if (!StringUtils.isEmpty(eventInfo.getTempEventInfo().getLocationDescription())) {
            mLocationRemark.setText(eventInfo.getTempEventInfo().getLocationDescription());
        }
        // Shows the saved problem names until selectProblem replaces the label with the current
        // selection.
        mSelectProblem.setText(eventInfo.getTempEventInfo().getProblemName());
        // A severity other than "1", "2" or "3" leaves both the field and the radio buttons as
        // they were.
        if (eventInfo.getTempEventInfo().getSeverity().equals("1")){
            severity="1";
                    radiobuttonCommonly.setChecked(true);
                    radiobuttonMoreSerious.setChecked(false);
                    radiobuttonSerious.setChecked(false);
                }else if(eventInfo.getTempEventInfo().getSeverity().equals("2")){
                    severity="2";
                    radiobuttonCommonly.setChecked(false);
                    radiobuttonMoreSerious.setChecked(true);
                    radiobuttonSerious.setChecked(false);
                }else if(eventInfo.getTempEventInfo().getSeverity().equals("3")){
                    severity="3";
                    radiobuttonCommonly.setChecked(false);
                    radiobuttonMoreSerious.setChecked(false);
                    radiobuttonSerious.setChecked(true);
            }

        //给RadioGroup绑定状态改变监听器
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {// 内部类
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the id of the checked button to its severity code; any other id leaves
                // severity unchanged.
                if (checkedId == radiobuttonCommonly.getId()) {
                    severity = "1";
                } else if (checkedId == radiobuttonMoreSerious.getId()) {
                    severity = "2";
                } else if (checkedId == radiobuttonSerious.getId()) {
                    severity = "3";
                }
            }
        });


        // 初始化逆地理编码
        try {
            // geocodeSearch is shared by the checkbox, the location callback and the map-result
            // paths of onActivityResult; its replies arrive in onRegeocodeSearched.
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        // CoordinateTransform takes latitude first; the longitude and latitude of the returned
        // point are the projected x and y that addMarker expects.
        GeoPoint point = CoordinateTransform.lonLatToMercator(Double.parseDouble(eventInfo.getTempEventInfo().getLatitude()), Double.parseDouble(eventInfo.getTempEventInfo().getLongitude()));
        addMarker(point.getLongitude(), point.getLatitude());
        // Every redraw of the form resets the coordinate fields to the event's saved position.
        latitude = eventInfo.getTempEventInfo().getLatitude();
        longitude = eventInfo.getTempEventInfo().getLongitude();
        // This Viewpoint takes plain latitude and longitude, not the projected values, at a closer
        // scale than the starting view.
        mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 40000));



        // A new adapter is created on every redraw, so the grid only shows what is added below.
        gridAdapter = new UpdateBoardGridViewAdapter(this, 3);
        mGridView.setAdapter(gridAdapter);

        // Placeholder entry with id 0 and path "1"; it is added after the existing photos so that
        // it comes last in the grid.
        ProblemPicture problemPicture = new ProblemPicture();
        problemPicture.setId(0);
        problemPicture.setPath("1");
        // On the first call photos is still the empty initial list, so only the placeholder is
        // added; the detail reply supplies the real photos.
        if (photos.size() > 0) {
            for (int i = 0; i < photos.size(); i++) {
                ProblemPicture problemPicture1 = new ProblemPicture();
                // Both paths take the stored file path, whereas pictures uploaded later get a
                // server-relative sendPath and a full path.
                problemPicture1.setSendPath(photos.get(i).getFilepath());
                problemPicture1.setPath(photos.get(i).getFilepath());
                problemPictures.add(problemPicture1);
            }
        }
        problemPictures.add(problemPicture);
        // problemPictures is not cleared here; the detail reply clears it before calling this
        // method again, so the grid gets no duplicates.
        gridAdapter.setPictures(problemPictures);
        gridAdapter.notifyDataSetChanged();

        // Every pan or zoom moves the marker to the centre of the visible area and rewrites
        // longitude and latitude from that centre, so the position submitted is wherever the map
        // was centred after the last move.
        mMapView.addViewpointChangedListener(new ViewpointChangedListener() {
            @Override
            public void viewpointChanged(ViewpointChangedEvent viewpointChangedEvent) {
                Point point = mMapView.getVisibleArea().getExtent().getCenter();
                // mercatorToLonLat also takes y before x, matching the latitude-first order of
                // lonLatToMercator.
                GeoPoint geoPoint = CoordinateTransform.mercatorToLonLat(point.getY(), point.getX());
                android.graphics.Point screenPoint = mMapView.locationToScreen(point);
                Logger.debug("mapdebug", "x==" + screenPoint.x + "y==" + screenPoint.y);
                longitude = String.valueOf(geoPoint.getLongitude());
                latitude = String.valueOf(geoPoint.getLatitude());
                // The marker is placed at the projected centre directly, with no conversion back.
                addMarker(point.getX(), point.getY());
            }
        });


        // Ticking or unticking the box starts a reverse geocode of the current coordinates; the
        // reply fills the location remark only while the box is ticked.
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                selectLocation = isChecked;
                Logger.debug("checkdebug", "isSeclect==" + selectLocation);
                // 200 is the search radius in metres, and GeocodeSearch.AMAP marks the point as
                // being in AMap coordinates; parseDouble throws if either field holds text that is
                // not a number.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            }
        });

    }

    /**
     * Asks for camera access and for location access separately; location only starts once every
     * requested location permission is granted, either already or through the request callback.
     */
    public final void checkPermissions() {
        String[] permissions;
        // Background location is added only when PermissionUtils.needsBackgroundLocation says so.
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION};
        } else {
            permissions = new String[]{ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION};
        }
        String[] permission1 = new String[]{CAMERA};
        // The camera request has an empty grant callback, so granting it starts nothing here.
        if (!XXPermissions.isGranted(this, permission1)) {
            // 权限没被授予

            String[] permissions1 = permission1;
            XXPermissions.with(this)
                    .permission(permissions1)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> grantedList, boolean isAll) {
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedList, boolean quick) {
                            // On a quick denial XXPermissions opens the app's permission settings
                            // instead of asking again.
                            if (quick) {
                                XXPermissions.startPermissionActivity(UpdateTemporaryMessageActivity.this, deniedList);
                            }
                        }
                    });
        }
        if (!XXPermissions.isGranted(this, permissions)) {
            // 权限没被授予

            String[] permissions1 = permissions;
            XXPermissions.with(this)
                    .permission(permissions1)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> grantedList, boolean isAll) {
                            // A partial grant does not start the location client.
                            if (isAll) {
                                startLocating();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedList, boolean quick) {
                            if (quick) {
                                XXPermissions.startPermissionActivity(UpdateTemporaryMessageActivity.this, deniedList);
                            }
                        }
                    });
        } else {
            // All location permissions are already held, so the client is set up now.
            startLocating();
        }
    }


    /**
     * Only prepares the client; a fix is requested when the location view is clicked.
     */
    public final void startLocating() {
        initLocationClient();
    }

    /**
     * 初始化AMapLocationClient
     */
    public void initLocationClient() {
        // The client and its listener are created only once; if the constructor fails,
        // locationClient stays null and a click on the location view then does nothing.
        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            //设置定位回调监听
            locationClient.setLocationListener(this);
        }
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        locationOption.setOnceLocation(true);
        // Each fix is fresh: the cache is off, network positioning is not held back for GPS, and
        // an address comes with the result.
        locationOption.setLocationCacheEnable(false);
        locationOption.setGpsFirst(false);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(false);

        locationOption.setOnceLocationLatest(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(4000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }


    /**
     * 显示photo选择
     */
    public final void showPhotoChoiceDialog() {
        // Position 0 opens the camera and any other position opens the album.
        AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    openCamera();
                } else {
                    openAlbum();
                }
            }
        };

        CharSequence[] items = new CharSequence[]{
                getString(R.string.sdk_label_capture_photo),
                getString(R.string.sdk_label_mobile_album)
        };

        // The order of the items must match the listener above: capture first, then album.
        new MyChoiceDialog(this).setItems(items, clickListener).setTitleResource(R.string.add_picture).show();
    }

    /**
     * MediaStore entry that openCamera creates on Android Q and later; onActivityResult reads it
     * back when request 1 returns.
     */
    public Uri cameraUri; // Android Q以上版本使用
    /**
     * File written by handlePhotoResult and uploaded right after; every photo overwrites it.
     */
    public File photoFile;
    /**
     * Path built by openGalleryPicker.
     */
    public String photoPath;

    /**
     * 打开相册
     */
    public final void openAlbum() {
        // Album results come back under request code 100 with up to 12 paths, each uploaded on its
        // own.
        int sMaxSelectCount = 12;
        Album.startAlbum(this, 100, sMaxSelectCount, ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * 打开相机
     */
    public final void openCamera() {
        // Below Android Q the capture goes to a timestamped file URI kept in CaptureHolder; from Q
        // on it goes to a new MediaStore row, on external storage when that is mounted and
        // internal otherwise. Both return under request code 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));

            //调用相机拍照
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //指定图片输出地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(intent, 1);
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //指定图片输出地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Uri处理照片
     *
     * @param uri
     * @param from 1、拍照 2、相册
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handlePhotoResult(Uri uri, int from) {
        // Loads the full bitmap, keeps it for the grid tile, writes it as a JPEG at quality 50 and
        // uploads that file; the order matters because uploadPhoto reads photoFile and
        // photoDrawable.
        Bitmap bitmap = BitmapLoader.loadBitmap(uri, this);

        //拍照的图片另存一份
        if (from == 1) {
            // Only calls with from == 1 copy the bitmap to the gallery.
            MediaSaver.saveToGallery(this, bitmap);
        }

        photoDrawable = new BitmapDrawable(getResources(), bitmap);

        // The file is named by a millisecond timestamp; the exists check skips writing only when a
        // file of that name is already there, and the upload goes ahead with that file.
        photoFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri.fromFile(photoFile);

        if (!photoFile.exists()) {
            try {
                FileOutputStream out = new FileOutputStream(photoFile);
                // Write failures are only logged, and uploadPhoto still runs with the file as it
                // stands.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);  //写出缩略图
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        uploadPhoto();
    }

    /**
     * 0 means the upload reply that leaves none pending dismisses the progress dialog. For three
     * album paths the loop sets 1 and shows progress at index 0, keeps 1 at index 1, and sets 0
     * at index 2.
     */
    public int pictureMode = 1;  //0为添加单张图片;1为添加多张图片，发送网路请求时需要在弹出dialog
    /**
     * Album uploads still waiting for a reply; it is set to the size of the album selection and
     * lowered by each picture reply, never below zero. Camera photos leave it unchanged.
     */
    private int pendingUploads = 0;

    /**
     * 读取照片中的经纬度，返回 "纬度-经度"
     */
    public String readPhotoLocation(String photoPath, Uri uri) {
        // Reads the EXIF GPS tags and returns latitude and longitude joined by "-", such as
        // "31.51-118.25"; missing tags or a read error give "0.0-0.0".
        Log.i("TAG", "getPhotoLocation==" + photoPath);
        float latitude = 0;
        float longitude = 0;
        try {
            ExifInterface exif;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q on, location tags are withheld unless the original is requested,
                // which needs ACCESS_MEDIA_LOCATION, the permission that location_from_photo asks
                // for.
                uri = MediaStore.setRequireOriginal(uri);
                InputStream inputStream = getContentResolver().openInputStream(uri);
                // When no stream can be opened, the file path is read instead.
                if (inputStream != null) {
                    //获取高版本ExifInterface
                    exif = new ExifInterface(inputStream);
                    inputStream.close();
                } else {
                    exif = new ExifInterface(photoPath);
                }
            } else {
                //获取低版本ExifInterface
                exif = new ExifInterface(photoPath);
            }
            String lat = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String lon = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String latRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String lonRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            // All four tags are needed; if any is missing, both values stay 0.
            if (lat != null && latRef != null && lon != null && lonRef != null) {

                latitude = (parseDms(lat, latRef));
                longitude = (parseDms(lon, lonRef));
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return latitude + "-" + longitude;
    }

    /**
     * @param dms D:度;M:分;S:秒
     * @param ref 参考方向
     */
    public static float parseDms(String dms, String ref) {
        // Turns an EXIF degrees-minutes-seconds rational string into signed decimal degrees, so
        // "31/1,30/1,3600/100" gives 31 + 30/60 + 36/3600 = 31.51. The input needs three
        // comma-separated parts, each of the form "num/den"; otherwise the array indexing or
        // parseDouble throws.
        String[] splits = dms.split(",");
        String[] degrees = splits[0].split("/");
        double degree = Double.parseDouble(degrees[0].trim()) / Double.parseDouble(degrees[1].trim());
        String[] minutes = splits[1].split("/");
        double minute = Double.parseDouble(minutes[0].trim()) / Double.parseDouble(minutes[1].trim());
        String[] seconds = splits[2].split("/");
        double value = degree + minute / 60.0 + Double.parseDouble(seconds[0].trim()) / Double.parseDouble(seconds[1].trim()) / 3600.0;
        // Any reference other than "S" or "W" counts as positive, so "N" and "E" keep the sign
        // while "S" turns 31.51 into -31.51.
        if (!ref.equals("S") && !ref.equals("W")) {
            return (float) value;
        }
        return (float) -value;
    }

    /**
     * Sends photoFile as a multipart request. The drawable captured here is put back into
     * photoDrawable just before the reply is delivered, because later photos overwrite that field
     * while earlier uploads are still in flight.
     */
    public final void uploadPhoto() {
        final BitmapDrawable sentDrawable = photoDrawable;
        addRequest(new MultipartRequest<BasePicture>(
                Request.Method.POST,
                "https://www.riverportal.example/hzz/port/file/imageUpload.jhtml",
                PictureUploadParams.buildParams(photoFile),
                BasePicture.class,
                createResponseListener(),
                createErrorListener()
        ) {
            @Override
            protected void deliverResponse(BasePicture response) {
                // This has to come before super.deliverResponse hands the reply to the response
                // listener, since the BasePicture branch of onResponseReceived reads
                // photoDrawable.
                photoDrawable = sentDrawable;
                super.deliverResponse(response);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is the camera, 2 reads an image URI from the result data, 100 is the
        // album, 200 is the large-map screen, 2000 is the gallery pick for photo location, and
        // 10001 repeats the permission check.
        switch (requestCode) {
            case 1:
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri;
                    // Camera results carry no data, so the URI comes from wherever openCamera
                    // stored it on the running Android version.
                    if (requestCode == 1) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            uri = CaptureHolder.captureUri;
                        } else {
                            uri = cameraUri;
                        }
                    } else {
                        if (data != null) {
                            uri = data.getData();
                        } else {
                            uri = null;
                        }
                    }
                    if (uri != null) {
                        // Both codes pass 1, so these images are also copied to the gallery.
                        handlePhotoResult(uri, 1);
                    }
                    // Cleared so that a later result cannot reuse an old capture URI.
                    CaptureHolder.captureUri = null;
                }
                break;
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> pathList = Album.parseResult(data);
                    // With two paths, index 0 sets mode 1 and shows progress, and index 1 is the
                    // last one and sets mode 0; a single path sets mode 0 and shows no progress.
                    // Every upload is queued in this loop before any reply is handled on the main
                    // thread.
                    pendingUploads = pathList.size();
                    for (int i = 0; i < pathList.size(); i++) {
                        if (i == 0) {
                            if (pathList.size() == 1) {
                                pictureMode = 0;
                            } else {
                                pictureMode = 1;
                                showProgress();
                            }
                        } else if (i == pathList.size() - 1) {
                            pictureMode = 0;
                        }
                        Uri uri = Uri.fromFile(new File(pathList.get(i)));

                        handlePhotoResult(uri, 2);
                    }
                }
                break;
            case 200:
                // The large-map screen answers with result code 2000 and the chosen position as
                // the text extras "longitude" and "latitude".
                if (resultCode == 2000) {

                    if (data != null) {
                        // Parsing and printing the value again normalises the text, so "118.70"
                        // becomes "118.7"; it throws if an extra is missing or is not a number.
                        longitude = String.valueOf(Double.parseDouble(data.getStringExtra("longitude")));
                        latitude = String.valueOf(Double.parseDouble(data.getStringExtra("latitude")));
                        GeoPoint point = CoordinateTransform.lonLatToMercator(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude")));
                        addMarker(point.getLongitude(), point.getLatitude());
                        mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 40000));
                        // The reverse geocode fills the remark only while the checkbox is ticked.
                        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude"))), 200, GeocodeSearch.AMAP);
                        geocodeSearch.getFromLocationAsyn(query);
                    } else {
                        // When no data comes back, the marker and the view are redrawn at the
                        // current coordinates.
                        GeoPoint point = CoordinateTransform.lonLatToMercator(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        addMarker(point.getLongitude(), point.getLatitude());
                        mMapView.setViewpoint(new Viewpoint(Double.parseDouble(latitude), Double.parseDouble(longitude), 40000));
                    }


                }
                break;
            case 2000:  //2000为选图片
                if (resultCode == Activity.RESULT_OK) {
                    // data must be non-null here; the media-store path and the EXIF tags give the
                    // photo's GPS position.
                    Uri uri = data.getData();
                    String path = getRealPathFromUri(uri);
                    String s = readPhotoLocation(path, uri);
                    // The "lat-lon" text is split back into its two numbers.
                    double latitude = Double.parseDouble(s.split("-")[0]);
                    double longitude = Double.parseDouble(s.split("-")[1]);
                    LatLng lgl1 = new LatLng(latitude, longitude);
                    // AMap's converter moves the raw GPS coordinates into the coordinate system
                    // used by the AMap layers and the geocoder.
                    CoordinateConverter converter = new CoordinateConverter(this);
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(lgl1);
                    // 执行转换操作
                    LatLng lgl = converter.convert();
                    longitude = lgl.longitude;
                    latitude = lgl.latitude;
                    // The locals shadow the fields, so the fields are set through the outer-class
                    // reference.
                    UpdateTemporaryMessageActivity.this.longitude = String.valueOf(longitude);
                    UpdateTemporaryMessageActivity.this.latitude = String.valueOf(latitude);
                    // If either field prints as "0.0", a toast asks for another photo and no
                    // marker or geocode follows, but the fields keep that text.
                    if (UpdateTemporaryMessageActivity.this.longitude.equals("0.0") || UpdateTemporaryMessageActivity.this.latitude.equals("0.0")) {
                        ToastUtils.showToast("图片中没有位置信息请重新选择");
                    } else {
                        GeoPoint point1 = CoordinateTransform.lonLatToMercator(latitude, longitude);
                        addMarker(point1.getLongitude(), point1.getLatitude());
                        mMapView.setViewpoint(new Viewpoint(latitude, longitude, 40000));
                        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP);
                        geocodeSearch.getFromLocationAsyn(query);
                    }
                }
                break;
            case 10001:
                // Coming back under 10001 repeats the permission checks, so location can start
                // once access has been granted.
                checkPermissions();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the file path from the DATA column of the first row that the media query returns for
     * the URI.
     */
    public final String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);//managedQuery是Activity中的方法,用于管理查询
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        return cursor.getString(column_index);
    }

    /**
     * 定位回调
     *
     * @param location
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location or a non-zero error code changes nothing; failures are only logged.
        if (null != location) {
            if (location.getErrorCode() == 0) {
                //定位成功回调信息
                this.location = location;
                // A successful fix replaces the coordinates, moves the marker and the view to it
                // and starts a reverse geocode.
                longitude = String.valueOf(location.getLongitude());
                latitude = String.valueOf(location.getLatitude());

                GeoPoint point = CoordinateTransform.lonLatToMercator(location.getLatitude(), location.getLongitude());
                addMarker(point.getLongitude(), point.getLatitude());
                mMapView.setViewpoint(new Viewpoint(location.getLatitude(), location.getLongitude(), 40000));
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);

            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }

    public AMapLocationClient locationClient;
    public AMapLocation location;
    public GeocodeSearch geocodeSearch;


    /**
     * Forward geocoding is never requested here, so this callback does nothing.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Reverse-geocode replies are ignored unless the checkbox is ticked, in which case the
        // formatted address replaces the location remark.
        if (selectLocation) {
            mLocationRemark.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, for clicks the base activity handles.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.back:
                finish();
                break;
            case R.id.ok:
                // The update is sent only after the user confirms; progress is shown before
                // submitUpdate, which dismisses it on a validation failure, and the reply or error
                // handlers dismiss it otherwise.
                new MyAlertDialog(UpdateTemporaryMessageActivity.this).setTitleResource(R.string.sdk_label_dialog_title)
                        .setMessage("是否确认？")
                        .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                showProgress();
                                submitUpdate();
                                return true;
                            }
                        }).show();
                break;
            case R.id.change_map_type:
                // Switches the satellite layer and records the new state in mapVisible.
                if (mapVisible) {
                    mapVisible = false;
                    // 开启卫星图层
                    satelliteLayer.setVisible(true);
                } else {
                    mapVisible = true;
                    // 关闭卫星图层
                    satelliteLayer.setVisible(false);
                }
                break;
            case R.id.intent_big:
                // Opens the large-map screen with type 101 and the current position; its answer
                // returns under request code 200.
                Intent intent = new Intent(this, UpdateBoardLocationActivity.class);
                intent.putExtra("type", 101);
                if (mapVisible) {
                    intent.putExtra("mapShow", 0);
                } else {
                    intent.putExtra("mapShow", 1);
                }

                Board board = new Board();
                Logger.debug("locationdebug", "latitude==" + latitude + "longitude==" + longitude);
                // With latitude "0.0" the Board goes out without coordinates or river id.
                if (!latitude.equals("0.0")) {
                    board.setLatitude(latitude);
                    board.setLongitude(longitude);
                    board.setRiverId(-1);
                }
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);
                startActivityForResult(intent, 200);
                break;
            case R.id.location:
                // Does nothing until initLocationClient has run, which happens only after location
                // permission is granted.
                if (locationClient != null) {
                    locationClient.startLocation();
                }
                break;
            case R.id.location_from_photo:
                // On Android Q and later, reading a photo's location needs ACCESS_MEDIA_LOCATION
                // plus storage read access; the break inside the if ends the switch when both are
                // already granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 读取相片位置信息的访问权
                    String[] permission = new String[]{ACCESS_MEDIA_LOCATION, READ_EXTERNAL_STORAGE};
                    if (XXPermissions.isGranted(this, permission)) {
                        openGalleryPicker();
                        break;
                    }
                    XXPermissions.with(this)
                            .permission(permission)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> grantedList, boolean isAll) {
                                    // Only a full grant opens the picker.
                                    if (isAll) {
                                        openGalleryPicker();
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> deniedList, boolean quick) {
                                    if (quick) {
                                        XXPermissions.startPermissionActivity(UpdateTemporaryMessageActivity.this, deniedList);
                                    }
                                }
                            });

                } else {
                    openGalleryPicker();

                }
                break;
            case R.id.select_problem_lin:
                // The dialog is built when the problem-list reply arrives, so clicks before then
                // do nothing.
                if (problemDialog != null) {
                    problemDialog.show();
                }

                break;
            default:
                break;
        }
    }


    public final void openGalleryPicker() {
        // The output path is named by the current time in yyyyMMddHHmmss form; the result is read
        // from the URI returned under request code 2000, not from this file.
        photoPath = "/sdcard/" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File file = new File(photoPath);
        Intent intent = new Intent(Intent.ACTION_PICK)
                // type 用于显示指定文件类型，如 image
                .setType("image/*")
                // output 用于接收返回图片地址
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, 2000);
    }


    @Override
    public void onResume() {
        // The map view resumes before the activity and pauses after it, so the two calls mirror
        // each other.
        mMapView.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Handles each reply according to its model type; the checks are separate ifs, and in the
     * list, detail, picture and success replies result code -1 logs the user out.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BaseProblemItemList) {
            BaseProblemItemList baseProblemItemList = (BaseProblemItemList) model;
            if (baseProblemItemList.getResultCode() == 0) {
                problemItems = baseProblemItemList.getData();
                // The dialog's constructor creates problemAdapter, so the dialog has to be built
                // before the adapter is used below.
                problemDialog = new ProblemTypeDialog(this);
                problemAdapter.setProblems(problemItems);
                problemAdapter.notifyDataSetChanged();
                // Preselects the saved types: a problemType of "3,7" selects the items whose ids
                // are 3 and 7, and selectProblem(i, false) sets each of their flags to true.
                String[] problemTypes = eventInfo.getTempEventInfo().getProblemType().split(",");
                for (int i = 0; i < problemItems.size(); i++) {
                    for (int j = 0; j < problemTypes.length; j++) {
                        if (String.valueOf(problemItems.get(i).getItemId()).equals(problemTypes[j])) {
                            selectProblem(i, false);
                        }
                    }
                }
            } else if (baseProblemItemList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseTempEventInfo) {
            BaseTempEventInfo baseTempEventInfo = (BaseTempEventInfo) model;
            if (baseTempEventInfo.getResultCode() == 0) {
                // The lists are cleared before showEventInfo refills them from the new data, so no
                // photo is listed twice.
                photos.clear();
                problemPictures.clear();
                viewPhotos.clear();
                eventInfo = baseTempEventInfo.getData();
                photos = baseTempEventInfo.getData().getTempEventPhotoList();
                showEventInfo();
                // Problem types are fetched only after the detail arrives, because the
                // preselection reads the new eventInfo.
                loadProblemItems();

            } else if (baseTempEventInfo.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        // Reply to a file-delete request.
        if (model instanceof BaseAddBean) {
            ToastUtils.showToast("删除成功");

        }
        if (model instanceof BasePicture) {
            BasePicture baseAddBean = (BasePicture) model;
            // Every picture reply counts against the album batch, whether it succeeded or not.
            if (pendingUploads > 0) {
                pendingUploads--;
            }
            if (baseAddBean.getResultCode() == 0) {
                // Progress closes only when pictureMode is 0 and no album reply is still
                // outstanding; with three uploads, the third reply brings pendingUploads to 0
                // while pictureMode is already 0.
                if (pictureMode == 0 && pendingUploads == 0) {
                    dismissProgress();
                }
                Logger.debug("uploaddebug", baseAddBean.getData());
                ProblemPicture problemPicture = new ProblemPicture();
                problemPicture.setId(0);
                // sendPath keeps the server-relative path, while path gets the full address that
                // submitUpdate cuts back to the part from "/upload".
                problemPicture.setSendPath(baseAddBean.getData());
                problemPicture.setPath("https://www.riverportal.example/hzz" + (baseAddBean.getData()));
                // photoDrawable here is the bitmap that this upload's deliverResponse put back.
                problemPicture.setmDrawable(photoDrawable);
                gridAdapter.addPicture(problemPicture);
                gridAdapter.notifyDataSetChanged();
            } else if (baseAddBean.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }

        }

        // Reply to submitUpdate: progress always closes, and result 0 returns result code 2 to the
        // caller and finishes.
        if (model instanceof BaseSuccess) {
            dismissProgress();
            BaseSuccess addBean = (BaseSuccess) model;
            if (addBean.getResultCode() == 0) {

                ToastUtils.showToast("修改成功");
                setResult(2, new Intent());
                finish();

            } else if (addBean.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }

        }


    }

    /**
     * Users whose role id is "1" send their user id and the event's river id, and everyone else
     * sends 0 for both; the BaseProblemItemList branch handles the reply.
     */
    public final void loadProblemItems() {
        if (SessionManager.getInstance().getUser().getRoleId().equals("1")) {
            addRequest(new GsonRequest<>(
                    Request.Method.POST,
                    "https://www.riverportal.example/hzz/port/riverCheck/getRiverCheckItems.jhtml",
                    OptionalIdsRequestParams.buildParams(SessionManager.getInstance().getUser().getUserId(), eventInfo.getTempEventInfo().getRiverId()),
                    BaseProblemItemList.class,
                    createResponseListener(),
                    createErrorListener()
            ));
        } else {
            addRequest(new GsonRequest<>(
                    Request.Method.POST,
                    "https://www.riverportal.example/hzz/port/riverCheck/getRiverCheckItems.jhtml",
                    OptionalIdsRequestParams.buildParams(0, 0),
                    BaseProblemItemList.class,
                    createResponseListener(),
                    createErrorListener()
            ));
        }

    }

    @Override
    public void handleError(NetworkResponse error) {
        // Any failed request closes the progress dialog before the base class handles the error.
        dismissProgress();
        super.handleError(error);
    }

    public void onAddPictureClick() {
        showPhotoChoiceDialog();
    }

    /**
     * After confirmation the server delete is queued and the picture is removed from the grid at
     * once, without waiting for the reply.
     */
    public void deletePicture(final ProblemPicture picture) {
        new MyAlertDialog(this).setTitleResource(R.string.sdk_label_dialog_title)
                .setMessage("是否确认删除？")
                .setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        addRequest(new GsonRequest<>(
                                Request.Method.POST,
                                "https://www.riverportal.example/hzz/port/file/fileDelete.jhtml",
                                FileDeleteParams.buildParams(picture.getPath()),
                                BaseAddBean.class,
                                createResponseListener(),
                                createErrorListener()
                        ));
                        gridAdapter.removePicture(picture);
                        gridAdapter.notifyDataSetChanged();
                        ToastUtils.showToast("删除成功");
                        return true;
                    }
                }).show();

    }

    /**
     * Builds the viewer list from problemPictures in order and drops the last element, the
     * placeholder, so position indexes only the real photos.
     */
    public void previewPictures(int position) {
        viewPhotos.clear();
        for (int i = 0; i < problemPictures.size(); i++) {
            Photo photo = new Photo();
            photo.setFilepath(problemPictures.get(i).getPath());
            photo.setEventId(problemPictures.get(i).getId());
            viewPhotos.add(photo);
        }
        viewPhotos.remove(problemPictures.size() - 1);//减去最后一张为照片上传时展示的图片
        Intent intent = new Intent(this, ViewPicturesActivity.class);
        intent.putExtra("listobj", viewPhotos);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    /**
     * Inner dialog listing the problem types; creating it also creates the activity's
     * problemAdapter, so that adapter exists only after the first problem-list reply.
     */
    public class ProblemTypeDialog extends Dialog {

        public final Context context;
        public ListView listView;

        public ProblemTypeDialog(Context context) {
            super(context, R.style.dialog);
            this.context = context;
            initView();
            problemAdapter = new DialogProblemAdapter(UpdateTemporaryMessageActivity.this, 4);
            listView.setAdapter(problemAdapter);
        }

        public final void initView() {
            View v = View.inflate(context, R.layout.content_list_dialog, null);
            listView = v.findViewById(R.id.lv);

            TextView title = v.findViewById(R.id.list_dialog_title);
            title.setText("选择问题类型");
            setContentView(v);
        }
    }

    /**
     * Sets the flag of the item at location to !state, then rebuilds selectedProblems from every
     * item's flag, so several types can be selected together; an index outside the list only
     * triggers the rebuild.
     */
    public void selectProblem(int location, boolean state) {
        selectedProblems.clear();

        for (int i = 0; i < problemItems.size(); i++) {
            if (i == location) {
                problemItems.get(i).setSelect(!state);
            }
            if (problemItems.get(i).isSelect()) {
                selectedProblems.add(problemItems.get(i));
            }

        }
        String select = "";
        for (int i = 0; i < selectedProblems.size(); i++) {
            if (StringUtils.isEmpty(select)) {
                select = selectedProblems.get(i).getItemName();
            } else {
                // Names are joined with a comma and three spaces, as in "Litter,   Sewage"; an
                // empty selection shows the prompt instead.
                select = select + ",   " + selectedProblems.get(i).getItemName();
            }
        }
        if (selectedProblems.size() > 0) {
            mSelectProblem.setText(select);

        } else {
            mSelectProblem.setText("请选择问题类型");
        }

        problemAdapter.setProblems(problemItems);
        problemAdapter.notifyDataSetChanged();
        // Dismisses the dialog after each choice; problemDialog must already exist, as it does in
        // the list reply that makes the first calls.
        problemDialog.dismiss();
    }


    /**
     * The overlay that addMarker clears before it adds, so each load replaces the previous marker.
     */
    public GraphicsOverlay markerOverlay = new GraphicsOverlay();
    public ArcGISMap arcGISMap;

    /**
     * Takes projected map x and y, not degrees; the graphic is built now but only shown once its
     * symbol has loaded, at which point the overlay is cleared and this graphic added.
     */
    public final void addMarker(double longitude, double latitude) {
        Point mPoint = new Point(longitude, latitude);
        // The drawable is loaded through the application's current activity.
        BitmapDrawable markerImage = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.icon_question_location);
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(markerImage);
        // The marker is drawn 30 by 30 regardless of the size of the source image.
        symbol.setHeight(30);
        symbol.setWidth(30);
        final Graphic graphic = new Graphic(mPoint, symbol);

        symbol.loadAsync();
        symbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {

                markerOverlay.getGraphics().clear();
                //add the graphic to the graphic overlay so it draws in the map
                markerOverlay.getGraphics().add(graphic);

            }
        });
    }

    @Override
    public void onDestroy() {
        // Map resources are cleared and the map view disposed inside a try, so an exception there
        // does not stop the location client from being destroyed below.
        super.onDestroy();
        try {
            if (markerOverlay != null) {
                markerOverlay.getGraphics().clear();
            }
            if (mMapView != null) {
                mMapView.getGraphicsOverlays().clear();
                if (arcGISMap != null) {
                    arcGISMap.getOperationalLayers().clear();
                }
                mMapView.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //销毁定位客户端
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

}
