// Stand-in for ArcGIS Runtime DisplayFilter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;

public class DisplayFilter {
  public static DisplayFilter createFromInternal(CoreDisplayFilter a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreDisplayFilter getInternal() { return null; }
}
