/*
 * Binds the views of a river-and-lake detail layout onto a RiversAndLakesBaseMessageFragment, and
 * later releases them. The constructor looks up sixteen views in the given root by resource id and
 * stores each one in a field of the fragment. unbind then clears those same sixteen fields and
 * drops the fragment reference. It is meant to be called once, after construction, when the
 * fragment's views go away.
 */
package com.ixbefen.rivers.message.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.lyc.rivers.R;
import com.ixbefen.base.view.MapContainer;

public class RiversAndLakesBaseMessageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until unbind sets it to null, and that
   * null is how a second unbind is detected.
   */
  public RiversAndLakesBaseMessageFragment fragment;

  /**
   * Must run on the main thread, and source must be the already inflated root that holds every
   * listed id.
   */
  @UiThread
  public RiversAndLakesBaseMessageFragment_ViewBinding(RiversAndLakesBaseMessageFragment fragment,
      View source) {
    this.fragment = fragment;
    // ButterKnife's findRequiredViewAsType finds the view by id and casts it to the given class.
    // It throws an IllegalStateException that names the quoted field when the id is absent or the
    // view has another type, so a layout missing any of these ids fails here at once.
    fragment.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    fragment.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    fragment.mYiheyiceLin = Utils.findRequiredViewAsType(source, R.id.yiheyice_lin, "field 'mYiheyiceLin'", ImageView.class);
    fragment.mRiverDetail = Utils.findRequiredViewAsType(source, R.id.river_detail, "field 'mRiverDetail'", TextView.class);
    fragment.mRiverLength = Utils.findRequiredViewAsType(source, R.id.river_length, "field 'mRiverLength'", TextView.class);
    fragment.mRiverLengthLl = Utils.findRequiredViewAsType(source, R.id.river_length_ll, "field 'mRiverLengthLl'", LinearLayout.class);
    fragment.mRiverMeasureText = Utils.findRequiredViewAsType(source, R.id.river_measure_text, "field 'mRiverMeasureText'", TextView.class);
    fragment.mRiverMeasure = Utils.findRequiredViewAsType(source, R.id.river_measure, "field 'mRiverMeasure'", TextView.class);
    fragment.mGovernmentTime = Utils.findRequiredViewAsType(source, R.id.government_time, "field 'mGovernmentTime'", TextView.class);
    fragment.mGovernmentTimeLin = Utils.findRequiredViewAsType(source, R.id.government_time_lin, "field 'mGovernmentTimeLin'", LinearLayout.class);
    fragment.mRiverIv = Utils.findRequiredViewAsType(source, R.id.river_iv, "field 'mRiverIv'", ImageView.class);
    fragment.mRiverStart = Utils.findRequiredViewAsType(source, R.id.river_start, "field 'mRiverStart'", TextView.class);
    fragment.mRiverArea = Utils.findRequiredViewAsType(source, R.id.river_area, "field 'mRiverArea'", TextView.class);
    fragment.mRiverEnd = Utils.findRequiredViewAsType(source, R.id.river_end, "field 'mRiverEnd'", TextView.class);
    fragment.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", ScrollView.class);
    fragment.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", MapContainer.class);
  }

  /**
   * A subclass that overrides unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    RiversAndLakesBaseMessageFragment target = this.fragment;
    // A second call finds the field already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the view fields, so any later call fails the check above.
    this.fragment = null;

    // Dropping the view references lets the fragment outlive its views without holding on to them.
    target.mMapView = null;
    target.mRiverName = null;
    target.mYiheyiceLin = null;
    target.mRiverDetail = null;
    target.mRiverLength = null;
    target.mRiverLengthLl = null;
    target.mRiverMeasureText = null;
    target.mRiverMeasure = null;
    target.mGovernmentTime = null;
    target.mGovernmentTimeLin = null;
    target.mRiverIv = null;
    target.mRiverStart = null;
    target.mRiverArea = null;
    target.mRiverEnd = null;
    target.mMapLin = null;
    target.mMapContainer = null;
  }
}
