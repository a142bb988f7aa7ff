// Stand-in for ArcGIS Runtime FeatureTableEditResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class FeatureTableEditResult {
  public static FeatureTableEditResult createFromInternal(Object a0) { return null; }
}
