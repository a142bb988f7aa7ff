// Stand-in for ArcGIS Runtime KmlRefreshMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public enum KmlRefreshMode {
  ON_CHANGE, ON_EXPIRE, ON_INTERVAL;
}
