// Stand-in for ArcGIS Runtime GeotriggerNotificationInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;

public class GeotriggerNotificationInfo {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core object.
   */
  public static GeotriggerNotificationInfo createFromInternal(CoreGeotriggerNotificationInfo a0) { return null; }
}
