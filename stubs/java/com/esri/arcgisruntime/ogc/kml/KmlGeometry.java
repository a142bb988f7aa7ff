// Stand-in for ArcGIS Runtime KmlGeometry (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public class KmlGeometry {
  /**
   * Both always return null here; the Runtime wraps and unwraps its core object.
   */
  public static KmlGeometry createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum Type {
    MODEL, POINT, POLYGON, POLYLINE, UNKNOWN;
  }
}
