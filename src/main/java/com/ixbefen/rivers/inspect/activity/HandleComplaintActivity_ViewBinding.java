/*
 * Binds and clears the six views of HandleComplaintActivity in ButterKnife's binder form. The
 * constructor looks up each view by id under source and casts it to the field's type, throwing if
 * the view is missing or of another type. unbind nulls the same fields, and a second call throws
 * because target is already cleared.
 */
package com.ixbefen.rivers.inspect.activity;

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

public class HandleComplaintActivity_ViewBinding implements Unbinder {
  public HandleComplaintActivity target;

  @UiThread
  public HandleComplaintActivity_ViewBinding(HandleComplaintActivity target, View source) {
    this.target = target;

    // Each id here must be one that the activity's layout contains; the quoted field name only
    // labels the error message when a lookup fails.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mEditQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the fields are released once, and any later unbind reaches the
    // exception above.
    this.target = null;

    target.mBack = null;
    target.mGridView = null;
    target.mEditQuestion = null;
    target.mSubmit = null;
    target.mName = null;
    target.mTime = null;
  }
}
