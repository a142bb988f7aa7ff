/*
 * Binds the detail screen's back button, map view, web view and update-location text to the
 * activity's fields by finding each view by id in the given root view, and sets them back to null
 * in unbind.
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

public class ModifyDetailPatrolActivity_ViewBinding implements Unbinder {
  public ModifyDetailPatrolActivity activity;

  @UiThread
  public ModifyDetailPatrolActivity_ViewBinding(ModifyDetailPatrolActivity activity, View source) {
    this.activity = activity;
    // Each lookup throws if the layout lacks the id or the view there has another type, and names
    // the field in the message, so the layout must contain all four views.
    activity.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    activity.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    activity.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
    activity.mUpdateLocation = Utils.findRequiredViewAsType(source, R.id.update_location, "field 'mUpdateLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDetailPatrolActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is dropped before the views are cleared, so a second unbind call
    // fails the check above instead of running twice.
    this.activity = null;

    activity.mBack = null;
    activity.mMapView = null;
    activity.webView = null;
    activity.mUpdateLocation = null;
  }
}
