// Stand-in for ArcGIS Runtime Contingency (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class Contingency {
  public static Contingency createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
