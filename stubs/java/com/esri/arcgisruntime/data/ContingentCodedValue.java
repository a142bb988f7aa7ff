// Stand-in for ArcGIS Runtime ContingentCodedValue (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentCodedValue;

public class ContingentCodedValue extends ContingentValue {
  public static ContingentCodedValue createFromInternal(CoreContingentCodedValue a0) { return null; }
}
