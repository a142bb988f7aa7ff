// Stand-in for ArcGIS Runtime GeoprocessingLong (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core object.
 */
public class GeoprocessingLong extends GeoprocessingParameter {
  public static GeoprocessingLong createFromInternal(CoreGeoprocessingLong a0) { return null; }
}
