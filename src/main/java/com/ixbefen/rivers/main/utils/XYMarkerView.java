/*
 * Chart marker that shows the highlighted point's x label, produced by the x-axis formatter,
 * followed by its y value as a whole number of times (次), centred above the point.
 */
package com.ixbefen.rivers.main.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lyc.rivers.R;

import java.text.DecimalFormat;

public class XYMarkerView extends MarkerView {
    public TextView contentView;
    public IAxisValueFormatter formatter;
    public DecimalFormat valueFormat;
    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);
        this.formatter = xAxisValueFormatter;
        contentView = findViewById(R.id.tvContent);
        valueFormat = new DecimalFormat("###");
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The axis argument is passed as null, so the formatter must not depend on it; an x label
        // "Mon" with y 12.4 gives "Mon:12次".
        contentView.setText(formatter.getFormattedValue(e.getX(), null) + ":" +valueFormat.format(e.getY()) + "次");
        super.refreshContent(e, highlight);
    }
}
