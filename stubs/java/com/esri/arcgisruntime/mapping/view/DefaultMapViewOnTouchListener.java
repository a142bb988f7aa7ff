// Stand-in for ArcGIS Runtime 100.x DefaultMapViewOnTouchListener (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** The MapView's gestures: drag pans, double tap and pinch zoom; subclasses override the callbacks. */
public class DefaultMapViewOnTouchListener implements View.OnTouchListener {
  protected final MapView mMapView;
  private final GestureDetector mGestureDetector;
  private final ScaleGestureDetector mScaleDetector;

  public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
    mMapView = mapView;
    mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(e);
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        return DefaultMapViewOnTouchListener.this.onDoubleTap(e);
      }

      @Override
      public void onLongPress(MotionEvent e) {
        DefaultMapViewOnTouchListener.this.onLongPress(e);
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return DefaultMapViewOnTouchListener.this.onScroll(e1, e2, distanceX, distanceY);
      }
    });
    // Only pinch scaling is detected besides the plain gestures; unlike ArcGIS Runtime's listener,
    // there is no rotate, fling or two-finger-tap handling.
    mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        return DefaultMapViewOnTouchListener.this.onScale(detector);
      }
    });
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    mScaleDetector.onTouchEvent(event);
    boolean handled = mGestureDetector.onTouchEvent(event);
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      onUp(event);
    }
    return handled || event.getActionMasked() != MotionEvent.ACTION_UP;
  }

  public boolean onSingleTapConfirmed(MotionEvent event) {
    return false;
  }

  public void onLongPress(MotionEvent event) {
  }

  public boolean onDoubleTap(MotionEvent event) {
    mMapView.setViewpointScaleAsync(mMapView.getMapScale() / 2);
    return true;
  }

  public boolean onScroll(MotionEvent from, MotionEvent to, float distanceX, float distanceY) {
    mMapView.panBy(distanceX, distanceY);
    return true;
  }

  public boolean onScale(ScaleGestureDetector detector) {
    if (detector.getScaleFactor() > 0) {
      mMapView.setViewpointScaleAsync(mMapView.getMapScale() / detector.getScaleFactor());
    }
    return true;
  }

  public boolean onUp(MotionEvent event) {
    return false;
  }
}
