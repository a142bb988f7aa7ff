// Stand-in for ArcGIS Runtime Polyline (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolyline;

public class Polyline extends Geometry {
  public static Polyline createFromInternal(CorePolyline a0) { return null; }
}
