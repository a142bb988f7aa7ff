/*
 * Before each event is dispatched, asks the parent not to intercept for the rest of the gesture,
 * and lets it intercept again on up or cancel.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Horizontal bar chart placed in a scrolling page: while it is touched the page does not take the
 * drag, so the chart can scroll through its bars.
 */
public class ScrollHorizontalBarChart extends HorizontalBarChart {

    public ScrollHorizontalBarChart(Context context) {
        super(context);
    }

    public ScrollHorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollHorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            // The flag is true for down and move and false for up and cancel. ViewGroup passes
            // this request on up through its ancestors, so an outer scroll view is reached even
            // when it is not the direct parent.
            getParent().requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP
                    && ev.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
