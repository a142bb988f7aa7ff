// Stand-in for ArcGIS Runtime LicenseInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime;


public class LicenseInfo {
  public static LicenseInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
