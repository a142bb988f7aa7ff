/*
 * Sets a ListView's layout height to the sum of its rows' heights plus the dividers between them.
 * It measures only once, so it must run after the adapter is set and again whenever the data
 * changes.
 */
package com.ixbefen.base.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a ListView to the total height of its rows, for lists shown inside dialogs or scroll views.
 */
public class ListViewHelper {

    public static void setUp(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view, which costs one getView per item.
            View item = adapter.getView(i, null, listView);
            // A spec of 0 is UNSPECIFIED with size 0, so each row reports its natural height, not
            // a height wrapped to the list's real width.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // A list not yet attached to a parent has no params, so plain ViewGroup params are made
        // instead.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Dividers count only between rows: 3 rows of 40 px with a 1 px divider give 122. Math.max
        // keeps an empty list at 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
