/*
 * Finds the patrol record screen's back icon, select icon, pull list and empty-text label in a
 * view tree and stores them on the activity's fields. It clears those fields again when unbind is
 * called, which may happen only once.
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
import com.ixbefen.base.view.abview.AbPullListView;

public class PatrolRecordActivity_ViewBinding implements Unbinder {
  public PatrolRecordActivity target;

  @UiThread
  public PatrolRecordActivity_ViewBinding(PatrolRecordActivity target, View source) {
    this.target = target;

    // Each lookup searches source by resource id and casts to the given class. The quoted field
    // name goes into ButterKnife's error, so a missing or mistyped view stops the constructor
    // instead of leaving a null field.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mPatrolRecordSelect = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mPatrolRecordSelect'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_station_list, "field 'mListView'", AbPullListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolRecordActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated call detectable and drops this binder's
    // reference to the activity.
    this.target = null;

    target.mBack = null;
    target.mPatrolRecordSelect = null;
    target.mListView = null;
    target.mEmptyView = null;
  }
}
