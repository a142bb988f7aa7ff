/*
 * Binds the fifteen views of BlueLineOfRiverNewActivity, including a map, map controls, a search
 * bar with an area label and a list, to its fields, and nulls them on unbind. Every lookup is
 * required and cast to a fixed class, so a missing id or a mismatched widget type makes
 * construction throw. unbind drops the target before the fields and throws if it is called twice.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;

public class BlueLineOfRiverNewActivity_ViewBinding implements Unbinder {
    public BlueLineOfRiverNewActivity target;

    @UiThread
    public BlueLineOfRiverNewActivity_ViewBinding(BlueLineOfRiverNewActivity target, View source) {
        this.target = target;

        // Each lookup searches source, so the activity's layout must already be set when this
        // constructor runs.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
        target.mAddPluse = Utils.findRequiredViewAsType(source, R.id.add_pluse, "field 'mAddPluse'", TextView.class);
        target.mIconReduce = Utils.findRequiredViewAsType(source, R.id.icon_reduce, "field 'mIconReduce'", TextView.class);
        target.mLegendVisible = Utils.findRequiredViewAsType(source, R.id.legend_visible, "field 'mLegendVisible'", TextView.class);
        target.mMapSwitchLin = Utils.findRequiredViewAsType(source, R.id.map_switch_lin, "field 'mMapSwitchLin'", RelativeLayout.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
        target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedback'", TextView.class);
        // Despite its name, mExpandableListView is bound as a plain ListView, so any ListView
        // subclass in the layout satisfies this cast.
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", ListView.class);
        target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mSearchViewLin = Utils.findRequiredViewAsType(source, R.id.searchView_lin, "field 'mSearchViewLin'", LinearLayout.class);
        // mName is filled from the searchView id, while mSearchViewArea below comes from
        // searchView_area.
        target.mName = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mName'", TextView.class);
        // mSearchViewArea is the one field this binding has beyond those of
        // BlueLineOfRiverActivity_ViewBinding.
        target.mSearchViewArea = Utils.findRequiredViewAsType(source, R.id.searchView_area, "field 'mSearchViewArea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlueLineOfRiverNewActivity target = this.target;
        // A null target means unbind has already run, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled in the same order, releasing the activity's
        // hold on its views.
        target.mBack = null;
        target.mMapView = null;
        target.mChangeMapType = null;
        target.mAddPluse = null;
        target.mIconReduce = null;
        target.mLegendVisible = null;
        target.mMapSwitchLin = null;
        target.mLocation = null;
        target.mFeedback = null;
        target.mExpandableListView = null;
        target.mBottom = null;
        target.mTitle = null;
        target.mSearchViewLin = null;
        target.mName = null;
        // When a binding is added above, its release belongs here, or the activity keeps that view
        // after unbind.
        target.mSearchViewArea = null;
    }
}
