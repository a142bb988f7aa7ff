// Stand-in for ArcGIS Runtime FeatureType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class FeatureType {
  public static FeatureType createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
