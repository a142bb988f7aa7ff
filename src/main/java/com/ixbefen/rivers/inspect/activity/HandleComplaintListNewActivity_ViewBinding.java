/*
 * Copies the back icon, select icon, tab strip and pager from a HandleComplaintListNewActivity
 * layout into its fields. Each lookup throws if the id is missing or the view has another type.
 * unbind clears the fields again.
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

public class HandleComplaintListNewActivity_ViewBinding implements Unbinder {
  public HandleComplaintListNewActivity target;

  @UiThread
  public HandleComplaintListNewActivity_ViewBinding(HandleComplaintListNewActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSelect = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mSelect'", ImageView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleComplaintListNewActivity target = this.target;
    // target acts as a once-only flag: it is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views once its layout is
    // gone.
    target.mBack = null;
    target.mSelect = null;
    target.mTab = null;
    target.mViewpager = null;
  }
}
