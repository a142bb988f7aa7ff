/*
 * Binds the chief inspection screen's views from a layout root into fields of an
 * InspectingChiefActivity, and later clears them. The constructor looks up each id under the given
 * source view and writes the typed result straight into a field of the activity. unbind detaches
 * the target and nulls every field the constructor set. The activity's fields therefore hold views
 * only between construction and unbind, and each of those two steps is meant to run once, in that
 * order.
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
 * Implements ButterKnife's Unbinder, so the owner keeps one handle and releases all forty view
 * fields with a single unbind call.
 */
public class InspectingActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity whose fields are filled. The constructor sets it and unbind resets it
   * to null, and that null is what marks the binding as cleared.
   */
  public InspectingActivity target;

  /**
   * Runs on the UI thread once the layout exists. source must be a view whose subtree holds every
   * id below. Each lookup is required, so a missing id or a view of another class throws
   * IllegalStateException, and any fields assigned before that point stay set.
   */
  @UiThread
  public InspectingActivity_ViewBinding(InspectingActivity target, View source) {
    this.target = target;

    // The quoted string only feeds the error text of a failed lookup. The class argument is the
    // type the found view is cast to, so the layout's map view must be a MapView or a subclass of
    // it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mInspectDistant = Utils.findRequiredViewAsType(source, R.id.inspect_distant, "field 'mInspectDistant'", TextView.class);
    // The inspecting_time view must be a Chronometer, because a plain TextView there fails the
    // type check even though Chronometer extends TextView.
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
    // The lookup uses the id tiver_name, not the field name. The id has to stay exactly as the
    // layout declares it, whatever the field is called.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.tiver_name, "field 'mRiverName'", TextView.class);
    target.mMapSwitchLin = Utils.findRequiredViewAsType(source, R.id.map_switch_lin, "field 'mMapSwitchLin'", LinearLayout.class);
    // Each of these toggles is cast to the project's SwitchView, so every view with these ids must
    // be a SwitchView or a subclass of it.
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
    target.mProblemSwitch = Utils.findRequiredViewAsType(source, R.id.problem_switch, "field 'mProblemSwitch'", SwitchView.class);
    // These buttons and the menu that follows come from the clans fab library, not the platform or
    // Material classes, so the layout must use those same classes.
    target.mProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list, "field 'mProblemList'", FloatingActionButton.class);
    target.mInspectionRecord = Utils.findRequiredViewAsType(source, R.id.inspection_record, "field 'mInspectionRecord'", FloatingActionButton.class);
    target.mRiverMore = Utils.findRequiredViewAsType(source, R.id.river_more, "field 'mRiverMore'", FloatingActionButton.class);
    target.mRiverMasterMessage = Utils.findRequiredViewAsType(source, R.id.river_master_message, "field 'mRiverMasterMessage'", FloatingActionButton.class);
    target.mRiverMain = Utils.findRequiredViewAsType(source, R.id.river_main, "field 'mRiverMain'", FloatingActionButton.class);
    target.mMenuLabelsRight = Utils.findRequiredViewAsType(source, R.id.menu_labels_right, "field 'mMenuLabelsRight'", FloatingActionMenu.class);
    target.mLegendVisible = Utils.findRequiredViewAsType(source, R.id.legend_visible, "field 'mLegendVisible'", FloatingActionButton.class);
    target.mInspectionPerformance = Utils.findRequiredViewAsType(source, R.id.inspection_performance, "field 'mInspectionPerformance'", FloatingActionButton.class);
    // This binding alone looks up the two total views and outValidRange_tv. A layout shared with
    // the chief screen would need these ids as well, or this constructor throws.
    target.mInspectDistantTotal = Utils.findRequiredViewAsType(source, R.id.inspect_distant_total, "field 'mInspectDistantTotal'", TextView.class);
    target.mInspectingTimeTotal = Utils.findRequiredViewAsType(source, R.id.inspecting_time_total, "field 'mInspectingTimeTotal'", Chronometer.class);
    target.mOutValidRangeTv = Utils.findRequiredViewAsType(source, R.id.outValidRange_tv, "field 'mOutValidRangeTv'", TextView.class);
    // The draggable panel and its close and detail controls are bound last. If any of them is
    // missing, the constructor still fails after all the earlier fields have been assigned.
    target.myDragableView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'myDragableView'", MyDragableView.class);
    target.myDragableClose = Utils.findRequiredViewAsType(source, R.id.dragView_close, "field 'myDragableClose'", TextView.class);
    target.myDragableDetail = Utils.findRequiredViewAsType(source, R.id.dragView_detail, "field 'myDragableDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first so its fields can still be cleared after this.target is
    // reset.
    InspectingActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the clearing so that any later call hits the check above.
    this.target = null;

    // Nulls each field in the order the constructor set it. A field added to the constructor needs
    // a matching line here, or that view stays referenced after unbind.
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
    target.mProblemSwitch = null;
    target.mProblemList = null;
    target.mInspectionRecord = null;
    target.mRiverMore = null;
    target.mRiverMasterMessage = null;
    target.mRiverMain = null;
    target.mMenuLabelsRight = null;
    target.mLegendVisible = null;
    target.mInspectionPerformance = null;
    target.mInspectDistantTotal = null;
    target.mInspectingTimeTotal = null;
    target.mOutValidRangeTv = null;
    // After unbind these read as null, so activity code that runs after teardown must not assume
    // they are set.
    target.myDragableView = null;
    target.myDragableClose = null;
    target.myDragableDetail = null;
  }
}
