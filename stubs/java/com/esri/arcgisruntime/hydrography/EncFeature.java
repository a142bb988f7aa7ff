// Stand-in for ArcGIS Runtime EncFeature (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.hydrography;


public class EncFeature {
  /**
   * Both give null in this stub, unlike ArcGIS Runtime.
   */
  public static EncFeature createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
