// Stand-in for ArcGIS Runtime ServiceGeodatabase (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreServiceGeodatabase;

public class ServiceGeodatabase {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core object.
   */
  public static ServiceGeodatabase createFromInternal(CoreServiceGeodatabase a0) { return null; }
}
