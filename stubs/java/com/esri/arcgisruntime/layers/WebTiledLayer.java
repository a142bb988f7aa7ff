// Stand-in for ArcGIS Runtime WebTiledLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;

public class WebTiledLayer extends Layer {
  public static WebTiledLayer createFromInternal(CoreWebTiledLayer a0) { return null; }
}
