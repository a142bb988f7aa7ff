// Stand-in for ArcGIS Runtime CoreWifiReading (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreWifiReading {
  public CoreWifiReading(long a0, int a1) { }
  public CoreWifiReading() { }
}
