/*
 * Binds the three views of GotoNavigationActivity and clears them again in ButterKnife's binder
 * form. ButterKnife.bind(this) in the activity finds this class by its name; the constructor looks
 * up each view by id under source, and unbind nulls the same fields.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class GotoNavigationActivity_ViewBinding implements Unbinder {
  public GotoNavigationActivity target;

  @UiThread
  public GotoNavigationActivity_ViewBinding(GotoNavigationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name appears in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GotoNavigationActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBack = null;
    target.mNavigation = null;
  }
}
