// Stand-in for ArcGIS Runtime OfflineUpdateAvailability (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.tasks.offlinemap;


public enum OfflineUpdateAvailability {
  AVAILABLE, INDETERMINATE, NONE;
}
