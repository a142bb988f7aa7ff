/*
 * Binds nineteen view fields of RainfallConditionActivity to views in a root view and later clears
 * them. Beyond the shared map and list panels, it wires a button for changing the map, a location
 * label, three day rows and their arrow text views. Every lookup is required and checked against
 * the field's declared type. A missing id or a view of the wrong class therefore stops the
 * constructor before any later fields are assigned.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;

public class RainfallConditionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; unbind reads this field and nulls it before touching the views.
     */
    public RainfallConditionActivity target;

    @UiThread
    public RainfallConditionActivity_ViewBinding(RainfallConditionActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mListTv = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mListTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
        // Unlike the other widgets here this one is a Button, so the view at change_map_change
        // must be a Button or a subclass.
        target.mChangeMapChange = Utils.findRequiredViewAsType(source, R.id.change_map_change, "field 'mChangeMapChange'", Button.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
        target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
        // This arrow field uses the plain id arrow, while the yesterday and before-yesterday
        // arrows have day-prefixed ids.
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", TextView.class);
        target.mToday = Utils.findRequiredViewAsType(source, R.id.today, "field 'mToday'", LinearLayout.class);
        target.mYesterdayArrow = Utils.findRequiredViewAsType(source, R.id.yesterday_arrow, "field 'mYesterdayArrow'", TextView.class);
        // The field and id names differ here: mYesterdayLin is read from R.id.yesterday, while the
        // message string uses the field name.
        target.mYesterdayLin = Utils.findRequiredViewAsType(source, R.id.yesterday, "field 'mYesterdayLin'", LinearLayout.class);
        target.mBeforeYesterdayArrow = Utils.findRequiredViewAsType(source, R.id.before_yesterday_arrow, "field 'mBeforeYesterdayArrow'", TextView.class);
        // Likewise, mBeforeYesterdayLin is looked up by R.id.before_yesterday.
        target.mBeforeYesterdayLin = Utils.findRequiredViewAsType(source, R.id.before_yesterday, "field 'mBeforeYesterdayLin'", LinearLayout.class);
        target.mAreaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'mAreaLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RainfallConditionActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the nineteen fields in the order they were bound, so the two lists can be checked
        // against each other when fields change.
        target.mBack = null;
        target.mListTv = null;
        target.mListView = null;
        target.mMapView = null;
        target.mChangeMapType = null;
        target.mChangeMapChange = null;
        target.mLocation = null;
        target.mMapLin = null;
        target.mTime = null;
        target.mArea = null;
        target.mListLayout = null;
        target.mSearchView = null;
        target.mArrow = null;
        target.mToday = null;
        target.mYesterdayArrow = null;
        target.mYesterdayLin = null;
        target.mBeforeYesterdayArrow = null;
        target.mBeforeYesterdayLin = null;
        target.mAreaLin = null;
    }
}
