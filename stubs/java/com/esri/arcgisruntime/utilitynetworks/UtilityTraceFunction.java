// Stand-in for ArcGIS Runtime UtilityTraceFunction (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public class UtilityTraceFunction {
  /**
   * Both methods return null here, whereas ArcGIS Runtime wraps the given core object and gives it
   * back.
   */
  public static UtilityTraceFunction createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
