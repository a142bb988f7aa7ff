// Stand-in for ArcGIS Runtime OfflineMapSyncJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core job.
 */
public class OfflineMapSyncJob extends Job {
  public static OfflineMapSyncJob createFromInternal(CoreOfflineMapSyncJob a0) { return null; }
}
