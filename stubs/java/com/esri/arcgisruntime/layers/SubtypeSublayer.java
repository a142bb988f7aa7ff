// Stand-in for ArcGIS Runtime SubtypeSublayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;

public class SubtypeSublayer extends ArcGISSublayer {
  public static SubtypeSublayer createFromInternal(CoreSubtypeSublayer a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer getInternal() { return null; }
}
