// Stand-in for ArcGIS Runtime CoreLinearUnitId (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreLinearUnitId {
  CENTIMETERS, FEET, INCHES, KILOMETERS, METERS, MILES, MILLIMETERS, NAUTICALMILES, OTHER, YARDS;
}
