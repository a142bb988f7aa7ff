// Stand-in for ArcGIS Runtime ArcGISMap (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreMap;

public class ArcGISMap extends GeoModel {
  public static ArcGISMap createFromInternal(CoreMap a0) { return null; }
  public <R> R getInternal() { return null; }
  public static class BasemapChangedEvent {

  }
  public static class BasemapChangedListener {
    public <R> R basemapChanged(ArcGISMap.BasemapChangedEvent a0) { return null; }
  }
}
