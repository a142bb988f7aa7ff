// Stand-in for ArcGIS Runtime UnsupportedRenderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;

public class UnsupportedRenderer extends Renderer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * UnsupportedRenderer.
   */
  public static UnsupportedRenderer createFromInternal(CoreUnsupportedRenderer a0) { return null; }
}
