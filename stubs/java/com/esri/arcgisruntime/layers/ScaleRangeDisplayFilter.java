// Stand-in for ArcGIS Runtime ScaleRangeDisplayFilter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter;

public class ScaleRangeDisplayFilter extends DisplayFilter {
  public static ScaleRangeDisplayFilter createFromInternal(CoreScaleRangeDisplayFilter a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreScaleRangeDisplayFilter getInternal() { return null; }
}
