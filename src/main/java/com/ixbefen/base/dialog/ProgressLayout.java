/*
 * A FrameLayout that reads a spot count from XML attributes or the theme when it is built. The two
 * shorter constructors chain to the three-argument one, which passes no default style resource.
 * getSpotsCount returns the value read at that point.
 */
package com.ixbefen.base.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lyc.rivers.R;

public class ProgressLayout extends FrameLayout {

    public int spotsCount;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(attrs, defStyleAttr, 0);

    }

    /**
     * Attributes come from the Dialog styleable, with the given XML values taking precedence over
     * defStyleAttr from the theme.
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.Dialog, defStyleAttr, defStyleRes);
        // attribute at index 1 of the Dialog styleable holds the spot count, default 5
        spotsCount = typedArray.getInt(1, 5);
        // Recycling returns the TypedArray to the system's pool, so it must not be read after this
        // line.
        typedArray.recycle();
    }

    @SuppressWarnings("unused")
    public int getSpotsCount() {
        return spotsCount;
    }
}
