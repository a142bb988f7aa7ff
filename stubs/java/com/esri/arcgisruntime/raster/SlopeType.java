// Stand-in for ArcGIS Runtime SlopeType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;


public enum SlopeType {
  DEGREE, NONE, PERCENT_RISE, SCALED;
}
