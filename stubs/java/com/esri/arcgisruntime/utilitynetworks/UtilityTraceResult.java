// Stand-in for ArcGIS Runtime UtilityTraceResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public class UtilityTraceResult {
  public static enum Type {
    ELEMENTS, FUNCTION_OUTPUTS, GEOMETRY;
  }
}
