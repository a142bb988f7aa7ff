// Stand-in for ArcGIS Runtime Geometry (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreGeometry;

public class Geometry {
  public com.esri.arcgisruntime.internal.jni.CoreGeometry getInternal() { return null; }
}
