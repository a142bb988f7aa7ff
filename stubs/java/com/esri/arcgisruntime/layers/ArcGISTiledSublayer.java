// Stand-in for ArcGIS Runtime ArcGISTiledSublayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;

public class ArcGISTiledSublayer extends ArcGISSublayer {
  public static ArcGISTiledSublayer createFromInternal(CoreArcGISTiledSublayer a0) { return null; }
}
