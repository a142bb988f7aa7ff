// Stand-in for ArcGIS Runtime FeatureServiceLayerIdInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;

public class FeatureServiceLayerIdInfo extends IdInfo {
  public static FeatureServiceLayerIdInfo createFromInternal(CoreFeatureServiceLayerIdInfo a0) { return null; }
}
