// Stand-in for ArcGIS Runtime TileCache (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreTileCache;

public class TileCache {
  /**
   * Both give null in this stub; ArcGIS Runtime wraps and returns the core cache.
   */
  public static TileCache createFromInternal(CoreTileCache a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreTileCache getInternal() { return null; }
  public static enum StorageFormat {
    COMPACT, COMPACT_V2, EXPLODED, UNKNOWN;
  }
}
