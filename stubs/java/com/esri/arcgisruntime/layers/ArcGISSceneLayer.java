// Stand-in for ArcGIS Runtime ArcGISSceneLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;

public class ArcGISSceneLayer extends Layer {
  public static ArcGISSceneLayer createFromInternal(CoreArcGISSceneLayer a0) { return null; }
}
