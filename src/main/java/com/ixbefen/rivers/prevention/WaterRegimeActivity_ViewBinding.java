/*
 * Connects thirteen view fields of WaterRegimeActivity to views found by id in the given root
 * view, among them a MapView, an EditText and a ListView, and sets them all back to null on
 * unbind.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;

public class WaterRegimeActivity_ViewBinding implements Unbinder {
  private WaterRegimeActivity target;

  /**
   * Runs on the UI thread with the activity's content view as source. The target's fields must be
   * visible within the package for these direct assignments.
   */
  @UiThread
  public WaterRegimeActivity_ViewBinding(WaterRegimeActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class fails with the quoted
    // field name, so the layout has to contain all thirteen ids.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mAllStation = Utils.findRequiredViewAsType(source, R.id.all_station, "field 'mAllStation'", TextView.class);
    target.mImportantStation = Utils.findRequiredViewAsType(source, R.id.important_station, "field 'mImportantStation'", TextView.class);
    target.mListTv = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mListTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
    target.mAreaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'mAreaLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterRegimeActivity target = this.target;
    // Guards against a second unbind. target is nulled before the fields, so any repeated call
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references lets the views be collected with the layout. The activity must not
    // use these fields after unbind.
    target.mBack = null;
    target.mAllStation = null;
    target.mImportantStation = null;
    target.mListTv = null;
    target.mListView = null;
    target.mMapView = null;
    target.mChangeMapType = null;
    target.mMapLin = null;
    target.mSearchView = null;
    target.mListLayout = null;
    target.mTime = null;
    target.mArea = null;
    target.mAreaLin = null;
  }
}
