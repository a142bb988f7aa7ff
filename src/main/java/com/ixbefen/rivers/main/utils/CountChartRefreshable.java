/*
 * A single callback that passes the toggled legend's type string, so the implementer can redraw
 * the matching charts.
 */
package com.ixbefen.rivers.main.utils;

/**
 * A chart view that redraws its charts when a legend item is toggled.
 */
public interface CountChartRefreshable {
    void refresh(String legendType);
}
