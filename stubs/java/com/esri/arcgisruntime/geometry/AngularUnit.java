// Stand-in for ArcGIS Runtime AngularUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;

public class AngularUnit extends Unit {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core unit.
   */
  public static AngularUnit createFromInternal(CoreAngularUnit a0) { return null; }
}
