/*
 * Replaces the linear layout manager's smooth scroll so that scrolling to a position uses
 * Bm_LinearSmoothScroller, which brings the target item's start to the list's start.
 */
package com.ixbefen.rivers.main.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Bm_LinearLayoutManager extends LinearLayoutManager {
    public Bm_LinearLayoutManager(Context context) {
        super(context);
    }

    public Bm_LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call, and each one targets a single adapter position.
        RecyclerView.SmoothScroller linearSmoothScroller = new Bm_LinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
