/*
 * Looks up the five list views and the five section containers of SubsectionRiverFragment in its
 * inflated layout, and sets all ten fields back to null on unbind.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;

public class SubsectionRiverFragment_ViewBinding implements Unbinder {
  public SubsectionRiverFragment target;

  /**
   * Binding is done in the constructor, and each findRequiredViewAsType call throws if its id is
   * absent from source or the view has another class, so the layout must contain all ten ids.
   */
  @UiThread
  public SubsectionRiverFragment_ViewBinding(SubsectionRiverFragment target, View source) {
    this.target = target;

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
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and then cleared before the fields are nulled, so a repeated unbind finds
    // null and throws instead of writing to the fragment again.
    SubsectionRiverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a late reply only reaches the section containers, which the fragment
    // null-checks, and the adapters, which are not cleared here.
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
  }
}
