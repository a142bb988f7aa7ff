// Stand-in for ArcGIS Runtime RasterSublayerSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;

public class RasterSublayerSource extends SublayerSource {
  public static RasterSublayerSource createFromInternal(CoreRasterSublayerSource a0) { return null; }
}
