// Stand-in for ArcGIS Runtime ContingentRangeValue (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentRangeValue;

public class ContingentRangeValue extends ContingentValue {
  public static ContingentRangeValue createFromInternal(CoreContingentRangeValue a0) { return null; }
}
