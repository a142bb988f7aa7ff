/*
 * Shows one web page as a card. setData stores an AppResource, shows its name as the title and
 * loads its URL into the embedded WebView. A touch listener records where the finger went down
 * and, on release, tells a swipe from a tap; a tap opens WebViewActivity with the resource's URL
 * and name, and the click listener opens the same screen. The down coordinates and long-press
 * flags are fields shared across successive events of one gesture.
 */
package com.ixbefen.rivers.main.view;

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
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.WebViewActivity;
import com.ixbefen.rivers.main.model.AppResource;

public class MyMainWebViewView extends LinearLayout {

    public WebView webView;
    /**
     * Stays null until setData runs, and both tap handlers read its URL and name, so setData must
     * run before the view can be tapped.
     */
    public AppResource appResource;
    public TextView titleView;

    public Context context;

    public MyMainWebViewView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_my_main_webview, this);

        webView = findViewById(R.id.item_webView);
        titleView = findViewById(R.id.item_title);

        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // 适配画面方式
        webView.getSettings().setUseWideViewPort(true);
        // 网页缓存
        webView.getSettings().setCacheMode(2);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 添加这个配置后才可以支持通过 window.open 打开一个新的窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Below Android 8.0 (API 26), tel: links are swallowed without loading and every other URL
        // is loaded into this same WebView. From 8.0 on it returns false, so the WebView follows
        // the link itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (url.startsWith("tel:")) {
                        return true;
                    } else {
                        view.loadUrl(url);
                        return true;
                    }
                }
                return false;
            }
        });
        //触摸事件
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    Log.v("OnTouchListener", "Down");
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The long-press flags outlive single events, so releasing clears them and the
                    // next gesture can detect a new long press.
                    if (longPressed) {
                        longPressed = false;
                        longPressHandled = false;
                    }
                    //抬起,获取相对于View的横坐标
                    upX = event.getX();
                    Log.v("OnTouchListener", "Up");
                    // A 20-pixel horizontal threshold separates swipes from taps. Pressing at
                    // x=100 and lifting at x=130 gives 30, a right swipe, so nothing opens.
                    // Lifting at x=110 gives 10, which falls through to the vertical tap check.
                    if (upX - downX > 20) { //右划
                        ((WebView) view).requestDisallowInterceptTouchEvent(true);
                    } else if (upX - downX < -20) { //左划
                        ((WebView) view).requestDisallowInterceptTouchEvent(true);
                    } else if (Math.abs(event.getY() - downY) <= 20) { //点击事件
                        int allLenght = view.getWidth(); //总长度
                        int partLenght = allLenght / 3; //分成相等的三部分
                        if (downX < partLenght) {
                        } else if (downX > partLenght) {
                            if (downX > partLenght * 2) {
                            }
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // The NEW_TASK flag lets startActivity work when the stored context is
                            // not an Activity.
                            Intent intent = new Intent(contextOf(MyMainWebViewView.this), WebViewActivity.class);
                            intent.putExtra("com.wiiun.care.EXTRA_CHARGING", resourceOf(MyMainWebViewView.this).getUrl());
                            intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", resourceOf(MyMainWebViewView.this).getAppResourceName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 1);
                            contextOf(MyMainWebViewView.this).startActivity(intent);
                        } else {
                            ((WebView) view).requestDisallowInterceptTouchEvent(true);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Each move is tested against a 300 ms threshold until one qualifies, and the
                    // time is measured from the gesture's down time.
                    if (!longPressed) {
                        longPressed = checkLongPress(MyMainWebViewView.this,
                                downX, downY, event.getX(), event.getY(),
                                event.getDownTime(), event.getEventTime(), 300);
                    }

                    // Consumes exactly one move event per long press; later moves see
                    // longPressHandled set and fall through to return false.
                    if (longPressed && !longPressHandled) {
                        longPressHandled = true;
                        return true;
                    }
                } else {
                    ((WebView) view).requestDisallowInterceptTouchEvent(true);
                }
                ((WebView) view).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        webView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Intent intent = new Intent(contextOf(MyMainWebViewView.this), WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", resourceOf(MyMainWebViewView.this).getUrl());
                intent.putExtra("com.wiiun.care.EXTRA_WEB_TITLE", resourceOf(MyMainWebViewView.this).getAppResourceName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("com.wiiun.care.EXTRA_WEB_TYPE", 1);
                contextOf(MyMainWebViewView.this).startActivity(intent);
            }
        });
    }

    public static Context contextOf(MyMainWebViewView view) {
        return view.context;
    }

    public static AppResource resourceOf(MyMainWebViewView view) {
        return view.appResource;
    }

    /**
     * Stores the resource before loading, so the tap handlers can read it. Calling this again
     * replaces the resource and reloads the page.
     */
    public void setData(AppResource appResource) {
        this.appResource = appResource;
        titleView.setText(appResource.getAppResourceName());
        webView.loadUrl(appResource.getUrl());
    }

    /**
     * 长按会有一段时间的延迟,所以需要用另一种方式去判断手指是否长按在View上
     * 判断手指在滑动的过程中是否当前的事件为长按,
     * 防止长按后的滑动会被认为长按的处理
     */
    public boolean longPressed = false;
    public boolean longPressHandled = false;
    /**
     * Written on ACTION_DOWN and read on move and release; upX keeps only the last release
     * position.
     */
    public float downX;
    public float downY;
    public float upX;

    /**
     * Static forwarder the anonymous touch listener uses to reach isLongPress on this view.
     */
    public static boolean checkLongPress(MyMainWebViewView view, float startX, float startY, float moveX, float moveY, long downTime, long moveTime, long longPressTime) {
        return view.isLongPress(startX, startY, moveX, moveY, downTime, moveTime, longPressTime);
    }

    /**
     * A long press needs the finger within 10 pixels on each axis and at least longPressTime ms
     * since down. Starting at (50,50) and moving to (55,58) after 350 ms with a 300 ms limit gives
     * offsets 5 and 8 and returns true; (62,50) fails on offsetX 12.
     */
    public final boolean isLongPress(float startX, float startY, float moveX, float moveY, long downTime, long moveTime, long longPressTime) {
        float offsetX = Math.abs(moveX - startX);
        float offsetY = Math.abs(moveY - startY);
        long intervalTime = moveTime - downTime;
        return offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime;
    }

}
