/*
 * Wires the name, count and grid views of one water quality footer row into a
 * MainWaterQualityFootAdapter.ViewHolder, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor reaches this constructor with the row view as source.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.NoScrollGridView;

public class MainWaterQualityFootAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MainWaterQualityFootAdapter.ViewHolder target;

  @UiThread
  public MainWaterQualityFootAdapter$ViewHolder_ViewBinding(MainWaterQualityFootAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view by id and fails with an error naming the field when that
    // view is absent or of another type.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mItemGridView = Utils.findRequiredViewAsType(source, R.id.item_gridView, "field 'mItemGridView'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWaterQualityFootAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind finds null and throws, so each binding may be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mCount = null;
    target.mItemGridView = null;
  }
}
