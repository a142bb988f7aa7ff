// Stand-in for ArcGIS Runtime UtilityAssociation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


/**
 * createFromInternal returns null, unlike ArcGIS Runtime's wrapping.
 */
public class UtilityAssociation {
  public static UtilityAssociation createFromInternal(Object a0) { return null; }
}
