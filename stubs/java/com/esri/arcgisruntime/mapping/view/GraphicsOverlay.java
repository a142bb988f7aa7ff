// Stand-in for ArcGIS Runtime GraphicsOverlay (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class GraphicsOverlay {
  public static GraphicsOverlay createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum RenderingMode {
    DYNAMIC, STATIC;
  }
}
