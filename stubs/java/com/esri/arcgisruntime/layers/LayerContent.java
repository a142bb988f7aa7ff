// Stand-in for ArcGIS Runtime LayerContent (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.util.ListenableList;
import java.util.List;

public interface LayerContent {
  default boolean canChangeVisibility() { return false; }
  default boolean canShowInLegend() { return false; }
  /**
   * Layer keeps this default, so it gives null where ArcGIS Runtime returns a legend-info future.
   */
  default ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() { return null; }
  default String getName() { return null; }
  default ListenableList<LayerContent> getSubLayerContents() { return null; }
  default boolean isVisible() { return false; }
  default boolean isVisibleAtScale(double a0) { return false; }
  default void setCanShowInLegend(boolean a0) {  }
  default void setVisible(boolean a0) {  }
}
