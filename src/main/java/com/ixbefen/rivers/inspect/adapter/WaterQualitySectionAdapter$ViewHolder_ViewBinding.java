/*
 * Binding class for WaterQualitySectionAdapter$ViewHolder, which ButterKnife finds by name. The
 * constructor first requires the item_river_name TextView, so a missing or mistyped view fails
 * with IllegalStateException before the throw below. unbind throws IllegalStateException on every
 * call.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class WaterQualitySectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public WaterQualitySectionAdapter$ViewHolder_ViewBinding(WaterQualitySectionAdapter$ViewHolder target,
      View source) {
    TextView riverName = Utils.findRequiredViewAsType(source, R.id.item_river_name, "field 'mRiverName'", TextView.class);
    // The holder keeps no field for this view, so binding always fails here.
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
