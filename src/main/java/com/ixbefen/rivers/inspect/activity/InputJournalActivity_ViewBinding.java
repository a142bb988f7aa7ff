/*
 * Wires the journal input screen's views into the activity's fields, and clears them again. The
 * constructor looks up each required view by id in the source view and casts it to the expected
 * type. unbind nulls the same five fields, so a field added in one place must be added in the
 * other.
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
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.base.view.NoScrollGridView;

public class InputJournalActivity_ViewBinding implements Unbinder {
  public InputJournalActivity target;

  @UiThread
  public InputJournalActivity_ViewBinding(InputJournalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is used in that error message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_listView, "field 'mListView'", ListViewForScrollView.class);
    target.mEditConclusion = Utils.findRequiredViewAsType(source, R.id.edit_conclusion, "field 'mEditConclusion'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputJournalActivity target = this.target;
    // A second unbind fails here rather than doing nothing, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once bindings are cleared.
    target.mBack = null;
    target.mListView = null;
    target.mEditConclusion = null;
    target.mSubmit = null;
    target.mGridView = null;
  }
}
