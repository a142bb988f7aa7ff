// Stand-in for ArcGIS Runtime LoadStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.loadable;


public enum LoadStatus {
  FAILED_TO_LOAD, LOADED, LOADING, NOT_LOADED;
}
