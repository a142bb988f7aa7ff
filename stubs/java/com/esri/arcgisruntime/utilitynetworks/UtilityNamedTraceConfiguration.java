// Stand-in for ArcGIS Runtime UtilityNamedTraceConfiguration (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public class UtilityNamedTraceConfiguration {
  public static UtilityNamedTraceConfiguration createFromInternal(Object a0) { return null; }
}
