// Stand-in for ArcGIS Runtime UtilityNetwork (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public class UtilityNetwork {
  /**
   * Both methods return null here, whereas ArcGIS Runtime wraps the given core object and gives it
   * back.
   */
  public static UtilityNetwork createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
