// Stand-in for ArcGIS Runtime 100.x GraphicsOverlay (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.List;

public class GraphicsOverlay {
  private final List<Graphic> mGraphics = new ArrayList<>();
  private boolean mVisible = true;

  public GraphicsOverlay() {
  }

  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core overlay.
   */
  public static GraphicsOverlay createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }

  public List<Graphic> getGraphics() {
    return mGraphics;
  }

  public boolean isVisible() {
    return mVisible;
  }

  public void setVisible(boolean visible) {
    mVisible = visible;
  }

  public static enum RenderingMode {
    DYNAMIC, STATIC;
  }
}
