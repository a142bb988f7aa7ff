// Stand-in for ArcGIS Runtime 100.x Polyline (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolyline;

public class Polyline extends Geometry {
  private final PointCollection mPoints;

  public Polyline(PointCollection points) {
    mPoints = points;
  }

  /**
   * Null in this stub, unlike ArcGIS Runtime, which wraps the core polyline.
   */
  public static Polyline createFromInternal(CorePolyline a0) { return null; }

  public PointCollection getPoints() {
    return mPoints;
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.POLYLINE;
  }

  @Override
  public Envelope getExtent() {
    return GeometryEngine.extentOf(mPoints);
  }
}
