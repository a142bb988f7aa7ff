// Stand-in for ArcGIS Runtime UtilityTierType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public enum UtilityTierType {
  HIERARCHICAL, PARTITIONED;
}
