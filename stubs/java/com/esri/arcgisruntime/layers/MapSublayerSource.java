// Stand-in for ArcGIS Runtime MapSublayerSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;

public class MapSublayerSource extends SublayerSource {
  public static MapSublayerSource createFromInternal(CoreMapSublayerSource a0) { return null; }
}
