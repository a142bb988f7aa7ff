// Stand-in for ArcGIS Runtime TravelDirection (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.networkanalysis;


public enum TravelDirection {
  FROM_FACILITY, TO_FACILITY;
}
