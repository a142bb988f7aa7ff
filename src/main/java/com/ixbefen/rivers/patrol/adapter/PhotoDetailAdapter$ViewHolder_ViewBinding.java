/*
 * Connects the image field of PhotoDetailAdapter.ViewHolder to the item_gridView_iv view of a grid
 * cell, and releases it in unbind.
 */
package com.ixbefen.rivers.patrol.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class PhotoDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoDetailAdapter.ViewHolder holder;

  @UiThread
  public PhotoDetailAdapter$ViewHolder_ViewBinding(PhotoDetailAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The lookup throws, with an error naming mItemGridViewIv, if the cell layout lacks this id or
    // holds another view type under it.
    holder.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDetailAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mItemGridViewIv = null;
  }
}
