// Stand-in for ArcGIS Runtime HeatmapRenderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;

public class HeatmapRenderer extends Renderer {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new HeatmapRenderer.
   */
  public static HeatmapRenderer createFromInternal(CoreHeatmapRenderer a0) { return null; }
}
