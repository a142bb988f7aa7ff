/*
 * Connects CompanySelectAdapter.ViewHolder to its row layout. The constructor finds the TextView
 * with id name in the row view, throwing if it is missing, and stores it in mName. unbind clears
 * that field and the target, so a second call throws.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class CompanySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CompanySelectAdapter.ViewHolder target;

  @UiThread
  public CompanySelectAdapter$ViewHolder_ViewBinding(CompanySelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}
