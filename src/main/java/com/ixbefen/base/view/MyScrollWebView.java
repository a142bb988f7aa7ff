/*
 * A WebView set up with JavaScript, DOM storage, file access and an app cache. It adds a scheme to
 * addresses that lack one, and on each overscroll it tells a listener whether vertical scrolling
 * was clamped at a nonzero offset. All constructors chain to the three-argument one, so the
 * settings and focusability apply however the view is built.
 */
package com.ixbefen.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * @describe NestedScrollView中包含WebView上拉加载更多
 */
public class MyScrollWebView extends WebView {
    public OnOverScrollListener onOverScrollListener;

    /**
     * Receives true only when vertical scroll is clamped with nonzero scrollY, and false
     * otherwise, including at the top edge where scrollY is 0.
     */
    public interface OnOverScrollListener {
        void onOverScroll(MyScrollWebView webView, boolean topOrBottomReached);
    }

    public MyScrollWebView(Context context) {
        this(context, null);
    }

    public MyScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化WebView设置
        initSettings(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initSettings(Context context) {
        final WebSettings webSettings = getSettings();

        //支持文本编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //启用javaScript
        webSettings.setJavaScriptEnabled(true);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 禁用放大缩小按钮
        webSettings.setSupportZoom(false);
        // Zooms content out to fit the view width when a page loads.
        webSettings.setLoadWithOverviewMode(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //混合模式，禁止HTTPS页面加载HTTP内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //启用缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(context.getCacheDir().getPath());
    }

    @Override
    public void loadUrl(String url) {
        if (!URLUtil.isValidUrl(url)) {
            super.loadUrl("http://" + url);
        } else {
            super.loadUrl(url);
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        if (onOverScrollListener != null) {
            boolean isHoriToo = scrollY != 0 && clampedY;
            onOverScrollListener.onOverScroll(this, isHoriToo);
        }
    }

    public void setOnOverScrollListener(OnOverScrollListener onOverScrollListener) {
        this.onOverScrollListener = onOverScrollListener;
    }
}
