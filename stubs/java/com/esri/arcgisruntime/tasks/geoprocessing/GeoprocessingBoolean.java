// Stand-in for ArcGIS Runtime GeoprocessingBoolean (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;

public class GeoprocessingBoolean extends GeoprocessingParameter {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * GeoprocessingBoolean.
   */
  public static GeoprocessingBoolean createFromInternal(CoreGeoprocessingBoolean a0) { return null; }
}
