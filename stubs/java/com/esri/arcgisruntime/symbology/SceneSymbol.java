// Stand-in for ArcGIS Runtime SceneSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;


public class SceneSymbol {
  public static enum AnchorPosition {
    BOTTOM, CENTER, ORIGIN, TOP;
  }
}
