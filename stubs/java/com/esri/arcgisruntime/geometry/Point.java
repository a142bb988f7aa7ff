// Stand-in for ArcGIS Runtime 100.x Point (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;

public class Point extends Geometry {
  private final double mX;
  private final double mY;

  public Point(double x, double y) {
    mX = x;
    mY = y;
  }

  /**
   * Null in this stub, unlike ArcGIS Runtime, which wraps the core point.
   */
  public static Point createFromInternal(CorePoint a0) { return null; }

  public double getX() {
    return mX;
  }

  public double getY() {
    return mY;
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.POINT;
  }

  @Override
  public Envelope getExtent() {
    return new Envelope(mX, mY, mX, mY);
  }

  @Override
  public String toString() {
    return "Point[x=" + mX + ", y=" + mY + "]";
  }
}
