/*
 * Fills NoticeDetailActivity's six view fields from a root view, looking up each one by id and
 * expected type. unbind clears those fields and the target, so a second unbind throws.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  public NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMessageType = Utils.findRequiredViewAsType(source, R.id.message_type, "field 'mMessageType'", TextView.class);
    target.mCountUser = Utils.findRequiredViewAsType(source, R.id.count_user, "field 'mCountUser'", TextView.class);
    // The lookup fails, naming mWebView, if the view with this id is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so the binding is already marked as released while
    // the fields are cleared.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTime = null;
    target.mMessageType = null;
    target.mCountUser = null;
    target.mWebView = null;
  }
}
