// Stand-in for ArcGIS Runtime PointCloudLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;

public class PointCloudLayer extends Layer {
  public static PointCloudLayer createFromInternal(CorePointCloudLayer a0) { return null; }
}
