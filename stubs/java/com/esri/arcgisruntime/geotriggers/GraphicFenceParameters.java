// Stand-in for ArcGIS Runtime GraphicFenceParameters (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGraphicFenceParameters;

public class GraphicFenceParameters extends FenceParameters {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core parameters.
   */
  public static GraphicFenceParameters createFromInternal(CoreGraphicFenceParameters a0) { return null; }
}
