/*
 * Binds a MainPerformanceAdapter.ViewHolder to the name view and the four column text views of one
 * performance row, and later releases them. The constructor resolves every view by id from the
 * source row and stores it in the matching holder field. unbind clears its own holder reference
 * before nulling the fields, so any further unbind call throws.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MainPerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MainPerformanceAdapter.ViewHolder target;

  @UiThread
  public MainPerformanceAdapter$ViewHolder_ViewBinding(MainPerformanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in the message.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverOne = Utils.findRequiredViewAsType(source, R.id.river_one, "field 'mRiverOne'", TextView.class);
    target.mRiverTwo = Utils.findRequiredViewAsType(source, R.id.river_two, "field 'mRiverTwo'", TextView.class);
    target.mRiverThree = Utils.findRequiredViewAsType(source, R.id.river_three, "field 'mRiverThree'", TextView.class);
    target.mRiverFour = Utils.findRequiredViewAsType(source, R.id.river_four, "field 'mRiverFour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPerformanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiverName = null;
    target.mRiverOne = null;
    target.mRiverTwo = null;
    target.mRiverThree = null;
    target.mRiverFour = null;
  }
}
