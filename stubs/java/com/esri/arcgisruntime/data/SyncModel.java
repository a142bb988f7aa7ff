// Stand-in for ArcGIS Runtime SyncModel (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.data;


public enum SyncModel {
  NONE, PER_GEODATABASE, PER_LAYER;
}
