// Stand-in for ArcGIS Runtime UnknownLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;

public class UnknownLayer extends Layer {
  public static UnknownLayer createFromInternal(CoreUnknownLayer a0) { return null; }
}
