// Stand-in for ArcGIS Runtime EllipticArcSegment (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment;

public class EllipticArcSegment extends Segment {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core segment.
   */
  public static EllipticArcSegment createFromInternal(CoreEllipticArcSegment a0) { return null; }
}
