/*
 * Connects SurfaceRainfallActivity's five bound view fields to views found by id in the given root
 * view, and clears them again on unbind.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

/**
 * 防汛防旱
 */

public class SurfaceRainfallActivity_ViewBinding implements Unbinder {
  private SurfaceRainfallActivity target;

  @UiThread
  public SurfaceRainfallActivity_ViewBinding(SurfaceRainfallActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type, so the layout must contain all five.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTimeLin = Utils.findRequiredViewAsType(source, R.id.time_lin, "field 'mTimeLin'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
    target.mSurfaceTv = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mSurfaceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurfaceRainfallActivity target = this.target;
    // unbind may run only once. A second call throws, because target was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBack = null;
    target.mTime = null;
    target.mTimeLin = null;
    target.mListView = null;
    target.mSurfaceTv = null;
  }
}
