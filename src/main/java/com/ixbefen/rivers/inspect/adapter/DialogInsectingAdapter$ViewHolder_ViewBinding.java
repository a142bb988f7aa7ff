/*
 * Binds the name TextView and the item_cb ImageView of a river picker row into
 * DialogInsectingAdapter.ViewHolder, then clears both fields on unbind.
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

public class DialogInsectingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DialogInsectingAdapter.ViewHolder target;

  @UiThread
  public DialogInsectingAdapter$ViewHolder_ViewBinding(DialogInsectingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming its field, if the id is missing from source or the view found has
    // another type.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mItemCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mItemCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInsectingAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mItemCb = null;
  }
}
