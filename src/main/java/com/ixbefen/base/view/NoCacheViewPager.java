/*
 * Sets the offscreen page limit to one, so apart from the current page only the page on each side
 * is kept created. The one-argument constructor passes a null attribute set, so both constructors
 * apply this limit.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that keeps only the pages next to the current one.
 */
public class NoCacheViewPager extends ViewPager {

    public NoCacheViewPager(Context context) {
        this(context, null);
    }

    public NoCacheViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(1);
    }
}
