/*
 * Binds the abnormal-report activity's back button, empty-state text, check-item list and complete
 * button by id, and clears them in unbind. Binding happens in the constructor; unbind can follow
 * once, after which the target is released.
 */
package com.ixbefen.rivers.patrol.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class ReportingPatrolAbnormalActivity_ViewBinding implements Unbinder {
  public ReportingPatrolAbnormalActivity target;

  @UiThread
  public ReportingPatrolAbnormalActivity_ViewBinding(ReportingPatrolAbnormalActivity target,
      View source) {
    this.target = target;

    // A lookup fails immediately, naming the field, when a view id is absent or the view has the
    // wrong type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mEmptyShow = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyShow'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
    target.mComplete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'mComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportingPatrolAbnormalActivity target = this.target;
    // A second call finds no target and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mEmptyShow = null;
    target.mListView = null;
    target.mComplete = null;
  }
}
