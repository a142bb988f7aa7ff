// Stand-in for ArcGIS Runtime KmlViewRefreshMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public enum KmlViewRefreshMode {
  NEVER, ON_REGION, ON_REQUEST, ON_STOP;
}
