// Stand-in for ArcGIS Runtime FloorFacility (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.floor;


public class FloorFacility {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object.
   */
  public static FloorFacility createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
