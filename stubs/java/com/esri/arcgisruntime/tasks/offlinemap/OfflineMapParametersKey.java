// Stand-in for ArcGIS Runtime OfflineMapParametersKey (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;


/**
 * Both methods return null here; ArcGIS Runtime wraps and returns a core object.
 */
public class OfflineMapParametersKey {
  public static OfflineMapParametersKey createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum Type {
    EXPORT_TILE_CACHE, EXPORT_VECTOR_TILES, GENERATE_GEODATABASE, UNKNOWN;
  }
}
