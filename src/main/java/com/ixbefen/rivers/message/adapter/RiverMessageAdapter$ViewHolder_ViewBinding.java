/*
 * Binds a RiverMessageAdapter.ViewHolder's four text fields (name, start, end and area) to the
 * views with matching ids in a row view, and sets them back to null when unbind runs.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class RiverMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RiverMessageAdapter.ViewHolder target;

  @UiThread
  public RiverMessageAdapter$ViewHolder_ViewBinding(RiverMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is absent from the row or the
    // view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", TextView.class);
    target.mEnd = Utils.findRequiredViewAsType(source, R.id.end, "field 'mEnd'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverMessageAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a repeated call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mStart = null;
    target.mEnd = null;
    target.mArea = null;
  }
}
