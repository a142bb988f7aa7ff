// Stand-in for ArcGIS Runtime UtilityNetworkSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public class UtilityNetworkSource {
  /**
   * Always null here, whereas ArcGIS Runtime wraps the given core object.
   */
  public static UtilityNetworkSource createFromInternal(Object a0) { return null; }
  public static enum Type {
    EDGE, JUNCTION;
  }
  public static enum UsageType {
    ASSEMBLY, DEVICE, EDGE_OBJECT, JUNCTION, JUNCTION_OBJECT, LINE, STRUCTURE_BOUNDARY, STRUCTURE_EDGE_OBJECT, STRUCTURE_JUNCTION, STRUCTURE_JUNCTION_OBJECT, STRUCTURE_LINE, SUBNET_LINE;
  }
}
