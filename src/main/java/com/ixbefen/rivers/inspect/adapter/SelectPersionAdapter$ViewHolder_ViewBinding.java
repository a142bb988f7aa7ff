/*
 * Binds the check icon and the river, area, name and position texts of a person-selection row into
 * SelectPersionAdapter's ViewHolder, and nulls them on unbind. Unbind clears target first, so
 * calling it twice throws an IllegalStateException.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class SelectPersionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectPersionAdapter.ViewHolder target;

  @UiThread
  public SelectPersionAdapter$ViewHolder_ViewBinding(SelectPersionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The check mark is an ImageView, so this lookup fails if the layout gives item_cb another
    // view type.
    target.mItemCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mItemCb'", ImageView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemCb = null;
    target.mRiverName = null;
    target.mArea = null;
    target.mName = null;
    target.mPosition = null;
  }
}
