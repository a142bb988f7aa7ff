// Stand-in for ArcGIS Runtime ArcGISFeatureLayerInfo (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public class ArcGISFeatureLayerInfo {
  public static enum ServiceType {
    ANNOTATION_LAYER, DIMENSION_LAYER, GROUP_LAYER, LAYER, TABLE, UNKNOWN;
  }
}
