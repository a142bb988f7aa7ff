// Stand-in for ArcGIS Runtime CoreDictionaryMap (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.internal.jni.CoreDictionary;

public class CoreDictionaryMap<T,U> {
  public Object put(String a0, Object a1) { return null; }
  public <R> R entrySet() { return null; }
  public CoreDictionaryMap(CoreDictionary a0) { }
  public CoreDictionaryMap() { }
}
