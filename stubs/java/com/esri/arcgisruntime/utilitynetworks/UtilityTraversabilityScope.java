// Stand-in for ArcGIS Runtime UtilityTraversabilityScope (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public enum UtilityTraversabilityScope {
  EDGES, JUNCTIONS, JUNCTIONS_AND_EDGES;
}
