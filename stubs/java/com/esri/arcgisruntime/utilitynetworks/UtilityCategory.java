// Stand-in for ArcGIS Runtime UtilityCategory (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


/**
 * Both methods return null, unlike ArcGIS Runtime's wrapping.
 */
public class UtilityCategory {
  public static UtilityCategory createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
