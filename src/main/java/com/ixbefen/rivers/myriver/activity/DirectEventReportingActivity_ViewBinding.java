/*
 * Binds the views of a direct event reporting screen into fields of its activity and later clears
 * them again. The constructor looks up each view by resource id under the given root view and
 * casts it to the field's type. unbind then sets every one of those fields back to null and drops
 * the target. Construction must come after the layout exists, and unbind may run only once,
 * because the target field is the guard against a second call.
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
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.base.view.NoScrollGridView;

public class DirectEventReportingActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  public DirectEventReportingActivity target;

  /**
   * Every lookup is required. If a view with the id is missing under source, or is not of the
   * requested class, the lookup fails and names the field from the description string. The layout
   * and the activity fields must therefore change together.
   */
  @UiThread
  public DirectEventReportingActivity_ViewBinding(DirectEventReportingActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSelectProblemLin = Utils.findRequiredViewAsType(source, R.id.select_problem_lin, "field 'mSelectProblemLin'", LinearLayout.class);
    target.sSelectProblem = Utils.findRequiredViewAsType(source, R.id.select_problem, "field 'sSelectProblem'", TextView.class);
    target.mEditQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
    target.mInputTreatmentMeasures = Utils.findRequiredViewAsType(source, R.id.input_treatment_measures, "field 'mInputTreatmentMeasures'", EditText.class);
    // This is the first photo grid; the second grid is bound separately below from
    // measures_GridView into mMGridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    // Several ids here differ from their field names, such as already_processed_switch for
    // mAlreadySwitch and input_edit for mInputAssistEdit.
    target.mAlreadySwitch = Utils.findRequiredViewAsType(source, R.id.already_processed_switch, "field 'mAlreadySwitch'", CheckBox.class);
    target.mAssistSwitchView = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView, "field 'mAssistSwitchView'", CheckBox.class);
    target.mInputAssistEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'mInputAssistEdit'", EditText.class);
    target.mAssistLin = Utils.findRequiredViewAsType(source, R.id.assist_lin, "field 'mAssistLin'", LinearLayout.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mAppointSwitchView = Utils.findRequiredViewAsType(source, R.id.appoint_switchView, "field 'mAppointSwitchView'", CheckBox.class);
    // The view with id spinner_river is bound as a plain TextView, so whatever the layout puts
    // under that id must be a TextView or a subclass of it.
    target.mPersionTv = Utils.findRequiredViewAsType(source, R.id.spinner_river, "field 'mPersionTv'", TextView.class);
    target.mSelectPersionLin = Utils.findRequiredViewAsType(source, R.id.select_persion_lin, "field 'mSelectPersionLin'", LinearLayout.class);
    target.mAssistSwitchViewLin = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin, "field 'mAssistSwitchViewLin'", LinearLayout.class);
    // mAppointLin and mAssistSwitchViewLinFragment are FrameLayouts, unlike the LinearLayout rows
    // around them. Changing their tag in the layout means changing the class given here too.
    target.mAppointLin = Utils.findRequiredViewAsType(source, R.id.appoint_lin, "field 'mAppointLin'", FrameLayout.class);
    target.mAssistSwitchViewMainLin = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_main_lin, "field 'mAssistSwitchViewMainLin'", LinearLayout.class);
    target.mAppointLinGray = Utils.findRequiredViewAsType(source, R.id.appoint_lin_gray, "field 'mAppointLinGray'", TextView.class);
    target.mAssistSwitchViewLinGray = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin_gray, "field 'mAssistSwitchViewLinGray'", TextView.class);
    target.mAddMeasures = Utils.findRequiredViewAsType(source, R.id.add_measures, "field 'mAddMeasures'", TextView.class);
    target.mMGridView = Utils.findRequiredViewAsType(source, R.id.measures_GridView, "field 'mMGridView'", NoScrollGridView.class);
    target.mInputTreatmentLin = Utils.findRequiredViewAsType(source, R.id.input_treatment_lin, "field 'mInputTreatmentLin'", LinearLayout.class);
    target.mAssistSwitchViewLinFragment = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin_fragment, "field 'mAssistSwitchViewLinFragment'", FrameLayout.class);
    target.mSelectRiver = Utils.findRequiredViewAsType(source, R.id.select_river, "field 'mSelectRiver'", TextView.class);
    target.mSelectRiverLin = Utils.findRequiredViewAsType(source, R.id.select_river_lin, "field 'mSelectRiverLin'", LinearLayout.class);
    // The map section binds an ArcGIS MapView together with its MapContainer, the RelativeLayout
    // around it and the enclosing ScrollView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mIntentBig = Utils.findRequiredViewAsType(source, R.id.intent_big, "field 'mIntentBig'", TextView.class);
    target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", MapContainer.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    // The three radio buttons each get their own field, and their RadioGroup is bound separately
    // as well.
    target.radiobuttonCommonly = Utils.findRequiredViewAsType(source, R.id.radiobuttonCommonly, "field 'radiobuttonCommonly'", RadioButton.class);
    target.radiobuttonMoreSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonMoreSerious, "field 'radiobuttonMoreSerious'", RadioButton.class);
    target.radiobuttonSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonSerious, "field 'radiobuttonSerious'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.mDepositSwitch = Utils.findRequiredViewAsType(source, R.id.deposit_switch, "field 'mDepositSwitch'", CheckBox.class);
    target.mDepositLin = Utils.findRequiredViewAsType(source, R.id.deposit_lin, "field 'mDepositLin'", LinearLayout.class);
  }

  /**
   * Must be called at most once. It clears the target reference before touching any field.
   */
  @Override
  @CallSuper
  public void unbind() {
    DirectEventReportingActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    // Every field set in the constructor is set to null here, in the same order. A field added to
    // the constructor must also be added here, or the activity keeps a reference to that view
    // after unbind.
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
    target.mAssistSwitchViewLin = null;
    target.mAppointLin = null;
    target.mAssistSwitchViewMainLin = null;
    target.mAppointLinGray = null;
    target.mAssistSwitchViewLinGray = null;
    target.mAddMeasures = null;
    target.mMGridView = null;
    target.mInputTreatmentLin = null;
    target.mAssistSwitchViewLinFragment = null;
    target.mSelectRiver = null;
    target.mSelectRiverLin = null;
    // Only the reference is dropped; no MapView lifecycle method is called here.
    target.mMapView = null;
    target.mIntentBig = null;
    target.mChangeMapType = null;
    target.mLocation = null;
    target.mMapLin = null;
    target.mMapContainer = null;
    target.mScrollview = null;
    target.radiobuttonCommonly = null;
    target.radiobuttonMoreSerious = null;
    target.radiobuttonSerious = null;
    target.radiogroup = null;
    target.mDepositSwitch = null;
    target.mDepositLin = null;
  }
}
