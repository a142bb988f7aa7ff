/*
 * Lets a patrol user record a location-tagged entry through a web form shown under a map. onCreate
 * binds the views, initMap centers the map on a fixed point and starts a one-shot AMap fix, and
 * initWebView registers the JsBridge. When the fix arrives, onLocationChanged marks it on the map
 * and loads the form with the coordinates, adding the river id and name when the intent carried a
 * River. The page calls back through the bridge to shoot or pick pictures; handlePickedImage
 * recompresses each one and uploadPicture posts it, and onResponseReceived passes each returned
 * address to the page's setImageUrl function. latitude and longitude are shared by the marker, the
 * form URL, the bridge's getLocation and the ModifyPatrolActivity round trip.
 */
package com.ixbefen.rivers.patrol.activity;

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
import android.util.Log;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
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
import com.ixbefen.rivers.model.River;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.yanzhenjie.album.Album;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.PermissionUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.request.PictureUploadParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import app.geo.FileDownloader;
import app.geo.PermissionInterceptor;
import app.net.volley.VolleyManager;

public class AddPatrolActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    public AMap aMap = null;
    // 1 while a batch of album pictures is uploading, 0 once the last one is sent
    public int batchState = 1;
    /**
     * Album pictures whose upload reply has not come back yet. onActivityResult sets it to the
     * number picked, and onResponseReceived counts it down but never below zero.
     */
    private int pendingUploads = 0;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Last successful fix. latitude and longitude below start at 0.0 and are then set either from
     * a fix or from the point ModifyPatrolActivity returns.
     */
    public AMapLocation lastLocation;
    public double latitude;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.update_location)
    public TextView mUpdateLocation;
    public double longitude;
    public BitmapDrawable pictureDrawable;
    public River river;
    @BindView(R.id.webView1)
    public WebView webView;
    /** The page the web view shows now, as its client hears at the page's start; the bridge reads it on its own thread. */
    private volatile String pageUrl;

    /**
     * Set by onReceivedTitle from the page title; a failed load closes the progress dialog at
     * once.
     */
    public boolean loadFailed = false;
    public boolean locationRequested = false;
    /**
     * JPEG most recently written by handlePickedImage; uploadPicture posts whatever file this
     * holds.
     */
    public File imageFile;

    /**
     * On Android Q and later, the MediaStore entry the camera writes into; onActivityResult reads
     * it back for request code 1.
     */
    public Uri cameraUri;


    /**
     * Handles BasePicture upload replies. Every reply counts pendingUploads down. Result code 0
     * sends the returned address into the page through its setImageUrl function, and -1 shows a
     * toast and logs the user out. The progress dialog closes only when a successful reply finds
     * batchState at 0 and no uploads left. With three pictures picked, the count goes 3 to 2 to 1
     * to 0 and the dialog closes on the third reply.
     */
    @Override
    public void onResponseReceived(BaseModel model) {
        super.onResponseReceived(model);
        if (model instanceof BasePicture) {
            BasePicture pic = (BasePicture) model;
            if (pendingUploads > 0) {
                pendingUploads--;
            }
            if (pic.getResultCode() == 0) {
                if (batchState == 0 && pendingUploads == 0) {
                    dismissProgress();
                }
                // The data is placed between single quotes inside a JavaScript call, so the page
                // receives it as a string argument.
                webView.loadUrl("javascript:setImageUrl('" + pic.getData() + "')");
            } else if (pic.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    /**
     * Left empty: fixes reach the map only through onLocationChanged and addLocationMarker.
     */
    @Override // com.amap.api.maps.LocationSource
    public void activate(LocationSource.OnLocationChangedListener listener) {
    }

    /**
     * Stops and releases the location client, then drops the reference so startLocation would
     * build a fresh one.
     */
    @Override // com.amap.api.maps.LocationSource
    public void deactivate() {
        AMapLocationClient aMapLocationClient = this.locationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            this.locationClient.onDestroy();
            this.locationClient.disableBackgroundLocation(true);
        }
        this.locationClient = null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Drops a marker at the current latitude and longitude, anchored at the icon's center so the
     * point sits in its middle. It then centers the camera there at zoom 18, closer than the 14
     * used before the first fix.
     */
    public final void addLocationMarker() {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.s_bz)));
        markerOption.anchor(0.5f, 0.5f);
        markerOption.position(new LatLng(this.latitude, this.longitude));
        this.aMap.addMarker(markerOption);
        this.aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(this.latitude, this.longitude)));
        this.aMap.moveCamera(CameraUpdateFactory.zoomTo(18.0f));
    }

    /**
     * Releases the location client but keeps the field set, unlike deactivate.
     */
    public final void destroyLocationClient() {
        AMapLocationClient locationClient = this.locationClient;
        if (locationClient != null) {
            locationClient.onDestroy();
            this.locationClient.disableBackgroundLocation(true);
        }
    }

    /**
     * Starts the system camera under request code 1. Before Q, the output is a new timestamped
     * file in AppPaths.imageDir, kept in CaptureHolder.captureUri. From Q on, an empty MediaStore
     * row is inserted and its URI stored in cameraUri; the row goes to external storage when it is
     * mounted and to internal storage otherwise.
     */
    public final void openCamera() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("output", CaptureHolder.captureUri);
            startActivityForResult(intent, 1);
            return;
        }
        //外部存储可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //系统相机，拍照
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intentFromCapture, 1);
    }

    /**
     * Dispatches on request code: 1 is the camera, 2 a picker returning its URI in data, 100 the
     * album, 1000 a journal or complaint screen, and 1010 the location editor. Codes 1, 2 and 100
     * and the 1010 map update act only on RESULT_OK (-1). Code 1000 reloads the form and codes
     * 1010 and 10001 rerun the permission chain, whatever the result.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 1 || requestCode == 2) && resultCode == -1) {
            Uri imageUri = null;
            if (requestCode == 1) {
                // The camera's output location follows the same Q split that openCamera used.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    imageUri = CaptureHolder.captureUri;
                } else {
                    imageUri = cameraUri;
                }
            } else if (requestCode == 2 & data != null) {
                imageUri = data.getData();
            }
            if (imageUri != null) {
                handlePickedImage(imageUri, 1);
            }
            // Cleared after each camera or picker result so a later result cannot pick up this
            // capture's URI.
            CaptureHolder.captureUri = null;
        } else if (requestCode == 1000) {
            this.webView.reload();
        } else if (requestCode == 1010) {
            if (resultCode == -1) {
                // Removes the old marker before drawing the chosen point; both extras default to
                // 0.0 when missing.
                this.aMap.clear();
                this.latitude = data.getDoubleExtra("lttd", 0.0d);
                this.longitude = data.getDoubleExtra("lgtd", 0.0d);
                Logger.debug("PatrolDebug", "lgtd" + this.latitude);
                addLocationMarker();
            }
            checkAndRequestPermissions();
        } else {
            if (requestCode == 10001) {
                checkAndRequestPermissions();
            } else if (requestCode == 100) {
                if (resultCode == -1) {
                    List<String> pathList = Album.parseResult(data);
                    pendingUploads = pathList.size();
                    // batchState decides when onResponseReceived may close the dialog. With one
                    // picture, index 0 is also the last index, so batchState becomes 0 and no
                    // dialog is shown here. With three, index 0 sets 1 and shows the dialog, and
                    // index 2 sets 0.
                    for (int i = 0; i < pathList.size(); i++) {
                        if (i == 0 && pathList.size() != 1) {
                            this.batchState = 1;
                            showProgress();
                        } else if (i == pathList.size() - 1) {
                            this.batchState = 0;
                        }
                        // Type 2 marks album pictures, which are not copied to the gallery again.
                        handlePickedImage(Uri.fromFile(new File(pathList.get(i) + "")), 2);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The back button closes the screen. update_location opens ModifyPatrolActivity with the
     * current point under request code 1010, using the same lttd and lgtd keys the result comes
     * back with.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            default:
                return;
            case R.id.update_location:
                Intent intent = new Intent(this, ModifyPatrolActivity.class);
                intent.putExtra("lttd", this.latitude);
                intent.putExtra("lgtd", this.longitude);
                startActivityForResult(intent, 1010);
                return;
        }
    }

    /**
     * Views are bound before the map and web view are set up, and the map view gets its own
     * lifecycle call. The River extra read last is what onLocationChanged uses to build the form
     * URL.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patrol);
        ButterKnife.bind(this);
        this.mMapView.onCreate(savedInstanceState);
        this.mBack.setOnClickListener(this);
        this.mUpdateLocation.setOnClickListener(this);
        initMap();
        initWebView();
        this.river = (River) getIntent().getSerializableExtra("com.wiiun.care.EXTRA_RIVER");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mMapView.onDestroy();
        destroyLocationClient();
    }

    /**
     * Key code 4 is the back key: it steps back through the web view's history first and leaves
     * the screen only when there is none.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Error code 0 is a good fix: it is stored, marked on the map, and the form is loaded with
     * longitude and latitude in the query, adding riverId and riverName when a River was passed
     * in. Any other code is only logged, which leaves the map at its starting point and the form
     * unloaded.
     */
    @Override // com.amap.api.location.AMapLocationListener
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                this.lastLocation = aMapLocation;
                this.latitude = aMapLocation.getLatitude();
                this.longitude = this.lastLocation.getLongitude();
                addLocationMarker();
                River river = this.river;
                if (river == null) {
                    String format = String.format("http://www.river-patrol.example:8891//page/rowMouth/addRowMouth.html?longitude=%s&latitude=%s", Double.valueOf(this.lastLocation.getLongitude()), Double.valueOf(this.lastLocation.getLatitude()));
                    this.webView.loadUrl(VolleyManager.rewrite(format));
                    return;
                }
                String format2 = String.format("http://www.river-patrol.example:8891//page/rowMouth/addRowMouth.html?riverId=%s&riverName=%s&longitude=%s&latitude=%s", String.valueOf(river.getId()), this.river.getRiverName(), Double.valueOf(this.lastLocation.getLongitude()), Double.valueOf(this.lastLocation.getLatitude()));
                this.webView.loadUrl(VolleyManager.rewrite(format2));
                return;
            }
            Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    /**
     * When the screen is closing, the location client is released here, ahead of onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.mMapView.onPause();
        if (isFinishing()) {
            destroyLocationClient();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mMapView.onSaveInstanceState(outState);
    }

    public void sendInfoToJs(View view) {
    }

    /**
     * Whether the page shown now comes from the server (scheme, host and port) of the outfall page that
     * onLocationChanged loads: the bridge hands the login data and its decryption to that server's
     * pages alone, not to another site the page has led on to.
     */
    private boolean isOwnPage() {
        return VolleyManager.isOnServerOf(pageUrl, "http://www.river-patrol.example:8891/");
    }

    /**
     * Exposed to page script under the name android by initWebView. The three members that hand
     * out login data or decrypt first check isOwnPage and otherwise answer "error" or an empty
     * string.
     */
    public class JsBridge {
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Opens the journal screen with fromType 1000 under request code 1000, so returning
         * reloads the form.
         */
        @JavascriptInterface
        public void goInJournal(int mRiverId, int checkId) {
            Intent intent = new Intent(AddPatrolActivity.this, InputJournalActivity.class);
            intent.putExtra("mRiverId", mRiverId);
            intent.putExtra("checkId", checkId);
            intent.putExtra("fromType", 1000);
            AddPatrolActivity.this.startActivityForResult(intent, 1000);
        }

        @JavascriptInterface
        public void uploadImage() {
            AddPatrolActivity.this.showPictureChoiceDialog();
        }

        /**
         * The page's number becomes the album's selection cap.
         */
        @JavascriptInterface
        public void uploadImage(final int imgNumber) {
            AddPatrolActivity.this.showPictureChoiceDialogWithIndex(imgNumber);
        }

        @JavascriptInterface
        public void goOrgBack() {
            AddPatrolActivity.this.webView.goBack();
        }

        @JavascriptInterface
        public void donwloadImg(String url) {
            Logger.debug("PatrolDebug", "url==" + url);
            FileDownloader.downloadImage(AddPatrolActivity.this, url);
        }

        @JavascriptInterface
        public void validationFails() {
            AddPatrolActivity.this.logout();
        }

        /**
         * Adds the stored account, password and device id to the page's JSON object and returns
         * the whole object encrypted. Invalid JSON or an encryption failure yields "error", the
         * same reply a page from another server gets. Only the page's own parameter is logged,
         * before the credentials are added.
         */
        @JavascriptInterface
        public String encryption(String param) {
            if (!AddPatrolActivity.this.isOwnPage()) {
                return "error";
            }
            String s;
            try {
                JSONObject jsonObject = new JSONObject(param);
                jsonObject.put("loginName", ConfigStore.getInstance().getString("user_account"));
                jsonObject.put("password", ConfigStore.getInstance().getString("user_password"));
                jsonObject.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
                Logger.debug("PatrolTrace", "param==" + param);
                s = Encryptor.encrypt(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
                s = "error";
            }
            return s;
        }

        /**
         * Returns "error" both for pages from other servers and for decryption failures.
         */
        @JavascriptInterface
        public String decrypt(String contentStr) {
            if (!AddPatrolActivity.this.isOwnPage()) {
                return "error";
            }
            try {
                return Encryptor.decrypt(contentStr);
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            }
        }

        /**
         * Returns latitude then longitude, joined by a comma; before any fix or chosen point this
         * is "0.0,0.0".
         */
        @JavascriptInterface
        public String getLocation() {
            try {
                return AddPatrolActivity.this.latitude + "," + AddPatrolActivity.this.longitude;
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            }
        }

        @JavascriptInterface
        public void doFinsh() {
            AddPatrolActivity.this.finish();
        }

        /**
         * Uses request code 1000 again, so the form reloads on return.
         */
        @JavascriptInterface
        public void doIntentComplaint(String ComplainId) {
            Intent intent = new Intent(AddPatrolActivity.this, HandleComplaintActivity.class);
            intent.putExtra("complainId", ComplainId);
            AddPatrolActivity.this.startActivityForResult(intent, 1000);
        }

        @JavascriptInterface
        public String NavGetBaseInfo() {
            if (!AddPatrolActivity.this.isOwnPage()) {
                return "";
            }
            return ConfigStore.getInstance().getString("BACKUP_KEY_HTMLUSER");
        }

        /**
         * Routes by a case-sensitive .pdf suffix: PDFs go to PDFViewActivity and anything else to
         * PolicyPaperDetailActivity, both receiving the address as fileUrl.
         */
        @JavascriptInterface
        public void doQuickLook(String picture) {
            Logger.debug("PatrolTrace", "photo==" + picture);
            if (picture.endsWith(".pdf")) {
                Intent intent = new Intent(AddPatrolActivity.this, PDFViewActivity.class);
                intent.putExtra("fileUrl", picture);
                AddPatrolActivity.this.startActivity(intent);
                return;
            }
            Intent intent2 = new Intent(AddPatrolActivity.this, PolicyPaperDetailActivity.class);
            intent2.putExtra("fileUrl", picture);
            AddPatrolActivity.this.startActivity(intent2);
        }

        /**
         * Same routing as the one-argument form, but also passes the title.
         */
        @JavascriptInterface
        public void doQuickLook(String picture, String title) {
            Logger.debug("PatrolTrace", "photo==" + picture + "title==" + title);
            if (picture.endsWith(".pdf")) {
                Intent intent = new Intent(AddPatrolActivity.this, PDFViewActivity.class);
                intent.putExtra("fileUrl", picture);
                intent.putExtra("title", title);
                AddPatrolActivity.this.startActivity(intent);
                return;
            }
            Intent intent2 = new Intent(AddPatrolActivity.this, PolicyPaperDetailActivity.class);
            intent2.putExtra("fileUrl", picture);
            intent2.putExtra("title", title);
            AddPatrolActivity.this.startActivity(intent2);
        }

        /**
         * Offers the URL as plain text through the system share chooser, with an empty subject and
         * chooser title.
         */
        @JavascriptInterface
        public void doShare(String url) {
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "");
            share_intent.putExtra(Intent.EXTRA_TEXT, url);
            AddPatrolActivity.this.startActivity(Intent.createChooser(share_intent, ""));
        }
    }

    /**
     * Album picks return under request code 100, capped at 12 pictures per pick.
     */
    public final void startAlbum() {

        Album.startAlbum(this, 100, 12, ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark)); // 传递Toolbar的颜色值。
    }

    /**
     * Same as startAlbum, except the page sets the cap.
     */
    public final void startAlbumWithLimit(int imgNumber) {
        Album.startAlbum(this, 100, imgNumber, ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }


    /**
     * Gets the map once and turns off zoom buttons, rotation and tilt. It shows a fixed starting
     * point at zoom 14 until the fix from startLocation moves the camera.
     */
    public final void initMap() {
        if (this.aMap == null) {
            this.aMap = this.mMapView.getMap();
        }
        this.aMap.getUiSettings().setZoomControlsEnabled(false);
        this.aMap.getUiSettings().setRotateGesturesEnabled(false);
        this.aMap.getUiSettings().setTiltGesturesEnabled(false);
        LatLng latLng = new LatLng(32.059352d, 118.796623d);
        this.aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        this.aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0f));
        startLocation();
    }

    /**
     * Turns on script and DOM storage, disables the cache so each load is fetched fresh, refuses
     * mixed content, uses a hardware layer (type 2) and registers the JsBridge. The clients record
     * each page start for isOwnPage and show progress at that point. They close the dialog at 100
     * percent, or sooner when the title signals a failed load.
     */
    public final void initWebView() {
        this.webView.setVerticalScrollbarOverlay(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setTextZoom(100);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.setLayerType(2, null);
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.addJavascriptInterface(new JsBridge(this), "android");
        Logger.debug("PatrolDebug", "(UserManager.BACKUP_KEY_HTMLUSER)===" + ConfigStore.getInstance().getString("BACKUP_KEY_HTMLUSER"));
        this.webView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded first so the bridge checks against the page now loading.
                AddPatrolActivity.this.pageUrl = url;
                AddPatrolActivity.this.showProgress();
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    AddPatrolActivity.this.startActivity(intent);
                    return true;
                } else if (url.startsWith("sms:")) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("//", "")));
                    AddPatrolActivity.this.startActivity(intent2);
                    return true;
                } else {
                    return false;
                }
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView view, int progress) {
                // Skipped while finishing so the dialog is not touched on a closing screen.
                if (progress == 100 && !AddPatrolActivity.this.isFinishing()) {
                    AddPatrolActivity.this.dismissProgress();
                }
            }

            @Override // android.webkit.WebChromeClient
            public void onReceivedTitle(WebView view, String title) {
                // A title counts as a failure when it contains error in any letter case, equals
                // one of two fixed titles, or contains 404 or one of 500 to 504. These are
                // substring tests, so any title holding those digits also counts. Any other title,
                // or a blank one, clears the flag.
                if (!StringUtils.isBlank(title) && title.toLowerCase().contains("error")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else if (!StringUtils.isBlank(title) && title.equals("网页无法打开")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else if (!StringUtils.isBlank(title) && title.equals("找不到网页")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else if (!StringUtils.isBlank(title) && title.contains("404")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else if (!StringUtils.isBlank(title) && title.contains("500")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else if (!StringUtils.isBlank(title) && title.contains("501")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else if (!StringUtils.isBlank(title) && title.contains("502")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else if (!StringUtils.isBlank(title) && title.contains("503")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else if (!StringUtils.isBlank(title) && title.contains("504")) {
                    AddPatrolActivity.this.loadFailed = true;
                } else {
                    AddPatrolActivity.this.loadFailed = false;
                }
                if (AddPatrolActivity.this.loadFailed) {
                    AddPatrolActivity.this.dismissProgress();
                }
            }
        });
    }

    /**
     * Loads the picture and, for camera shots (type 1), copies it to the gallery. It then writes a
     * JPEG at quality 50 to a new timestamp-named file in AppPaths.imageDir and uploads it.
     * Writing is skipped if a file with that millisecond name already exists. Write errors are
     * only printed, and the upload is sent either way.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handlePickedImage(Uri uri, int imageType) {
        Bitmap bitmap = BitmapLoader.loadBitmap(uri, this);
        if (imageType == 1) {
            MediaSaver.saveToGallery(this, bitmap);
        }
        this.pictureDrawable = new BitmapDrawable(getResources(), bitmap);
        File file = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        this.imageFile = file;
        Uri.fromFile(file);
        if (!this.imageFile.exists()) {
            try {
                FileOutputStream ost = new FileOutputStream(this.imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, ost);
                ost.flush();
                ost.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        uploadPicture();
    }

    /**
     * Checks camera permission first, then coarse and fine location, plus background location
     * where PermissionUtils asks for it. Granting all camera permissions re-enters this method to
     * reach the location step, and granting all location permissions opens the camera. A denial
     * marked never-ask-again hands the list to XXPermissions.startPermissionActivity; other
     * denials just stop.
     */
    public final void checkAndRequestPermissions() {
        final String[] cameraPermission = {Permission.CAMERA};
        final String[] locationPermission;
        if (PermissionUtils.needsBackgroundLocation()) {
            locationPermission = new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            locationPermission = new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION};
        }

        if (!XXPermissions.isGranted(this, cameraPermission)) {
            XXPermissions.with(this).permission(cameraPermission)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override // com.hjq.permissions.OnPermissionCallback
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                AddPatrolActivity.this.checkAndRequestPermissions();
                            }
                        }

                        @Override // com.hjq.permissions.OnPermissionCallback
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(AddPatrolActivity.this, permissions);
                            }
                        }
                    });
            return;
        }
        if (!XXPermissions.isGranted(this, locationPermission)) {
            XXPermissions.with(this).permission(locationPermission)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override // com.hjq.permissions.OnPermissionCallback
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                AddPatrolActivity.this.launchCamera();
                            }
                        }

                        @Override // com.hjq.permissions.OnPermissionCallback
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(AddPatrolActivity.this, permissions);
                            }
                        }
                    });
            return;
        }
        // Reached only when both sets are already granted.
        launchCamera();
    }

    public final void launchCamera() {
        openCamera();
    }

    /**
     * Posts imageFile as a multipart request; replies parsed as BasePicture are what
     * onResponseReceived handles.
     */
    public final void uploadPicture() {
        MultipartRequest<BasePicture> multipartRequest = new MultipartRequest<>(Request.Method.POST, "https://www.river-patrol.example/hzz/port/file/imageUpload.jhtml", PictureUploadParams.buildParams(this.imageFile), BasePicture.class, createResponseListener(), createErrorListener());
        addRequest(multipartRequest);
    }

    /**
     * Choosing to shoot opens the camera straight away; the other choice starts the album with its
     * 12-picture cap.
     */
    public final void showPictureChoiceDialog() {
        CharSequence[] options = {getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};
        new MyChoiceDialog(this).setItems(options, new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {
                    AddPatrolActivity.this.startAlbum();
                } else {
                    AddPatrolActivity.this.openCamera();
                }

            }
        }).setTitleResource(R.string.add_picture).show();
    }

    /**
     * Like showPictureChoiceDialog, but shooting first runs the permission chain, and the album
     * cap comes from the page.
     */
    public final void showPictureChoiceDialogWithIndex(final int imageIndex) {
        CharSequence[] options = {getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};
        new MyChoiceDialog(this).setItems(options, new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    AddPatrolActivity.this.checkAndRequestPermissions();
                } else {
                    AddPatrolActivity.this.startAlbumWithLimit(imageIndex);
                }
            }
        }).setTitleResource(R.string.add_picture).show();
    }

    /**
     * Builds the client once and registers this activity as its listener. If construction throws,
     * no location is requested and the form never loads. The options ask for a single
     * high-accuracy fix with address, no cached fix and no GPS preference, and they are rebuilt on
     * each call.
     */
    public void startLocation() {
        if (this.locationClient == null) {
            try {
                this.locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            this.locationClient.setLocationListener(this);
        }
        this.locationOption = new AMapLocationClientOption();
        this.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        this.locationOption.setOnceLocation(true);
        this.locationOption.setLocationCacheEnable(false);
        this.locationOption.setGpsFirst(false);
        this.locationOption.setNeedAddress(true);
        this.locationOption.setOnceLocationLatest(false);
        this.locationOption.setOnceLocationLatest(false);
        this.locationOption.setInterval(4000L);
        this.locationClient.setLocationOption(this.locationOption);
        this.locationClient.startLocation();
    }

    /**
     * This overload also releases the location client.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        destroyLocationClient();
    }
}
