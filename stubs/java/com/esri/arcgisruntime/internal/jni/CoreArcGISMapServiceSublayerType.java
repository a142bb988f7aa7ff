// Stand-in for ArcGIS Runtime CoreArcGISMapServiceSublayerType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.internal.jni;


public enum CoreArcGISMapServiceSublayerType {
  FEATURELAYER, GROUPLAYER, NETWORKANALYSISLAYER, RASTERLAYER, TABLE, UNKNOWN;
}
