// Stand-in for ArcGIS Runtime ArcGISFeatureTable (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public class ArcGISFeatureTable {
  public <R> R getInternal() { return null; }
}
