// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil:MPAndroidChart), which no registry serves: only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of a chart that its data is drawn in. */
public class ViewPortHandler {
    /**
     * Nothing ever sets this rect, so it stays empty.
     */
    public final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
