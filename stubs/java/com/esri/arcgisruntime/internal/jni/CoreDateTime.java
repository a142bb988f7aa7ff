// Stand-in for ArcGIS Runtime CoreDateTime (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreDateTime {
  public static <R> R createFromMilliseconds(long a0) { return null; }
  public static <R> R fromMilliseconds(long a0) { return null; }
  public void dispose() { }
  public <R> R getMilliseconds() { return null; }
  public <R> R getTimestamp() { return null; }
}
