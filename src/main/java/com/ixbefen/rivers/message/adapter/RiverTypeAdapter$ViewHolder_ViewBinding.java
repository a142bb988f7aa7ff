/*
 * Binds RiverTypeAdapter.ViewHolder's single text field to the text_river view in a row, and
 * clears that field on unbind.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class RiverTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RiverTypeAdapter.ViewHolder target;

  @UiThread
  public RiverTypeAdapter$ViewHolder_ViewBinding(RiverTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming mText if text_river is missing or is not a TextView.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text_river, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverTypeAdapter.ViewHolder target = this.target;
    // unbind can succeed only once; the nulled target makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
