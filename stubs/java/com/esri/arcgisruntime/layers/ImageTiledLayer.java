// Stand-in for ArcGIS Runtime ImageTiledLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;

public class ImageTiledLayer extends Layer {
  public static ImageTiledLayer createFromInternal(CoreImageTiledLayer a0) { return null; }
  public static ImageTiledLayer createFromInternal(CoreServiceImageTiledLayer a0) { return null; }
  public static enum NoDataTileBehavior {
    BLANK, SHOW, UNKNOWN, UPSAMPLE;
  }
}
