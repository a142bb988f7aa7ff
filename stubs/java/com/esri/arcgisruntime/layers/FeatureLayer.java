// Stand-in for ArcGIS Runtime 100.x FeatureLayer (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;

public class FeatureLayer extends Layer {
  private final FeatureTable mFeatureTable;

  public FeatureLayer(FeatureTable featureTable) {
    super(featureTable == null ? null : featureTable.getUri());
    mFeatureTable = featureTable;
  }

  public static FeatureLayer createFromInternal(CoreFeatureLayer a0) { return null; }

  public FeatureTable getFeatureTable() {
    return mFeatureTable;
  }

  public static enum RenderingMode {
    AUTOMATIC, DYNAMIC, STATIC;
  }
  public static enum SelectionMode {
    ADD, NEW, SUBTRACT;
  }
}
