/*
 * After every scroll change, checks whether the page bottom has been reached and then calls the
 * callback set with setDf.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that tells its owner when the page has been scrolled to the bottom.
 */
public class MyWebView extends WebView {
    private WebViewCallback callback;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDf(WebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Content height in page units times the current scale gives the height in view pixels,
        // which can then be compared with getHeight and t.
        float contentHeight = getContentHeight() * getScale();
        // Fires only when the vertical offset changed and the view's bottom edge is within one
        // pixel of the content end. Example: content 2000, height 800 and t 1200 give 0, so it
        // fires.
        if (callback != null && t != oldt && contentHeight - (getHeight() + t) <= 1) {
            callback.onCallback();
        }
    }

    public interface WebViewCallback {
        void onCallback();
    }
}
