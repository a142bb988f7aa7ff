// Stand-in for ArcGIS Runtime CoreArray (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreArray {
  public static <R> R createBuilder(CoreElementType a0) { return null; }
  public void dispose() { }
  public <R> R getAt(int a0) { return null; }
  public long getSize() { return 0; }
}
