/*
 * Binder for InputJournalAdapter.ViewHolder. The constructor checks that the source view contains
 * a TextView with id name. unbind throws IllegalStateException on every call because no target is
 * kept.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class InputJournalAdapter$ViewHolder_ViewBinding implements Unbinder {

  @UiThread
  public InputJournalAdapter$ViewHolder_ViewBinding(InputJournalAdapter.ViewHolder target,
      View source) {
    Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The holder has no mName field to receive the view, so binding always fails
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
