// Stand-in for ArcGIS Runtime PictureFillSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;

public class PictureFillSymbol extends Symbol {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * PictureFillSymbol.
   */
  public static PictureFillSymbol createFromInternal(CorePictureFillSymbol a0) { return null; }
}
