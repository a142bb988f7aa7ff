// Stand-in for ArcGIS Runtime FenceGeotriggerFeedAccuracyMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;


public enum FenceGeotriggerFeedAccuracyMode {
  USE_GEOMETRY, USE_GEOMETRY_WITH_ACCURACY;
}
