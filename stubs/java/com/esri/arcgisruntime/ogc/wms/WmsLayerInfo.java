// Stand-in for ArcGIS Runtime WmsLayerInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.wms;


public class WmsLayerInfo {
  /**
   * Both always return null here; the Runtime wraps and unwraps its core object.
   */
  public static WmsLayerInfo createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
