// Stand-in for ArcGIS Runtime SubtypeFeatureLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;

public class SubtypeFeatureLayer extends Layer {
  public static SubtypeFeatureLayer createFromInternal(CoreSubtypeFeatureLayer a0) { return null; }
}
