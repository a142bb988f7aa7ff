// Stand-in for ArcGIS Runtime ExportVectorTilesJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core job.
 */
public class ExportVectorTilesJob extends Job {
  public static ExportVectorTilesJob createFromInternal(CoreExportVectorTilesJob a0) { return null; }
}
