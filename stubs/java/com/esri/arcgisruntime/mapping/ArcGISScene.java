// Stand-in for ArcGIS Runtime ArcGISScene (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreScene;

public class ArcGISScene extends GeoModel {
  /**
   * Always returns null in this stub, whereas ArcGIS Runtime wraps the given core scene.
   */
  public static ArcGISScene createFromInternal(CoreScene a0) { return null; }
  public <R> R getInternal() { return null; }
  public static class BasemapChangedEvent {

  }
  public static class BasemapChangedListener {
    public <R> R basemapChanged(ArcGISScene.BasemapChangedEvent a0) { return null; }
  }
  public static enum SceneViewTilingScheme {
    GEOGRAPHIC, WEB_MERCATOR;
  }
}
