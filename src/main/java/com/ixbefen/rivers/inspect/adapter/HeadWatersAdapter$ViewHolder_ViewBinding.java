/*
 * Binds the four text fields of HeadWatersAdapter.ViewHolder. The constructor records the holder
 * as target and looks up the required TextViews with ids name, jibie, duanmianname and area. If a
 * view is missing or of another type, the lookup fails, and its message names the field. unbind
 * clears the target first, then nulls each field.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class HeadWatersAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HeadWatersAdapter.ViewHolder target;

  @UiThread
  public HeadWatersAdapter$ViewHolder_ViewBinding(HeadWatersAdapter.ViewHolder viewHolder,
      View view) {
    this.target = viewHolder;

    viewHolder.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
    viewHolder.mJibie = Utils.findRequiredViewAsType(view, R.id.jibie, "field 'mJibie'", TextView.class);
    viewHolder.mDuanmianname = Utils.findRequiredViewAsType(view, R.id.duanmianname, "field 'mDuanmianname'", TextView.class);
    viewHolder.mArea = Utils.findRequiredViewAsType(view, R.id.area, "field 'mArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadWatersAdapter.ViewHolder viewHolder = target;
    // The first unbind nulls target, so any later call throws here.
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewHolder.mName = null;
    viewHolder.mJibie = null;
    viewHolder.mDuanmianname = null;
    viewHolder.mArea = null;
  }
}
