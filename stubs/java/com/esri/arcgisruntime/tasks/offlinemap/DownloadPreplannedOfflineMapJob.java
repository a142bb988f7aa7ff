// Stand-in for ArcGIS Runtime DownloadPreplannedOfflineMapJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreDownloadPreplannedOfflineMapJob;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core job.
 */
public class DownloadPreplannedOfflineMapJob extends Job {
  public static DownloadPreplannedOfflineMapJob createFromInternal(CoreDownloadPreplannedOfflineMapJob a0) { return null; }
}
