/*
 * Binds the five views of an accepted-command list row into the fields of an
 * AcceptCommandAdapter.ViewHolder, then clears them on unbind. The constructor looks up each view
 * by id inside the source view. unbind nulls those same fields, so the holder no longer keeps the
 * row's views alive.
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

public class AcceptCommandAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AcceptCommandAdapter.ViewHolder target;

  @UiThread
  public AcceptCommandAdapter$ViewHolder_ViewBinding(AcceptCommandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing from source or the view found is of another class;
    // the quoted field name appears in that failure message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
    target.mIsRead = Utils.findRequiredViewAsType(source, R.id.is_read, "field 'mIsRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptCommandAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mContent = null;
    target.mType = null;
    target.mIsRead = null;
  }
}
