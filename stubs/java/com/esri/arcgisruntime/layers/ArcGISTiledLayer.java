// Stand-in for ArcGIS Runtime ArcGISTiledLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;

public class ArcGISTiledLayer extends Layer {
  public static ArcGISTiledLayer createFromInternal(CoreArcGISTiledLayer a0) { return null; }
}
