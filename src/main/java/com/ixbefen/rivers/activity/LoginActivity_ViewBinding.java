/*
 * Butterknife binding for LoginActivity. The constructor looks up each annotated view by id in
 * source and assigns it to the matching typed field on target; unbind clears those fields and the
 * target reference.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.ClearAutoCompleteTextView;
import com.ixbefen.base.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // is used in that error.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", ClearAutoCompleteTextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", ClearEditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEditLin = Utils.findRequiredViewAsType(source, R.id.edit_lin, "field 'mEditLin'", LinearLayout.class);
    target.mAgreeCb = Utils.findRequiredViewAsType(source, R.id.agreeCb, "field 'mAgreeCb'", CheckBox.class);
    target.mAgreeMessage = Utils.findRequiredViewAsType(source, R.id.agree_message, "field 'mAgreeMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mPassword = null;
    target.mSubmit = null;
    target.mTitle = null;
    target.mEditLin = null;
    target.mAgreeCb = null;
    target.mAgreeMessage = null;
  }
}
