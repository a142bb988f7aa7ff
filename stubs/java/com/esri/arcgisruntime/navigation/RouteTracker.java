// Stand-in for ArcGIS Runtime RouteTracker (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.navigation;


public class RouteTracker {
  public static enum ReroutingStrategy {
    RESEQUENCE_STOPS_ONLY, TO_NEXT_STOP, TO_NEXT_WAYPOINT;
  }
}
