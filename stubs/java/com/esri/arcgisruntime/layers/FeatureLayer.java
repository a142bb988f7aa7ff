// Stand-in for ArcGIS Runtime FeatureLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;

public class FeatureLayer extends Layer {
  public static FeatureLayer createFromInternal(CoreFeatureLayer a0) { return null; }
  public static enum RenderingMode {
    AUTOMATIC, DYNAMIC, STATIC;
  }
  public static enum SelectionMode {
    ADD, NEW, SUBTRACT;
  }
}
