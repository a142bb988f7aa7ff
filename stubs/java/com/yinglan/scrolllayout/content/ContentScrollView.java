// Stand-in for ScrollLayout (com.yinglan.scrolllayout:scrolllayout), which no registry serves: only the members the app calls.
package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling content of a ScrollLayout. */
public class ContentScrollView extends ScrollView {
    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
