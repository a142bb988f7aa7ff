// Stand-in for ArcGIS Runtime PolygonBuilder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;

public class PolygonBuilder extends GeometryBuilder {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core builder.
   */
  public static PolygonBuilder createFromInternal(CorePolygonBuilder a0) { return null; }
}
