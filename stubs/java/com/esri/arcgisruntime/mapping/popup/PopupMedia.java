// Stand-in for ArcGIS Runtime PopupMedia (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.popup;


public class PopupMedia {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object.
   */
  public static PopupMedia createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum Type {
    BAR_CHART, COLUMN_CHART, IMAGE, LINE_CHART, PIE_CHART, UNKNOWN;
  }
}
