// Stand-in for ArcGIS Runtime GeodatabaseDeltaInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geodatabase;


public class GeodatabaseDeltaInfo {
  /**
   * Both methods give null in this stub; ArcGIS Runtime wraps the core object and getInternal
   * returns it.
   */
  public static GeodatabaseDeltaInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
