// Stand-in for ArcGIS Runtime LocationStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum LocationStatus {
  NOT_LOCATED, NOT_REACHED, ON_CLOSEST, ON_CLOSEST_NOT_RESTRICTED;
}
