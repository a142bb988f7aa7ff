// Stand-in for ArcGIS Runtime KmlDocument (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;

public class KmlDocument extends KmlNode {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static KmlDocument createFromInternal(CoreKMLDocument a0) { return null; }
}
