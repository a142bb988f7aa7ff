/*
 * Connects a MyRiverChiefNewActivity to the widgets of its inflated layout. The constructor looks
 * up each widget by resource id under a source view and stores it in a matching field of the
 * activity. unbind later sets every one of those fields back to null. Both methods share the
 * target reference: the constructor sets it before any lookup, and unbind clears it before
 * clearing the fields, so an instance can be unbound once and a second call throws. Lookups go
 * through Butter Knife's Utils helpers, which fail at once when a required id is missing or holds
 * a view of another type.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lyc.rivers.R;
import com.ixbefen.base.view.SwitchView;

/**
 * Implements Unbinder, so a caller that keeps only the Unbinder interface can release all of the
 * activity's view references without knowing the activity type.
 */
public class MyRiverChiefNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind treats null here as the sign that the
   * bindings were already cleared. The field is public, so outside code can also read or reassign
   * it.
   */
  public MyRiverChiefNewActivity target;

  /**
   * Marked for the UI thread because it reads the view hierarchy. source must already contain
   * every id listed below. target is stored before the first lookup, so if a lookup throws partway
   * through, the fields assigned before it stay set on the activity and the later ones keep their
   * previous values.
   */
  @UiThread
  public MyRiverChiefNewActivity_ViewBinding(MyRiverChiefNewActivity target, View source) {
    this.target = target;

    // Each call searches the subtree under source for the id and checks that the view is an
    // instance of the given class. If either check fails, it throws an IllegalStateException whose
    // message uses the quoted field description. The MapView must therefore be declared in the
    // layout, not added later in code. Binding only stores the reference and makes no lifecycle
    // calls on the map.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mIvBeginQuery = Utils.findRequiredViewAsType(source, R.id.iv_begin_query, "field 'mIvBeginQuery'", ImageView.class);
    target.mLegendVisible = Utils.findRequiredViewAsType(source, R.id.legend_visible, "field 'mLegendVisible'", FloatingActionButton.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mRelationIv = Utils.findRequiredViewAsType(source, R.id.relation_iv, "field 'mRelationIv'", ImageView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    // Ids ending in _lin are bound as LinearLayout. Changing one of these containers to another
    // layout class in the XML would make its lookup throw, because the type check is against
    // LinearLayout itself and not a common parent class.
    target.mSelectRiverLin = Utils.findRequiredViewAsType(source, R.id.select_river_lin, "field 'mSelectRiverLin'", LinearLayout.class);
    // Generic ids such as name, position, level, area, target, title and location are resolved by
    // searching below source, which returns the first match in a depth-first walk. If an included
    // layout repeats one of these ids, the field gets whichever copy is reached first.
    target.mWaterName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mWaterName'", TextView.class);
    target.mWaterQualityStatinId = Utils.findRequiredViewAsType(source, R.id.statin_id, "field 'mWaterQualityStatinId'", TextView.class);
    target.mWaterQualityJibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'mWaterQualityJibie'", TextView.class);
    target.mWaterQualityPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mWaterQualityPosition'", TextView.class);
    target.mWaterQualityName = Utils.findRequiredViewAsType(source, R.id.water_quality_name, "field 'mWaterQualityName'", TextView.class);
    target.mWaterQualityType = Utils.findRequiredViewAsType(source, R.id.water_quality_type, "field 'mWaterQualityType'", TextView.class);
    target.mHechang = Utils.findRequiredViewAsType(source, R.id.hechang, "field 'mHechang'", TextView.class);
    target.mMianji = Utils.findRequiredViewAsType(source, R.id.mianji, "field 'mMianji'", TextView.class);
    target.mManagementUnit = Utils.findRequiredViewAsType(source, R.id.management_unit, "field 'mManagementUnit'", TextView.class);
    // The field name is used only in the error text and in the assignment; the search depends
    // solely on R.id.company. Renaming the field in the activity requires changing both this line
    // and its counterpart in unbind.
    target.cCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'cCompany'", TextView.class);
    target.mTimes = Utils.findRequiredViewAsType(source, R.id.times, "field 'mTimes'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mWaterqualityLin = Utils.findRequiredViewAsType(source, R.id.waterquality_lin, "field 'mWaterqualityLin'", LinearLayout.class);
    target.mWaterSourceShuiyuanname = Utils.findRequiredViewAsType(source, R.id.shuiyuanname, "field 'mWaterSourceShuiyuanname'", TextView.class);
    target.mWaterSourceShuiyuanjibie = Utils.findRequiredViewAsType(source, R.id.shuiyuanjibie, "field 'mWaterSourceShuiyuanjibie'", TextView.class);
    target.mWaterSourceDuanmianname = Utils.findRequiredViewAsType(source, R.id.duanmianname, "field 'mWaterSourceDuanmianname'", TextView.class);
    target.mWaterSourceArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mWaterSourceArea'", TextView.class);
    target.mWaterSourceShuiyuanType = Utils.findRequiredViewAsType(source, R.id.shuiyuanType, "field 'mWaterSourceShuiyuanType'", TextView.class);
    target.mWaterSourceFuwurenkou = Utils.findRequiredViewAsType(source, R.id.fuwurenkou, "field 'mWaterSourceFuwurenkou'", TextView.class);
    // Field name and id differ here: the error message names mWaterSourceSarget, while the view
    // actually searched for is R.id.target.
    target.mWaterSourceSarget = Utils.findRequiredViewAsType(source, R.id.target, "field 'mWaterSourceSarget'", TextView.class);
    target.mWaterSourceWaterSupply = Utils.findRequiredViewAsType(source, R.id.water_supply, "field 'mWaterSourceWaterSupply'", TextView.class);
    target.mWaterSourceLin = Utils.findRequiredViewAsType(source, R.id.watersource_lin, "field 'mWaterSourceLin'", LinearLayout.class);
    // Here too the field name and the id do not match, so a lookup failure reports
    // mEwageworkRiverRelationSewage even though the missing view is sewagework_name.
    target.mEwageworkRiverRelationSewage = Utils.findRequiredViewAsType(source, R.id.sewagework_name, "field 'mEwageworkRiverRelationSewage'", TextView.class);
    target.mRiverRelationSewagePlantArea = Utils.findRequiredViewAsType(source, R.id.plant_area, "field 'mRiverRelationSewagePlantArea'", TextView.class);
    target.mRiverRelationSewageLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mRiverRelationSewageLevel'", TextView.class);
    target.mRiverRelationSewageScale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'mRiverRelationSewageScale'", TextView.class);
    target.mSewageworkLin = Utils.findRequiredViewAsType(source, R.id.sewagework_lin, "field 'mSewageworkLin'", LinearLayout.class);
    target.mOutfallName = Utils.findRequiredViewAsType(source, R.id.outfall_name, "field 'mOutfallName'", TextView.class);
    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'mLocationName'", TextView.class);
    target.mOutfallType = Utils.findRequiredViewAsType(source, R.id.outfall_type, "field 'mOutfallType'", TextView.class);
    target.mEntranceArea = Utils.findRequiredViewAsType(source, R.id.entrance_area, "field 'mEntranceArea'", TextView.class);
    target.mCaliber = Utils.findRequiredViewAsType(source, R.id.caliber, "field 'mCaliber'", TextView.class);
    target.mFullness = Utils.findRequiredViewAsType(source, R.id.fullness, "field 'mFullness'", TextView.class);
    target.mMaterial = Utils.findRequiredViewAsType(source, R.id.material, "field 'mMaterial'", TextView.class);
    target.mWaterAltitude = Utils.findRequiredViewAsType(source, R.id.water_altitude, "field 'mWaterAltitude'", TextView.class);
    target.mEntranceLin = Utils.findRequiredViewAsType(source, R.id.entrance_lin, "field 'mEntranceLin'", LinearLayout.class);
    // mTrend is bound as an ImageView, so an element with id trend that is any other kind of view
    // fails the type check.
    target.mTrend = Utils.findRequiredViewAsType(source, R.id.trend, "field 'mTrend'", ImageView.class);
    // The switch fields are typed to the project's own com.ixbefen.base.view.SwitchView. The XML
    // must declare that class or a subclass of it; a stock Android switch with the same id would
    // fail the type check.
    target.mWaterqualitySwitch = Utils.findRequiredViewAsType(source, R.id.waterquality_switch, "field 'mWaterqualitySwitch'", SwitchView.class);
    target.mEntranceSwitch = Utils.findRequiredViewAsType(source, R.id.entrance_switch, "field 'mEntranceSwitch'", SwitchView.class);
    target.mSewageworkSwitch = Utils.findRequiredViewAsType(source, R.id.sewagework_switch, "field 'mSewageworkSwitch'", SwitchView.class);
    target.mWatersourceSwitch = Utils.findRequiredViewAsType(source, R.id.watersource_switch, "field 'mWatersourceSwitch'", SwitchView.class);
    target.mRiverSwitch = Utils.findRequiredViewAsType(source, R.id.river_switch, "field 'mRiverSwitch'", SwitchView.class);
    target.mMapSwitchLin = Utils.findRequiredViewAsType(source, R.id.map_switch_lin, "field 'mMapSwitchLin'", LinearLayout.class);
    // Ten TextViews and one LinearLayout under pumpStation_ ids are bound, with the switch that
    // follows. Every one is required, so a layout variant without the pump station block cannot be
    // used with this binding.
    target.mPumpStationName = Utils.findRequiredViewAsType(source, R.id.pumpStation_name, "field 'mPumpStationName'", TextView.class);
    target.mPumpStationLocatin = Utils.findRequiredViewAsType(source, R.id.pumpStation_locatin, "field 'mPumpStationLocatin'", TextView.class);
    target.mPumpStationArea = Utils.findRequiredViewAsType(source, R.id.pumpStation_area, "field 'mPumpStationArea'", TextView.class);
    target.mPumpStationTotalFlow = Utils.findRequiredViewAsType(source, R.id.pumpStation_total_flow, "field 'mPumpStationTotalFlow'", TextView.class);
    target.mPumpStationWaterLevel = Utils.findRequiredViewAsType(source, R.id.pumpStation_water_level, "field 'mPumpStationWaterLevel'", TextView.class);
    target.mPumpStationPersonLiable = Utils.findRequiredViewAsType(source, R.id.pumpStation_person_liable, "field 'mPumpStationPersonLiable'", TextView.class);
    target.mPumpStationCount = Utils.findRequiredViewAsType(source, R.id.pumpStation_count, "field 'mPumpStationCount'", TextView.class);
    target.mPumpStationPowerCount = Utils.findRequiredViewAsType(source, R.id.pumpStation_power_count, "field 'mPumpStationPowerCount'", TextView.class);
    target.mPumpStationGatedCount = Utils.findRequiredViewAsType(source, R.id.pumpStation_gated_count, "field 'mPumpStationGatedCount'", TextView.class);
    target.mPumpStationPhone = Utils.findRequiredViewAsType(source, R.id.pumpStation_phone, "field 'mPumpStationPhone'", TextView.class);
    target.mPumpStationLin = Utils.findRequiredViewAsType(source, R.id.pumpStation_lin, "field 'mPumpStationLin'", LinearLayout.class);
    target.mPumpStationSwitch = Utils.findRequiredViewAsType(source, R.id.pumpStation_switch, "field 'mPumpStationSwitch'", SwitchView.class);
    target.mPhoneLin = Utils.findRequiredViewAsType(source, R.id.phone_lin, "field 'mPhoneLin'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRiverRelationSwitch = Utils.findRequiredViewAsType(source, R.id.river_relation_switch, "field 'mRiverRelationSwitch'", SwitchView.class);
    target.mSwitchRiver = Utils.findRequiredViewAsType(source, R.id.switch_river, "field 'mSwitchRiver'", ImageView.class);
    // These FloatingActionButton fields come from the com.github.clans.fab library, not from
    // Material Components. A Material button placed under the same id would therefore fail the
    // cast check.
    target.mProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list, "field 'mProblemList'", FloatingActionButton.class);
    target.mInspectionRecord = Utils.findRequiredViewAsType(source, R.id.inspection_record, "field 'mInspectionRecord'", FloatingActionButton.class);
    target.mRiverMore = Utils.findRequiredViewAsType(source, R.id.river_more, "field 'mRiverMore'", FloatingActionButton.class);
    target.mRiverMasterMessage = Utils.findRequiredViewAsType(source, R.id.river_master_message, "field 'mRiverMasterMessage'", FloatingActionButton.class);
    target.mRiverMain = Utils.findRequiredViewAsType(source, R.id.river_main, "field 'mRiverMain'", FloatingActionButton.class);
    // The menu is looked up separately from the buttons above it. Because the search covers the
    // whole subtree under source, the buttons are found whether or not they are nested inside this
    // menu in the XML.
    target.mMenuLabelsRight = Utils.findRequiredViewAsType(source, R.id.menu_labels_right, "field 'mMenuLabelsRight'", FloatingActionMenu.class);
    target.mCloseRange = Utils.findRequiredViewAsType(source, R.id.close_range, "field 'mCloseRange'", TextView.class);
    target.mProspectRange = Utils.findRequiredViewAsType(source, R.id.prospect_range, "field 'mProspectRange'", TextView.class);
    target.mBoardSwitch = Utils.findRequiredViewAsType(source, R.id.board_switch, "field 'mBoardSwitch'", SwitchView.class);
    target.mAddBoard = Utils.findRequiredViewAsType(source, R.id.add_board, "field 'mAddBoard'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mProblemSend = Utils.findRequiredViewAsType(source, R.id.problem_send, "field 'mProblemSend'", TextView.class);
    target.mProblemSwitch = Utils.findRequiredViewAsType(source, R.id.problem_switch, "field 'mProblemSwitch'", SwitchView.class);
    target.mZhengsheSwitch = Utils.findRequiredViewAsType(source, R.id.zhengshe_switch, "field 'mZhengsheSwitch'", SwitchView.class);
    target.mZhengsheLin = Utils.findRequiredViewAsType(source, R.id.zhengshe_lin, "field 'mZhengsheLin'", LinearLayout.class);
    // Only the RecyclerView reference is bound. No adapter or layout manager is attached here, so
    // the activity must set those itself before the list can show anything.
    target.mTimeListView = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'mTimeListView'", RecyclerView.class);
    target.mInspectionPerformance = Utils.findRequiredViewAsType(source, R.id.inspection_performance, "field 'mInspectionPerformance'", FloatingActionButton.class);
    target.mBlueLineSwitch = Utils.findRequiredViewAsType(source, R.id.blue_line_switch, "field 'mBlueLineSwitch'", SwitchView.class);
    // Last of 85 required lookups. Each binding added to this constructor needs a matching null
    // assignment in unbind, or the activity keeps holding that view after unbinding.
    target.mXingzhengSwitch = Utils.findRequiredViewAsType(source, R.id.xingzheng_switch, "field 'mXingzhengSwitch'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can still be cleared through it after the shared
    // reference is set to null.
    MyRiverChiefNewActivity target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object is marked as unbound even though the field clearing
    // is still to come.
    this.target = null;

    // Clears the same 85 fields bound in the constructor, in the same order. Only the activity's
    // references are dropped; the views themselves are not detached or changed.
    target.mMapView = null;
    target.mIvBeginQuery = null;
    target.mLegendVisible = null;
    target.mBack = null;
    target.mRelationIv = null;
    target.mRiverName = null;
    target.mSelectRiverLin = null;
    target.mWaterName = null;
    target.mWaterQualityStatinId = null;
    target.mWaterQualityJibie = null;
    target.mWaterQualityPosition = null;
    target.mWaterQualityName = null;
    target.mWaterQualityType = null;
    target.mHechang = null;
    target.mMianji = null;
    target.mManagementUnit = null;
    // The name does not follow the m prefix used by the other fields, so a search for m-prefixed
    // names would miss it when adding or removing bindings.
    target.cCompany = null;
    target.mTimes = null;
    target.mTime = null;
    target.mWaterqualityLin = null;
    target.mWaterSourceShuiyuanname = null;
    target.mWaterSourceShuiyuanjibie = null;
    target.mWaterSourceDuanmianname = null;
    target.mWaterSourceArea = null;
    target.mWaterSourceShuiyuanType = null;
    target.mWaterSourceFuwurenkou = null;
    target.mWaterSourceSarget = null;
    target.mWaterSourceWaterSupply = null;
    target.mWaterSourceLin = null;
    target.mEwageworkRiverRelationSewage = null;
    target.mRiverRelationSewagePlantArea = null;
    target.mRiverRelationSewageLevel = null;
    target.mRiverRelationSewageScale = null;
    target.mSewageworkLin = null;
    target.mOutfallName = null;
    target.mLocationName = null;
    target.mOutfallType = null;
    target.mEntranceArea = null;
    target.mCaliber = null;
    target.mFullness = null;
    target.mMaterial = null;
    target.mWaterAltitude = null;
    target.mEntranceLin = null;
    target.mTrend = null;
    target.mWaterqualitySwitch = null;
    target.mEntranceSwitch = null;
    target.mSewageworkSwitch = null;
    target.mWatersourceSwitch = null;
    target.mRiverSwitch = null;
    target.mMapSwitchLin = null;
    target.mPumpStationName = null;
    target.mPumpStationLocatin = null;
    target.mPumpStationArea = null;
    target.mPumpStationTotalFlow = null;
    target.mPumpStationWaterLevel = null;
    target.mPumpStationPersonLiable = null;
    target.mPumpStationCount = null;
    target.mPumpStationPowerCount = null;
    target.mPumpStationGatedCount = null;
    target.mPumpStationPhone = null;
    target.mPumpStationLin = null;
    target.mPumpStationSwitch = null;
    // mPhoneLin is cleared like the other LinearLayout containers. No views inside it are cleared
    // unless they appear in this list by their own field.
    target.mPhoneLin = null;
    target.mTitle = null;
    target.mRiverRelationSwitch = null;
    target.mSwitchRiver = null;
    target.mProblemList = null;
    target.mInspectionRecord = null;
    target.mRiverMore = null;
    target.mRiverMasterMessage = null;
    target.mRiverMain = null;
    target.mMenuLabelsRight = null;
    target.mCloseRange = null;
    target.mProspectRange = null;
    target.mBoardSwitch = null;
    target.mAddBoard = null;
    target.mLocation = null;
    target.mProblemSend = null;
    target.mProblemSwitch = null;
    target.mZhengsheSwitch = null;
    target.mZhengsheLin = null;
    target.mTimeListView = null;
    target.mInspectionPerformance = null;
    target.mBlueLineSwitch = null;
    // After this line, any activity code that reads these fields gets null. Such code must run
    // only between binding and unbinding.
    target.mXingzhengSwitch = null;
  }
}
