/*
 * Connects HomeFragment's view fields to views in the inflated layout and later clears them. The
 * constructor looks up each id in the source view and assigns the typed view to the matching
 * field. unbind sets the same seven fields and the stored target to null. A second unbind throws.
 */
package com.ixbefen.rivers.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.base.view.banner.BannerLayout;

import heweather.com.weathernetsdk.view.SynopticNetworkCustomView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or has another type,
    // so the layout must contain all seven views.
    target.mWeekTv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'mWeekTv'", TextView.class);
    target.mWeekDegree = Utils.findRequiredViewAsType(source, R.id.week_degree, "field 'mWeekDegree'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mCommonGv = Utils.findRequiredViewAsType(source, R.id.common_gv, "field 'mCommonGv'", NoScrollGridView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BannerLayout.class);
    target.mCustomView = Utils.findRequiredViewAsType(source, R.id.synopticNetworkCustomView, "field 'mCustomView'", SynopticNetworkCustomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind hits the check above.
    this.target = null;

    target.mWeekTv = null;
    target.mWeekDegree = null;
    target.mViewFlipper = null;
    target.mCommonGv = null;
    target.mRefreshLayout = null;
    target.mBanner = null;
    target.mCustomView = null;
  }
}
