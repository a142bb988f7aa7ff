// Stand-in for ArcGIS Runtime GeoprocessingParameter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;

/**
 * getInternal returns null here, while ArcGIS Runtime returns the wrapped core object.
 */
public class GeoprocessingParameter {
  public com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter getInternal() { return null; }
  public static enum Type {
    GEOPROCESSING_BOOLEAN, GEOPROCESSING_DATA_FILE, GEOPROCESSING_DATE, GEOPROCESSING_DOUBLE, GEOPROCESSING_FEATURES, GEOPROCESSING_LINEAR_UNIT, GEOPROCESSING_LONG, GEOPROCESSING_MULTI_VALUE, GEOPROCESSING_RASTER, GEOPROCESSING_STRING, GEOPROCESSING_UNKNOWN_PARAMETER;
  }
}
