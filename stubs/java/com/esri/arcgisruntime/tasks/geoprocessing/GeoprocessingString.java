// Stand-in for ArcGIS Runtime GeoprocessingString (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;

/**
 * createFromInternal returns null here, while ArcGIS Runtime wraps the given core object.
 */
public class GeoprocessingString extends GeoprocessingParameter {
  public static GeoprocessingString createFromInternal(CoreGeoprocessingString a0) { return null; }
}
