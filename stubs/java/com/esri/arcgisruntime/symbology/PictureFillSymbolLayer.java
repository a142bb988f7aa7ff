// Stand-in for ArcGIS Runtime PictureFillSymbolLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;

public class PictureFillSymbolLayer extends SymbolLayer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * PictureFillSymbolLayer.
   */
  public static PictureFillSymbolLayer createFromInternal(CorePictureFillSymbolLayer a0) { return null; }
}
