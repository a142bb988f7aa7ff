// Stand-in for ArcGIS Runtime MosaicDatasetRaster (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;

public class MosaicDatasetRaster extends Raster {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static MosaicDatasetRaster createFromInternal(CoreMosaicDatasetRaster a0) { return null; }
}
