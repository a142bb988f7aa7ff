// Stand-in for ArcGIS Runtime PreplannedScheduledUpdatesOption (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;


public enum PreplannedScheduledUpdatesOption {
  DOWNLOAD_ALL_UPDATES, NO_UPDATES;
}
