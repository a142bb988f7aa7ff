// Stand-in for ArcGIS Runtime AttributeUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum AttributeUnit {
  CENTIMETERS, DAYS, DECIMAL_DEGREES, DECIMETERS, FEET, HOURS, INCHES, KILOMETERS, METERS, MILES, MILLIMETERS, MINUTES, NAUTICAL_MILES, SECONDS, UNKNOWN, YARDS;
}
