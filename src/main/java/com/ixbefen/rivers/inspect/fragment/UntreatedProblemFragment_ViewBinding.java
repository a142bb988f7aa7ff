/*
 * Wires UntreatedProblemFragment's two view fields to views found by id in the root view passed
 * in, and nulls them again on unbind. Binding must come first, and unbinding may happen only once.
 */
package com.ixbefen.rivers.inspect.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.abview.AbPullListView;

public class UntreatedProblemFragment_ViewBinding implements Unbinder {

    public UntreatedProblemFragment target;

    @UiThread
    public UntreatedProblemFragment_ViewBinding(UntreatedProblemFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", AbPullListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UntreatedProblemFragment target = this.target;
        // A second unbind throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mListView = null;
    }
}
