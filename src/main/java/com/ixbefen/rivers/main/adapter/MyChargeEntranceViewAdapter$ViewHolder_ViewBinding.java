/*
 * Binds the river name and five count views of a charge entrance row into a
 * MyChargeEntranceViewAdapter.ViewHolder, and clears them all on unbind. ButterKnife.bind in the
 * holder's constructor reaches this constructor with the row view as source.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MyChargeEntranceViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyChargeEntranceViewAdapter.ViewHolder target;

  @UiThread
  public MyChargeEntranceViewAdapter$ViewHolder_ViewBinding(MyChargeEntranceViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type stops binding with an error
    // naming the field.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverOne = Utils.findRequiredViewAsType(source, R.id.river_one, "field 'mRiverOne'", TextView.class);
    target.mRiverTwo = Utils.findRequiredViewAsType(source, R.id.river_two, "field 'mRiverTwo'", TextView.class);
    target.mRiverThree = Utils.findRequiredViewAsType(source, R.id.river_three, "field 'mRiverThree'", TextView.class);
    target.mRiverFour = Utils.findRequiredViewAsType(source, R.id.river_four, "field 'mRiverFour'", TextView.class);
    target.mRiverFive = Utils.findRequiredViewAsType(source, R.id.river_five, "field 'mRiverFive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChargeEntranceViewAdapter.ViewHolder target = this.target;
    // The null check makes unbind one-shot, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiverName = null;
    target.mRiverOne = null;
    target.mRiverTwo = null;
    target.mRiverThree = null;
    target.mRiverFour = null;
    target.mRiverFive = null;
  }
}
