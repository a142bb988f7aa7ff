// Stand-in for ArcGIS Runtime CoreLocation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreLocation {
  public enum LocationType { LOCATION, NMEALOCATION }
  public LocationType getLocationType() { return null; }
}
