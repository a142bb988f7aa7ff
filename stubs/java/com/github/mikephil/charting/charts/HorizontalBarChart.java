// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

/** A bar chart whose x runs up the left edge and whose bars grow to the right. */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public RectF barRect(float x, float y0, float y1, YAxis axis) {
        RectF c = viewPortHandler.contentRect;
        float xMin = xMin();
        float xMax = xMax();
        float yMin = yMin(axis);
        float yMax = yMax(axis);
        float half = data.getBarWidth() / 2f;
        float top = c.bottom - (x + half - xMin) / (xMax - xMin) * c.height();
        float bottom = c.bottom - (x - half - xMin) / (xMax - xMin) * c.height();
        float left = c.left + (y0 * phaseY - yMin) / (yMax - yMin) * c.width();
        float right = c.left + (y1 * phaseY - yMin) / (yMax - yMin) * c.width();
        return new RectF(Math.min(left, right), top, Math.max(left, right), bottom);
    }

    @Override
    public void drawValue(Canvas canvas, String text, RectF bar) {
        valuePaint.setTextAlign(drawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float y = bar.centerY() - (valuePaint.ascent() + valuePaint.descent()) / 2f;
        // The label always goes beside the bar's right end, so a negative bar's value lands on the
        // zero side. The library flips the label to the other side for negative values.
        canvas.drawText(text, drawValueAboveBar ? bar.right + 2f : bar.right - 2f, y, valuePaint);
    }

    @Override
    public MPPointF getMarkerPosition(Entry e) {
        RectF bar = barRect(e.getX(), 0f, e.getY(), getAxis(data.getDataSets().get(0).axisDependency));
        return new MPPointF(bar.right, bar.centerY());
    }
}
