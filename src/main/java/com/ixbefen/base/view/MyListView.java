/*
 * A ListView that, on each D-pad up or down press, finds the row about to be selected and scrolls
 * the list by one row step so that row stays in view; it also measures itself at full content
 * height. The key listener reads listView and highlightedView, and only the two-argument
 * constructor attaches the listener and sets listView. The listener always returns false, so the
 * list's own key handling still moves the selection.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * @ Describe 重写MyListView实现无法选中的条目滚动
 */
public class MyListView extends ListView {
    public MyListView listView;
    public TextView highlightedView;

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // keyListener is a field initializer, so it already exists when the constructor body runs.
        setOnKeyListener(keyListener);
        listView = this;
    }

    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
                moveSelection(keyCode, v);
            }
            return false;
        }

        // Picks the target row: one down, one up, or unchanged at either end. It gets that row's
        // child view by subtracting the first visible position, then compares the row's screen top
        // with the list top plus eight row steps. Example: a row height of 40 gives a step of 42,
        // so the threshold is list top + 336. A row whose top is above that scrolls by minus one
        // step, one below it by plus one step, and one exactly at it does not move.
        private void moveSelection(int keyCodevalue, View v) {
            int rowCount;
            int topEdge;
            int currentRow = listView.getSelectedItemPosition();

            if (currentRow == AdapterView.INVALID_POSITION) {
                return;
            }

            if (currentRow < listView.getAdapter().getCount() - 1 && keyCodevalue == KeyEvent.KEYCODE_DPAD_DOWN) {
                rowCount = currentRow + 1;
                topEdge = listView.getFirstVisiblePosition();
            } else if (currentRow > 0 && keyCodevalue == KeyEvent.KEYCODE_DPAD_UP) {
                rowCount = currentRow - 1;
                topEdge = listView.getFirstVisiblePosition();
            } else {
                rowCount = currentRow;
                topEdge = listView.getFirstVisiblePosition();
            }

            int rowsAwayFromTop = rowCount - topEdge;

            // getChildAt only indexes attached rows, so a target outside the visible range yields
            // null and the method stops.
            highlightedView = (TextView) listView.getChildAt(rowsAwayFromTop);

            if (highlightedView == null) {
                return;
            }

            int listLeft[] = new int[2];
            int listRight[] = new int[2];
            listView.getLocationOnScreen(listLeft);
            highlightedView.getLocationOnScreen(listRight);

            int offset = 2;
            int view_distance_move = highlightedView.getHeight() + offset;
            int halfRow = 8;

            int view_top = listRight[1];
            int list_center = listLeft[1] + (view_distance_move * halfRow);
            int list_bottom = listLeft[1] + (view_distance_move * halfRow);

            if (view_top < list_center) {
                listView.smoothScrollBy(listView.getScrollY() - view_distance_move, 0);
            }

            if (listRight[1] > list_bottom) {
                listView.smoothScrollBy(listView.getScrollY() + view_distance_move, 0);
            }
        }
    };

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure-spec sizes use 30 bits, so MAX_VALUE >> 2 is the largest size AT_MOST can carry;
        // the list measures every row and takes its full height inside a scrolling parent.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
