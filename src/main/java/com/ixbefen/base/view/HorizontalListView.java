/*
 * Adds no behavior to HorizontalListView3; it only exposes the two-argument constructor that
 * layout inflation calls.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontally scrolling list, the name layouts use for HorizontalListView3.
 */
public class HorizontalListView extends HorizontalListView3 {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
