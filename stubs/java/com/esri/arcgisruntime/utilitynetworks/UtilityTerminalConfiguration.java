// Stand-in for ArcGIS Runtime UtilityTerminalConfiguration (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public class UtilityTerminalConfiguration {
  /**
   * Always null here, whereas ArcGIS Runtime wraps the given core object.
   */
  public static UtilityTerminalConfiguration createFromInternal(Object a0) { return null; }
}
