/*
 * Binds and clears the two view fields of a ProblemGridViewAdapter.ViewHolder: the constructor
 * finds the image view and the text view by id inside the row view and stores them in the holder,
 * and unbind sets them back to null.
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

public class ProblemGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProblemGridViewAdapter.ViewHolder target;

  @UiThread
  public ProblemGridViewAdapter$ViewHolder_ViewBinding(ProblemGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view cannot be cast
    // to the requested class, and the message names the field.
    target.mItemGridViewIv = Utils.findRequiredViewAsType(source, R.id.item_gridView_iv, "field 'mItemGridViewIv'", MLImageView.class);
    target.mPictureShuaxin = Utils.findRequiredViewAsType(source, R.id.picture_shuaxin, "field 'mPictureShuaxin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemGridViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemGridViewIv = null;
    target.mPictureShuaxin = null;
  }
}
