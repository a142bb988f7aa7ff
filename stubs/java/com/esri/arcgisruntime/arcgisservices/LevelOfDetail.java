// Stand-in for ArcGIS Runtime LevelOfDetail (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class LevelOfDetail {
  public static LevelOfDetail createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
