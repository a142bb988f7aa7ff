// Stand-in for ArcGIS Runtime IdentifyLayerResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class IdentifyLayerResult {
  public static IdentifyLayerResult createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
