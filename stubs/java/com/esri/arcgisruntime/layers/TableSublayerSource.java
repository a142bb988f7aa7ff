// Stand-in for ArcGIS Runtime TableSublayerSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;

public class TableSublayerSource extends SublayerSource {
  public static TableSublayerSource createFromInternal(CoreTableSublayerSource a0) { return null; }
}
