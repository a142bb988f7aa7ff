/*
 * Binds the grid image field of AddCheckAdapter.ViewHolder to the item_gridView_iv view of a row,
 * and nulls that field again on unbind, as ButterKnife's Unbinder expects.
 */
package com.ixbefen.rivers.patrol.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class AddCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCheckAdapter.ViewHolder holder;

  @UiThread
  public AddCheckAdapter$ViewHolder_ViewBinding(AddCheckAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCheckAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before its field is cleared, so a second unbind call throws
    // instead of running twice.
    this.holder = null;

    holder.mItemGridViewIv = null;
  }
}
