// Stand-in for ArcGIS Runtime ImageServiceRaster (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;

public class ImageServiceRaster extends Raster {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static ImageServiceRaster createFromInternal(CoreImageServiceRaster a0) { return null; }
}
