/*
 * Connects a NewsAdapter.ViewHolder to its item layout by looking up five required views: the read
 * marker, title, time, content and important marker. A missing id makes the lookup throw.
 */
package com.ixbefen.rivers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIsRead = Utils.findRequiredViewAsType(source, R.id.is_read, "field 'mIsRead'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mImportant = Utils.findRequiredViewAsType(source, R.id.important, "field 'mImportant'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    // After a first unbind, target is null, so a repeat call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five view references are cleared, so the holder no longer keeps the row's views.
    target.mIsRead = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
    target.mImportant = null;
  }
}
