// Stand-in for ArcGIS Runtime ServiceSourceType (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.arcgisservices;


public enum ServiceSourceType {
  FEATURE_SERVICE, IMAGE_SERVICE, MAP_SERVICE, UNKNOWN;
}
