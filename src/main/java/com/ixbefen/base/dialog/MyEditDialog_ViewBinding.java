/*
 * Binding helper for MyEditDialog. The constructor looks up the required EditText with id
 * dialog_input_panel_edit in the source view. unbind throws IllegalStateException on every call.
 */
package com.ixbefen.base.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MyEditDialog_ViewBinding implements Unbinder {
  @UiThread
  public MyEditDialog_ViewBinding(MyEditDialog target, View source) {
    EditText editText = Utils.findRequiredViewAsType(source, R.id.dialog_input_panel_edit, "field 'mEditView'", EditText.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
