// Stand-in for ArcGIS Runtime StartTimeUsage (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum StartTimeUsage {
  ARRIVAL_TIME, DEPARTURE_TIME;
}
