/*
 * Fills the empty-view and list fields of UntreatedHandleFragment from its inflated layout and
 * sets both back to null on unbind.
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

public class UntreatedHandleFragment_ViewBinding implements Unbinder {
  public UntreatedHandleFragment target;

  @UiThread
  public UntreatedHandleFragment_ViewBinding(UntreatedHandleFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view found has another class.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", AbPullListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UntreatedHandleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, a repeated unbind throws above.
    this.target = null;

    target.mEmptyView = null;
    target.mListView = null;
  }
}
