/*
 * Binds the fourteen views of BlueLineOfRiverActivity, including a map, map controls, a search bar
 * and an expandable list, to its fields, and nulls them on unbind. Each lookup is required and
 * typed, so a missing id or a widget of a different class makes construction throw. unbind clears
 * the target first and throws on a second call.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;

public class BlueLineOfRiverActivity_ViewBinding implements Unbinder {
    public BlueLineOfRiverActivity target;

    @UiThread
    public BlueLineOfRiverActivity_ViewBinding(BlueLineOfRiverActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        // The map is bound as the ArcGIS MapView class, so the layout must declare that exact view
        // type under this id.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
        target.mAddPluse = Utils.findRequiredViewAsType(source, R.id.add_pluse, "field 'mAddPluse'", TextView.class);
        target.mIconReduce = Utils.findRequiredViewAsType(source, R.id.icon_reduce, "field 'mIconReduce'", TextView.class);
        target.mLegendVisible = Utils.findRequiredViewAsType(source, R.id.legend_visible, "field 'mLegendVisible'", TextView.class);
        // The switch area is a RelativeLayout here, so it must stay that type in the layout.
        target.mMapSwitchLin = Utils.findRequiredViewAsType(source, R.id.map_switch_lin, "field 'mMapSwitchLin'", RelativeLayout.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
        target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedback'", TextView.class);
        // This binding needs an ExpandableListView under this id, while
        // BlueLineOfRiverNewActivity_ViewBinding casts the same id to a plain ListView, so the two
        // activities need different widgets there.
        target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", ExpandableListView.class);
        target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mSearchViewLin = Utils.findRequiredViewAsType(source, R.id.searchView_lin, "field 'mSearchViewLin'", LinearLayout.class);
        // The field mName is filled from the searchView id, not from an id that matches its own
        // name.
        target.mName = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlueLineOfRiverActivity target = this.target;
        // Guards against clearing twice; the exception message marks a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so adding a binding above means
        // adding its release here too.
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
    }
}
