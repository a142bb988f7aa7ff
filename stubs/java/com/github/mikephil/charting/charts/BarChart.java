// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

/** Vertical bars; a stacked entry draws one segment per value in the set's colours. */
public class BarChart extends BarLineChartBase<BarData> {
    public boolean drawBarShadow;
    public boolean drawValueAboveBar = true;
    public boolean highlightFullBarEnabled;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This setter only stores the flag, and drawData never draws a bar shadow, whereas the library
     * shades the full bar slot behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /**
     * This flag is stored but never read in this stub, whereas in the library it makes a highlight
     * select the whole stacked bar.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    @Override
    public float xPadding() {
        return data.getBarWidth() / 2f;
    }

    /** The rectangle of the value range [x - w/2, x + w/2] x [y0, y1] on the view. */
    public RectF barRect(float x, float y0, float y1, YAxis axis) {
        RectF c = viewPortHandler.contentRect;
        float xMin = xMin();
        float xMax = xMax();
        float yMin = yMin(axis);
        float yMax = yMax(axis);
        float half = data.getBarWidth() / 2f;
        float left = c.left + (x - half - xMin) / (xMax - xMin) * c.width();
        float right = c.left + (x + half - xMin) / (xMax - xMin) * c.width();
        float top = c.bottom - (y1 * phaseY - yMin) / (yMax - yMin) * c.height();
        float bottom = c.bottom - (y0 * phaseY - yMin) / (yMax - yMin) * c.height();
        return new RectF(left, Math.min(top, bottom), right, Math.max(top, bottom));
    }

    @Override
    public void drawData(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            YAxis axis = getAxis(set.axisDependency);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                renderPaint.setStyle(Paint.Style.FILL);
                if (e.isStacked()) {
                    float base = 0f;
                    for (int k = 0; k < e.getYVals().length; k++) {
                        renderPaint.setColor(set.getColor(k));
                        canvas.drawRect(barRect(e.getX(), base, base + e.getYVals()[k], axis), renderPaint);
                        base += e.getYVals()[k];
                    }
                } else {
                    renderPaint.setColor(set.getColor(i));
                    canvas.drawRect(barRect(e.getX(), 0f, e.getY(), axis), renderPaint);
                }
                if (set.drawValues) {
                    RectF bar = barRect(e.getX(), 0f, e.getY(), axis);
                    valuePaint.setColor(set.valueTextColor);
                    valuePaint.setTextSize(set.valueTextSize * density);
                    drawValue(canvas, set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler), bar);
                }
            }
        }
    }

    public void drawValue(Canvas canvas, String text, RectF bar) {
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // The label always sits at the bar's top edge, so a negative bar's value is drawn above
        // the zero line. The library puts the value below a negative bar.
        float y = drawValueAboveBar ? bar.top - valuePaint.descent() : bar.top - valuePaint.ascent();
        canvas.drawText(text, bar.centerX(), y, valuePaint);
    }

    @Override
    public MPPointF getMarkerPosition(Entry e) {
        RectF bar = barRect(e.getX(), 0f, e.getY(), getAxis(data.getDataSets().get(0).axisDependency));
        return new MPPointF(bar.centerX(), bar.top);
    }
}
