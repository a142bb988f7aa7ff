// Stand-in for ArcGIS Runtime SymbolStyleSearchResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;


public class SymbolStyleSearchResult {
  /**
   * Both methods give null in this stub; ArcGIS Runtime wraps the core object and getInternal
   * returns it.
   */
  public static SymbolStyleSearchResult createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
