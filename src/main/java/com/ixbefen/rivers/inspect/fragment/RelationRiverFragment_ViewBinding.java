/*
 * Places the relation river fragment's pull list and empty-text view, looked up by id in its
 * layout, into the fragment's fields, and sets them back to null on unbind. The constructor throws
 * when an id is missing or the view has the wrong type, and a second unbind throws too.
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

public class RelationRiverFragment_ViewBinding implements Unbinder {
  public RelationRiverFragment target;

  @UiThread
  public RelationRiverFragment_ViewBinding(RelationRiverFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_station_list, "field 'mListView'", AbPullListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationRiverFragment target = this.target;
    // The target already being null shows that the bindings were cleared earlier.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
  }
}
