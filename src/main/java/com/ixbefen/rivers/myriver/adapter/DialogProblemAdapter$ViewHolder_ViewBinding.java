/*
 * Connects DialogProblemAdapter.ViewHolder to its row. It finds the name TextView and the item_cb
 * ImageView, throwing if either id is missing, and stores them in the holder. unbind nulls both
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class DialogProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DialogProblemAdapter.ViewHolder target;

  @UiThread
  public DialogProblemAdapter$ViewHolder_ViewBinding(DialogProblemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mItemCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mItemCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogProblemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mItemCb = null;
  }
}
