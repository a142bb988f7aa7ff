/*
 * Draws section headers for a RecyclerView from groupMap, which maps the position that starts a
 * group to the group object whose toString() becomes the header text. getItemOffsets reserves
 * headerHeight above each such position and bottomOffset below items not followed by one; onDraw
 * paints a header into each reserved band that is on screen. onDrawOver then paints one more
 * header pinned at the top for the group of the first visible item, pushed upward as the next
 * group's item arrives. Fill groupMap and set header height and text size before layout, because
 * offsets and the text baseline are computed from them.
 */
package com.ixbefen.rivers.patrol.group;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class GroupItemDecoration<Group, Child>  extends RecyclerView.ItemDecoration{

    /**
     * Both paints are created in initPaints and shared by the two drawing passes; the colour and
     * size setters change them in place.
     */
    public Paint backgroundPaint;
    public Paint textPaint;

    /**
     * 头部高度
     */
    public int headerHeight;

    /**
     * 文本偏移
     */
    public float textOffset;

    /**
     * 底部偏移
     */
    public int bottomOffset;

    /**
     * 是否悬浮
     */
    public boolean floating;

    /**
     * 是否居中
     */
    public boolean centered;

    /**
     * A position without a key belongs to the nearest lower key. Offsets look keys up by adapter
     * position, drawing by layout position.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Group> groupMap = new HashMap<>();

    /**
     * x of header text when not centered.
     */
    public int textLeft;
    public int textRight;

    public GroupItemDecoration() {
        // Must run before setHeaderHeight or setTextSize, which read textPaint's font metrics.
        initPaints();
    }

    /**
     * 查找分组
     */
    public Group findGroup(int position) {
        // Walks down to the nearest group start, e.g. keys {0, 5} and position 3 give the group at
        // 0.
        while (position >= 0) {
            if(groupMap.containsKey(position)){
                return groupMap.get(position);
            }
            position--;
        }
        // Reached when no key is at or below position, e.g. keys {2} and position 1; the sticky
        // header then draws nothing.
        return null;
    }

    /**
     * 设置偏移
     */
    public void setItemOffsets(Rect outRect, View view, RecyclerView parent, int pos) {
        // top stays 0, so header space comes only from offset.
        int offset = 0, top = 0, bottom = 0;
        if(groupMap.containsKey(pos)) {
            offset = headerHeight;
        }
        // With keys {0, 5}, item 4 gets no bottom gap because item 5 starts a group; item 3 gets
        // bottomOffset.
        if (groupMap.containsKey(pos + 1)) {
            bottom = 0;
        } else {
            bottom = bottomOffset;
        }
        outRect.set(0, top + offset, 0, bottom);

    }

    /**
     * 获取字符串中间位置
     */
    public float getTextHalfWidth(String str){
        Rect rect = new Rect();
        textPaint.getTextBounds(str, 0, str.length(), rect);
        // Integer division happens before conversion, so a 41-pixel width gives 20.0.
        return rect.width()/2;
    }

    /**
     * final because the constructor calls it, so a subclass cannot replace it before its own
     * fields are set.
     */
    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xfff5f7f8);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(0xff353535);
        textPaint.setAntiAlias(true);
    }

    /**
     * 绘制分组
     */
    public void drawGroups(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();

        // Only attached children are visited, so only on-screen headers are drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View view = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            if(groupMap.containsKey(position)) {
                // The band ends at the child's top margin, inside the space that setItemOffsets
                // reserved.
                int top = view.getTop()-((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin-headerHeight;
                //绘制背景
                c.drawRect(left, top, right, top + headerHeight, backgroundPaint);
                //绘制文本
                String text = groupMap.get(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition()).toString();
                float textX;
                if(centered) {
                    // Centering uses the full measured width, ignoring padding.
                    textX = parent.getMeasuredWidth() / 2 - getTextHalfWidth(text);
                }else {
                    textX = textLeft;
                }
                // The y value is the text baseline, placed by textOffset.
                c.drawText(text, textX, top + textOffset, textPaint);
            }
        }
    }

    /**
     * 绘制标题
     */
    public void drawStickyHeader(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // The layout manager must be a LinearLayoutManager or this cast throws; -1 is returned
        // when nothing is visible.
        int firstVisibleItemPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if(firstVisibleItemPosition == -1) {
            return;
        }
        Group group = findGroup(firstVisibleItemPosition);
        if(group == null) {
            return;
        }
        String text = group.toString();
        if(TextUtils.isEmpty(text)){
            return ;
        }
        boolean flag = false;
        Group nextGroup = findGroup(firstVisibleItemPosition + 1);
        // The push only applies when the next position starts a different group.
        if (nextGroup != null && !group.equals(nextGroup)) {
            //画布偏移
            RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstVisibleItemPosition);
            View view = holder == null ? null : holder.itemView;
            // Example: headerHeight 40 and the first view's bottom at 25 give a translate of -15,
            // sliding the pinned header up as the new group arrives.
            if (view != null && view.getTop() + view.getMeasuredHeight() < headerHeight) {
                c.save();
                flag = true;
                c.translate(0, view.getTop() + view.getMeasuredHeight() - headerHeight);
            }
        }

        //绘制背景
        c.drawRect(left, parent.getPaddingTop(), right, parent.getPaddingTop() + headerHeight, backgroundPaint);
        //绘制文本
        float textX;
        if(centered) {
            textX = parent.getMeasuredWidth() / 2 - getTextHalfWidth(text);
        }else {
            textX = textLeft;
        }
        c.drawText(text, textX, parent.getPaddingTop() + textOffset, textPaint);

        // restore runs only when save ran, keeping the canvas save count balanced.
        if (flag) {
            c.restore();
        }
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the adapter position, while drawing uses layout positions.
        setItemOffsets(outRect, view, parent, parent.getChildViewHolder(view).getAdapterPosition());
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers text vertically in the band; e.g. height 40, descent 5 and top-to-bottom 24 give
        // 20 - 5 + 12 = 27 as the baseline offset.
        textOffset = this.headerHeight/2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    public void setTextMargins(int left, int right) {
        this.textLeft = left;
        this.textRight = right;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Recomputed here too, so either setter may be called last and the baseline still matches
        // current size and height.
        textOffset = headerHeight/2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // onDraw runs before the children draw, so item views paint over anything outside the
        // reserved bands.
        drawGroups(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // onDrawOver runs after the children, so the pinned header covers the items scrolling
        // under it.
        drawStickyHeader(c, parent);
    }
}
