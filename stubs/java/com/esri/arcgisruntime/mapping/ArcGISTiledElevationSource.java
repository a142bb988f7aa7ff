// Stand-in for ArcGIS Runtime ArcGISTiledElevationSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;

public class ArcGISTiledElevationSource extends ElevationSource {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core source.
   */
  public static ArcGISTiledElevationSource createFromInternal(CoreArcGISTiledElevationSource a0) { return null; }
}
