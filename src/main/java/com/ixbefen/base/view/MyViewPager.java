/*
 * A ViewPager that treats the two named map view classes as always scrollable, so drags over a map
 * move the map instead of turning the page.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * @describe ViewPager解决地图滑动冲突
 */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewPager(Context context) {
        super(context);
    }

    /**
     * Matching is by exact class name, so subclasses fall back to the normal check.
     */
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // 如果是MapView，返回true，由MapView自己处理滑动
        return v.getClass().getName().equals("com.baidu.mapapi.map.MapView")
                || v.getClass().getName().equals("com.amap.api.maps.MapView")
                ? true : super.canScroll(v, checkV, dx, x, y);
    }
}
