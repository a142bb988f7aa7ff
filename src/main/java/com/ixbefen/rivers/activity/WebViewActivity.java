/*
 * Shows a web page in a MyWebView and links it to native features through a JavaScript bridge
 * registered under the name "android". onCreate reads the address, title and type from the intent,
 * sets up the web view and its clients, loads the rewritten address and asks for a one-shot
 * location fix. The clients then switch the top bar, the progress indicator and an error view
 * according to load progress and the page title. Pages use the bridge to pick pictures, start and
 * stop location updates, open navigation and document viewers, and, only while the current page is
 * on the opened address's server, to get encrypted login data or decryption. Picked or captured
 * images come back through onActivityResult, are re-saved as JPEG files and uploaded, and each
 * upload reply is passed to the page's setImageUrl function.
 */
package com.ixbefen.rivers.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.net.volley.GsonRequest;
import app.net.volley.MultipartRequest;
import app.net.volley.VolleyManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lyc.rivers.R;
import com.ixbefen.base.App;
import com.ixbefen.base.dialog.MyChoiceDialog;
import com.ixbefen.base.model.BaseModel;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.MyWebView;
import com.ixbefen.rivers.MyApp;
import com.ixbefen.rivers.inspect.activity.HandleComplaintActivity;
import com.ixbefen.rivers.inspect.activity.InputJournalActivity;
import com.ixbefen.rivers.main.model.Board;
import com.ixbefen.rivers.message.activity.PolicyPaperDetailActivity;
import com.ixbefen.rivers.model.BaseBean;
import com.ixbefen.rivers.myriver.model.BasePicture;
import com.yanzhenjie.album.Album;

import app.net.ReadStatusParams;
import app.request.PictureUploadParams;

import app.geo.CoordinateTransform;
import app.geo.FileDownloader;
import app.geo.NavigationLauncher;
import app.geo.PermissionInterceptor;

import app.util.AppPaths;
import app.util.BitmapLoader;
import app.util.CaptureHolder;
import app.util.ConfigStore;
import app.util.DeviceUtils;
import app.util.Encryptor;
import app.util.Logger;
import app.util.MediaSaver;
import app.util.StringUtils;
import app.util.ToastUtils;

