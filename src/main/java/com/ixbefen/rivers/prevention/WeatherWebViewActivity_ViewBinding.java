/*
 * Connects WeatherWebViewActivity's web view, back button, top bar, title and menu toggle fields
 * to views found by id in the given root view, and nulls them on unbind.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MyWebView;

/**
 * 天气
 */

public class WeatherWebViewActivity_ViewBinding implements Unbinder {
  private WeatherWebViewActivity target;

  @UiThread
  public WeatherWebViewActivity_ViewBinding(WeatherWebViewActivity target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must hold all five ids with these exact classes, and
    // the web view must be a MyWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", MyWebView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", LinearLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherWebViewActivity target = this.target;
    // A second unbind throws, since target is cleared before the fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
    target.mBack = null;
    target.mTopLayout = null;
    target.mTitle = null;
    target.mSearch = null;
  }
}
