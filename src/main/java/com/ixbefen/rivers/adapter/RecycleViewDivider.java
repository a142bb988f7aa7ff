/*
 * Item decoration that reserves a one-pixel gap beside each child and paints it in
 * normal_text_color. getItemOffsets makes the room and onDraw fills it; both test the same
 * orientation value, so they always agree. With HORIZONTAL the gap lies below each child, and with
 * any other value it lies to the child's right.
 */
package com.ixbefen.rivers.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lyc.rivers.R;

/**
 * One-pixel line between the rows of a RecyclerView. The orientation is the LinearLayoutManager
 * constant the divider goes with: HORIZONTAL draws a line under each row, VERTICAL one to the
 * right of each item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final int orientation;
    /**
     * Size in pixels, not dp, so the line is one device pixel on every screen density.
     */
    private final int dividerSize = 1;

    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.normal_text_color));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Only the bottom inset is set. For example, a 100-pixel-tall row takes 101 pixels of
            // the list.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines follow the rows currently on screen. onDraw
        // paints beneath the children, into the gaps made by getItemOffsets.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom();
                // The line spans the list's width inside its padding and runs from the child's
                // bottom edge one pixel down into the reserved gap.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
