/*
 * Implements an Unbinder whose constructor takes a MyRiverPupAdapter$ViewHolder target and a
 * source view. It looks up the item_river_name view in the source as a required TextView.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MyRiverPupAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MyRiverPupAdapter$ViewHolder_ViewBinding(MyRiverPupAdapter$ViewHolder target,
      View source) {

    TextView riverName = Utils.findRequiredViewAsType(source, R.id.item_river_name, "field 'mRiverName'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
