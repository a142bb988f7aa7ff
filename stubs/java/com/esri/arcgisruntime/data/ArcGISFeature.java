// Stand-in for ArcGIS Runtime ArcGISFeature (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;

public class ArcGISFeature extends Feature {
  public static ArcGISFeature createFromInternal(CoreArcGISFeature a0) { return null; }
}
