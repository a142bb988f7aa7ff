// Stand-in for ArcGIS Runtime LinearUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;

public class LinearUnit extends Unit {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core unit.
   */
  public static LinearUnit createFromInternal(CoreLinearUnit a0) { return null; }
}
