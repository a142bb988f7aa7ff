// Stand-in for ArcGIS Runtime IdentifyGraphicsOverlayResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class IdentifyGraphicsOverlayResult {
  public static IdentifyGraphicsOverlayResult createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
