// Stand-in for ArcGIS Runtime PolylineBuilder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;

public class PolylineBuilder extends GeometryBuilder {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core builder.
   */
  public static PolylineBuilder createFromInternal(CorePolylineBuilder a0) { return null; }
}
