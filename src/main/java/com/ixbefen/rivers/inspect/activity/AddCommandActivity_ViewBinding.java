/*
 * Binds the five views of AddCommandActivity to its fields and nulls them on unbind. Each required
 * lookup throws if its id is missing or its view has another type.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class AddCommandActivity_ViewBinding implements Unbinder {
  public AddCommandActivity target;

  @UiThread
  public AddCommandActivity_ViewBinding(AddCommandActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", TextView.class);
    target.mSelectPersonTv = Utils.findRequiredViewAsType(source, R.id.select_person_tv, "field 'mSelectPersonTv'", TextView.class);
    target.mSelectPersonLin = Utils.findRequiredViewAsType(source, R.id.select_person_lin, "field 'mSelectPersonLin'", LinearLayout.class);
    // The content box comes from the id select_person_et, so renaming either the field or the id
    // means updating this line.
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.select_person_et, "field 'mContentEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommandActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSend = null;
    target.mSelectPersonTv = null;
    target.mSelectPersonLin = null;
    target.mContentEt = null;
  }
}
