// Stand-in for ArcGIS Runtime GroupLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;

public class GroupLayer extends Layer {
  public static GroupLayer createFromInternal(CoreGroupLayer a0) { return null; }
}
