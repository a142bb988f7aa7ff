/*
 * Fills and clears the name TextView and type ImageView of a WorkTrendChildAdapter.ViewHolder.
 * ButterKnife.bind in the holder's constructor finds this class by name, and each lookup throws if
 * its id is missing or the view has the wrong class. unbind clears the target first, so calling it
 * twice throws.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class WorkTrendChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WorkTrendChildAdapter.ViewHolder target;

  @UiThread
  public WorkTrendChildAdapter$ViewHolder_ViewBinding(WorkTrendChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTrendChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mType = null;
  }
}
