/*
 * Binds FeedBackActivity's seven view fields to their layout views by id and clears them again on
 * unbind. The constructor fills every field from the source view. unbind nulls the fields and the
 * stored target, so it can run only once.
 */
package com.ixbefen.rivers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NoScrollGridView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class;
    // the quoted field name appears in that error.
    target.mConteentEt = Utils.findRequiredViewAsType(source, R.id.content, "field 'mConteentEt'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mContactEt = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContactEt'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mNormalQuestion = Utils.findRequiredViewAsType(source, R.id.normal_question, "field 'mNormalQuestion'", TextView.class);
    target.mHistory = Utils.findRequiredViewAsType(source, R.id.history, "field 'mHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConteentEt = null;
    target.mSubmit = null;
    target.mBack = null;
    target.mContactEt = null;
    target.mGridView = null;
    target.mNormalQuestion = null;
    target.mHistory = null;
  }
}
