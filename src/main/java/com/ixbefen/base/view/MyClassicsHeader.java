/*
 * Adds no behaviour to ClassicsHeader and only gives the app its own header type; the one-argument
 * constructor passes a null attribute set.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The app's pull-to-refresh header, the classic arrow and text header.
 */
public class MyClassicsHeader extends ClassicsHeader {

    public MyClassicsHeader(Context context) {
        this(context, null);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
