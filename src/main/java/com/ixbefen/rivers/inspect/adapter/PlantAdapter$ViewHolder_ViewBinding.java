/*
 * Connects PlantAdapter.ViewHolder's four TextViews (name, area, level, scale) to a row view.
 * ButterKnife.bind locates this class by the holder's binary class name with _ViewBinding
 * appended, so renaming either side breaks binding. Each lookup throws if its id is absent or not
 * a TextView. unbind marks the binding cleared and then nulls all four fields.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class PlantAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PlantAdapter.ViewHolder holder;

  @UiThread
  public PlantAdapter$ViewHolder_ViewBinding(PlantAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    holder.mPlantArea = Utils.findRequiredViewAsType(source, R.id.plant_area, "field 'mPlantArea'", TextView.class);
    holder.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", TextView.class);
    holder.mScale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'mScale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlantAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mName = null;
    holder.mPlantArea = null;
    holder.mLevel = null;
    holder.mScale = null;
  }
}
