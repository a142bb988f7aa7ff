/*
 * Binds the activity's four views by id from a source view, and clears them again on unbind.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.abview.AbPullListView;

public class RiversAndLakesMessageActivity_ViewBinding implements Unbinder {
  public RiversAndLakesMessageActivity target;

  /**
   * A required lookup fails when the id is missing or the view has another type, and the error
   * names the field string passed in.
   */
  @UiThread
  public RiversAndLakesMessageActivity_ViewBinding(RiversAndLakesMessageActivity target,
      View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class
    );
    target.mPatrolRecordSelect = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mPatrolRecordSelect'", ImageView.class
    );
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", AbPullListView.class
    );
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class
    );
  }

  /**
   * Works only once, because target is set to null first; a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RiversAndLakesMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mPatrolRecordSelect = null;
    target.mListView = null;
    target.mEmptyView = null;
  }
}
