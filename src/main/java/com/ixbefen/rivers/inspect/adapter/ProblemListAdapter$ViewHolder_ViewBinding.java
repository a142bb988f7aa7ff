/*
 * Connects ProblemListAdapter.ViewHolder to a problem-list row: one ImageView for the source icon
 * and four TextViews for river, submitter, current handler and time. unbind clears all five once
 * and throws if called again. ButterKnife.bind finds this class by the holder's binary name with
 * _ViewBinding appended.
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

public class ProblemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProblemListAdapter.ViewHolder holder;

  @UiThread
  public ProblemListAdapter$ViewHolder_ViewBinding(ProblemListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mEventType = Utils.findRequiredViewAsType(source, R.id.event_from_type, "field 'mEventType'", ImageView.class);
    holder.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    holder.mPerson = Utils.findRequiredViewAsType(source, R.id.person, "field 'mPerson'", TextView.class);
    // The quoted field name is what the exception text reports if the view is missing or has the
    // wrong type.
    holder.mCurPerson = Utils.findRequiredViewAsType(source, R.id.curPersion, "field 'mCurPerson'", TextView.class);
    // Uses the same R.id.time as the holder's annotation, so both must refer to the
    // same id.
    holder.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Setting this to null first makes any later unbind call throw instead of clearing the fields
    // again.
    this.holder = null;

    holder.mEventType = null;
    holder.mRiverName = null;
    holder.mPerson = null;
    holder.mCurPerson = null;
    holder.mTime = null;
  }
}
