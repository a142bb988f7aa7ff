// Stand-in for ArcGIS Runtime CoreRaster (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public class CoreRaster {
  public enum RasterType { GEOPACKAGERASTER, IMAGESERVICERASTER, MOSAICDATASETRASTER, RASTER }
  public RasterType getRasterType() { return null; }
}
