/*
 * Connects InputJournalGridViewAdapter.ViewHolder to its grid cell. The constructor finds the
 * MLImageView item_gridView_iv and the TextView picture_shuaxin, throwing if either is absent, and
 * stores both in the holder. unbind nulls both fields and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.MLImageView;

public class InputJournalGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InputJournalGridViewAdapter.ViewHolder target;

  @UiThread
  public InputJournalGridViewAdapter$ViewHolder_ViewBinding(InputJournalGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
    target.mPictureShuaxin = Utils.findRequiredViewAsType(source, R.id.picture_shuaxin, "field 'mPictureShuaxin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputJournalGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemGridViewIv = null;
    target.mPictureShuaxin = null;
  }
}
