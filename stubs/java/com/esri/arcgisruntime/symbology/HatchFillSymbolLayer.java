// Stand-in for ArcGIS Runtime HatchFillSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;

public class HatchFillSymbolLayer extends SymbolLayer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * HatchFillSymbolLayer.
   */
  public static HatchFillSymbolLayer createFromInternal(CoreHatchFillSymbolLayer a0) { return null; }
}
