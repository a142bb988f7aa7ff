// Stand-in for ArcGIS Runtime MosaicOperation (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.raster;


public enum MosaicOperation {
  BLEND, FIRST, LAST, MAX, MEAN, MIN, SUM;
}
