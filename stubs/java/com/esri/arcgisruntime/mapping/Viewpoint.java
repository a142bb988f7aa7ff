// Stand-in for ArcGIS Runtime 100.x Viewpoint (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;

/** A center and scale, or a bounding geometry, in Web Mercator metres. */
public class Viewpoint {
  private static final double HALF_WORLD = 20037508.342789244;
  private final Geometry mTargetGeometry;
  private final double mTargetScale;

  /** A WGS84 center (degrees) and a map scale. */
  public Viewpoint(double latitude, double longitude, double scale) {
    // Converts the centre to a Web Mercator point in this stub, whereas ArcGIS Runtime centres the
    // viewpoint on a WGS84 point.
    this(new Point(longitude * HALF_WORLD / 180,
        Math.log(Math.tan((90 + latitude) * Math.PI / 360)) / (Math.PI / 180) * HALF_WORLD / 180), scale);
  }

  public Viewpoint(Point center, double scale) {
    mTargetGeometry = center;
    mTargetScale = scale;
  }

  public Viewpoint(Envelope extent) {
    mTargetGeometry = extent;
    mTargetScale = Double.NaN;
  }

  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core viewpoint.
   */
  public static Viewpoint createFromInternal(CoreViewpoint a0) { return null; }

  public Geometry getTargetGeometry() {
    return mTargetGeometry;
  }

  public double getTargetScale() {
    return mTargetScale;
  }

  public static enum Type {
    BOUNDING_GEOMETRY, CENTER_AND_SCALE, UNKNOWN;
  }
}
