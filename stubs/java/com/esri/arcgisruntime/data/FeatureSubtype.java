// Stand-in for ArcGIS Runtime FeatureSubtype (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;

public class FeatureSubtype {
  public static FeatureSubtype createFromInternal(CoreFeatureSubtype a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype getInternal() { return null; }
}
