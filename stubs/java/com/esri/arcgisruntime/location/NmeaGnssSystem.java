// Stand-in for ArcGIS Runtime NmeaGnssSystem (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.location;


public enum NmeaGnssSystem {
  BDS, GALILEO, GLONASS, GPS, NAVIC, QZSS, UNKNOWN;
}
