// Stand-in for ArcGIS Runtime CoreFenceGeotriggerNotificationInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreFenceGeotriggerNotificationInfo extends CoreGeotriggerNotificationInfo {

}
