// Stand-in for ArcGIS Runtime ExtensionLicense (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime;


public class ExtensionLicense {
  public static ExtensionLicense createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
