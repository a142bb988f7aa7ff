// Stand-in for ArcGIS Runtime TimeUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public enum TimeUnit {
  CENTURIES, DAYS, DECADES, HOURS, MILLISECONDS, MINUTES, MONTHS, SECONDS, UNKNOWN, WEEKS, YEARS;
}
