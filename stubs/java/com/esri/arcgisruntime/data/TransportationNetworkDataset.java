// Stand-in for ArcGIS Runtime TransportationNetworkDataset (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class TransportationNetworkDataset {
  /**
   * Both give null in this stub, unlike ArcGIS Runtime.
   */
  public static TransportationNetworkDataset createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
