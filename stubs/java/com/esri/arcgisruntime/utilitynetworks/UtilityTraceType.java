// Stand-in for ArcGIS Runtime UtilityTraceType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public enum UtilityTraceType {
  CONNECTED, DOWNSTREAM, ISOLATION, LOOPS, SHORTEST_PATH, SUBNETWORK, UPSTREAM;
}
