// Stand-in for ArcGIS Runtime SimpleRenderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;

public class SimpleRenderer extends Renderer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new SimpleRenderer.
   */
  public static SimpleRenderer createFromInternal(CoreSimpleRenderer a0) { return null; }
}
