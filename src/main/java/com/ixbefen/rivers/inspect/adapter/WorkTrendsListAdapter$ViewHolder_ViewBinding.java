/*
 * Connects each view of a WorkTrendsListAdapter row holder to its layout id, and later clears
 * those links. The constructor finds seven views inside the row view and stores them in the
 * holder's fields. Each lookup fails at once if the id is absent or has the wrong type. unbind
 * nulls the same fields and can run only once.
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

public class WorkTrendsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WorkTrendsListAdapter.ViewHolder target;

  @UiThread
  public WorkTrendsListAdapter$ViewHolder_ViewBinding(WorkTrendsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    // The state_iv view is fetched as a TextView to match the holder field's declared type, so the
    // layout must give that id a TextView.
    target.mStateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'mStateIv'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverCompany = Utils.findRequiredViewAsType(source, R.id.river_company, "field 'mRiverCompany'", TextView.class);
    target.mSubtask = Utils.findRequiredViewAsType(source, R.id.subtask, "field 'mSubtask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTrendsListAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // silently repeating.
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
