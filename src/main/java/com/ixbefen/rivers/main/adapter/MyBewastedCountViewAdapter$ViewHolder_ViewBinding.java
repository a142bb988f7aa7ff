/*
 * Binds the river name and two count views of a row into a MyBewastedCountViewAdapter.ViewHolder,
 * and releases them on unbind. ButterKnife.bind in the holder's constructor reaches this
 * constructor with the row view as source.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MyBewastedCountViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyBewastedCountViewAdapter.ViewHolder target;

  @UiThread
  public MyBewastedCountViewAdapter$ViewHolder_ViewBinding(MyBewastedCountViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the row or
    // holds another view type.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverOne = Utils.findRequiredViewAsType(source, R.id.river_one, "field 'mRiverOne'", TextView.class);
    target.mRiverTwo = Utils.findRequiredViewAsType(source, R.id.river_two, "field 'mRiverTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBewastedCountViewAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiverName = null;
    target.mRiverOne = null;
    target.mRiverTwo = null;
  }
}
