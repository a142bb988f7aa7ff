/*
 * Wires a HandleGridViewAdapter.ViewHolder to its cell view. The constructor stores the holder and
 * assigns the required MLImageView with id item_gridView_iv, and unbind later drops the holder
 * reference and that field.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class HandleGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HandleGridViewAdapter.ViewHolder target;

  @UiThread
  public HandleGridViewAdapter$ViewHolder_ViewBinding(HandleGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleGridViewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemGridViewIv = null;
  }
}
