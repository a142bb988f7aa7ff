// Stand-in for ArcGIS Runtime SuggestResult (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geocode;


public class SuggestResult {
  /**
   * Both methods give null in this stub; ArcGIS Runtime wraps the core object and getInternal
   * returns it.
   */
  public static SuggestResult createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
