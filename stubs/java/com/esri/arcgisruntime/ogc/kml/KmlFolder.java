// Stand-in for ArcGIS Runtime KmlFolder (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;

public class KmlFolder extends KmlNode {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static KmlFolder createFromInternal(CoreKMLFolder a0) { return null; }
}
