// Stand-in for ArcGIS Runtime AnnotationLayer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;

public class AnnotationLayer extends Layer {
  /**
   * Gives null for any argument in this stub, unlike the runtime, which wraps the given core
   * layer.
   */
  public static AnnotationLayer createFromInternal(CoreAnnotationLayer a0) { return null; }
}
