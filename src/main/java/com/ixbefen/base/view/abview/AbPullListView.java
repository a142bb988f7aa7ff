/*
 * Pull-to-refresh grows a zero-height header TextView while the user drags down at the top, and
 * load-more uses a footer TextView. The refreshing and loadingMore flags block a repeat of either
 * request, and each blocks the other, until the owner's stop call clears them. Both requests go to
 * the AbOnListViewListener, and nothing starts without one. The list registers itself as its own
 * scroll listener to notice when the end is reached.
 */
package com.ixbefen.base.view.abview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView that refreshes when pulled down from the top and loads more when scrolled to the end
 * or when its footer is tapped. The owner calls stopRefresh / stopLoadMore when its request ends.
 */
public class AbPullListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * The header grows by half the finger's travel: a 100 px drag adds 50 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private final TextView headerView;
    private final TextView footerView;
    /**
     * 60 dp is both the header height that triggers a refresh and the footer's minimum height; it
     * is 180 px at density 3.
     */
    private final int refreshHeight;
    private AbOnListViewListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY = -1;

    public AbPullListView(Context context) {
        this(context, null);
    }

    public AbPullListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public AbPullListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        // Starts at zero height, so the header stays hidden until pulled.
        headerView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // The header is added in the constructor, so it is in place before any adapter is set, and
        // it cannot be selected.
        addHeaderView(headerView, null, false);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setMinHeight(refreshHeight);
        footerView.setText("查看更多");
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footerView, null, false);
        // If an owner later calls setOnScrollListener, this listener is replaced and reaching the
        // end no longer loads more.
        super.setOnScrollListener(this);
    }

    public void setAbOnListViewListener(AbOnListViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
        // Collapses the header back to hidden.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        // Only puts the footer back to its idle label, so loading can start again.
        footerView.setText("查看更多");
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) headerView.getLayoutParams();
        // Clamped at 0, so an upward drag can shrink the header but never below hidden.
        params.height = Math.max(0, height);
        headerView.setLayoutParams(params);
    }

    private void startLoadMore() {
        // Ignored while a refresh or another load is running, or when there is no listener; the
        // footer text stays as it is.
        if (loadingMore || refreshing || listener == null) {
            return;
        }
        loadingMore = true;
        footerView.setText("正在加载...");
        listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Screen Y is used because it does not shift when the growing header moves the
                // rows.
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // -1 means no down has been recorded since the last reset, so the first move
                // starts from its own position with a delta of 0.
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int height = headerView.getLayoutParams().height;
                // Works only at the top and not during a refresh. Once the header is open, upward
                // moves (negative delta) shrink it too.
                if (!refreshing && getFirstVisiblePosition() == 0 && (height > 0 || deltaY > 0)) {
                    // Example: a 100 px header and a +30 px move add 15 px, giving 115.
                    setHeaderHeight(height + (int) (deltaY * DRAG_RATE));
                    headerView.setText(headerView.getLayoutParams().height >= refreshHeight
                            ? "松开刷新" : "下拉刷新");
                    // Keeps the first row at the top while the header changes height. Returning
                    // true stops ListView from also scrolling the rows by the same move.
                    setSelection(0);
                    return true;
                }
                break;
            default:
                // The default case covers up, cancel and any other action, and resetting lastY
                // makes the next gesture start fresh.
                lastY = -1;
                if (!refreshing && headerView.getLayoutParams().height > 0) {
                    // A release at 60 dp or more, with a listener set, keeps the header open at
                    // exactly 60 dp while the refresh runs; otherwise it snaps closed.
                    if (headerView.getLayoutParams().height >= refreshHeight && listener != null) {
                        refreshing = true;
                        headerView.setText("正在刷新...");
                        setHeaderHeight(refreshHeight);
                        listener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a scroll by the user reaching the last row loads more, not the first layout.
        if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null
                && getLastVisiblePosition() >= getAdapter().getCount() - 1) {
            // getCount includes the header and footer, so the last position is the footer. With 10
            // rows the count is 12, and index 11 must be at least partly visible.
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
