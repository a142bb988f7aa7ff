// Stand-in for ArcGIS Runtime 100.x SimpleLineSymbol (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;

public class SimpleLineSymbol extends Symbol {
  private final Style mStyle;
  private final int mColor;
  private final float mWidth;

  public SimpleLineSymbol(Style style, int color, float width) {
    mStyle = style;
    mColor = color;
    mWidth = width;
  }

  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * SimpleLineSymbol.
   */
  public static SimpleLineSymbol createFromInternal(CoreSimpleLineSymbol a0) { return null; }

  public Style getStyle() {
    return mStyle;
  }

  public int getColor() {
    return mColor;
  }

  public float getWidth() {
    return mWidth;
  }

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
