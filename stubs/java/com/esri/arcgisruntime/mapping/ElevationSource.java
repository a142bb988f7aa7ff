// Stand-in for ArcGIS Runtime ElevationSource (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreElevationSource;

public class ElevationSource {
  /**
   * Always null in this stub, whereas ArcGIS Runtime returns the wrapped core object.
   */
  public com.esri.arcgisruntime.internal.jni.CoreElevationSource getInternal() { return null; }
}
