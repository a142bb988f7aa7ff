/*
 * Implements Unbinder for MyWaterQualitySectionAdapter$ViewHolder. The constructor requires a
 * TextView with id item_river_name and names the field mRiverName in the failure message if the
 * view is absent or mistyped. It stores no reference to the holder.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MyWaterQualitySectionAdapter$ViewHolder_ViewBinding implements Unbinder {

  @UiThread
  public MyWaterQualitySectionAdapter$ViewHolder_ViewBinding(
      MyWaterQualitySectionAdapter$ViewHolder viewHolder, View view) {
    TextView riverNameView = Utils.findRequiredViewAsType(view, R.id.item_river_name, "field 'mRiverName'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
