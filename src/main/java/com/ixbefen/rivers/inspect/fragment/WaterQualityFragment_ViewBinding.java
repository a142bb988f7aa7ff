/*
 * Wires WaterQualityFragment's list view and empty view to the ids its @BindView fields name,
 * looked up in the root view passed in, and nulls both fields on unbind.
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

public class WaterQualityFragment_ViewBinding implements Unbinder {

    public WaterQualityFragment target;

    @UiThread
    public WaterQualityFragment_ViewBinding(WaterQualityFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_station_list, "field 'mListView'", AbPullListView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaterQualityFragment target = this.target;
        // Unbinding twice throws, because the first call clears target before releasing the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mEmptyView = null;
    }
}
