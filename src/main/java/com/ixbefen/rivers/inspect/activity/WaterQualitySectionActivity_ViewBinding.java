/*
 * Fills the view fields of WaterQualitySectionActivity from its inflated layout and clears them
 * again. The constructor looks up each view in source by id, checks its class and assigns it to
 * the activity's public field. unbind nulls those same fields and the stored activity, and only
 * the first call succeeds.
 */
package com.ixbefen.rivers.inspect.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lyc.rivers.R;
import com.ixbefen.base.view.HorizontalListView;

import lecho.lib.hellocharts.view.LineChartView;

public class WaterQualitySectionActivity_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can reach the activity's fields. Set to null once unbinding has
     * happened.
     */
    public WaterQualitySectionActivity target;

    /**
     * Call on the UI thread once source contains every id below. A missing id or a view of another
     * class throws, and the message carries the quoted field name.
     */
    @UiThread
    public WaterQualitySectionActivity_ViewBinding(WaterQualitySectionActivity target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mRiverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'mRiverName'", TextView.class);
        target.mSelectRiverLin = Utils.findRequiredViewAsType(source, R.id.select_river_lin, "field 'mSelectRiverLin'", LinearLayout.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mStatinId = Utils.findRequiredViewAsType(source, R.id.statin_id, "field 'mStatinId'", TextView.class);
        target.mJibie = Utils.findRequiredViewAsType(source, R.id.jibie, "field 'mJibie'", TextView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
        target.mWaterQualityName = Utils.findRequiredViewAsType(source, R.id.water_quality_name, "field 'mWaterQualityName'", TextView.class);
        target.mWaterQualityType = Utils.findRequiredViewAsType(source, R.id.water_quality_type, "field 'mWaterQualityType'", TextView.class);
        target.mHechang = Utils.findRequiredViewAsType(source, R.id.hechang, "field 'mHechang'", TextView.class);
        target.mMianji = Utils.findRequiredViewAsType(source, R.id.mianji, "field 'mMianji'", TextView.class);
        target.mManagementUnit = Utils.findRequiredViewAsType(source, R.id.management_unit, "field 'mManagementUnit'", TextView.class);
        // This field name uses a different prefix from its neighbours; it is matched by the id,
        // and the quoted string only appears in errors.
        target.cCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'cCompany'", TextView.class);
        target.mTimes = Utils.findRequiredViewAsType(source, R.id.times, "field 'mTimes'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        // Both date fields are bound as TextView, so the activity can use only TextView methods on
        // them, whatever widget the layout declares.
        target.mStartTimeEt = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTimeEt'", TextView.class);
        target.mEndTimeEt = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTimeEt'", TextView.class);
        // HorizontalListView and LineChartView come from the base view package and the chart
        // library; a layout that swaps either for another class fails this cast.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.horizontalListView, "field 'mListView'", HorizontalListView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first, so a second unbind throws
        // IllegalStateException.
        WaterQualitySectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, releasing the old view hierarchy.
        target.mBack = null;
        target.mRiverName = null;
        target.mSelectRiverLin = null;
        target.mName = null;
        target.mStatinId = null;
        target.mJibie = null;
        target.mLocation = null;
        target.mWaterQualityName = null;
        target.mWaterQualityType = null;
        target.mHechang = null;
        target.mMianji = null;
        target.mManagementUnit = null;
        target.cCompany = null;
        target.mTimes = null;
        target.mTime = null;
        target.mStartTimeEt = null;
        target.mEndTimeEt = null;
        target.mListView = null;
        target.lineChart = null;
    }
}
