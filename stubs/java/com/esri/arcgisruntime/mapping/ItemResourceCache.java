// Stand-in for ArcGIS Runtime ItemResourceCache (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;


public class ItemResourceCache {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object.
   */
  public static ItemResourceCache createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
