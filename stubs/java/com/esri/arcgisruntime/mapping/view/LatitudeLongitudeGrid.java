// Stand-in for ArcGIS Runtime LatitudeLongitudeGrid (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.mapping.view;


public class LatitudeLongitudeGrid {
  public static enum LabelFormat {
    DECIMAL_DEGREES, DEGREES_MINUTES_SECONDS;
  }
}
