/*
 * A static hook: register accepts any object, keeps no reference to it and has no effect.
 */
package com.ixbefen.rivers.main.utils;

/**
 * Where the chart views of the Mine tab announce themselves as legend listeners. Nothing is kept:
 * QuestionBarChartLegendAdapter finds the chart view to redraw by walking up from the legend.
 */
public class LegendRefreshRegistry {

    public static void register(Object chartView) {
    }
}
