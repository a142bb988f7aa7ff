/*
 * Draws the image through one matrix. fitImage resets it, and the scale detector and one-finger
 * moves then change it. zoom is measured from the fitted scale, so 1 means fitted and maxZoom is
 * the cap. fitImage runs again whenever a new drawable is set or the size changes, which puts zoom
 * back to 1. Every event is consumed, and a tap with no pan and no second finger becomes
 * performClick.
 */
package com.ixbefen.base.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that zooms with two fingers (between 1x and the max zoom) and pans with one.
 */
public class TouchImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Upper zoom limit relative to the fitted size; setMaxZoom changes it for later gestures.
     */
    private float maxZoom = 3f;
    private float zoom = 1f;
    private float lastX;
    private float lastY;
    /**
     * Set by a pan or by a second finger, so the gesture no longer counts as a tap.
     */
    private boolean moved;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamp example: zoom 2.5 with a factor of 1.5 would give 3.75 and is held at 3,
                // so the factor actually applied becomes 3 / 2.5 = 1.2. This keeps the matrix and
                // zoom in step.
                float newZoom = Math.max(1f, Math.min(maxZoom, zoom * factor));
                factor = newZoom / zoom;
                zoom = newZoom;
                // Scaling around the focus point keeps the spot between the fingers in place on
                // screen.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    /**
     * Fits the image to the view, centred, before any zoom.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // Until the view has a size there is nothing to fit to, so fitImage waits for
        // onSizeChanged to run it again.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1000 by 500 image in a 500 by 500 view gives min(0.5, 1) = 0.5. The image is
        // drawn 500 by 250 and shifted down 125 to centre it.
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2,
                (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        zoom = 1f;
        // With the MATRIX scale type, ImageView draws with this matrix instead of its own scaling.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // super comes first because fitImage reads getDrawable and needs the new drawable in
        // place.
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is up to date when the move below
        // is handled.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A pan happens only above 1x and with one finger, so a fitted image never moves.
                // lastX and lastY are updated even when there is no pan, so the next pan does not
                // jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && zoom > 1f) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                    moved = true;
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A plain tap still counts as a click.
                if (!moved && event.getPointerCount() == 1) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger marks the gesture as moved, so a pinch is never taken as a tap.
                moved = true;
                break;
            default:
                break;
        }
        // Always true, so this view receives the whole gesture, including the up.
        return true;
    }
}
