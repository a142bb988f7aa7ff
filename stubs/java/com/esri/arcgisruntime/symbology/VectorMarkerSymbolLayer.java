// Stand-in for ArcGIS Runtime VectorMarkerSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;

public class VectorMarkerSymbolLayer extends SymbolLayer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * VectorMarkerSymbolLayer.
   */
  public static VectorMarkerSymbolLayer createFromInternal(CoreVectorMarkerSymbolLayer a0) { return null; }
}
