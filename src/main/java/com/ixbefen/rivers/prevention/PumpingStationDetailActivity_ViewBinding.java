/*
 * Binds twelve view fields of PumpingStationDetailActivity to views looked up in a root view.
 * Unbind first clears the target, then sets every field back to null. The fields pair a map panel
 * with a list panel, and add two station filter labels plus time and area labels. Each field comes
 * from a required, type-checked lookup. One construction may be followed by at most one unbind.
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

public class PumpingStationDetailActivity_ViewBinding implements Unbinder {
    /**
     * The target activity; it is null after unbind, which is how a repeat call is detected.
     */
    public PumpingStationDetailActivity target;

    @UiThread
    public PumpingStationDetailActivity_ViewBinding(PumpingStationDetailActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        // Text views for all stations and important stations are bound side by side. Binding only
        // supplies them and leaves their text and listeners to the activity.
        target.mAllStation = Utils.findRequiredViewAsType(source, R.id.all_station, "field 'mAllStation'", TextView.class);
        target.mImportantStation = Utils.findRequiredViewAsType(source, R.id.important_station, "field 'mImportantStation'", TextView.class);
        target.mListTv = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mListTv'", TextView.class);
        // As elsewhere in this package, the ListView comes from the id activity_patrol_record.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
        // The field type is the AMap MapView, so the layout must declare that class or a subclass
        // at R.id.map or the type check fails.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
        target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PumpingStationDetailActivity target = this.target;
        // Throws on a second call rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor sets is cleared here. A field added above must also be added
        // here, or the activity keeps a view reference after unbind.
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
    }
}
