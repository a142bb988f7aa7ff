// Stand-in for ArcGIS Runtime FeatureServiceSessionType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public enum FeatureServiceSessionType {
  PERSISTENT, TRANSIENT;
}
