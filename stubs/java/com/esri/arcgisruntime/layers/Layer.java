// Stand-in for ArcGIS Runtime Layer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreLayer;

public class Layer {
  public com.esri.arcgisruntime.internal.jni.CoreLayer getInternal() { return null; }
}
