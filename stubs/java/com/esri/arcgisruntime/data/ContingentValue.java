// Stand-in for ArcGIS Runtime ContingentValue (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentValue;

public class ContingentValue {
  public com.esri.arcgisruntime.internal.jni.CoreContingentValue getInternal() { return null; }
}
