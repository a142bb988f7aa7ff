// Stand-in for ArcGIS Runtime 100.x SimpleFillSymbol (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;

public class SimpleFillSymbol extends Symbol {
  private final Style mStyle;
  private final int mColor;
  private final SimpleLineSymbol mOutline;

  public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
    mStyle = style;
    mColor = color;
    mOutline = outline;
  }

  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * SimpleFillSymbol.
   */
  public static SimpleFillSymbol createFromInternal(CoreSimpleFillSymbol a0) { return null; }

  public Style getStyle() {
    return mStyle;
  }

  public int getColor() {
    return mColor;
  }

  public SimpleLineSymbol getOutline() {
    return mOutline;
  }

  public static enum Style {
    BACKWARD_DIAGONAL, CROSS, DIAGONAL_CROSS, FORWARD_DIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL;
  }
}
