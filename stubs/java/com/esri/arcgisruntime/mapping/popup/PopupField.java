// Stand-in for ArcGIS Runtime PopupField (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.popup;


public class PopupField {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object.
   */
  public static PopupField createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum StringFieldOption {
    MULTI_LINE, RICH_TEXT, SINGLE_LINE, UNKNOWN;
  }
}
