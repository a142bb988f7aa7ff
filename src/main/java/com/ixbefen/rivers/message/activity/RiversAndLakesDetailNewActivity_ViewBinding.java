/*
 * Binds the back ImageView, TabLayout and ViewPager of RiversAndLakesDetailNewActivity by id,
 * which ButterKnife.bind(this) in that activity's onCreate depends on, and sets them back to null
 * once in unbind.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;

public class RiversAndLakesDetailNewActivity_ViewBinding implements Unbinder {
  public RiversAndLakesDetailNewActivity target;

  /**
   * A missing id or a view of the wrong type throws IllegalStateException naming the field, before
   * onCreate can attach the adapter.
   */
  @UiThread
  public RiversAndLakesDetailNewActivity_ViewBinding(RiversAndLakesDetailNewActivity target,
      View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a second unbind throw instead of clearing the fields again.
    RiversAndLakesDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTab = null;
    target.mViewpager = null;
  }
}
