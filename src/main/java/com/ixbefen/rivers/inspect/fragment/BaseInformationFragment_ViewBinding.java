/*
 * Connects a BaseInformationFragment to the views of its inflated layout and later releases them.
 * The constructor looks up each of the fourteen ids in the source view and writes the result into
 * the matching public field of the fragment. unbind sets the same fields back to null. It
 * implements Unbinder, so a caller can hold it and call unbind once when the views go away.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class BaseInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind clears it, which marks the binding as released.
   */
  public BaseInformationFragment target;

  @UiThread
  public BaseInformationFragment_ViewBinding(BaseInformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from the layout or
    // its view is not of the given class, and the quoted field name appears in that message.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverArea = Utils.findRequiredViewAsType(source, R.id.river_area, "field 'mRiverArea'", TextView.class);
    target.mRiverStart = Utils.findRequiredViewAsType(source, R.id.river_start, "field 'mRiverStart'", TextView.class);
    target.mRiverEnd = Utils.findRequiredViewAsType(source, R.id.river_end, "field 'mRiverEnd'", TextView.class);
    target.mRiverLength = Utils.findRequiredViewAsType(source, R.id.river_length, "field 'mRiverLength'", TextView.class);
    target.mRiverLengthLayout = Utils.findRequiredViewAsType(source, R.id.river_length_ll, "field 'mRiverLengthLayout'", LinearLayout.class);
    target.mRiverMeasure = Utils.findRequiredViewAsType(source, R.id.river_measure, "field 'mRiverMeasure'", TextView.class);
    target.mRiverMeasureText = Utils.findRequiredViewAsType(source, R.id.river_measure_text, "field 'mRiverMeasureText'", TextView.class);
    target.mGovernmentTime = Utils.findRequiredViewAsType(source, R.id.government_time, "field 'mGovernmentTime'", TextView.class);
    target.mGovernmentTimeLin = Utils.findRequiredViewAsType(source, R.id.government_time_lin, "field 'mGovernmentTimeLin'", LinearLayout.class);
    target.mManagerRemarkLin = Utils.findRequiredViewAsType(source, R.id.manager_remark_lin, "field 'mManagerRemarkLin'", LinearLayout.class);
    target.mManagerRemark = Utils.findRequiredViewAsType(source, R.id.manger_remark, "field 'mManagerRemark'", TextView.class);
    target.mRiverIv = Utils.findRequiredViewAsType(source, R.id.river_iv, "field 'mRiverIv'", ImageView.class);
    target.mRiverDetail = Utils.findRequiredViewAsType(source, R.id.river_detail, "field 'mRiverDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInformationFragment target = this.target;
    // A second call finds target null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view tree be freed while the fragment lives on.
    target.mRiverName = null;
    target.mRiverArea = null;
    target.mRiverStart = null;
    target.mRiverEnd = null;
    target.mRiverLength = null;
    target.mRiverLengthLayout = null;
    target.mRiverMeasure = null;
    target.mRiverMeasureText = null;
    target.mGovernmentTime = null;
    target.mGovernmentTimeLin = null;
    target.mManagerRemarkLin = null;
    target.mManagerRemark = null;
    target.mRiverIv = null;
    target.mRiverDetail = null;
  }
}
