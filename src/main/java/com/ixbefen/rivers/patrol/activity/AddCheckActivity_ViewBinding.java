/*
 * Binds the five view fields of AddCheckActivity by id from the source view, failing through
 * findRequiredViewAsType if a view is missing or of another type, and clears them on unbind.
 */
package com.ixbefen.rivers.patrol.activity;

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

public class AddCheckActivity_ViewBinding implements Unbinder {
  public AddCheckActivity target;

  @UiThread
  public AddCheckActivity_ViewBinding(AddCheckActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mEditConclusion = Utils.findRequiredViewAsType(source, R.id.edit_conclusion, "field 'mEditConclusion'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitleName = null;
    target.mGridView = null;
    target.mEditConclusion = null;
    target.mSubmit = null;
  }
}
