// Stand-in for ArcGIS Runtime Raster (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreRaster;

public class Raster {
  /**
   * Always gives null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * Raster.
   */
  public static Raster createFromInternal(CoreRaster a0) { return null; }
}
