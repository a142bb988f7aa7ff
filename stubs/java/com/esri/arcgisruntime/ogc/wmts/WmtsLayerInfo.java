// Stand-in for ArcGIS Runtime WmtsLayerInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.wmts;


public class WmtsLayerInfo {
  /**
   * Both always return null here; the Runtime wraps and unwraps its core object.
   */
  public static WmtsLayerInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
