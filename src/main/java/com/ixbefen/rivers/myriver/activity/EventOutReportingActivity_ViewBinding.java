/*
 * Connects the views of the out-reporting event screen's layout to fields of
 * EventOutReportingActivity, and later lets go of them again. The constructor looks up each view
 * by id under the given root view, casts it to the expected type and stores it on the activity.
 * unbind then sets each of those same fields back to null and detaches this object from the
 * activity. The two methods must stay paired: each assigns or clears the same 58 fields, so a view
 * added to or removed from one list must be added to or removed from the other. unbind may be
 * called only once per binding.
 */
package com.ixbefen.rivers.myriver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;
import com.ixbefen.base.view.LabelsView;
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.base.view.NoScrollGridView;

/**
 * As a ButterKnife Unbinder, whoever holds this object can release all of the activity's view
 * fields with one call to unbind.
 */
public class EventOutReportingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and unbind uses that null to
   * detect a second call.
   */
  public EventOutReportingActivity target;

  /**
   * Must be called on the main thread. source must be a view tree that already contains every id
   * listed below.
   */
  @UiThread
  public EventOutReportingActivity_ViewBinding(EventOutReportingActivity target, View source) {
    // Stored before any lookup, so unbind can later reach the activity to clear it. If a lookup
    // below throws, the fields already assigned stay set on the activity.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife
    // throws IllegalStateException if the id is absent or the view has another type, and puts the
    // quoted field text into that message, so that text should follow any rename of the field.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSelectProblemLin = Utils.findRequiredViewAsType(source, R.id.select_problem_lin, "field 'mSelectProblemLin'", LinearLayout.class);
    target.sSelectProblem = Utils.findRequiredViewAsType(source, R.id.select_problem, "field 'sSelectProblem'", TextView.class);
    target.mEditQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
    target.mInputTreatmentMeasures = Utils.findRequiredViewAsType(source, R.id.input_treatment_measures, "field 'mInputTreatmentMeasures'", EditText.class);
    // Two NoScrollGridView fields are bound: mGridView from the GridView id here, and mMGridView
    // from measures_GridView further down.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mAlreadySwitch = Utils.findRequiredViewAsType(source, R.id.already_processed_switch, "field 'mAlreadySwitch'", CheckBox.class);
    target.mAssistSwitchView = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView, "field 'mAssistSwitchView'", CheckBox.class);
    // The field name and the id differ here: mInputAssistEdit is read from input_edit, so
    // searching the layout by field name will not find it.
    target.mInputAssistEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'mInputAssistEdit'", EditText.class);
    target.mAssistLin = Utils.findRequiredViewAsType(source, R.id.assist_lin, "field 'mAssistLin'", LinearLayout.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mAppointSwitchView = Utils.findRequiredViewAsType(source, R.id.appoint_switchView, "field 'mAppointSwitchView'", CheckBox.class);
    // mPersionTv is bound to spinner_river and held as a TextView, so the layout view at that id
    // must be a TextView or a subclass of it.
    target.mPersionTv = Utils.findRequiredViewAsType(source, R.id.spinner_river, "field 'mPersionTv'", TextView.class);
    target.mSelectPersionLin = Utils.findRequiredViewAsType(source, R.id.select_persion_lin, "field 'mSelectPersionLin'", LinearLayout.class);
    target.mAppointLin = Utils.findRequiredViewAsType(source, R.id.appoint_lin, "field 'mAppointLin'", FrameLayout.class);
    target.mAssistSwitchViewMainLin = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_main_lin, "field 'mAssistSwitchViewMainLin'", LinearLayout.class);
    target.mAppointLinGray = Utils.findRequiredViewAsType(source, R.id.appoint_lin_gray, "field 'mAppointLinGray'", TextView.class);
    target.mAssistSwitchViewLinGray = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin_gray, "field 'mAssistSwitchViewLinGray'", TextView.class);
    target.mMGridView = Utils.findRequiredViewAsType(source, R.id.measures_GridView, "field 'mMGridView'", NoScrollGridView.class);
    target.mInputTreatmentLin = Utils.findRequiredViewAsType(source, R.id.input_treatment_lin, "field 'mInputTreatmentLin'", LinearLayout.class);
    target.mAssistSwitchViewLinFragment = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin_fragment, "field 'mAssistSwitchViewLinFragment'", FrameLayout.class);
    target.mSelectRiver = Utils.findRequiredViewAsType(source, R.id.select_river, "field 'mSelectRiver'", TextView.class);
    target.mSelectRiverLin = Utils.findRequiredViewAsType(source, R.id.select_river_lin, "field 'mSelectRiverLin'", LinearLayout.class);
    target.mAlreadyProcessedLin = Utils.findRequiredViewAsType(source, R.id.already_processed_lin, "field 'mAlreadyProcessedLin'", LinearLayout.class);
    target.mPutRiverMasterSwitch = Utils.findRequiredViewAsType(source, R.id.put_river_master_switch, "field 'mPutRiverMasterSwitch'", CheckBox.class);
    target.mPutRiverMasterLin = Utils.findRequiredViewAsType(source, R.id.put_river_master_lin, "field 'mPutRiverMasterLin'", LinearLayout.class);
    target.mRiverMasterQuestion = Utils.findRequiredViewAsType(source, R.id.river_master_question, "field 'mRiverMasterQuestion'", EditText.class);
    target.mRiverMasterQuestionLin = Utils.findRequiredViewAsType(source, R.id.river_master_question_lin, "field 'mRiverMasterQuestionLin'", LinearLayout.class);
    // mSpinnerRiverMaster is likewise held as a TextView, so the cast accepts only a TextView or a
    // subclass at spinner_river_master.
    target.mSpinnerRiverMaster = Utils.findRequiredViewAsType(source, R.id.spinner_river_master, "field 'mSpinnerRiverMaster'", TextView.class);
    target.mSelectRiverMasterLin = Utils.findRequiredViewAsType(source, R.id.select_river_master_lin, "field 'mSelectRiverMasterLin'", LinearLayout.class);
    // The map is an ArcGIS runtime MapView. The MapContainer from the app's base view package is
    // bound separately from map_container.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", MapContainer.class);
    target.mIntentBig = Utils.findRequiredViewAsType(source, R.id.intent_big, "field 'mIntentBig'", TextView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mSubmitCompanyLinSwitch = Utils.findRequiredViewAsType(source, R.id.submit_company_lin_switch, "field 'mSubmitCompanyLinSwitch'", CheckBox.class);
    target.mSubmitCompanyLin = Utils.findRequiredViewAsType(source, R.id.submit_company_lin, "field 'mSubmitCompanyLin'", LinearLayout.class);
    // mCompanyQuestion and mMasterCompanyLin take their views from the river_master_company ids,
    // not from ids named after the fields.
    target.mCompanyQuestion = Utils.findRequiredViewAsType(source, R.id.river_master_company_question, "field 'mCompanyQuestion'", EditText.class);
    target.mMasterCompanyLin = Utils.findRequiredViewAsType(source, R.id.river_master_company_lin, "field 'mMasterCompanyLin'", LinearLayout.class);
    target.mSpinnerCompany = Utils.findRequiredViewAsType(source, R.id.spinner_company, "field 'mSpinnerCompany'", TextView.class);
    target.mSelectCompanyLin = Utils.findRequiredViewAsType(source, R.id.select_company_lin, "field 'mSelectCompanyLin'", LinearLayout.class);
    target.mSelectRiverLinOut = Utils.findRequiredViewAsType(source, R.id.select_river_lin_out, "field 'mSelectRiverLinOut'", LinearLayout.class);
    target.mRiverMasterRow = Utils.findRequiredViewAsType(source, R.id.river_master_row, "field 'mRiverMasterRow'", TextView.class);
    target.mAddPluse = Utils.findRequiredViewAsType(source, R.id.add_pluse, "field 'mAddPluse'", TextView.class);
    target.mIconReduce = Utils.findRequiredViewAsType(source, R.id.icon_reduce, "field 'mIconReduce'", TextView.class);
    target.mLocationStart = Utils.findRequiredViewAsType(source, R.id.location_start, "field 'mLocationStart'", TextView.class);
    target.mLocationFromPhoto = Utils.findRequiredViewAsType(source, R.id.location_from_photo, "field 'mLocationFromPhoto'", TextView.class);
    // The three radio buttons and their radiogroup are bound as four separate fields, so each
    // button can be reached directly without going through the group.
    target.radiobuttonCommonly = Utils.findRequiredViewAsType(source, R.id.radiobuttonCommonly, "field 'radiobuttonCommonly'", RadioButton.class);
    target.radiobuttonMoreSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonMoreSerious, "field 'radiobuttonMoreSerious'", RadioButton.class);
    target.radiobuttonSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonSerious, "field 'radiobuttonSerious'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.mDepositSwitch = Utils.findRequiredViewAsType(source, R.id.deposit_switch, "field 'mDepositSwitch'", CheckBox.class);
    target.mDepositLin = Utils.findRequiredViewAsType(source, R.id.deposit_lin, "field 'mDepositLin'", LinearLayout.class);
    // LabelsView comes from the app's base view package. The cast fails unless the labels id holds
    // that class or a subclass of it.
    target.mLabelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mLabelsView'", LabelsView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
  }

  /**
   * Releases the activity's references to the bound views, so they no longer outlive this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls this.target before clearing the fields. A later call
    // then hits the null check and throws instead of clearing a second time.
    EventOutReportingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order. After this, code on
    // the activity that reads any of these fields gets null.
    target.mBack = null;
    target.mSelectProblemLin = null;
    target.sSelectProblem = null;
    target.mEditQuestion = null;
    target.mInputTreatmentMeasures = null;
    target.mGridView = null;
    target.mAlreadySwitch = null;
    target.mAssistSwitchView = null;
    target.mInputAssistEdit = null;
    target.mAssistLin = null;
    target.mAdd = null;
    target.mSubmit = null;
    target.mAppointSwitchView = null;
    target.mPersionTv = null;
    target.mSelectPersionLin = null;
    target.mAppointLin = null;
    target.mAssistSwitchViewMainLin = null;
    target.mAppointLinGray = null;
    target.mAssistSwitchViewLinGray = null;
    target.mMGridView = null;
    target.mInputTreatmentLin = null;
    target.mAssistSwitchViewLinFragment = null;
    target.mSelectRiver = null;
    target.mSelectRiverLin = null;
    target.mAlreadyProcessedLin = null;
    target.mPutRiverMasterSwitch = null;
    target.mPutRiverMasterLin = null;
    target.mRiverMasterQuestion = null;
    target.mRiverMasterQuestionLin = null;
    target.mSpinnerRiverMaster = null;
    target.mSelectRiverMasterLin = null;
    target.mMapView = null;
    target.mMapContainer = null;
    target.mIntentBig = null;
    target.mChangeMapType = null;
    target.mLocation = null;
    target.mMapLin = null;
    target.mScrollview = null;
    target.mSubmitCompanyLinSwitch = null;
    target.mSubmitCompanyLin = null;
    target.mCompanyQuestion = null;
    target.mMasterCompanyLin = null;
    target.mSpinnerCompany = null;
    target.mSelectCompanyLin = null;
    target.mSelectRiverLinOut = null;
    target.mRiverMasterRow = null;
    target.mAddPluse = null;
    target.mIconReduce = null;
    target.mLocationStart = null;
    target.mLocationFromPhoto = null;
    target.radiobuttonCommonly = null;
    target.radiobuttonMoreSerious = null;
    target.radiobuttonSerious = null;
    target.radiogroup = null;
    target.mDepositSwitch = null;
    target.mDepositLin = null;
    target.mLabelsView = null;
    // Last field cleared. It matches the last field bound in the constructor, which keeps the two
    // lists easy to compare line by line.
    target.mTitleName = null;
  }
}
