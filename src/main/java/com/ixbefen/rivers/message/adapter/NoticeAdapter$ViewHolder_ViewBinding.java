/*
 * Binds and releases the four views of a notice row holder: the read-state icon, the title, the
 * time and the view bound to mYuan. The constructor looks each one up by id in the inflated row
 * and fails with an exception if one is absent or of another type. unbind clears the target and
 * then nulls them.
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

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.ViewHolder target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIsRead = Utils.findRequiredViewAsType(source, R.id.is_read, "field 'mIsRead'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mYuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'mYuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIsRead = null;
    target.mTitle = null;
    target.mTime = null;
    target.mYuan = null;
  }
}
