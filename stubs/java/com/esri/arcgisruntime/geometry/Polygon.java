// Stand-in for ArcGIS Runtime 100.x Polygon (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygon;

public class Polygon extends Geometry {
  private final PointCollection mPoints;

  public Polygon(PointCollection points) {
    mPoints = points;
  }

  /**
   * Null in this stub, unlike ArcGIS Runtime, which wraps the core polygon.
   */
  public static Polygon createFromInternal(CorePolygon a0) { return null; }

  public PointCollection getPoints() {
    return mPoints;
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.POLYGON;
  }

  @Override
  public Envelope getExtent() {
    return GeometryEngine.extentOf(mPoints);
  }
}
