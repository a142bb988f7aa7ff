/*
 * Wires a MainMyRiverAdapter.ViewHolder to the three text views of a river row and later releases
 * them. The constructor looks each view up by id in the source row and stores it on the holder.
 * unbind drops the holder reference before nulling its fields, so a second call throws.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MainMyRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MainMyRiverAdapter.ViewHolder target;

  @UiThread
  public MainMyRiverAdapter$ViewHolder_ViewBinding(MainMyRiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverStart = Utils.findRequiredViewAsType(source, R.id.river_start, "field 'mRiverStart'", TextView.class);
    target.mRiverEnd = Utils.findRequiredViewAsType(source, R.id.river_end, "field 'mRiverEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMyRiverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiverName = null;
    target.mRiverStart = null;
    target.mRiverEnd = null;
  }
}
