/*
 * Binds the text_river TextView of a code master row into CodeMastersAdapter.ViewHolder.mText,
 * then nulls it again on unbind.
 */
package com.ixbefen.rivers.inspect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class CodeMastersAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CodeMastersAdapter.ViewHolder target;

  @UiThread
  public CodeMastersAdapter$ViewHolder_ViewBinding(CodeMastersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text_river, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeMastersAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
