// Stand-in for ArcGIS Runtime NmeaAccuracyType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.location;


public enum NmeaAccuracyType {
  GGA, GSA, GST;
}
