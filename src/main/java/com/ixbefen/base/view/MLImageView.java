/*
 * Darkens the image while a finger is down on it and removes the tint on release or cancel. Every
 * event is still passed to ImageView, so clicks and long presses work as usual.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that darkens while pressed, used for tappable photo thumbnails.
 */
public class MLImageView extends ImageView {
    /**
     * Black at alpha 80 out of 255, about 31% opacity, laid over the image as a color filter while
     * the view is pressed.
     */
    private static final int PRESSED_COLOR = Color.argb(80, 0, 0, 0);

    public MLImageView(Context context) {
        super(context);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setColorFilter(PRESSED_COLOR);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
            default:
                break;
        }
        // The tint changes nothing in how touches are handled; whether the event is consumed is
        // decided by ImageView.
        return super.onTouchEvent(event);
    }
}
