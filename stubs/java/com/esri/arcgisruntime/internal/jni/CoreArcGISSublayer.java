// Stand-in for ArcGIS Runtime CoreArcGISSublayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreArcGISSublayer {
  public enum SublayerType { ARCGISMAPIMAGESUBLAYER, ARCGISTILEDSUBLAYER, SUBTYPESUBLAYER }
  public SublayerType getSublayerType() { return null; }
}
