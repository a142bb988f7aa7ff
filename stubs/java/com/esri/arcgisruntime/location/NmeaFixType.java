// Stand-in for ArcGIS Runtime NmeaFixType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.location;


public enum NmeaFixType {
  DGPS, ESTIMATED, FRTK, INVALID, MANUAL, PPS, RTK, SIMULATION, STANDARD;
}
