// Stand-in for ArcGIS Runtime Point (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;

public class Point extends Geometry {
  public static Point createFromInternal(CorePoint a0) { return null; }
}
