// Stand-in for ArcGIS Runtime GeotriggerMonitorStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.geotriggers;


public enum GeotriggerMonitorStatus {
  FAILED_TO_START, STARTED, STARTING, STOPPED;
}
