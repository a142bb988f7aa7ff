// Stand-in for ArcGIS Runtime CubicBezierSegment (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreCubicBezierSegment;

public class CubicBezierSegment extends Segment {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core segment.
   */
  public static CubicBezierSegment createFromInternal(CoreCubicBezierSegment a0) { return null; }
}
