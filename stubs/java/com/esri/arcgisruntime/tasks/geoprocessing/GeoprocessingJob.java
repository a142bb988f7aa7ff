// Stand-in for ArcGIS Runtime GeoprocessingJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;

public class GeoprocessingJob extends Job {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * GeoprocessingJob.
   */
  public static GeoprocessingJob createFromInternal(CoreGeoprocessingJob a0) { return null; }
}
