// Stand-in for ArcGIS Runtime CoreElevationSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreElevationSource {
  public enum ObjectType { ARCGISTILEDELEVATIONSOURCE, RASTERELEVATIONSOURCE }
  public ObjectType getObjectType() { return null; }
}
