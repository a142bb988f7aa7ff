/*
 * Stacks its children vertically. After layout it paints a grey line and one blue dot per child in
 * the left margin, each placed relative to its child's top.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical list of entries drawn on a time line: a line down the left side with a dot beside each
 * child. Children should leave some left padding for it.
 */
public class TimelineLayout extends LinearLayout {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public TimelineLayout(Context context) {
        this(context, null);
    }

    public TimelineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // LinearLayout skips onDraw by default when it has no background; without this call the
        // line and dots would never be painted.
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.LTGRAY);
        // The stroke width is one dp converted to pixels.
        linePaint.setStrokeWidth(density);
        dotPaint.setColor(Color.parseColor("#2F8CF0"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw returns, so where they overlap they cover the line and
        // dots.
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float x = 12 * density;
        float radius = 4 * density;
        // Each marker sits 16 dp below its child's top. At density 2, a child with top 100 gets a
        // dot at x 24, y 132, with radius 8.
        float firstY = getChildAt(0).getTop() + 16 * density;
        float lastY = getChildAt(count - 1).getTop() + 16 * density;
        // The line runs only from the first dot to the last, so with a single child it has zero
        // length and only the dot shows.
        canvas.drawLine(x, firstY, x, lastY, linePaint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            canvas.drawCircle(x, child.getTop() + 16 * density, radius, dotPaint);
        }
    }
}
