/*
 * Binds OutfallAdapter.ViewHolder's four TextViews, storing the holder in the field named holder
 * rather than target. The ids are outfall_code_type, outfall_caliber, outfall_bottomAltitude and
 * outfall_material. Each lookup fails with the quoted field name if its view is missing. unbind
 * drops the stored holder and nulls every field it set.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class OutfallAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OutfallAdapter.ViewHolder holder;

  @UiThread
  public OutfallAdapter$ViewHolder_ViewBinding(OutfallAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mOutfallCodeType = Utils.findRequiredViewAsType(source, R.id.outfall_code_type, "field 'mOutfallCodeType'", TextView.class);
    holder.mOutfallCaliber = Utils.findRequiredViewAsType(source, R.id.outfall_caliber, "field 'mOutfallCaliber'", TextView.class);
    holder.mOutfallBottomAltitude = Utils.findRequiredViewAsType(source, R.id.outfall_bottomAltitude, "field 'mOutfallBottomAltitude'", TextView.class);
    holder.mOutfallMaterialr = Utils.findRequiredViewAsType(source, R.id.outfall_material, "field 'mOutfallMaterialr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutfallAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind reaches the null check and
    // throws.
    this.holder = null;

    holder.mOutfallCodeType = null;
    holder.mOutfallCaliber = null;
    holder.mOutfallBottomAltitude = null;
    holder.mOutfallMaterialr = null;
  }
}
