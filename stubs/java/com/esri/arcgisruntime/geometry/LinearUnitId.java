// Stand-in for ArcGIS Runtime LinearUnitId (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public enum LinearUnitId {
  CENTIMETERS, FEET, INCHES, KILOMETERS, METERS, MILES, MILLIMETERS, NAUTICAL_MILES, OTHER, YARDS;
}
