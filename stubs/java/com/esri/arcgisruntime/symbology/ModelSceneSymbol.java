// Stand-in for ArcGIS Runtime ModelSceneSymbol (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;

public class ModelSceneSymbol extends Symbol {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * ModelSceneSymbol.
   */
  public static ModelSceneSymbol createFromInternal(CoreModelSceneSymbol a0) { return null; }
}
