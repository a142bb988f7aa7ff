/*
 * Implements an Unbinder whose constructor takes a PatrolHistoryAdapter$ViewHolder target and a
 * source view. It looks up the name view in the source as a required TextView.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class PatrolHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public PatrolHistoryAdapter$ViewHolder_ViewBinding(PatrolHistoryAdapter$ViewHolder target,
      View source) {

    TextView name = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
