// Stand-in for ArcGIS Runtime UtilityElement (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


/**
 * Both methods return null, unlike ArcGIS Runtime's wrapping.
 */
public class UtilityElement {
  public static UtilityElement createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
