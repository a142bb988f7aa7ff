// Stand-in for ArcGIS Runtime GeoprocessingDate (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;

public class GeoprocessingDate extends GeoprocessingParameter {
  /**
   * Always null in this stub; ArcGIS Runtime wraps the given core object in a new
   * GeoprocessingDate.
   */
  public static GeoprocessingDate createFromInternal(CoreGeoprocessingDate a0) { return null; }
}
