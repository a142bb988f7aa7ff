/*
 * Binds the name, time, photo grid and title views of one handling record row into
 * JournalProblemSonAdapter.ViewHolder. The constructor looks up and casts each view, and unbind
 * nulls the same four fields. Clearing the target first makes a second unbind throw.
 */
package com.ixbefen.rivers.myriver.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NoScrollGridView;

public class JournalProblemSonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind. That null is what the check in unbind tests for.
   */
  public JournalProblemSonAdapter.ViewHolder target;

  @UiThread
  public JournalProblemSonAdapter$ViewHolder_ViewBinding(JournalProblemSonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JournalProblemSonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mGridView = null;
    target.mTitle = null;
  }
}
