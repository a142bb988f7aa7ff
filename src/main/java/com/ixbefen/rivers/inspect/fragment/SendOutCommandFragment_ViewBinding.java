/*
 * Puts the empty-text view and the pull list, found by id in the sent-commands layout, into the
 * fragment's fields, and nulls both on unbind. The constructor throws if either id is missing or
 * the view has the wrong type, and a repeated unbind throws.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.abview.AbPullListView;

public class SendOutCommandFragment_ViewBinding implements Unbinder {
  public SendOutCommandFragment target;

  @UiThread
  public SendOutCommandFragment_ViewBinding(SendOutCommandFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", AbPullListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOutCommandFragment target = this.target;
    // A null target shows that unbind has already run, so the second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mListView = null;
  }
}
