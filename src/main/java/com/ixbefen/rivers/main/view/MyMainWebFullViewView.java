/*
 * Full-width card that loads a resource's URL into an embedded WebView and opens that URL in
 * WebViewActivity when the card is tapped. setData must run first, because it stores the
 * AppResource that both the touch listener and the click listener read for the URL and title. The
 * touch listener records the press position on down, flags a long press during moves, and on
 * release treats a finger that stayed within 20 px of the press in both directions as a tap. It
 * returns false for every event except the first move after a long press, so the WebView still
 * scrolls and follows links.
 */
package com.ixbefen.rivers.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.main.model.AppResource;

public class MyMainWebFullViewView extends LinearLayout {
    public AppResource resource;
    /**
     * Press coordinates saved on ACTION_DOWN and compared against later moves and the release.
     */
    public float downX, upX;
    public float downY;
    /**
     * swiping is set once a move qualifies as a long press, and swipeHandled once that move has
     * been consumed; both are cleared on the next release.
     */
    public boolean swiping = false;
    public boolean swipeHandled = false;
    public WebView webView;
    /**
     * The constructor's context, used to start the activity; FLAG_ACTIVITY_NEW_TASK is added so
     * that a context other than an activity can launch it.
     */
    public Context context;

    @SuppressLint("JavascriptInterface")
    public MyMainWebFullViewView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_my_main_full_webview, this);
        webView = findViewById(R.id.item_webView);

        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        // Pages load from the network without using the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //以兼容模式允许混合内容
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //覆盖 Js 的window.open()
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below Android O, a tel: link is dropped without loading and other links load in
                // this same view; from O onward, returning false lets the WebView load the URL
                // itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (url.startsWith("tel:")) {
                        return true;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });


        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    Log.v("OnTouchListener", "Down");
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (swiping) {
                        swiping = false;
                        swipeHandled = false;
                    }
                    upX = event.getX();
                    Log.v("OnTouchListener", "Up");
                    // Horizontal travel of more than 20 px in either direction counts as a swipe
                    // and opens nothing.
                    if (upX - downX > 20) {
                        ((WebView) v).requestDisallowInterceptTouchEvent(true);
                    } else if (upX - downX < -20) {
                        ((WebView) v).requestDisallowInterceptTouchEvent(true);
                    } else {
                        // 单击（没有水平移动）时打开详情页
                        if (Math.abs(event.getY() - downY) <= 20) {
                            int width = v.getWidth();
                            if (downX < width / 3) {
                            } else if (downX > width / 3) {
                            } else {
                            }
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                // A release within 20 px of the press opens the page. setData
                                // must have run first, since the URL and title come from resource.
                                Intent intent = new Intent(getHostContext(MyMainWebFullViewView.this), WebViewActivity.class);
                                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", getResource(MyMainWebFullViewView.this).getUrl());
                                intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", getResource(MyMainWebFullViewView.this).getAppResourceName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 1);
                                getHostContext(MyMainWebFullViewView.this).startActivity(intent);
                            } else {
                                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                            }
                        }

                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!swiping) {
                        // A long press means staying within 10 px of the press after at least 300
                        // ms, timed from the gesture's down time to this move's event time.
                        swiping = checkLongPress(MyMainWebFullViewView.this, downX, downY, event.getX(), event.getY(), event.getDownTime(), event.getEventTime(), 300L);
                    }
                    if (swiping && !(swipeHandled)) {
                        swipeHandled = true;
                        // Returning true takes only this one move away from the WebView; later
                        // moves in the gesture fall through to false.
                        return true; //将event进行消费
                    }
                } else {
                    ((WebView) v).requestDisallowInterceptTouchEvent(true);
                }

                ((WebView) v).requestDisallowInterceptTouchEvent(true);
                // Every event except the consumed move reaches this point; the disallow request
                // above stops ancestors from intercepting the rest of the gesture, and false lets
                // the WebView handle the event itself.
                return false;
            }
        });


        // Starts the same WebViewActivity with the same extras as the tap path in the touch
        // listener.
        webView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getHostContext(MyMainWebFullViewView.this), WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", getResource(MyMainWebFullViewView.this).getUrl());
                intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", getResource(MyMainWebFullViewView.this).getAppResourceName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 1);
                getHostContext(MyMainWebFullViewView.this).startActivity(intent);
            }
        });
    }

    public static Context getHostContext(MyMainWebFullViewView custom_View) {
        return custom_View.context;
    }

    public static boolean checkLongPress(MyMainWebFullViewView custom_View, float x, float y, float x1, float y1, long time, long time1, long longPressTimeout) {
        return custom_View.isLongPress(x, y, x1, y1, time, time1, longPressTimeout);
    }

    /**
     * Example: a press at (100, 100) and a move to (105, 98) 350 ms later give differences of 5
     * and 2, and 350 is at least 300, so the result is true; any drift over 10 px returns false
     * however long the press lasts.
     */
    public final boolean isLongPress(float downX, float downY, float upX, float upY, long downTime, long currentTime, long longPressTimeout) {
        float differenceX = Math.abs(upX - downX);
        float differenceY = Math.abs(upY - downY);
        long timePressed = currentTime - downTime;
        return differenceX <= 10 && differenceY <= 10
                && timePressed >= longPressTimeout;
    }

    public static AppResource getResource(MyMainWebFullViewView custom_View) {
        return custom_View.resource;
    }

    public void setData(AppResource appResource) {
        this.resource = appResource;
        // The resource is stored before loading, so later taps read the same object; passing null
        // throws a NullPointerException at the getUrl call.
        webView.loadUrl(resource.getUrl());
    }

}
