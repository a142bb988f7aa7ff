// Stand-in for ArcGIS Runtime ArcGISMapImageSublayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;

public class ArcGISMapImageSublayer extends ArcGISSublayer {
  public static ArcGISMapImageSublayer createFromInternal(CoreArcGISMapImageSublayer a0) { return null; }
}
