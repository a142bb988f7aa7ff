// Stand-in for ArcGIS Runtime GeoprocessingDataFile (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;

public class GeoprocessingDataFile extends GeoprocessingParameter {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * GeoprocessingDataFile.
   */
  public static GeoprocessingDataFile createFromInternal(CoreGeoprocessingDataFile a0) { return null; }
}
