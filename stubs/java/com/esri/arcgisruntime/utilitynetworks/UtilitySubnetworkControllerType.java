// Stand-in for ArcGIS Runtime UtilitySubnetworkControllerType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public enum UtilitySubnetworkControllerType {
  NONE, SINK, SOURCE;
}
