/*
 * Passes every scroll change to its OnScrollListener, so a listener can scroll other scrollers to
 * the same offset and keep the table's header and rows aligned. handleItemTouch lets touches
 * received by other views drive this scroller's own drag handling.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller that reports its offset, so table header and rows can be kept in step.
 */
public class SynScrollerLayout extends HorizontalScrollView {
    private OnScrollListener listener;

    public SynScrollerLayout(Context context) {
        super(context);
    }

    public SynScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SynScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after super, so the listener sees this view already at offset l.
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * A drag on a table row scrolls this scroller too.
     */
    public void handleItemTouch(View item, int position, MotionEvent event) {
        // HorizontalScrollView starts tracking a drag at a down and scrolls by changes in x. The
        // row must therefore pass the whole gesture, beginning with its down, and its own
        // coordinates work because only the differences count.
        onTouchEvent(event);
    }

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
