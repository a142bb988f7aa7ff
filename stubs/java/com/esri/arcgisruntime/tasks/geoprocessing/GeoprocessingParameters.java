// Stand-in for ArcGIS Runtime GeoprocessingParameters (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;


/**
 * Both methods return null here; ArcGIS Runtime wraps and returns a core object.
 */
public class GeoprocessingParameters {
  public static GeoprocessingParameters createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
  public static enum ExecutionType {
    ASYNCHRONOUS_SUBMIT, SYNCHRONOUS_EXECUTE;
  }
}
