// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves: only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling the content down past the header's height and letting go starts a refresh: the header
 * stays shown and the listener is called until finishRefresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public RefreshHeader refreshHeader;
    public OnRefreshListener onRefreshListener;
    public int state = STATE_NONE;
    public float downY;
    public float offset;
    public final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (refreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        View view = header.getView();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == STATE_REFRESHING) {
            setState(success ? STATE_FINISHED : STATE_FAILED);
        }
        // In this stub the content jumps back and the header hides at once, so the finished or
        // failed text is set only for an instant; the library instead shows the result and then
        // animates the header closed.
        moveContent(0);
        setState(STATE_NONE);
        return this;
    }

    public View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (refreshHeader == null || child != refreshHeader.getView()) {
                return child;
            }
        }
        return null;
    }

    public void setState(int newState) {
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(newState == STATE_NONE ? GONE : VISIBLE);
            refreshHeader.onStateChanged(this, newState);
        }
    }

    public void moveContent(float dy) {
        offset = dy;
        View content = content();
        if (content != null) {
            content.setTranslationY(dy);
        }
    }

    public int headerHeight() {
        View view = refreshHeader != null ? refreshHeader.getView() : null;
        return view != null && view.getHeight() > 0 ? view.getHeight() : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == STATE_REFRESHING || refreshHeader == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            boolean atTop = content == null || !content.canScrollVertically(-1);
            return atTop && ev.getY() - downY > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == STATE_REFRESHING || refreshHeader == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.max(0f, (ev.getY() - downY) / 2f);
                moveContent(dy);
                setState(dy >= headerHeight() ? STATE_RELEASE_TO_REFRESH : STATE_PULL_DOWN);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_RELEASE_TO_REFRESH) {
                    moveContent(headerHeight());
                    setState(STATE_REFRESHING);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else {
                    moveContent(0);
                    setState(STATE_NONE);
                }
                return true;
            default:
                return false;
        }
    }
}
