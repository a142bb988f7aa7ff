// Stand-in for ArcGIS Runtime MultilayerPointSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;

public class MultilayerPointSymbol extends Symbol {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * MultilayerPointSymbol.
   */
  public static MultilayerPointSymbol createFromInternal(CoreMultilayerPointSymbol a0) { return null; }
}
