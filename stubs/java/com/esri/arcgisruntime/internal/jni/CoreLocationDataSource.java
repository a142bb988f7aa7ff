// Stand-in for ArcGIS Runtime CoreLocationDataSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreLocationDataSource {
  public enum LocationDataSourceType { LOCATIONDATASOURCE, NMEALOCATIONDATASOURCE, SIMULATEDLOCATIONDATASOURCE }
  public LocationDataSourceType getLocationDataSourceType() { return null; }
}
