// Stand-in for ArcGIS Runtime FenceRuleType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;


public enum FenceRuleType {
  ENTER, ENTER_OR_EXIT, EXIT;
}
