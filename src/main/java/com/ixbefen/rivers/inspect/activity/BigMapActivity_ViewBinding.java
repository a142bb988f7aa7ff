/*
 * Finds BigMapActivity's small-map button and MapView by id, stores them in its fields, and nulls
 * both on unbind.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lyc.rivers.R;

public class BigMapActivity_ViewBinding implements Unbinder {
    public BigMapActivity target;

    @UiThread
    public BigMapActivity_ViewBinding(BigMapActivity target, View source) {
        this.target = target;

        target.mIntentSmall = Utils.findRequiredViewAsType(source, R.id.intent_small, "field 'mIntentSmall'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigMapActivity target = this.target;
        // A second unbind finds the target already cleared and throws, so the bindings can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIntentSmall = null;
        target.mMapView = null;
    }
}
