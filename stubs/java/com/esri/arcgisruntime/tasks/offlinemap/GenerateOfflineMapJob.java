// Stand-in for ArcGIS Runtime GenerateOfflineMapJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core job.
 */
public class GenerateOfflineMapJob extends Job {
  public static GenerateOfflineMapJob createFromInternal(CoreGenerateOfflineMapJob a0) { return null; }
}
