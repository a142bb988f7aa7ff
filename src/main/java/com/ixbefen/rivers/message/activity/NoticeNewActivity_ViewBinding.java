/*
 * Binds NoticeNewActivity's back button, tab bar, pager and title view by id and expected type.
 * unbind clears them and throws if it is called a second time.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;

public class NoticeNewActivity_ViewBinding implements Unbinder {
  public NoticeNewActivity target;

  @UiThread
  public NoticeNewActivity_ViewBinding(NoticeNewActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    // The lookup fails, naming mTab, if the view with this id is not a TabLayout.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeNewActivity target = this.target;
    // A null target means unbind already ran, so clearing again is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the four bound views.
    target.mBack = null;
    target.mTab = null;
    target.mViewpager = null;
    target.mTitle = null;
  }
}
