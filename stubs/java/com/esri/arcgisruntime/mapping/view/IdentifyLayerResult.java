// Stand-in for ArcGIS Runtime 100.x IdentifyLayerResult (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.mapping.GeoElement;
import java.util.ArrayList;
import java.util.List;

public class IdentifyLayerResult {
  private final LayerContent mLayerContent;
  private final List<GeoElement> mElements = new ArrayList<>();
  private final List<IdentifyLayerResult> mSublayerResults = new ArrayList<>();

  public IdentifyLayerResult(LayerContent layerContent) {
    mLayerContent = layerContent;
  }

  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core result.
   */
  public static IdentifyLayerResult createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }

  public LayerContent getLayerContent() {
    return mLayerContent;
  }

  public List<GeoElement> getElements() {
    return mElements;
  }

  public List<IdentifyLayerResult> getSublayerResults() {
    return mSublayerResults;
  }
}
