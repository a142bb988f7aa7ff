// Stand-in for ArcGIS Runtime ContingentNullValue (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentNullValue;

public class ContingentNullValue extends ContingentValue {
  public static ContingentNullValue createFromInternal(CoreContingentNullValue a0) { return null; }
}
