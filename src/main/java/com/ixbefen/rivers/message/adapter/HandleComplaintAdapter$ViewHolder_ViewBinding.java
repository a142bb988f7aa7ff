/*
 * Binds and releases the three views of a complaint row holder. The constructor finds the type
 * icon, the river name view and the time view by id and stores them on the holder, and unbind
 * drops them.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class HandleComplaintAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HandleComplaintAdapter.ViewHolder target;

  @UiThread
  public HandleComplaintAdapter$ViewHolder_ViewBinding(HandleComplaintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mComplaintIv = Utils.findRequiredViewAsType(source, R.id.handle_complaint_iv, "field 'mComplaintIv'", ImageView.class);
    target.mComplaintName = Utils.findRequiredViewAsType(source, R.id.handle_complaint_name, "field 'mComplaintName'", TextView.class);
    target.mComplaintTime = Utils.findRequiredViewAsType(source, R.id.handle_complaint_time, "field 'mComplaintTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleComplaintAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComplaintIv = null;
    target.mComplaintName = null;
    target.mComplaintTime = null;
  }
}
