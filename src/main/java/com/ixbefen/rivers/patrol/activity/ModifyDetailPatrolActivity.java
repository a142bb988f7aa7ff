/*
 * Shows an editing web page for one river outfall next to a map marker for its location, and
 * serves the page's photo, location and navigation requests through a JavaScript bridge. onCreate
 * reads the Entrance and River extras, centres the map, then loads the page with their ids and
 * coordinates and marks the entrance. The page asks for pictures through the bridge: a permission
 * check leads to a camera-or-album chooser, each picked image is compressed to a JPEG and posted
 * in a multipart upload, and each successful upload's returned data is handed back to the page
 * through setImageUrl. A location picker opened from the title bar replaces the marker and then
 * reopens the photo chooser. Three bridge calls (encryption, decrypt, NavGetBaseInfo) answer only
 * while the current page comes from the page's own server, as tracked by pageUrl.
 */
package com.ixbefen.rivers.patrol.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.MultipartRequest;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.activity.PDFViewActivity;
import com.ixbefen.rivers.inspect.activity.HandleComplaintActivity;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.message.activity.PolicyPaperDetailActivity;
import com.ixbefen.rivers.model.Entrance;
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.yanzhenjie.album.Album;

import app.util.CaptureHolder;
import app.util.AppPaths;
import app.util.Logger;
import app.util.Encryptor;
import app.util.DeviceUtils;
import app.util.BitmapLoader;
import app.util.ConfigStore;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.MediaSaver;

import app.request.PictureUploadParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import app.geo.PermissionInterceptor;
import app.geo.FileDownloader;
import app.net.volley.VolleyManager;

public class ModifyDetailPatrolActivity extends BaseActivity {
    /**
     * Set in onReceivedTitle: true when the title looks like an error page, false for any other
     * title; an error title also hides the progress dialog.
     */
    public boolean webError = false;
    /**
     * Fetched from mMapView in initMap; showLocationMarker and the location result both use it, so
     * initMap has to run before either.
     */
    public AMap aMap = null;
    /**
     * Entrance coordinates in degrees, first parsed from the Entrance strings in initWebView and
     * later replaced by the location picker's result; the marker, the picker and the bridge's
     * getLocation all read these two fields.
     */
    public double latitude;
    public double longitude;
    public BitmapDrawable photoDrawable;
    public Entrance entrance;
    /**
     * The JPEG written by the latest handlePickedImage call; uploadPhoto builds its parameters
     * from this field, so it must be assigned before each upload.
     */
    public File photoFile;
    /**
     * MediaStore entry the camera writes to on Android 10 and later; onActivityResult reads it
     * back for request code 1.
     */
    public Uri cameraUri;
    // 1: several pictures are uploading, 0: the last (or only) picture
    public int pictureMode = 1;
    /**
     * Album uploads still awaiting a reply; set to the number of picked paths and lowered by one
     * per BasePicture reply, never below zero.
     */
    private int pendingUploads = 0;
    public River river;
    public boolean initialized = false;
    /** The page the web view shows now, as its client hears at the page's start; the bridge reads it on its own thread. */
    private volatile String pageUrl;
    @Override
    public void onResponseReceived(BaseModel data) {
        super.onResponseReceived(data);
        if (data instanceof BasePicture) {
            final BasePicture basePicture = (BasePicture) data;
            if (pendingUploads > 0) {
                pendingUploads--;
            }
            if (basePicture.getResultCode() == 0) {
                if (pictureMode == 0 && pendingUploads == 0) {
                    dismissProgress();
                }
                // The returned data is placed inside single quotes in a javascript: URL, so the
                // page function setImageUrl receives it as a string argument.
                webView.loadUrl("javascript:setImageUrl('" + basePicture.getData() + "')");
            } else if (basePicture.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }
    /**
     * The icon is centred on the point by the 0.5 anchor, and the camera ends at zoom 18, closer
     * than the 14 set by initMap. Earlier markers stay unless aMap.clear() runs first, as the
     * location result does.
     */
    public final void showLocationMarker() {
        Logger.debug("patrol","lttd===="+latitude+"lgtd===="+longitude);
        //在指定位置画一个图标
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.s_bz)));
        markerOption.anchor(0.5f, 0.5f);
        markerOption.position(new LatLng(latitude, longitude));

