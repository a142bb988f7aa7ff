// Stand-in for ArcGIS Runtime CoreArcGISFeatureLayerInfoServiceType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreArcGISFeatureLayerInfoServiceType {
  ANNOTATIONLAYER, DIMENSIONLAYER, GROUPLAYER, LAYER, TABLE, UNKNOWN;
}
