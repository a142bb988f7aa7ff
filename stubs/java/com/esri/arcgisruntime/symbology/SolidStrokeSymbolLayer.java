// Stand-in for ArcGIS Runtime SolidStrokeSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;

public class SolidStrokeSymbolLayer extends SymbolLayer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * SolidStrokeSymbolLayer.
   */
  public static SolidStrokeSymbolLayer createFromInternal(CoreSolidStrokeSymbolLayer a0) { return null; }
}
