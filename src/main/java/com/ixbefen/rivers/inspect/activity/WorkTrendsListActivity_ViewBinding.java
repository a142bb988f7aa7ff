/*
 * Fills WorkTrendsListActivity's four annotated view fields from the given root view on
 * construction and sets them back to null in unbind. findRequiredViewAsType uses the quoted field
 * description in the error it raises when a view is missing or has the wrong type.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.abview.AbPullListView;

public class WorkTrendsListActivity_ViewBinding implements Unbinder {
    public WorkTrendsListActivity target;

    @UiThread
    public WorkTrendsListActivity_ViewBinding(WorkTrendsListActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mSelect = Utils.findRequiredViewAsType(source, R.id.patrol_record_select, "field 'mSelect'", ImageView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyShow, "field 'mEmptyView'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", AbPullListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkTrendsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields means a second unbind call fails the null
        // check and throws IllegalStateException.
        this.target = null;

        target.mBack = null;
        target.mSelect = null;
        target.mEmptyView = null;
        target.mListView = null;
    }
}
