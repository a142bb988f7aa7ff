// Stand-in for ArcGIS Runtime EncLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreENCLayer;

public class EncLayer extends Layer {
  public static EncLayer createFromInternal(CoreENCLayer a0) { return null; }
}
