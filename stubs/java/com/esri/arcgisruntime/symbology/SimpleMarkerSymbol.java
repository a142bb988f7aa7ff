// Stand-in for ArcGIS Runtime SimpleMarkerSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;

public class SimpleMarkerSymbol extends Symbol {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * SimpleMarkerSymbol.
   */
  public static SimpleMarkerSymbol createFromInternal(CoreSimpleMarkerSymbol a0) { return null; }
  public static enum Style {
    CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X;
  }
}
