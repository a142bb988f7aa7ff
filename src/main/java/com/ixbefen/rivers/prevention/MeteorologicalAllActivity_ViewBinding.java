/*
 * Fills MeteorologicalAllActivity's seven view fields from a root view when constructed, and
 * clears them again in unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which fails
 * if the id is missing or the view has another type, and names the field in its message.
 */
package com.ixbefen.rivers.prevention;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;

public class MeteorologicalAllActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound; unbind sets it to null to mark the bindings cleared.
     */
    public MeteorologicalAllActivity target;

    @UiThread
    public MeteorologicalAllActivity_ViewBinding(MeteorologicalAllActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mDylLin = Utils.findRequiredViewAsType(source, R.id.dyl_lin, "field 'mDylLin'", LinearLayout.class);
        target.mMylLin = Utils.findRequiredViewAsType(source, R.id.myl_lin, "field 'mMylLin'", LinearLayout.class);
        target.mHdsqLin = Utils.findRequiredViewAsType(source, R.id.hdsq_lin, "field 'mHdsqLin'", LinearLayout.class);
        target.mSksqLin = Utils.findRequiredViewAsType(source, R.id.sksq_lin, "field 'mSksqLin'", LinearLayout.class);
        target.mJydsqLin = Utils.findRequiredViewAsType(source, R.id.jydsq_lin, "field 'mJydsqLin'", LinearLayout.class);
        target.mBzgqLin = Utils.findRequiredViewAsType(source, R.id.bzgq_lin, "field 'mBzgqLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeteorologicalAllActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the view fields so that any repeat call hits the check
        // above.
        this.target = null;

        target.mBack = null;
        target.mDylLin = null;
        target.mMylLin = null;
        target.mHdsqLin = null;
        target.mSksqLin = null;
        target.mJydsqLin = null;
        target.mBzgqLin = null;
    }
}
