// Stand-in for ArcGIS Runtime TextSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;

public class TextSymbol extends Symbol {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * TextSymbol.
   */
  public static TextSymbol createFromInternal(CoreTextSymbol a0) { return null; }
  public static enum FontDecoration {
    LINE_THROUGH, NONE, UNDERLINE;
  }
  public static enum FontStyle {
    ITALIC, NORMAL, OBLIQUE;
  }
  public static enum FontWeight {
    BOLD, NORMAL;
  }
  public static enum HorizontalAlignment {
    CENTER, LEFT, RIGHT;
  }
  public static enum VerticalAlignment {
    BOTTOM, MIDDLE, TOP;
  }
}
