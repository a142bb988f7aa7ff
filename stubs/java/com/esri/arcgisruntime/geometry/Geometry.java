// Stand-in for ArcGIS Runtime 100.x Geometry (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometry;

/** Coordinates are in the map's spatial reference (Web Mercator metres for the app's maps). */
public class Geometry {
  /**
   * Null in this stub, unlike ArcGIS Runtime.
   */
  public com.esri.arcgisruntime.internal.jni.CoreGeometry getInternal() { return null; }

  public GeometryType getGeometryType() {
    return GeometryType.UNKNOWN;
  }

  /**
   * Null for any geometry that does not override it here, whereas ArcGIS Runtime geometries report
   * their extent.
   */
  public Envelope getExtent() {
    return null;
  }
}
