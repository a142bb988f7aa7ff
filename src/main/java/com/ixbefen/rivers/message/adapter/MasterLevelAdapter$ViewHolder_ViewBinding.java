/*
 * Binds the master-level holder's single text view, found by the id text_master in the row. unbind
 * nulls the target and then the field, so a second unbind throws IllegalStateException.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MasterLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MasterLevelAdapter.ViewHolder target;

  @UiThread
  public MasterLevelAdapter$ViewHolder_ViewBinding(MasterLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the row has no TextView under that id.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text_master, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
