/*
 * Connects a HandelDetailGridAdapter.ViewHolder to its cell view. The constructor records the
 * holder as target and puts the required MLImageView with id item_gridView_iv into it. unbind
 * releases both the target and that field.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class HandelDetailGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HandelDetailGridAdapter.ViewHolder target;

  @UiThread
  public HandelDetailGridAdapter$ViewHolder_ViewBinding(HandelDetailGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandelDetailGridAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the first call clears target, so a second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemGridViewIv = null;
  }
}
