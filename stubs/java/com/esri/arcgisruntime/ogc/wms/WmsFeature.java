// Stand-in for ArcGIS Runtime WmsFeature (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.wms;


public class WmsFeature {
  /**
   * Both always return null here; the Runtime wraps and unwraps its core object.
   */
  public static WmsFeature createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
