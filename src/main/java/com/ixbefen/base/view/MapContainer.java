/*
 * Stops the scrolling parent passed to setScrollView from taking over a drag that starts on this
 * container, so a drag stays with the map until the gesture ends. Before setScrollView is called,
 * the container only consumes touches.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Holds a map inside a scrolling page: while a finger is on the map the page does not scroll, so
 * the map gets the drag.
 */
public class MapContainer extends RelativeLayout {
    private ViewGroup scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(ViewGroup scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            // On up or cancel the parent may intercept again, so the next gesture elsewhere on the
            // page scrolls normally.
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        }
        // The container never intercepts, so the map inside still receives every event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the container itself are consumed, so the gesture stays here instead
        // of going back to the parent.
        return true;
    }
}
