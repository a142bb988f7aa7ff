// Stand-in for ArcGIS Runtime DashGeometricEffect (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;

public class DashGeometricEffect extends GeometricEffect {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * DashGeometricEffect.
   */
  public static DashGeometricEffect createFromInternal(CoreDashGeometricEffect a0) { return null; }
}
