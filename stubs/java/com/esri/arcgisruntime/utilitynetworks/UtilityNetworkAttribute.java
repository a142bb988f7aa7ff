// Stand-in for ArcGIS Runtime UtilityNetworkAttribute (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public class UtilityNetworkAttribute {
  /**
   * Always null here, whereas ArcGIS Runtime wraps the given core object.
   */
  public static UtilityNetworkAttribute createFromInternal(Object a0) { return null; }
  public static enum DataType {
    BOOLEAN, DOUBLE, FLOAT, INTEGER;
  }
}
