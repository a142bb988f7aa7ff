// Stand-in for ArcGIS Runtime BingMapsLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;

public class BingMapsLayer extends Layer {
  public static BingMapsLayer createFromInternal(CoreBingMapsLayer a0) { return null; }
  public static enum Style {
    AERIAL, HYBRID, ROAD;
  }
}
