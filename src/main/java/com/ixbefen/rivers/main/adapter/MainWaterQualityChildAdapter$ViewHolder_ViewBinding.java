/*
 * Attaches a MainWaterQualityChildAdapter.ViewHolder to the grade image and to the name and code
 * text views of a station row. The constructor finds each view by id in the source with its
 * expected class: an ImageView for the grade and TextViews for the rest. unbind forgets the
 * holder, nulls the three fields, and throws if it runs twice.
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

public class MainWaterQualityChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MainWaterQualityChildAdapter.ViewHolder target;

  @UiThread
  public MainWaterQualityChildAdapter$ViewHolder_ViewBinding(
      MainWaterQualityChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes this throw with an error naming the quoted
    // field.
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWaterQualityChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mName = null;
    target.mCode = null;
  }
}
