/*
 * Wires a MainMyRiverCountAdapter.ViewHolder to the five text views of a statistics row (the name
 * plus four count columns) and later clears them. The constructor looks each view up by id in the
 * source row and assigns it to the matching holder field. unbind forgets the holder, nulls all
 * five fields, and throws IllegalStateException if the bindings were already cleared.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MainMyRiverCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MainMyRiverCountAdapter.ViewHolder target;

  @UiThread
  public MainMyRiverCountAdapter$ViewHolder_ViewBinding(MainMyRiverCountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from source or the view is of another type.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverOne = Utils.findRequiredViewAsType(source, R.id.river_one, "field 'mRiverOne'", TextView.class);
    target.mRiverTwo = Utils.findRequiredViewAsType(source, R.id.river_two, "field 'mRiverTwo'", TextView.class);
    target.mRiverThree = Utils.findRequiredViewAsType(source, R.id.river_three, "field 'mRiverThree'", TextView.class);
    target.mRiverFour = Utils.findRequiredViewAsType(source, R.id.river_four, "field 'mRiverFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMyRiverCountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiverName = null;
    target.mRiverOne = null;
    target.mRiverTwo = null;
    target.mRiverThree = null;
    target.mRiverFour = null;
  }
}
