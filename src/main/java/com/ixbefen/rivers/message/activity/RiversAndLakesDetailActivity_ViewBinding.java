/*
 * Looks up the views of RiversAndLakesDetailActivity by resource id and stores each one, cast to
 * its expected type, in a public field of that activity, then sets those fields back to null in
 * unbind. The constructor needs a source view whose tree already contains every listed id, and
 * unbind may run only once. The fields assigned in the constructor and the fields cleared in
 * unbind match one for one, so a field added to one list needs a matching line in the other.
 */
package com.ixbefen.rivers.message.activity;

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
import com.ixbefen.base.view.ListViewForScrollView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can drop all the view
 * references with a single unbind call.
 */
public class RiversAndLakesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is non-null from construction until unbind, and
   * unbind uses null here to tell that the bindings were already cleared.
   */
  public RiversAndLakesDetailActivity target;

  /**
   * Each lookup searches source's view tree for the id and casts the result. A missing id, or a
   * view that is not of the given class, makes Butter Knife throw IllegalStateException with the
   * quoted field description in its message. A layout that lacks any one of these views therefore
   * fails here instead of later with a NullPointerException.
   */
  @UiThread
  public RiversAndLakesDetailActivity_ViewBinding(RiversAndLakesDetailActivity target,
      View source) {
    this.target = target;

    // Lookups run in this order and the first failure stops the rest, leaving every later field
    // unassigned even though target is already set.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mBaseMessageLinTv = Utils.findRequiredViewAsType(source, R.id.base_message_lin_tv, "field 'mBaseMessageLinTv'", TextView.class);
    target.mBaseMessageLinHint = Utils.findRequiredViewAsType(source, R.id.base_message_lin_hint, "field 'mBaseMessageLinHint'", TextView.class);
    target.mBaseMessageLin = Utils.findRequiredViewAsType(source, R.id.base_message_lin, "field 'mBaseMessageLin'", LinearLayout.class);
    target.mRiverMasterLinTv = Utils.findRequiredViewAsType(source, R.id.river_master_lin_tv, "field 'mRiverMasterLinTv'", TextView.class);
    target.mRiverMasterLinHint = Utils.findRequiredViewAsType(source, R.id.river_master_lin_hint, "field 'mRiverMasterLinHint'", TextView.class);
    target.mRiverMasterLin = Utils.findRequiredViewAsType(source, R.id.river_master_lin, "field 'mRiverMasterLin'", LinearLayout.class);
    // Only the map view reference is stored; nothing here creates or starts the map.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverDetail = Utils.findRequiredViewAsType(source, R.id.river_detail, "field 'mRiverDetail'", TextView.class);
    target.mRiverArea = Utils.findRequiredViewAsType(source, R.id.river_area, "field 'mRiverArea'", TextView.class);
    target.mRiverStart = Utils.findRequiredViewAsType(source, R.id.river_start, "field 'mRiverStart'", TextView.class);
    target.mRiverEnd = Utils.findRequiredViewAsType(source, R.id.river_end, "field 'mRiverEnd'", TextView.class);
    target.mRiverLength = Utils.findRequiredViewAsType(source, R.id.river_length, "field 'mRiverLength'", TextView.class);
    target.mRiverLengthLayout = Utils.findRequiredViewAsType(source, R.id.river_length_ll, "field 'mRiverLengthLayout'", LinearLayout.class);
    target.mRiverMeasure = Utils.findRequiredViewAsType(source, R.id.river_measure, "field 'mRiverMeasure'", TextView.class);
    target.mRiverMeasureText = Utils.findRequiredViewAsType(source, R.id.river_measure_text, "field 'mRiverMeasureText'", TextView.class);
    target.mGovernmentTime = Utils.findRequiredViewAsType(source, R.id.government_time, "field 'mGovernmentTime'", TextView.class);
    target.mRiverIv = Utils.findRequiredViewAsType(source, R.id.river_iv, "field 'mRiverIv'", ImageView.class);
    // mYiheyiceLin is bound as an ImageView, unlike the LinearLayout-typed Lin fields, so the view
    // at yiheyice_lin must be an ImageView or a subclass of one.
    target.mYiheyiceLin = Utils.findRequiredViewAsType(source, R.id.yiheyice_lin, "field 'mYiheyiceLin'", ImageView.class);
    target.mGovernmentTimeLin = Utils.findRequiredViewAsType(source, R.id.government_time_lin, "field 'mGovernmentTimeLin'", LinearLayout.class);
    // The region lists are cast to ListViewForScrollView, so the layout must declare that class or
    // a subclass at each of these ids.
    target.mProvinceListView = Utils.findRequiredViewAsType(source, R.id.provinceList, "field 'mProvinceListView'", ListViewForScrollView.class);
    target.mCityListView = Utils.findRequiredViewAsType(source, R.id.cityList, "field 'mCityListView'", ListViewForScrollView.class);
    target.mCityLin = Utils.findRequiredViewAsType(source, R.id.cityLin, "field 'mCityLin'", LinearLayout.class);
    target.mAreaListView = Utils.findRequiredViewAsType(source, R.id.areaList, "field 'mAreaListView'", ListViewForScrollView.class);
    target.mAreaLin = Utils.findRequiredViewAsType(source, R.id.areaLin, "field 'mAreaLin'", LinearLayout.class);
    target.mCountyListView = Utils.findRequiredViewAsType(source, R.id.countyList, "field 'mCountyListView'", ListViewForScrollView.class);
    target.mCountyLin = Utils.findRequiredViewAsType(source, R.id.countyLin, "field 'mCountyLin'", LinearLayout.class);
    target.mTownListView = Utils.findRequiredViewAsType(source, R.id.townList, "field 'mTownListView'", ListViewForScrollView.class);
    target.mTownLin = Utils.findRequiredViewAsType(source, R.id.townLin, "field 'mTownLin'", LinearLayout.class);
    target.mProvinceLin = Utils.findRequiredViewAsType(source, R.id.provinceLin, "field 'mProvinceLin'", LinearLayout.class);
    // mapLin and mRiverListLin are both cast to ScrollView; a LinearLayout at either id would fail
    // the cast.
    target.mapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mapLin'", ScrollView.class);
    target.mRiverListLin = Utils.findRequiredViewAsType(source, R.id.river_list_lin, "field 'mRiverListLin'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiversAndLakesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references any bound view, and every one of
    // these fields reads as null.
    target.mBack = null;
    target.mBaseMessageLinTv = null;
    target.mBaseMessageLinHint = null;
    target.mBaseMessageLin = null;
    target.mRiverMasterLinTv = null;
    target.mRiverMasterLinHint = null;
    target.mRiverMasterLin = null;
    target.mMapView = null;
    target.mRiverName = null;
    target.mRiverDetail = null;
    target.mRiverArea = null;
    target.mRiverStart = null;
    target.mRiverEnd = null;
    target.mRiverLength = null;
    target.mRiverLengthLayout = null;
    target.mRiverMeasure = null;
    target.mRiverMeasureText = null;
    target.mGovernmentTime = null;
    target.mRiverIv = null;
    target.mYiheyiceLin = null;
    target.mGovernmentTimeLin = null;
    target.mProvinceListView = null;
    target.mCityListView = null;
    target.mCityLin = null;
    target.mAreaListView = null;
    target.mAreaLin = null;
    target.mCountyListView = null;
    target.mCountyLin = null;
    target.mTownListView = null;
    target.mTownLin = null;
    target.mProvinceLin = null;
    target.mapLin = null;
    target.mRiverListLin = null;
  }
}
