// Stand-in for ArcGIS Runtime SimpleMarkerSceneSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;

public class SimpleMarkerSceneSymbol extends Symbol {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * SimpleMarkerSceneSymbol.
   */
  public static SimpleMarkerSceneSymbol createFromInternal(CoreSimpleMarkerSceneSymbol a0) { return null; }
  public static enum Style {
    CONE, CUBE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON;
  }
}
