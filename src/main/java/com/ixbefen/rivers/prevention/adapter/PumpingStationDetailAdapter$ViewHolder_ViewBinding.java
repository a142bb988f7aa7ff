/*
 * Connects the four text fields of a pumping-station row holder to their views in the row layout,
 * and can later release them. ButterKnife.bind, called in the holder's constructor, finds this
 * class by its name and runs the constructor.
 */
package com.ixbefen.rivers.prevention.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class PumpingStationDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public PumpingStationDetailAdapter.ViewHolder target;

  @UiThread
  public PumpingStationDetailAdapter$ViewHolder_ViewBinding(
      PumpingStationDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or that view is not a TextView. The
    // quoted field name appears in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mOnline = Utils.findRequiredViewAsType(source, R.id.online, "field 'mOnline'", TextView.class);
    target.mOnlineMore = Utils.findRequiredViewAsType(source, R.id.online_more, "field 'mOnlineMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PumpingStationDetailAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means unbind works only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
    target.mOnline = null;
    target.mOnlineMore = null;
  }
}
