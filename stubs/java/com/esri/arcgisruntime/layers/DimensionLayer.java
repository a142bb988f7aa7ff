// Stand-in for ArcGIS Runtime DimensionLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;

public class DimensionLayer extends Layer {
  public static DimensionLayer createFromInternal(CoreDimensionLayer a0) { return null; }
}
