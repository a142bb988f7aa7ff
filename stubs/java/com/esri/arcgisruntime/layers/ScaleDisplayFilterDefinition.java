// Stand-in for ArcGIS Runtime ScaleDisplayFilterDefinition (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreScaleDisplayFilterDefinition;

public class ScaleDisplayFilterDefinition extends DisplayFilterDefinition {
  public static ScaleDisplayFilterDefinition createFromInternal(CoreScaleDisplayFilterDefinition a0) { return null; }
}
