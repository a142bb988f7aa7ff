/*
 * Connects the back button, web view and title of the policy paper detail screen to the activity's
 * fields. A missing or mistyped view makes the lookup throw. unbind clears the target first and
 * then nulls all three fields, and a second call throws IllegalStateException.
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

public class PolicyPaperDetailActivity_ViewBinding implements Unbinder {
  public PolicyPaperDetailActivity target;

  @UiThread
  public PolicyPaperDetailActivity_ViewBinding(PolicyPaperDetailActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyPaperDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mWebview = null;
    target.mTitle = null;
  }
}
