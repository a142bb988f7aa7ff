/*
 * Binds the eight views of the update-location screen (back, OK, map, map-type and location
 * buttons, the latitude and longitude fields and the title) to ModifyPatrolActivity's fields by
 * id, and sets them back to null in unbind. ButterKnife.bind in onCreate builds this binding, so
 * every field is set before the map and listeners are used there.
 */
package com.ixbefen.rivers.patrol.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;

public class ModifyPatrolActivity_ViewBinding implements Unbinder {
  public ModifyPatrolActivity activity;

  @UiThread
  public ModifyPatrolActivity_ViewBinding(ModifyPatrolActivity activity, View source) {
    this.activity = activity;
    // Each lookup throws if the layout lacks the id or the view there has another type, and names
    // the field in the message, so every one of these views must be in the layout.
    activity.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    activity.mOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOk'", TextView.class);
    // The map has to be the map SDK's MapView, because the activity passes its lifecycle calls and
    // getMap to it.
    activity.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    activity.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    activity.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    activity.mLatEdt = Utils.findRequiredViewAsType(source, R.id.lat_edt, "field 'mLatEdt'", EditText.class);
    activity.mLonEdt = Utils.findRequiredViewAsType(source, R.id.lon_edt, "field 'mLonEdt'", EditText.class);
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPatrolActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is dropped first, so a second unbind call fails the check above.
    this.activity = null;

    // After this the activity's view fields are null, so its listeners and lifecycle methods must
    // not run against them.
    activity.mBack = null;
    activity.mOk = null;
    activity.mMapView = null;
    activity.mChangeMapType = null;
    activity.mLocation = null;
    activity.mLatEdt = null;
    activity.mLonEdt = null;
    activity.mTitle = null;
  }
}
