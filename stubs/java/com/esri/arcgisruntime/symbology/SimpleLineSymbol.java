// Stand-in for ArcGIS Runtime SimpleLineSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;

public class SimpleLineSymbol extends Symbol {
  public static SimpleLineSymbol createFromInternal(CoreSimpleLineSymbol a0) { return null; }
  public static enum MarkerPlacement {
    BEGIN, BEGIN_AND_END, END;
  }
  public static enum MarkerStyle {
    ARROW, NONE;
  }
  public static enum Style {
    DASH, DASH_DOT, DASH_DOT_DOT, DOT, LONG_DASH, LONG_DASH_DOT, NULL, SHORT_DASH, SHORT_DASH_DOT, SHORT_DASH_DOT_DOT, SHORT_DOT, SOLID;
  }
}
