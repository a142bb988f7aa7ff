// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** Joins the entries of each data set with a line. */
public class LineChart extends BarLineChartBase<ChartData<? extends DataSet<? extends Entry>>> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void drawData(Canvas canvas) {
        RectF c = viewPortHandler.contentRect;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            float xMin = xMin();
            float xMax = xMax() > xMin ? xMax() : xMin + 1f;
            float yMin = yMin(getAxis(set.axisDependency));
            float yMax = yMax(getAxis(set.axisDependency));
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = c.left + (e.getX() - xMin) / (xMax - xMin) * c.width();
                float py = c.bottom - (e.getY() * phaseY - yMin) / (yMax - yMin) * c.height();
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            // Only the line is drawn. The set's drawValues flag is ignored and no circles mark the
            // entries, though the library draws both by default.
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
            renderPaint.setColor(set.getColor(0));
            canvas.drawPath(path, renderPaint);
        }
    }
}
