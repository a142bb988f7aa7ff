// Stand-in for ArcGIS Runtime AngularUnitId (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum AngularUnitId {
  DEGREES, GRADS, MINUTES, OTHER, RADIANS, SECONDS;
}
