/*
 * Connects the views of the event-reporting screen's layout to fields of EventReportingActivity,
 * and releases them again. The constructor finds each view by id under the given root, casts it
 * and stores it on the activity. unbind clears the same 31 fields and detaches the activity, and
 * it throws if run a second time. The field set is smaller than the out-reporting binding's: it
 * has no map, river, river-master or company section. assist_SwitchView_lin and add_measures are
 * bound only here.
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
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NoScrollGridView;

/**
 * As an Unbinder, this object lets a single unbind call release all of the activity's view fields.
 */
public class EventReportingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on the null to refuse a second call.
   */
  public EventReportingActivity target;

  /**
   * Runs on the main thread. source must contain every id below, each holding a view of the stated
   * type, or ButterKnife throws IllegalStateException naming the quoted field.
   */
  @UiThread
  public EventReportingActivity_ViewBinding(EventReportingActivity target, View source) {
    // Set first, so that unbind can later reach the activity whose fields were filled.
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSelectProblemLin = Utils.findRequiredViewAsType(source, R.id.select_problem_lin, "field 'mSelectProblemLin'", LinearLayout.class);
    target.sSelectProblem = Utils.findRequiredViewAsType(source, R.id.select_problem, "field 'sSelectProblem'", TextView.class);
    target.mEditQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
    target.mInputTreatmentMeasures = Utils.findRequiredViewAsType(source, R.id.input_treatment_measures, "field 'mInputTreatmentMeasures'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mAlreadySwitch = Utils.findRequiredViewAsType(source, R.id.already_processed_switch, "field 'mAlreadySwitch'", CheckBox.class);
    target.mAssistSwitchView = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView, "field 'mAssistSwitchView'", CheckBox.class);
    // mInputAssistEdit is bound from input_edit, an id that does not follow the field's name.
    target.mInputAssistEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'mInputAssistEdit'", EditText.class);
    target.mAssistLin = Utils.findRequiredViewAsType(source, R.id.assist_lin, "field 'mAssistLin'", LinearLayout.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mAppointSwitchView = Utils.findRequiredViewAsType(source, R.id.appoint_switchView, "field 'mAppointSwitchView'", CheckBox.class);
    // mPersionTv is bound from spinner_river and typed as TextView, so the view at that id must be
    // a TextView or a subclass of it.
    target.mPersionTv = Utils.findRequiredViewAsType(source, R.id.spinner_river, "field 'mPersionTv'", TextView.class);
    target.mSelectPersionLin = Utils.findRequiredViewAsType(source, R.id.select_persion_lin, "field 'mSelectPersionLin'", LinearLayout.class);
    // mAssistSwitchViewLin is a LinearLayout from assist_SwitchView_lin. It is separate from the
    // main, gray and fragment assist views bound nearby.
    target.mAssistSwitchViewLin = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin, "field 'mAssistSwitchViewLin'", LinearLayout.class);
    target.mAppointLin = Utils.findRequiredViewAsType(source, R.id.appoint_lin, "field 'mAppointLin'", FrameLayout.class);
    target.mAssistSwitchViewMainLin = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_main_lin, "field 'mAssistSwitchViewMainLin'", LinearLayout.class);
    target.mAppointLinGray = Utils.findRequiredViewAsType(source, R.id.appoint_lin_gray, "field 'mAppointLinGray'", TextView.class);
    target.mAssistSwitchViewLinGray = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin_gray, "field 'mAssistSwitchViewLinGray'", TextView.class);
    // mAddMeasures, from add_measures, is bound next to measures_GridView, the grid stored in
    // mMGridView.
    target.mAddMeasures = Utils.findRequiredViewAsType(source, R.id.add_measures, "field 'mAddMeasures'", TextView.class);
    target.mMGridView = Utils.findRequiredViewAsType(source, R.id.measures_GridView, "field 'mMGridView'", NoScrollGridView.class);
    target.mInputTreatmentLin = Utils.findRequiredViewAsType(source, R.id.input_treatment_lin, "field 'mInputTreatmentLin'", LinearLayout.class);
    target.mAssistSwitchViewLinFragment = Utils.findRequiredViewAsType(source, R.id.assist_SwitchView_lin_fragment, "field 'mAssistSwitchViewLinFragment'", FrameLayout.class);
    target.mSelectRiverLinOut = Utils.findRequiredViewAsType(source, R.id.select_river_lin_out, "field 'mSelectRiverLinOut'", LinearLayout.class);
    // The three radio buttons are bound along with their group, each as its own field.
    target.radiobuttonCommonly = Utils.findRequiredViewAsType(source, R.id.radiobuttonCommonly, "field 'radiobuttonCommonly'", RadioButton.class);
    target.radiobuttonMoreSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonMoreSerious, "field 'radiobuttonMoreSerious'", RadioButton.class);
    target.radiobuttonSerious = Utils.findRequiredViewAsType(source, R.id.radiobuttonSerious, "field 'radiobuttonSerious'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.mDepositSwitch = Utils.findRequiredViewAsType(source, R.id.deposit_switch, "field 'mDepositSwitch'", CheckBox.class);
    target.mDepositLin = Utils.findRequiredViewAsType(source, R.id.deposit_lin, "field 'mDepositLin'", LinearLayout.class);
  }

  /**
   * Clears the references so the activity no longer holds the views once the binding is released.
   * Because of CallSuper, a subclass that overrides this must call super.unbind().
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local, then nulls the field, so the clearing below still has the activity
    // while a repeat call sees null.
    EventReportingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, one for one. A field added to the constructor
    // without a matching line here would keep its view after unbind.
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
    target.mSelectRiverLinOut = null;
    target.radiobuttonCommonly = null;
    target.radiobuttonMoreSerious = null;
    target.radiobuttonSerious = null;
    target.radiogroup = null;
    target.mDepositSwitch = null;
    // Last of the 31 cleared fields, matching the last lookup in the constructor.
    target.mDepositLin = null;
  }
}
