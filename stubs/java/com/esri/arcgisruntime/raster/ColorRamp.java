// Stand-in for ArcGIS Runtime ColorRamp (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;


public class ColorRamp {
  public static enum PresetType {
    DEM_LIGHT, DEM_SCREEN, ELEVATION, NONE;
  }
}
