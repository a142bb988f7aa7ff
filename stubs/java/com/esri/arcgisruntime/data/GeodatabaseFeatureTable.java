// Stand-in for ArcGIS Runtime GeodatabaseFeatureTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;

public class GeodatabaseFeatureTable extends FeatureTable {
  public static GeodatabaseFeatureTable createFromInternal(CoreGeodatabaseFeatureTable a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable getInternal() { return null; }
}
