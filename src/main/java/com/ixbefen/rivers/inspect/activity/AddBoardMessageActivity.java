/*
 * Lets a user add a river notice board, with the map centre as the board position and the user
 * picking a river, district, level, code, remarks and photos before submitting. The centre can be
 * set by dragging the map, by a one-shot location fix, by a location edited in another screen, or
 * by the GPS tags of a picked photo. Viewpoint and scale listeners copy the centre into mLongitude
 * and mLatitude and move the single marker. Unless a river came in the intent, they also identify
 * river polygons under the centre and fall back to a nearby-river server request when none are
 * found. Photos are recompressed to JPEG files and uploaded one request each, and every server
 * reply comes back through onResponseReceived, which dispatches on the model type. Startup asks
 * for camera and storage permission, then location permission, then starts locating.
 */
package com.ixbefen.rivers.inspect.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.Request;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;
import com.esri.arcgisruntime.security.UserCredential;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.dialog.MyAlertDialog;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.dialog.DialogBuilder;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.activity.ViewPicturesActivity;
import com.ixbefen.rivers.adapter.DialogAddBoardMessageAdapter;
import com.ixbefen.rivers.inspect.adapter.DialogMasterLevelAdapter;
import com.ixbefen.rivers.inspect.adapter.UpdateBoardGridViewAdapter;
import com.ixbefen.rivers.inspect.model.Photo;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.model.BaseDistrictCodeList;
import com.ixbefen.rivers.message.model.BaseDistrictList;
import com.ixbefen.rivers.message.model.District;
import com.ixbefen.rivers.message.model.MasterLevel;
import com.ixbefen.rivers.model.BaseRiverList;
import com.ixbefen.rivers.model.BaseSuccess;
import com.ixbefen.rivers.model.BaseUser;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.model.BaseAddBean;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.ixbefen.rivers.myriver.model.ProblemPicture;
import com.ixbefen.rivers.utils.mapUtils.AMapTiledLayerClass;
import com.yanzhenjie.album.Album;

import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;
import app.net.CoordinateParams;
import app.net.LevelParams;
import app.net.PCodeParams;
import app.request.FileDeleteParams;
import app.request.PictureUploadParams;
import app.request.BoardRequestParams;
import app.session.SessionManager;
import app.geo.CoordinateTransform;
import app.geo.DistrictManager;
import app.geo.PermissionInterceptor;
import app.util.GeoPoint;
import com.ixbefen.rivers.utils.mapUtils.ActivityHelperBinder;
import com.ixbefen.base.dialog.OnDistrictSelectListener;
import com.ixbefen.base.dialog.DistrictDialog;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.ConfigStore;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Screen for entering a new notice board; it receives reverse-geocode results and location fixes
 * from the AMap SDK and district picks from DistrictDialog through the three listener interfaces
 * it implements.
 */
