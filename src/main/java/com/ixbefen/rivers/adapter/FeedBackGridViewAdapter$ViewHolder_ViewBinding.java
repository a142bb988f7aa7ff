/*
 * Connects a FeedBackGridViewAdapter.ViewHolder to its item layout. The constructor finds the
 * required image view in the source view and stores it in the holder, and unbind clears that
 * field.
 */
package com.ixbefen.rivers.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class FeedBackGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedBackGridViewAdapter.ViewHolder target;

  @UiThread
  public FeedBackGridViewAdapter$ViewHolder_ViewBinding(FeedBackGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackGridViewAdapter.ViewHolder target = this.target;
    // unbind may run only once, because the first call sets target to null and a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemGridViewIv = null;
  }
}
