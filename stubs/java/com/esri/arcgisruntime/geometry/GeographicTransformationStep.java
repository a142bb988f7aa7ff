// Stand-in for ArcGIS Runtime GeographicTransformationStep (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public class GeographicTransformationStep {
  /**
   * Both give null in this stub, unlike ArcGIS Runtime.
   */
  public static GeographicTransformationStep createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
