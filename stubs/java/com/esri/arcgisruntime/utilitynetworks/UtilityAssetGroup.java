// Stand-in for ArcGIS Runtime UtilityAssetGroup (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


/**
 * createFromInternal returns null, unlike ArcGIS Runtime's wrapping.
 */
public class UtilityAssetGroup {
  public static UtilityAssetGroup createFromInternal(Object a0) { return null; }
}
