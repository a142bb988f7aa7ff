// Stand-in for ArcGIS Runtime 100.x ArcGISMap (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreMap;
import com.esri.arcgisruntime.layers.Layer;
import java.util.ArrayList;
import java.util.List;

public class ArcGISMap extends GeoModel {
  private final List<Layer> mOperationalLayers = new ArrayList<>();
  private Basemap mBasemap;

  public ArcGISMap(Basemap basemap) {
    mBasemap = basemap;
  }

  public static ArcGISMap createFromInternal(CoreMap a0) { return null; }
  public <R> R getInternal() { return null; }

  public Basemap getBasemap() {
    return mBasemap;
  }

  public void setBasemap(Basemap basemap) {
    mBasemap = basemap;
  }

  /**
   * A plain list with no change events, unlike the LayerList ArcGIS Runtime returns.
   */
  public List<Layer> getOperationalLayers() {
    return mOperationalLayers;
  }

  public static class BasemapChangedEvent {

  }
  public static class BasemapChangedListener {
    public <R> R basemapChanged(ArcGISMap.BasemapChangedEvent a0) { return null; }
  }
}
