// Stand-in for ArcGIS Runtime PreplannedPackagingStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;


public enum PreplannedPackagingStatus {
  COMPLETE, FAILED, PROCESSING, UNKNOWN;
}
