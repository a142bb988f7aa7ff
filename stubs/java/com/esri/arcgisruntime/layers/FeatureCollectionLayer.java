// Stand-in for ArcGIS Runtime FeatureCollectionLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;

public class FeatureCollectionLayer extends Layer {
  public static FeatureCollectionLayer createFromInternal(CoreFeatureCollectionLayer a0) { return null; }
}
