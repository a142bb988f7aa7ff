/*
 * Binds the views of AddWaterQualityInformationActivity to its fields through ButterKnife and
 * clears them again on unbind. The constructor looks up each id in the source view and assigns the
 * result to the matching field of the target. Every lookup is required and typed: a missing id or
 * a view of another class makes the constructor throw, and the quoted field name identifies the
 * field in that error. unbind nulls the same fields and the stored target, so a binding can be
 * cleared only once.
 */
package com.ixbefen.rivers.message.activity;

import android.view.View;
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

public class AddWaterQualityInformationActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; once it is null, the binding counts as cleared.
     */
    public AddWaterQualityInformationActivity target;

    /**
     * Runs on the UI thread after the target's layout is in place, because each id is searched for
     * in source.
     */
    @UiThread
    public AddWaterQualityInformationActivity_ViewBinding(AddWaterQualityInformationActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent or the view cannot be cast
        // to the given class, so the layout and the field types must stay in step.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
        // The map view is bound like any other widget here; binding does not start or configure
        // the map.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.mLocationStart = Utils.findRequiredViewAsType(source, R.id.location_start, "field 'mLocationStart'", TextView.class);
        target.mIntentBig = Utils.findRequiredViewAsType(source, R.id.intent_big, "field 'mIntentBig'", TextView.class);
        target.mChangeMapType = Utils.findRequiredViewAsType(source, R.id.change_map_type, "field 'mChangeMapType'", TextView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
        target.mAddPluse = Utils.findRequiredViewAsType(source, R.id.add_pluse, "field 'mAddPluse'", TextView.class);
        target.mIconReduce = Utils.findRequiredViewAsType(source, R.id.icon_reduce, "field 'mIconReduce'", TextView.class);
        target.mLocationRemark = Utils.findRequiredViewAsType(source, R.id.location_remark, "field 'mLocationRemark'", EditText.class);
        // These six inputs, along with mPh further down, are bound as EditText, so swapping any of
        // them in the layout for another widget type breaks binding.
        target.mAndan = Utils.findRequiredViewAsType(source, R.id.andan, "field 'mAndan'", EditText.class);
        target.mRjy = Utils.findRequiredViewAsType(source, R.id.rjy, "field 'mRjy'", EditText.class);
        target.mZonglin = Utils.findRequiredViewAsType(source, R.id.zonglin, "field 'mZonglin'", EditText.class);
        target.mTmd = Utils.findRequiredViewAsType(source, R.id.tmd, "field 'mTmd'", EditText.class);
        target.mYhhydw = Utils.findRequiredViewAsType(source, R.id.yhhydw, "field 'mYhhydw'", EditText.class);
        target.mGmsy = Utils.findRequiredViewAsType(source, R.id.gmsy, "field 'mGmsy'", EditText.class);
        target.mEditQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
        target.mSelectRiver = Utils.findRequiredViewAsType(source, R.id.select_river, "field 'mSelectRiver'", TextView.class);
        target.mSelectRiverLinOut = Utils.findRequiredViewAsType(source, R.id.select_river_lin_out, "field 'mSelectRiverLinOut'", LinearLayout.class);
        // The view under this id must be a MapContainer or a subclass of it, or the cast fails.
        target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", MapContainer.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
        target.mPh = Utils.findRequiredViewAsType(source, R.id.ph, "field 'mPh'", EditText.class);
        target.mMapLin = Utils.findRequiredViewAsType(source, R.id.map_lin, "field 'mMapLin'", RelativeLayout.class);
        // Last lookup; if any earlier one throws, the fields after it stay unassigned.
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddWaterQualityInformationActivity target = this.target;
        // A second call finds the target already null and throws rather than quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding no longer refers to the activity
        // even while its views are being released.
        this.target = null;

        // Nulling every field drops the activity's references to these views; any code that uses
        // them after unbind will find null.
        target.mBack = null;
        target.mSubmit = null;
        target.mMapView = null;
        target.mLocationStart = null;
        target.mIntentBig = null;
        target.mChangeMapType = null;
        target.mLocation = null;
        target.mAddPluse = null;
        target.mIconReduce = null;
        target.mLocationRemark = null;
        target.mAndan = null;
        target.mRjy = null;
        target.mZonglin = null;
        target.mTmd = null;
        target.mYhhydw = null;
        target.mGmsy = null;
        target.mEditQuestion = null;
        target.mSelectRiver = null;
        target.mSelectRiverLinOut = null;
        target.mMapContainer = null;
        target.mScrollview = null;
        target.mPh = null;
        target.mMapLin = null;
        target.mArrow = null;
    }
}
