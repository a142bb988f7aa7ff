// Stand-in for ArcGIS Runtime FeatureCollectionTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;

public class FeatureCollectionTable extends FeatureTable implements FeatureSet {
  public static FeatureCollectionTable createFromInternal(CoreFeatureCollectionTable a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable getInternal() { return null; }
}
