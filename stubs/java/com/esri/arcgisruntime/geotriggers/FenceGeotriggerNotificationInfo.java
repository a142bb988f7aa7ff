// Stand-in for ArcGIS Runtime FenceGeotriggerNotificationInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreFenceGeotriggerNotificationInfo;

public class FenceGeotriggerNotificationInfo extends GeotriggerNotificationInfo {
  /**
   * Null in this stub; ArcGIS Runtime wraps the core notification info.
   */
  public static FenceGeotriggerNotificationInfo createFromInternal(CoreFenceGeotriggerNotificationInfo a0) { return null; }
}
