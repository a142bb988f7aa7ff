// Stand-in for ArcGIS Runtime TableQuerySublayerSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;

public class TableQuerySublayerSource extends SublayerSource {
  public static TableQuerySublayerSource createFromInternal(CoreTableQuerySublayerSource a0) { return null; }
}
