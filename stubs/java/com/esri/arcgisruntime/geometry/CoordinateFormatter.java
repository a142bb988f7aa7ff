// Stand-in for ArcGIS Runtime CoordinateFormatter (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geometry;


public class CoordinateFormatter {
  public static enum GarsConversionMode {
    CENTER, LOWER_LEFT;
  }
  public static enum LatitudeLongitudeFormat {
    DECIMAL_DEGREES, DEGREES_DECIMAL_MINUTES, DEGREES_MINUTES_SECONDS;
  }
  public static enum MgrsConversionMode {
    AUTOMATIC, NEW_180_IN_ZONE_01, NEW_180_IN_ZONE_60, OLD_180_IN_ZONE_01, OLD_180_IN_ZONE_60;
  }
  public static enum UtmConversionMode {
    LATITUDE_BAND_INDICATORS, NORTH_SOUTH_INDICATORS;
  }
}
