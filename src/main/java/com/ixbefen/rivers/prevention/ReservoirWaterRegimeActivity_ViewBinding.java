/*
 * Binds fifteen view fields of ReservoirWaterRegimeActivity from a root view and clears them on
 * unbind. It repeats the pumping-station field set and adds a type label plus area and type
 * container layouts. The same rule holds: construct once on the UI thread, then unbind at most
 * once.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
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

public class ReservoirWaterRegimeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it doubles as the bound flag.
     */
    public ReservoirWaterRegimeActivity target;

    @UiThread
    public ReservoirWaterRegimeActivity_ViewBinding(ReservoirWaterRegimeActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mAllStation = Utils.findRequiredViewAsType(source, R.id.all_station, "field 'mAllStation'", TextView.class);
        target.mImportantStation = Utils.findRequiredViewAsType(source, R.id.important_station, "field 'mImportantStation'", TextView.class);
        target.mListTv = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mListTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
        // Requires an AMap MapView at R.id.map.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
        target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
        // mType, mAreaLin and mTypeLin are the fields this binding adds over the pumping-station
        // one, and each needs its id present in this activity's layout.
        target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
        target.mAreaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'mAreaLin'", LinearLayout.class);
        target.mTypeLin = Utils.findRequiredViewAsType(source, R.id.type_lin, "field 'mTypeLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservoirWaterRegimeActivity target = this.target;
        // A repeat unbind throws here instead of touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled here; keep this list in step with the constructor when
        // adding or removing views.
        target.mBack = null;
        target.mAllStation = null;
        target.mImportantStation = null;
        target.mListTv = null;
        target.mListView = null;
        target.mMapView = null;
        target.mChangeMapType = null;
        target.mMapLin = null;
        target.mSearchView = null;
        target.mListLayout = null;
        target.mTime = null;
        target.mArea = null;
        target.mType = null;
        target.mAreaLin = null;
        target.mTypeLin = null;
    }
}
