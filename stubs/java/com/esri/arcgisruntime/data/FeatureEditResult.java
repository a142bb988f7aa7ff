// Stand-in for ArcGIS Runtime FeatureEditResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult;

public class FeatureEditResult extends EditResult {
  public static FeatureEditResult createFromInternal(CoreFeatureEditResult a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreFeatureEditResult getInternal() { return null; }
}
