// Stand-in for ArcGIS Runtime 100.x PictureMarkerSymbol (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadableImpl;

public class PictureMarkerSymbol extends MarkerSymbol {
  private final LoadableImpl mLoadable = new LoadableImpl();
  private final BitmapDrawable mImage;
  private float mWidth;
  private float mHeight;

  public PictureMarkerSymbol(BitmapDrawable image) {
    mImage = image;
    if (image != null) {
      mWidth = image.getIntrinsicWidth();
      mHeight = image.getIntrinsicHeight();
    }
  }

  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * PictureMarkerSymbol.
   */
  public static PictureMarkerSymbol createFromInternal(CorePictureMarkerSymbol a0) { return null; }

  public BitmapDrawable getImage() {
    return mImage;
  }

  public float getWidth() {
    return mWidth;
  }

  public void setWidth(float width) {
    mWidth = width;
  }

  public float getHeight() {
    return mHeight;
  }

  public void setHeight(float height) {
    mHeight = height;
  }

  public LoadStatus getLoadStatus() {
    return mLoadable.getLoadStatus();
  }

  public void loadAsync() {
    mLoadable.loadAsync();
  }

  public void addDoneLoadingListener(Runnable listener) {
    mLoadable.addDoneLoadingListener(listener);
  }
}
