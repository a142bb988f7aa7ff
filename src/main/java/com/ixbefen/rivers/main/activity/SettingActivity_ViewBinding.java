/*
 * Binds SettingActivity's view fields to the views in its layout. The constructor looks up each
 * required id in source, casts it to the field's type and stores it on target. unbind clears those
 * same fields and can run only once.
 */
package com.ixbefen.rivers.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type, so every one of these views must exist in the layout.
    target.mGetOut = Utils.findRequiredViewAsType(source, R.id.get_out, "field 'mGetOut'", TextView.class);
    target.mVersionUpdateLin = Utils.findRequiredViewAsType(source, R.id.version_update_lin, "field 'mVersionUpdateLin'", LinearLayout.class);
    target.mCodeName = Utils.findRequiredViewAsType(source, R.id.code_name, "field 'mCodeName'", TextView.class);
    target.mModifyLin = Utils.findRequiredViewAsType(source, R.id.modify_lin, "field 'mModifyLin'", LinearLayout.class);
    target.mFeedBackLin = Utils.findRequiredViewAsType(source, R.id.feedback_lin, "field 'mFeedBackLin'", LinearLayout.class);
    target.mSetupPushLin = Utils.findRequiredViewAsType(source, R.id.setup_push_lin, "field 'mSetupPushLin'", LinearLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mRoleLin = Utils.findRequiredViewAsType(source, R.id.role_lin, "field 'mRoleLin'", LinearLayout.class);
    target.mServiceAgreement = Utils.findRequiredViewAsType(source, R.id.service_agreement, "field 'mServiceAgreement'", TextView.class);
    target.mPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'mPrivacyPolicy'", TextView.class);
    target.mQuanxianLin = Utils.findRequiredViewAsType(source, R.id.quanxian_lin, "field 'mQuanxianLin'", LinearLayout.class);
    target.mSysSetting = Utils.findRequiredViewAsType(source, R.id.sys_setting, "field 'mSysSetting'", LinearLayout.class);
  }

  /**
   * Unbinding twice throws IllegalStateException, because target is nulled first as the "already
   * cleared" marker.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the activity no longer
    // holds these views.
    target.mGetOut = null;
    target.mVersionUpdateLin = null;
    target.mCodeName = null;
    target.mModifyLin = null;
    target.mFeedBackLin = null;
    target.mSetupPushLin = null;
    target.mBack = null;
    target.mRoleLin = null;
    target.mServiceAgreement = null;
    target.mPrivacyPolicy = null;
    target.mQuanxianLin = null;
    target.mSysSetting = null;
  }
}
