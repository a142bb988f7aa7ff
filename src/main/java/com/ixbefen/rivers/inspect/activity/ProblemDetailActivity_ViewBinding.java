/*
 * Connects the problem detail screen's views to fields of the activity and nulls those same fields
 * on unbind. The views are a map view, title and detail labels, a grid, a timeline, a bottom
 * linear layout, close, submit, help and transfer labels, and two scroll containers. The source
 * view tree must contain every listed id, and unbind may run only once.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;
import com.ixbefen.base.view.InnerScrollView;
import com.ixbefen.base.view.NoScrollGridView;
import com.ixbefen.base.view.TimelineLayout;

public class ProblemDetailActivity_ViewBinding implements Unbinder {
  public ProblemDetailActivity target;

  @UiThread
  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mWentititle = Utils.findRequiredViewAsType(source, R.id.wentititle, "field 'mWentititle'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
    // The id named GridView is checked against NoScrollGridView, so the layout must declare that
    // class or a subclass of it, or the typed lookup throws.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mTimelineLayout = Utils.findRequiredViewAsType(source, R.id.timeline_layout, "field 'mTimelineLayout'", TimelineLayout.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    target.mHelp = Utils.findRequiredViewAsType(source, R.id.help, "field 'mHelp'", TextView.class);
    target.mTransfer = Utils.findRequiredViewAsType(source, R.id.transfer, "field 'mTransfer'", TextView.class);
    // Two scroll containers are bound under separate ids, with different expected types. Changing
    // either one's view class in the layout breaks its lookup.
    target.mInnerScrollView = Utils.findRequiredViewAsType(source, R.id.innerScrollView, "field 'mInnerScrollView'", InnerScrollView.class);
    target.mFootScrollView = Utils.findRequiredViewAsType(source, R.id.foot_ScrollView, "field 'mFootScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailActivity target = this.target;
    // Fails on a repeated call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A newly bound field needs a matching
    // line in both places, or the activity keeps a reference to that view after unbinding.
    target.mBack = null;
    target.mMapView = null;
    target.mWentititle = null;
    target.mDetail = null;
    target.mGridView = null;
    target.mTimelineLayout = null;
    target.mClose = null;
    target.mSubmit = null;
    target.mLinBottom = null;
    target.mHelp = null;
    target.mTransfer = null;
    target.mInnerScrollView = null;
    target.mFootScrollView = null;
  }
}
