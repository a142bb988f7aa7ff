/*
 * Connects ProblemDetailAdapter.ViewHolder to a grid cell by finding its single MLImageView under
 * item_gridView_iv. unbind clears that reference and throws if called twice. The holder's
 * imageContainer is not touched here and keeps whatever getView last stored.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class ProblemDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProblemDetailAdapter.ViewHolder holder;

  @UiThread
  public ProblemDetailAdapter$ViewHolder_ViewBinding(ProblemDetailAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mItemGridViewIv = null;
  }
}
