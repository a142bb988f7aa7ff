/*
 * A WebView that returns false from onTouchEvent without calling the WebView handler, so it
 * neither scrolls nor reacts to taps, and the touch goes back to its parent.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * @ Describe webView 禁止点击
 */
public class NoScrollWebView extends WebView {

    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context,AttributeSet set,int defStyle) {
        super(context, set, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
