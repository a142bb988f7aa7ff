/*
 * Fills and clears the seven TextView fields of a WaterQualityAdapter.ViewHolder. ButterKnife.bind
 * in the holder's constructor locates this class by name, and the constructor looks up each
 * field's view by id in the row view. unbind sets the fields to null so the holder no longer
 * references the views.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class WaterQualityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WaterQualityAdapter.ViewHolder target;

  @UiThread
  public WaterQualityAdapter$ViewHolder_ViewBinding(WaterQualityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStatinId = Utils.findRequiredViewAsType(source, R.id.statin_id, "field 'mStatinId'", TextView.class);
    target.mJibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'mJibie'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.water_quality_position, "field 'mPosition'", TextView.class);
    target.mWaterQualityName = Utils.findRequiredViewAsType(source, R.id.water_quality_name, "field 'mWaterQualityName'", TextView.class);
    target.mWaterQualityType = Utils.findRequiredViewAsType(source, R.id.water_quality_type, "field 'mWaterQualityType'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterQualityAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mStatinId = null;
    target.mJibie = null;
    target.mPosition = null;
    target.mWaterQualityName = null;
    target.mWaterQualityType = null;
    target.mType = null;
  }
}
