// Stand-in for ArcGIS Runtime NmeaSatelliteInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.location;


public class NmeaSatelliteInfo {
  public static NmeaSatelliteInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
