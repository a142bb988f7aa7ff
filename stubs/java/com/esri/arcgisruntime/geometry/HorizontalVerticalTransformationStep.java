// Stand-in for ArcGIS Runtime HorizontalVerticalTransformationStep (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public class HorizontalVerticalTransformationStep {
  /**
   * Both give null in this stub, unlike ArcGIS Runtime.
   */
  public static HorizontalVerticalTransformationStep createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
