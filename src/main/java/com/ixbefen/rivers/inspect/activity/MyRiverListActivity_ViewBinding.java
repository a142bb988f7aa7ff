/*
 * Connects MyRiverListActivity's five view fields to views found by id under a root view, and
 * clears them again on unbind. The constructor fills each field by id and expected type. unbind
 * nulls those fields and drops the target, so it can succeed only once.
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

public class MyRiverListActivity_ViewBinding implements Unbinder {
  public MyRiverListActivity target;

  @UiThread
  public MyRiverListActivity_ViewBinding(MyRiverListActivity target, View source) {
    this.target = target;

    // Each lookup is required: the helper throws if the id is not found under source, and its
    // message names the quoted field.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mPatrolRecordSelect = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mPatrolRecordSelect'", ImageView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", AbPullListView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRiverListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mPatrolRecordSelect = null;
    target.mEmptyView = null;
    target.mListView = null;
    target.mTitle = null;
  }
}
