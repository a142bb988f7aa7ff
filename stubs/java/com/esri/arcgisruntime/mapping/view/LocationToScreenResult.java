// Stand-in for ArcGIS Runtime LocationToScreenResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class LocationToScreenResult {
  public static enum SceneLocationVisibility {
    HIDDEN_BY_BASE_SURFACE, HIDDEN_BY_EARTH, HIDDEN_BY_ELEVATION, NOT_ON_SCREEN, VISIBLE;
  }
}
