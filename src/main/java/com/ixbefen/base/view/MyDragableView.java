/*
 * Moves itself by changing its translation, so its layout position is never changed. handleDrag
 * runs from both onInterceptTouchEvent and onTouchEvent, so a drag is tracked whether the down
 * landed on a child or on the view itself. Once the finger has moved past the touch slop, the view
 * takes the rest of the gesture from its children.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating view the user can drag around its parent. isDragging() tells click handlers whether
 * the last touch was a drag rather than a tap.
 */
public class MyDragableView extends FrameLayout {
    /**
     * Distance in pixels the finger must travel before a press counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public MyDragableView(Context context) {
        this(context, null);
    }

    public MyDragableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDragableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /**
     * dragging is reset only on the next down, so a click listener that runs as the finger lifts
     * still sees the gesture that just ended.
     */
    public boolean isDragging() {
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleDrag(ev);
        // Returns true only after the slop is passed, so plain taps still reach child views.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleDrag(event);
        return super.onTouchEvent(event);
    }

    private void handleDrag(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                // Raw screen coordinates are used because the view moves under the finger;
                // coordinates relative to the view would shift with every translation.
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Example: with a 16 px slop, a move of dx 10, dy 10 is about 14.1 px and is still
                // a tap, while dx 12, dy 12 is about 17 px and starts a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    // Clears the pressed state so a drag is not shown as a press.
                    setPressed(false);
                }
                if (dragging) {
                    // The offsets are added to the translation saved at the down, not to the
                    // current one, so each move puts the view exactly where the finger has gone.
                    setTranslationX(startTranslationX + dx);
                    setTranslationY(startTranslationY + dy);
                }
                break;
            default:
                break;
        }
    }
}
