// Stand-in for ArcGIS Runtime DictionarySymbolStyle (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;

public class DictionarySymbolStyle extends SymbolStyle {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * DictionarySymbolStyle.
   */
  public static DictionarySymbolStyle createFromInternal(CoreDictionarySymbolStyle a0) { return null; }
}
