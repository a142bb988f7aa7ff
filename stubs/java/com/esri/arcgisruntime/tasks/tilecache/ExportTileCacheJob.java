// Stand-in for ArcGIS Runtime ExportTileCacheJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core job.
 */
public class ExportTileCacheJob extends Job {
  public static ExportTileCacheJob createFromInternal(CoreExportTileCacheJob a0) { return null; }
}
