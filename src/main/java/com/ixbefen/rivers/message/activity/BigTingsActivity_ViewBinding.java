/*
 * Binds the expandable list and the back button of BigTingsActivity to its fields through
 * ButterKnife and clears them on unbind. Both lookups are required and typed, so the layout must
 * contain both ids with matching widget types.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class BigTingsActivity_ViewBinding implements Unbinder {
    public BigTingsActivity target;

    @UiThread
    public BigTingsActivity_ViewBinding(BigTingsActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.elv_timer_shaft, "field 'mListView'", ExpandableListView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigTingsActivity target = this.target;
        // A second unbind call throws, because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, a late network reply that touches mListView would see null.
        target.mListView = null;
        target.mBack = null;
    }
}
