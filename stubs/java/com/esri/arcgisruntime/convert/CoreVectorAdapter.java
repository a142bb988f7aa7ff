// Stand-in for ArcGIS Runtime CoreVectorAdapter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.internal.jni.CoreVector;

public class CoreVectorAdapter<T> {
  public <R> R add(T a0) { return null; }
  public CoreVectorAdapter(CoreVector a0) { }
  public CoreVectorAdapter() { }
}
