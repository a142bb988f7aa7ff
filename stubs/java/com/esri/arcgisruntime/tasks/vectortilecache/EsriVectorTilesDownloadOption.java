// Stand-in for ArcGIS Runtime EsriVectorTilesDownloadOption (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.vectortilecache;


public enum EsriVectorTilesDownloadOption {
  USE_ORIGINAL_SERVICE, USE_REDUCED_FONTS_SERVICE;
}
