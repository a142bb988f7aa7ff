// Stand-in for ArcGIS Runtime ArcGISSublayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;

public class ArcGISSublayer {
  public com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer getInternal() { return null; }
}
