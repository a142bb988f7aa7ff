// Stand-in for ArcGIS Runtime 100.x IdentifyGraphicsOverlayResult (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import java.util.List;

public class IdentifyGraphicsOverlayResult {
  private final GraphicsOverlay mGraphicsOverlay;
  private final List<Graphic> mGraphics;

  public IdentifyGraphicsOverlayResult(GraphicsOverlay graphicsOverlay, List<Graphic> graphics) {
    mGraphicsOverlay = graphicsOverlay;
    mGraphics = graphics;
  }

  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core result.
   */
  public static IdentifyGraphicsOverlayResult createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }

  public GraphicsOverlay getGraphicsOverlay() {
    return mGraphicsOverlay;
  }

  public List<Graphic> getGraphics() {
    return mGraphics;
  }
}
