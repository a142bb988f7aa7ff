/*
 * Binds and releases the three views of a policy row holder: the file-type image, the river name
 * and the level text. The constructor finds each by id in the inflated row and stores it on the
 * holder. unbind first clears the target, so a second call throws IllegalStateException, then
 * nulls the three fields.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class OneRiverPolicyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneRiverPolicyListAdapter.ViewHolder target;

  @UiThread
  public OneRiverPolicyListAdapter$ViewHolder_ViewBinding(OneRiverPolicyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.riverName, "field 'mRiverName'", TextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneRiverPolicyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mRiverName = null;
    target.mLevel = null;
  }
}
