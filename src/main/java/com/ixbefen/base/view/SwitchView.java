/*
 * Keeps one opened flag, which onDraw shows and only setOpened changes. A click goes through
 * toggle: with an OnStateChangedListener set, the switch just reports the state the user asked for
 * and stays unchanged until setOpened is called; without a listener it flips itself.
 * setOnClickListener is overridden so that a caller's listener runs after the toggle instead of
 * replacing it.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob. A tap asks the listener to toggle
 * (the listener then calls setOpened); without a listener the switch toggles itself.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Calls super directly because this class's own setOnClickListener would wrap a second
        // toggle around this one, so a single tap would toggle twice.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    private void toggle() {
        if (listener != null) {
            if (opened) {
                // opened is not changed here, so the view keeps showing the old state until the
                // listener calls setOpened.
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        } else {
            setOpened(!opened);
        }
    }

    /**
     * Runs the given listener as well as the toggle.
     */
    @Override
    public void setOnClickListener(final OnClickListener l) {
        // Installs a listener that toggles first and then calls l; passing null leaves only the
        // toggle.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        // Redraws so the track colour and knob show the new state. No listener is called, so
        // setting the state from code is not reported back.
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 by 30 dp, for example 150 by 90 px at density 3; resolveSize lets an exact
        // or smaller size from the parent win.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height serves as the corner radius, which gives the track round ends, and as
        // the knob centre's distance from either end.
        float r = h / 2;
        paint.setColor(opened ? Color.parseColor("#4EBB7F") : Color.parseColor("#E3E3E3"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        float knobX = opened ? w - r : r;
        // The knob radius is reduced by a fifteenth of the height, which leaves a ring of track
        // around it. With h 90 px, r is 45 and the knob radius is 39.
        canvas.drawCircle(knobX, r, r - h / 15, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
