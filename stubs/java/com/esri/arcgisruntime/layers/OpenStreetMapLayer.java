// Stand-in for ArcGIS Runtime OpenStreetMapLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;

public class OpenStreetMapLayer extends Layer {
  public static OpenStreetMapLayer createFromInternal(CoreOpenStreetMapLayer a0) { return null; }
}
