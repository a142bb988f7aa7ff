/*
 * Four callbacks, one for each pie chart, each passed the chart type string of the legend that
 * changed, so the implementer redraws only that one chart.
 */
package com.ixbefen.rivers.main.utils;

/**
 * A view with the four statistics pie charts; a legend toggle redraws the chart of its type.
 */
public interface StatisticsCallback {
    void onRiverLegendChanged(String chartType);

    void onSegmentLegendChanged(String chartType);

    void onLakeMasterLegendChanged(String chartType);

    void onLakeLegendChanged(String chartType);
}
