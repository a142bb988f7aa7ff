/*
 * Connects an ImageViewAdapter.HolderView to its layout by finding the required image view and
 * storing it in mAvatar. unbind clears that field.
 */
package com.ixbefen.rivers.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class ImageViewAdapter$HolderView_ViewBinding implements Unbinder {
  public ImageViewAdapter.HolderView target;

  @UiThread
  public ImageViewAdapter$HolderView_ViewBinding(ImageViewAdapter.HolderView target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.item_imageview_avatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewAdapter.HolderView target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
  }
}
