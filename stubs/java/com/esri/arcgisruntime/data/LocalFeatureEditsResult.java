// Stand-in for ArcGIS Runtime LocalFeatureEditsResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class LocalFeatureEditsResult {
  public static LocalFeatureEditsResult createFromInternal(Object a0) { return null; }
}
