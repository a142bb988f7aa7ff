// Stand-in for ArcGIS Runtime ImageFrame (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class ImageFrame {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object.
   */
  public static ImageFrame createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
