/*
 * Binds a single plain ListView from the layout into a riverbed fragment's mListView field and
 * nulls it on unbind. The constructor throws if the id is missing or is not a ListView, and unbind
 * throws if called twice.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class RiverbedFragment_ViewBinding implements Unbinder {
  public RiverbedFragment target;

  @UiThread
  public RiverbedFragment_ViewBinding(RiverbedFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_station_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverbedFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
