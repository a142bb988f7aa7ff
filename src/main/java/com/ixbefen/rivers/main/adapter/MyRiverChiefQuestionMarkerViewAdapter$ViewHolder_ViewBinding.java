/*
 * Binds the color swatch, item name and item count views of a marker row into a
 * MyRiverChiefQuestionMarkerViewAdapter.ViewHolder, and clears them on unbind. ButterKnife.bind in
 * the holder's constructor reaches this constructor with the row view as source.
 */
package com.ixbefen.rivers.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MyRiverChiefQuestionMarkerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyRiverChiefQuestionMarkerViewAdapter.ViewHolder target;

  @UiThread
  public MyRiverChiefQuestionMarkerViewAdapter$ViewHolder_ViewBinding(
      MyRiverChiefQuestionMarkerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The color view must be an ImageView and the other two TextViews, or the lookup fails with an
    // error naming the field.
    target.mColor = Utils.findRequiredViewAsType(source, R.id.color, "field 'mColor'", ImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'mItemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRiverChiefQuestionMarkerViewAdapter.ViewHolder target = this.target;
    // unbind works once: target is nulled before the fields, so a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColor = null;
    target.mItemName = null;
    target.mItemCount = null;
  }
}
