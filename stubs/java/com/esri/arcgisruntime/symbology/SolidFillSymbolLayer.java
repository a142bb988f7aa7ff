// Stand-in for ArcGIS Runtime SolidFillSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;

public class SolidFillSymbolLayer extends SymbolLayer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * SolidFillSymbolLayer.
   */
  public static SolidFillSymbolLayer createFromInternal(CoreSolidFillSymbolLayer a0) { return null; }
}
