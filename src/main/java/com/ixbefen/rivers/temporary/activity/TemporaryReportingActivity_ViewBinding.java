/*
 * Copies the view fields of a TemporaryReportingActivity out of a root view and later releases
 * them. The constructor runs one required lookup per field, passing the layout id, a field
 * description used in the failure message, and the expected class. A lookup throws if the id is
 * not found under source or the view found has a different type. Other code, such as
 * RiverNameSetter writing mSelectRiver, reads these fields. The fields are usable only between
 * construction and unbind, and unbind clears the same fields the constructor set.
 */
package com.ixbefen.rivers.temporary.activity;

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
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.base.view.NoScrollGridView;

public class TemporaryReportingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; set in the constructor and nulled by the first unbind, which
   * is how a repeated unbind is detected.
   */
  public TemporaryReportingActivity target;

  /**
   * Marked for the UI thread because it walks the view tree; source must contain a view for every
   * id used below or construction fails.
   */
  @UiThread
  public TemporaryReportingActivity_ViewBinding(TemporaryReportingActivity target, View source) {
    // Stored before any lookup, so if a later lookup throws, the fields assigned so far stay set
    // on the activity and this binding object never reaches the caller.
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSelectProblemLin = Utils.findRequiredViewAsType(source, R.id.select_problem_lin, "field 'mSelectProblemLin'", LinearLayout.class);
    target.sSelectProblem = Utils.findRequiredViewAsType(source, R.id.select_problem, "field 'sSelectProblem'", TextView.class);
    target.mEditQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
    target.mInputTreatmentMeasures = Utils.findRequiredViewAsType(source, R.id.input_treatment_measures, "field 'mInputTreatmentMeasures'", EditText.class);
    // Two NoScrollGridView fields come from different ids: mGridView from GridView here, and
    // mMGridView from measures_GridView further down.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mAlreadySwitch = Utils.findRequiredViewAsType(source, R.id.already_processed_switch, "field 'mAlreadySwitch'", CheckBox.class);
    target.mAssistSwitchView = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView, "field 'mAssistSwitchView'", CheckBox.class);
    target.mInputAssistEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'mInputAssistEdit'", EditText.class);
    target.mAssistLin = Utils.findRequiredViewAsType(source, R.id.assist_lin, "field 'mAssistLin'", LinearLayout.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mAppointSwitchView = Utils.findRequiredViewAsType(source, R.id.appoint_switchView, "field 'mAppointSwitchView'", CheckBox.class);
    // The view with id spinner_river goes into mPersionTv; the id and the field name differ, so
    // renaming either one must keep this pairing intact.
    target.mPersionTv = Utils.findRequiredViewAsType(source, R.id.spinner_river, "field 'mPersionTv'", TextView.class);
    target.mSelectPersionLin = Utils.findRequiredViewAsType(source, R.id.select_persion_lin, "field 'mSelectPersionLin'", LinearLayout.class);
    target.mAppointLin = Utils.findRequiredViewAsType(source, R.id.appoint_lin, "field 'mAppointLin'", FrameLayout.class);
    target.mAssistSwitchViewMainLin = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_main_lin, "field 'mAssistSwitchViewMainLin'", LinearLayout.class);
    target.mAppointLinGray = Utils.findRequiredViewAsType(source, R.id.appoint_lin_gray, "field 'mAppointLinGray'", TextView.class);
    target.mAssistSwitchViewLinGray = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin_gray, "field 'mAssistSwitchViewLinGray'", TextView.class);
    target.mMGridView = Utils.findRequiredViewAsType(source, R.id.measures_GridView, "field 'mMGridView'", NoScrollGridView.class);
    target.mInputTreatmentLin = Utils.findRequiredViewAsType(source, R.id.input_treatment_lin, "field 'mInputTreatmentLin'", LinearLayout.class);
    target.mAssistSwitchViewLinFragment = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin_fragment, "field 'mAssistSwitchViewLinFragment'", FrameLayout.class);
    // mSelectRiver is the view that RiverNameSetter writes into, so that runnable works only
    // between this constructor and unbind.
    target.mSelectRiver = Utils.findRequiredViewAsType(source, R.id.select_river, "field 'mSelectRiver'", TextView.class);
    target.mSelectRiverLin = Utils.findRequiredViewAsType(source, R.id.select_river_lin, "field 'mSelectRiverLin'", LinearLayout.class);
    target.mAlreadyProcessedLin = Utils.findRequiredViewAsType(source, R.id.already_processed_lin, "field 'mAlreadyProcessedLin'", LinearLayout.class);
    target.mPutRiverMasterSwitch = Utils.findRequiredViewAsType(source, R.id.put_river_master_switch, "field 'mPutRiverMasterSwitch'", CheckBox.class);
    target.mPutRiverMasterLin = Utils.findRequiredViewAsType(source, R.id.put_river_master_lin, "field 'mPutRiverMasterLin'", LinearLayout.class);
    target.mRiverMasterQuestion = Utils.findRequiredViewAsType(source, R.id.river_master_question, "field 'mRiverMasterQuestion'", EditText.class);
    target.mRiverMasterQuestionLin = Utils.findRequiredViewAsType(source, R.id.river_master_question_lin, "field 'mRiverMasterQuestionLin'", LinearLayout.class);
    target.mSpinnerRiverMaster = Utils.findRequiredViewAsType(source, R.id.spinner_river_master, "field 'mSpinnerRiverMaster'", TextView.class);
    target.mSelectRiverMasterLin = Utils.findRequiredViewAsType(source, R.id.select_river_master_lin, "field 'mSelectRiverMasterLin'", LinearLayout.class);
    // MapView here is the ArcGIS runtime class imported above, unlike the AllTemporaryActivity
    // binding, so the activity field must use this same class or the type check fails.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", MapContainer.class);
    target.mIntentBig = Utils.findRequiredViewAsType(source, R.id.intent_big, "field 'mIntentBig'", TextView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.mSubmitCompanyLinSwitch = Utils.findRequiredViewAsType(source, R.id.submit_company_lin_switch, "field 'mSubmitCompanyLinSwitch'", CheckBox.class);
    target.mSubmitCompanyLin = Utils.findRequiredViewAsType(source, R.id.submit_company_lin, "field 'mSubmitCompanyLin'", LinearLayout.class);
    // The id river_master_company_question is stored in mCompanyQuestion, another place where the
    // id and the field name differ.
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
    // The three radio buttons and their RadioGroup are each bound as separate fields, so code can
    // reach a button directly without going through the group.
    target.radiobuttonCommonly = Utils.findRequiredViewAsType(source, R.id.radiobuttonCommonly, "field 'radiobuttonCommonly'", RadioButton.class);
    target.radiobuttonMoreSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonMoreSerious, "field 'radiobuttonMoreSerious'", RadioButton.class);
    target.radiobuttonSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonSerious, "field 'radiobuttonSerious'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // Adding a view field means adding a lookup here and a matching null assignment at the end of
    // unbind.
    target.mDepositSwitch = Utils.findRequiredViewAsType(source, R.id.deposit_switch, "field 'mDepositSwitch'", CheckBox.class);
    target.mDepositLin = Utils.findRequiredViewAsType(source, R.id.deposit_lin, "field 'mDepositLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemporaryReportingActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared; the local copy keeps the activity reachable for the
    // assignments below.
    this.target = null;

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
    // Clearing mMapView only removes this reference; map lifecycle calls such as pause or dispose
    // are not made here.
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
    // Mirrors the last lookup in the constructor; the assignments keep the constructor's order so
    // the two lists can be checked against each other.
    target.mDepositLin = null;
  }
}
