// Stand-in for ArcGIS Runtime MultilayerPolylineSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;

public class MultilayerPolylineSymbol extends Symbol {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * MultilayerPolylineSymbol.
   */
  public static MultilayerPolylineSymbol createFromInternal(CoreMultilayerPolylineSymbol a0) { return null; }
}
