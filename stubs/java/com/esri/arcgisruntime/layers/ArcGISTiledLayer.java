// Stand-in for ArcGIS Runtime 100.x ArcGISTiledLayer (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;

public class ArcGISTiledLayer extends ImageTiledLayer {
  public ArcGISTiledLayer(String url) {
    super(url);
  }

  public static ArcGISTiledLayer createFromInternal(CoreArcGISTiledLayer a0) { return null; }
}
