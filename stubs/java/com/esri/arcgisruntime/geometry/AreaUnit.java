// Stand-in for ArcGIS Runtime AreaUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;

public class AreaUnit extends Unit {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core unit.
   */
  public static AreaUnit createFromInternal(CoreAreaUnit a0) { return null; }
}
