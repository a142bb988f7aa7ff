/*
 * Connects the map-detail activity's view fields to their layout views, and disconnects them
 * again. The constructor looks up six views in the given root by id and assigns them to the
 * target. unbind nulls those fields and drops the target, so it can run only once and only after
 * construction.
 */
package com.ixbefen.rivers.patrol.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;

public class PatrolMapDetailActivity_ViewBinding implements Unbinder {
  public PatrolMapDetailActivity target;

  @UiThread
  public PatrolMapDetailActivity_ViewBinding(PatrolMapDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the field name
    // appears in the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mSwitchRiver = Utils.findRequiredViewAsType(source, R.id.switch_river, "field 'mSwitchRiver'", ImageView.class);
    target.mBeginQuery = Utils.findRequiredViewAsType(source, R.id.iv_begin_query, "field 'mBeginQuery'", TextView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.select_river_tv, "field 'mRiverName'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolMapDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.mBack = null;
    target.mMapView = null;
    target.mSwitchRiver = null;
    target.mBeginQuery = null;
    target.mRiverName = null;
    target.mLocation = null;
  }
}
