// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** A chart with an x axis and two y axes that maps values into its content area. */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    public final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    public final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    public boolean drawGridBackground;
    /**
     * These zoom flags are only stored, because this stub handles no gestures, whereas the library
     * zooms and pans on touch.
     */
    public boolean pinchZoom;
    public boolean doubleTapToZoomEnabled = true;
    public boolean scaleEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public float xMin() {
        if (xAxis.customAxisMin) {
            return xAxis.axisMinimum;
        }
        float min = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.getX());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min - xPadding();
    }

    public float xMax() {
        if (xAxis.customAxisMax) {
            return xAxis.axisMaximum;
        }
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                max = Math.max(max, e.getX());
            }
        }
        return max == -Float.MAX_VALUE ? 1f : max + xPadding();
    }

    /** Room left beside the first and last x value, e.g. half a bar. */
    public float xPadding() {
        return 0f;
    }

    /**
     * The library leaves 10% space above and below the data by default. This stub adds no spacing,
     * and its automatic minimum always includes zero.
     */
    public float yMin(YAxis axis) {
        return axis.customAxisMin ? axis.axisMinimum : Math.min(0f, data.getYMin());
    }

    public float yMax(YAxis axis) {
        if (axis.customAxisMax) {
            return axis.axisMaximum;
        }
        float max = data.getYMax();
        return max <= yMin(axis) ? yMin(axis) + 1f : max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // No axis lines, grid lines or axis labels are drawn in this stub, unlike the library.
        super.onDraw(canvas);
        if (data != null && drawGridBackground) {
            renderPaint.setStyle(Paint.Style.FILL);
            renderPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPortHandler.contentRect, renderPaint);
        }
    }
}
