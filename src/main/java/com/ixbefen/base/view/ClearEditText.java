/*
 * Uses the same wiring as ClearAutoCompleteTextView, but for a plain EditText: a ClearIcon is
 * created in the three-argument constructor and is fed every touch.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText with a clear icon on the right, shown while it has focus and text; tapping it empties
 * the field (see ClearIcon).
 */
public class ClearEditText extends EditText {
    private final ClearIcon clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ClearIcon takes the focus listener slot, so a later setOnFocusChangeListener on this
        // field stops the icon from showing and hiding on focus.
        clearIcon = new ClearIcon(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are forwarded before super, so clearing happens on ACTION_UP and the field still
        // handles that same event.
        clearIcon.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
