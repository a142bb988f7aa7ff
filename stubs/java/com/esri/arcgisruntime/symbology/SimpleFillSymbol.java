// Stand-in for ArcGIS Runtime SimpleFillSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;

public class SimpleFillSymbol extends Symbol {
  public static SimpleFillSymbol createFromInternal(CoreSimpleFillSymbol a0) { return null; }
  public static enum Style {
    BACKWARD_DIAGONAL, CROSS, DIAGONAL_CROSS, FORWARD_DIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL;
  }
}
