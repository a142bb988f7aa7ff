// Stand-in for ArcGIS Runtime LayerSceneProperties (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class LayerSceneProperties {
  public static enum SurfacePlacement {
    ABSOLUTE, DRAPED, DRAPED_BILLBOARDED, DRAPED_FLAT, RELATIVE, RELATIVE_TO_SCENE;
  }
}
