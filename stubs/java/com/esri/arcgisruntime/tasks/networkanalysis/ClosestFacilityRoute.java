// Stand-in for ArcGIS Runtime ClosestFacilityRoute (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


/**
 * Both methods return null, unlike ArcGIS Runtime, which wraps a core object.
 */
public class ClosestFacilityRoute {
  public static ClosestFacilityRoute createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
