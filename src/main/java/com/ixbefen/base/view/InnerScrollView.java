/*
 * A ScrollView nested inside another ScrollView given in parentScrollView. On press it asks the
 * parent not to intercept touches; during a move it hands the gesture back only when dragging down
 * at its top or up at its bottom, and release lets the parent intercept again. scrollTo(View)
 * smooth-scrolls after a short delay so the target sits scrollPadding pixels below the top.
 * Without a parent set it behaves as a plain ScrollView.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class InnerScrollView extends ScrollView {
    public ScrollView parentScrollView;
    public int lastTouchY;
    public int targetScroll = 0;
    /**
     * Gap in pixels left above the target by scrollTo.
     */
    public int scrollPadding = 10;
    public Handler handler = new Handler();

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Content height minus viewport height, floored at 0; 0 when there is no child.
     */
    private int getScrollRange() {
        int scrollRange = 0;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            scrollRange = Math.max(0,
                    child.getHeight() - getHeight());
        }
        return scrollRange;
    }
    /**
     * 设置父ScrollView是否可以滚动
     **/
    private void setParentScrollAble(boolean flag) {
        // A disallow request stops the parent intercepting for the rest of the current gesture.
        parentScrollView.requestDisallowInterceptTouchEvent(!flag);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = (int) ev.getY();
            setParentScrollAble(false);  // 禁止父类拦截触摸事件
            return super.onInterceptTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            setParentScrollAble(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child1 = getChildAt(0);
        if (parentScrollView != null) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // height is the largest scroll offset. Example: content 1500 and view 600 give
                // 900; dragging up at scrollY 900 returns false and lets the parent scroll.
                int height = child1.getMeasuredHeight() - getMeasuredHeight();
                int scrollY = getScrollY();
                int y = (int) ev.getY();
                if (lastTouchY < y) {// 截取下拉
                    if (scrollY <= 0) {
                        setParentScrollAble(true);  // 允许父类拦截触摸事件
                        return false;
                    } else {
                        setParentScrollAble(false);
                    }
                } else if (lastTouchY > y) {// 截取上拉
                    if (scrollY >= height) {
                        setParentScrollAble(true);  // 允许父类拦截触摸事件
                        return false;
                    } else {
                        setParentScrollAble(false);
                    }
                }
                // Not reached on a hand-off move, so lastTouchY then keeps its earlier value.
                lastTouchY = y;
            }
        }
        return super.onTouchEvent(ev);
    }
    
    public void scrollTo(final View target) {

        // Positions are read when the runnable runs 50 ms later, not when scrollTo is called.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int offset = getScrollY();
                int top = target.getTop() - scrollPadding;
                // Distance still to scroll from the current offset to the target.
                targetScroll = top - offset;
                smoothScrollTo(0,top);
            }
        }, 50L);

    }


}
