// Stand-in for ArcGIS Runtime GenerateGeodatabaseJob (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geodatabase;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;

public class GenerateGeodatabaseJob extends Job {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * GenerateGeodatabaseJob.
   */
  public static GenerateGeodatabaseJob createFromInternal(CoreGenerateGeodatabaseJob a0) { return null; }
}
