/*
 * Connects a PatrolDetailAdapter.ViewHolder to one row view. The constructor finds the row's two
 * required TextViews by id and stores them in the holder. unbind clears them again, so the holder
 * no longer refers to that row.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class PatrolDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PatrolDetailAdapter.ViewHolder holder;

  @UiThread
  public PatrolDetailAdapter$ViewHolder_ViewBinding(PatrolDetailAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the row or is not a TextView. A
    // layout that drops either id therefore fails here, when the row is bound.
    holder.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    holder.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolDetailAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this field is what makes a second unbind call hit the exception above. The local
    // copy still lets the view fields be nulled below.
    this.holder = null;

    holder.mType = null;
    holder.mName = null;
  }
}
