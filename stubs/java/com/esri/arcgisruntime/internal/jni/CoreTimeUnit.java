// Stand-in for ArcGIS Runtime CoreTimeUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreTimeUnit {
  CENTURIES, DAYS, DECADES, HOURS, MILLISECONDS, MINUTES, MONTHS, SECONDS, UNKNOWN, WEEKS, YEARS;
}