import app.util.GeoPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WebViewActivity extends BaseActivity implements LocationSource, AMapLocationListener {
    private View errorView;
    /**
     * Set by onReceivedTitle from the page title and read when progress reaches 100, where a true
     * value swaps the web view for the error view.
     */
    private boolean loadFailed = false;
    /**
     * True means the next onPageStarted shows the top bar and progress. It is cleared there and
     * set back to true at 100% progress and on every title, so each new load shows progress once.
     */
    private boolean firstLoad = true;
    /**
     * Intent address as given, before rewriting. onCreate loads a rewritten form, while isOwnPage
     * compares the current page against this original value.
     */
    private String url;
    /** The page the web view shows now, as its client hears at the page's start; the bridge reads it on its own thread. */
    private volatile String pageUrl;
    /**
     * Message id from the intent. When it is non-empty it is parsed as an int and reported as
     * read.
     */
    private String convId;
    // topBar start
    @BindView(R.id.back)
    LinearLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.top_layout)
    RelativeLayout mTopLayout;
    // topBar end.

    private boolean pageVisible = true;
    /**
     * Intent type, or -1 when absent. The value picks the layout, and only types 1 and 100 keep
     * the top bar after loading and never take the page title.
     */
    private int webType = -1;
    /**
     * Number of uploads still awaited. It starts at 1, is set to the path count for a
     * multi-picture album result, set to 0 for a single album picture, and counted down by each
     * picture reply; progress is dismissed when it is 0.
     */
    private int multiPick = 1;
    /**
     * Last successful fix from either the one-shot or the continuous request; null until the first
     * one arrives, and read by goToNavigation.
     */
    private AMapLocation location = null;
    /**
     * Stays empty here; it is passed unchanged to the navigation dialog.
     */
    private List<Board> board = new ArrayList<>();
    /**
     * One client serves both the one-shot request in initLocation and continuous locating;
     * whichever call set its options last decides how it reports.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Gates forwarding of fixes to the page. Fixes from the one-shot request in initLocation are
     * only stored while this is false.
     */
    private boolean mIsLocating = false;
    /**
     * JPEG file most recently written by processPickedImage; uploadImageFile sends whatever this
     * points to, so it must be set first.
     */
    private File output;
    private BitmapDrawable drawable;
    /**
     * MediaStore entry created as the capture target on Android Q and later; it is read back when
     * request 1 returns.
     */
    private Uri imageUriFromCamera;

    private boolean isPause = false;

    @BindView(R.id.webView1)
    MyWebView webView;
    /**
     * Parent of the web view, taken in onCreate; showErrorView replaces its children with the
     * error view.
     */
    RelativeLayout containerLayout;


    private boolean isFirstLoad() {
        return firstLoad;
    }

    private void setFirstLoad(boolean b) {
        this.firstLoad = b;
    }

    // 供选择对话框回调调用
    static void openCameraFromUi(WebViewActivity activity) {
        activity.openCamera();
    }

    /**
     * Passes limit unchanged as the album's maximum selection count.
     */
    static void openAlbumWithLimitFromUi(WebViewActivity activity, int limit) {
        activity.openAlbumWithLimit(limit);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Only shows the progress indicator; it is called on the first page start of each load.
     */
    private void refreshTopLayout() {
        showProgress();
    }

    public void sendInfoToJs(View view) {

    }

    /**
     * Needs camera and both storage permissions. If any is missing, they are requested with an
     * explanation, and the two-item dialog appears only when all are granted. In the dialog, item
     * 0 opens the camera and any other item opens the album (up to 12). A permanent denial opens
     * the system permission screen instead.
     */
    private  void showPictureChooser() {
        String[] allNeedPerssions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!XXPermissions.isGranted(WebViewActivity.this, allNeedPerssions)) {
            XXPermissions.with(WebViewActivity.this).permission(allNeedPerssions)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍照上传图片\n" +
                            "存储权限：用于存储拍摄图片,选择照片"))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                String[] listString = {getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};
                                // This dialog is built on the activity that MyApp reports as
                                // current, while the already-granted branch below builds it on
                                // this activity.
                                new MyChoiceDialog(MyApp.getCurrentApplication().getCurrentActivity()).setItems(listString, new AdapterView.OnItemClickListener() {
                                    public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long id) {
                                        if (itemIndex == 0) {
                                            openCamera();
                                        } else {
                                            openAlbum();
                                        }
                                    }
                                }).setTitleResource(R.string.add_picture).show();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(WebViewActivity.this, permissions);
                            }
                        }
                    });
        } else {

            String[] listString = {getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};
            new MyChoiceDialog(this).setItems(listString, new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long id) {
                    if (itemIndex == 0) {
                        openCamera();
                    } else {
                        openAlbum();
                    }
                }
            }).setTitleResource(R.string.add_picture).show();
        }
    }

    /**
     * Same flow as showPictureChooser, except the album is capped at mCurrentPictureCount. When
     * permissions must be requested, the dialog is left to PictureChooserPermissionCallback, which
     * is given this activity and the count.
     */
    private  void showPictureChooserWithLimit(int mCurrentPictureCount) {
        String[] allNeedPerssions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!XXPermissions.isGranted(WebViewActivity.this, allNeedPerssions)) {
            XXPermissions.with(WebViewActivity.this).permission(allNeedPerssions)
                    .interceptor(new PermissionInterceptor("相机权限：用于拍照上传图片\n" +
                            "存储权限：用于存储拍摄图片,选择照片"))
                    .request(new PictureChooserPermissionCallback(WebViewActivity.this, mCurrentPictureCount));
        } else {

            String[] listString = {getString(R.string.sdk_label_capture_photo), getString(R.string.sdk_label_mobile_album)};
            new MyChoiceDialog(this).setItems(listString, new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long id) {
                    if (itemIndex == 0) {
                        openCamera();
                    } else {
                        openAlbumWithLimit(mCurrentPictureCount);
                    }
                }
            }).setTitleResource(R.string.add_picture).show();
        }
    }

    /**
     * Relies on ensureErrorView having run, which onCreate does before loading. removeAllViews
     * also detaches the error view from an earlier call, so calling this from both the title and
     * the progress callbacks does not add it twice.
     */
    private void showErrorView() {
        containerLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        containerLayout.addView(errorView, 0, params);
        LinearLayout back = errorView.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Creates the shared client if needed; if construction throws, it returns without locating. It
     * then switches the client to continuous, high-accuracy fixes every 2000 ms with address and
     * no cache, replacing any one-shot options from initLocation.
     */
    private void startContinuousLocation() {
        // 初始化定位客户端（如果尚未初始化）
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
                mLocationClient.setLocationListener(this);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug("WebViewLocation", "创建定位客户端失败: " + e.getMessage());
                return;
            }
        }

        // 创建定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();

        // 设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置连续定位模式（持续定位）
        option.setOnceLocation(false);

        // 设置定位间隔，单位毫秒
        option.setInterval(2000);

        // 设置返回地址信息
        option.setNeedAddress(true);

        // 关闭定位缓存
        option.setLocationCacheEnable(false);

        // 不优先使用GPS
        option.setGpsFirst(false);

        // 设置网络请求超时时间，单位毫秒
        option.setHttpTimeOut(20000);

        option.setOnceLocationLatest(false);

        // 设置定位参数
        mLocationClient.setLocationOption(option);

        // 标记为正在定位
        mIsLocating = true;

        // 启动定位
        mLocationClient.startLocation();

        Logger.debug("WebViewLocation", "开始连续定位");
    }

    /**
     * 停止连续定位
     */
    private void stopContinuousLocation() {
        // Does nothing when no client was ever created. Clearing the flag means late fixes are
        // still stored but no longer pushed to the page.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mIsLocating = false;
            Logger.debug("WebViewLocation", "停止连续定位");
        }
    }

    /**
     * Only BasePicture replies are handled here, after the base class has seen the response. Each
     * reply counts multiPick down, never below 0. Code 0 passes the returned data to the page, and
     * code -1 shows a toast and logs out. Example: three album pictures set multiPick to 3, and
     * their replies bring it to 2, 1 and 0, so progress is dismissed on the third.
     */
    @Override
    public void onResponseReceived(BaseModel baseModel) {
        super.onResponseReceived(baseModel);
        if (baseModel instanceof BasePicture) {
            BasePicture basePicture = (BasePicture) baseModel;
            if (multiPick > 0) {
                multiPick--;
            }
            if (basePicture.getResultCode() == 0) {
                if (multiPick == 0) {
                    dismissProgress();
                }
                // The returned data is placed as-is inside a single-quoted JavaScript string
                // argument.
                webView.loadUrl("javascript:setImageUrl('" + basePicture.getData() + "')");
            } else if (basePicture.getResultCode() == -1) {
                ToastUtils.showToast(R.string.get_out);
                logout();
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1000 is a return from the complaint or journal screens and reloads the
        // page; 1 is the camera; 2 carries a picked URI in data; 10001 re-asks for camera
        // permission; 100 is the album. A resultCode of -1 is RESULT_OK.
        switch (requestCode) {
            case 1000:
                webView.reload();
                break;
            case 1:
            case 2:
                if (resultCode == -1) {
                    Uri uri = null;

                    if (requestCode == 1) {
                        // Matches openCamera: below Q the file URI was kept in CaptureHolder, and
                        // from Q on it is the MediaStore entry.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            uri = CaptureHolder.captureUri;
                        } else {
                            uri = imageUriFromCamera;
                        }
                    } else if (requestCode == 2 & data != null) {
                        uri = data.getData();
                    }

                    if (uri != null) {
                        // Source 1 marks a camera picture, so processPickedImage also saves it to
                        // the gallery.
                        processPickedImage(uri, 1);
                    }

                    // Cleared after every successful camera or picker result, so a later result
                    // cannot reuse an old capture URI.
                    CaptureHolder.captureUri = null;
                }
                break;
            case 10001:
                requestCameraPermission();
                break;
            case 100:
                if (resultCode == -1) {
                    List<String> paths = Album.parseResult(data);

                    // Example: with three paths, i = 0 sets multiPick to 3 and shows progress,
                    // then each path is uploaded with source 2 and is not saved to the gallery.
                    // One path sets multiPick to 0. An empty list uploads nothing.
                    for (int i = 0; i < paths.size(); ++i) {
                        if (i == 0 && paths.size() != 1) {
                            this.multiPick = paths.size();
                            this.showProgress();
                        } else if (paths.size() == 1) {
                            this.multiPick = 0;
                        }

                        Uri uri = Uri.fromFile(new File(paths.get(i)));
                        this.processPickedImage(uri, 2);
                    }
                }
        }

        // Runs for every request code after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type (-1) uses the second layout. Both layouts must provide the views bound
        // below.
        this.webType = this.getIntent().getIntExtra("com.wiiun.care.EXTRA_WEB_TYPE", -1);
        if (this.webType == -1) {
            this.setContentView(R.layout.activity_webview_two);
        } else {
            this.setContentView(R.layout.activity_webview);
        }

        ButterKnife.bind(this);
        this.webView.setVerticalScrollbarOverlay(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setTextZoom(100);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Cache mode 2 is LOAD_NO_CACHE and layer type 2 is LAYER_TYPE_HARDWARE, so pages always
        // come from the network and render in hardware.
        this.webView.getSettings().setCacheMode(2);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.setLayerType(2, null);
        // With MIXED_CONTENT_NEVER_ALLOW, an https page cannot load http subresources.
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setDomStorageEnabled(true);

        this.url = this.getIntent().getStringExtra("com.wiiun.care.EXTRA_CHARGING");
        Logger.debug("WebViewParam", "url===" + url);
        // Casts the web view's parent, so the layout must nest the web view directly in a
        // RelativeLayout.
        this.containerLayout = (RelativeLayout) this.webView.getParent();
        // The bridge object is visible to every page the web view goes on to load, which is why
        // the methods that hand out login data or decryption check isOwnPage.
        this.webView.addJavascriptInterface(new WebViewActivity.JsBridge(this), "android");
        this.convId = this.getIntent().getStringExtra("sendMessageId");
        Logger.debug("PushMessageReceiver", "mMessageId===" + convId);
        // Only a non-empty id is reported, with read status 1.
        if (!StringUtils.isEmpty(this.convId) && convId != null) {
            markMessageRead(Integer.parseInt(convId));
        }

        this.mTitle.setText(this.getIntent().getStringExtra("com.wiiun.care.EXTRA_WEB_TITLE"));
        this.webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // Addresses containing "weather" show the top bar again when they finish, even for
                // types whose bar is hidden at 100% progress.
                if (url.contains("weather")) {
                    mTopLayout.setVisibility(View.VISIBLE);
                }
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded at page start, before anything else in this load runs, so bridge checks
                // already see the new address while it loads.
                pageUrl = url;
                if (isFirstLoad()) {
                    setFirstLoad(false);
                    mTopLayout.setVisibility(View.VISIBLE);
                    refreshTopLayout();
                }
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent;
                if (url.startsWith("tel:")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    WebViewActivity.this.startActivity(intent);
                    return true;
                } else if (url.startsWith("sms:")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("//", "")));
                    WebViewActivity.this.startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }
        });

        this.webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView webView, int newProgress) {
                Logger.debug("WebViewTrace", "inUrl==" + webView.getUrl());
                // At 100%, a failed load shows the error view and firstLoad is reset. The top bar
                // stays only for types 1 and 100, and progress is dismissed unless the activity is
                // finishing.
                if (newProgress == 100) {
                    if (isLoadFailed()) {
                        showErrorView();
                    }

                    setFirstLoad(true);
                    if (webType != 1 && webType != 100) {
                        mTopLayout.setVisibility(View.GONE);
                    } else {
                        mTopLayout.setVisibility(View.VISIBLE);
                    }

                    if (!WebViewActivity.this.isFinishing()) {
                        WebViewActivity.this.dismissProgress();
                    }
                }

            }

            // A title counts as failure if it contains "error" in any case, equals the not-found
            // title, or contains 404, 500, 501, 502, 503 or 504. For example, "502 Bad Gateway"
            // fails, while an empty or null title clears the flag.
            public void onReceivedTitle(WebView view, String title) {
                if (!StringUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    WebViewActivity.this.setLoadFailed(true);
                } else if (!StringUtils.isEmpty(title) && title.equals("找不到网页")) {
                    WebViewActivity.this.setLoadFailed(true);
                } else if (!StringUtils.isEmpty(title) && title.contains("404")) {
                    WebViewActivity.this.setLoadFailed(true);
                } else if (!StringUtils.isEmpty(title) && title.contains("500")) {
                    WebViewActivity.this.setLoadFailed(true);
                } else if (!StringUtils.isEmpty(title) && title.contains("501")) {
                    WebViewActivity.this.setLoadFailed(true);
                } else if (!StringUtils.isEmpty(title) && title.contains("502")) {
                    WebViewActivity.this.setLoadFailed(true);
                } else if (!StringUtils.isEmpty(title) && title.contains("503")) {
                    WebViewActivity.this.setLoadFailed(true);
                } else if (!StringUtils.isEmpty(title) && title.contains("504")) {
                    WebViewActivity.this.setLoadFailed(true);
                } else {
                    WebViewActivity.this.setLoadFailed(false);
                }

                WebViewActivity.this.setFirstLoad(true);
                // The page title replaces the header only when the type is not 1 or 100 and the
                // intent gave no title.
                if (webType != 1 && webType != 100 && StringUtils.isEmpty(WebViewActivity.this.getIntent().getStringExtra("com.wiiun.care.EXTRA_WEB_TITLE"))) {
                    WebViewActivity.this.mTitle.setText(title);
                }

                // On failure the error view replaces the page at once and progress is dismissed,
                // without waiting for the 100% callback.
                if (WebViewActivity.this.isLoadFailed()) {
                    WebViewActivity.this.showErrorView();
                    WebViewActivity.this.mTopLayout.setVisibility(View.GONE);
                    WebViewActivity.this.dismissProgress();
                }

            }
        });

        this.webView.setDf(new MyWebView.WebViewCallback() {
            @Override
            public void onCallback() {

            }
        });
        // Created before loading starts, because the clients may call showErrorView during the
        // first load.
        this.ensureErrorView();
        // The address is rewritten only for loading; the field keeps the original for isOwnPage.
        this.webView.loadUrl(VolleyManager.rewrite(url));
        // Walks back through web history first and finishes only when there is none.
        this.mBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (WebViewActivity.this.webView.canGoBack()) {
                    WebViewActivity.this.webView.goBack();
                } else {
                    WebViewActivity.this.finish();
                }

            }
        });
        // Asks for a single fix on open, so goToNavigation has a start point before the page
        // starts continuous locating.
        this.initLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops locating, destroys the shared client, then disables background locating on it.
        stopContinuousLocation();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient.disableBackgroundLocation(true);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK; it moves back in web history while possible and otherwise
        // gets the default handling.
        if (keyCode == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 定位回调 - 获取当前位置并通过JS桥传给WebView
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Every successful fix is stored, whether it comes from the one-shot or the continuous
        // request; failed fixes leave the last good one in place.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            location = amapLocation;
        }
        if (mIsLocating && amapLocation != null && amapLocation.getErrorCode() == 0) {
            try {
                // 获取原始经纬度
                double longitude = amapLocation.getLongitude();
                double latitude = amapLocation.getLatitude();

                // 转换为投影坐标
                GeoPoint mercatorPoint = CoordinateTransform.lonLatToMercator(latitude, longitude);
                double x = mercatorPoint.getLongitude();
                double y = mercatorPoint.getLatitude();

                // 构建坐标JSON数据
                JSONObject coordData = new JSONObject();
                coordData.put("latitude", String.valueOf(latitude));
                coordData.put("longitude", String.valueOf(longitude));
                coordData.put("x", String.valueOf(x));
                coordData.put("y", String.valueOf(y));

                // 调用JS方法，传递坐标数据
                final String jsCall = "javascript:setCoordinateFromAndroid(" + coordData.toString() + ")";
                // Posted to the UI thread because the web view's loadUrl must run there, whichever
                // thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(jsCall);
                    }
                });

                Logger.debug("WebViewLocation", "位置更新: lon=" + longitude + ", lat=" + latitude + ", x=" + x + ", y=" + y);
            } catch (Exception e) {
                // A JSON or projection failure is only logged, and that fix is not forwarded.
                e.printStackTrace();
                Logger.debug("WebViewLocation", "位置回调失败: " + e.getMessage());
            }
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Below Q, the target is a file in AppPaths.imageDir named after the current milliseconds,
     * kept in the static CaptureHolder. From Q on, an empty MediaStore row is inserted, on
     * external storage when it is mounted and internal storage otherwise. Both paths use request
     * code 1 and the "output" extra (MediaStore.EXTRA_OUTPUT).
     */
    private void openCamera() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CaptureHolder.captureUri = Uri.fromFile(new File(AppPaths.imageDir, System.currentTimeMillis() + ".jpeg"));
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("output", CaptureHolder.captureUri);
            this.startActivityForResult(intent, 1);
        } else {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                imageUriFromCamera = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } else {
                imageUriFromCamera = this.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("output", imageUriFromCamera);
            this.startActivityForResult(intent, 1);
        }

    }

    /**
     * Request code 100 routes the result to the album branch of onActivityResult; at most 12
     * pictures can be picked.
     */
    private void openAlbum() {
        Album.startAlbum(this, 100, 12,
                ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Same as openAlbum, but the limit comes from the page's count.
     */
    private void openAlbumWithLimit(int mCurrentPictureCount) {
        Album.startAlbum(this, 100, mCurrentPictureCount,
                ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Posts the read-status parameters for this id with status 1; the reply goes to the shared
     * response and error listeners.
     */
    public void markMessageRead(int messageId) {
        String url = "https://www.portal-service.example/hzz/port/message/mdfMessageReadStatus.jhtml";
        GsonRequest request = new GsonRequest<BaseBean>(Request.Method.POST,
                url, ReadStatusParams.buildParams(messageId, 1), BaseBean.class,
                this.createResponseListener(), this.createErrorListener());
        this.addRequest(request);
    }

    /**
     * Inflated once and reused by every showErrorView call.
     */
    private void ensureErrorView() {
        if (this.errorView == null) {
            this.errorView = View.inflate(this, R.layout.layout_load_error, null);
        }

    }

    private boolean isLoadFailed() {
        return loadFailed;
    }

    private void setLoadFailed(boolean b) {
        this.loadFailed = b;
    }

    /**
     * Whether the page shown now comes from the server (scheme, host and port) of the page this screen
     * was opened on: the bridge hands the login data and its decryption to that server's pages alone,
     * not to another site the page has led on to.
     */
    private boolean isOwnPage() {
        // pageUrl stays null until the client's first onPageStarted.
        return VolleyManager.isOnServerOf(pageUrl, url);
    }

    /**
     * Uses the shared client for a single high-accuracy fix with address and no cache. A later
     * startContinuousLocation replaces these options on the same client.
     */
    public void initLocation() {
        // 初始化定位客户端（如果尚未初始化）
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
                mLocationClient.setLocationListener(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // 设置定位参数
        this.mLocationOption = new AMapLocationClientOption();

        // 设置定位模式为高精度模式
        this.mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置是否仅定位一次，true则为单次定位
        this.mLocationOption.setOnceLocation(true);

        // 关闭定位缓存
        this.mLocationOption.setLocationCacheEnable(false);

        // 不优先使用GPS
        this.mLocationOption.setGpsFirst(false);

        this.mLocationOption.setNeedAddress(true);

        this.mLocationOption.setOnceLocationLatest(false);
        this.mLocationOption.setOnceLocationLatest(false);

        // 定位间隔1000毫秒
        this.mLocationOption.setInterval(1000L);

        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(this.mLocationOption);

        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Decodes the URI to a bitmap, and for source 1 also saves it to the gallery. It then writes a
     * quality-50 JPEG to a new file in AppPaths.imageDir named after the current milliseconds and
     * uploads that file. A write error is only logged, and the upload still runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void processPickedImage(Uri uri, int fromCamera) {
        Bitmap bitmap = BitmapLoader.loadBitmap(uri, this);

        if (fromCamera == 1) {
            MediaSaver.saveToGallery(this, bitmap);
        }

        // The drawable field is overwritten on each call and holds only the latest picture.
        this.drawable = new BitmapDrawable(this.getResources(), bitmap);
        // 构造输出文件
        this.output = new File(AppPaths.imageDir + "/" + System.currentTimeMillis() + ".jpeg");
        Uri processedUri = Uri.fromFile(this.output);

        if(!output.exists()){

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(output);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        this.uploadImageFile();
    }

    /**
     * Asks for the camera permission alone. The camera opens once it is granted, and a permanent
     * denial opens the system permission screen.
     */
    private void requestCameraPermission() {
        String[] permissions = {Manifest.permission.CAMERA};
        if ( XXPermissions.isGranted(this, permissions) ) {
            openCameraDirect();
        } else {
            XXPermissions.with(this).permission(permissions)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if ( allGranted ) {
                                openCameraDirect();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if ( doNotAskAgain ) {
                                XXPermissions.startPermissionActivity(WebViewActivity.this, permissions);
                            }
                        }
                    });
        }
    }

    private void openCameraDirect() {
        openCamera();
    }

    /**
     * Sends output as a multipart upload. The reply is parsed as BasePicture, which routes it to
     * the picture branch of onResponseReceived.
     */
    private void uploadImageFile() {
        String url = "https://www.portal-service.example/hzz/port/file/imageUpload.jhtml";
        MultipartRequest request = new MultipartRequest(Request.Method.POST, url,
                PictureUploadParams.buildParams(this.output), BasePicture.class,
                this.createResponseListener(), this.createErrorListener());
        this.addRequest(request);
    }

    /**
     * Both LocationSource methods are empty; fixes reach this activity only through the client's
     * listener.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    /**
     * Methods marked with JavascriptInterface run on a WebView background thread, not the UI
     * thread, which is why the location methods post their work with runOnUiThread.
     */
    public class JsBridge {
        /**
         * Stored but unused by the methods below, which all use the outer activity.
         */
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void donwloadImg(String url) {
            Logger.debug("WebViewJs", "url==" + url);

            // The address comes straight from the page and is passed on to FileDownloader with
            // this activity.
            FileDownloader.downloadImage(WebViewActivity.this, url);

        }

        /**
         * Off the own server it returns "error". Otherwise it parses params as a JSON object, sets
         * the stored account, password and device id on it, replacing any such keys the page sent,
         * and returns the encrypted text. Invalid JSON also gives "error". Example: {"a":1} is
         * encrypted as {"a":1,"loginName":…,"password":…,"deviceId":…}.
         */
        @JavascriptInterface
        public String encryption(String params) {
            if (!isOwnPage()) {
                return "error";
            }
            try {
                JSONObject jsonObject = new JSONObject(params);
                jsonObject.put("loginName", ConfigStore.getInstance().getString("user_account"));
                jsonObject.put("password", ConfigStore.getInstance().getString("user_password"));
                jsonObject.put("deviceId", DeviceUtils.getDeviceId(App.getContext()));
                return Encryptor.encrypt(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "error";
        }


        @JavascriptInterface
        public void startGetPosition() {
            // Posted to the UI thread so the location client is created and started there rather
            // than on the bridge thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startContinuousLocation();
                }
            });
        }

        @JavascriptInterface
        public void stopGetPosition() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopContinuousLocation();
                }
            });
        }

        @JavascriptInterface
        public void goToNavigation(String dlongitude, String dlatitude) {
            Logger.debug("WebViewJs", "dLongitude==" + dlongitude + "dLatitude==" + dlatitude);
            // String.valueOf of a double is never empty, so in effect this needs a stored fix and
            // two non-empty destination strings; otherwise the call does nothing.
            if (location != null && !StringUtils.isEmpty(String.valueOf(location.getLongitude())) && !StringUtils.isEmpty(String.valueOf(location.getLatitude())) && !StringUtils.isEmpty(dlongitude) && !StringUtils.isEmpty(dlatitude)) {
                // The destination is described by a Board numbered "-1" carrying the page's
                // coordinates, and the dialog gets the current fix as its start point.
                Board boardd = new Board();
                boardd.setBoardNo("-1");
                boardd.setLatitude(dlatitude);
                boardd.setLongitude(dlongitude);
                NavigationLauncher.showNavigationDialog(WebViewActivity.this, String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), "当前位置", dlongitude, dlatitude, "河湖问题所在地", "问题地址", board, boardd);
            }
        }

        @JavascriptInterface
        public void doQuickLook(String photo) {
            Logger.debug("WebViewTrace", "photo==" + photo);
            // The ".pdf" suffix check is case-sensitive: "a.PDF" goes to the policy detail screen,
            // not the PDF viewer.
            if(photo.endsWith(".pdf")){
                Intent intent = new Intent(WebViewActivity.this, PDFViewActivity.class);
                intent.putExtra("fileUrl",photo);
                startActivity(intent);
            }else{
                Intent intent = new Intent(WebViewActivity.this, PolicyPaperDetailActivity.class);
                intent.putExtra("fileUrl",photo);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void doQuickLook(String photo,String title) {
            Logger.debug("WebViewTrace", "photo=="+ photo +"title=="+title);
            if(photo.endsWith(".pdf")){
                Intent intent = new Intent(WebViewActivity.this, PDFViewActivity.class);
                intent.putExtra("fileUrl",photo);
                intent.putExtra("title",title);
                startActivity(intent);
            }else{
                Intent intent = new Intent(WebViewActivity.this, PolicyPaperDetailActivity.class);
                intent.putExtra("fileUrl",photo);
                intent.putExtra("title",title);
                startActivity(intent);
            }
        }


        @JavascriptInterface
        public String NavGetBaseInfo() {
            // Pages outside the original server get an empty string instead of the stored value.
            if (!isOwnPage()) {
                return "";
            }
            return ConfigStore.getInstance().getString("BACKUP_KEY_HTMLUSER");
        }

        @JavascriptInterface
        public String decrypt(String data) {
            if (!isOwnPage()) {
                return "error";
            }
            try {
                return Encryptor.decrypt(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "error";
        }

        @JavascriptInterface
        public void doIntentComplaint(String complaint) {
            Intent intent = new Intent(WebViewActivity.this, HandleComplaintActivity.class);
            intent.putExtra("complainId", complaint);
            // Request code 1000 makes onActivityResult reload the page when the complaint screen
            // returns.
            startActivityForResult(intent, 1000);
        }

        @JavascriptInterface
        public void goInJournal(int source, int id) {
            // source is sent as mRiverId and id as checkId, with fromType 1000. Request code 1000
            // reloads the page on return.
            Intent intent = new Intent(WebViewActivity.this, InputJournalActivity.class);
            intent.putExtra("mRiverId", source);
            intent.putExtra("checkId", id);
            intent.putExtra("fromType",1000);
            startActivityForResult(intent, 1000);
        }

        @JavascriptInterface
        public void goOrgBack(){
            webView.goBack();
        }

        @JavascriptInterface
        public void doShare(String url) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            Intent share = Intent.createChooser(intent, "");
            startActivity(share);
        }

        @JavascriptInterface
        public void doFinsh() {
            WebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void validationFails() {
            // Lets the page end the session when its own validation fails.
            WebViewActivity.this.logout();
        }

        @JavascriptInterface
        public void uploadImage() {
            // Album picking allows up to 12 pictures.
            WebViewActivity.this.showPictureChooser();
        }

        @JavascriptInterface
        public void uploadImage(int count) {
            // count caps how many pictures the album can return.
            WebViewActivity.this.showPictureChooserWithLimit(count);
        }
    }
}
