/*
 * Connects EditMainActivity's back button and its four SwitchView fields to the views of a layout,
 * and detaches them on unbind.
 */
package com.ixbefen.rivers.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.SwitchView;

public class EditMainActivity_ViewBinding implements Unbinder {
    public EditMainActivity target;

    @UiThread
    public EditMainActivity_ViewBinding(EditMainActivity target, View source) {
        this.target = target;

        // Each view is looked up by id in source. A missing view, or one that is not of the
        // expected class, raises an exception naming the field, so the layout must contain all
        // five ids.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mMyRiverSwitch = Utils.findRequiredViewAsType(source, R.id.my_river_switch, "field 'mMyRiverSwitch'", SwitchView.class);
        target.mWaterQualitySwitch = Utils.findRequiredViewAsType(source, R.id.water_quality_switch, "field 'mWaterQualitySwitch'", SwitchView.class);
        target.mNoHandleSwitch = Utils.findRequiredViewAsType(source, R.id.no_handle_switch, "field 'mNoHandleSwitch'", SwitchView.class);
        target.mCommandSwitch = Utils.findRequiredViewAsType(source, R.id.command_switch, "field 'mCommandSwitch'", SwitchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second call throws rather than repeating.
        // Afterwards the activity's view fields are null and must not be used.
        this.target = null;

        target.mBack = null;
        target.mMyRiverSwitch = null;
        target.mWaterQualitySwitch = null;
        target.mNoHandleSwitch = null;
        target.mCommandSwitch = null;
    }
}
