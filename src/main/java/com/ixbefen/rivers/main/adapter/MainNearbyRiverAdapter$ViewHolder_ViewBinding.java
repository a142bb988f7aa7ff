/*
 * Connects a MainNearbyRiverAdapter.ViewHolder to the river-name and inspect text views of a row,
 * looking each up by id in the source view. unbind nulls both fields after dropping the holder,
 * and a second unbind throws IllegalStateException.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MainNearbyRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MainNearbyRiverAdapter.ViewHolder target;

  @UiThread
  public MainNearbyRiverAdapter$ViewHolder_ViewBinding(MainNearbyRiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view is not a TextView.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mInspect = Utils.findRequiredViewAsType(source, R.id.inspect, "field 'mInspect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNearbyRiverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiverName = null;
    target.mInspect = null;
  }
}
