/*
 * Connects PumpStationAdapter.ViewHolder to a pump-station row by finding five required TextViews.
 * The ids carry outfall names, while PumpStationAdapter fills them with station fields. unbind
 * nulls all five once and throws on a repeated call. ButterKnife.bind finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class PumpStationAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PumpStationAdapter.ViewHolder holder;

  @UiThread
  public PumpStationAdapter$ViewHolder_ViewBinding(PumpStationAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mOutfallCodeType = Utils.findRequiredViewAsType(source, R.id.outfall_code_type, "field 'mOutfallCodeType'", TextView.class);
    holder.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    holder.mOutfallCaliber = Utils.findRequiredViewAsType(source, R.id.outfall_caliber, "field 'mOutfallCaliber'", TextView.class);
    holder.mOutfallBottomAltitude = Utils.findRequiredViewAsType(source, R.id.outfall_bottomAltitude, "field 'mOutfallBottomAltitude'", TextView.class);
    // The field name stays as the holder declares it. The quoted string must match it for the
    // error text to name the right field.
    holder.mOutfallMaterialr = Utils.findRequiredViewAsType(source, R.id.outfall_material, "field 'mOutfallMaterialr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PumpStationAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first turns any second unbind call into the exception above.
    this.holder = null;

    holder.mOutfallCodeType = null;
    holder.mLocation = null;
    holder.mOutfallCaliber = null;
    holder.mOutfallBottomAltitude = null;
    holder.mOutfallMaterialr = null;
  }
}
