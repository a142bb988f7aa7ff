// Stand-in for ArcGIS Runtime KmlNetworkLink (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;

public class KmlNetworkLink extends KmlNode {
  /**
   * Always null here; the Runtime wraps the given core object.
   */
  public static KmlNetworkLink createFromInternal(CoreKMLNetworkLink a0) { return null; }
}
