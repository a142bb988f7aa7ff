/*
 * A SwipeMenuListView that feeds every touch event to a gesture detector. When a drag is more
 * horizontal than vertical, it asks its parent to stop intercepting, so the horizontal swipe stays
 * with this list.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixbefen.base.view.swipeMenuListView.SwipeMenuListView;

/**
 * @ Describe 禁止某个方向的滑动事件
 */
public class NoRollSwipeMenuListView extends SwipeMenuListView {

    public GestureDetector gestureDetector;

    public NoRollSwipeMenuListView(Context context) {
        super(context);
        // gestureListener is a field initializer, which runs before this constructor body, so it
        // is not null here.
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public NoRollSwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public NoRollSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Mostly vertical scrolls are left alone, and the parent may still take them.
            if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                return true;
            }
            setParentScrollAble(false);
            return false;
        }
    };

    private void setParentScrollAble(boolean flag) {
        this.getParent().requestDisallowInterceptTouchEvent(!flag);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // The detector's result is ignored; the list's own handling always decides the return
        // value.
        gestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

}
