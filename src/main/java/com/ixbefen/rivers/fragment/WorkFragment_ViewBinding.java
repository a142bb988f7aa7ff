/*
 * Binds the views of a WorkFragment layout into the fragment's fields and releases them again. The
 * constructor takes the fragment and the root view of its inflated layout, looks up eleven views
 * by resource id and stores each one in the matching field. unbind later nulls the same fields.
 * The two methods must stay in step, so a field added to one needs its counterpart in the other.
 */
package com.ixbefen.rivers.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ListViewForScrollView;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  public WorkFragment target;

  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent from source or the
    // view is not of the requested type, so the layout must contain all eleven ids.
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'mSetting'", TextView.class);
    target.mRiverStationList = Utils.findRequiredViewAsType(source, R.id.activity_river_station_list, "field 'mRiverStationList'", ListViewForScrollView.class);
    target.mNoHandelThing = Utils.findRequiredViewAsType(source, R.id.no_handel_thing, "field 'mNoHandelThing'", TextView.class);
    target.mNoHandelComplaint = Utils.findRequiredViewAsType(source, R.id.no_handel_complaint, "field 'mNoHandelComplaint'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
    // Field and id names do not line up here: mRiversListView comes from activity_station_list,
    // while mRiverStationList comes from activity_river_station_list.
    target.mRiversListView = Utils.findRequiredViewAsType(source, R.id.activity_station_list, "field 'mRiversListView'", ListViewForScrollView.class);
    target.mRiverCountListview = Utils.findRequiredViewAsType(source, R.id.activity_river_count, "field 'mRiverCountListview'", ListViewForScrollView.class);
    target.mRiverProblemCountListView = Utils.findRequiredViewAsType(source, R.id.activity_river_problem_count, "field 'mRiverProblemCountListView'", ListViewForScrollView.class);
    target.mUntreatedLin = Utils.findRequiredViewAsType(source, R.id.untreated_lin, "field 'mUntreatedLin'", LinearLayout.class);
    target.mMyComplaintLin = Utils.findRequiredViewAsType(source, R.id.my_complaint_lin, "field 'mMyComplaintLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // Because this.target is cleared first, a second unbind call sees null and throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.mSetting = null;
    target.mRiverStationList = null;
    target.mNoHandelThing = null;
    target.mNoHandelComplaint = null;
    target.mName = null;
    target.mPosition = null;
    target.mRiversListView = null;
    target.mRiverCountListview = null;
    target.mRiverProblemCountListView = null;
    target.mUntreatedLin = null;
    target.mMyComplaintLin = null;
  }
}
