// Stand-in for ArcGIS Runtime ArcGISVectorTiledLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;

public class ArcGISVectorTiledLayer extends Layer {
  public static ArcGISVectorTiledLayer createFromInternal(CoreArcGISVectorTiledLayer a0) { return null; }
}
