// Stand-in for ArcGIS Runtime ContingentAnyValue (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentAnyValue;

public class ContingentAnyValue extends ContingentValue {
  public static ContingentAnyValue createFromInternal(CoreContingentAnyValue a0) { return null; }
}
