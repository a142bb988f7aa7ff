/*
 * Fills the thirteen view fields of a FloodingPointActivity from a source view, including an AMap
 * MapView, a station ListView and a search EditText. The constructor resolves each field by layout
 * id and type. unbind nulls the same thirteen fields and marks the binding as cleared.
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

public class FloodingPointActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  public FloodingPointActivity target;

  @UiThread
  public FloodingPointActivity_ViewBinding(FloodingPointActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mAllStation = Utils.findRequiredViewAsType(source, R.id.all_station, "field 'mAllStation'", TextView.class);
    target.mImportantStation = Utils.findRequiredViewAsType(source, R.id.important_station, "field 'mImportantStation'", TextView.class);
    target.mListTv = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mListTv'", TextView.class);
    // The list view is found under the id activity_patrol_record, not under a list-specific id.
    // The layout must use that id for the ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
    // The field must be declared as the AMap MapView type for this assignment to compile.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    // The container for the map is looked up as a RelativeLayout. Changing its layout type means
    // changing the class here and the field type in the activity.
    target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", TextView.class);
    target.mTimeLin = Utils.findRequiredViewAsType(source, R.id.time_lin, "field 'mTimeLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloodingPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mArrow = null;
    target.mTimeLin = null;
  }
}
