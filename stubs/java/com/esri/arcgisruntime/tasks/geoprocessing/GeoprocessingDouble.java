// Stand-in for ArcGIS Runtime GeoprocessingDouble (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;

public class GeoprocessingDouble extends GeoprocessingParameter {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * GeoprocessingDouble.
   */
  public static GeoprocessingDouble createFromInternal(CoreGeoprocessingDouble a0) { return null; }
}
