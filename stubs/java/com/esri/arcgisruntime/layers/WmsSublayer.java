// Stand-in for ArcGIS Runtime WmsSublayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;


public class WmsSublayer {
  public static WmsSublayer createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
