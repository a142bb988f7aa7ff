// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves: only the members the app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** A header showing one line of text for the pull state. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    /**
     * This stub shows only this one line of text, unlike the library's ClassicsHeader, which also
     * shows an arrow or progress icon and the time of the last update.
     */
    public final TextView titleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setText(REFRESH_HEADER_PULLING);
        addView(titleText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, int state) {
        switch (state) {
            case RefreshLayout.STATE_RELEASE_TO_REFRESH:
                titleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case RefreshLayout.STATE_REFRESHING:
                titleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case RefreshLayout.STATE_FINISHED:
                titleText.setText(REFRESH_HEADER_FINISH);
                break;
            case RefreshLayout.STATE_FAILED:
                titleText.setText(REFRESH_HEADER_FAILED);
                break;
            default:
                titleText.setText(REFRESH_HEADER_PULLING);
                break;
        }
    }
}
