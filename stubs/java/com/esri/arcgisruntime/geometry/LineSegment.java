// Stand-in for ArcGIS Runtime LineSegment (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLineSegment;

public class LineSegment extends Segment {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core segment.
   */
  public static LineSegment createFromInternal(CoreLineSegment a0) { return null; }
}
