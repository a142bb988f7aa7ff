// Stand-in for ArcGIS Runtime WmtsTileMatrixSet (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.wmts;


public class WmtsTileMatrixSet {
  /**
   * These and TileMatrix's methods always return null here; the Runtime wraps and unwraps its core
   * objects.
   */
  public static WmtsTileMatrixSet createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static class TileMatrix {
    public static TileMatrix createFromInternal(Object a0) { return null; }
    public <R> R getInternal() { return null; }
  }
}
