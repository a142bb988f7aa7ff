/*
 * Shows or hides a clear drawable in the right compound-drawable slot of one field, leaving the
 * other three slots as they are. Focus changes and text changes both decide visibility. The icon
 * shows only while the field has focus and holds text, and onTextChanged relies on the hasFocus
 * value last set by onFocusChange. The owning field forwards its touches, and an ACTION_UP inside
 * the right drawable area empties the text, which fires onTextChanged and hides the icon.
 */
package com.ixbefen.base.view;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * The clear icon of ClearEditText and ClearAutoCompleteTextView: on the right of the field while it
 * has focus and text; tapping it empties the field.
 */
final class ClearIcon implements View.OnFocusChangeListener, TextWatcher {
    private final EditText field;
    private final Drawable clearDrawable;
    /**
     * False until the first focus event, so text set before the field is ever focused never shows
     * the icon.
     */
    private boolean hasFocus;

    ClearIcon(EditText field) {
        this.field = field;
        // Index 2 is the right drawable in left, top, right, bottom order, so a right drawable
        // from the layout is used as the icon.
        Drawable drawable = field.getCompoundDrawables()[2];
        if (drawable == null) {
            drawable = field.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, needs bounds already set,
        // so they are fixed here to the drawable's natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        clearDrawable = drawable;
        // Hides the icon at once, so a field that starts empty or unfocused shows nothing.
        setVisible(false);
        field.setOnFocusChangeListener(this);
        field.addTextChangedListener(this);
    }

    /** Called from the field's onTouchEvent before its own handling. */
    void onTouchEvent(MotionEvent event) {
        // Checking slot 2 means a hidden icon cannot be tapped.
        if (event.getAction() == MotionEvent.ACTION_UP && field.getCompoundDrawables()[2] != null) {
            // The tap area lies between the start of the total right padding, which includes the
            // drawable, and the plain right padding. For width 400, total right padding 60 and
            // plain padding 10, an x strictly between 340 and 390 clears the field.
            boolean touchable = event.getX() > (field.getWidth() - field.getTotalPaddingRight())
                    && event.getX() < (field.getWidth() - field.getPaddingRight());
            if (touchable) {
                field.setText("");
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setVisible(hasFocus && field.getText().length() > 0);
    }

    private void setVisible(boolean visible) {
        Drawable[] drawables = field.getCompoundDrawables();
        field.setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
