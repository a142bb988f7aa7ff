// Stand-in for ArcGIS Runtime SimulatedLocationDataSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreSimulatedLocationDataSource;

public class SimulatedLocationDataSource extends LocationDataSource {
  public static SimulatedLocationDataSource createFromInternal(CoreSimulatedLocationDataSource a0) { return null; }
}
