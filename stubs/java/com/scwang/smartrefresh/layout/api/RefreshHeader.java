// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown above the content while it is pulled down and refreshing. */
public interface RefreshHeader {
    View getView();

    /** Called when the header is shown being pulled, refreshing, or finished. */
    void onStateChanged(RefreshLayout refreshLayout, int state);
}
