/*
 * Attaches six views of a ReplyCommandActivity by id and type: the back and send controls, the
 * name, time and content labels, and the reply text field. unbind clears all six and throws if the
 * binding was already cleared.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class ReplyCommandActivity_ViewBinding implements Unbinder {
	/**
	 * Kept so unbind can reach the same activity; unbind sets it to null, which marks the binding
	 * as cleared.
	 */
	public ReplyCommandActivity target;

	@UiThread
	public ReplyCommandActivity_ViewBinding(ReplyCommandActivity target, View source) {
		this.target = target;

		// Each lookup throws when source lacks the id or the view there has another type, so a
		// layout missing any of the six fails at bind time.
		target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
		target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
		target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
		target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
		target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", TextView.class);
		target.mContentEt = Utils.findRequiredViewAsType(source, R.id.select_person_et, "field 'mContentEt'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReplyCommandActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mBack = null;
		target.mName = null;
		target.mTime = null;
		target.mContent = null;
		target.mSend = null;
		target.mContentEt = null;
	}
}
