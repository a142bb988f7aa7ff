// Stand-in for ArcGIS Runtime CompositeSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;

public class CompositeSymbol extends Symbol {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new CompositeSymbol.
   */
  public static CompositeSymbol createFromInternal(CoreCompositeSymbol a0) { return null; }
}
