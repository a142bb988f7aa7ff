// Stand-in for ArcGIS Runtime 100.x ArcGISMapImageLayer (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import java.util.ArrayList;
import java.util.List;

/** A map service layer. No map service is reachable, so it loads with no sublayers. */
public class ArcGISMapImageLayer extends Layer {
  private final List<ArcGISSublayer> mSublayers = new ArrayList<>();

  public ArcGISMapImageLayer(String url) {
    super(url);
  }

  public static ArcGISMapImageLayer createFromInternal(CoreArcGISMapImageLayer a0) { return null; }

  @SuppressWarnings("unchecked")
  public <S extends ArcGISSublayer> List<S> getSublayers() {
    return (List<S>) mSublayers;
  }

  public static enum ImageFormat {
    BMP, DEFAULT, GIF, JPG, JPG_PNG, PNG, PNG24, PNG32, PNG8, TIFF, UNKNOWN;
  }
}
