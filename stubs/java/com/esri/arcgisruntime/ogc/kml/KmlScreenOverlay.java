// Stand-in for ArcGIS Runtime KmlScreenOverlay (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;

public class KmlScreenOverlay extends KmlNode {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static KmlScreenOverlay createFromInternal(CoreKMLScreenOverlay a0) { return null; }
}
