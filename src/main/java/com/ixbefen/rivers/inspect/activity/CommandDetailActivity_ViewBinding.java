/*
 * Looks up each of CommandDetailActivity's eight bound views by id inside the source view, casts
 * it to the field's type, and stores it in the activity. unbind nulls all eight fields and drops
 * the target reference. Every id and field here must match the activity's @BindView annotations.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class CommandDetailActivity_ViewBinding implements Unbinder {
    public CommandDetailActivity target;

    @UiThread
    public CommandDetailActivity_ViewBinding(CommandDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has a
        // different type, so the layout must hold all eight views.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        // The time view uses R.id.time, matching the id in the @BindView on mTime;
        // changing one without the other breaks binding.
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        // The reply text uses the select_person_et id, the same as the @BindView on mReplyContent.
        target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.select_person_et, "field 'mReplyContent'", TextView.class);
        target.mReplyName = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'mReplyName'", TextView.class);
        target.mReplyLin = Utils.findRequiredViewAsType(source, R.id.reply_lin, "field 'mReplyLin'", LinearLayout.class);
        target.mReplyTime = Utils.findRequiredViewAsType(source, R.id.reply_time, "field 'mReplyTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommandDetailActivity target = this.target;
        // A second unbind finds the target already cleared and throws, so each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mName = null;
        target.mTime = null;
        target.mContent = null;
        target.mReplyContent = null;
        target.mReplyName = null;
        target.mReplyLin = null;
        target.mReplyTime = null;
    }
}
