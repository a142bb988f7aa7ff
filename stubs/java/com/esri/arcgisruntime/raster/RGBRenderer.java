// Stand-in for ArcGIS Runtime RGBRenderer (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;


public class RGBRenderer {
  public static enum PansharpenType {
    BROVEY, ESRI, GRAM_SCHMIDT, IHS, MEAN, NONE;
  }
}
