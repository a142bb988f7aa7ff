/*
 * Binds the name, type and phone TextViews of a contact row into RiverManagerAdapter's ViewHolder,
 * and clears them on unbind. Holding the target lets unbind detect a repeat call and throw.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class RiverManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RiverManagerAdapter.ViewHolder target;

  @UiThread
  public RiverManagerAdapter$ViewHolder_ViewBinding(RiverManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    // The phone view must exist in the layout even when it is later hidden, since this lookup
    // fails otherwise.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
    target.mPhone = null;
  }
}
