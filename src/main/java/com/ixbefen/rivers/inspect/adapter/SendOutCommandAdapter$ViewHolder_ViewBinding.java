/*
 * Connects a SendOutCommandAdapter.ViewHolder to its row view. The constructor looks up four
 * required child views by id, casts them to their field types and stores them in the holder.
 * unbind later nulls those fields along with the binding's own target reference, so each binding
 * can be cleared only once.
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

public class SendOutCommandAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SendOutCommandAdapter.ViewHolder target;

  @UiThread
  public SendOutCommandAdapter$ViewHolder_ViewBinding(SendOutCommandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOutCommandAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call finds nothing left and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mContent = null;
    target.mType = null;
  }
}
