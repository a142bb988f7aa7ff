// Stand-in for ArcGIS Runtime PictureMarkerSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;

public class PictureMarkerSymbolLayer extends SymbolLayer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * PictureMarkerSymbolLayer.
   */
  public static PictureMarkerSymbolLayer createFromInternal(CorePictureMarkerSymbolLayer a0) { return null; }
}
