/*
 * Connects the view fields of a BlueLineOfRiverChiefNewFragment to the widgets inside an inflated
 * layout, using ButterKnife's Unbinder contract. The constructor looks up each required view by
 * resource id in the given source view, casts it to the field's widget type and stores it directly
 * in the fragment's field. unbind later clears those same fields. Construct it once after the
 * layout exists, then call unbind exactly once when the views are torn down, since a second call
 * throws.
 */
package com.ixbefen.rivers.fragment;

import android.view.View;
import android.widget.GridView;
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
import com.ixbefen.base.view.ListViewForScrollView;
import com.ixbefen.base.view.UPMarqueeView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentScrollView;
import com.youth.banner.Banner;

/**
 * Holds only the fragment reference, and that field also serves as a flag: it is non-null from
 * construction until unbind runs.
 */
public class BlueLineOfRiverChiefNewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so this binding stops keeping the fragment
     * reachable once released.
     */
    public BlueLineOfRiverChiefNewFragment fragment;

    /**
     * Must run after source has been inflated, because every lookup below is required.
     * findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
     * another type, and the quoted field name goes into that message. One missing widget aborts
     * the whole binding, with the fields before it already set.
     */
    @UiThread
    public BlueLineOfRiverChiefNewFragment_ViewBinding(BlueLineOfRiverChiefNewFragment fragment,
            View source) {
        this.fragment = fragment;
        // Required fields
        fragment.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        fragment.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
        fragment.mAddPluse = Utils.findRequiredViewAsType(source, R.id.add_pluse, "field 'mAddPluse'", TextView.class);
        fragment.mIconReduce = Utils.findRequiredViewAsType(source, R.id.icon_reduce, "field 'mIconReduce'", TextView.class);
        fragment.mLegendVisible = Utils.findRequiredViewAsType(source, R.id.legend_visible, "field 'mLegendVisible'", LinearLayout.class);
        fragment.mMapSwitchLin = Utils.findRequiredViewAsType(source, R.id.map_switch_lin, "field 'mMapSwitchLin'", RelativeLayout.class);
        fragment.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
        fragment.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedback'", TextView.class);
        fragment.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", ListView.class);
        fragment.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", TextView.class);
        fragment.mSearchViewLin = Utils.findRequiredViewAsType(source, R.id.searchView_lin, "field 'mSearchViewLin'", LinearLayout.class);
        // The id searchView feeds the field mName, so renaming either side means keeping this
        // pairing in step.
        fragment.mName = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mName'", TextView.class);
        fragment.mSearchViewArea = Utils.findRequiredViewAsType(source, R.id.searchView_area, "field 'mSearchViewArea'", TextView.class);
        fragment.mapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mapLin'", RelativeLayout.class);
        fragment.mScrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollDownLayout'", ScrollLayout.class);
        fragment.mAppGridView = Utils.findRequiredViewAsType(source, R.id.common_gv, "field 'mAppGridView'", GridView.class);
        fragment.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        fragment.mMainLin = Utils.findRequiredViewAsType(source, R.id.main_lin, "field 'mMainLin'", LinearLayout.class);
        fragment.mRow = Utils.findRequiredViewAsType(source, R.id.row, "field 'mRow'", TextView.class);
        fragment.mNoHandelThing = Utils.findRequiredViewAsType(source, R.id.no_handel_thing, "field 'mNoHandelThing'", TextView.class);
        // The id no_handel_complaint is paired with mCompLaintThing, while my_complaint_lin below
        // goes to mNoHandelComplaint, so the field names do not mirror the ids.
        fragment.mCompLaintThing = Utils.findRequiredViewAsType(source, R.id.no_handel_complaint, "field 'mCompLaintThing'", TextView.class);
        fragment.mContentScrollLayout = Utils.findRequiredViewAsType(source, R.id.content_scroll_layout, "field 'mContentScrollLayout'", ContentScrollView.class);
        fragment.mCommonGvTv = Utils.findRequiredViewAsType(source, R.id.common_gv_tv, "field 'mCommonGvTv'", TextView.class);
        fragment.mGoRiverTv = Utils.findRequiredViewAsType(source, R.id.go_river_tv, "field 'mGoRiverTv'", TextView.class);
        fragment.mCommonGvLayout = Utils.findRequiredViewAsType(source, R.id.common_gv_layout, "field 'mCommonGvLayout'", LinearLayout.class);
        fragment.mRiverLayout = Utils.findRequiredViewAsType(source, R.id.river_layout, "field 'mRiverLayout'", LinearLayout.class);
        fragment.mNearbyRiverList = Utils.findRequiredViewAsType(source, R.id.nearbyRiverList, "field 'mNearbyRiverList'", ListViewForScrollView.class);
        fragment.mUpMarqueeView = Utils.findRequiredViewAsType(source, R.id.upMarqueeView, "field 'mUpMarqueeView'", UPMarqueeView.class);
        // The id untreated_lin lands in mNoHandelThingLin here, while the other fragment's binding
        // stores the same id in mUntreatedLin.
        fragment.mNoHandelThingLin = Utils.findRequiredViewAsType(source, R.id.untreated_lin, "field 'mNoHandelThingLin'", LinearLayout.class);
        fragment.mNoHandelComplaint = Utils.findRequiredViewAsType(source, R.id.my_complaint_lin, "field 'mNoHandelComplaint'", LinearLayout.class);
        fragment.mTotalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'mTotalCount'", TextView.class);
    }

    /**
     * Releases the view references so the fragment holds no widgets after its view hierarchy is
     * gone. Subclasses overriding it must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        BlueLineOfRiverChiefNewFragment target = this.fragment;
        // Guards against a double call: the first unbind nulls the fragment reference, so any
        // later call fails fast here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so whatever happens next, the binding is already marked as
        // released.
        this.fragment = null;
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
        target.mSearchViewLin = null;
        target.mName = null;
        target.mSearchViewArea = null;
        target.mapLin = null;
        target.mScrollDownLayout = null;
        target.mAppGridView = null;
        target.mBanner = null;
        target.mMainLin = null;
        target.mRow = null;
        target.mNoHandelThing = null;
        target.mCompLaintThing = null;
        target.mContentScrollLayout = null;
        target.mCommonGvTv = null;
        target.mGoRiverTv = null;
        target.mCommonGvLayout = null;
        target.mRiverLayout = null;
        target.mNearbyRiverList = null;
        target.mUpMarqueeView = null;
        target.mNoHandelThingLin = null;
        target.mNoHandelComplaint = null;
        // mTotalCount is the last field the constructor assigned, so after this line every
        // reference set there has been cleared.
        target.mTotalCount = null;
    }
}
