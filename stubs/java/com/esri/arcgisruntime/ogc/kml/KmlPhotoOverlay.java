// Stand-in for ArcGIS Runtime KmlPhotoOverlay (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;

public class KmlPhotoOverlay extends KmlNode {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static KmlPhotoOverlay createFromInternal(CoreKMLPhotoOverlay a0) { return null; }
}