        aMap.addMarker(markerOption);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
    }

    /**
     * Starts the camera with request code 1, which onActivityResult matches. Below Android 10 the
     * output is a timestamped file Uri in AppPaths.imageDir kept in CaptureHolder.captureUri; from
     * Android 10 on, an empty MediaStore row is inserted and its Uri kept in cameraUri. The Uri
     * must be stored here because the result handling reads it back instead of the returned
     * intent.
     */
    public final void captureImage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureHolder.captureUri);
            startActivityForResult(cameraIntent, 1);
        } else {
            // ContentResolver.insert may return null; case 1 in onActivityResult then skips the
            // image.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 有SD卡，创建文件保存到外部存储上
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                //没有SD卡则保存到内部存储
                cameraUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, 1);
        }
    }

    public final void openCamera() {
        captureImage();
    }

    /**
     * Request code 100 is what case 100 in onActivityResult handles; the picker allows up to 12
     * pictures.
     */
    public final void openAlbum() {
        Album.startAlbum(this, 100  // 比如：100
                , 12               // 指定选择数量。
                , ContextCompat.getColor(this, R.color.colorPrimary)     // 指定Toolbar的颜色。
                , ContextCompat.getColor(this, R.color.colorPrimaryDark));// 将来状态栏的颜色。
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        switch (requestCode) {
            case 1000:
                webView.reload();
                break;
            case 1010:
                if(resultCode== Activity.RESULT_OK){
                    // Removes the old marker before showLocationMarker draws the new one; a
                    // missing extra falls back to 0.
                    aMap.clear();
                    latitude = data.getDoubleExtra("lttd",0);
                    longitude = data.getDoubleExtra("lgtd",0);
                    Logger.debug("patrol","lgtd"+latitude);
                    showLocationMarker();
                }
                // Runs even when the picker was cancelled, so the photo chooser follows every
                // return from the location screen.
                requestCameraPermission(0, 0);
                break;
            case 10001:
                requestCameraPermission(0, 0);
                break;
            case 1: {
                if (resultCode == Activity.RESULT_OK) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        uri = CaptureHolder.captureUri;
                    } else {
                        uri = cameraUri;
                    }
                    if (uri != null) {
                        handlePickedImage(uri, 1);
                    }
                    // Clearing the static capture Uri keeps a later result from reusing this
                    // photo's Uri.
                    CaptureHolder.captureUri = null;
                }
                break;
            }
            case 2: {
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        uri = data.getData();
                    }
                    if (uri != null) {
                        handlePickedImage(uri, 1);
                    }
                    CaptureHolder.captureUri = null;
                }
                break;
            }
            case 100: {
                if (resultCode == Activity.RESULT_OK) {
                    // 拿到用户选择的图片路径List:
                    List<String> pathList = Album.parseResult(data);  // 用户选择的图片路径。
                    // Example with three paths: the counter becomes 3, pass 0 sets pictureMode to
                    // 1 and shows progress, pass 1 changes nothing, pass 2 sets pictureMode to 0.
                    // With one path, pass 0 is also the last, so pictureMode becomes 0 and no
                    // progress dialog is shown here.
                    pendingUploads = pathList.size();
                    for (int i = 0; i < pathList.size(); i++) {
                        if (i == 0 && pathList.size() != 1) {
                            pictureMode = 1;
                            showProgress();
                        } else if (i == pathList.size() - 1) {
                            pictureMode = 0;
                        }
                        // Mode 2 skips the gallery copy that camera pictures get.
                        handlePickedImage(Uri.fromFile(new File(pathList.get(i))), 2);
                    }
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.update_location:{
                Intent intent = new Intent(this,ModifyPatrolActivity.class);
                intent.putExtra("lttd",latitude);
                intent.putExtra("lgtd",longitude);
                startActivityForResult(intent,1010);
                break;
            }
            default:
                break;
        }
    }

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.update_location)
    public TextView mUpdateLocation;
    @BindView(R.id.webView1)
    public WebView webView;
    @BindView(R.id.map)
    public MapView mMapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modeify_detail_patrol);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        mBack.setOnClickListener(this);
        mUpdateLocation.setOnClickListener(this);
        entrance = (Entrance)getIntent().getSerializableExtra("entrance");
        river = (River)getIntent().getSerializableExtra("com.wiiun.care.EXTRA_RIVER");
        initMap();
        initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Back键的监听和捕获，可以点击键盘的Back缩退网页
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //goBack()表示返回WebView上一页面
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
     * Same picker and request code as openAlbum, with the selection limit chosen by the page.
     */
    public final void openAlbumWithLimit(int limit) {
        Album.startAlbum(this, 100  // 比如：100
                , limit               // 指定选择数量。
                , ContextCompat.getColor(this, R.color.colorPrimary)     // 指定Toolbar的颜色。
                , ContextCompat.getColor(this, R.color.colorPrimaryDark));// 将来状态栏的颜色。
    }

    public final void initMap() {
        // Keeps an existing map object if one is set; the fixed starting view at zoom 14 holds
        // until initWebView places the entrance marker.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //去除缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //去除旋转
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        //去除倾斜
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        LatLng latLng = new LatLng(32.059352, 118.796623);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    /**
     * Configures the web view, installs the bridge and both clients, then parses the entrance
     * coordinates, loads the page and draws the marker. It needs entrance, river and aMap set
     * first; a coordinate string that is not a number makes parseDouble throw
     * NumberFormatException before the page loads.
     */
    public final void initWebView() {
        webView.setVerticalScrollbarOverlay(true);
        //依据分辨率调整返回界面大小
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        WebSettings settings = webView.getSettings();
        //支持JS
        webView.getSettings().setJavaScriptEnabled(true);
        //允许WebView使用File协议
        webView.getSettings().setAllowFileAccess(true);

        // A fixed 100 percent text zoom keeps page text independent of the system font size
        // setting.
        settings.setTextZoom(100);

         settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
         // LOAD_NO_CACHE fetches the page from the network each time instead of from the cache.
         settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启插件支持
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Blocks http resources inside https pages.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //开启DOM缓存，开启LocalStorage存储（html5的本地存储方式）
        webView.getSettings().setDomStorageEnabled(true);
        // Page script reaches WebJsBridge through the global object named android, for example
        // android.uploadImage(3).
        webView.addJavascriptInterface(new WebJsBridge(this), "android");
        Logger.debug("patrol","(UserManager.BACKUP_KEY_HTMLUSER)==="+ConfigStore.getInstance().getString("BACKUP_KEY_HTMLUSER"));
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("patrol","url======"+url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated at each page start so isOwnPage judges the page now loading rather than
                // the one before it.
                pageUrl = url;

                // The dialog stays until progress reaches 100 or an error title arrives.
                showProgress();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("sms:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("//", "")));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Skipped while the activity is finishing, so no dialog call is made on a closing
                // screen.
                if (progress == 100) {
                    if (!isFinishing()) {
                        dismissProgress();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView View, String title) {
                // Titles are checked in order; a title containing 404 sets webError, while a title
                // with none of these markers resets it to false, so each new title decides the
                // flag afresh.
                if (!StringUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    webError = true;
                } else if (!StringUtils.isEmpty(title) && title.equals("网页无法打开")) {
                    webError = true;
                } else if (!StringUtils.isEmpty(title) && title.equals("找不到网页")) {
                    webError = true;
                } else if (!StringUtils.isEmpty(title) && title.contains("404")) {
                    webError = true;
                } else if (!StringUtils.isEmpty(title) && title.contains("500")) {
                    webError = true;
                } else if (!StringUtils.isEmpty(title) && title.contains("501")) {
                    webError = true;
                } else if (!StringUtils.isEmpty(title) && title.contains("502")) {
                    webError = true;
                } else if (!StringUtils.isEmpty(title) && title.contains("503")) {
                    webError = true;
                } else if (!StringUtils.isEmpty(title) && title.contains("504")) {
                    webError = true;
                } else {
                    webError = false;
                }
                if (webError) {
                   dismissProgress();
                }
            }
        });
        // The query below passes the raw coordinate strings, while the marker uses these parsed
        // values.
        latitude = Double.parseDouble(entrance.getLatitude());
        longitude = Double.parseDouble(entrance.getLongitude());
        Logger.debug("patrol","lttd=="+latitude+" lgtd=="+longitude);
        // The page receives riverId, riverName, longitude, latitude and entranceId as query
        // parameters; the whole URL goes through VolleyManager.rewrite before loading.
        webView.loadUrl(VolleyManager.rewrite("http://www.patrol-service.example:8891//page/rowMouth/modifyRowMouth.html?riverId="
                +String.valueOf(river.getId())+"&riverName="+river.getRiverName()+"&longitude="
                +entrance.getLongitude()+"&latitude="+entrance.getLatitude()+"&entranceId="+entrance.getId()));
        showLocationMarker();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handlePickedImage(Uri uri, int mode) {
        Bitmap bitmap = BitmapLoader.loadBitmap(uri, this);
        // 拍照的情况需要另外存储一份
        if (mode == 1) {
            MediaSaver.saveToGallery(this, bitmap);
        }
        photoDrawable = new BitmapDrawable(getResources(), bitmap);
        // 进行图片的缓存
        photoFile = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri photoUri = Uri.fromFile(photoFile);
        // An existing file of the same name is uploaded unchanged rather than overwritten.
        if (!photoFile.exists()) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        uploadPhoto();
    }

    /**
     * Mode 0 leads to the chooser whose album allows 12 pictures; any other mode uses limit. When
     * all three permissions are held the chooser opens at once; otherwise XXPermissions asks,
     * showing the explanation text through PermissionInterceptor.
     */
    public final void requestCameraPermission(int mode, final int limit) {
        final String[] PERMISSION = new String[]{
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(this, PERMISSION)) {
            if (mode == 0) {
                showPhotoChoiceDialog();
            } else {
                showPhotoChoiceDialogWithLimit(limit);
            }

        } else {
            XXPermissions.with(this)
                    .permission(PERMISSION)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍摄现场排口图片\n" +
                            "存储权限：用于存储拍摄的排口图片，从相册中选择排口图片"))
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // Only a full grant opens the chooser; a partial grant does nothing.
                            if (all) {
                                if (mode == 0) {
                                    showPhotoChoiceDialog();
                                } else {
                                    showPhotoChoiceDialogWithLimit(limit);
                                }
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // When the user has refused for good, the app's permission settings
                            // page is opened instead.
                            if (never) {
                                XXPermissions.startPermissionActivity(ModifyDetailPatrolActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    /**
     * photoFile is read when the parameters are built, so a later handlePickedImage call that
     * replaces the field does not change this request's argument. onResponseReceived is where this
     * class handles the BasePicture reply.
     */
    public final void uploadPhoto() {
        MultipartRequest<BasePicture> request = new MultipartRequest<>(
                Request.Method.POST,
                "https://www.patrol-service.example/hzz/port/file/imageUpload.jhtml",
                PictureUploadParams.buildParams(photoFile),
                BasePicture.class,
                createResponseListener(),
                createErrorListener()
        );

        addRequest(request);
    }

    public void sendInfoToJs(View view) {
    }

    /**
     * Item 0 opens the camera; any other item opens the album with up to 12 pictures.
     */
    public final void showPhotoChoiceDialog() {
        CharSequence[] choices = new CharSequence[]{
                getString(R.string.sdk_label_capture_photo),
                getString(R.string.sdk_label_mobile_album),};
        MyChoiceDialog dialog = new MyChoiceDialog(this);
        dialog.setItems(choices, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {//打开相机
                    openCamera();
                } else {//打开相册
                    openAlbum();
                }
            }
        }).setTitleResource(R.string.add_picture).show();
    }

    /**
     * Like showPhotoChoiceDialog, but the album allows limit pictures; the camera still takes a
     * single photo.
     */
    public final void showPhotoChoiceDialogWithLimit(final int limit) {
        CharSequence[] choices = new CharSequence[]{
                getString(R.string.sdk_label_capture_photo),
                getString(R.string.sdk_label_mobile_album),};
        MyChoiceDialog dialog = new MyChoiceDialog(this);
        dialog.setItems(choices, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {//打开相机
                    openCamera();
                } else {//打开相册
                    openAlbumWithLimit(limit);
                }
            }
        }).setTitleResource(R.string.add_picture).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Whether the page shown now comes from the server (scheme, host and port) of the outfall page that
     * initWebView loads: the bridge hands the login data and its decryption to that server's pages
     * alone, not to another site the page has led on to.
     */
    private boolean isOwnPage() {
        return VolleyManager.isOnServerOf(pageUrl, "http://www.patrol-service.example:8891/");
    }

    /**
     * Each method marked JavascriptInterface can be called from page script; the methods act on
     * the outer activity directly rather than through context.
     */
    public class WebJsBridge {
        public Context context;
        public WebJsBridge(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public String encryption(String param) {
            if (!isOwnPage()) {
                return "error";
            }
            try {
                JSONObject jsonObject = new JSONObject(param);
                jsonObject.put("loginName", ConfigStore.getInstance().getString("user_account"));
                jsonObject.put("password", ConfigStore.getInstance().getString("user_password"));
                jsonObject.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
                Logger.debug("patrolweb", "param==" + param);
                return Encryptor.encrypt(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            }
        }

        @JavascriptInterface
        public String getLocation() {
            try {
                return latitude + ","
                        + longitude + "";
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            }
        }

        @JavascriptInterface
        public String decrypt(String param) {
            if (!isOwnPage()) {
                return "error";
            }
            try {
                return Encryptor.decrypt(param);
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            }
        }
        @JavascriptInterface
        public void doIntentComplaint(String complainId) {
            Intent intent = new Intent(ModifyDetailPatrolActivity.this, HandleComplaintActivity.class);
            intent.putExtra("complainId", complainId);
            startActivityForResult(intent, 1000);
        }
        @JavascriptInterface
        public String NavGetBaseInfo() {
            if (!isOwnPage()) {
                return "";
            }
            return ConfigStore.getInstance().getString("BACKUP_KEY_HTMLUSER");
        }
        @JavascriptInterface
        public void donwloadImg(final String url) {
            Logger.debug("patrol","url=="+url);
            FileDownloader.downloadImage(ModifyDetailPatrolActivity.this, url);
        }
        @JavascriptInterface
        public void validationFails() {
            logout();
        }
        @JavascriptInterface
        public void uploadImage() {
            requestCameraPermission(0, 0);
        }
        @JavascriptInterface
        public void uploadImage(int limit) {
            requestCameraPermission(1, limit);
        }
        @JavascriptInterface
        public void goOrgBack() {
            webView.goBack();
        }
        @JavascriptInterface
        public void doFinsh() {
            finish();
        }

        @JavascriptInterface
        public void doQuickLook(String photo) {
            Logger.debug("patrolweb","photo=="+photo);
            if(photo.endsWith(".pdf")){
                Intent intent = new Intent(com.ixbefen.rivers.patrol.activity.ModifyDetailPatrolActivity.this, PDFViewActivity.class);
                intent.putExtra("fileUrl",photo);
                startActivity(intent);
            }else {
                Intent intent = new Intent(com.ixbefen.rivers.patrol.activity.ModifyDetailPatrolActivity.this, PolicyPaperDetailActivity.class);
                intent.putExtra("fileUrl",photo);
                startActivity(intent);
            }
        }
        @JavascriptInterface
        public void doQuickLook(String photo,String title) {
            Logger.debug("patrolweb","photo=="+photo+"title=="+title);
            if(photo.endsWith(".pdf")){
                Intent intent = new Intent(com.ixbefen.rivers.patrol.activity.ModifyDetailPatrolActivity.this, PDFViewActivity.class);
                intent.putExtra("fileUrl",photo);
                intent.putExtra("title",title);
                startActivity(intent);
            }else {
                Intent intent = new Intent(com.ixbefen.rivers.patrol.activity.ModifyDetailPatrolActivity.this, PolicyPaperDetailActivity.class);
                intent.putExtra("fileUrl",photo);
                intent.putExtra("title",title);
                startActivity(intent);
            }
        }
        @JavascriptInterface
        public void doShare(String content) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            //设置分享列表的标题并且启动分享列表
            Intent chooser = Intent.createChooser(shareIntent, "");
            startActivity(chooser);
        }
        @JavascriptInterface
        public void goInJournal(int mRiverId,int mTaskId){
            Intent intent = new Intent(com.ixbefen.rivers.patrol.activity.ModifyDetailPatrolActivity.this, InputJournalActivity.class);
            intent.putExtra("mRiverId",mRiverId);
            intent.putExtra("checkId",mTaskId);
            intent.putExtra("fromType",1000);
            startActivityForResult(intent, 1000);
        }
    }
}
