// Stand-in for ArcGIS Runtime GeoprocessingFeatures (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;

public class GeoprocessingFeatures extends GeoprocessingParameter {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * GeoprocessingFeatures.
   */
  public static GeoprocessingFeatures createFromInternal(CoreGeoprocessingFeatures a0) { return null; }
}
