// Stand-in for ArcGIS Runtime ArcGISMapServiceSublayerInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class ArcGISMapServiceSublayerInfo {
  public static enum ServiceType {
    FEATURE_LAYER, GROUP_LAYER, NETWORK_ANALYSIS_LAYER, RASTER_LAYER, TABLE, UNKNOWN;
  }
}
