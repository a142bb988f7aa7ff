// Stand-in for ArcGIS Runtime Polygon (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygon;

public class Polygon extends Geometry {
  public static Polygon createFromInternal(CorePolygon a0) { return null; }
}
