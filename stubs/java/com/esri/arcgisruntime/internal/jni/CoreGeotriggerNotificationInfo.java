// Stand-in for ArcGIS Runtime CoreGeotriggerNotificationInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreGeotriggerNotificationInfo {
  public enum NotificationInfoType { FENCEGEOTRIGGERNOTIFICATIONINFO }
  /**
   * Always null in this stub; the runtime object reports its info type.
   */
  public NotificationInfoType getNotificationInfoType() { return null; }
}
