// Stand-in for ArcGIS Runtime FeatureTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;

public class FeatureTable {
  public com.esri.arcgisruntime.internal.jni.CoreFeatureTable getInternal() { return null; }
}
