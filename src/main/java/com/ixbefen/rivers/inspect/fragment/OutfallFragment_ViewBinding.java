/*
 * Finds the outfall fragment's pull list and empty-text view by id in its inflated layout and
 * stores them in the fragment's fields, then nulls them on unbind. A missing id or a wrong view
 * type makes the constructor throw, and a second unbind throws as well.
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

public class OutfallFragment_ViewBinding implements Unbinder {
  public OutfallFragment target;

  @UiThread
  public OutfallFragment_ViewBinding(OutfallFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_station_list, "field 'mListView'", AbPullListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutfallFragment target = this.target;
    // The target field doubles as the marker that shows whether bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
  }
}
