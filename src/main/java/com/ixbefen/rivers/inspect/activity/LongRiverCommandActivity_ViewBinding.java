/*
 * Assigns the command screen's four views to the activity's fields and clears them on unbind. The
 * constructor and unbind touch the same fields, so a field added to one needs adding to the other.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;

public class LongRiverCommandActivity_ViewBinding implements Unbinder {
  public LongRiverCommandActivity target;

  @UiThread
  public LongRiverCommandActivity_ViewBinding(LongRiverCommandActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mWrite = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mWrite'", ImageView.class);
    // Each lookup fails, naming the quoted field, if its id is missing from source or the view has
    // the wrong type.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongRiverCommandActivity target = this.target;
    // Throws on a repeat call, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds these views after unbinding.
    target.mBack = null;
    target.mWrite = null;
    target.mTab = null;
    target.mViewPager = null;
  }
}
