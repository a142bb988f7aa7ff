/*
 * One instance can serve both as an MPAndroidChart value formatter for data sets and as an axis
 * formatter, and both paths pass the float through the same shared pattern.
 */
package com.ixbefen.rivers.main.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Formats chart values and axis labels of the count charts as whole numbers.
 */
public class ChartValueFormatter implements IValueFormatter, IAxisValueFormatter {

    /**
     * The pattern "0" prints no fraction digits and rounds half-even, so 2.5 shows as "2", 3.5 as
     * "4" and 3.7 as "4".
     */
    private final DecimalFormat format = new DecimalFormat("0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}
