/*
 * Connects the five text fields of a rainfall row holder, including onLineThree, to their views in
 * the row layout, and can later release them. ButterKnife.bind in the holder's constructor finds
 * this class by its name and runs the constructor.
 */
package com.ixbefen.rivers.prevention.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class SurfaceRainfallAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets the method refuse a second call.
   */
  public SurfaceRainfallAdapter.ViewHolder target;

  @UiThread
  public SurfaceRainfallAdapter$ViewHolder_ViewBinding(
      SurfaceRainfallAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no TextView with this id. The quoted field name is
    // shown in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mOnline = Utils.findRequiredViewAsType(source, R.id.online, "field 'mOnline'", TextView.class);
    target.mOnlineMore = Utils.findRequiredViewAsType(source, R.id.online_more, "field 'mOnlineMore'", TextView.class);
    target.onLineThree = Utils.findRequiredViewAsType(source, R.id.online_three, "field 'onLineThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurfaceRainfallAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
    target.mOnline = null;
    target.mOnlineMore = null;
    target.onLineThree = null;
  }
}
