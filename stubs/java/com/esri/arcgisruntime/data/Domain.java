// Stand-in for ArcGIS Runtime Domain (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreDomain;

public class Domain {
  public com.esri.arcgisruntime.internal.jni.CoreDomain getInternal() { return null; }
}
