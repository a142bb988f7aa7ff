// Stand-in for ArcGIS Runtime DictionaryRenderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;

public class DictionaryRenderer extends Renderer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * DictionaryRenderer.
   */
  public static DictionaryRenderer createFromInternal(CoreDictionaryRenderer a0) { return null; }
}
