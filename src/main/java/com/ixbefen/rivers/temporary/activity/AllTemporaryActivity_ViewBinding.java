/*
 * Looks up the views of an AllTemporaryActivity inside a root view, stores them in its fields, and
 * later clears those fields. Every lookup runs in the constructor, so a wrong or absent id fails
 * at once. unbind may run only once.
 */
package com.ixbefen.rivers.temporary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;

public class AllTemporaryActivity_ViewBinding implements Unbinder {
  public AllTemporaryActivity target;

  @UiThread
  public AllTemporaryActivity_ViewBinding(AllTemporaryActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.addBoard = Utils.findRequiredViewAsType(source, R.id.add_board, "field 'addBoard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTemporaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMapView = null;
    target.mChangeMapType = null;
    target.mLocation = null;
    target.addBoard = null;
  }
}
