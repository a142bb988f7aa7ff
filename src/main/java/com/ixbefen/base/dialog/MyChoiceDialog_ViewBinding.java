/*
 * ButterKnife binding for MyChoiceDialog. It looks up the required ListView with id
 * dialog_custom_panel_list in the source view and assigns it to target.mListView, and fails if the
 * view is absent or has another type.
 */
package com.ixbefen.base.dialog;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MyChoiceDialog_ViewBinding implements Unbinder {
  public MyChoiceDialog target;

  @UiThread
  public MyChoiceDialog_ViewBinding(MyChoiceDialog target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.dialog_custom_panel_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChoiceDialog target = this.target;
    // Clearing target before nulling the field means only the first unbind succeeds; later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
