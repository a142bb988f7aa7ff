// Stand-in for ArcGIS Runtime ServiceVersionInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class ServiceVersionInfo {
  public static ServiceVersionInfo createFromInternal(Object a0) { return null; }
}
