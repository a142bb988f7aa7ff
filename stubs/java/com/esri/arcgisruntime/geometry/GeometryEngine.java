// Stand-in for ArcGIS Runtime 100.x GeometryEngine (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public final class GeometryEngine {
  private GeometryEngine() {
  }

  /** The stand-in's union is the extent that covers every geometry (enough to zoom to them). */
  public static Geometry union(Iterable<? extends Geometry> geometries) {
    List<Point> corners = new ArrayList<>();
    for (Geometry geometry : geometries) {
      Envelope extent = geometry.getExtent();
      if (extent != null) {
        corners.add(new Point(extent.getXMin(), extent.getYMin()));
        corners.add(new Point(extent.getXMax(), extent.getYMax()));
      }
    }
    return extentOf(corners);
  }

  static Envelope extentOf(Iterable<Point> points) {
    double xMin = Double.NaN, yMin = Double.NaN, xMax = Double.NaN, yMax = Double.NaN;
    for (Point p : points) {
      xMin = Double.isNaN(xMin) ? p.getX() : Math.min(xMin, p.getX());
      yMin = Double.isNaN(yMin) ? p.getY() : Math.min(yMin, p.getY());
      xMax = Double.isNaN(xMax) ? p.getX() : Math.max(xMax, p.getX());
      yMax = Double.isNaN(yMax) ? p.getY() : Math.max(yMax, p.getY());
    }
    return Double.isNaN(xMin) ? null : new Envelope(xMin, yMin, xMax, yMax);
  }
}
