// Stand-in for ArcGIS Runtime Analysis (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geoanalysis;


public class Analysis {
  /**
   * Null in this stub, unlike ArcGIS Runtime.
   */
  public <R> R getInternal() { return null; }
}
