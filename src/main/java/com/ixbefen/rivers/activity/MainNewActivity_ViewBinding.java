/*
 * Fills MainNewActivity's mContainer and mFrameLayout from the given view at construction and sets
 * them back to null in unbind. findRequiredViewAsType throws, naming the field, when an id is
 * missing or its view has another type.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NavFootView;

public class MainNewActivity_ViewBinding implements Unbinder {
  public MainNewActivity target;

  @UiThread
  public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", NavFootView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mFrameLayout = null;
  }
}
