/*
 * Adds nothing to ListView. Its three constructors only pass their arguments on, so it measures,
 * lays out and scrolls exactly like a ListView.
 */
package com.ixbefen.base.view.swipeMenuListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Base list for rows with swipe menus; no screen sets a menu, so it lists like a ListView.
 */
public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
