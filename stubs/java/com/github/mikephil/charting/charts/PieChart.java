// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;

/** One slice per entry, sized by its share of the sum, starting at the rotation angle. */
public class PieChart extends Chart<PieData> {
    public boolean drawHole = true;
    public boolean drawSliceText = true;
    public int entryLabelColor = Color.WHITE;
    public float rotationAngle = 270f;
    /**
     * This flag is only stored, because this stub handles no touch, so the pie never turns by drag
     * as it does in the library.
     */
    public boolean rotationEnabled = true;
    public boolean usePercentValues;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        this.drawSliceText = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public RectF circleBox() {
        RectF c = viewPortHandler.contentRect;
        float radius = Math.min(c.width(), c.height()) / 2f;
        return new RectF(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);
    }

    @Override
    public void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        RectF box = circleBox();
        float radius = box.width() / 2f;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / sum * 360f * phaseY;
            renderPaint.setStyle(Paint.Style.FILL);
            renderPaint.setColor(set.getColor(i));
            // Here sliceSpace is taken as degrees cut from each sweep, whereas the library treats
            // it as a gap width in dp.
            canvas.drawArc(box, angle, Math.max(0f, sweep - set.sliceSpace), true, renderPaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float textRadius = set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE ? radius * 1.1f : radius * 0.7f;
            float tx = box.centerX() + (float) Math.cos(mid) * textRadius;
            float ty = box.centerY() + (float) Math.sin(mid) * textRadius;
            valuePaint.setTextAlign(Paint.Align.CENTER);
            if (set.drawValues) {
                float value = usePercentValues ? e.getY() / sum * 100f : e.getY();
                valuePaint.setColor(set.valueTextColor);
                valuePaint.setTextSize(set.valueTextSize * density);
                canvas.drawText(set.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler), tx, ty, valuePaint);
            }
            if (drawSliceText && e.getLabel() != null) {
                valuePaint.setColor(entryLabelColor);
                canvas.drawText(e.getLabel(), tx, ty + valuePaint.getTextSize(), valuePaint);
            }
            angle += sweep;
        }
        // This stub draws only an opaque white circle at half the radius. The library also draws a
        // translucent ring around the hole by default.
        if (drawHole) {
            renderPaint.setColor(Color.WHITE);
            canvas.drawCircle(box.centerX(), box.centerY(), radius * 0.5f, renderPaint);
        }
    }

    @Override
    public MPPointF getMarkerPosition(Entry e) {
        RectF box = circleBox();
        return new MPPointF(box.centerX(), box.centerY());
    }
}
