// Stand-in for ArcGIS Runtime KmlTour (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLTour;

public class KmlTour extends KmlNode {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static KmlTour createFromInternal(CoreKMLTour a0) { return null; }
}
