// Stand-in for ArcGIS Runtime OgcFeatureCollectionTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;

public class OgcFeatureCollectionTable extends FeatureTable {
  /**
   * Both methods give null in this stub, whereas ArcGIS Runtime wraps and returns core objects.
   */
  public static OgcFeatureCollectionTable createFromInternal(CoreOGCFeatureCollectionTable a0) { return null; }
  public CoreOGCFeatureCollectionTable getInternal() { return null; }
}
