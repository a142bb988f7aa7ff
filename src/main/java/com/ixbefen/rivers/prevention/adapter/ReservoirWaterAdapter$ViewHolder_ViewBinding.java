/*
 * Connects the five text fields of a reservoir row holder, including the area field, to their
 * views in the row layout, and can later release them. ButterKnife.bind in the holder's
 * constructor finds this class by name and runs the constructor.
 */
package com.ixbefen.rivers.prevention.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class ReservoirWaterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  public ReservoirWaterAdapter.ViewHolder target;

  @UiThread
  public ReservoirWaterAdapter$ViewHolder_ViewBinding(
      ReservoirWaterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view is not a TextView. The
    // quoted name is used in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mOnline = Utils.findRequiredViewAsType(source, R.id.online, "field 'mOnline'", TextView.class);
    target.mOnlineMore = Utils.findRequiredViewAsType(source, R.id.online_more, "field 'mOnlineMore'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservoirWaterAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
    target.mOnline = null;
    target.mOnlineMore = null;
    target.mArea = null;
  }
}
