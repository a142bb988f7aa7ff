// Stand-in for ArcGIS Runtime 100.x Basemap (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;
import java.util.ArrayList;
import java.util.List;

public class Basemap {
  private final List<Layer> mBaseLayers = new ArrayList<>();

  public Basemap(Layer baseLayer) {
    mBaseLayers.add(baseLayer);
  }

  /**
   * Returns a plain ArrayList here, whereas ArcGIS Runtime returns its LayerList.
   */
  public List<Layer> getBaseLayers() {
    return mBaseLayers;
  }

  public static enum Type {
    DARK_GRAY_CANVAS_VECTOR, IMAGERY, IMAGERY_WITH_LABELS, IMAGERY_WITH_LABELS_VECTOR, LIGHT_GRAY_CANVAS, LIGHT_GRAY_CANVAS_VECTOR, NATIONAL_GEOGRAPHIC, NAVIGATION_VECTOR, OCEANS, OPEN_STREET_MAP, STREETS, STREETS_NIGHT_VECTOR, STREETS_VECTOR, STREETS_WITH_RELIEF_VECTOR, TERRAIN_WITH_LABELS, TERRAIN_WITH_LABELS_VECTOR, TOPOGRAPHIC, TOPOGRAPHIC_VECTOR;
  }
}
