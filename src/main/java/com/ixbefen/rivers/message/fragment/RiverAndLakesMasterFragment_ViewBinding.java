/*
 * Connects the fragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each of the eleven ids in the given root view and stores each
 * view, checked against its field's type, on the target fragment. unbind clears the target
 * reference and sets the same eleven fields back to null.
 */
package com.ixbefen.rivers.message.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;

public class RiverAndLakesMasterFragment_ViewBinding implements Unbinder {
  public RiverAndLakesMasterFragment target;

  @UiThread
  public RiverAndLakesMasterFragment_ViewBinding(RiverAndLakesMasterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not of the
    // requested class, and the quoted field name appears in that error.
    target.mProvinceListView = Utils.findRequiredViewAsType(source, R.id.provinceList, "field 'mProvinceListView'", ListViewForScrollView.class);
    target.mProvinceLin = Utils.findRequiredViewAsType(source, R.id.provinceLin, "field 'mProvinceLin'", LinearLayout.class);
    target.mCityListView = Utils.findRequiredViewAsType(source, R.id.cityList, "field 'mCityListView'", ListViewForScrollView.class);
    target.mCityLin = Utils.findRequiredViewAsType(source, R.id.cityLin, "field 'mCityLin'", LinearLayout.class);
    target.mAreaListView = Utils.findRequiredViewAsType(source, R.id.areaList, "field 'mAreaListView'", ListViewForScrollView.class);
    target.mAreaLin = Utils.findRequiredViewAsType(source, R.id.areaLin, "field 'mAreaLin'", LinearLayout.class);
    target.mCountyListView = Utils.findRequiredViewAsType(source, R.id.countyList, "field 'mCountyListView'", ListViewForScrollView.class);
    target.mCountyLin = Utils.findRequiredViewAsType(source, R.id.countyLin, "field 'mCountyLin'", LinearLayout.class);
    target.mTownListView = Utils.findRequiredViewAsType(source, R.id.townList, "field 'mTownListView'", ListViewForScrollView.class);
    target.mTownLin = Utils.findRequiredViewAsType(source, R.id.townLin, "field 'mTownLin'", LinearLayout.class);
    target.mRiverListLin = Utils.findRequiredViewAsType(source, R.id.river_list_lin, "field 'mRiverListLin'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverAndLakesMasterFragment target = this.target;
    // A binding can be undone only once: the target is cleared first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceListView = null;
    target.mProvinceLin = null;
    target.mCityListView = null;
    target.mCityLin = null;
    target.mAreaListView = null;
    target.mAreaLin = null;
    target.mCountyListView = null;
    target.mCountyLin = null;
    target.mTownListView = null;
    target.mTownLin = null;
    target.mRiverListLin = null;
  }
}
