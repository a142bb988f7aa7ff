// Stand-in for ArcGIS Runtime WmtsLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;

public class WmtsLayer extends Layer {
  public static WmtsLayer createFromInternal(CoreWMTSLayer a0) { return null; }
}
