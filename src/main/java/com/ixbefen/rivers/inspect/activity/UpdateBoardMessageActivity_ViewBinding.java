/*
 * Connects UpdateBoardMessageActivity to its inflated layout. The constructor looks up each
 * required view under source by resource id, casts it to the declared widget type and stores it in
 * the activity's public field of the same name, so the activity can use those fields only after
 * this object exists. unbind reverses the work by nulling every field and dropping the activity
 * reference. It can succeed once per instance.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.lyc.rivers.R;
import com.ixbefen.base.view.MapContainer;
import com.ixbefen.base.view.NoScrollGridView;

public class UpdateBoardMessageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. It is non-null from construction until unbind, and null
     * afterwards, which is how unbind detects a repeated call.
     */
    public UpdateBoardMessageActivity target;

    /**
     * Must run on the UI thread, after the layout holding every id below has been inflated under
     * source. A lookup throws if its id is missing or the view has another class, and the quoted
     * text names the field in that error, so dropping or retyping a view in the layout fails here
     * at bind time instead of later.
     */
    @UiThread
    public UpdateBoardMessageActivity_ViewBinding(UpdateBoardMessageActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOk'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
        target.mRemarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'mRemarks'", EditText.class);
        target.mLocationRemark = Utils.findRequiredViewAsType(source, R.id.location_remark, "field 'mLocationRemark'", EditText.class);
        // The custom grid, the map view and the map container are checked against their real
        // classes, so replacing one of them with a plain layout view in the XML makes binding
        // fail.
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'mGridView'", NoScrollGridView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mIntentBig = Utils.findRequiredViewAsType(source, R.id.intent_big, "field 'mIntentBig'", TextView.class);
        target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
        target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", MapContainer.class);
        target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
        target.mMapLinScrollview = Utils.findRequiredViewAsType(source, R.id.map_lin_scrollview, "field 'mMapLinScrollview'", ScrollView.class);
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
        target.mUpdateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'mUpdateTime'", TextView.class);
        target.mUpdateTimeLin = Utils.findRequiredViewAsType(source, R.id.update_time_lin, "field 'mUpdateTimeLin'", LinearLayout.class);
        // The lookup uses the id; the quoted name only labels the error, so the two spellings need
        // not match for binding to work.
        target.mJiebieLin = Utils.findRequiredViewAsType(source, R.id.jibie_lin, "field 'mJiebieLin'", LinearLayout.class);
        target.mJibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'mJibie'", TextView.class);
        target.mLocationFromPhoto = Utils.findRequiredViewAsType(source, R.id.location_from_photo, "field 'mLocationFromPhoto'", TextView.class);
        target.mAreaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'mAreaLin'", LinearLayout.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and cleared before the views are nulled, so a second call
        // hits the guard and throws IllegalStateException instead of clearing twice.
        UpdateBoardMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so activity code that still reads
        // them after unbinding will fail.
        target.mBack = null;
        target.mOk = null;
        target.mName = null;
        target.mCode = null;
        target.mRemarks = null;
        target.mLocationRemark = null;
        target.mGridView = null;
        target.mMapView = null;
        target.mIntentBig = null;
        target.mChangeMapType = null;
        target.mLocation = null;
        target.mCancel = null;
        target.mMapContainer = null;
        target.mMapLin = null;
        target.mMapLinScrollview = null;
        target.mCheckbox = null;
        target.mUpdateTime = null;
        target.mUpdateTimeLin = null;
        target.mJiebieLin = null;
        target.mJibie = null;
        target.mLocationFromPhoto = null;
        target.mAreaLin = null;
        target.mArea = null;
    }
}
