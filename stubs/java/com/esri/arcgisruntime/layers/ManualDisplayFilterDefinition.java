// Stand-in for ArcGIS Runtime ManualDisplayFilterDefinition (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreManualDisplayFilterDefinition;

public class ManualDisplayFilterDefinition extends DisplayFilterDefinition {
  public static ManualDisplayFilterDefinition createFromInternal(CoreManualDisplayFilterDefinition a0) { return null; }
}
