// Stand-in for ArcGIS Runtime SymbolStyle (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;

public class SymbolStyle {
  /**
   * Both methods give null in this stub; ArcGIS Runtime wraps the core object and getInternal
   * returns it.
   */
  public static SymbolStyle createFromInternal(CoreSymbolStyle a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreSymbolStyle getInternal() { return null; }
}
