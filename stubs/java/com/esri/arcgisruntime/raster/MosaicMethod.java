// Stand-in for ArcGIS Runtime MosaicMethod (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;


public enum MosaicMethod {
  ATTRIBUTE, CENTER, LOCK_RASTER, NADIR, NONE, NORTHWEST, SEAMLINE, VIEWPOINT;
}
