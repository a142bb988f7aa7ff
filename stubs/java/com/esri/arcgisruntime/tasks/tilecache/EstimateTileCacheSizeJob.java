// Stand-in for ArcGIS Runtime EstimateTileCacheSizeJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.tilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core job.
 */
public class EstimateTileCacheSizeJob extends Job {
  public static EstimateTileCacheSizeJob createFromInternal(CoreEstimateTileCacheSizeJob a0) { return null; }
}
