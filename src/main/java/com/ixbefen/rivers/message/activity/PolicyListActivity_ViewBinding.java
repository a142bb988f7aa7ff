/*
 * Connects the back button, pull list, empty view and keyword field of the policy paper list to
 * the activity's fields, and clears them again. Each lookup by ID throws if the view is missing or
 * of another type. unbind nulls the target before the fields, so a repeated call fails on the null
 * check with IllegalStateException.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ClearEditText;
import com.ixbefen.base.view.abview.AbPullListView;

public class PolicyListActivity_ViewBinding implements Unbinder {
  public PolicyListActivity target;

  @UiThread
  public PolicyListActivity_ViewBinding(PolicyListActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", AbPullListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
    target.mEdKey = Utils.findRequiredViewAsType(source, R.id.edKey, "field 'mEdKey'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mListView = null;
    target.mEmptyView = null;
    target.mEdKey = null;
  }
}
