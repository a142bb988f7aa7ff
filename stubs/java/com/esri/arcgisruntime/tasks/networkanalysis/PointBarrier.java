// Stand-in for ArcGIS Runtime PointBarrier (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


/**
 * Both methods return null, unlike ArcGIS Runtime's wrapping.
 */
public class PointBarrier {
  public static PointBarrier createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
