/*
 * Wires Newsfragment's mEmptyView and mListView to views found by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.ixbefen.rivers.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.abview.AbPullListView;

public class Newsfragment_ViewBinding implements Unbinder {
  public Newsfragment target;

  @UiThread
  public Newsfragment_ViewBinding(Newsfragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view has another type. The quoted text
    // names the field in that error.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_list, "field 'mListView'", AbPullListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Newsfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    this.target = null;

    target.mEmptyView = null;
    target.mListView = null;
  }
}
