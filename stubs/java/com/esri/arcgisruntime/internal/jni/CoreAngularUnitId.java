// Stand-in for ArcGIS Runtime CoreAngularUnitId (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreAngularUnitId {
  DEGREES, GRADS, MINUTES, OTHER, RADIANS, SECONDS;
}
