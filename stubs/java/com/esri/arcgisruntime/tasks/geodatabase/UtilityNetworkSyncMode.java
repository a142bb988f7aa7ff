// Stand-in for ArcGIS Runtime UtilityNetworkSyncMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.geodatabase;


public enum UtilityNetworkSyncMode {
  NONE, SYNC_SYSTEM_TABLES;
}
