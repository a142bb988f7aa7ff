/*
 * Connects the views of the push settings layout to the public fields of SetupPushActivity and
 * later releases them. The constructor looks up each id in source and casts it to the declared
 * type, and unbind clears the same set of fields. ButterKnife.bind in the activity's onCreate
 * creates this object, so the layout must already be set at that point.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.SwitchView;

public class SetupPushActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  public SetupPushActivity target;

  @UiThread
  public SetupPushActivity_ViewBinding(SetupPushActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not the requested class. A layout change that drops or
    // retypes any of these ids therefore fails here, at creation.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.notice_switch, "field 'mNoticeSwitch'", SwitchView.class);
    target.mProposalSwitch = Utils.findRequiredViewAsType(source, R.id.proposal_switch, "field 'mProposalSwitch'", SwitchView.class);
    target.mRiverSwitch = Utils.findRequiredViewAsType(source, R.id.river_switch, "field 'mRiverSwitch'", SwitchView.class);
    target.mCommandSwitch = Utils.findRequiredViewAsType(source, R.id.command_switch, "field 'mCommandSwitch'", SwitchView.class);
    target.mHelpBackSwitch = Utils.findRequiredViewAsType(source, R.id.helpback_switch, "field 'mHelpBackSwitch'", SwitchView.class);
    target.mEventTurnSwitch = Utils.findRequiredViewAsType(source, R.id.eventturn_switch, "field 'mEventTurnSwitch'", SwitchView.class);
    target.mQuestionAgencySwitch = Utils.findRequiredViewAsType(source, R.id.question_agency_switch, "field 'mQuestionAgencySwitch'", SwitchView.class);
    target.mWorkSwitch = Utils.findRequiredViewAsType(source, R.id.work_switch, "field 'mWorkSwitch'", SwitchView.class);
    // Row containers are bound alongside the switches so that onCreate can hide them by role.
    target.mQuestionAgencySwitchLin = Utils.findRequiredViewAsType(source, R.id.question_agency_switch_lin, "field 'mQuestionAgencySwitchLin'", LinearLayout.class);
    target.mWorkSwitchLin = Utils.findRequiredViewAsType(source, R.id.work_switch_lin, "field 'mWorkSwitchLin'", LinearLayout.class);
    target.mNoticeSwitchLin = Utils.findRequiredViewAsType(source, R.id.notice_switch_lin, "field 'mNoticeSwitchLin'", LinearLayout.class);
    target.mProposalSwitchLin = Utils.findRequiredViewAsType(source, R.id.proposal_switch_lin, "field 'mProposalSwitchLin'", LinearLayout.class);
    target.mRiverSwitchLin = Utils.findRequiredViewAsType(source, R.id.river_switch_lin, "field 'mRiverSwitchLin'", LinearLayout.class);
    target.mEventturnSwitchLin = Utils.findRequiredViewAsType(source, R.id.eventturn_switch_lin, "field 'mEventturnSwitchLin'", LinearLayout.class);
    target.mHelpbackSwitchLin = Utils.findRequiredViewAsType(source, R.id.helpback_switch_lin, "field 'mHelpbackSwitchLin'", LinearLayout.class);
    target.mFeedbackSwitch = Utils.findRequiredViewAsType(source, R.id.feedback_switch, "field 'mFeedbackSwitch'", SwitchView.class);
    target.mFeedbackLin = Utils.findRequiredViewAsType(source, R.id.feedback_lin, "field 'mFeedbackLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before the views are released, so a repeated call
    // hits the exception instead of clearing fields twice.
    SetupPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any later access
    // through these fields would throw NullPointerException.
    target.mBack = null;
    target.mNoticeSwitch = null;
    target.mProposalSwitch = null;
    target.mRiverSwitch = null;
    target.mCommandSwitch = null;
    target.mHelpBackSwitch = null;
    target.mEventTurnSwitch = null;
    target.mQuestionAgencySwitch = null;
    target.mWorkSwitch = null;
    target.mQuestionAgencySwitchLin = null;
    target.mWorkSwitchLin = null;
    target.mNoticeSwitchLin = null;
    target.mProposalSwitchLin = null;
    target.mRiverSwitchLin = null;
    target.mEventturnSwitchLin = null;
    target.mHelpbackSwitchLin = null;
    target.mFeedbackSwitch = null;
    target.mFeedbackLin = null;
  }
}
