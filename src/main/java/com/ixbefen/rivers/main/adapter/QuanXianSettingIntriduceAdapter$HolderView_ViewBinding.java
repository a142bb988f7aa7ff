/*
 * Binds the image and label views of an introduction row into a
 * QuanXianSettingIntriduceAdapter.HolderView, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor reaches this constructor with the row view as source.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class QuanXianSettingIntriduceAdapter$HolderView_ViewBinding implements Unbinder {
  public QuanXianSettingIntriduceAdapter.HolderView target;

  @UiThread
  public QuanXianSettingIntriduceAdapter$HolderView_ViewBinding(QuanXianSettingIntriduceAdapter.HolderView target,
      View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type ends binding with an error
    // naming the field.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.no, "field 'mNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanXianSettingIntriduceAdapter.HolderView target = this.target;
    // Because target is cleared first, only the first unbind succeeds and later ones throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mNo = null;
  }
}
