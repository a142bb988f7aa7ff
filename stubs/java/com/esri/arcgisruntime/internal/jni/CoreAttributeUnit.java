// Stand-in for ArcGIS Runtime CoreAttributeUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreAttributeUnit {
  CENTIMETERS, DAYS, DECIMALDEGREES, DECIMETERS, FEET, HOURS, INCHES, KILOMETERS, METERS, MILES, MILLIMETERS, MINUTES, NAUTICALMILES, SECONDS, UNKNOWN, YARDS;
}
