/*
 * Binds a PolicyPaperListAdapter.ViewHolder's icon and title fields to the views with ids type and
 * title inside a row view, and clears both fields again when unbind is called.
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

public class PolicyPaperListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  public PolicyPaperListAdapter.ViewHolder target;

  @UiThread
  public PolicyPaperListAdapter$ViewHolder_ViewBinding(PolicyPaperListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another class, and the
    // quoted string names the field in that error.
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyPaperListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mTitle = null;
  }
}
