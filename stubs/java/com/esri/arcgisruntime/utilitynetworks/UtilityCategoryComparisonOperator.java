// Stand-in for ArcGIS Runtime UtilityCategoryComparisonOperator (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public enum UtilityCategoryComparisonOperator {
  DOES_NOT_EXIST, EXISTS;
}
