// Stand-in for ArcGIS Runtime IdInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreIdInfo;

public class IdInfo {
  public static IdInfo createFromInternal(CoreIdInfo a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreIdInfo getInternal() { return null; }
}
