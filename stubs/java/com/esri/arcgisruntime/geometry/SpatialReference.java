// Stand-in for ArcGIS Runtime SpatialReference (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;

public class SpatialReference {
  /**
   * Both give null in this stub, unlike ArcGIS Runtime.
   */
  public static SpatialReference createFromInternal(CoreSpatialReference a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreSpatialReference getInternal() { return null; }
}
