// Stand-in for ArcGIS Runtime UtilityAssociationType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public enum UtilityAssociationType {
  ATTACHMENT, CONNECTIVITY, CONTAINMENT, JUNCTION_EDGE_OBJECT_CONNECTIVITY_FROM_SIDE, JUNCTION_EDGE_OBJECT_CONNECTIVITY_MIDSPAN, JUNCTION_EDGE_OBJECT_CONNECTIVITY_TO_SIDE;
}
