// Stand-in for ScrollLayout (com.yinglan.scrolllayout:scrolllayout), which no registry serves: only the members the app calls.
package com.yinglan.scrolllayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A panel that slides up and down over the screen and rests in one of three places: opened (its
 * top minOffset below the layout's top), closed (maxOffset below it) or exited (only exitOffset
 * showing at the bottom). Dragging it moves it, and letting go settles it at the nearest place.
 */
public class ScrollLayout extends FrameLayout {
    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /** 0 when opened, 1 when closed, below 0 on the way from closed to exited. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    public int minOffset;
    public int maxOffset;
    public int exitOffset;
    public Status currentStatus = Status.CLOSED;
    public OnScrollChangedListener onScrollChangedListener;
    public ValueAnimator animator;
    public float lastY;
    public float downY;
    public boolean dragging;
    public final int touchSlop;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public void setToOpen() {
        scrollToY(minOffset, Status.OPENED);
    }

    public void scrollToExit() {
        scrollToY(getHeight() - exitOffset, Status.EXIT);
    }

    /** The distance of the panel's top below the layout's top. */
    public int panelTop() {
        return -getScrollY();
    }

    public void scrollToY(int top, final Status status) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(panelTop(), top);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
                if (animation.getAnimatedFraction() >= 1f) {
                    currentStatus = status;
                    if (onScrollChangedListener != null) {
                        onScrollChangedListener.onScrollFinished(status);
                    }
                }
            }
        });
        animator.start();
    }

    public void moveTo(int top) {
        scrollTo(0, -top);
        if (onScrollChangedListener == null) {
            return;
        }
        int exitTop = getHeight() - exitOffset;
        float progress;
        if (top <= maxOffset) {
            progress = maxOffset == minOffset ? 0f : (float) (top - minOffset) / (maxOffset - minOffset);
        } else {
            progress = exitTop == maxOffset ? 0f : -(float) (top - maxOffset) / (exitTop - maxOffset);
        }
        onScrollChangedListener.onScrollProgressChanged(progress);
        onScrollChangedListener.onChildScroll(top);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && (animator == null || !animator.isRunning())) {
            scrollTo(0, -(currentStatus == Status.OPENED ? minOffset : currentStatus == Status.EXIT ? getHeight() - exitOffset : maxOffset));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop && !contentCanScroll(ev.getY() - downY)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    /** Whether an opened panel's content scrolls in the drag's direction instead of the panel. */
    public boolean contentCanScroll(float dy) {
        if (currentStatus != Status.OPENED || getChildCount() == 0) {
            return false;
        }
        View child = getChildAt(0);
        return dy > 0 ? child.canScrollVertically(-1) : child.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int top = (int) (panelTop() + ev.getY() - lastY);
                lastY = ev.getY();
                moveTo(Math.max(minOffset, Math.min(top, getHeight() - exitOffset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                return true;
            default:
                return false;
        }
    }

    public void settle() {
        int top = panelTop();
        int exitTop = getHeight() - exitOffset;
        if (top < (minOffset + maxOffset) / 2) {
            scrollToY(minOffset, Status.OPENED);
        } else if (top < (maxOffset + exitTop) / 2) {
            scrollToY(maxOffset, Status.CLOSED);
        } else {
            scrollToY(exitTop, Status.EXIT);
        }
    }
}
