// Stand-in for ArcGIS Runtime RasterCell (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;


public class RasterCell {
  /**
   * Both methods give null in this stub; ArcGIS Runtime wraps the given core object and returns it
   * from getInternal.
   */
  public static RasterCell createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
