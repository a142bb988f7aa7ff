/*
 * Wires the six TextViews of a patrol record row into the matching ViewHolder fields, and releases
 * them again on unbind. The constructor looks each view up by id under the row's root view. Unbind
 * clears the holder's fields and may run only once per binding.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class RatrolRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RatrolRecordAdapter.ViewHolder target;

  @UiThread
  public RatrolRecordAdapter$ViewHolder_ViewBinding(RatrolRecordAdapter.ViewHolder target,
      View source) {
    // Stored so that unbind can later reach the same holder. A null value here marks the bindings
    // as already cleared.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView. The row layout must therefore contain all six ids.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverType = Utils.findRequiredViewAsType(source, R.id.river_type, "field 'mRiverType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mPerson = Utils.findRequiredViewAsType(source, R.id.person, "field 'mPerson'", TextView.class);
    target.mTings = Utils.findRequiredViewAsType(source, R.id.tings, "field 'mTings'", TextView.class);
    target.mJournal = Utils.findRequiredViewAsType(source, R.id.journal, "field 'mJournal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatrolRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.mRiverName = null;
    target.mRiverType = null;
    target.mTime = null;
    target.mPerson = null;
    target.mTings = null;
    target.mJournal = null;
  }
}
