// Stand-in for ArcGIS Runtime 100.x ImageTiledLayer (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;

/** A layer of image tiles; subclasses name the tiles. */
public class ImageTiledLayer extends Layer {
  protected ImageTiledLayer() {
    this(null);
  }

  protected ImageTiledLayer(String uri) {
    super(uri);
  }

  public static ImageTiledLayer createFromInternal(CoreImageTiledLayer a0) { return null; }
  public static ImageTiledLayer createFromInternal(CoreServiceImageTiledLayer a0) { return null; }

  public static enum NoDataTileBehavior {
    BLANK, SHOW, UNKNOWN, UPSAMPLE;
  }
}
