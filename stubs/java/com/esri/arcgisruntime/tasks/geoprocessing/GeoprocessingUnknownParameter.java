// Stand-in for ArcGIS Runtime GeoprocessingUnknownParameter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;

/**
 * createFromInternal returns null here; ArcGIS Runtime wraps the given core object instead.
 */
public class GeoprocessingUnknownParameter extends GeoprocessingParameter {
  public static GeoprocessingUnknownParameter createFromInternal(CoreGeoprocessingUnknownParameter a0) { return null; }
}
