// Stand-in for ArcGIS Runtime RasterElevationSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;

public class RasterElevationSource extends ElevationSource {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core source.
   */
  public static RasterElevationSource createFromInternal(CoreRasterElevationSource a0) { return null; }
}
