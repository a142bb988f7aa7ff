// Stand-in for ArcGIS Runtime CoreVector (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreVector {
  public <R> R add(CoreElement a0) { return null; }
  public CoreVector(CoreElementType a0) { }
  public CoreVector(NativeType a0) { }
  public CoreVector() { }
}
