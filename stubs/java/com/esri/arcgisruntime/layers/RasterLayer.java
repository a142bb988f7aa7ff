// Stand-in for ArcGIS Runtime RasterLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;

public class RasterLayer extends Layer {
  public static RasterLayer createFromInternal(CoreRasterLayer a0) { return null; }
}
