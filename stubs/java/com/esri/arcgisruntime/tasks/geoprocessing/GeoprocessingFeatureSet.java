// Stand-in for ArcGIS Runtime GeoprocessingFeatureSet (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.data.FeatureSet;

public class GeoprocessingFeatureSet implements FeatureSet {
  /**
   * Both methods give null in this stub, whereas ArcGIS Runtime wraps the core object and
   * getInternal returns it.
   */
  public static GeoprocessingFeatureSet createFromInternal(Object a0) { return null; }
  public <R> R getInternal() { return null; }
}
