// Stand-in for ArcGIS Runtime Geotrigger (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGeotrigger;

public class Geotrigger {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core geotrigger.
   */
  public static Geotrigger createFromInternal(CoreGeotrigger a0) { return null; }
}
