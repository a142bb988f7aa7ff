/*
 * Wires the view fields of a BlueLineOfRiverFragment to widgets found in an inflated layout,
 * following ButterKnife's Unbinder contract. The constructor resolves each required id within
 * source, casts it to the declared widget type and writes it into the matching fragment field.
 * unbind reverses this by nulling those same fields. Create it once per inflated layout and call
 * unbind once when the views go away, because the second call throws. Unlike the chief fragment's
 * binding, it has no mapLin, mMainLin or mTotalCount, and it adds root.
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

public class BlueLineOfRiverFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null state to detect a repeated
     * call.
     */
    public BlueLineOfRiverFragment fragment;

    /**
     * Every lookup here is required, so the layout given as source must already contain all these
     * ids. findRequiredViewAsType throws IllegalStateException naming the quoted field if an id is
     * missing or the view is of another class, leaving earlier fields assigned.
     */
    @UiThread
    public BlueLineOfRiverFragment_ViewBinding(BlueLineOfRiverFragment fragment, View source) {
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
        // The searchView id is bound to the field mName rather than to a field named after the id.
        fragment.mName = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mName'", TextView.class);
        fragment.mSearchViewArea = Utils.findRequiredViewAsType(source, R.id.searchView_area, "field 'mSearchViewArea'", TextView.class);
        fragment.mScrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollDownLayout'", ScrollLayout.class);
        fragment.mAppGridView = Utils.findRequiredViewAsType(source, R.id.common_gv, "field 'mAppGridView'", GridView.class);
        fragment.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        fragment.mRow = Utils.findRequiredViewAsType(source, R.id.row, "field 'mRow'", TextView.class);
        fragment.mNoHandelThing = Utils.findRequiredViewAsType(source, R.id.no_handel_thing, "field 'mNoHandelThing'", TextView.class);
        // The id no_handel_complaint goes to mCompLaintThing, not to a field named after
        // complaints in the id's wording.
        fragment.mCompLaintThing = Utils.findRequiredViewAsType(source, R.id.no_handel_complaint, "field 'mCompLaintThing'", TextView.class);
        fragment.mContentScrollLayout = Utils.findRequiredViewAsType(source, R.id.content_scroll_layout, "field 'mContentScrollLayout'", ContentScrollView.class);
        fragment.mCommonGvTv = Utils.findRequiredViewAsType(source, R.id.common_gv_tv, "field 'mCommonGvTv'", TextView.class);
        fragment.mGoRiverTv = Utils.findRequiredViewAsType(source, R.id.go_river_tv, "field 'mGoRiverTv'", TextView.class);
        fragment.mCommonGvLayout = Utils.findRequiredViewAsType(source, R.id.common_gv_layout, "field 'mCommonGvLayout'", LinearLayout.class);
        fragment.mRiverLayout = Utils.findRequiredViewAsType(source, R.id.river_layout, "field 'mRiverLayout'", LinearLayout.class);
        fragment.mNearbyRiverList = Utils.findRequiredViewAsType(source, R.id.nearbyRiverList, "field 'mNearbyRiverList'", ListViewForScrollView.class);
        fragment.mUpMarqueeView = Utils.findRequiredViewAsType(source, R.id.upMarqueeView, "field 'mUpMarqueeView'", UPMarqueeView.class);
        // R.id.root must be a RelativeLayout in this layout; a different container type makes the
        // cast check fail at bind time.
        fragment.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        // untreated_lin and my_complaint_lin are the same ids the chief fragment binds to
        // mNoHandelThingLin and mNoHandelComplaint. Here they land in mUntreatedLin and
        // mMyComplaintLin.
        fragment.mUntreatedLin = Utils.findRequiredViewAsType(source, R.id.untreated_lin, "field 'mUntreatedLin'", LinearLayout.class);
        fragment.mMyComplaintLin = Utils.findRequiredViewAsType(source, R.id.my_complaint_lin, "field 'mMyComplaintLin'", LinearLayout.class);
    }

    /**
     * Drops every widget reference the constructor set, so the fragment cannot touch stale views
     * after its view hierarchy is destroyed. Overriding subclasses must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        BlueLineOfRiverFragment target = this.fragment;
        // A second call finds the reference already cleared and throws, making double unbinding a
        // visible error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.mScrollDownLayout = null;
        target.mAppGridView = null;
        target.mBanner = null;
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
        // root is cleared along with the other widgets, so code in the fragment must not use it
        // after unbind.
        target.root = null;
        target.mUntreatedLin = null;
        target.mMyComplaintLin = null;
    }
}
