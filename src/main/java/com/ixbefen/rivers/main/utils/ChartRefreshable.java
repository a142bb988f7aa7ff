/*
 * A single callback: the implementer redraws its bar charts for the tab index it is given as a
 * string.
 */
package com.ixbefen.rivers.main.utils;

/**
 * A view whose bar charts redraw when a bar legend item is toggled.
 */
public interface ChartRefreshable {
    void refreshBarCharts(String tabIndex);
}
