/*
 * Binds the header views and the progress list of WorkTrendDetailActivity to its layout and
 * releases them. The constructor finds each view in source by id, checks its class and stores it
 * in the activity's public field. unbind nulls those fields and the activity reference, and a
 * second call throws.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NestedExpandaleListView;

public class WorkTrendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as cleared.
   */
  public WorkTrendDetailActivity target;

  /**
   * Requires the UI thread and a source that contains all twelve ids. A missing or differently
   * typed view throws, with the quoted field name in the message.
   */
  @UiThread
  public WorkTrendDetailActivity_ViewBinding(WorkTrendDetailActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mStateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'mStateIv'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverCompany = Utils.findRequiredViewAsType(source, R.id.river_company, "field 'mRiverCompany'", TextView.class);
    target.mCoordinationCompany = Utils.findRequiredViewAsType(source, R.id.coordination_company, "field 'mCoordinationCompany'", TextView.class);
    target.mImplementationCompany = Utils.findRequiredViewAsType(source, R.id.implementation_company, "field 'mImplementationCompany'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mBuildTime = Utils.findRequiredViewAsType(source, R.id.build_time, "field 'mBuildTime'", TextView.class);
    // The list must be the nested expandable type, because the activity calls expandGroup and sets
    // a group click listener on it.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.elv_timer_shaft, "field 'mListView'", NestedExpandaleListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before the views means any repeated call fails fast at the guard.
    WorkTrendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity holds no views after
    // unbinding.
    target.mBack = null;
    target.mName = null;
    target.mType = null;
    target.mStateIv = null;
    target.mLocation = null;
    target.mRiverName = null;
    target.mRiverCompany = null;
    target.mCoordinationCompany = null;
    target.mImplementationCompany = null;
    target.mContent = null;
    target.mBuildTime = null;
    target.mListView = null;
  }
}
