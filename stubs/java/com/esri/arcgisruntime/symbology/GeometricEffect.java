// Stand-in for ArcGIS Runtime GeometricEffect (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;

public class GeometricEffect {
  /**
   * Always null in this stub; ArcGIS Runtime returns the core object that this effect wraps.
   */
  public com.esri.arcgisruntime.internal.jni.CoreGeometricEffect getInternal() { return null; }
}
