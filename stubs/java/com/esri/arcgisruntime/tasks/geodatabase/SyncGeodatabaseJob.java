// Stand-in for ArcGIS Runtime SyncGeodatabaseJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;

public class SyncGeodatabaseJob extends Job {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * SyncGeodatabaseJob.
   */
  public static SyncGeodatabaseJob createFromInternal(CoreSyncGeodatabaseJob a0) { return null; }
}
