/*
 * Connects a SubWorkTrendAdapter.ViewHolder to its row view. The constructor looks up seven
 * required child views by id, casts each one to the type its holder field declares and assigns it.
 * unbind clears all seven fields and the binding's target. After that, a second unbind call throws
 * instead of clearing again.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class SubWorkTrendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SubWorkTrendAdapter.ViewHolder target;

  @UiThread
  public SubWorkTrendAdapter$ViewHolder_ViewBinding(SubWorkTrendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    // The state view is looked up as a TextView, which matches the holder field that holds status
    // text rather than an image.
    target.mStateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'mStateIv'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverCompany = Utils.findRequiredViewAsType(source, R.id.river_company, "field 'mRiverCompany'", TextView.class);
    target.mSubtask = Utils.findRequiredViewAsType(source, R.id.subtask, "field 'mSubtask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWorkTrendAdapter.ViewHolder target = this.target;
    // Because target is nulled just after this check, unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
    target.mStateIv = null;
    target.mLocation = null;
    target.mRiverName = null;
    target.mRiverCompany = null;
    target.mSubtask = null;
  }
}
