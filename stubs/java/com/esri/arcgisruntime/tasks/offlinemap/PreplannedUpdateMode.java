// Stand-in for ArcGIS Runtime PreplannedUpdateMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;


public enum PreplannedUpdateMode {
  DOWNLOAD_SCHEDULED_UPDATES, NO_UPDATES, SYNC_WITH_FEATURE_SERVICES;
}
