// Stand-in for ArcGIS Runtime WmsLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;

public class WmsLayer extends Layer {
  public static WmsLayer createFromInternal(CoreWMSLayer a0) { return null; }
}
