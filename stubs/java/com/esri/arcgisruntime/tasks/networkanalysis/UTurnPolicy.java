// Stand-in for ArcGIS Runtime UTurnPolicy (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum UTurnPolicy {
  ALLOWED_AT_DEAD_ENDS, ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS, ALLOWED_AT_INTERSECTIONS, NOT_ALLOWED;
}
