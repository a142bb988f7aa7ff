/*
 * ButterKnife binding for UpdateUserMessageActivity. The constructor looks up each of the
 * activity's ten annotated views by id in the given root and assigns it to the matching field, and
 * unbind clears them all again. Each lookup is required and typed, and the field name is passed
 * along for the error raised when a view is missing or has the wrong type.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.CircleImageView;

public class UpdateUserMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets it to null to mark the binding as released.
   */
  public UpdateUserMessageActivity target;

  @UiThread
  public UpdateUserMessageActivity_ViewBinding(UpdateUserMessageActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mHeadImageView = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHeadImageView'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mSexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'mSexTv'", TextView.class);
    target.mSexLin = Utils.findRequiredViewAsType(source, R.id.sex_lin, "field 'mSexLin'", LinearLayout.class);
    target.mPostTv = Utils.findRequiredViewAsType(source, R.id.post_tv, "field 'mPostTv'", TextView.class);
    target.mPostLin = Utils.findRequiredViewAsType(source, R.id.post_lin, "field 'mPostLin'", LinearLayout.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mPhoneLin = Utils.findRequiredViewAsType(source, R.id.phone_lin, "field 'mPhoneLin'", LinearLayout.class);
    target.mArrowPhone = Utils.findRequiredViewAsType(source, R.id.arrow_phone, "field 'mArrowPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateUserMessageActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mHeadImageView = null;
    target.mName = null;
    target.mSexTv = null;
    target.mSexLin = null;
    target.mPostTv = null;
    target.mPostLin = null;
    target.mPhoneTv = null;
    target.mPhoneLin = null;
    target.mArrowPhone = null;
  }
}
