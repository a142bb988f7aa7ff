// Stand-in for ArcGIS Runtime GeoprocessingMultiValue (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;

/**
 * createFromInternal returns null here; ArcGIS Runtime wraps the given core object instead.
 */
public class GeoprocessingMultiValue extends GeoprocessingParameter {
  public static GeoprocessingMultiValue createFromInternal(CoreGeoprocessingMultiValue a0) { return null; }
}
