// Stand-in for ArcGIS Runtime KmlLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;

public class KmlLayer extends Layer {
  public static KmlLayer createFromInternal(CoreKMLLayer a0) { return null; }
}
