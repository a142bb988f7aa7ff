// Stand-in for ArcGIS Runtime UnsupportedLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;

public class UnsupportedLayer extends Layer {
  public static UnsupportedLayer createFromInternal(CoreUnsupportedLayer a0) { return null; }
}
