// Stand-in for ArcGIS Runtime PointBuilder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePointBuilder;

public class PointBuilder extends GeometryBuilder {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core builder.
   */
  public static PointBuilder createFromInternal(CorePointBuilder a0) { return null; }
}
