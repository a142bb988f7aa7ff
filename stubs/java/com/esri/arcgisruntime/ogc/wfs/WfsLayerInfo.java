// Stand-in for ArcGIS Runtime WfsLayerInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.wfs;


public class WfsLayerInfo {
  /**
   * Both always return null here; the Runtime wraps and unwraps its core object.
   */
  public static WfsLayerInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
