// Stand-in for ArcGIS Runtime SyncLayerResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geodatabase;


public class SyncLayerResult {
  /**
   * Both methods give null in this stub; ArcGIS Runtime wraps the core object and getInternal
   * returns it.
   */
  public static SyncLayerResult createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
