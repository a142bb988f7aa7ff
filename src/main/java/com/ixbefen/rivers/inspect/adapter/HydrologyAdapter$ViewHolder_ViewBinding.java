/*
 * Fills HydrologyAdapter.ViewHolder's three TextViews with the required views whose ids are
 * water_level, history_height and station_number, keeping the holder as target. unbind detaches
 * the target before nulling those fields, so they no longer point at the row view.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class HydrologyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HydrologyAdapter.ViewHolder target;

  @UiThread
  public HydrologyAdapter$ViewHolder_ViewBinding(HydrologyAdapter.ViewHolder viewHolder,
      View view) {
    this.target = viewHolder;

    viewHolder.mWaterLevel = Utils.findRequiredViewAsType(view, R.id.water_level, "field 'mWaterLevel'", TextView.class);
    viewHolder.mHistoryHeight = Utils.findRequiredViewAsType(view, R.id.history_height, "field 'mHistoryHeight'", TextView.class);
    viewHolder.mStationNumber = Utils.findRequiredViewAsType(view, R.id.station_number, "field 'mStationNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HydrologyAdapter.ViewHolder viewHolder = target;
    // The target is nulled by the first unbind, which makes any repeat call throw
    // IllegalStateException.
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewHolder.mWaterLevel = null;
    viewHolder.mHistoryHeight = null;
    viewHolder.mStationNumber = null;
  }
}
