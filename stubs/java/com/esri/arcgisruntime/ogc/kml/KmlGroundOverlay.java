// Stand-in for ArcGIS Runtime KmlGroundOverlay (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;

public class KmlGroundOverlay extends KmlNode {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static KmlGroundOverlay createFromInternal(CoreKMLGroundOverlay a0) { return null; }
}
