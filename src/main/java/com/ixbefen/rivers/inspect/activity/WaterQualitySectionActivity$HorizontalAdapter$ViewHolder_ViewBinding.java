/*
 * Connects a tab row's holder to its row view. The constructor finds the required name TextView in
 * the row and stores it in the holder, and unbind later clears that field and drops the holder.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class WaterQualitySectionActivity$HorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaterQualitySectionActivity.HorizontalAdapter.ViewHolder target;

  @UiThread
  public WaterQualitySectionActivity$HorizontalAdapter$ViewHolder_ViewBinding(WaterQualitySectionActivity.HorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterQualitySectionActivity.HorizontalAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call sets target to null before clearing
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