public class AddBoardMessageActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener, OnDistrictSelectListener {
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.cancel)
    public TextView mCancel;
    @BindView(R.id.code)
    public EditText mCode;

    @BindView(R.id.ok)
    public TextView mOk;
    @BindView(R.id.map_lin_scrollview)
    public ScrollView mMapLinScrollview;//此scrollView为了使mMapview手势处理，使地图起到作用
    @BindView(R.id.map)
    public MapView mMapView;//地图
    @BindView(R.id.change_map_type)
    public TextView mChangeMapType;//卫星图层开关
    @BindView(R.id.name)
    public TextView mName;//河名
    @BindView(R.id.area)
    public TextView mArea;//区划
    @BindView(R.id.location)
    public TextView mLocation;//定位
    @BindView(R.id.intent_big)
    public TextView mIntentBig;//修改位置
    @BindView(R.id.jibie)
    public TextView mJibie;//级别
    @BindView(R.id.remarks)
    public EditText mRemarks;//备注
    @BindView(R.id.location_remark)
    public EditText mLocationRemark;//定位备注

    @BindView(R.id.GridView)
    public NoScrollGridView mGridView;
    @BindView(R.id.update_time)
    public TextView mUpdateTime;
    @BindView(R.id.map_container)
    public MapContainer mMapContainer;
    @BindView(R.id.checkbox)
    public CheckBox mCheckbox;
    @BindView(R.id.location_from_photo)
    public TextView mLocationFromPhoto;
    @BindView(R.id.area_lin)
    public LinearLayout mAreaLin;
    @BindView(R.id.jibie_lin)
    public LinearLayout mJiebieLin;
    /**
     * Stays null until startLocation first runs, which happens only after location permission is
     * granted; the location click handler uses that null to decide whether to request permission
     * first.
     */
    public AMapLocationClient mLocationClient;
    //地图用的各种变量
    public ArcGISMap mMap;
    public ArcGISMapImageLayer mImageLayer;
    /**
     * Drawable of the most recently saved photo. onResponseReceived attaches it to the new grid
     * entry, and uploadPicture puts each request's own drawable back here before its response is
     * handled.
     */
    public BitmapDrawable mPhotoDrawable;
    public GeocodeSearch mGeocodeSearch;

    public RiverSelectDialog mRiverDialog;
    public DialogAddBoardMessageAdapter mRiverAdapter;

    /**
     * Each saveBitmapToFile call replaces it, and uploadPicture sends whatever file it holds at
     * that moment.
     */
    public File mPhotoFile;//临时存放图片的文件
    public Uri mPhotoUri;//拍照图片的Uri
    public String mPickPath;
    public ArrayList<Photo> mPhotos = new ArrayList<>();//用来显示点开公示牌之后的大图
    public ArrayList<ProblemPicture> mProblemPictures = new ArrayList<>();//用来存放图片
    /**
     * Starts at 1, so the upload response for a single camera shot counts it down to 0 and
     * dismisses progress; a multi-pick from the album overwrites it with the number of picks.
     */
    public int mUploadState = 1;//判断返回图片时 用来结束progressdialog
    public DistrictDialog mAreaDialog;
    public DistrictDialog mSubAreaDialog;
    /**
     * Mirrors the visibility of mTiledLayer; the change_map_type click flips both together, and
     * both start hidden.
     */
    public boolean mTiledVisible = false;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set by the checkbox; while false, reverse-geocode results are ignored and mLocationRemark is
     * left alone.
     */
    public boolean mRegeocodeEnabled = false;
    public UpdateBoardGridViewAdapter mPhotoAdapter;

    /**
     * mRivers is what the river dialog shows and may be a search-filtered subset; mAllRivers keeps
     * the full result. Both lists are filled with the same River instances, so a select flag set
     * through one list is seen through the other.
     */
    public ArrayList<River> mRivers = new ArrayList<>();
    public ArrayList<River> mAllRivers = new ArrayList<>();
    public River mRiver;
    /**
     * -1 means no river is chosen; submitBoard refuses to send while it is -1, and the identify
     * and river-list handlers reset it to -1 when the chosen river is not among the new results.
     */
    public int mRiverId = -1;
    /**
     * Set when the location editor returns a river id; the next river list built, by map identify
     * or by server response, clears it and highlights that river.
     */
    public boolean mPendingRiverSelect = false;
    public int mPendingRiverId = -1;
    /**
     * True when the intent supplied a river; map movements then no longer run identifyRiversAt, so
     * the given river is not replaced by whatever lies under the centre.
     */
    public boolean mHasInitialRiver = false;

    /**
     * mHighlightOverlay holds only the board marker and mSelectOverlay only the highlighted river
     * polygons; each is cleared before it is refilled.
     */
    public GraphicsOverlay mHighlightOverlay = new GraphicsOverlay();
    public GraphicsOverlay mSelectOverlay = new GraphicsOverlay();
    public WebTiledLayer mTiledLayer;
    /**
     * Built from two ConfigStore values when the activity object is constructed, and attached to
     * mImageLayer in onCreate.
     */
    public UserCredential mCredential = new UserCredential(ConfigStore.getInstance().getString("arcgisTokenUser"), ConfigStore.getInstance().getString("arcgisTokenPassword"));

    /**
     * Decimal degrees kept as strings. They are overwritten on every viewpoint or scale change, so
     * any setViewpoint call ends with these holding the converted map centre.
     */
    public String mLongitude;
    public String mLatitude;

    public DialogMasterLevelAdapter mMasterLevelAdapter;
    public ArrayList<MasterLevel> mMasterLevels = new ArrayList<>();
    public MasterLevelDialog mMasterLevelDialog;
    /**
     * Holds the id of the chosen level as text; it stays empty until selectMasterLevel runs, and
     * submitBoard rejects an empty value.
     */
    public String mMasterLevelId = "";

    public ArrayList<District> mDistricts = new ArrayList<>();
    public ArrayList<District> mSubDistricts = new ArrayList<>();
    /**
     * Taken from SessionManager when the activity is constructed; its role id string decides in
     * onCreate and onClick how the district is chosen.
     */
    public BaseUser.User mUser = SessionManager.getInstance().getUser();
    /**
     * Either the user's own area code, for roles that hide the district row, or the code of the
     * last district picked in onDistrictSelected; a sub-district pick overrides a top-level one.
     */
    public String mDistrictCode = "";

    /**
     * Converts an EXIF rational triple "deg/den,min/den,sec/den" to signed decimal degrees,
     * negating for an "S" or "W" reference. For example "31/1,14/1,3000/100" with "N" gives 31 +
     * 14/60 + 30/3600 ≈ 31.2417, and the same text with "S" gives about -31.2417.
     */
    public static float parseDms(String dms, String ref) {
        String[] arr = dms.split(",");
        String[] tmp = arr[0].split("/");
        double d = Double.parseDouble(tmp[0].trim()) / Double.parseDouble(tmp[1].trim());
        tmp = arr[1].split("/");
        double m =  Double.parseDouble(tmp[0].trim()) / Double.parseDouble(tmp[1].trim());
        tmp = arr[2].split("/");
        double s =  Double.parseDouble(tmp[0].trim()) / Double.parseDouble(tmp[1].trim());
        // Minutes are divided by 60 and seconds by 3600 before adding, so the sum is in whole
        // degrees.
        double dms2Degree =  d + m/60 + s/3600;
        float latlon;
        if(ref.equals("S") || ref.equals("W")) {
            // The narrowing to float happens after the sign is applied, so north/south and
            // east/west values keep the same magnitude.
            latlon = (float) -dms2Degree;
        }else {
            latlon = (float) dms2Degree;
        }
        return latlon;
    }

    /**
     * Runs once a sublayer query finishes: each returned feature is drawn on the target overlay
     * with the given symbol, and the river name and id are read from its attributes.
     */
    private void addFeaturesToOverlay(ListenableFuture<FeatureQueryResult> results, Symbol
            symbol, GraphicsOverlay targetOverlay) {
        try {
            FeatureQueryResult features = results.get();
            for (Feature feature : features) {
                Graphic graphic = new Graphic(feature.getGeometry(), symbol);
                targetOverlay.getGraphics().add(graphic);
                // The attribute is cast straight to Integer; when several features come back, the
                // last one processed decides mRiverId and the name shown.
                int riverid = (Integer) feature.getAttributes().get("riverId");
                String mName1 = String.valueOf(feature.getAttributes().get("riverName"));
                // The text view change is posted to the UI thread because the query future's
                // completion callback supplies the data.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mName.setText(mName1);
                    }
                });
                mRiverId = riverid;
            }

        } catch (InterruptedException | ExecutionException e) {
            // A failed or interrupted query is only logged, so the overlay and the name stay as
            // they were.
            Logger.debug("mapdebug", e.getMessage());
        }
    }

    /**
     * Queries every sublayer for polygons with the given riverId inside the current visible
     * extent. Each sublayer is queried once it has loaded; one that fails to load is skipped by
     * querySublayerFeatures, so only loaded sublayers add results.
     */
    private void queryRiverSublayers(int riverId, SimpleFillSymbol selectedFillSymbol) {
        // The visible extent is read again for each sublayer while the query is being built, not
        // when the sublayer finishes loading, so later panning does not change the area of a query
        // already prepared.
        List<?> sublayers = mImageLayer.getSublayers();
        for (int i = 0; i < sublayers.size(); i++) {
            ArcGISMapImageSublayer sublayer = (ArcGISMapImageSublayer) sublayers.get(i);
            // loadAsync is started before the done-loading listener is registered;
            // querySublayerFeatures then checks the final status itself.
            sublayer.loadAsync();
            // prepare the query parameters
            QueryParameters query = new QueryParameters();
            // prepare the query clause
            query.setWhereClause("riverId = " + riverId);
            // construct geometry for query
            Viewpoint viewpoint = mMapView.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY);
            Geometry geometry = viewpoint.getTargetGeometry();
            query.setGeometry(geometry);
            // query the sublayer's table and add the results to the overlay
            sublayer.addDoneLoadingListener(() -> querySublayerFeatures(sublayer, selectedFillSymbol, query, mSelectOverlay));
        }
    }

    /**
     * 动态获取权限
     * 拍照和从相册选择公示牌图片
     */
    public void requestPhotoPermission() {
        // The camera is needed for capture and storage for writing the shot and reading the album,
        // and the choice dialog opens only once all three are held.
        String[] permissions = {
                Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE
        };

        if (XXPermissions.isGranted(AddBoardMessageActivity.this, permissions)) {
            //验证是否许可权限
            showPhotoChoiceDialog();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍摄现公示牌图片\n存储权限：用于存储拍摄的公示牌图片和从相册选择公示牌图片"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant (all false) does nothing, so the photo dialog never
                            // opens with some permissions missing.
                            if (all) {
                                //如果请求成功，进入下一步
                                showPhotoChoiceDialog();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // When the user has denied permanently, XXPermissions opens the app's
                            // permission settings page instead of asking again.
                            if (never) {
                                XXPermissions.startPermissionActivity(AddBoardMessageActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * 确认后删除图片
     *
     * @param picture
     */
    public void confirmDeletePicture(ProblemPicture picture) {
        // Asks for confirmation, then sends a server delete for the picture's path and removes it
        // from the grid.
        new MyAlertDialog(AddBoardMessageActivity.this).
                setTitleResource(R.string.sdk_label_dialog_title).setMessage("是否确认删除？").
                setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                    @Override
                    public boolean shouldDismiss() {
                        // Only the picture's stored path is sent; the BaseAddBean reply is handled
                        // in onResponseReceived, which shows its own toast.
                        GsonRequest<BaseAddBean> request = new GsonRequest<>(Request.Method.POST,
                                "https://www.river-office.example/hzz/port/file/fileDelete.jhtml",
                                FileDeleteParams.buildParams(
                                        picture.getPath()
                                ),
                                BaseAddBean.class, createResponseListener(), createErrorListener()
                        );
                        addRequest(request);
                        //删除过后移除adapter中的数据
                        mPhotoAdapter.removePicture(picture);
                        mPhotoAdapter.notifyDataSetChanged();
                        ToastUtils.showToast("删除成功");
                        return true;
                    }
                }).show();
    }

    /**
     * 查看大图
     *
     * @param position
     */
    public void viewPictures(int position) {
        // Rebuilds mPhotos from mProblemPictures, copying each path and id into a Photo, and opens
        // the picture viewer at the tapped position.
        mPhotos.clear();
        for (int i = 0; i < mProblemPictures.size(); i++) {
            Photo photo = new Photo();
            photo.setFilepath(mProblemPictures.get(i).getPath());
            photo.setEventId(mProblemPictures.get(i).getId());
            mPhotos.add(photo);
        }
        // The last copied entry is dropped, so the viewer gets one entry fewer than
        // mProblemPictures holds.
        mPhotos.remove(mProblemPictures.size() - 1);
        Intent intent = new Intent(this, ViewPicturesActivity.class);
        intent.putExtra("listobj", mPhotos);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    /**
     * 相机拍摄照片,需要先判断对应版本
     */
    public final void capturePhoto() {
        // Launches the system camera with request code 1; onActivityResult later reads back the
        // same target URI, picked by the same SDK check used here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android Q the shot goes to a timestamp-named file in AppPaths.imageDir, and
            // its URI is kept in the static CaptureHolder, which outlives this activity instance,
            // unlike an instance field.
            CaptureHolder.captureUri = Uri.fromFile(
                    new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(captureIntent, 1);
        } else {
            //判断sd卡是否可用
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // From Android Q the target is a new, empty MediaStore image row, on external
                // storage when it is mounted and on internal storage otherwise.
                mPhotoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                mPhotoUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
            startActivityForResult(captureIntent, 1);
        }
    }

    /**
     * 重写onActivityResult
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is the camera, 2 a picked image, 100 the Album multi-picker, 200 the
        // location editor, 2000 the photo picked for its location, and 10001 reruns the permission
        // and locating chain.
        switch (requestCode) {
            case 1:
            case 2:
                if (resultCode == RESULT_OK) {
                    Uri uri = null;
                    if (requestCode == 1) {
                        // Camera results carry no data URI, so the URI handed to the camera intent
                        // is read back from where capturePhoto stored it.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            uri = CaptureHolder.captureUri;
                        } else {
                            uri = mPhotoUri;
                        }
                    } else if (requestCode == 2 && data != null) {
                        uri = data.getData();
                    }
                    if (uri != null) {
                        // Type 1 means the image is also saved to the gallery before being written
                        // to a local JPEG and uploaded.
                        saveBitmapToFile(uri, 1);
                    }
                    // The static URI is cleared after every successful camera or pick result so a
                    // later result cannot reuse a stale target.
                    CaptureHolder.captureUri = null;
                }
                break;
            case 100:
                if (resultCode == RESULT_OK) {//根据requestCode判断从哪个界面返回数据
                    List<String> resultList = Album.parseResult(data);//获取选取的图片
                    for (int i = 0; i < resultList.size(); i++) {
                        // Progress handling for a multi-pick. Index 0 shows the progress dialog
                        // with mUploadState set to the number of picks, and each BasePicture
                        // response counts it down, so the last one dismisses it. A single pick
                        // skips the dialog and sets 0 directly.
                        if (i == 0 && resultList.size() != 1) {
                            //如果只选择了一张图片uploadState = 0 则不显示进度条
                            mUploadState = resultList.size();
                            showProgress();
                        } else if (resultList.size() == 1) {
                            mUploadState = 0;
                        }
                        // Type 2 skips MediaSaver.saveToGallery because these images already come
                        // from the album. Request codes 1 and 2 pass type 1, so those images are
                        // stored in the gallery first.
                        saveBitmapToFile(Uri.fromFile(new File(resultList.get(i))), 2);
                    }
                }
                break;
            case 200:
                if (data != null) {
                    // The returned strings are parsed and reformatted, so a value such as "118.80"
                    // is stored as Double's text form before it is used for the marker and the
                    // viewpoint.
                    mLongitude = String.valueOf(Double.parseDouble(data.getStringExtra("longitude")));
                    mLatitude = String.valueOf(Double.parseDouble(data.getStringExtra("latitude")));
                    // The projection helper takes latitude first, then longitude; the returned
                    // point's getLongitude and getLatitude are then used as map x and y.
                    GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(Double.parseDouble(data.getStringExtra("latitude")),Double.parseDouble(data.getStringExtra("longitude")));
                    Logger.debug("mapdebug", "latitude11==" + mLatitude +
                            "longitude11==" + mLongitude);
                    addMarker(geoPoint.getLongitude(), geoPoint.getLatitude());
                    // Viewpoint takes latitude, longitude and a scale of 40000; moving the view
                    // fires the viewpoint listener, which then rewrites mLongitude and mLatitude
                    // from the new centre.
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude")), 40000));
                    // Reverse-geocodes within 200 metres in AMap coordinates; the address is used
                    // only if the checkbox has enabled it.
                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(data.getStringExtra("latitude")), Double.parseDouble(data.getStringExtra("longitude"))), 200, GeocodeSearch.AMAP);
                    mGeocodeSearch.getFromLocationAsyn(query);
                    // A river id from the editor is taken only when the intent brought no river.
                    // It is stored as pending, and the next river list built highlights it.
                    if (!mHasInitialRiver) {
                        String riverIdStr = String.valueOf(data.getStringExtra("riverId"));
                        if (!StringUtils.isEmpty(riverIdStr) && !riverIdStr.equals("-1")) {
                            mPendingRiverId = Integer.parseInt(riverIdStr);
                            mPendingRiverSelect = true;
                            mRiverId = Integer.parseInt(riverIdStr);
                        }
                    }

                } else {
                    GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(Double.parseDouble(mLatitude),Double.parseDouble(mLongitude));
                    addMarker(geoPoint.getLongitude(), geoPoint.getLatitude());
                    mMapView.setViewpoint(new Viewpoint(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude), 40000));
                }
                break;
            case 2000:
                if (resultCode == RESULT_OK) {
                    // Reads the photo's file path and its EXIF GPS position, converts from GPS
                    // coordinates to AMap coordinates, and moves the marker and view there.
                    Uri uri = data.getData();
                    String path = getRealPathFromUri(uri);
                    String coordinates = readPhotoLocation(path, uri);
                    // readPhotoLocation returns "lat-lon", so splitting on "-" yields latitude at
                    // index 0 and longitude at index 1, for example "31.24-118.8".
                    double lat = Double.parseDouble(coordinates.split("-")[0]);
                    double lon = Double.parseDouble(coordinates.split("-")[1]);
                    LatLng sourceLatLng = new LatLng(lat, lon);
                    CoordinateConverter converter = new CoordinateConverter(this);
                    // CoordType.GPS 待转换坐标类型
                    converter.from(CoordinateConverter.CoordType.GPS);
                    // sourceLatLng待转换坐标点 LatLng类型
                    converter.coord(sourceLatLng);
                    // 执行转换操作
                    LatLng desLatLng = converter.convert();
                    mLongitude = String.valueOf(desLatLng.longitude);
                    mLatitude = String.valueOf(desLatLng.latitude);
                    // The converted values are compared as text with "0.0" to detect a photo with
                    // no GPS tags, which readPhotoLocation reports as 0.0 for both.
                    if (mLongitude.equals("0.0") || mLatitude.equals("0.0")) {
                        ToastUtils.showToast("图片中没有位置信息请重新选择");
                    } else {
                        GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(desLatLng.latitude, desLatLng.longitude);
                        addMarker(geoPoint.getLongitude(), geoPoint.getLatitude());
                        mMapView.setViewpoint(new Viewpoint(desLatLng.latitude, desLatLng.longitude, 40000));
                        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(desLatLng.latitude, desLatLng.longitude), 200, GeocodeSearch.AMAP);
                        mGeocodeSearch.getFromLocationAsyn(query);
                    }
                }
                break;
            case 10001:
                // Re-enters the chain of camera and storage permission, then location permission,
                // then locating.
                checkPermissionsAndLocate();
                break;
        }
        // The base class still receives every result after the cases above have handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Every bound view registers this activity as its click listener in onCreate, so all
        // clicks on them route through this switch after the base handler runs.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.jibie_lin:
                if (mMasterLevelDialog != null) {
                    mMasterLevelDialog.show();
                }
                break;
            case R.id.area_lin:
                // Role "3" only ever chooses among sub-districts of its own area; other roles
                // first choose a top-level district.
                if (mUser.getRoleId().equals("3")) {
                    if (mSubAreaDialog != null) {
                        mSubAreaDialog.show();
                    }
                } else {
                    if (mAreaDialog != null) {
                        mAreaDialog.show();
                    }
                }
                break;
            case R.id.name:
                if (mRiverDialog != null) {
                    mRiverDialog.show();
                }
                break;
            case R.id.location:
                // mLocationClient is created by startLocation once location permission is granted.
                // Until then it is null, so the permission request runs first.
                if (mLocationClient != null) {
                    // A second tap reuses the existing client and the options set by the first
                    // startLocation call.
                    mLocationClient.startLocation();
                } else {
                    requestLocationPermission();
                }
                break;
            case R.id.back:
            case R.id.cancel:
                finish();
                break;
            case R.id.intent_big:
                // Opens the location editor with type 101 and a Board carrying the current
                // coordinates and river id; its result arrives under request code 200.
                Intent intent = new Intent(this, UpdateBoardLocationActivity.class);
                intent.putExtra("type", 101);
                Board board = new Board();
                board.setLatitude(mLatitude);
                board.setLongitude(mLongitude);
                board.setRiverId(mRiverId);
                intent.putExtra("com.wiiun.care.EXTRA_BOARD", board);

                startActivityForResult(intent, 200);

                break;
            case R.id.location_from_photo:
                // From Android Q, reading a photo's location needs ACCESS_MEDIA_LOCATION as well
                // as storage read, matching the original-file request in readPhotoLocation; older
                // versions open the picker directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String[] permissions = {
                            Permission.ACCESS_MEDIA_LOCATION, Permission.READ_EXTERNAL_STORAGE
                    };
                    if (XXPermissions.isGranted(AddBoardMessageActivity.this, permissions)) {
                        openGalleryPicker();
                    } else {
                        XXPermissions.with(this)
                                .permission(permissions)
                                .interceptor(new PermissionInterceptor("从媒体收藏中读取位置信息：从照片中获取公示牌的详细位置"))
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        if (all) {
                                            openGalleryPicker();
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        if (never) {
                                            XXPermissions.startPermissionActivity(AddBoardMessageActivity.this, permissions);
                                        }
                                    }
                                });
                    }
                } else {
                    openGalleryPicker();
                }
                break;
            case R.id.change_map_type:
                // Only the satellite tile layer is shown or hidden; the vector basemap and the
                // river image layer stay as they are.
                if (mTiledVisible) {
                    mTiledVisible = false;
                    mTiledLayer.setVisible(false);
                } else {
                    mTiledVisible = true;
                    mTiledLayer.setVisible(true);
                }
                break;
            case R.id.ok:
                // Submission only happens after the user confirms in the dialog; submitBoard then
                // runs its own field checks.
                new MyAlertDialog(AddBoardMessageActivity.this).
                        setTitleResource(R.string.sdk_label_dialog_title).setMessage("是否确认？").
                        setPositiveButton(R.string.sdk_label_ok, new DialogBuilder.ClickCallback() {
                            @Override
                            public boolean shouldDismiss() {
                                submitBoard();
                                return true;
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up views, district loading by role, the map with its layers and listeners, the
        // permission and locating chain, the photo grid, the river state from the intent and the
        // level dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_board_message);
        ButterKnife.bind(this);
        mTitle.setText("添加公示牌");
        mBack.setOnClickListener(this);
        mOk.setOnClickListener(this);

        mIntentBig.setOnClickListener(this);
        mChangeMapType.setOnClickListener(this);
        mLocation.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mName.setOnClickListener(this);
        mAreaLin.setOnClickListener(this);
        mUpdateTime.setVisibility(View.GONE);
        mLocationFromPhoto.setOnClickListener(this);
        mJiebieLin.setOnClickListener(this);
        mMapContainer.setScrollView(mMapLinScrollview);
        // Missing intent extras default to 0, which becomes the string "0.0" for each coordinate.
        mLongitude = String.valueOf(getIntent().getDoubleExtra("longitude", 0));
        mLatitude = String.valueOf(getIntent().getDoubleExtra("latitude", 0));
        // Roles "4", "9", "12" and "5" use the user's own area code and never see the district
        // row. Role "2" loads the top-level list and role "3" loads the sub-districts of its own
        // area.
        if (mUser.getRoleId().equals("4") || mUser.getRoleId().equals("9") || mUser.getRoleId().equals("12") || mUser.getRoleId().equals("5")) {
            mDistrictCode = mUser.getAreaCode();
            mAreaLin.setVisibility(View.GONE);
        } else {
            mAreaLin.setVisibility(View.VISIBLE);
            if (mUser.getRoleId().equals("2")) {
                loadDistrictList();
            } else if (mUser.getRoleId().equals("3")) {
                // The response is handled later by Volley on the main thread, after this method
                // has created mSubAreaDialog further down.
                loadDistrictListByCode(mUser.getAreaCode());
            }
        }


        // The basemap is an AMap vector-and-road tiled layer built by the project's helper.
        final Layer layer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_VECTORANDROAD);
        layer.loadAsync();
        mMap = new ArcGISMap(new Basemap(layer));
        mMapView.setMap(mMap);
        mMapView.setAttributionTextVisible(false);

        // The satellite tiles sit above the basemap as an operational layer, start hidden, and are
        // toggled by change_map_type.
        mTiledLayer = AMapTiledLayerClass.createTiledLayer(AMapTiledLayerClass.LayerType.AMAP_IMAGE);
        mTiledLayer.loadAsync();
        mMap.getOperationalLayers().add(mTiledLayer);
        mTiledLayer.setVisible(false);

        // The river polygons come from a secured map image service whose sublayers are later
        // identified by name and queried by riverId.
        mImageLayer = new ArcGISMapImageLayer("https://gis.map-service.example:6443/arcgis/rest/services/hzz/njsx/MapServer");
        mImageLayer.setCredential(mCredential);
        mImageLayer.loadAsync();
        mMap.getOperationalLayers().add(mImageLayer);
        mImageLayer.setVisible(true);

        // Graphics overlays are drawn above all map layers, so the marker and highlighted rivers
        // stay visible over both tile layers.
        mMapView.getGraphicsOverlays().add(mHighlightOverlay);
        mMapView.getGraphicsOverlays().add(mSelectOverlay);

        // Every pan or zoom makes the visible centre the board position and moves the marker to
        // it; when no river came in the intent it also identifies rivers under that centre.
        mMapView.addViewpointChangedListener(new ViewpointChangedListener() {
            @Override
            public void viewpointChanged(ViewpointChangedEvent viewpointChangedEvent) {
                com.esri.arcgisruntime.geometry.Point center = mMapView.getVisibleArea().getExtent().getCenter();
                // The map works in Web Mercator metres, so the centre is converted back to
                // longitude and latitude, passing y then x to the helper.
                GeoPoint gp = CoordinateTransform.mercatorToLonLat(center.getY(), center.getX());
                Point x = mMapView.locationToScreen(center);
                Logger.debug("mapdebug", "x==" + mMapView.locationToScreen(center).x + "y==" + mMapView.locationToScreen(center).y);
                mLongitude = String.valueOf(gp.getLongitude());
                mLatitude = String.valueOf(gp.getLatitude());
                // The marker takes the Mercator centre directly, with no further projection.
                addMarker(center.getX(), center.getY());
                // With a river supplied by the intent, identification is skipped so the chosen
                // river and its highlight are kept.
                if (!mHasInitialRiver) {
                    identifyRiversAt(x);
                }
            }
        });
        // Repeats the viewpoint handling on scale changes, so a zoom alone also updates the
        // position, marker and river list.
        mMapView.addMapScaleChangedListener(new MapScaleChangedListener() {
            @Override
            public void mapScaleChanged(MapScaleChangedEvent mapScaleChangedEvent) {
                com.esri.arcgisruntime.geometry.Point center = mMapView.getVisibleArea().getExtent().getCenter();
                GeoPoint gp = CoordinateTransform.mercatorToLonLat(center.getY(), center.getX());
                Point x = mMapView.locationToScreen(center);
                Logger.debug("mapdebug", "x==" + mMapView.locationToScreen(center).x + "y==" + mMapView.locationToScreen(center).y);
                mLongitude = String.valueOf(gp.getLongitude());
                mLatitude = String.valueOf(gp.getLatitude());
                addMarker(center.getX(), center.getY());
                if (!mHasInitialRiver) {
                    identifyRiversAt(x);
                }
            }
        });
        //设置地图点击事件
        mMapView.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mMapView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap picks the river under the finger and returns true; the long-press
                // override does nothing.
                Point clickPoint = new Point(Math.round(e.getX()), Math.round(e.getY()));
                identifyRiverOnTap(clickPoint);
                return true;
            }
            @Override
            public void onLongPress(MotionEvent e) {
            }
        });
        // Starts the permission chain that ends in a location fix, which then moves the view and
        // position to the device.
        checkPermissionsAndLocate();

        // A River passed in fixes the river for this board; otherwise rivers are found from the
        // map or the server as the map moves.
        mRiver = (River) getIntent().getSerializableExtra("com.wiiun.care.EXTRA_RIVER");
        if (mRiver == null) {
            mHasInitialRiver = false;
            initRiverViews();
        } else {
            mRiverId = mRiver.getRiverId();
            mHasInitialRiver = true;
            initRiverViews();
            // The supplied river is highlighted once the image layer has loaded.
            highlightRiverById(mRiverId);
        }
        ActivityHelperBinder.bind(this);

        // Created empty here and refilled when the sub-district list response arrives.
        mSubAreaDialog = new DistrictDialog(this);
        mSubAreaDialog.setDistricts(mSubDistricts);

        // The five levels have ids 1 to 5; the chosen id, not its label, is what submitBoard
        // sends.
        mMasterLevels.add(new MasterLevel(1, "省级", false));
        mMasterLevels.add(new MasterLevel(2, "市级", false));
        mMasterLevels.add(new MasterLevel(3, "区级", false));
        mMasterLevels.add(new MasterLevel(4, "镇（街道）级", false));
        mMasterLevels.add(new MasterLevel(5, "村（社区）级", false));

        // The dialog's constructor creates mMasterLevelAdapter, so it has to be built before the
        // adapter is filled on the next line.
        mMasterLevelDialog = new MasterLevelDialog(this);
        mMasterLevelAdapter.setLevels(mMasterLevels);
        mMasterLevelAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the photo's EXIF GPS tags and returns "latitude-longitude" as text; missing tags or a
     * read error give "0.0-0.0".
     */
    public String readPhotoLocation(String path, Uri uri) {
        Log.i("TAG", "getPhotoLocation==" + path);
        float latitude = 0.0f;
        float longitude = 0.0f;
        try {
            ExifInterface exif;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                exif = new ExifInterface(path);
            } else {
                // From Android Q, location metadata is redacted unless the original file is
                // requested, which is why ACCESS_MEDIA_LOCATION is asked for before the picker
                // opens.
                uri = MediaStore.setRequireOriginal(uri);
                InputStream stream = getContentResolver().openInputStream(uri);
                if (stream != null) {
                    exif = new ExifInterface(stream);
                    stream.close();
                } else {
                    // When the content resolver yields no stream, the file path from
                    // getRealPathFromUri is read instead.
                    exif = new ExifInterface(path);
                }
            }

            String LATITUDE = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String LONGITUDE = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String LATITUDE_REF = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String LONGITUDE_REF = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            // All four tags are needed; if any is missing both coordinates stay 0.0.
            if (LATITUDE != null
                    && LATITUDE_REF != null
                    && LONGITUDE != null
                    && LONGITUDE_REF != null) {
                latitude = parseDms(LATITUDE, LATITUDE_REF);
                longitude = parseDms(LONGITUDE, LONGITUDE_REF);
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Float text is joined with "-", for example 31.2417f and 118.8f give "31.2417-118.8".
        return latitude + "-" + longitude;
    }

    /**
     * Identifies map features around a screen point, normally the map centre, and rebuilds the
     * river lists from polygons in the "njsx" and "crossAreaRiver" layers. When nothing is
     * identified or identification fails, it asks the server for nearby rivers instead.
     */
    public final void identifyRiversAt(Point screenPoint) {
        // Uses a 100-pixel tolerance with up to 10 results per layer and full features rather than
        // popups only.
        final ListenableFuture<List<IdentifyLayerResult>> identifyFuture = mMapView.identifyLayersAsync(screenPoint, 100, false, 10);
        identifyFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    List<IdentifyLayerResult> results = identifyFuture.get(); //得到所有识别地图图层的结果
                    if (results.size() > 0) {
                        for (IdentifyLayerResult layerResult : results) { //遍历图层
                            List<IdentifyLayerResult> queue = new ArrayList<>();//一个图层的队列
                            queue.add(layerResult);//将这个图层添加到图层队列
                            // The lists are cleared at the start of each top-level layer result,
                            // so after the loop they hold only what the last top-level result
                            // contributed.
                            mRivers.clear();
                            mAllRivers.clear();
                            boolean hasSelectedRiver = false;
                            //这里迭代了每一个图层
                            for (int i = 0; i < queue.size(); i++) {//遍历图层队列
                                IdentifyLayerResult curLayerResult = queue.get(i);//遍历当前图层
                                for (GeoElement geoElement : curLayerResult.getElements()) {//遍历识别的元素
                                    switch (geoElement.getGeometry().getGeometryType()) {
                                        case POINT:
                                            break;
                                        case POLYLINE:
                                            break;
                                        case POLYGON:
                                        case ENVELOPE:
                                            // Layer names are URL-decoded before comparison, so
                                            // encoded names still match the two river layers.
                                            String decode = URLDecoder.decode(layerResult.getLayerContent().getName(), "utf-8");
                                            if (decode.equals("njsx") || decode.equals("crossAreaRiver")) {
                                                int riverId = (int) geoElement.getAttributes().get("riverId");
                                                // An element with riverId 0 is skipped by continue,
                                                // which moves on to the next element.
                                                if (riverId == 0) {
                                                    continue;
                                                }
                                                String riverName = String.valueOf(geoElement.getAttributes().get("riverName"));
                                                River river = new River();
                                                river.setRiverName(riverName);
                                                river.setName(riverName);
                                                river.setRiverId(riverId);
                                                river.setSelect(false);
                                                // The river matching the current mRiverId is marked
                                                // selected so the dialog shows the existing choice.
                                                if (riverId == mRiverId) {
                                                    river.setSelect(true);
                                                    hasSelectedRiver = true;
                                                }
                                                mRivers.add(river);
                                                mAllRivers.add(river);
                                            }

                                            break;
                                        default:
                                            break;
                                    }
                                }
                                if (curLayerResult.getSublayerResults().size() > 0)
                                    queue.addAll(curLayerResult.getSublayerResults());

                            }
                            // If the current river is not among the results, the name reverts to
                            // the prompt text and mRiverId to -1, so submitBoard will ask for a
                            // river.
                            if (!hasSelectedRiver) {
                                mName.setText("请选择河湖");
                                mRiverId = -1;
                            }

                            if (mRivers.size() > 0) {

                                if (!isFinishing()) {
                                    // The dialog constructor assigns a new mRiverAdapter, so the
                                    // dialog must be created before the rivers are set on the
                                    // adapter; it is skipped once the activity is finishing.
                                    mRiverDialog = new RiverSelectDialog(AddBoardMessageActivity.this);
                                    mRiverAdapter.setRivers(mRivers);
                                    mRiverAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Logger.debug("riverdebug", "没有河道");
                                // An empty result falls back to the server's nearby-river list for
                                // the current coordinates, handled in onResponseReceived.
                                loadNearbyRivers();
                            }
                            // A river id returned by the location editor is highlighted once,
                            // after the first list built, and the pending flag is then cleared.
                            if (mPendingRiverSelect) {
                                mPendingRiverSelect = false;
                                mPendingRiverId = -1;
                                highlightRiverById(mRiverId);
                            }

                        }
                    } else
                        loadNearbyRivers();
                } catch (InterruptedException | ExecutionException e) {
                    loadNearbyRivers();
                } catch (UnsupportedEncodingException e) {
                    loadNearbyRivers();
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Queries the sublayer's table only when its load ended in LOADED; a sublayer that failed to
     * load adds nothing, and results are drawn once the query future completes.
     */
    public final void querySublayerFeatures(ArcGISMapImageSublayer sublayer, Symbol symbol, QueryParameters
            query, GraphicsOverlay targetOverlay) {

        // only query if sublayer is loaded
        if (sublayer.getLoadStatus() == LoadStatus.LOADED) {
            // query features of the sublayer's table that match query
            final ListenableFuture<FeatureQueryResult> results = sublayer.getTable().queryFeaturesAsync(query);

            // add the returned features to the overlay
            results.addDoneListener(() -> addFeaturesToOverlay(results, symbol, targetOverlay));
        }

    }

    /**
     * Tap selection: identifies within 10 pixels of the tap, and a river polygon from the two
     * river layers becomes the selected river, highlighted alone on mSelectOverlay.
     */
    public final void identifyRiverOnTap(Point screenPoint) {
        final ListenableFuture<List<IdentifyLayerResult>> future = mMapView.identifyLayersAsync(screenPoint, 10, false, 10);
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {

                try {
                    List<IdentifyLayerResult> results = future.get();
                    for (IdentifyLayerResult layerResult : results) {
                        List<IdentifyLayerResult> queue = new ArrayList<>();
                        queue.add(layerResult);
                        for (int i = 0; i < queue.size(); i++) {
                            IdentifyLayerResult curLayerResult = queue.get(i);
                            for (GeoElement geoElement : curLayerResult.getElements()) {
                                // get the type of geometry of the selected feature
                                switch (geoElement.getGeometry().getGeometryType()) {
                                    case POINT:
                                        break;
                                    case POLYLINE:
                                        break;
                                    case POLYGON:
                                    case ENVELOPE:
                                        String decode = URLDecoder.decode(layerResult.getLayerContent().getName(), "utf-8");
                                        if (decode.equals("njsx") || decode.equals("crossAreaRiver")) {
                                            int riverId = (int) geoElement.getAttributes().get("riverId");
                                            if (riverId == 0) {
                                                continue;
                                            }

                                            // 高亮点中的河道
                                            mSelectOverlay.getGraphics().clear();
                                            Graphic riverCenterGraphic = new Graphic(geoElement.getGeometry(), new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#8000FF00"), new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2)));
                                            mSelectOverlay.getGraphics().add(riverCenterGraphic);
                                            String riverName = String.valueOf(geoElement.getAttributes().get("riverName"));
                                            // Each matching element overwrites mRiverId and the
                                            // name, so with overlapping polygons the last one
                                            // visited wins.
                                            mRiverId = riverId;
                                            mName.setText(riverName);
                                            // Selection in the dialog lists is matched by river
                                            // name, not id, so every river sharing the tapped name
                                            // is marked selected.
                                            for (int j = 0; j < mRivers.size(); j++) {
                                                Logger.debug("mapdebug", "riverName" + mRivers.get(j).getRiverName());
                                                if (mRivers.get(j).getRiverName().equals(riverName)) {

                                                    mRivers.get(j).setSelect(true);
                                                } else {
                                                    mRivers.get(j).setSelect(false);
                                                }
                                            }
                                            for (int j = 0; j < mAllRivers.size(); j++) {
                                                if (mAllRivers.get(j).getRiverName().equals(riverName)) {
                                                    mAllRivers.get(j).setSelect(true);
                                                } else {
                                                    mAllRivers.get(j).setSelect(false);
                                                }
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (curLayerResult.getSublayerResults().size() > 0)
                                queue.addAll(curLayerResult.getSublayerResults());


                        }
                    }

                } catch (InterruptedException | ExecutionException e) {
                    Log.e("mapdebug", "Error identifying results: " + e.getMessage());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A picked district is looked up by name: a match in the top-level list sets the area and
     * loads its sub-districts, and anything else is treated as a sub-district pick.
     */
    @Override
    public void onDistrictSelected(District district) {

        boolean isOne = false;
        // Only a name match decides the branch, so a sub-district sharing a top-level name is
        // handled as top-level.
        for (District district1 : mDistricts) {
            if (district1.getName().equals(district.getName())) {
                isOne = true;
            }
        }
        if (isOne) {
            for (int i = 0; i < mDistricts.size(); i++) {
                if (mDistricts.get(i).getName().equals(district.getName())) {
                    mDistricts.get(i).setSelect(true);
                } else {
                    mDistricts.get(i).setSelect(false);
                }
            }

            for (int i = 0; i < mDistricts.size(); i++) {
                if (!mDistricts.get(i).getName().equals(district.getName())) {

                } else {
                    mArea.setText(mDistricts.get(i).getName());
                    mDistrictCode = mDistricts.get(i).getCode();
                    break;

                }
            }
            // The top-level dialog gets the updated flags and closes before the sub-district
            // request is sent.
            mAreaDialog.setDistricts(mDistricts);
            mAreaDialog.dismiss();
            // For roles other than "3", the response to this request opens the sub-district dialog
            // automatically.
            loadDistrictListByCode(mDistrictCode);
        } else {
            for (int i = 0; i < mSubDistricts.size(); i++) {
                if (mSubDistricts.get(i).getName().equals(district.getName())) {
                    mSubDistricts.get(i).setSelect(true);
                } else {
                    mSubDistricts.get(i).setSelect(false);
                }
            }
            for (int i = 0; i < mSubDistricts.size(); i++) {
                if (!mSubDistricts.get(i).getName().equals(district.getName())) {

                } else {
                    if (!mArea.getText().equals("请选择区划")) {
                        mArea.setText(mSubDistricts.get(i).getName());
                    } else {
                        mArea.setText(mSubDistricts.get(i).getName());
                    }
                    // A sub-district code replaces the top-level code, so the most specific pick
                    // is what submitBoard sends.
                    mDistrictCode = mSubDistricts.get(i).getCode();
                    break;

                }
            }

            mSubAreaDialog.setDistricts(mSubDistricts);
            mSubAreaDialog.dismiss();
        }
    }

    /**
     * Shows the supplied river's name, creates the photo grid with its first entry, creates the
     * geocoder and hooks the checkbox that enables address fill.
     */
    public final void initRiverViews() {
        if (mRiver != null) {
            if (mRiver.getRiverName().contains("附近的河")) {
                // Names containing the marker text lose their last six characters, so a
                // 10-character name keeps its first 4.
                mName.setText(mRiver.getRiverName().substring(0, mRiver.getRiverName().length() - 6));
            } else {
                mName.setText(mRiver.getRiverName());
            }
        }
        mPhotoAdapter = new UpdateBoardGridViewAdapter(this, 1);
        mGridView.setAdapter(mPhotoAdapter);
        // The first grid entry has id 0 and path "1"; submitBoard skips entries with that path
        // when it collects uploaded pictures.
        ProblemPicture picture = new ProblemPicture();
        picture.setId(0);
        picture.setPath("1");
        mProblemPictures.add(picture);
        mPhotoAdapter.setPictures(mProblemPictures);
        try {
            mGeocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        mGeocodeSearch.setOnGeocodeSearchListener(this);
        // Each toggle stores the flag and reverse-geocodes the current coordinates; the result
        // fills the remark only when the flag is true.
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mRegeocodeEnabled = b;
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude)), 200, GeocodeSearch.AMAP);
                mGeocodeSearch.getFromLocationAsyn(query);
            }
        });
    }

    /**
     * Creates the location client once and registers this activity as listener, then applies fresh
     * options and starts a fix that reports to onLocationChanged.
     */
    public void startLocation() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mLocationClient.setLocationListener(this);
        }
        // The options ask for a single, fresh, high-accuracy fix with an address, not a cached
        // one.
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次
        mLocationOption.setOnceLocation(true);
        // 不使用定位缓存
        mLocationOption.setLocationCacheEnable(false);
        // 不优先使用GPS定位
        mLocationOption.setGpsFirst(false);
        // 返回地址信息
        mLocationOption.setNeedAddress(true);
        // 获取一次最新的定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 设置定位时间间隔
        mLocationOption.setInterval(1000);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Called with an index into mRivers, which may be the search-filtered list; it closes the
     * dialog, records the river and highlights it on the map.
     */
    public void selectRiver(int index) {
        mRiverDialog.dismiss();
        String name = "";
        for (int i = 0; i < mRivers.size(); i++) {
            if (i != index) {
                mRivers.get(i).setSelect(false);
            } else {
                name = mRivers.get(i).getRiverName();
                mRivers.get(i).setSelect(true);
            }
        }
        // The full list is synced by name, so the search result keeps the choice when the filter
        // is cleared.
        for (int j = 0; j < mAllRivers.size(); j++) {
            if (mAllRivers.get(j).getRiverName().equals(name)) {
                mAllRivers.get(j).setSelect(true);
            } else {
                mAllRivers.get(j).setSelect(false);
            }
        }

        mRiverId = mRivers.get(index).getRiverId();
        mRiver = mRivers.get(index);
        mName.setText(mRivers.get(index).getRiverName());
        mRiverAdapter.setRivers(mRivers);
        mRiverAdapter.notifyDataSetChanged();
        // Highlights by id through the sublayer queries, which also set mRiverId and the name
        // again from the features found.
        highlightRiverById(mRiverId);
    }

    // 将图片保存为本地文件后上传
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void saveBitmapToFile(Uri uri, int type) {
        // Loads the image, optionally saves it to the gallery, writes a quality-50 JPEG under
        // AppPaths.imageDir and uploads that file.
        Bitmap bitmap = null;
        bitmap = BitmapLoader.loadBitmap(uri, this);
        //文件存储
        if (type == 1) {
            MediaSaver.saveToGallery(this, bitmap);
        }
        // The drawable is kept so the grid entry created from the upload reply can show the image
        // without downloading it.
        mPhotoDrawable = new BitmapDrawable(getResources(), bitmap);
        // File names are the current time in milliseconds, so two saves within the same
        // millisecond name the same file.
        mPhotoFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri fileUri = Uri.fromFile(mPhotoFile);
        // An existing file with that name is not overwritten, yet it is still uploaded below.
        if (!mPhotoFile.exists()) {
            try {
                FileOutputStream out = new FileOutputStream(mPhotoFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The upload always follows, even when compression or writing threw and was only logged.
        uploadPicture();
    }

    /**
     * First step of the startup chain: camera and storage permission must all be granted before
     * location permission is requested.
     */
    public final void checkPermissionsAndLocate() {
        String[] permissions = {
                Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE
        };
        if (XXPermissions.isGranted(this, permissions)) {
            //验证是否许可权限
            requestLocationPermission();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍摄现公示牌图片\n存储权限：用于存储拍摄的公示牌图片和从相册选择公示牌图片"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                requestLocationPermission();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(AddBoardMessageActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * 打开系统相册，选择图片
     */
    public final void openGalleryPicker() {
        // Opens the system image picker under request code 2000, whose result is read only for its
        // location.
        String dateStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // The output path is built from a yyyyMMddHHmmss timestamp, for example a pick at 09:05:03
        // gives a name ending "090503.jpg".
        mPickPath = "/sdcard/" + dateStr + ".jpg";
        File picture = new File(mPickPath);
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*").putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture));
        startActivityForResult(intent, 2000);
    }

    /**
     * 获取图片实际路径（系统相册）
     *
     * @param contentUri
     * @return
     */
    public final String getRealPathFromUri(Uri contentUri) {
        // Reads the DATA column of the first row for the content URI and returns it as the file
        // path.
        Cursor cursor = managedQuery(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        return cursor.getString(columnIndex);
    }

    /**
     * Clears the previous highlight and, once the image layer has loaded, queries its sublayers
     * for the given river id and draws matches in half-transparent green.
     */
    public final void highlightRiverById(int riverId) {
        mSelectOverlay.getGraphics().clear();
        SimpleFillSymbol selectedFillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#8000FF00"), new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#8000FF00"), 2));
        // An ArcGIS loadable calls a done-loading listener immediately if it has already loaded,
        // so this works both before and after the layer finishes loading.
        mImageLayer.addDoneLoadingListener(() -> queryRiverSublayers(riverId, selectedFillSymbol));
    }

    /**
     * Uploads mPhotoFile as multipart form data; the reply, a BasePicture, is handled in
     * onResponseReceived.
     */
    public final void uploadPicture() {
        // The drawable is captured now because later saves replace mPhotoDrawable before this
        // reply comes back.
        final BitmapDrawable sentDrawable = mPhotoDrawable;
        addRequest(new MultipartRequest<BasePicture>(Request.Method.POST,
                "https://www.river-office.example/hzz/port/file/imageUpload.jhtml",
                PictureUploadParams.buildParams(mPhotoFile),
                BasePicture.class,
                createResponseListener(),
                createErrorListener()) {
            @Override
            protected void deliverResponse(BasePicture response) {
                // Restoring the captured drawable before passing the reply on lets
                // onResponseReceived attach the image that belongs to this upload.
                mPhotoDrawable = sentDrawable;
                super.deliverResponse(response);
            }
        });

    }

    /**
     * 移动mapview选点
     */
    public final void addMarker(@NonNull double x, @NonNull double y) {
        // Places the board marker at map coordinates x and y, replacing any marker already shown,
        // once the 30-by-30 symbol has loaded.
        final com.esri.arcgisruntime.geometry.Point point = new com.esri.arcgisruntime.geometry.Point(x, y);
        // The icon is looked up through the application's current activity rather than through
        // this activity.
        BitmapDrawable car = (BitmapDrawable) ContextCompat.getDrawable(MyApp.getCurrentApplication().getCurrentActivity(), R.mipmap.icon_board);
        final PictureMarkerSymbol markerSymbol = new PictureMarkerSymbol(car);
        markerSymbol.setHeight(30);
        markerSymbol.setWidth(30);
        final Graphic marker = new Graphic(point, markerSymbol);
        markerSymbol.loadAsync();
        markerSymbol.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                // The overlay is cleared inside the load callback, so the marker from the last
                // call to finish loading is the one left.
                mHighlightOverlay.getGraphics().clear();
                mHighlightOverlay.getGraphics().add(marker);
            }
        });
    }

    /**
     * 显示选择图片容器
     */
    public final void showPhotoChoiceDialog() {
        // Item 0 takes a photo with the camera; any other item opens the multi-select album.
        CharSequence[] items = new CharSequence[]{
                getString(R.string.sdk_label_capture_photo),
                getString(R.string.sdk_label_mobile_album)
        };
        new MyChoiceDialog(this).setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int which, long id) {
                if (which == 0) {
                    capturePhoto();
                } else {
                    openAlbum();
                }
            }
        }).setTitleResource(R.string.add_picture).show();

    }

    /**
     * Marks only the level at pos as checked, stores its id and label, refreshes the adapter and
     * closes the dialog.
     */
    public void selectMasterLevel(int pos) {
        for (int i = 0; i < mMasterLevels.size(); i++) {
            if (i != pos) {
                mMasterLevels.get(i).setChecked(false);
            } else {
                mMasterLevels.get(i).setChecked(true);
            }
        }
        mMasterLevelId = String.valueOf(mMasterLevels.get(pos).getId());
        mJibie.setText(mMasterLevels.get(pos).getLevel());

        mMasterLevelAdapter.setLevels(mMasterLevels);
        mMasterLevelAdapter.notifyDataSetChanged();
        mMasterLevelDialog.dismiss();
    }

    /**
     * 打开相册
     */
    public final void openAlbum() {
        // Opens the album under request code 100 with a limit of 12 images, tinted with the app's
        // primary colours.
        Album.startAlbum(AddBoardMessageActivity.this, 100, 12, ContextCompat.getColor(AddBoardMessageActivity.this,
                R.color.colorPrimary), ContextCompat.getColor(AddBoardMessageActivity.this, R.color.colorPrimaryDark));
    }

    /**
     * 网络请求数据
     *
     * @param model 网络模型
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        // Dispatches on the reply model type; for each type, result code 0 means success and -1
        // shows a message and logs out.
        super.onResponseReceived(model);
        if (model instanceof BaseAddBean) {
            ToastUtils.showToast("删除成功");
        }
        if (model instanceof BasePicture) {
            BasePicture basePicture = (BasePicture) model;
            // Counts down the pending album uploads; the progress dialog closes only when a
            // successful reply brings the count to 0.
            if (mUploadState > 0) {
                mUploadState--;
            }
            if (basePicture.getResultCode() == 0) {
                if (mUploadState == 0) {
                    dismissProgress();
                }
                Logger.debug("uploaddebug", basePicture.getData());
                ProblemPicture picture = new ProblemPicture();
                picture.setId(0);
                picture.setSendPath(basePicture.getData());
                // The grid keeps a full path made from a fixed prefix plus the returned path,
                // while the raw returned path goes into sendPath.
                picture.setPath("https://www.river-office.example/hzz" + basePicture.getData());
                picture.setmDrawable(mPhotoDrawable);
                mPhotoAdapter.addPicture(picture);
                mPhotoAdapter.notifyDataSetChanged();
            } else if (basePicture.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
        if (model instanceof BaseSuccess) {
            BaseSuccess baseSuccess = (BaseSuccess) model;
            if (baseSuccess.getResultCode() == 0) {
                ToastUtils.showToast("增加公示牌成功");
                // Result code 2 tells the calling screen a board was added before this screen
                // closes.
                setResult(2, new Intent());
                finish();
            } else if (baseSuccess.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            } else {
                if (!StringUtils.isEmpty(baseSuccess.getResultMessage()))
                    ToastUtils.showToast(baseSuccess.getResultMessage());
            }
        }

        if (model instanceof BaseDistrictList) {
            BaseDistrictList list = (BaseDistrictList) model;
            if (list.getResultCode() == 0) {
                // The list is replaced with the server's, shared with DistrictManager, and a new
                // top-level dialog is built around it.
                mDistricts = list.getData();
                DistrictManager.getInstance().updateDistricts(mDistricts);
                mAreaDialog = new DistrictDialog(this);
                mAreaDialog.setDistricts(mDistricts);
            }

        }

        if (model instanceof BaseDistrictCodeList) {
            BaseDistrictCodeList list = (BaseDistrictCodeList) model;
            if (list.getResultCode() == 0) {
                mSubDistricts = list.getData();
                mSubAreaDialog.setDistricts(mSubDistricts);
                // For roles other than "3" the sub-district dialog opens straight away, completing
                // a top-level pick; role "3" opens it from the area row instead.
                if (!mUser.getRoleId().equals("3")) {
                    mSubAreaDialog.show();
                }
            }

        }

        if (model instanceof BaseRiverList) {
            BaseRiverList baseRiverList = (BaseRiverList) model;
            if (baseRiverList.getResultCode() == 0) {
                ArrayList<River> rivers = baseRiverList.getData();
                if (rivers != null && rivers.size() > 0) {
                    // Server rivers replace both lists, the same River instance going into each,
                    // as in identifyRiversAt.
                    mRivers.clear();
                    mAllRivers.clear();
                    boolean hasSelectedRiver = false;
                    for (int i = 0; i < rivers.size(); i++) {
                        River river = new River();
                        // When riverName is empty the record's riveName field is used for both
                        // names.
                        if (StringUtils.isEmpty(rivers.get(i).getRiverName())) {
                            river.setRiverName(rivers.get(i).getRiveName());
                            river.setName(rivers.get(i).getRiveName());
                        } else {
                            river.setRiverName(rivers.get(i).getRiverName());
                            river.setName(rivers.get(i).getRiverName());
                        }
                        river.setRiverId(rivers.get(i).getRiverId());
                        river.setSelect(false);
                        if (rivers.get(i).getRiverId() == mRiverId) {
                            river.setSelect(true);
                            hasSelectedRiver = true;
                        }
                        mRivers.add(river);
                        mAllRivers.add(river);
                    }
                    if (!hasSelectedRiver) {
                        mName.setText("请选择河湖");
                        mRiverId = -1;
                    }
                    // The dialog is rebuilt first because its constructor creates the adapter that
                    // receives the rivers.
                    if (mRivers.size() > 0 && !isFinishing()) {
                        mRiverDialog = new RiverSelectDialog(this);
                        mRiverAdapter.setRivers(mRivers);
                        mRiverAdapter.notifyDataSetChanged();
                    }
                    if (mPendingRiverSelect) {
                        mPendingRiverSelect = false;
                        mPendingRiverId = -1;
                        highlightRiverById(mRiverId);
                    }
                } else {
                    // An empty server list keeps any rivers already found on the map, and warns
                    // only when there are none.
                    if (mAllRivers.size() == 0) {
                        ToastUtils.showToast("附近搜索不到河湖，可以点击地图选择河流");
                    }
                }
            } else if (baseRiverList.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    /**
     * Validates the river, coordinates, code, level and district in that order, showing a toast
     * for the first one missing, then posts the board with the uploaded picture paths.
     */
    public final void submitBoard() {
        String code = mCode.getText().toString();
        String location_remark = mLocationRemark.getText().toString();
        String longitude = mLongitude;
        String latitude = mLatitude;
        String remarks = mRemarks.getText().toString();
        String level = mMasterLevelId;


        if (mRiverId == -1) {
            ToastUtils.showToast("请先选择河湖");
        } else if (StringUtils.isEmpty(longitude)) {
            ToastUtils.showToast("请输入经度");
        } else if (StringUtils.isEmpty(latitude)) {
            ToastUtils.showToast("请输入纬度");
        } else if (StringUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入公示牌编号");
        } else if (StringUtils.isEmpty(level)) {
            ToastUtils.showToast("请选择公示牌级别");
        } else if (StringUtils.isEmpty(mDistrictCode)) {
            ToastUtils.showToast("请选择公示牌区划");
        } else {
            ArrayList<String> pictures = new ArrayList<>();
            for (int i = 0; i < mPhotoAdapter.getPictures().size(); i++) {
                // The first grid entry, with path "1", is skipped; each other path is cut from
                // "/upload" to the end, so "<prefix>/hzz/upload/a.jpeg" is sent as
                // "/upload/a.jpeg".
                if (!mPhotoAdapter.getPictures().get(i).getPath().equals("1")) {
                    pictures.add(mPhotoAdapter.getPictures().get(i).getPath().substring(mPhotoAdapter.getPictures().get(i).getPath().indexOf("/upload"), mPhotoAdapter.getPictures().get(i).getPath().length()));
                }
            }
            // The second argument is passed as null; the reply is a BaseSuccess handled in
            // onResponseReceived, which closes the screen on success.
            GsonRequest<BaseSuccess> data = new GsonRequest<>(Request.Method.POST, "https://www.river-office.example/hzz/port/riverBoard/saveRiverBoard.jhtml", BoardRequestParams.buildParams(
                    mRiverId, null, String.valueOf(code), mDistrictCode, location_remark, longitude, latitude, remarks, mMasterLevelId, pictures)
                    , BaseSuccess.class, createResponseListener(), createErrorListener());
            addRequest(data);
        }
    }

    /**
     * 加载区划列表
     */
    public final void loadDistrictList() {
        // Requests the top-level district list; the BaseDistrictList reply builds mAreaDialog.
        GsonRequest<BaseDistrictList> data = new GsonRequest<>(Request.Method.POST, "https://www.river-office.example/hzz/port/common/getDistrictList.jhtml",
                LevelParams.buildParams(),
                BaseDistrictList.class, createResponseListener(), createErrorListener());
        addRequest(data);
    }

    /**
     * Requests the districts under the given code; the BaseDistrictCodeList reply fills
     * mSubAreaDialog.
     */
    public final void loadDistrictListByCode(String code) {

        GsonRequest<BaseDistrictCodeList> data = new GsonRequest<>(Request.Method.POST, "https://www.river-office.example/hzz/port/common/getDistrictList.jhtml",
                PCodeParams.buildParams(code),
                BaseDistrictCodeList.class, createResponseListener(), createErrorListener());
        addRequest(data);
    }

    /**
     * 请求定位权限
     */
    public final void requestLocationPermission() {
        // Second step of the startup chain: only a full grant of the coarse and fine (and, when
        // required, background) location permissions starts locating.
        String[] permissions;
        // Background location is added only when PermissionUtils.needsBackgroundLocation says so.
        if (PermissionUtils.needsBackgroundLocation()) {
            permissions = new String[]{
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            };
        } else {
            permissions = new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION};
        }


        if (XXPermissions.isGranted(AddBoardMessageActivity.this, permissions)) {
            //验证是否许可权限
            startLocating();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor("定位权限：用于确定公示牌具体位置，实时查询您附近的河流"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            if (all) {
                                startLocating();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(AddBoardMessageActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    //定位
    public final void startLocating() {
        // Wrapper that the permission callbacks call to start the one-shot fix.
        startLocation();
    }

    /**
     * Asks the server for rivers near the current coordinates; the reply is handled under
     * BaseRiverList in onResponseReceived.
     */
    public final void loadNearbyRivers() {
        GsonRequest<BaseRiverList> data = new GsonRequest<>(Request.Method.POST,
                "https://www.river-office.example/hzz/port/panorama/getNearbyRiverByGps.jhtml",
                CoordinateParams.buildParams(mLongitude, mLatitude),
                BaseRiverList.class, createResponseListener(), createErrorListener());
        addRequest(data);
    }

    /**
     * 重写activity生命周期
     */
    @Override
    public void onResume() {
        // The map view is resumed before the base class and paused after it, pairing with the
        // activity lifecycle.
        mMapView.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.pause();
    }

    @Override
    public void onDestroy() {
        // Graphics and operational layers are cleared before the map view is disposed; any
        // exception during teardown is only printed.
        super.onDestroy();
        try {
            if (mHighlightOverlay != null) {
                mHighlightOverlay.getGraphics().clear();
            }

            if (mSelectOverlay != null) {
                mSelectOverlay.getGraphics().clear();
            }

            if (mMapView != null) {
                mMapView.getGraphicsOverlays().clear();
                if (mMap != null) {
                    mMap.getOperationalLayers().clear();
                }
                mMapView.dispose();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mLocationClient != null) {
            // The location client exists only if startLocation ran, hence the null check.
            mLocationClient.onDestroy();
            mLocationClient.disableBackgroundLocation(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to the base class; permission results are handled through XXPermissions
        // callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mLongitude = String.valueOf(aMapLocation.getLongitude());
                mLatitude = String.valueOf(aMapLocation.getLatitude());
                GeoPoint geoPoint = CoordinateTransform.lonLatToMercator(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                addMarker(geoPoint.getLongitude(), geoPoint.getLatitude());
                // Moving the view triggers the viewpoint listener, which then recomputes
                // mLongitude and mLatitude from the map centre.
                mMapView.setViewpoint(new Viewpoint(aMapLocation.getLatitude(), aMapLocation.getLongitude(), 40000));
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 200, GeocodeSearch.AMAP);
                mGeocodeSearch.getFromLocationAsyn(query);
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The address fills the location remark only while the checkbox is checked, and a failed
        // search or a null result or address is ignored.
        if (mRegeocodeEnabled && i == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                mLocationRemark.setText(regeocodeAddress.getFormatAddress());
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * List dialog for choosing a board level; its constructor creates the activity's
     * mMasterLevelAdapter and attaches it, and clicks are applied through selectMasterLevel.
     */
    public class MasterLevelDialog extends Dialog {

        public final Context mContext;
        public ListView mListView;

        public MasterLevelDialog(Context context) {
            super(context, R.style.dialog);
            mContext = context;
            initViews();
            // The adapter is created here rather than in the activity, so mMasterLevelAdapter is
            // null until this dialog exists.
            mMasterLevelAdapter = new DialogMasterLevelAdapter(AddBoardMessageActivity.this, 8);
            mListView.setAdapter(mMasterLevelAdapter);
        }

        public final void initViews() {
            View view = View.inflate(mContext, R.layout.content_list_dialog, null);
            mListView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            title.setText("选择级别");
            setContentView(view);
        }
    }

    /**
     * List dialog for choosing a river, with a search box filtering by name; each construction
     * replaces the activity's mRiverAdapter.
     */
    public class RiverSelectDialog extends Dialog {

        public final Context mContext;
        public ListView mListView;
        public EditText mSearchEdit;

        public RiverSelectDialog(Context context) {
            super(context, R.style.dialog);
            mContext = context;
            initViews();
            mRiverAdapter = new DialogAddBoardMessageAdapter(AddBoardMessageActivity.this, 1);
            mListView.setAdapter(mRiverAdapter);
        }

        public final void initViews() {
            View view = View.inflate(mContext, R.layout.content_list_dialog, null);
            mListView = view.findViewById(R.id.lv);
            TextView title = view.findViewById(R.id.list_dialog_title);
            mSearchEdit = view.findViewById(R.id.search);
            // The shared list layout hides the search box by default, so it is shown only for the
            // river dialog.
            mSearchEdit.setVisibility(View.VISIBLE);
            mSearchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // mRivers is rebuilt from mAllRivers on every edit: empty text restores all
                    // rivers, otherwise only names containing the text are kept, so "A" on ["A1",
                    // "B2"] leaves ["A1"].
                    mRivers.clear();
                    if (StringUtils.isEmpty(mSearchEdit.getText().toString())) {
                        mRivers.addAll(mAllRivers);
                    } else {
                        for (int i = 0; i < mAllRivers.size(); i++) {
                            if (mAllRivers.get(i).getRiverName().contains(mSearchEdit.getText().toString())) {
                                mRivers.add(mAllRivers.get(i));
                            }
                        }
                    }
                    mRiverAdapter.setRivers(mRivers);
                    mRiverAdapter.notifyDataSetChanged();
                }
            });

            title.setText("选择河湖");
            setContentView(view);
        }

    }
}
