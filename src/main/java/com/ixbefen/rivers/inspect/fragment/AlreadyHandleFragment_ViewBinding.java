/*
 * Connects AlreadyHandleFragment's empty-state text and pull list to their layout ids, and clears
 * them on unbind. Each lookup fails at once if the view is absent or of the wrong type. unbind
 * drops its target first, so a second call throws.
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

public class AlreadyHandleFragment_ViewBinding implements Unbinder {
  public AlreadyHandleFragment target;

  @UiThread
  public AlreadyHandleFragment_ViewBinding(AlreadyHandleFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", AbPullListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyHandleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.mEmptyView = null;
    target.mListView = null;
  }
}
