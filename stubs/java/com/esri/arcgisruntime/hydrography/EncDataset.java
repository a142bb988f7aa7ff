// Stand-in for ArcGIS Runtime EncDataset (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.hydrography;


public class EncDataset {
  /**
   * Both give null in this stub, unlike ArcGIS Runtime.
   */
  public static EncDataset createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
