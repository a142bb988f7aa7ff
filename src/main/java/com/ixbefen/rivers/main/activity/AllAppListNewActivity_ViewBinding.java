/*
 * Connects AllAppListNewActivity's back button, tab bar and recycler view fields to the views of a
 * layout, and clears them on unbind.
 */
package com.ixbefen.rivers.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lyc.rivers.R;

public class AllAppListNewActivity_ViewBinding implements Unbinder {
    public AllAppListNewActivity target;

    @UiThread
    public AllAppListNewActivity_ViewBinding(AllAppListNewActivity target, View source) {
        this.target = target;

        // Each field is looked up by id in source. A missing view, or one of another type, raises
        // an exception that names the field.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllAppListNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled first, a repeated unbind throws instead of clearing the fields
        // again.
        this.target = null;

        target.mBack = null;
        target.mTabLayout = null;
        target.mRecycleView = null;
    }
}
