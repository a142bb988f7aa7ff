// Stand-in for ArcGIS Runtime LegendInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;


public class LegendInfo {
  public static LegendInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
