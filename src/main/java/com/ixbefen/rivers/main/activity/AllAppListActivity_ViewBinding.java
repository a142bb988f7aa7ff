/*
 * Connects AllAppListActivity's two view fields to the views of a layout and detaches them again.
 */
package com.ixbefen.rivers.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class AllAppListActivity_ViewBinding implements Unbinder {
    public AllAppListActivity target;

    @UiThread
    public AllAppListActivity_ViewBinding(AllAppListActivity target, View source) {
        this.target = target;

        // Each lookup searches source by id and throws an exception naming the field if the view
        // is missing or is of another type.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_main_app_listView, "field 'mListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllAppListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, a second unbind throws instead of running
        // twice.
        this.target = null;

        target.mBack = null;
        target.mListView = null;
    }
}
