// Stand-in for ArcGIS Runtime LocatorInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;

public class LocatorInfo {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new LocatorInfo.
   */
  public static LocatorInfo createFromInternal(CoreLocatorInfo a0) { return null; }
}
