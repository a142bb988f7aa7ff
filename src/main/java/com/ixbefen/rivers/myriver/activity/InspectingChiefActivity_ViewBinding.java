/*
 * Binds the chief variant of the inspection screen: the constructor looks up thirty-eight ids
 * under a source view and stores each typed view in an InspectingChiefActivity field. unbind
 * reverses this by detaching the target and nulling those same fields. Fields are usable only
 * between the two calls, which must happen once each, in that order. Compared with
 * InspectingActivity's binding, it adds an add_water_quality text view and has no total-distance,
 * total-time or out-of-range views.
 */
package com.ixbefen.rivers.myriver.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lyc.rivers.R;
import com.ixbefen.base.view.MyDragableView;
import com.ixbefen.base.view.SwitchView;

/**
 * Implements Unbinder, so the chief activity can release every bound view through one call on this
 * object.
 */
public class InspectingChiefActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are written. It is non-null from construction until unbind,
   * and unbind's guard reads it.
   */
  public InspectingChiefActivity target;

  /**
   * Call on the UI thread with a root whose subtree contains all the ids below. Any absent id, or
   * a view of a different class, throws IllegalStateException partway through, leaving earlier
   * fields assigned.
   */
  @UiThread
  public InspectingChiefActivity_ViewBinding(InspectingChiefActivity target, View source) {
    this.target = target;

    // The descriptive string appears only in the failure message. The Class argument decides the
    // cast, so the map view must be a MapView or a subclass of it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mInspectDistant = Utils.findRequiredViewAsType(source, R.id.inspect_distant, "field 'mInspectDistant'", TextView.class);
    // inspecting_time must resolve to a Chronometer; a plain TextView with that id fails the cast.
    target.mInspectingTime = Utils.findRequiredViewAsType(source, R.id.inspecting_time, "field 'mInspectingTime'", Chronometer.class);
    target.mInspectRecord = Utils.findRequiredViewAsType(source, R.id.inspect_record, "field 'mInspectRecord'", ImageView.class);
    target.mInspectProblem = Utils.findRequiredViewAsType(source, R.id.inspect_problem, "field 'mInspectProblem'", ImageView.class);
    target.mBeginInspect = Utils.findRequiredViewAsType(source, R.id.begin_inspect, "field 'mBeginInspect'", ImageView.class);
    target.mDistantTimeLin = Utils.findRequiredViewAsType(source, R.id.distant_time_lin, "field 'mDistantTimeLin'", LinearLayout.class);
    target.mRecordProblemLin = Utils.findRequiredViewAsType(source, R.id.record_problem_lin, "field 'mRecordProblemLin'", LinearLayout.class);
    target.mInspectAdd = Utils.findRequiredViewAsType(source, R.id.inspect_add, "field 'mInspectAdd'", ImageView.class);
    target.mInspectingTv = Utils.findRequiredViewAsType(source, R.id.inspecting_tv, "field 'mInspectingTv'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSelectRiver = Utils.findRequiredViewAsType(source, R.id.select_river, "field 'mSelectRiver'", LinearLayout.class);
    // The layout id here is tiver_name, matched exactly, while the field is mRiverName.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.tiver_name, "field 'mRiverName'", TextView.class);
    target.mMapSwitchLin = Utils.findRequiredViewAsType(source, R.id.map_switch_lin, "field 'mMapSwitchLin'", LinearLayout.class);
    // All these layer toggles must be the project's SwitchView or a subclass of it, or the cast
    // fails.
    target.mWaterqualitySwitch = Utils.findRequiredViewAsType(source, R.id.waterquality_switch, "field 'mWaterqualitySwitch'", SwitchView.class);
    target.mEntranceSwitch = Utils.findRequiredViewAsType(source, R.id.entrance_switch, "field 'mEntranceSwitch'", SwitchView.class);
    target.mSewageworkSwitch = Utils.findRequiredViewAsType(source, R.id.sewagework_switch, "field 'mSewageworkSwitch'", SwitchView.class);
    target.mWatersourceSwitch = Utils.findRequiredViewAsType(source, R.id.watersource_switch, "field 'mWatersourceSwitch'", SwitchView.class);
    target.mPumpStationSwitch = Utils.findRequiredViewAsType(source, R.id.pumpStation_switch, "field 'mPumpStationSwitch'", SwitchView.class);
    target.mRiverRelationSwitch = Utils.findRequiredViewAsType(source, R.id.river_relation_switch, "field 'mRiverRelationSwitch'", SwitchView.class);
    target.mSwitchRiver = Utils.findRequiredViewAsType(source, R.id.switch_river, "field 'mSwitchRiver'", ImageView.class);
    target.mRiverSwitch = Utils.findRequiredViewAsType(source, R.id.river_switch, "field 'mRiverSwitch'", SwitchView.class);
    target.mBoardSwitch = Utils.findRequiredViewAsType(source, R.id.board_switch, "field 'mBoardSwitch'", SwitchView.class);
    target.mAddBoard = Utils.findRequiredViewAsType(source, R.id.add_board, "field 'mAddBoard'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    // Only this binding requires add_water_quality as a TextView, so the chief layout must define
    // it.
    target.mAddWaterQuality = Utils.findRequiredViewAsType(source, R.id.add_water_quality, "field 'mAddWaterQuality'", TextView.class);
    target.mProblemSwitch = Utils.findRequiredViewAsType(source, R.id.problem_switch, "field 'mProblemSwitch'", SwitchView.class);
    // These buttons and the following menu use the clans fab classes, and the layout must declare
    // views of those same classes for the casts to pass.
    target.mProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list, "field 'mProblemList'", FloatingActionButton.class);
    target.mInspectionRecord = Utils.findRequiredViewAsType(source, R.id.inspection_record, "field 'mInspectionRecord'", FloatingActionButton.class);
    target.mRiverMore = Utils.findRequiredViewAsType(source, R.id.river_more, "field 'mRiverMore'", FloatingActionButton.class);
    target.mRiverMasterMessage = Utils.findRequiredViewAsType(source, R.id.river_master_message, "field 'mRiverMasterMessage'", FloatingActionButton.class);
    target.mRiverMain = Utils.findRequiredViewAsType(source, R.id.river_main, "field 'mRiverMain'", FloatingActionButton.class);
    target.mMenuLabelsRight = Utils.findRequiredViewAsType(source, R.id.menu_labels_right, "field 'mMenuLabelsRight'", FloatingActionMenu.class);
    target.mLegendVisible = Utils.findRequiredViewAsType(source, R.id.legend_visible, "field 'mLegendVisible'", FloatingActionButton.class);
    target.mInspectionPerformance = Utils.findRequiredViewAsType(source, R.id.inspection_performance, "field 'mInspectionPerformance'", FloatingActionButton.class);
    // The draggable panel and its controls come last. A missing one still aborts construction
    // after every earlier field has been set.
    target.myDragableView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'myDragableView'", MyDragableView.class);
    target.myDragableClose = Utils.findRequiredViewAsType(source, R.id.dragView_close, "field 'myDragableClose'", TextView.class);
    target.myDragableDetail = Utils.findRequiredViewAsType(source, R.id.dragView_detail, "field 'myDragableDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for clearing after the field below is reset.
    InspectingChiefActivity target = this.target;
    // Calling unbind twice throws here rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the clearing so that any later unbind sees the binding as already released.
    this.target = null;

    // Clears the same thirty-eight fields the constructor filled. Adding a binding above needs a
    // matching null here, or that view outlives the unbind.
    target.mMapView = null;
    target.mInspectDistant = null;
    target.mInspectingTime = null;
    target.mInspectRecord = null;
    target.mInspectProblem = null;
    target.mBeginInspect = null;
    target.mDistantTimeLin = null;
    target.mRecordProblemLin = null;
    target.mInspectAdd = null;
    target.mInspectingTv = null;
    target.mBack = null;
    target.mSelectRiver = null;
    target.mRiverName = null;
    target.mMapSwitchLin = null;
    target.mWaterqualitySwitch = null;
    target.mEntranceSwitch = null;
    target.mSewageworkSwitch = null;
    target.mWatersourceSwitch = null;
    target.mPumpStationSwitch = null;
    target.mRiverRelationSwitch = null;
    target.mSwitchRiver = null;
    target.mRiverSwitch = null;
    target.mBoardSwitch = null;
    target.mAddBoard = null;
    target.mLocation = null;
    // This clearing line exists only in this binding, matching its extra lookup in the
    // constructor.
    target.mAddWaterQuality = null;
    target.mProblemSwitch = null;
    target.mProblemList = null;
    target.mInspectionRecord = null;
    target.mRiverMore = null;
    target.mRiverMasterMessage = null;
    target.mRiverMain = null;
    target.mMenuLabelsRight = null;
    target.mLegendVisible = null;
    target.mInspectionPerformance = null;
    // Once unbind finishes, these fields are null, so code that runs after teardown must check
    // them before use.
    target.myDragableView = null;
    target.myDragableClose = null;
    target.myDragableDetail = null;
  }
}
