/*
 * A single callback: the implementer redraws its pie chart for the tab index it is given as a
 * string.
 */
package com.ixbefen.rivers.main.utils;

/**
 * A view whose pie chart redraws when a pie legend item is toggled.
 */
public interface PieChartRefreshable {
    void refreshPieChart(String tabIndex);
}
