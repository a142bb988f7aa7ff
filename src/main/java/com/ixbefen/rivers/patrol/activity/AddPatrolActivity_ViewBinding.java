/*
 * Binds AddPatrolActivity's back button, map view, web view and location text by id from the
 * source view, and clears them on unbind.
 */
package com.ixbefen.rivers.patrol.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;

public class AddPatrolActivity_ViewBinding implements Unbinder {
  public AddPatrolActivity target;

  @UiThread
  public AddPatrolActivity_ViewBinding(AddPatrolActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    target.mUpdateLocation = Utils.findRequiredViewAsType(source, R.id.update_location, "field 'mUpdateLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatrolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMapView = null;
    target.webView = null;
    target.mUpdateLocation = null;
  }
}
