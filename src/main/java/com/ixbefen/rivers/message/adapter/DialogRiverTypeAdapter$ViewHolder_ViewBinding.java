/*
 * Binds and releases the two row views of the river-type dialog holder. The constructor looks up
 * the name text and the check image in the inflated row and stores them on the holder, and unbind
 * clears them.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class DialogRiverTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogRiverTypeAdapter.ViewHolder target;

  @UiThread
  public DialogRiverTypeAdapter$ViewHolder_ViewBinding(DialogRiverTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mItemCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'mItemCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRiverTypeAdapter.ViewHolder target = this.target;
    // After the first unbind the target is already nulled, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mItemCb = null;
  }
}
