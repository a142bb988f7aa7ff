// Stand-in for ArcGIS Runtime ServiceTimeInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class ServiceTimeInfo {
  public static enum TimeRelation {
    AFTER_START_OVERLAPS_END, OVERLAPS, OVERLAPS_START_WITHIN_END, UNKNOWN;
  }
}
