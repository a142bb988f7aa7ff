// Stand-in for ArcGIS Runtime Renderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;


public class Renderer {
  public static class SceneProperties {
    public static enum ExtrusionMode {
      ABSOLUTE_HEIGHT, BASE_HEIGHT, MAXIMUM, MINIMUM, NONE;
    }
  }
}
