/*
 * Wraps a horizontal RecyclerView whose PagerSnapHelper settles each swipe on one page. A
 * main-thread Runnable is started by setAdapter, reschedules itself, and scrolls to the next
 * position every four seconds. onDetachedFromWindow removes it.
 */
package com.ixbefen.base.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner that shows one page of its adapter at a time and moves to the next page every few
 * seconds, wrapping to the first after the last. The user can also swipe between pages.
 */
public class BannerLayout extends FrameLayout {
    /**
     * Milliseconds between automatic page changes.
     */
    private static final long INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // The modulo wraps around: with 5 items and position 4 showing, next is 0, and
                // smoothScrollToPosition scrolls all the way back.
                int next = (layoutManager.findFirstVisibleItemPosition() + 1) % adapter.getItemCount();
                recyclerView.smoothScrollToPosition(next);
            }
            // Reposted even with zero or one item, so the loop keeps running and starts moving as
            // soon as there are more items.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        // Removing the old callback first stops a second setAdapter call from running two loops at
        // once, which would double the speed.
        handler.removeCallbacks(autoPlay);
        handler.postDelayed(autoPlay, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop when the view leaves the window; it starts again only through setAdapter.
        handler.removeCallbacks(autoPlay);
    }

    /**
     * Told which page was tapped; the adapter calls it.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
