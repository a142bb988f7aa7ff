// Stand-in for ArcGIS Runtime KmlTourStatus (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public enum KmlTourStatus {
  COMPLETED, INITIALIZED, INITIALIZING, NOT_INITIALIZED, PAUSED, PLAYING;
}
