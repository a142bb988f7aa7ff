/*
 * Pairs with the empty holder type. The constructor looks up the required name TextView under
 * R.id.name in the source view, keeps it only in a local, and then throws. unbind throws
 * IllegalStateException on every call.
 */
package com.ixbefen.rivers.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class EventReportingAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public EventReportingAdapter$ViewHolder_ViewBinding(EventReportingAdapter$ViewHolder target,
      View source) {
    TextView name = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The holder has no field to receive the view.
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
