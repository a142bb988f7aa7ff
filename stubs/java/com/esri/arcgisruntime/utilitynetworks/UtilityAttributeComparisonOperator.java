// Stand-in for ArcGIS Runtime UtilityAttributeComparisonOperator (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.utilitynetworks;


public enum UtilityAttributeComparisonOperator {
  DOES_NOT_INCLUDE_ANY, DOES_NOT_INCLUDE_THE_VALUES, EQUAL, GREATER_THAN, GREATER_THAN_EQUAL, INCLUDES_ANY, INCLUDES_THE_VALUES, LESS_THAN, LESS_THAN_EQUAL, NOT_EQUAL;
}
