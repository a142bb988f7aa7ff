/*
 * Binds the single MLImageView of a board photo grid cell into BoardDialogGridAdapter.ViewHolder
 * and clears it on unbind; a second unbind throws.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class BoardDialogGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BoardDialogGridAdapter.ViewHolder target;

  @UiThread
  public BoardDialogGridAdapter$ViewHolder_ViewBinding(BoardDialogGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails, naming mItemGridViewIv, if the cell has no item_gridView_iv view or that view is not
    // an MLImageView.
    target.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardDialogGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemGridViewIv = null;
  }
}
