// Stand-in for ArcGIS Runtime DistanceCompositeSceneSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;

public class DistanceCompositeSceneSymbol extends Symbol {
  /**
   * These methods give null in this stub, whereas ArcGIS Runtime wraps the given core object and
   * getInternal returns it.
   */
  public static DistanceCompositeSceneSymbol createFromInternal(CoreDistanceCompositeSceneSymbol a0) { return null; }
  public static class Range {
    public static Range createFromInternal(Object a0) { return null; }
    public <R> R getInternal() { return null; }
  }
}
