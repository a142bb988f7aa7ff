// Stand-in for ArcGIS Runtime GeoprocessingRaster (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core object.
 */
public class GeoprocessingRaster extends GeoprocessingParameter {
  public static GeoprocessingRaster createFromInternal(CoreGeoprocessingRaster a0) { return null; }
}
