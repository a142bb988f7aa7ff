/*
 * A NestedScrollView that leaves vertical drags to its child unless caller-set flags allow it to
 * take them: upward drags only once isWebViewOnBottom is true, downward drags only once
 * isRecLayoutShow is true.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * @describe NestedScrollView中包含WebView上拉加载更多
 */
public class MyScrollView extends NestedScrollView {
    public float downY;
    public boolean isWebViewOnBottom;
    public boolean isRecLayoutShow;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float ry = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press point is the reference for every later move; a negative difference
                // means the finger went up.
                downY = ry;
                break;
            case MotionEvent.ACTION_MOVE:
                if ((ry - downY) < 0) {//上划
                    if (!isWebViewOnBottom) {
                        return false;
                    }
                } else {
                    if (!isRecLayoutShow) {
                        return false;
                    }
                }
        }
        // Down events and allowed moves fall through to NestedScrollView's own decision.
        return super.onInterceptTouchEvent(ev);
    }

    public void setIsWebViewOnBottom(boolean isBottom) {
        isWebViewOnBottom = isBottom;
    }

    public void setIsRecLayoutShow(boolean isRecLayoutShow) {
        this.isRecLayoutShow = isRecLayoutShow;
    }
}
