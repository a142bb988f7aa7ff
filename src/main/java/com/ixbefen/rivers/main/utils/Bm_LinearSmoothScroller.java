/*
 * Smooth scroller that keeps the default scroll speed but changes the fit distance, so the target
 * item lines up with the parent's start edge.
 */
package com.ixbefen.rivers.main.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class Bm_LinearSmoothScroller extends LinearSmoothScroller {
    public Bm_LinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    // Always aligns the target item's start with the start of the parent
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Example: an item at viewStart 300 with boxStart 0 gives -300; snapPreference is not
        // used.
        return (boxStart - viewStart);
    }
}
