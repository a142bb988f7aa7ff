// Stand-in for ArcGIS Runtime MultilayerPolygonSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;

public class MultilayerPolygonSymbol extends Symbol {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * MultilayerPolygonSymbol.
   */
  public static MultilayerPolygonSymbol createFromInternal(CoreMultilayerPolygonSymbol a0) { return null; }
}
