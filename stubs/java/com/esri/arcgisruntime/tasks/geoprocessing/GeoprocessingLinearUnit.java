// Stand-in for ArcGIS Runtime GeoprocessingLinearUnit (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;

public class GeoprocessingLinearUnit extends GeoprocessingParameter {
  /**
   * Always null in this stub, whereas ArcGIS Runtime wraps the given core object in a new
   * GeoprocessingLinearUnit.
   */
  public static GeoprocessingLinearUnit createFromInternal(CoreGeoprocessingLinearUnit a0) { return null; }
  public static enum Unit {
    CENTIMETER, DECIMETER, KILOMETER, METER, MILLIMETER, POINT, US_NAUTICAL_MILE, US_SURVEY_FOOT, US_SURVEY_INCH, US_SURVEY_MILE, US_SURVEY_YARD;
  }
}
