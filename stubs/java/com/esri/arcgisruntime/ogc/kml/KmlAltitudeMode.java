// Stand-in for ArcGIS Runtime KmlAltitudeMode (no registry serves ArcGIS Runtime 100.x): only what the project's com/esri files use.
package com.esri.arcgisruntime.ogc.kml;


public enum KmlAltitudeMode {
  ABSOLUTE, CLAMP_TO_GROUND, RELATIVE_TO_GROUND, UNKNOWN;
}
