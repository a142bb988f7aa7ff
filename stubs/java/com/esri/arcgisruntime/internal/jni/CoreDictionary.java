// Stand-in for ArcGIS Runtime CoreDictionary (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreDictionary {
  public <R> R getKeyType() { return null; }
  public <R> R getKeys() { return null; }
  public <R> R getValue(CoreElement a0) { return null; }
  public <R> R getValueType() { return null; }
  public CoreDictionary(NativeType a0, NativeType a1) { }
  public CoreDictionary() { }
}
