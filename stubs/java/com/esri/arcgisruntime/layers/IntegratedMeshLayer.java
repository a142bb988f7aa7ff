// Stand-in for ArcGIS Runtime IntegratedMeshLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;

public class IntegratedMeshLayer extends Layer {
  public static IntegratedMeshLayer createFromInternal(CoreIntegratedMeshLayer a0) { return null; }
}
