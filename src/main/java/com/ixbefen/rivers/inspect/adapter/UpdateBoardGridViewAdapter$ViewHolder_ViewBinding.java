/*
 * Binds and releases the two views of an UpdateBoardGridViewAdapter.ViewHolder. ButterKnife.bind,
 * called from the holder's constructor, finds this class by the holder's binary name plus
 * _ViewBinding. The constructor fills the fields from the row view, and unbind later clears them.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class UpdateBoardGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpdateBoardGridViewAdapter.ViewHolder target;

  @UiThread
  public UpdateBoardGridViewAdapter$ViewHolder_ViewBinding(UpdateBoardGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'mDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateBoardGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the null check
    // above.
    this.target = null;

    target.mItemGridViewIv = null;
    target.mDelete = null;
  }
}
