/*
 * Connects PeripheryStationActivity's ten view fields to views found in a root view, then nulls
 * them on unbind. The fields include an AMap MapView, a list, a search box and their layouts. The
 * constructor must run on the UI thread, as its annotation states. Every id is required: a missing
 * view or a wrong type stops binding with an error that names the field.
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

public class PeripheryStationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind. Unbind uses it both as the object
     * to clear and as the already-cleared flag.
     */
    public PeripheryStationActivity target;

    @UiThread
    public PeripheryStationActivity_ViewBinding(PeripheryStationActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mTimeLin = Utils.findRequiredViewAsType(source, R.id.time_lin, "field 'mTimeLin'", LinearLayout.class);
        // The list field is bound to the id activity_patrol_record rather than a list-named id, so
        // layout edits must keep that id on the ListView.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_record, "field 'mListView'", ListView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", EditText.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mListTv = Utils.findRequiredViewAsType(source, R.id.list_tv, "field 'mListTv'", TextView.class);
        // changeMapType lacks the m prefix its siblings have; the message string names the field
        // exactly as the activity declares it.
        target.changeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'changeMapType'", TextView.class);
        target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeripheryStationActivity target = this.target;
        // Without this check a second call would fail with a NullPointerException instead of this
        // clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTime = null;
        target.mTimeLin = null;
        target.mListView = null;
        target.mSearchView = null;
        // Only the reference is dropped here; unbind leaves the MapView's own lifecycle alone.
        target.mMapView = null;
        target.mListTv = null;
        target.changeMapType = null;
        target.mMapLin = null;
        target.mListLayout = null;
    }
}
