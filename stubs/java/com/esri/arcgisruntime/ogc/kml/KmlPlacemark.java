// Stand-in for ArcGIS Runtime KmlPlacemark (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;

public class KmlPlacemark extends KmlNode {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static KmlPlacemark createFromInternal(CoreKMLPlacemark a0) { return null; }
  public static enum GraphicType {
    EXTRUDED_POINT, EXTRUDED_POLYGON, EXTRUDED_POLYLINE, MODEL, MULTI_GEOMETRY, NONE, POINT, POLYGON, POLYLINE, UNKNOWN;
  }
}
