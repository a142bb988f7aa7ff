/*
 * Connects the four text fields of a water-level row holder to their views in the row layout, and
 * can later release them. ButterKnife.bind in the holder's constructor finds this class by its
 * name and runs the constructor.
 */
package com.ixbefen.rivers.prevention.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class WaterRegimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  public WaterRegimeAdapter.ViewHolder target;

  @UiThread
  public WaterRegimeAdapter$ViewHolder_ViewBinding(
      WaterRegimeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw with the quoted
    // field name.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mOnline = Utils.findRequiredViewAsType(source, R.id.online, "field 'mOnline'", TextView.class);
    target.mOnlineMore = Utils.findRequiredViewAsType(source, R.id.online_more, "field 'mOnlineMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterRegimeAdapter.ViewHolder target = this.target;
    // Since target is cleared first, only one unbind call can succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
    target.mOnline = null;
    target.mOnlineMore = null;
  }
}
