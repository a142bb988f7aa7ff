// Stand-in for ArcGIS Runtime PopupExpression (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.popup;


public class PopupExpression {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object.
   */
  public static PopupExpression createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum ReturnType {
    NUMBER, STRING;
  }
}
