// Stand-in for ArcGIS Runtime GeoPackageRaster (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;

public class GeoPackageRaster extends Raster {
  /**
   * Both always return null here; the Runtime wraps and unwraps its core object.
   */
  public static GeoPackageRaster createFromInternal(CoreGeoPackageRaster a0) { return null; }
  public com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster getInternal() { return null; }
}
