// Stand-in for ArcGIS Runtime Multipoint (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreMultipoint;

public class Multipoint extends Geometry {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core geometry.
   */
  public static Multipoint createFromInternal(CoreMultipoint a0) { return null; }
}
