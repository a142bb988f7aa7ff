/*
 * Wires the five TextViews of a related-river row into RelationRiverAdapter's ViewHolder and
 * clears them on unbind. The constructor fetches each view by id from the row root. Unbind nulls
 * its own target first, so a second call throws instead of repeating the clearing.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class RelationRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RelationRiverAdapter.ViewHolder target;

  @UiThread
  public RelationRiverAdapter$ViewHolder_ViewBinding(RelationRiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the row layout lacks this id or the view is not a
    // TextView.
    target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
    target.mRiverPosition = Utils.findRequiredViewAsType(source, R.id.river_position, "field 'mRiverPosition'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", TextView.class);
    target.mEnd = Utils.findRequiredViewAsType(source, R.id.end, "field 'mEnd'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationRiverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRiverName = null;
    target.mRiverPosition = null;
    target.mStart = null;
    target.mEnd = null;
    target.mArea = null;
  }
}
